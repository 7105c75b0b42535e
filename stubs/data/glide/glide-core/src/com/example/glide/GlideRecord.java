package com.example.glide;

import java.util.HashMap;
import java.util.Map;

/**
 * One row of a table, read and written through the glide API.
 */
public class GlideRecord {

    private final String table;
    private final Map<String, String> values = new HashMap<>();

    public GlideRecord(String table) {
        this.table = table;
    }

    public String getTable() {
        return table;
    }

    public void setValue(String column, String value) {
        values.put(column, value);
    }

    public String getValue(String column) {
        return values.get(column);
    }
}
