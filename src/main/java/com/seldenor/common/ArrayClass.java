package com.seldenor.common;

/**
 * One entry of a single-choice picker list: the server's id for the value and the label shown.
 * The key 505050 marks a header row (see ListAdapter).
 */
public class ArrayClass {

    public int key;
    public String value;

    public ArrayClass(int key, String value) {
        this.key = key;
        this.value = value;
    }

    public int getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
