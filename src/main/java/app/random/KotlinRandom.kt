package app.random

import java.io.Serializable

abstract class KotlinRandom() {

    /**
     * Returns an [Int] with at most [bitCount] bits set.
     *
     * @param bitCount an [Int] in the `0..32` range
     */
    abstract fun nextBits(bitCount: Int): Int

    /**
     * Returns a random [Int] made of 32 random bits.
     */
    open fun nextInt(): Int =
        nextBits(32)

    /**
     * Both methods delegate to platformImpl, so Default adds no state of its own.
     */
    companion object Default : KotlinRandom(), Serializable {
        override fun nextBits(bitCount: Int): Int =
            platformImpl.nextBits(bitCount)

        // Overridden so nextInt does not fall back to nextBits(32).
        override fun nextInt(): Int =
            platformImpl.nextInt()

        // Set while the companion initializes, so it is ready before any call on Default.
        private val platformImpl: KotlinRandom =
            ThreadLocalPlatformRandom()
    }
}
