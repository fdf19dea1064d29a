/*
 * Stand-in for com.google.ads.conversiontracking.AdWordsAutomatedUsageReporter (Google's conversion tracking SDK for
 * Android, shipped as a downloaded jar that no registry serves). Reports nothing: the conversion id is ignored.
 */
package com.google.ads.conversiontracking;

import android.content.Context;

public class AdWordsAutomatedUsageReporter {

    /** Called with the app's conversion id (the conversion_id string resource). */
    public static void enableAutomatedUsageReporting(Context context, String conversionId) {
    }
}
