package com.draritra.codesearch.soap.generated.file;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Request wrapper of the get operation: the sys_id of the record, and an optional view.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "sysId",
        "useView"
})
@XmlRootElement(name = "get")
public class Get {

    // The Java names differ from the element names on the wire, sys_id and __use_view; propOrder
    // keeps sysId ahead of useView in the marshalled request.
    @XmlElement(name = "sys_id", required = true)
    protected String sysId;
    // Not marked required, so JAXB leaves the element out of the request when useView is null.
    @XmlElement(name = "__use_view")
    protected String useView;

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
     * Gets the value of the useView property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUseView() {
        return useView;
    }

    /**
     * Sets the value of the useView property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUseView(String value) {
        this.useView = value;
    }

}
