package util.range

class IntRange(start: Int, endInclusive: Int)  : IndexRange(start, endInclusive, 1) {

    /**
     * Checks if the specified [value] belongs to this range.
     */
    operator fun contains(value: Int): Boolean = first <= value && value <= last

    /**
     * All empty ranges are equal whatever their bounds, so IntRange(1,0) equals IntRange(5,2).
     */
    override fun equals(other: Any?): Boolean {
        if (other is IntRange) {
            return isEmpty() && other.isEmpty() ||
                    first == other.first && last == other.last
        }
        return false
    }

    override fun hashCode(): Int {
        // Empty ranges share -1 to match equals; IntRange(2,5) gives 31*2+5 = 67.
        return if (isEmpty()) -1 else (31 * first + last)
    }

    override fun isEmpty(): Boolean = first > last

    override fun toString(): String = "$first..$last"

    companion object {
        /** An empty range of values of type Int. */
        public val EMPTY: IntRange = IntRange(1,0)
    }
}
