package com.draritra.codesearch.soap.generated.file;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the request wrapper for ServiceNowSoap.insertMultiple. One call carries any number of
 * Record rows, and each row has the same seven optional columns as Insert.
 */
@SuppressWarnings("all")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "record"
})
@XmlRootElement(name = "insertMultiple")
public class InsertMultiple {

    // The list is required by the binding, but it starts null. getRecord creates it on first use,
    // so an untouched instance still marshals as an empty batch.
    @XmlElement(required = true)
    protected List<Record> record;

    /**
     * Gets the value of the record property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the record property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRecord().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Record }
     * 
     * 
     */
    public List<Record> getRecord() {
        // Lazy creation means callers never see null. There is no setter, so rows are added only
        // through the returned live list.
        if (record == null) {
            record = new ArrayList<Record>();
        }
        // The same list instance is returned on every call. Changes made to it go straight into
        // the outgoing message.
        return this.record;
    }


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
     *         &lt;element name="u_file_content" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="u_file_extension" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="u_file_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="u_file_package" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="u_file_path" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="u_project_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="u_repo_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
        "uFileContent",
        "uFileExtension",
        "uFileName",
        "uFilePackage",
        "uFilePath",
        "uProjectName",
        "uRepoName"
    })
    public static class Record {

        // Record mirrors Insert field for field. A column added to or renamed in one class must
        // change in the other as well, or batch and single inserts will diverge.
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
            // Returns null when the row left this column out.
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
            // A null value leaves the column out of this row only; other rows in the batch are not
            // affected.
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

}
