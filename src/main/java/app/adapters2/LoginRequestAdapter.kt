package app.adapters2

import app.adapters.illegalState
import app.auth.PasswordCredentialInput
import p2.Adapter
import p2.Adapters
import p2.CustomScalarAdapters
import t2.JsonReader
import t2.JsonWriter

object LoginRequestAdapter : Adapter<PasswordCredentialInput> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): PasswordCredentialInput {
    // Only used to serialize. Decoding throws.
    throw illegalState(
      reader,
      "reader",
      customScalarAdapters,
      "customScalarAdapters",
      "Input type used in output position",
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PasswordCredentialInput,
  ) {
    // userId, password and appType are always written, in this order. None is optional, so every
    // call emits all three keys.
    writer.name("userId")
    Adapters
      .adapterOf(ContactInputAdapter, false, 1)
      .toJson(writer, customScalarAdapters, value.userId)
    writer.name("password")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.password)
    writer.name("appType")
    writer.value(value.appType.label)
  }
}
