/*
 * Builds the IllegalStateException that adapters throw; it returns the exception rather than
 * throwing it, and ignores both the reader and customScalarAdapters.
 */
package app.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

internal fun JsonReader.illegalState(customScalarAdapters: CustomScalarAdapters, message: String): IllegalStateException {
    return IllegalStateException(message)
}
