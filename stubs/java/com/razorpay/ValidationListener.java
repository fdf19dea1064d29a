/*
 * Stand-in for com.razorpay.ValidationListener (Razorpay Custom UI SDK, com.razorpay:customui), which no registry
 * here serves: the answer to Razorpay.validateFields.
 */
package com.razorpay;

import java.util.Map;

public interface ValidationListener {
    void onValidationSuccess();

    void onValidationError(Map<String, String> error);
}
