/*
 * Maps OTPType constants to and from JSON strings by comparing each constant's value field.
 */
package app.adapters2

import app.adapters.readNonNullString
import app.auth.OTPType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OtpTypeAdapter : Adapter<OTPType> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): OTPType {
    val rawValue = reader.readNonNullString(customScalarAdapters)
    // The match is exact, so any string that equals no constant's value, including one in a
    // different letter case, decodes to UNKNOWN__ without error.
    return OTPType.values().firstOrNull { value ->
      value.value == rawValue
    } ?: OTPType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OTPType,
  ) {
    writer.value(value.value)
  }
}
