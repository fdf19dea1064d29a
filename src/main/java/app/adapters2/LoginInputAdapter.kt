/*
 * Writes a CommonInput as GraphQL input fields, with no object braces of its own, and refuses with
 * an error to read one. userId becomes a nested contact object and appType a bare label string.
 * Each optional field goes through a present()-wrapped adapter.
 */
package app.adapters2

import app.auth.CommonInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object LoginInputAdapter: Adapter<CommonInput> {

    // Input types are only ever written
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonInput = error("Input type used in output position")

    /**
     * userId and appType are always written. password, otp and otpType are written only when they
     * are Optional.Present; otherwise their keys are left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommonInput) {
        writer.name("userId")
        // obj() wraps ContactInputAdapter in beginObject/endObject, so userId is sent as a nested
        // object rather than as loose fields.
        ContactInputAdapter.obj().toJson(writer, customScalarAdapters, value.userId)
        writer.name("appType")
        writer.value(value.appType.label)

        if (value.password is Optional.Present) {
            writer.name("password")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.password)
        }

        if (value.otp is Optional.Present) {
            writer.name("otp")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.otp)
        }

        if (value.otpType is Optional.Present) {
            writer.name("otpType")
            // nullable() lets a Present(null) otpType be written as JSON null, so OtpTypeAdapter
            // itself only receives non-null values.
            OtpTypeAdapter.nullable().present().toJson(writer, customScalarAdapters, value.otpType)
        }
    }
}
