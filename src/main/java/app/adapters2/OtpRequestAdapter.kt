package app.adapters2

import app.adapters.illegalState
import app.auth.OtpCredentialInput
import p2.Adapter
import p2.Adapters
import p2.CustomScalarAdapters
import t2.JsonReader
import t2.JsonWriter

object OtpRequestAdapter : Adapter<OtpCredentialInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OtpCredentialInput {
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
    value: OtpCredentialInput,
  ) {
    // All four keys are always written, in this order: userId, otp, otpType, appType. None of them
    // is optional.
    writer.name("userId")
    Adapters
      .adapterOf(ContactInputAdapter, false, 1)
      .toJson(writer, customScalarAdapters, value.userId)
    writer.name("otp")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.otp)
    writer.name("otpType")
    OtpTypeAdapter.toJson(writer, customScalarAdapters, value.otpType)
    writer.name("appType")
    // appType is emitted directly as its label, not through an adapter.
    writer.value(value.appType.label)
  }
}
