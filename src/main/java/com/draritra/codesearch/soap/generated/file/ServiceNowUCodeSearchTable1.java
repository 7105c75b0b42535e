/*
 * Builds JAX-WS client proxies for the ServiceNowSoap port. The WSDL URL is looked up on the
 * classpath once, when the class loads. The constructor passes that URL and the service QName to
 * Service, and each getServiceNowSoap call asks Service for a proxy of that port.
 */
package com.draritra.codesearch.soap.generated.file;

import java.net.URL;

import javax.jws.HandlerChain;
import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@SuppressWarnings("all")
@WebServiceClient(name = "ServiceNow_u_code_search_table_1", targetNamespace = "http://www.service-now.com/u_code_search_table_1")
@HandlerChain(file = "resources/handler-chain.xml")
public class ServiceNowUCodeSearchTable1
    extends Service
{

    private final static URL SERVICENOWUCODESEARCHTABLE1_WSDL_LOCATION;
    private final static WebServiceException SERVICENOWUCODESEARCHTABLE1_EXCEPTION;
    private final static QName SERVICENOWUCODESEARCHTABLE1_QNAME = new QName("http://www.service-now.com/u_code_search_table_1", "ServiceNow_u_code_search_table_1");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            // getResource returns null rather than throwing when resources/file.wsdl is absent, so
            // the URL can be null, and only an unexpected Throwable reaches the catch.
            url = ServiceNowUCodeSearchTable1.class.getClassLoader().getResource("resources/file.wsdl");
        } catch (final Throwable ex) {
            e = new WebServiceException(ex);
        }
        SERVICENOWUCODESEARCHTABLE1_WSDL_LOCATION = url;
        SERVICENOWUCODESEARCHTABLE1_EXCEPTION = e;
    }

    public ServiceNowUCodeSearchTable1() {
        super(__getWsdlLocation(), SERVICENOWUCODESEARCHTABLE1_QNAME);
    }


    /**
     * 
     * @return
     *     returns ServiceNowSoap
     */
    @WebEndpoint(name = "ServiceNowSoap")
    public ServiceNowSoap getServiceNowSoap() {
        // A new QName is built on each call, and nothing here caches the proxy.
        return super.getPort(new QName("http://www.service-now.com/u_code_search_table_1", "ServiceNowSoap"), ServiceNowSoap.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns ServiceNowSoap
     */
    @WebEndpoint(name = "ServiceNowSoap")
    public ServiceNowSoap getServiceNowSoap(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.service-now.com/u_code_search_table_1", "ServiceNowSoap"), ServiceNowSoap.class, features);
    }

    private static URL __getWsdlLocation() {
        if (SERVICENOWUCODESEARCHTABLE1_EXCEPTION!= null) {
            // A failure recorded during class loading surfaces here, so every construction of the
            // service throws that same exception.
            throw SERVICENOWUCODESEARCHTABLE1_EXCEPTION;
        }
        return SERVICENOWUCODESEARCHTABLE1_WSDL_LOCATION;
    }

}
