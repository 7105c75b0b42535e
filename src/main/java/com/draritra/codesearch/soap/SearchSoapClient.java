package com.draritra.codesearch.soap;

import com.draritra.codesearch.soap.generated.file.GetRecordsResponse;
import com.draritra.codesearch.soap.generated.file.ServiceNowSoap;
import com.draritra.codesearch.soap.generated.file.ServiceNowUCodeSearchTable1;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;

/**
 * Client for the u_code_search_table_1 table over its SOAP endpoint; every call fetches a stub and
 * re-applies the connection settings before it is used.
 */
public class SearchSoapClient {

    /**
     * Timeout in milliseconds; 60000 ms is 60 seconds.
     */
    private static final int REQUEST_TIMEOUT = 60000; // in ms = 60 sec
    
    private final ConnectionSettings fConnectionSettings;
    private final ServiceNowUCodeSearchTable1 fSearchSoapService;
    
    
    // manual run against a live instance
    public static void main(String args[]) throws Exception {
        // Fixed credentials and URL here only suit a manual run; the endpoint path is appended in
        // getFileTableServiceStub.
        ConnectionSettings conn = new ConnectionSettings("USERNAME_PLACEHOLDER", "PASSWORD_PLACEHOLDER", "https://codesearch.example/");
        SearchSoapClient client = new SearchSoapClient(conn, new ServiceNowUCodeSearchTable1());
        
        // An empty contains string gives a query with the text part alone:
        // "123TEXTQUERY321=glide".
        String glideQuery = SearchSoapClient.buildEncodedQuery("glide", "");
        List<GetRecordsResponse.GetRecordsResult> results = client.searchText(glideQuery, 50);
        for (GetRecordsResponse.GetRecordsResult match : results) {
            System.out.println(match.getURepoName() + ", " + match.getUProjectName() + ", " + match.getUFileName());
        }
        
        Set<String> repos = client.retrieveRepositories();
        for (String match : repos) {
            System.out.println(match);
        }
        
        Set<String> projs = client.retrieveProjects();
        for (String match : projs) {
            System.out.println(match);
        }

        Set<String> exts = client.retrieveFileExtensions();
        for (String match : exts) {
            System.out.println(match);
        }
    }
    
    public SearchSoapClient(ConnectionSettings connectionSettings, ServiceNowUCodeSearchTable1 searchSoapService) {
        fConnectionSettings = connectionSettings;
        fSearchSoapService = searchSoapService;
    }
    
    /**
     * Returns the matching records sorted by repository, project and file name, without their file
     * content; limit is sent as a decimal string, so its range is whatever the server accepts.
     */
    public List<GetRecordsResponse.GetRecordsResult> searchText(
            String encodedQuery,
            int limit) {
        
        // The stub comes back with credentials and endpoint already set; the timeout goes on the
        // same request context afterwards.
        ServiceNowSoap serviceStub = getFileTableServiceStub();
        
        // set timeout
        ((BindingProvider)serviceStub).getRequestContext().put("com.sun.xml.ws.request.timeout", REQUEST_TIMEOUT);
        ((BindingProvider)serviceStub).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", REQUEST_TIMEOUT);
        
        
        // sort order of the returned records
        String sortOrder = "u_repo_name,u_project_name,u_file_name";

        // getRecords to get a list of records
        List<GetRecordsResponse.GetRecordsResult> result =
                serviceStub.getRecords(
                null,           // sysCreatedBy
                null,           // sysCreatedOn
                null,           // sysId
                null,           // sysModCount
                null,           // sysUpdatedBy
                null,           // sysUpdatedOn
                null,           // uFileContent
                null,           // uFileExtension
                null,           // uFileName
                null,           // uFilePackage
                null,           // uFilePath
                null,           // uProjectName
                null,           // uRepoName
                null,           // __useView (report, etc.)
                encodedQuery,   // __encodedQuery
                Integer.toString(limit),                                // __limit (number of records to get)
                null,                                                   // __firstRow (for pagination)
                null,                                                   // __lastRow (for pagination)
                sortOrder,                                              // __orderBy
                null,                                                   // __orderByDesc
                "u_file_content");                                      // __excludeColumnNames: don't send the file content
        
        // The list is passed straight back from the stub, with no copy and no null check.
        return result;
    }
    
    /**
     * @param sys_id
     * @return the complete source code of the file with id=sys_id in table u_code_search_table_1.
     */
    public String getFileContents(String sys_id) {
        
        // Only uFileContents gets a Holder to read back; every other output column is passed as
        // null.
        ServiceNowSoap serviceStub = getFileTableServiceStub();

        // sysId and uFileContents are passed by reference so they can be modified
        Holder<String> sysId = new Holder<>(sys_id);
        // Starts with a null value, so null is returned if the service leaves it unset.
        Holder<String> uFileContents = new Holder<>();
        serviceStub.get(
                    sysId,                  // sys_id of the requested record
                    null,                   // __useView (report, etc.)
                    null,                   // __sysCreatedBy
                    null,                   // __sysCreatedOn
                    null,                   // __sysModCount
                    null,                   // __sysUpdatedBy
                    null,                   // __sysUpdatedOn
                    uFileContents,          // __uFileContent (receives the file's source code)
                    null,                   // __uFileExtension
                    null,                   // __uFileName
                    null,                   // __uFilePackage
                    null,                   // __uFilePath
                    null,                   // uProjectName
                    null                    // uRepoName
                );
        
        // The file's source code as written back by the service through the Holder.
        return uFileContents.value;
    }
    
    /**
     * Both arguments must be non-null; an empty one is left out. For keywords "a" and contains "b"
     * the result is "123TEXTQUERY321=a^u_file_contentCONTAINSb"; two empty strings give "". Values
     * are appended as they are, with no escaping.
     */
    public static String buildEncodedQuery(String keywords, String contains) {
        StringBuilder result = new StringBuilder();

        if (!keywords.isEmpty()) {
            result.append("123TEXTQUERY321=");
            result.append(keywords);
        }
        
        if (!contains.isEmpty()) {
            // "^" joins the two conditions and is added only when the text part already exists.
            if (result.length() > 0) {
                result.append("^");
            }
            result.append("u_file_content");
            result.append("CONTAINS");
            result.append(contains);
        }
        
        return result.toString();
    }
    
    /**
     * Fetches every record with no query or limit, so the cost grows with the whole table.
     */
    public Set<String> retrieveRepositories() {

        ServiceNowSoap serviceStub = getFileTableServiceStub();
        
        // Lists every column except u_repo_name so only the repository name comes back for each
        // record.
        String excludeFields = "sys_created_by,sys_created_on,sys_id,sys_mod_count,sys_updated_by,sys_updated_on,u_file_content,u_file_extension,u_file_name,u_file_package,u_file_path,u_project_name";
        
        // getRecords to get a list of records
        List<GetRecordsResponse.GetRecordsResult> records =
                serviceStub.getRecords(
                null,           // sysCreatedBy
                null,           // sysCreatedOn
                null,           // sysId
                null,           // sysModCount
                null,           // sysUpdatedBy
                null,           // sysUpdatedOn
                null,           // uFileContent
                null,           // uFileExtension
                null,           // uFileName
                null,           // uFilePackage
                null,           // uFilePath
                null,           // uProjectName
                null,           // uRepoName
                null,           // __useView (report, etc.)
                null,           // __encodedQuery
                null,                                 // __limit (number of records to get)
                null,                                 // __firstRow (for pagination)
                null,                                 // __lastRow (for pagination)
                null,                                 // __orderBy
                null,                                 // __orderByDesc
                excludeFields);                       // __excludeColumnNames: only the repository name is sent

        // The set collapses the many files of a repository into one entry; its iteration order is
        // undefined.
        Set<String> distinctRepos = new HashSet<String>();
        for(GetRecordsResponse.GetRecordsResult result : records) {
            distinctRepos.add(result.getURepoName());
        }
        
        // Read-only view; callers cannot modify the returned set.
        return Collections.unmodifiableSet(distinctRepos);
    }

    /**
     * Like retrieveRepositories, but reduced to distinct project names.
     */
    public Set<String> retrieveProjects() {

        ServiceNowSoap serviceStub = getFileTableServiceStub();
        
        // Excludes every column except u_project_name.
        String excludeFields = "sys_created_by,sys_created_on,sys_id,sys_mod_count,sys_updated_by,sys_updated_on,u_file_content,u_file_extension,u_file_name,u_file_package,u_file_path,u_repo_name";
        
        // getRecords to get a list of records
        List<GetRecordsResponse.GetRecordsResult> records =
                serviceStub.getRecords(
                null,           // sysCreatedBy
                null,           // sysCreatedOn
                null,           // sysId
                null,           // sysModCount
                null,           // sysUpdatedBy
                null,           // sysUpdatedOn
                null,           // uFileContent
                null,           // uFileExtension
                null,           // uFileName
                null,           // uFilePackage
                null,           // uFilePath
                null,           // uProjectName
                null,           // uRepoName
                null,           // __useView (report, etc.)
                null,           // __encodedQuery
                null,                                 // __limit (number of records to get)
                null,                                 // __firstRow (for pagination)
                null,                                 // __lastRow (for pagination)
                null,                                 // __orderBy
                null,                                 // __orderByDesc
                excludeFields);                       // __excludeColumnNames

        Set<String> distinctProjs = new HashSet<String>();
        for(GetRecordsResponse.GetRecordsResult result : records) {
            distinctProjs.add(result.getUProjectName());
        }
        
        return Collections.unmodifiableSet(distinctProjs);
    }

    /**
     * Like retrieveRepositories, but reduced to distinct file extensions.
     */
    public Set<String> retrieveFileExtensions() {

        ServiceNowSoap serviceStub = getFileTableServiceStub();
        
        // Excludes every column except u_file_extension.
        String excludeFields = "sys_created_by,sys_created_on,sys_id,sys_mod_count,sys_updated_by,sys_updated_on,u_file_content,u_repo_name,u_file_name,u_file_package,u_file_path,u_project_name";
        
        // getRecords to get a list of records
        List<GetRecordsResponse.GetRecordsResult> records =
                serviceStub.getRecords(
                null,           // sysCreatedBy
                null,           // sysCreatedOn
                null,           // sysId
                null,           // sysModCount
                null,           // sysUpdatedBy
                null,           // sysUpdatedOn
                null,           // uFileContent
                null,           // uFileExtension
                null,           // uFileName
                null,           // uFilePackage
                null,           // uFilePath
                null,           // uProjectName
                null,           // uRepoName
                null,           // __useView (report, etc.)
                null,           // __encodedQuery
                null,                                 // __limit (number of records to get)
                null,                                 // __firstRow (for pagination)
                null,                                 // __lastRow (for pagination)
                null,                                 // __orderBy
                null,                                 // __orderByDesc
                excludeFields);                       // __excludeColumnNames: only the file extension is sent

        Set<String> distinctExts = new HashSet<String>();
        for(GetRecordsResponse.GetRecordsResult result : records) {
            distinctExts.add(result.getUFileExtension());
        }
        
        return Collections.unmodifiableSet(distinctExts);
    }


    /**
     * Gives "" when the column or the list is null or empty, so the caller can skip the condition.
     * For column "c" and values ["x","y"] the result is "cNOT INx,y".
     */
    private String buildSearchFilterSubquery(String columnName, List<String> excludedValues) {
        if ((columnName == null) || columnName.isEmpty() || (excludedValues == null) || excludedValues.isEmpty()) {
            return "";
        }
        StringBuilder queryBuilder = new StringBuilder();
        queryBuilder.append(columnName);
        queryBuilder.append("NOT IN");
        for (String val : excludedValues) {
            queryBuilder.append(val + ",");
        }
        // drop the trailing comma
        String query = queryBuilder.toString();
        // The list is non-empty here, so there is always a trailing comma to remove.
        return query.substring(0, query.length() - 1);
    }

    /**
     * Credentials and endpoint are written to the stub's request context on every call, so a
     * reused stub always carries the current settings.
     */
    private ServiceNowSoap getFileTableServiceStub() {
        ServiceNowSoap serviceStub = fSearchSoapService.getServiceNowSoap();
        BindingProvider bindingProvider = (BindingProvider)serviceStub;

        Map<String, Object> requestContext = bindingProvider.getRequestContext();
        requestContext.put(BindingProvider.USERNAME_PROPERTY, fConnectionSettings.getUser());
        requestContext.put(BindingProvider.PASSWORD_PROPERTY, fConnectionSettings.getPassword());
        // The server URL is joined by plain concatenation; a URL that ends in "/" gives a double
        // slash before the path.
        requestContext.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, fConnectionSettings.getServerUrl() + "/u_code_search_table_1_list.do?SOAP");
        
        return serviceStub;
    }
}
