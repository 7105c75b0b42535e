package com.example.commons;

/**
 * Small helpers shared by the tests.
 */
public final class TestUtil {

    private TestUtil() {
    }

    public static String repeat(String text, int times) {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < times; i++) {
            result.append(text);
        }
        return result.toString();
    }
}
