/*
 * Stand-in for com.freshchat.consumer.sdk.FaqOptions (the Freshchat support-chat SDK), which no registry here serves:
 * the options of the FAQ screen, kept as set (the Freshchat stand-in shows no screen).
 */
package com.freshchat.consumer.sdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores the FAQ screen options set through chained calls but, unlike the SDK class, which also
 * has getters, gives no way to read them back.
 */
public class FaqOptions {

    public enum FilterType {
        ARTICLE,
        CATEGORY
    }

    private boolean showFaqCategoriesAsGrid;
    private boolean showContactUsOnAppBar;
    private boolean showContactUsOnFaqScreens;
    private boolean showContactUsOnFaqNotHelpful;
    private List<String> tags = new ArrayList<>();
    private String filteredViewTitle;
    private FilterType filterType;

    public FaqOptions() {
    }

    public FaqOptions showFaqCategoriesAsGrid(boolean value) {
        showFaqCategoriesAsGrid = value;
        return this;
    }

    public FaqOptions showContactUsOnAppBar(boolean value) {
        showContactUsOnAppBar = value;
        return this;
    }

    public FaqOptions showContactUsOnFaqScreens(boolean value) {
        showContactUsOnFaqScreens = value;
        return this;
    }

    public FaqOptions showContactUsOnFaqNotHelpful(boolean value) {
        showContactUsOnFaqNotHelpful = value;
        return this;
    }

    public FaqOptions filterByTags(List<String> tags, String filteredViewTitle, FilterType filterType) {
        this.tags = tags == null ? new ArrayList<String>() : new ArrayList<>(tags);
        this.filteredViewTitle = filteredViewTitle;
        this.filterType = filterType;
        return this;
    }
}
