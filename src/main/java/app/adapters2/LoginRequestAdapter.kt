/*
 * Serializes a PasswordCredentialInput for sending as three required fields in fixed order:
 * userId, password and appType. Decoding always fails with an illegal-state error because this
 * type is only used as input.
 */
package app.adapters2

import app.adapters.illegalState
import app.auth.PasswordCredentialInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LoginRequestAdapter : Adapter<PasswordCredentialInput> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): PasswordCredentialInput {
    throw reader.illegalState(customScalarAdapters, "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PasswordCredentialInput,
  ) {
    writer.name("userId")
    // obj() nests the UserId fields inside their own JSON object, because ContactInputAdapter
    // writes only names and values.
    ContactInputAdapter
      .obj()
      .toJson(writer, customScalarAdapters, value.userId)
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
    writer.name("appType")
    writer.value(value.appType.label)
  }
}
