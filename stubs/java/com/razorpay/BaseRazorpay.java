/*
 * Stand-in for com.razorpay.BaseRazorpay (Razorpay Custom UI SDK, com.razorpay:customui), which no registry here
 * serves. Lists the installed UPI apps the way the SDK does, from the package manager (apps that open "upi://pay"
 * links); this sends nothing.
 */
package com.razorpay;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BaseRazorpay {

    /** The installed apps that can pay a UPI link. */
    public static List<ApplicationDetails> getAppsWhichSupportUpi(Context context) {
        PackageManager packageManager = context.getPackageManager();
        Intent upiIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"));
        Map<String, ApplicationDetails> apps = new LinkedHashMap<>();
        for (ResolveInfo info : packageManager.queryIntentActivities(upiIntent, 0)) {
            if (info.activityInfo == null) {
                continue;
            }
            String packageName = info.activityInfo.packageName;
            if (!apps.containsKey(packageName)) {
                apps.put(packageName, new ApplicationDetails(String.valueOf(info.loadLabel(packageManager)), packageName));
            }
        }
        return new ArrayList<>(apps.values());
    }

    /** The same list, handed to callback. */
    public static void getAppsWhichSupportUpi(Context context, RzpUpiSupportedAppsCallback callback) {
        callback.onReceiveUpiSupportedApps(getAppsWhichSupportUpi(context));
    }
}
