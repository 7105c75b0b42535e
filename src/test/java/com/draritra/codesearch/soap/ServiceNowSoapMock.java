/*
 * Serves as the port that ServiceNowUCodeSearchTable1Mock hands out, and also as the
 * BindingProvider that SearchSoapClient casts the port to, so the credentials and endpoint the
 * client writes land in this object's own map. getRecords then reads them back from that map, so
 * the context must be filled before it is called; getFileTableServiceStub does this on every call.
 * Operations with a return value give null, except getRecords.
 */
package com.draritra.codesearch.soap;

import com.draritra.codesearch.soap.generated.file.GetRecordsResponse;
import com.draritra.codesearch.soap.generated.file.InsertMultiple;
import com.draritra.codesearch.soap.generated.file.InsertMultipleResponse;
import com.draritra.codesearch.soap.generated.file.ServiceNowSoap;

import java.math.BigInteger;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.xml.ws.Binding;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.EndpointReference;
import javax.xml.ws.Holder;

// Test stub of the SOAP port: getRecords(...) checks the connection settings placed in the
// request context against the expected ones; the other operations do nothing.
public class ServiceNowSoapMock implements ServiceNowSoap, BindingProvider {

    /**
     * Settings a request must match; the URL is compared as a prefix because the client appends
     * the table path to its server URL.
     */
    private final ConnectionSettings fExpecctedConnectionSettings;
    /**
     * One map is kept for the life of the mock, so values put by earlier calls stay until
     * overwritten; a Hashtable rejects null keys and values, so putting a null user or password
     * throws NullPointerException.
     */
    private final Map<String, Object> fRequestContext = new Hashtable<String, Object>();
    
    public ServiceNowSoapMock(ConnectionSettings validConnectionSettings) {
        fExpecctedConnectionSettings = validConnectionSettings;
    }
    
    @Override
    public String insert(String uFileContent, String uFileExtension,
            String uFileName, String uFilePackage, String uFilePath,
            String uProjectName, String uRepoName) {
        return null;
    }

    @Override
    public void update(Holder<String> sysId, String uFileContent, String uFileExtension,
            String uFileName, String uFilePackage, String uFilePath,
            String uProjectName, String uRepoName) {
    }

    @Override
    public String deleteMultiple(String sysCreatedBy, String sysCreatedOn,
            String sysId, BigInteger sysModCount, String sysUpdatedBy,
            String sysUpdatedOn, String uFileContent, String uFileExtension,
            String uFileName, String uFilePackage, String uFilePath,
            String uProjectName, String uRepoName) {
        return null;
    }

    @Override
    public void getKeys(String sysCreatedBy, String sysCreatedOn,
            BigInteger sysModCount, String sysUpdatedBy, String sysUpdatedOn,
            String uFileContent, String uFileExtension, String uFileName,
            String uFilePackage, String uFilePath, String uProjectName,
            String uRepoName, String useView, String encodedQuery, String limit,
            String firstRow, String lastRow, Holder<List<String>> sysId,
            Holder<String> count) {
    }

    @Override
    public String deleteRecord(String sysId) {
        return null;
    }

    /**
     * Performs no settings check and leaves every holder untouched, so a uFileContent holder
     * created empty keeps its null value.
     */
    @Override
    public void get(Holder<String> sysId, String useView,
            Holder<String> sysCreatedBy, Holder<String> sysCreatedOn,
            Holder<BigInteger> sysModCount, Holder<String> sysUpdatedBy,
            Holder<String> sysUpdatedOn, Holder<String> uFileContent,
            Holder<String> uFileExtension, Holder<String> uFileName,
            Holder<String> uFilePackage, Holder<String> uFilePath,
            Holder<String> uProjectName, Holder<String> uRepoName) {
    }

    @Override
    public List<GetRecordsResponse.GetRecordsResult> getRecords(String sysCreatedBy,
            String sysCreatedOn, String sysId, BigInteger sysModCount,
            String sysUpdatedBy, String sysUpdatedOn, String uFileContent,
            String uFileExtension, String uFileName, String uFilePackage,
            String uFilePath, String uProjectName, String uRepoName,
            String useView, String encodedQuery, String limit,
            String firstRow, String lastRow, String orderBy,
            String orderByDesc, String excludeColumns) {
        
        // check that the connection settings of this Mock are the same one we expect.
        BindingProvider bindingProvider = (BindingProvider)(this);
        // Casting this to BindingProvider reads the same map the client wrote through
        // getRequestContext below.
        Map<String, Object> requestContext = bindingProvider.getRequestContext();
        String user = (String)requestContext.get(BindingProvider.USERNAME_PROPERTY);
        String password = (String)requestContext.get(BindingProvider.PASSWORD_PROPERTY);
        String serverUrl = (String)requestContext.get(BindingProvider.ENDPOINT_ADDRESS_PROPERTY);
        boolean throwExceptionFromInvalidConnectionSettings =
                !fExpecctedConnectionSettings.getUser().equals(user)
                || !fExpecctedConnectionSettings.getPassword().equals(password)
                || (serverUrl == null)
                || !serverUrl.startsWith(fExpecctedConnectionSettings.getServerUrl());
        if (throwExceptionFromInvalidConnectionSettings) {
            throw new RuntimeException("Invalid service connection settings");
        }
        
        // Valid settings always give an empty list, whatever query, limit, order or excluded
        // columns were passed.
        return Collections.emptyList();
    }

    @Override
    public List<InsertMultipleResponse.InsertResponse> insertMultiple(List<InsertMultiple.Record> record) {
        return null;
    }

    @Override
    public Binding getBinding() {
        return null;
    }

    @Override
    public EndpointReference getEndpointReference() {
        return null;
    }

    @Override
    public <T extends EndpointReference> T getEndpointReference(
            Class<T> clazz) {
        return null;
    }

    // the same request context Map always gets returned, so the username, password, etc.
    // set through getRequestContext() of the BindingProvider can be read back.
    @Override
    public Map<String, Object> getRequestContext() {
        return fRequestContext;
    }

    @Override
    public Map<String, Object> getResponseContext() {
        // No response context is kept; this mock works only with request-side values.
        return null;
    }
}
