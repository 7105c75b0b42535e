/*
 * Holds the one value an insert call sends back. JAXB binds the root element insertResponse to
 * this class, and its field to the child element sys_id, which ServiceNowSoap.insert returns to
 * its caller as a String.
 */
package com.draritra.codesearch.soap.generated.file;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@SuppressWarnings("all")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "sysId"
})
@XmlRootElement(name = "insertResponse")
public class InsertResponse {

    // Stays null if the response has no sys_id element.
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
