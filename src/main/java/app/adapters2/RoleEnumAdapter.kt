package app.adapters2

import app.adapters.readNonNullString
import app.auth.ProfileStatus
import p2.Adapter
import p2.CustomScalarAdapters
import t2.JsonReader
import t2.JsonWriter

object RoleEnumAdapter : Adapter<ProfileStatus> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): ProfileStatus {
    val rawValue = readNonNullString(reader, "reader", customScalarAdapters, "customScalarAdapters")
    // Lookup is by value. Unrecognized strings map to UNKNOWN__, so the lookup itself never fails.
    return ProfileStatus.values().firstOrNull { value ->
      value.value == rawValue
    } ?: ProfileStatus.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProfileStatus,
  ) {
    writer.value(value.value)
  }
}
