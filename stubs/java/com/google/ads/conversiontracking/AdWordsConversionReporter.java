/*
 * Stand-in for com.google.ads.conversiontracking.AdWordsConversionReporter (Google's conversion tracking SDK for
 * Android, shipped as a downloaded jar that no registry serves). Tracks and sends nothing: the deep-link URI handed
 * to registerReferrer is ignored.
 */
package com.google.ads.conversiontracking;

import android.content.Context;
import android.net.Uri;

public class AdWordsConversionReporter {

    /** Called with the URI the app was opened with (the launching intent's data, null when there is none). */
    public static void registerReferrer(Context context, Uri uri) {
    }
}
