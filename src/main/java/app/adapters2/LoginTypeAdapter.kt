/*
 * Converts Gender values to and from JSON strings. Reading picks the first constant whose label
 * equals the string, and writing emits the label.
 */
package app.adapters2

import app.adapters.readNonNullString
import app.auth.Gender
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object LoginTypeAdapter : Adapter<Gender> {
    // Unknown raw values map to UNKNOWN__
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Gender {
        val rawValue = reader.readNonNullString(customScalarAdapters)
        // Any string that matches no label, including one that differs only in letter case, falls
        // back to UNKNOWN__.
        return Gender.values().firstOrNull { it.label == rawValue } ?: Gender.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Gender) {
        writer.value(value.label)
    }
}
