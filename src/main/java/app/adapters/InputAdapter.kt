/*
 * Writes the inputs of the send-OTP query as JSON fields and refuses to read them back. toJson
 * emits six fields in a fixed order. The contact and device objects go to their own adapters
 * wrapped in obj(), and the remaining fields go to scalar adapters.
 */
package app.adapters

import app.adapters2.ContactInputAdapter
import app.adapters2.DeviceInputAdapter
import app.graphql.SendOTPQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object InputAdapter : Adapter<SendOTPQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendOTPQuery {
        // Any attempt to read this type from a response throws, because it is only written as
        // request input.
        throw reader.illegalState(customScalarAdapters, "Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendOTPQuery) {
        writer.name("input")
        // obj() wraps the nested adapter so that the contact fields are written inside their own
        // JSON object.
        ContactInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
        writer.name("type")
        // The type is written directly as its value string, not through an adapter.
        writer.value(value.type.value)
        writer.name("appType")
        IntAdapter.toJson(writer, customScalarAdapters, value.appType)
        writer.name("device")
        DeviceInputAdapter.obj().toJson(writer, customScalarAdapters, value.device)
        writer.name("deviceToken")
        StringAdapter.toJson(writer, customScalarAdapters, value.deviceToken)
        writer.name("pushNotificationSetting")
        IntAdapter.toJson(writer, customScalarAdapters, value.pushNotificationSetting)
    }
}
