/*
 * Maps ConnectionType to and from JSON strings using each constant's rawValue, so a known string
 * that is read and written back comes out unchanged.
 */
package app.adapters2

import app.adapters.readNonNullString
import app.auth.ConnectionType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ConnectionTypeAdapter : Adapter<ConnectionType> {

    // Unknown raw values map to UNKNOWN__
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectionType {
        val rawValue = reader.readNonNullString(customScalarAdapters)
        // values() is scanned in declaration order on every call, and the first constant whose
        // rawValue matches wins.
        return ConnectionType.values().firstOrNull { it.rawValue == rawValue } ?: ConnectionType.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectionType) {
        writer.value(value.rawValue)
    }
}
