/*
 * Declares the remote operations of a SOAP service whose records carry the u_* file fields and
 * sys_* fields seen in the parameters, for a JAX-WS runtime to implement as a client proxy
 * obtained from ServiceNowUCodeSearchTable1.getServiceNowSoap. Each call is wrapped. The runtime
 * copies the arguments into the class named in @RequestWrapper, keyed by each @WebParam element
 * name, and sends it with the SOAPAction given in @WebMethod. It then unwraps the class named in
 * @ResponseWrapper into the @WebResult return value or into Holder arguments. Parameter and result
 * elements use targetNamespace "", so they are unqualified inside the namespaced wrapper element.
 */
package com.draritra.codesearch.soap.generated.file;

import java.math.BigInteger;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@SuppressWarnings("all")
@WebService(name = "ServiceNowSoap", targetNamespace = "http://www.service-now.com/u_code_search_table_1")
@XmlSeeAlso({
    // Listing ObjectFactory makes the JAXB context for this interface also know the classes the
    // factory creates, including the nested InsertMultiple.Record,
    // InsertMultipleResponse.InsertResponse and GetRecordsResponse.GetRecordsResult used by the
    // list-valued operations. The two InsertResponse classes are distinct: insert unwraps the
    // top-level one, and insertMultiple returns the nested one.
    ObjectFactory.class
})
public interface ServiceNowSoap {


    /**
     * 
     * @param uFilePackage
     * @param uFileContent
     * @param uFileExtension
     * @param uRepoName
     * @param uProjectName
     * @param uFileName
     * @param uFilePath
     * @return
     *     returns java.lang.String
     */
    @WebMethod(action = "http://www.service-now.com/u_code_search_table_1/insert")
    @WebResult(name = "sys_id", targetNamespace = "")
    @RequestWrapper(localName = "insert", targetNamespace = "http://www.service-now.com/u_code_search_table_1", className = "com.draritra.codesearch.soap.generated.file.Insert")
    @ResponseWrapper(localName = "insertResponse", targetNamespace = "http://www.service-now.com/u_code_search_table_1", className = "com.draritra.codesearch.soap.generated.file.InsertResponse")
    public String insert(
        @WebParam(name = "u_file_content", targetNamespace = "")
        String uFileContent,
        @WebParam(name = "u_file_extension", targetNamespace = "")
        String uFileExtension,
        @WebParam(name = "u_file_name", targetNamespace = "")
        String uFileName,
        @WebParam(name = "u_file_package", targetNamespace = "")
        String uFilePackage,
        @WebParam(name = "u_file_path", targetNamespace = "")
        String uFilePath,
        @WebParam(name = "u_project_name", targetNamespace = "")
        String uProjectName,
        @WebParam(name = "u_repo_name", targetNamespace = "")
        String uRepoName);

    /**
     * 
     * @param sysId
     * @param uFilePackage
     * @param uFileContent
     * @param uFileExtension
     * @param uRepoName
     * @param uProjectName
     * @param uFileName
     * @param uFilePath
     */
    @WebMethod(action = "http://www.service-now.com/u_code_search_table_1/update")
    @RequestWrapper(localName = "update", targetNamespace = "http://www.service-now.com/u_code_search_table_1", className = "com.draritra.codesearch.soap.generated.file.Update")
    @ResponseWrapper(localName = "updateResponse", targetNamespace = "http://www.service-now.com/u_code_search_table_1", className = "com.draritra.codesearch.soap.generated.file.UpdateResponse")
    public void update(
        @WebParam(name = "sys_id", targetNamespace = "", mode = WebParam.Mode.INOUT)
        Holder<String> sysId,
        @WebParam(name = "u_file_content", targetNamespace = "")
        String uFileContent,
        @WebParam(name = "u_file_extension", targetNamespace = "")
        String uFileExtension,
        @WebParam(name = "u_file_name", targetNamespace = "")
        String uFileName,
        @WebParam(name = "u_file_package", targetNamespace = "")
        String uFilePackage,
        @WebParam(name = "u_file_path", targetNamespace = "")
        String uFilePath,
        @WebParam(name = "u_project_name", targetNamespace = "")
        String uProjectName,
        @WebParam(name = "u_repo_name", targetNamespace = "")
        String uRepoName);

    /**
     * 
     * @param sysCreatedOn
     * @param sysUpdatedOn
     * @param sysUpdatedBy
     * @param sysModCount
     * @param sysId
     * @param uFilePackage
     * @param uFileContent
     * @param sysCreatedBy
     * @param uFileExtension
     * @param uRepoName
     * @param uProjectName
     * @param uFileName
     * @param uFilePath
     * @return
     *     returns java.lang.String
     */
    @WebMethod(action = "http://www.service-now.com/u_code_search_table_1/deleteMultiple")
    @WebResult(name = "count", targetNamespace = "")
    @RequestWrapper(localName = "deleteMultiple", targetNamespace = "http://www.service-now.com/u_code_search_table_1", className = "com.draritra.codesearch.soap.generated.file.DeleteMultiple")
    @ResponseWrapper(localName = "deleteMultipleResponse", targetNamespace = "http://www.service-now.com/u_code_search_table_1", className = "com.draritra.codesearch.soap.generated.file.DeleteMultipleResponse")
    public String deleteMultiple(
        @WebParam(name = "sys_created_by", targetNamespace = "")
        String sysCreatedBy,
        @WebParam(name = "sys_created_on", targetNamespace = "")
        String sysCreatedOn,
        @WebParam(name = "sys_id", targetNamespace = "")
        String sysId,
        @WebParam(name = "sys_mod_count", targetNamespace = "")
        BigInteger sysModCount,
        @WebParam(name = "sys_updated_by", targetNamespace = "")
        String sysUpdatedBy,
        @WebParam(name = "sys_updated_on", targetNamespace = "")
        String sysUpdatedOn,
        @WebParam(name = "u_file_content", targetNamespace = "")
        String uFileContent,
        @WebParam(name = "u_file_extension", targetNamespace = "")
        String uFileExtension,
        @WebParam(name = "u_file_name", targetNamespace = "")
        String uFileName,
        @WebParam(name = "u_file_package", targetNamespace = "")
        String uFilePackage,
        @WebParam(name = "u_file_path", targetNamespace = "")
        String uFilePath,
        @WebParam(name = "u_project_name", targetNamespace = "")
        String uProjectName,
        @WebParam(name = "u_repo_name", targetNamespace = "")
        String uRepoName);

    /**
     * 
     * @param sysCreatedOn
     * @param sysUpdatedOn
     * @param sysUpdatedBy
     * @param sysModCount
     * @param sysId
     * @param lastRow
     * @param uFilePackage
     * @param uFileContent
     * @param sysCreatedBy
     * @param uFileExtension
     * @param uRepoName
     * @param uProjectName
     * @param firstRow
     * @param uFileName
     * @param useView
     * @param limit
     * @param uFilePath
     * @param encodedQuery
     * @param count
     */
    @WebMethod(action = "http://www.service-now.com/u_code_search_table_1/getKeys")
    @RequestWrapper(localName = "getKeys", targetNamespace = "http://www.service-now.com/u_code_search_table_1", className = "com.draritra.codesearch.soap.generated.file.GetKeys")
    @ResponseWrapper(localName = "getKeysResponse", targetNamespace = "http://www.service-now.com/u_code_search_table_1", className = "com.draritra.codesearch.soap.generated.file.GetKeysResponse")
    public void getKeys(
        @WebParam(name = "sys_created_by", targetNamespace = "")
        String sysCreatedBy,
        @WebParam(name = "sys_created_on", targetNamespace = "")
        String sysCreatedOn,
        @WebParam(name = "sys_mod_count", targetNamespace = "")
        BigInteger sysModCount,
        @WebParam(name = "sys_updated_by", targetNamespace = "")
        String sysUpdatedBy,
        @WebParam(name = "sys_updated_on", targetNamespace = "")
        String sysUpdatedOn,
        @WebParam(name = "u_file_content", targetNamespace = "")
        String uFileContent,
        @WebParam(name = "u_file_extension", targetNamespace = "")
        String uFileExtension,
        @WebParam(name = "u_file_name", targetNamespace = "")
        String uFileName,
        @WebParam(name = "u_file_package", targetNamespace = "")
        String uFilePackage,
        @WebParam(name = "u_file_path", targetNamespace = "")
        String uFilePath,
        @WebParam(name = "u_project_name", targetNamespace = "")
        String uProjectName,
        @WebParam(name = "u_repo_name", targetNamespace = "")
        String uRepoName,
        @WebParam(name = "__use_view", targetNamespace = "")
        String useView,
        @WebParam(name = "__encoded_query", targetNamespace = "")
        String encodedQuery,
        @WebParam(name = "__limit", targetNamespace = "")
        String limit,
        @WebParam(name = "__first_row", targetNamespace = "")
        String firstRow,
        @WebParam(name = "__last_row", targetNamespace = "")
        String lastRow,
        @WebParam(name = "sys_id", targetNamespace = "", mode = WebParam.Mode.OUT)
        Holder<List<String>> sysId,
        @WebParam(name = "count", targetNamespace = "", mode = WebParam.Mode.OUT)
        Holder<String> count);

    /**
     * 
     * @param sysId
     * @return
     *     returns java.lang.String
     */
    @WebMethod(action = "http://www.service-now.com/u_code_search_table_1/deleteRecord")
    @WebResult(name = "count", targetNamespace = "")
    @RequestWrapper(localName = "deleteRecord", targetNamespace = "http://www.service-now.com/u_code_search_table_1", className = "com.draritra.codesearch.soap.generated.file.DeleteRecord")
    @ResponseWrapper(localName = "deleteRecordResponse", targetNamespace = "http://www.service-now.com/u_code_search_table_1", className = "com.draritra.codesearch.soap.generated.file.DeleteRecordResponse")
    public String deleteRecord(
        @WebParam(name = "sys_id", targetNamespace = "")
        String sysId);

    /**
     * 
     * @param uFilePackage
     * @param sysUpdatedOn
     * @param uFileContent
     * @param sysCreatedBy
     * @param uFileExtension
     * @param sysCreatedOn
     * @param uRepoName
     * @param uProjectName
     * @param uFileName
     * @param sysModCount
     * @param uFilePath
     * @param sysId
     * @param useView
     * @param sysUpdatedBy
     */
    @WebMethod(action = "http://www.service-now.com/u_code_search_table_1/get")
    @RequestWrapper(localName = "get", targetNamespace = "http://www.service-now.com/u_code_search_table_1", className = "com.draritra.codesearch.soap.generated.file.Get")
    @ResponseWrapper(localName = "getResponse", targetNamespace = "http://www.service-now.com/u_code_search_table_1", className = "com.draritra.codesearch.soap.generated.file.GetResponse")
    public void get(
        @WebParam(name = "sys_id", targetNamespace = "", mode = WebParam.Mode.INOUT)
        Holder<String> sysId,
        @WebParam(name = "__use_view", targetNamespace = "")
        String useView,
        @WebParam(name = "sys_created_by", targetNamespace = "", mode = WebParam.Mode.OUT)
        Holder<String> sysCreatedBy,
        @WebParam(name = "sys_created_on", targetNamespace = "", mode = WebParam.Mode.OUT)
        Holder<String> sysCreatedOn,
        @WebParam(name = "sys_mod_count", targetNamespace = "", mode = WebParam.Mode.OUT)
        Holder<BigInteger> sysModCount,
        @WebParam(name = "sys_updated_by", targetNamespace = "", mode = WebParam.Mode.OUT)
        Holder<String> sysUpdatedBy,
        @WebParam(name = "sys_updated_on", targetNamespace = "", mode = WebParam.Mode.OUT)
        Holder<String> sysUpdatedOn,
        @WebParam(name = "u_file_content", targetNamespace = "", mode = WebParam.Mode.OUT)
        Holder<String> uFileContent,
        @WebParam(name = "u_file_extension", targetNamespace = "", mode = WebParam.Mode.OUT)
        Holder<String> uFileExtension,
        @WebParam(name = "u_file_name", targetNamespace = "", mode = WebParam.Mode.OUT)
        Holder<String> uFileName,
        @WebParam(name = "u_file_package", targetNamespace = "", mode = WebParam.Mode.OUT)
        Holder<String> uFilePackage,
        @WebParam(name = "u_file_path", targetNamespace = "", mode = WebParam.Mode.OUT)
        Holder<String> uFilePath,
        @WebParam(name = "u_project_name", targetNamespace = "", mode = WebParam.Mode.OUT)
        Holder<String> uProjectName,
        @WebParam(name = "u_repo_name", targetNamespace = "", mode = WebParam.Mode.OUT)
        Holder<String> uRepoName);

    /**
     * 
     * @param sysCreatedOn
     * @param sysUpdatedOn
     * @param sysUpdatedBy
     * @param sysModCount
     * @param sysId
     * @param orderBy
     * @param lastRow
     * @param uFilePackage
     * @param uFileContent
     * @param sysCreatedBy
     * @param uFileExtension
     * @param uRepoName
     * @param uProjectName
     * @param firstRow
     * @param uFileName
     * @param useView
     * @param excludeColumns
     * @param limit
     * @param uFilePath
     * @param encodedQuery
     * @param orderByDesc
     * @return
     *     returns java.util.List<com.draritra.codesearch.soap.generated.file.GetRecordsResponse.GetRecordsResult>
     */
    @WebMethod(action = "http://www.service-now.com/u_code_search_table_1/getRecords")
    @WebResult(name = "getRecordsResult", targetNamespace = "")
    @RequestWrapper(localName = "getRecords", targetNamespace = "http://www.service-now.com/u_code_search_table_1", className = "com.draritra.codesearch.soap.generated.file.GetRecords")
    @ResponseWrapper(localName = "getRecordsResponse", targetNamespace = "http://www.service-now.com/u_code_search_table_1", className = "com.draritra.codesearch.soap.generated.file.GetRecordsResponse")
    public List<GetRecordsResponse.GetRecordsResult> getRecords(
        @WebParam(name = "sys_created_by", targetNamespace = "")
        String sysCreatedBy,
        @WebParam(name = "sys_created_on", targetNamespace = "")
        String sysCreatedOn,
        @WebParam(name = "sys_id", targetNamespace = "")
        String sysId,
        @WebParam(name = "sys_mod_count", targetNamespace = "")
        BigInteger sysModCount,
        @WebParam(name = "sys_updated_by", targetNamespace = "")
        String sysUpdatedBy,
        @WebParam(name = "sys_updated_on", targetNamespace = "")
        String sysUpdatedOn,
        @WebParam(name = "u_file_content", targetNamespace = "")
        String uFileContent,
        @WebParam(name = "u_file_extension", targetNamespace = "")
        String uFileExtension,
        @WebParam(name = "u_file_name", targetNamespace = "")
        String uFileName,
        @WebParam(name = "u_file_package", targetNamespace = "")
        String uFilePackage,
        @WebParam(name = "u_file_path", targetNamespace = "")
        String uFilePath,
        @WebParam(name = "u_project_name", targetNamespace = "")
        String uProjectName,
        @WebParam(name = "u_repo_name", targetNamespace = "")
        String uRepoName,
        @WebParam(name = "__use_view", targetNamespace = "")
        String useView,
        @WebParam(name = "__encoded_query", targetNamespace = "")
        String encodedQuery,
        @WebParam(name = "__limit", targetNamespace = "")
        String limit,
        @WebParam(name = "__first_row", targetNamespace = "")
        String firstRow,
        @WebParam(name = "__last_row", targetNamespace = "")
        String lastRow,
        @WebParam(name = "__order_by", targetNamespace = "")
        String orderBy,
        @WebParam(name = "__order_by_desc", targetNamespace = "")
        String orderByDesc,
        @WebParam(name = "__exclude_columns", targetNamespace = "")
        String excludeColumns);

    /**
     * 
     * @param record
     * @return
     *     returns java.util.List<com.draritra.codesearch.soap.generated.file.InsertMultipleResponse.InsertResponse>
     */
    @WebMethod(action = "http://www.service-now.com/u_code_search_table_1/insertMultiple")
    @WebResult(name = "insertResponse", targetNamespace = "")
    @RequestWrapper(localName = "insertMultiple", targetNamespace = "http://www.service-now.com/u_code_search_table_1", className = "com.draritra.codesearch.soap.generated.file.InsertMultiple")
    @ResponseWrapper(localName = "insertMultipleResponse", targetNamespace = "http://www.service-now.com/u_code_search_table_1", className = "com.draritra.codesearch.soap.generated.file.InsertMultipleResponse")
    public List<InsertMultipleResponse.InsertResponse> insertMultiple(
        @WebParam(name = "record", targetNamespace = "")
        List<InsertMultiple.Record> record);

}
