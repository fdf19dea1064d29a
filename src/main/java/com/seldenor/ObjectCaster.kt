package com.seldenor

import prefs.PreferenceStore

/**
 * An object casting utility function
 */
object ObjectCaster{
    /**
     * Fetches a value from the store and casts it.
     * Throws a [NullPointerException] if the fetched value is null.
     *
     * @param typeRequired The type code passed to the store
     * @param key The key to fetch
     * @param exceptionMsg The exception message for a null value
     * @return The fetched value
     */
    @JvmStatic
    fun <T> fetchAndCast(typeRequired: Int, preferenceStore: PreferenceStore, key: String, exceptionMsg: String): T {
        // T is erased at runtime, so this check only rejects null. A value of the wrong type
        // passes and fails where the caller uses it.
        return preferenceStore.getValue(key, typeRequired) as? T?:
                throw NullPointerException(exceptionMsg)
    }
}
