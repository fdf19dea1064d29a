package app.adapters2

import app.adapters.readNonNullString
import app.auth.OtpType
import p2.Adapter
import p2.CustomScalarAdapters
import t2.JsonReader
import t2.JsonWriter

object OtpTypeAdapter : Adapter<OtpType> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): OtpType {
    val rawValue = readNonNullString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Looks up by value. An unmatched string yields UNKNOWN__, and toJson writes the same property
    // back, so known constants round-trip.
    return OtpType.values().firstOrNull { value ->
      value.value == rawValue
    } ?: OtpType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OtpType,
  ) {
    writer.value(value.value)
  }
}
