/*
 * Reads the next JSON string and fails with NullPointerException when nextString gives null.
 */
package app.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader

internal fun JsonReader.readNonNullString(customScalarAdapters: CustomScalarAdapters): String {
    val value = nextString()
    return value!!
}
