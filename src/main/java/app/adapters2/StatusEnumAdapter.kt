package app.adapters2

import app.adapters.readNonNullString
import app.auth.ProfileCreatedBy
import p2.Adapter
import p2.CustomScalarAdapters
import t2.JsonReader
import t2.JsonWriter

object StatusEnumAdapter : Adapter<ProfileCreatedBy> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): ProfileCreatedBy {
    val rawValue = readNonNullString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Matches the raw string against value. A string no constant carries falls back to UNKNOWN__
    // rather than raising an error.
    return ProfileCreatedBy.values().firstOrNull { value ->
      value.value == rawValue
    } ?: ProfileCreatedBy.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProfileCreatedBy,
  ) {
    writer.value(value.value)
  }
}
