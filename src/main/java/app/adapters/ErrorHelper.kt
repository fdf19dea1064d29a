package app.adapters

import p2.h_2
import t2.f_2

/**
 * Returns the exception without throwing it; callers must throw it themselves.
 */
internal fun f_2.illegalState(customScalarAdapters: h_2, message: String): IllegalStateException {
    return IllegalStateException(message)
}
