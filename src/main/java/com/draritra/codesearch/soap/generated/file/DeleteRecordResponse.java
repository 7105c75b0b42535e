package com.draritra.codesearch.soap.generated.file;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * 操作数据库-结构类
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "count"
})
@XmlRootElement(name = "deleteRecordResponse")
public class DeleteRecordResponse {

    // count is kept as raw text from the reply and is null when the element is missing, so a
    // caller must check for null before parsing it.
    protected String count;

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
