package com.draritra.codesearch.soap.generated.file;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "sysId",
        "count"
})
@XmlRootElement(name = "getKeysResponse")
public class GetKeysResponse {

    // Each sys_id element in the reply becomes one entry, in document order; an empty list means
    // the reply held no such element.
    @XmlElement(name = "sys_id")
    protected List<String> sysId;
    // count is plain text as received and stays null if the reply has no count element.
    protected String count;

    // The list is created on first access and the live list is returned, so a caller adds ids to
    // it directly; there is no setter, and this getter never returns null.
    public List<String> getSysId() {
        if (sysId == null) {
            sysId = new ArrayList<String>();
        }
        return this.sysId;
    }

    /**
     * Gets the value of the count property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCount() {
        return count;
    }

    /**
     * Sets the value of the count property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCount(String value) {
        this.count = value;
    }

}
