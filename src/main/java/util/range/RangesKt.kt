/*
 * Builds ranges: downTo counts down by one, step keeps the range's direction but changes its
 * stride, and until leaves out its upper bound.
 */
package util.range

@Suppress("NOTHING_TO_INLINE")
inline infix fun Int.downTo(to: Int): IndexRange {
    return IndexRange(this, to, -1)
}

@Suppress("NOTHING_TO_INLINE")
inline fun IndexRange.step(step: Int): IndexRange {
    val isPositive = step > 0
    if (!isPositive) throw IllegalArgumentException("Step must be positive, was: $step.")
    return IndexRange(first, last, if (this.step > 0) step else -step )
}

inline fun Int.until(to: Int): IntRange {
    // to - 1 would overflow at Int.MIN_VALUE, so EMPTY is returned instead.
    if (to <= Int.MIN_VALUE) return IntRange.EMPTY
    return IntRange(this, to - 1)
}

fun minLong(a: Long, b: Long): Long = if (a <= b) a else b
