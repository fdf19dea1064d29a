/*
 * Reads and writes ProfileStatus as a JSON string, keyed on each constant's value rather than its
 * Kotlin name.
 */
package app.adapters2

import app.adapters.readNonNullString
import app.auth.ProfileStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RoleEnumAdapter : Adapter<ProfileStatus> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): ProfileStatus {
    val rawValue = reader.readNonNullString(customScalarAdapters)
    // For example, a string that equals no constant's value yields UNKNOWN__, and a later toJson
    // writes UNKNOWN__'s own value, not the original string.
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
