package com.draritra.codesearch.soap.generated.file;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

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
        "getRecordsResult"
})
@XmlRootElement(name = "getRecordsResponse")
public class GetRecordsResponse {

    // No setter is provided because the list is changed through the live reference from the
    // getter; JAXB fills it from repeated getRecordsResult elements.
    protected List<GetRecordsResult> getRecordsResult;

    /**
     * Gets the value of the getRecordsResult property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the getRecordsResult property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGetRecordsResult().add(newItem);
     * </pre>
     * <p>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GetRecordsResponse.GetRecordsResult }
     */
    public List<GetRecordsResult> getGetRecordsResult() {
        // Creating the list on first access means this getter never returns null, even when the
        // reply has no result elements.
        if (getRecordsResult == null) {
            getRecordsResult = new ArrayList<GetRecordsResult>();
        }
        // This returns the same list each time, not a copy, so changes made by the caller are
        // stored in this object and are written if it is marshalled again.
        return this.getRecordsResult;
    }

    // This nested type has no root element annotation, so it is read and written only as a child
    // of getRecordsResponse, one entry per result element.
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
    public static class GetRecordsResult {

        // Each result row carries the same thirteen columns as the single-record reply, and any
        // column missing from a row is null.
        @XmlElement(name = "sys_created_by")
        protected String sysCreatedBy;
        @XmlElement(name = "sys_created_on")
        protected String sysCreatedOn;
        @XmlElement(name = "sys_id")
        protected String sysId;
        // sysModCount is parsed as an XML integer into a BigInteger, so a value that is not an
        // integer fails when the reply is read.
        @XmlElement(name = "sys_mod_count")
        protected BigInteger sysModCount;
        @XmlElement(name = "sys_updated_by")
        protected String sysUpdatedBy;
        @XmlElement(name = "sys_updated_on")
        protected String sysUpdatedOn;
        // uFileContent is kept as a single String, so the whole content of each row is held in
        // memory at once.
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

}
