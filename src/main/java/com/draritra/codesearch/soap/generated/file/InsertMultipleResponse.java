package com.draritra.codesearch.soap.generated.file;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the response wrapper for insertMultiple. It holds one InsertResponse per row sent, in
 * the order the service returns them.
 */
@SuppressWarnings("all")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "insertResponse"
})
@XmlRootElement(name = "insertMultipleResponse")
public class InsertMultipleResponse {

    // The list starts null and is created on first access, so an empty response yields an empty
    // list rather than null.
    @XmlElement(required = true)
    protected List<InsertResponse> insertResponse;

    /**
     * Gets the value of the insertResponse property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the insertResponse property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getInsertResponse().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link InsertResponse }
     * 
     * 
     */
    public List<InsertResponse> getInsertResponse() {
        // Lazy creation keeps getInsertResponse from returning null.
        if (insertResponse == null) {
            insertResponse = new ArrayList<InsertResponse>();
        }
        return this.insertResponse;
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
     *         &lt;element name="sys_id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
        "sysId"
    })
    public static class InsertResponse {

        // Holds sys_id, the key the service assigned to the inserted row. It is null if the
        // element is absent.
        @XmlElement(name = "sys_id")
        protected String sysId;

        /**
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getSysId() {
            return sysId;
        }

        /**
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setSysId(String value) {
            this.sysId = value;
        }

    }

}
