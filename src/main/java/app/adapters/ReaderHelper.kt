package app.adapters

import p2.h_2
import t2.f_2

/**
 * The !! throws NullPointerException when the value read is null, so callers always get a non-null
 * String.
 */
internal fun f_2.readNonNullString(customScalarAdapters: h_2): String {
    val value = D()
    return value!!
}
