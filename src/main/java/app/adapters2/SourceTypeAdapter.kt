/*
 * Maps IntermediatePageType to and from JSON strings by label. Decoding falls back on unrecognized
 * values, and encoding writes the constant's label verbatim.
 */
package app.adapters2

import app.adapters.readNonNullString
import app.auth.IntermediatePageType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SourceTypeAdapter : Adapter<IntermediatePageType> {
    // Unknown raw values map to UNKNOWN__
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IntermediatePageType {
        val rawValue = reader.readNonNullString(customScalarAdapters)
        // UNKNOWN__ carries its own label, so re-encoding a decoded unknown value does not
        // reproduce the string that was read.
        return IntermediatePageType.values().firstOrNull { it.label == rawValue } ?: IntermediatePageType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IntermediatePageType) {
        writer.value(value.label)
    }
}
