/*
 * Converts ProfileCreatedBy constants to and from JSON strings through each constant's value
 * field.
 */
package app.adapters2

import app.adapters.readNonNullString
import app.auth.ProfileCreatedBy
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object StatusEnumAdapter : Adapter<ProfileCreatedBy> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): ProfileCreatedBy {
    val rawValue = reader.readNonNullString(customScalarAdapters)
    // values() builds a fresh array on every read; any string that equals no constant's value
    // resolves to UNKNOWN__ instead of throwing, and writing a known constant gives back its value
    // unchanged.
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
