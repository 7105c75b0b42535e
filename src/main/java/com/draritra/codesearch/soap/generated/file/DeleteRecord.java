package com.draritra.codesearch.soap.generated.file;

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
        "sysId"
})
@XmlRootElement(name = "deleteRecord")
public class DeleteRecord {

    // sys_id is the only element in this request and is marked required, so the schema expects it
    // and a null here gives a request without the identifier.
    @XmlElement(name = "sys_id", required = true)
    protected String sysId;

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

}
