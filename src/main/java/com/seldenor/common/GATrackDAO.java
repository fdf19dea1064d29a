package com.seldenor.common;

/**
 * One analytics event (category, action, label) queued by the contact filter screens and sent
 * in one batch with AnalyticsManager.sendMultipleGAEvents. Two entries with the same three values
 * are equal, so a queue holds each event once.
 */
public class GATrackDAO {
    public String category;
    public String action;
    public String label;

    public GATrackDAO(String category, String action, String label) {
        this.category = category;
        this.action = action;
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GATrackDAO)) return false;
        GATrackDAO other = (GATrackDAO) o;
        return java.util.Objects.equals(category, other.category)
                && java.util.Objects.equals(action, other.action)
                && java.util.Objects.equals(label, other.label);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(category, action, label);
    }
}
