/*
 * Writes a LoginInput as the fields of a GraphQL input object and refuses to read one. Scalars go
 * through Apollo's built-in nullable adapters, nested objects through obj() so they get their own
 * braces, and enums through the adapters in this package. Each is wrapped in present() so only
 * Optional.Present values reach it. With every optional field Absent, the output is just appType
 * followed by userType.
 */
package app.adapters2

import app.auth.LoginInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object RegistrationInputAdapter: Adapter<LoginInput> {

    // Input types are only ever written
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginInput = error("Input type used in output position")

    /**
     * appType is always written first and userType always last. Each field between them is written
     * only when it is a Optional.Present; otherwise its key is omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginInput) {
        writer.name("appType")
        // IntAdapter takes a non-null Int, so appType can never be sent as null or left out.
        IntAdapter.toJson(writer, customScalarAdapters, value.appType)
        if (value.appVersionCode is Optional.Present) {
            writer.name("appVersionCode")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.appVersionCode)
        }
        if (value.appVersion is Optional.Present) {
            writer.name("appVersion")
            NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.appVersion)
        }
        if (value.device is Optional.Present) {
            writer.name("device")
            // obj() supplies the braces that DeviceInputAdapter does not write itself. nullable()
            // lets Present(null) go out as JSON null instead of an empty object.
            DeviceInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.device)
        }
        if (value.deviceToken is Optional.Present) {
            writer.name("deviceToken")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceToken)
        }
        if (value.source is Optional.Present) {
            writer.name("source")
            // source is a LoginSource, written as its label string through DeliveryChannelAdapter.
            DeliveryChannelAdapter.nullable().present().toJson(writer, customScalarAdapters, value.source)
        }
        if (value.sourceType is Optional.Present) {
            writer.name("sourceType")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.sourceType)
        }
        if (value.sessionFlag is Optional.Present) {
            writer.name("sessionFlag")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.sessionFlag)
        }
        if (value.pushNotificationSetting is Optional.Present) {
            writer.name("pushNotificationSetting")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.pushNotificationSetting)
        }
        if (value.authType is Optional.Present) {
            writer.name("authType")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.authType)
        }
        if (value.deeplinkData is Optional.Present) {
            // The JSON key is the lowercase "deeplinkdata" while the property is deeplinkData, so
            // renaming one does not rename the other.
            writer.name("deeplinkdata")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deeplinkData)
        }
        if (value.notificationChannel is Optional.Present) {
            writer.name("notificationChannel")
            // Read the chain from the inside out: each element may be null, the list itself may be
            // null, and present() unwraps the Optional. For example, Present(listOf(a, null))
            // writes a two-element array whose second entry is null.
            ChannelTypeAdapter.nullable().list().nullable().present()
                .toJson(writer, customScalarAdapters, value.notificationChannel)
        }
        if (value.networkInfo is Optional.Present) {
            writer.name("networkInfo")
            SignalInfoAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.networkInfo)
        }
        if (value.installedOn is Optional.Present) {
            writer.name("installedOn")
            // installedOn is untyped, so NullableAnyAdapter chooses the JSON form from the runtime
            // value.
            NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.installedOn)
        }
        if (value.loginCount is Optional.Present) {
            writer.name("loginCount")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.loginCount)
        }
        writer.name("userType")
        // userType is written directly through its value property with no Present check, so it is
        // required and always comes after every other key.
        writer.value(value.userType.value)
    }
}
