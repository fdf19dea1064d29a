/*
 * Reads and writes LoginSource as a JSON string, matching against and emitting each constant's
 * label.
 */
package app.adapters2

import app.adapters.readNonNullString
import app.auth.LoginSource
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object DeliveryChannelAdapter : Adapter<LoginSource> {
    // Unknown raw values map to UNKNOWN__
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginSource {
        val rawValue = reader.readNonNullString(customScalarAdapters)
        // For example, a string that no constant has as its label becomes UNKNOWN__. A later
        // toJson writes UNKNOWN__'s own label, so the original string does not survive a round
        // trip.
        return LoginSource.values().firstOrNull { it.label == rawValue } ?: LoginSource.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginSource) {
        writer.value(value.label)
    }
}
