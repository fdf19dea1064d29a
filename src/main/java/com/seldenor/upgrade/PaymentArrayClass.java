package com.seldenor.upgrade;

/**
 * One row of the payment pickers (banks, states): the key the payment call sends and the name the list shows
 * and filters on.
 */
public class PaymentArrayClass {
    private final String key;
    private final String value;

    public PaymentArrayClass(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
