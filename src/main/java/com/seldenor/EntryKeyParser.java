/*
 * Parses the entry key's text as an int; a non-numeric key throws NumberFormatException.
 */
package com.seldenor;

import java.util.Map;

public final class EntryKeyParser {

    public static int parseKey(Map.Entry entry)
    {
        return Integer.parseInt(entry.getKey().toString());
    }
}
