package app.adapters2

import app.adapters.illegalState
import app.auth.UserId
import p2.Adapter
import p2.Adapters
import p2.CustomScalarAdapters
import p2.Optional
import t2.JsonReader
import t2.JsonWriter

object ContactInputAdapter : Adapter<UserId> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserId {
    throw illegalState(
      reader,
      "reader",
      customScalarAdapters,
      "customScalarAdapters",
      "Input type used in output position",
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserId) {
    // type is always written first and unconditionally. Every later key appears only when its
    // field is Present.
    writer.name("type")
    writer.value(value.type.value)
    if (value.id is Optional.Present) {
      writer.name("id")
      Adapters.IdAdapter
        .optional()
        .toJson(writer, customScalarAdapters, value.id)
    }
    if (value.phone is Optional.Present) {
      writer.name("phone")
      Adapters.NullableStringAdapter
        .optional()
        .toJson(writer, customScalarAdapters, value.phone)
    }
    if (value.country is Optional.Present) {
      writer.name("country")
      // country is wrapped in nullable, then optional. Present(null) writes an explicit null, and
      // Absent omits the key entirely.
      Adapters
        .nullable(ConnectionTypeAdapter)
        .optional()
        .toJson(writer, customScalarAdapters, value.country)
    }
    if (value.email is Optional.Present) {
      writer.name("email")
      Adapters.NullableStringAdapter
        .optional()
        .toJson(writer, customScalarAdapters, value.email)
    }
  }
}
