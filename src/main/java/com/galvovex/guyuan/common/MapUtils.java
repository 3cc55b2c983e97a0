/*
 * Looks up a string, giving an empty string for a missing key or a null value.
 */
package com.galvovex.guyuan.common;

import java.util.Map;

public class MapUtils {
    public static String getString(Map<String, String> map, String key) {
        String value = map.get(key);
        return value == null ? "" : value;
    }
}
