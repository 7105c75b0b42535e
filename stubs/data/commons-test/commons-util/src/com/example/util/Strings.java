package com.example.util;

/**
 * String helpers, also used by the glide scripts.
 */
public final class Strings {

    private Strings() {
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }
}
