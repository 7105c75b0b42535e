package com.draritra.codesearch.soap.generated.file;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * 操作数据库-接口类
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
@XmlRootElement(name = "deleteMultiple")
public class DeleteMultiple {

    // JAXB maps each field to the snake_case element named here, not to the Java field name, so
    // renaming a field leaves the wire format unchanged while editing a name string changes it.
    @XmlElement(name = "sys_created_by")
    protected String sysCreatedBy;
    @XmlElement(name = "sys_created_on")
    protected String sysCreatedOn;
    @XmlElement(name = "sys_id")
    protected String sysId;
    // sysModCount is a BigInteger, so JAXB writes it as an unbounded XML integer with no int or
    // long overflow; a null value leaves the element out.
    @XmlElement(name = "sys_mod_count")
    protected BigInteger sysModCount;
    @XmlElement(name = "sys_updated_by")
    protected String sysUpdatedBy;
    @XmlElement(name = "sys_updated_on")
    protected String sysUpdatedOn;
    // Every field is optional, and JAXB writes no element for a null field, so only the fields
    // that are set go into the request.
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
        // With field access, JAXB reads and writes the fields directly, so getters and setters add
        // no checks and are not called during marshalling.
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
