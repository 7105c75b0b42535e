package com.example.glide;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds an encoded query from conditions joined by "^".
 */
public class Query {

    private final List<String> conditions = new ArrayList<>();

    public Query addCondition(String column, String operator, String value) {
        conditions.add(column + operator + value);
        return this;
    }

    public String encode() {
        return String.join("^", conditions);
    }
}
