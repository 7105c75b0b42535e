/*
 * Replaces the generated service class in tests, so that getServiceNowSoap returns one
 * ServiceNowSoapMock built with the expected settings instead of a real port.
 */
package com.draritra.codesearch.soap;

import com.draritra.codesearch.soap.generated.file.ServiceNowSoap;
import com.draritra.codesearch.soap.generated.file.ServiceNowUCodeSearchTable1;

public class ServiceNowUCodeSearchTable1Mock extends ServiceNowUCodeSearchTable1 {

    private final ServiceNowSoap fServiceStubMock;
    
    public ServiceNowUCodeSearchTable1Mock(ConnectionSettings expectedConnectionSettings) {
        fServiceStubMock = new ServiceNowSoapMock(expectedConnectionSettings);
    }

    @Override
    public ServiceNowSoap getServiceNowSoap() {
        return fServiceStubMock;
    }
}
