package com.seldenor.daily6;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Actions on a daily recommendation taken from a screen opened over DailySwipe (the daily
 * profile screen or the enlarged photo). The screen closes with an action "Success" result that
 * DailySwipe.onActivityResult turns into the card's swipe: 1374 completes the right swipe (the
 * interest or message is sent by onViewSwipedToRight), 1148 takes the card away as skipped.
 */
public class daily6_action {

    public static final int RESULT_INTEREST = 1374;
    public static final int RESULT_SKIP = 1148;

    private daily6_action() {
    }

    /** Interest for the card at position. */
    public static void ExpressInterestInvoke(int position, View thumbView, Activity activity) {
        finishWith(activity, RESULT_INTEREST, position);
    }

    /** "No" / skip for the card at position. */
    public static void ShortListProfileInvoke(int position, View thumbView, Activity activity) {
        finishWith(activity, RESULT_SKIP, position);
    }

    private static void finishWith(Activity activity, int resultCode, int position) {
        if (activity == null) return;
        Intent result = new Intent();
        result.setAction("Success");
        result.putExtra("position", position);
        activity.setResult(resultCode, result);
        activity.finish();
    }
}
