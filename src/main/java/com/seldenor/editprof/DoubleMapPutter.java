/*
 * Stores a Double in the given map as its decimal string, under the key.
 */
package com.seldenor.editprof;

public final class DoubleMapPutter {
    public static void putDouble(Double value, androidx.collection.ArrayMap paramsMap, String key) {
        paramsMap.put(key, Double.toString(value.doubleValue()));
    }
}
