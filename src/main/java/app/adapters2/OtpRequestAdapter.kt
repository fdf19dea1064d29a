/*
 * Serializes an OTPCredentialInput as userId, otp, otpType and appType, each written
 * unconditionally and in that order. Decoding always throws because the type only appears as
 * input.
 */
package app.adapters2

import app.adapters.illegalState
import app.auth.OTPCredentialInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OtpRequestAdapter : Adapter<OTPCredentialInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OTPCredentialInput {
    throw reader.illegalState(customScalarAdapters, "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: OTPCredentialInput,
  ) {
    writer.name("userId")
    ContactInputAdapter
      .obj()
      .toJson(writer, customScalarAdapters, value.userId)
    writer.name("otp")
    StringAdapter.toJson(writer, customScalarAdapters, value.otp)
    writer.name("otpType")
    // otpType is written as the constant's value string through OtpTypeAdapter, while appType
    // below writes its label directly; an UNKNOWN__ otpType is still sent as that constant's
    // value.
    OtpTypeAdapter.toJson(writer, customScalarAdapters, value.otpType)
    writer.name("appType")
    writer.value(value.appType.label)
  }
}
