/*
 * Wraps a string so that it prints in angle brackets, as <abc>.
 */
package app.coroutine

internal class BracketedString(
    @JvmField val value: String
) {
    override fun toString(): String =
        "<$value>"
}
