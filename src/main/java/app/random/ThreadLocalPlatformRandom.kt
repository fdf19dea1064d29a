package app.random

import java.util.Random

internal class ThreadLocalPlatformRandom: PlatformRandom() {
    /**
     * One ImplStorage per instance; impl is not cached in a field.
     */
    val implStorage = ImplStorage()

    /**
     * Fetched from implStorage on every access.
     */
    override val impl: Random
        get() = implStorage.get()
}
