package com.seldenor.common;

/**
 * A key / value pair kept as text: the notification, SMS and mailer mappings and the country
 * code list of the login screens.
 */
public class ArrayClassNew {

    public String key;
    public String value;

    public ArrayClassNew(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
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
