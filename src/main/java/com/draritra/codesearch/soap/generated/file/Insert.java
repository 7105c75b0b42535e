package com.draritra.codesearch.soap.generated.file;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@SuppressWarnings("all")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "uFileContent",
    "uFileExtension",
    "uFileName",
    "uFilePackage",
    "uFilePath",
    "uProjectName",
    "uRepoName"
})
@XmlRootElement(name = "insert")
public class Insert {

    // The element names are the table's column names and must match the service schema exactly. A
    // misspelled name is dropped silently instead of raising an error.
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
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUFileContent() {
        // Returns null when the element was absent, because every column is optional here.
        return uFileContent;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUFileContent(String value) {
        // A null value leaves the element out of the message; it does not send an empty string.
        this.uFileContent = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUFileExtension() {
        return uFileExtension;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUFileExtension(String value) {
        this.uFileExtension = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUFileName() {
        return uFileName;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUFileName(String value) {
        this.uFileName = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUFilePackage() {
        return uFilePackage;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUFilePackage(String value) {
        this.uFilePackage = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUFilePath() {
        return uFilePath;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUFilePath(String value) {
        this.uFilePath = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUProjectName() {
        return uProjectName;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUProjectName(String value) {
        this.uProjectName = value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getURepoName() {
        return uRepoName;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setURepoName(String value) {
        this.uRepoName = value;
    }

}
