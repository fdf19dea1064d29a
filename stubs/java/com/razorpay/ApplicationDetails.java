/*
 * Stand-in for com.razorpay.ApplicationDetails (Razorpay Custom UI SDK, com.razorpay:customui), which no registry
 * here serves: an installed UPI app, by name and package.
 */
package com.razorpay;

public class ApplicationDetails {

    private final String appName;
    private final String packageName;

    public ApplicationDetails(String appName, String packageName) {
        this.appName = appName;
        this.packageName = packageName;
    }

    public String getAppName() {
        return appName;
    }

    public String getPackageName() {
        return packageName;
    }
}
