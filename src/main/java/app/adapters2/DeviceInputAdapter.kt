/*
 * Writes a DeviceInfo as the fields of a GraphQL input object, and raises an error if asked to
 * read one. Every field is a nullable string wrapped in Optional, and each is handled the same
 * way: check for Present, write the key, then hand the value to NullableStringAdapter.present().
 * toJson emits only name/value pairs and no object braces, so it must run inside an object the
 * caller has already begun, as the obj() wrapper in RegistrationInputAdapter does.
 */
package app.adapters2

import app.auth.DeviceInfo
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object DeviceInputAdapter : Adapter<DeviceInfo> {
    // Input types are only ever written
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeviceInfo = error("Input type used in output position")

    /**
     * Every field is optional. A key and its value are written only when the field is a Optional.Present,
     * in the order below. When no field qualifies, nothing is written.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeviceInfo) {
        // Example: brand = Present("Pixel"), device = Present(null) and all others Absent gives
        // brand:"Pixel", device:null and no other keys. Absent leaves the key out, while
        // Present(null) sends an explicit null.
        if (value.brand is Optional.Present) {
            writer.name("brand")
            // present() takes the value out of the Optional, so it relies on the Present check
            // above. NullableStringAdapter then writes either the string or null.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.brand)
        }
        if (value.device is Optional.Present) {
            writer.name("device")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.device)
        }
        if (value.display is Optional.Present) {
            writer.name("display")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.display)
        }
        if (value.fingerprint is Optional.Present) {
            writer.name("fingerprint")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.fingerprint)
        }
        if (value.deviceId is Optional.Present) {
            // The deviceId property goes out under the key "id", so renaming either side changes
            // the JSON that is sent.
            writer.name("id")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.deviceId)
        }
        if (value.manufacturer is Optional.Present) {
            writer.name("manufacturer")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.manufacturer)
        }
        if (value.model is Optional.Present) {
            writer.name("model")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.model)
        }
        if (value.sku is Optional.Present) {
            writer.name("sku")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sku)
        }
        if (value.product is Optional.Present) {
            writer.name("product")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.product)
        }
        if (value.user is Optional.Present) {
            writer.name("user")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.user)
        }
        if (value.os is Optional.Present) {
            writer.name("os")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.os)
        }
        if (value.codename is Optional.Present) {
            writer.name("codename")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.codename)
        }
        if (value.release is Optional.Present) {
            writer.name("release")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.release)
        }
        if (value.serialNumber is Optional.Present) {
            writer.name("serialNumber")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.serialNumber)
        }
        if (value.name is Optional.Present) {
            writer.name("name")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
        }
        if (value.webPackage is Optional.Present) {
            writer.name("webPackage")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.webPackage)
        }
        if (value.webVersion is Optional.Present) {
            writer.name("webVersion")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.webVersion)
        }
        // webVersionCode is also sent as a string here, not a number, because it goes through the
        // same string adapter.
        if (value.webVersionCode is Optional.Present) {
            writer.name("webVersionCode")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.webVersionCode)
        }
    }
}
