/*
 * Runs searchText against a mocked service whose stub compares the client's connection settings
 * with fixed admin values. Matching settings yield an empty result list, and a wrong user,
 * password or server URL makes the call throw. The query text itself is never checked by the mock.
 */
package com.draritra.codesearch.soap;

import com.draritra.codesearch.soap.generated.file.GetRecordsResponse;

import java.util.List;

import org.junit.Assert;
import org.junit.Test;

public class SearchSoapClientTest {

    private static final String SERVER_URL = "https://codesearch.example";
    private static final String ADMIN_USER = "admin";
    private static final String ADMIN_PSWD = "admin";

    @Test
    public void testSearchUsingValidConnectionSettings() {
        // Arrange
        SearchSoapClient soapClient = createSoapClientWithMockSoapServiceInjected(ADMIN_USER, ADMIN_PSWD, SERVER_URL);
        
        // Act
        String testQuery = SearchSoapClient.buildEncodedQuery("someQuery", "someContains");
        // With matching settings the endpoint becomes SERVER_URL plus
        // "/u_code_search_table_1_list.do?SOAP", which starts with the expected URL, so the mock
        // returns its empty list.
        List<GetRecordsResponse.GetRecordsResult> searchResults = soapClient.searchText(testQuery, 100);
        
        // Assert
        Assert.assertTrue(searchResults.isEmpty());
    }
    
    /**
     * The user name differs from "admin", so the mock's check fails on its first comparison and
     * throws RuntimeException before the URL is looked at.
     */
    @Test (expected = RuntimeException.class)
    public void testSearchUsingInvalidUserCredentials() {
        // Arrange
        
        // create the soap client with invalid user credentials
        SearchSoapClient soapClient = createSoapClientWithMockSoapServiceInjected("someInvalidUsername", "someInvalidPassword", SERVER_URL);
        
        // Act
        String testQuery = SearchSoapClient.buildEncodedQuery("someKeywords", "someContains");
        soapClient.searchText(testQuery, 100);
        
        // Assert that the invalid credentials raised an exception
    }

    @Test (expected = RuntimeException.class)
    public void testSearchUsingInvalidServerURL() {
        // Arrange
        
        // create the soap client with valid user credentials but invalid server URL
        SearchSoapClient soapClient = createSoapClientWithMockSoapServiceInjected(ADMIN_USER, ADMIN_PSWD, "someInvalidServerUrl");
        
        // Act
        String testQuery = SearchSoapClient.buildEncodedQuery("someQuery", "someContains");
        soapClient.searchText(testQuery, 100);
        
        // Assert that the invalid server URL raised an exception
    }
    
    private SearchSoapClient createSoapClientWithMockSoapServiceInjected(String user, String password, String serverUrl) {
        // The expected settings are always the admin values; only the settings handed to the
        // client come from the arguments.
        ConnectionSettings expectedSettings = new ConnectionSettings(ADMIN_USER, ADMIN_PSWD, SERVER_URL);
        ServiceNowUCodeSearchTable1Mock serviceMock = new ServiceNowUCodeSearchTable1Mock(expectedSettings);
        ConnectionSettings settings = new ConnectionSettings(user, password, serverUrl);
        return new SearchSoapClient(settings, serviceMock);
    }
}
