/*
 * Holds the request body for a getRecords XML element: filter values for each file-record column,
 * including sys_id, plus query controls for view, encoded query, limit, row range, sort order and
 * excluded columns. Callers set only the fields they need; JAXB marshals the fields directly in
 * propOrder sequence under the annotated element names and leaves out any that are null. The
 * getters and setters only store and return values, with no parsing, checks or defaults, so
 * nothing in this class enforces which combinations are valid.
 */
package com.draritra.codesearch.soap.generated.file;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * 查询数据库-接口类
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "sysCreatedBy",
        "sysCreatedOn",
        "sysId",
        "sysModCount",
        "sysUpdatedBy",
        "sysUpdatedOn",
        "uFileContent",
        "uFileExtension",
        "uFileName",
        "uFilePackage",
        "uFilePath",
        "uProjectName",
        "uRepoName",
        "useView",
        "encodedQuery",
        "limit",
        "firstRow",
        "lastRow",
        "orderBy",
        "orderByDesc",
        "excludeColumns"
})
@XmlRootElement(name = "getRecords")
public class GetRecords {

    // Because access is by field, the annotations on these fields, not the accessors, set the wire
    // names; changing an element name here changes the XML that is sent, and a field added without
    // a propOrder entry makes JAXB reject the class.
    @XmlElement(name = "sys_created_by")
    protected String sysCreatedBy;
    @XmlElement(name = "sys_created_on")
    protected String sysCreatedOn;
    // sys_id sits in propOrder between sys_created_on and sys_mod_count; since propOrder fixes
    // element order, moving it changes the element sequence of every request.
    @XmlElement(name = "sys_id")
    protected String sysId;
    @XmlElement(name = "sys_mod_count")
    protected BigInteger sysModCount;
    @XmlElement(name = "sys_updated_by")
    protected String sysUpdatedBy;
    @XmlElement(name = "sys_updated_on")
    protected String sysUpdatedOn;
    @XmlElement(name = "u_file_content")
    protected String uFileContent;
    @XmlElement(name = "u_file_extension")
    protected String uFileExtension;
    @XmlElement(name = "u_file_name")
    protected String uFileName;
    @XmlElement(name = "u_file_package")
    protected String uFilePackage;
    @XmlElement(name = "u_file_path")
    protected String uFilePath;
    @XmlElement(name = "u_project_name")
    protected String uProjectName;
    @XmlElement(name = "u_repo_name")
    protected String uRepoName;
    @XmlElement(name = "__use_view")
    protected String useView;
    @XmlElement(name = "__encoded_query")
    protected String encodedQuery;
    // Limit and both row bounds are text, so "0", "-1" or "abc" reaches the XML unchanged; nothing
    // here checks that they are numbers or that firstRow does not exceed lastRow.
    @XmlElement(name = "__limit")
    protected String limit;
    @XmlElement(name = "__first_row")
    protected String firstRow;
    @XmlElement(name = "__last_row")
    protected String lastRow;
    // orderBy and orderByDesc are independent fields; the class does not stop both being set, and
    // each non-null one is marshalled as its own element, orderBy first.
    @XmlElement(name = "__order_by")
    protected String orderBy;
    @XmlElement(name = "__order_by_desc")
    protected String orderByDesc;
    // excludeColumns holds one string, marshalled as a single element exactly as given; no
    // splitting or joining happens here.
    @XmlElement(name = "__exclude_columns")
    protected String excludeColumns;

    // Each getter returns the stored reference or null; JAXB does not call these during
    // field-access marshalling, so side effects added here would not reach the XML.
    public String getSysCreatedBy() {
        return sysCreatedBy;
    }

    public void setSysCreatedBy(String value) {
        this.sysCreatedBy = value;
    }

    public String getSysCreatedOn() {
        return sysCreatedOn;
    }

    public void setSysCreatedOn(String value) {
        this.sysCreatedOn = value;
    }

    public String getSysId() {
        return sysId;
    }

    public void setSysId(String value) {
        this.sysId = value;
    }

    // The modification count is the only non-string field; as a BigInteger it is marshalled as a
    // whole number of any size.
    public BigInteger getSysModCount() {
        return sysModCount;
    }

    public void setSysModCount(BigInteger value) {
        this.sysModCount = value;
    }

    public String getSysUpdatedBy() {
        return sysUpdatedBy;
    }

    public void setSysUpdatedBy(String value) {
        this.sysUpdatedBy = value;
    }

    public String getSysUpdatedOn() {
        return sysUpdatedOn;
    }

    public void setSysUpdatedOn(String value) {
        this.sysUpdatedOn = value;
    }

    public String getUFileContent() {
        return uFileContent;
    }

    public void setUFileContent(String value) {
        this.uFileContent = value;
    }

    public String getUFileExtension() {
        return uFileExtension;
    }

    public void setUFileExtension(String value) {
        this.uFileExtension = value;
    }

    public String getUFileName() {
        return uFileName;
    }

    public void setUFileName(String value) {
        this.uFileName = value;
    }

    public String getUFilePackage() {
        return uFilePackage;
    }

    public void setUFilePackage(String value) {
        this.uFilePackage = value;
    }

    public String getUFilePath() {
        return uFilePath;
    }

    public void setUFilePath(String value) {
        this.uFilePath = value;
    }

    public String getUProjectName() {
        return uProjectName;
    }

    public void setUProjectName(String value) {
        this.uProjectName = value;
    }

    public String getURepoName() {
        return uRepoName;
    }

    public void setURepoName(String value) {
        this.uRepoName = value;
    }

    public String getUseView() {
        return useView;
    }

    public void setUseView(String value) {
        this.useView = value;
    }

    public String getEncodedQuery() {
        return encodedQuery;
    }

    // The encoded query is stored verbatim; JAXB escapes XML special characters when marshalling,
    // so callers pass the raw query text.
    public void setEncodedQuery(String value) {
        this.encodedQuery = value;
    }

    public String getLimit() {
        return limit;
    }

    public void setLimit(String value) {
        this.limit = value;
    }

    public String getFirstRow() {
        return firstRow;
    }

    public void setFirstRow(String value) {
        this.firstRow = value;
    }

    public String getLastRow() {
        return lastRow;
    }

    public void setLastRow(String value) {
        this.lastRow = value;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String value) {
        this.orderBy = value;
    }

    public String getOrderByDesc() {
        return orderByDesc;
    }

    public void setOrderByDesc(String value) {
        this.orderByDesc = value;
    }

    public String getExcludeColumns() {
        return excludeColumns;
    }

    // Adding a query control means adding a field, its @XmlElement name, a propOrder entry and an
    // accessor pair, all kept in step.
    public void setExcludeColumns(String value) {
        this.excludeColumns = value;
    }

}
