/*
 * Empties the given list and returns a new list holding the set's sorted elements.
 */
package com.seldenor.editprof;

import java.util.ArrayList;
import java.util.TreeSet;

public final class ListClearCopier {
    public static ArrayList copyFromSet(ArrayList list, TreeSet treeSet) {
        list.clear();
        return new ArrayList(treeSet);
    }
}
