/*
 * Removes the list entry at index and returns a new, empty TreeSet.
 */
package com.seldenor.editprof;

import java.util.ArrayList;
import java.util.TreeSet;

public final class ListIndexRemover {
    public static TreeSet removeAtIndex(ArrayList list, int index) {
        list.remove(index);
        return new TreeSet();
    }
}
