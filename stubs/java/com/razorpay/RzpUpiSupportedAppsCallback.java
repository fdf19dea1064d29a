/*
 * Stand-in for com.razorpay.RzpUpiSupportedAppsCallback (Razorpay Custom UI SDK, com.razorpay:customui), which no
 * registry here serves: receives the installed UPI apps.
 */
package com.razorpay;

import java.util.List;

public interface RzpUpiSupportedAppsCallback {
    void onReceiveUpiSupportedApps(List<ApplicationDetails> list);
}
