package com.seldenor;

import java.util.ArrayList;
import java.util.List;

/**
 * List helper of the discover screen: copyList gives a new list with the same items, which the screen puts back
 * into the list it clears.
 */
public final class DeviceCheck {

    private DeviceCheck() { }

    public static <T> ArrayList<T> copyList(List<T> list) {
        return new ArrayList<>(list);
    }
}
