package com.seldenor.revamplogin

import prefs.PreferenceStore

object ResponseHelper {
    // Throws a NullPointerException carrying the given message when the result is null.
    @JvmStatic
    fun fetchChecked(key: String, value: String, message: String): Any {
        // The return type is non-null Any, so callers never receive null.
        return PreferenceStore().f(key, value) ?: throw NullPointerException(message)
    }
}
