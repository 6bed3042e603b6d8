package com.jalrevo.cloudsalebos.utils;

import java.util.Map;

public class MapUtils {

    /**
     * The key's value as an int, or defaultValue when it is missing or not a whole number.
     */
    public static int getMapInt(Map<String, ?> map, String key, int defaultValue) {
        Object value = map == null ? null : map.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
