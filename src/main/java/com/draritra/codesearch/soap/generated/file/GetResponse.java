package com.draritra.codesearch.soap.generated.file;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * 查询数据库-结构类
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
        "uRepoName"
})
@XmlRootElement(name = "getResponse")
public class GetResponse {

    // This root element holds one record, and any column missing from the reply is null rather
    // than an empty string.
    @XmlElement(name = "sys_created_by")
    protected String sysCreatedBy;
    @XmlElement(name = "sys_created_on")
    protected String sysCreatedOn;
    @XmlElement(name = "sys_id")
    protected String sysId;
    // sysModCount is the only non-String column, so a reply with a value here that is not an
    // integer fails when it is read.
    @XmlElement(name = "sys_mod_count")
    protected BigInteger sysModCount;
    @XmlElement(name = "sys_updated_by")
    protected String sysUpdatedBy;
    @XmlElement(name = "sys_updated_on")
    protected String sysUpdatedOn;
    // uFileContent is held as one String, so the full content is kept in memory at once.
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

    /**
     * Gets the value of the sysCreatedBy property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSysCreatedBy() {
        // With field access, JAXB does not call these accessors, so any logic added to them would
        // not run while the XML is read.
        return sysCreatedBy;
    }

    /**
     * Sets the value of the sysCreatedBy property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSysCreatedBy(String value) {
        this.sysCreatedBy = value;
    }

    /**
     * Gets the value of the sysCreatedOn property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSysCreatedOn() {
        return sysCreatedOn;
    }

    /**
     * Sets the value of the sysCreatedOn property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSysCreatedOn(String value) {
        this.sysCreatedOn = value;
    }

    /**
     * Gets the value of the sysId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSysId() {
        return sysId;
    }

    /**
     * Sets the value of the sysId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSysId(String value) {
        this.sysId = value;
    }

    /**
     * Gets the value of the sysModCount property.
     *
     * @return possible object is
     * {@link BigInteger }
     */
    public BigInteger getSysModCount() {
        return sysModCount;
    }

    /**
     * Sets the value of the sysModCount property.
     *
     * @param value allowed object is
     *              {@link BigInteger }
     */
    public void setSysModCount(BigInteger value) {
        this.sysModCount = value;
    }

    /**
     * Gets the value of the sysUpdatedBy property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSysUpdatedBy() {
        return sysUpdatedBy;
    }

    /**
     * Sets the value of the sysUpdatedBy property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSysUpdatedBy(String value) {
        this.sysUpdatedBy = value;
    }

    /**
     * Gets the value of the sysUpdatedOn property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSysUpdatedOn() {
        return sysUpdatedOn;
    }

    /**
     * Sets the value of the sysUpdatedOn property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSysUpdatedOn(String value) {
        this.sysUpdatedOn = value;
    }

    /**
     * Gets the value of the uFileContent property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUFileContent() {
        return uFileContent;
    }

    /**
     * Sets the value of the uFileContent property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUFileContent(String value) {
        this.uFileContent = value;
    }

    /**
     * Gets the value of the uFileExtension property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUFileExtension() {
        return uFileExtension;
    }

    /**
     * Sets the value of the uFileExtension property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUFileExtension(String value) {
        this.uFileExtension = value;
    }

    /**
     * Gets the value of the uFileName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUFileName() {
        return uFileName;
    }

    /**
     * Sets the value of the uFileName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUFileName(String value) {
        this.uFileName = value;
    }

    /**
     * Gets the value of the uFilePackage property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUFilePackage() {
        return uFilePackage;
    }

    /**
     * Sets the value of the uFilePackage property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUFilePackage(String value) {
        this.uFilePackage = value;
    }

    /**
     * Gets the value of the uFilePath property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUFilePath() {
        return uFilePath;
    }

    /**
     * Sets the value of the uFilePath property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUFilePath(String value) {
        this.uFilePath = value;
    }

    /**
     * Gets the value of the uProjectName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUProjectName() {
        return uProjectName;
    }

    /**
     * Sets the value of the uProjectName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUProjectName(String value) {
        this.uProjectName = value;
    }

    /**
     * Gets the value of the uRepoName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getURepoName() {
        return uRepoName;
    }

    /**
     * Sets the value of the uRepoName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setURepoName(String value) {
        this.uRepoName = value;
    }

}
