/*
 * Writes a UserId as the fields of a JSON input object that the caller opens and closes, and
 * reading one always throws. Only type is written every time, while each optional field is written
 * only when it is present.
 */
package app.adapters2

import app.adapters.illegalState
import app.auth.UserId
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional

object ContactInputAdapter : Adapter<UserId> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserId {
    throw reader.illegalState(customScalarAdapters, "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserId) {
    writer.name("type")
    writer.value(value.type.value)
    // An Absent field is skipped, so its key never appears, whereas Present(null) still writes the
    // key with a JSON null through the optional adapter.
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter
        .optional()
        .toJson(writer, customScalarAdapters, value.id)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      NullableStringAdapter
        .optional()
        .toJson(writer, customScalarAdapters, value.phone)
    }
    if (value.country is Optional.Present) {
      writer.name("country")
      // country goes through ConnectionTypeAdapter wrapped as nullable, so a present null is
      // written as JSON null without reaching ConnectionTypeAdapter.
      ConnectionTypeAdapter
        .nullable()
        .optional()
        .toJson(writer, customScalarAdapters, value.country)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter
        .optional()
        .toJson(writer, customScalarAdapters, value.email)
    }
  }
}
