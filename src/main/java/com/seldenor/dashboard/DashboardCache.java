package com.seldenor.dashboard;

import com.seldenor.AppState;

/**
 * Read access to the member statistics that the dashboard call stored in AppState
 * (PHOTOTHUMB, NOOFPHOTOS, PARTNERPREFSET, PHOTOAVAILABLE, ...). Null when the key is absent or
 * the statistics are not loaded.
 */
public final class DashboardCache {

    private DashboardCache() {
    }

    public static Object get(String key) {
        return AppState.getInstance().getMemberStats() == null ? null : AppState.getInstance().getMemberStats().get(key);
    }
}
