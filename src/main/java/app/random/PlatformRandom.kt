package app.random

import java.util.Random

/**
 * A random implementation that wraps [Random] to provide the [nextBits] method.
 */
internal abstract class PlatformRandom: KotlinRandom() {
    /**
     * Every call to nextBits and nextInt goes through impl.
     */
    abstract val impl: Random

    /**
     * Keeps the top bitCount bits of one nextInt value. With bitCount 8, ushr 24 leaves 0..255 and
     * -8 shr 31 is all ones. With bitCount 0, ushr 32 shifts by 0, so the mask (-0 shr 31 = 0) is
     * what forces the result to 0.
     */
    override fun nextBits(bitCount: Int): Int =
        (impl.nextInt().ushr(32 - bitCount)) and (-bitCount shr 31)

    /**
     * Same result as nextBits(32), whose shift is 0 and mask all ones, but without the extra
     * arithmetic.
     */
    override fun nextInt(): Int =
        impl.nextInt()
}
