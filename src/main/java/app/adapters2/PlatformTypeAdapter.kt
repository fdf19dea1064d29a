/*
 * Reads and writes FeatureFlag as a JSON string by label, so each known constant round-trips as
 * the same text.
 */
package app.adapters2

import app.adapters.readNonNullString
import app.auth.FeatureFlag
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PlatformTypeAdapter : Adapter<FeatureFlag> {
    // Unknown raw values map to UNKNOWN__
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeatureFlag {
        val rawValue = reader.readNonNullString(customScalarAdapters)
        // values() builds a fresh array on each read and the match is a linear scan, with the
        // first declared match winning.
        return FeatureFlag.values().firstOrNull { it.label == rawValue } ?: FeatureFlag.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeatureFlag) {
        writer.value(value.label)
    }
}
