/*
 * Converts LoginResponseCode to and from its JSON string form by matching each constant's label.
 */
package app.adapters2

import app.adapters.readNonNullString
import app.auth.LoginResponseCode
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object AuthTypeAdapter : Adapter<LoginResponseCode> {
    // Unknown raw values map to UNKNOWN__
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginResponseCode {
        val rawValue = reader.readNonNullString(customScalarAdapters)
        // A string that matches no label is lost. Writing UNKNOWN__ back emits that constant's own
        // label, not the original text. If two labels were equal, the constant declared first
        // would win.
        return LoginResponseCode.values().firstOrNull { it.label == rawValue } ?: LoginResponseCode.UNKNOWN__
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginResponseCode) {
        writer.value(value.label)
    }
}
