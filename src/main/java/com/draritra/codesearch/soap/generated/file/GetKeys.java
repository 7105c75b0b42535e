/*
 * Holds the request body that JAXB reads from or writes to a getKeys XML element: values for each
 * file-record column except sys_id, plus query controls for a view, an encoded query, a limit and
 * a row range. Callers fill it through the setters, and JAXB marshals the fields themselves in
 * propOrder sequence, each under the element name in its annotation. No method here reads, checks
 * or combines values; each getter returns exactly what its setter last stored, or null.
 */
package com.draritra.codesearch.soap.generated.file;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB binds the protected fields directly and bypasses these getters and
 * setters, so logic added to an accessor is skipped during marshalling. Each propOrder entry must
 * match a field name exactly; renaming a field without updating this list makes JAXB reject the
 * class when the context is created.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "sysCreatedBy",
        "sysCreatedOn",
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
        "lastRow"
})
@XmlRootElement(name = "getKeys")
public class GetKeys {

    // The annotation names are the snake_case element names on the wire, and a field left null is
    // left out of the marshalled XML rather than sent as an empty element.
    @XmlElement(name = "sys_created_by")
    protected String sysCreatedBy;
    @XmlElement(name = "sys_created_on")
    protected String sysCreatedOn;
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
    // Limit and both row bounds are strings, not numbers, so a value such as "50" is written as
    // given; nothing here parses it, range-checks it, or checks that firstRow is not after
    // lastRow.
    @XmlElement(name = "__limit")
    protected String limit;
    @XmlElement(name = "__first_row")
    protected String firstRow;
    @XmlElement(name = "__last_row")
    protected String lastRow;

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

    // The modification count is the only non-string field; as a BigInteger, JAXB writes it as a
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

    // The encoded query is stored verbatim; JAXB escapes XML special characters when marshalling,
    // so callers pass the raw query text.
    public String getEncodedQuery() {
        return encodedQuery;
    }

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

}
