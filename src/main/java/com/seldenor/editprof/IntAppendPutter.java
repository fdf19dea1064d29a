/*
 * Appends the int to the builder, then stores the builder's whole text under the key.
 */
package com.seldenor.editprof;

public final class IntAppendPutter {
    public static void appendIntAndPut(StringBuilder builder, int value, androidx.collection.ArrayMap paramsMap, String key) {
        builder.append(value);
        paramsMap.put(key, builder.toString());
    }
}
