/*
 * Steps from first toward last by step and returns last itself. Iteration stops only when the
 * returned value equals last.
 */
package util.range

import kotlin.collections.IntIterator
import java.util.NoSuchElementException

class IntProgressionIterator(first: Int, last: Int, val step: Int) : IntIterator() {
    val end = last
    var hasNext = if (step > 0) first <= last else first >= last
    var next = if (hasNext) first else last

    override fun hasNext(): Boolean = hasNext

    // Returns the current value and advances by the step
    override fun nextInt(): Int {
        val value = next
        if (value == end) {
            // This is reached after the final value has been returned, or when the range starts
            // empty, because next was then set to last.
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}
