/*
 * Appends the string to the builder, then stores the builder's whole text under the key.
 */
package com.seldenor.editprof;

public final class StringAppendPutter {
    public static void appendStringAndPut(StringBuilder builder, String value, androidx.collection.ArrayMap paramsMap, String key) {
        builder.append(value);
        paramsMap.put(key, builder.toString());
    }
}
