/*
 * Backs PlatformRandom with ThreadLocalRandom, fetched on every access so each thread uses its own
 * generator.
 */
package app.random2

import app.random.PlatformRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class ThreadLocalRandomSource : PlatformRandom() {

    override val impl: Random
        get() = ThreadLocalRandom.current()
}
