package com.seldenor.common;

import android.content.Context;

import java.util.List;

/**
 * The app's analytics calls (events, screen views, timings, error codes, custom dimensions,
 * install campaign). This build sends analytics nowhere, so every call is accepted and does
 * nothing observable.
 */
public final class AnalyticsManager {

    private AnalyticsManager() {
    }

    public static void initializeAnalyticsTracker(Context context) {
    }

    public static void sendEvent(String category, String action, String label) {
    }

    public static void sendScreenViewFA(Context context, String screenName) {
    }

    public static void sendTiming(String category, long timeMillis, String name) {
    }

    public static void sendErrorCode(Integer errorCode, String url, String from) {
    }

    public static void setCustomDimension(int index, String value) {
    }

    public static void sendCampaign(String campaign) {
    }

    public static void sendMultipleGAEvents(List<?> events) {
    }
}
