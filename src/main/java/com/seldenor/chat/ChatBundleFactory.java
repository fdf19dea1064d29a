package com.seldenor.chat;

import android.os.Bundle;

/**
 * Builds the one-value argument Bundles that the chat screens (and the edit-profile host) pass to
 * their fragments, e.g. ("CataType", group) or ("page_type", 1264).
 */
public final class ChatBundleFactory {

    private ChatBundleFactory() {
    }

    public static Bundle create(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    public static Bundle createBundle(String key, int value) {
        return create(key, value);
    }
}
