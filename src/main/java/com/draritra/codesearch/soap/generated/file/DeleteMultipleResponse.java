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
@XmlRootElement(name = "deleteMultipleResponse")
public class DeleteMultipleResponse {

    // count is a String, not a number, so the reply is kept exactly as sent and the caller must
    // parse it; it is null when the element is absent.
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
        // Setting count only changes this local object; it has no effect on any remote data.
        this.count = value;
    }

}
