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

/**
 * Gives each thread its own [Random], made the first time that thread asks.
 */
internal class ImplStorage : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
}
