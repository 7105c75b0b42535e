package com.draritra.codesearch.soap.generated.file;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.service-now.com/u_code_search_table_1}sys_id"/>
 *         &lt;element ref="{http://www.service-now.com/u_code_search_table_1}u_file_content" minOccurs="0"/>
 *         &lt;element ref="{http://www.service-now.com/u_code_search_table_1}u_file_extension" minOccurs="0"/>
 *         &lt;element ref="{http://www.service-now.com/u_code_search_table_1}u_file_name" minOccurs="0"/>
 *         &lt;element ref="{http://www.service-now.com/u_code_search_table_1}u_file_package" minOccurs="0"/>
 *         &lt;element ref="{http://www.service-now.com/u_code_search_table_1}u_file_path" minOccurs="0"/>
 *         &lt;element ref="{http://www.service-now.com/u_code_search_table_1}u_project_name" minOccurs="0"/>
 *         &lt;element ref="{http://www.service-now.com/u_code_search_table_1}u_repo_name" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sysId",
    "uFileContent",
    "uFileExtension",
    "uFileName",
    "uFilePackage",
    "uFilePath",
    "uProjectName",
    "uRepoName"
})
@XmlRootElement(name = "update")
public class Update {

    // sys_id is the only element marked required, so a marshalled update always carries it and the
    // schema rejects one without it; it selects the record to change rather than carrying new
    // content.
    @XmlElement(name = "sys_id", required = true)
    protected String sysId;
    // Optional element. With field access, a null value is left out of the XML entirely, which
    // differs from sending an empty string.
    @XmlElement(name = "u_file_content")
    protected String uFileContent;
    // Optional like the other u_ fields; the XML element name, not the Java field name, is what
    // goes on the wire.
    @XmlElement(name = "u_file_extension")
    protected String uFileExtension;
    // Renaming this field also requires changing the matching entry in propOrder, or the JAXB
    // context fails to build.
    @XmlElement(name = "u_file_name")
    protected String uFileName;
    // Element order on the wire follows propOrder, not the order of these declarations.
    @XmlElement(name = "u_file_package")
    protected String uFilePackage;
    // Optional; left null, it produces no element in the request.
    @XmlElement(name = "u_file_path")
    protected String uFilePath;
    // Optional; left null, it produces no element in the request.
    @XmlElement(name = "u_project_name")
    protected String uProjectName;
    // Last in propOrder, so it is written after every other element.
    @XmlElement(name = "u_repo_name")
    protected String uRepoName;

    /**
     * Gets the value of the sysId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSysId() {
        // May be null when the object was built by hand and not yet set; unmarshalling a valid
        // update always fills it.
        return sysId;
    }

    /**
     * Sets the value of the sysId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSysId(String value) {
        // Accepts null without checking; the required flag is enforced only by schema validation,
        // not by this setter.
        this.sysId = value;
    }

    /**
     * Gets the value of the uFileContent property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUFileContent() {
        // Null means the element was absent from the message, not that the content was empty.
        return uFileContent;
    }

    /**
     * Sets the value of the uFileContent property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUFileContent(String value) {
        // Stores the reference as given; the value is not trimmed or validated.
        this.uFileContent = value;
    }

    /**
     * Gets the value of the uFileExtension property.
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
     * Sets the value of the uFileExtension property.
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
     * Gets the value of the uFileName property.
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
     * Sets the value of the uFileName property.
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
     * Gets the value of the uFilePackage property.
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
     * Sets the value of the uFilePackage property.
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
     * Gets the value of the uFilePath property.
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
     * Sets the value of the uFilePath property.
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
     * Gets the value of the uProjectName property.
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
     * Sets the value of the uProjectName property.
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
     * Gets the value of the uRepoName property.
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
     * Sets the value of the uRepoName property.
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
