package com.seldenor.home;

import androidx.lifecycle.Observer;

import com.seldenor.ui.myChats.MyChatActivity;

/**
 * Each instance acts by its kind: onChanged and c() switch on it, and the static handlers below
 * fix kinds 0, 1, 2, 3, 6, 7, 8 and 9. The library kinds (2, 3, 6 to 9) wait in
 * HomeDispatcherLibraryParts.java, outside the build.
 */
public final class HomeDispatcher implements Observer {
    public final int kind;

    public HomeDispatcher(int kind) {
        this.kind = kind;
    }
    public static final HomeDispatcher homeScreenHandler = new HomeDispatcher(0);
    public static final HomeDispatcher chatHandler = new HomeDispatcher(1);

    @Override
    public void onChanged(Object chatResponse) {
        // Only kind 0 goes to the home screen; every other kind goes to chat logging. The value
        // must be a String or the cast throws.
        switch (kind) {
            case 0:
                HomeScreen.logChatResponse((String) chatResponse);
                break;
            default:
                MyChatActivity.Companion.logChatResponse((String) chatResponse);
                break;
        }
    }
}

