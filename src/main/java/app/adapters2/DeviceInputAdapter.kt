package app.adapters2

import app.auth.DeviceInfo
import p2.b_2
import p2.d_2
import p2.h_2
import p2.u_2
import t2.f_2
import t2.g_2

internal object DeviceInputAdapter : b_2<DeviceInfo> {
    // Input types are only ever written
    override fun b(reader: f_2, customScalarAdapters: h_2): DeviceInfo = error("Input type used in output position")

    /**
     * Every field is optional. A key and its value are written only when the field is a u_2.b_2,
     * in the order below. When no field qualifies, nothing is written.
     */
    override fun a(writer: g_2, customScalarAdapters: h_2, value: DeviceInfo) {
        // The key must be written before its value; swapping the two calls would pair each value
        // with the wrong name.
        if (value.brand is u_2.b_2) {
            writer.P0("brand")
            d_2.d(d_2.f).a(writer, customScalarAdapters, value.brand)
        }
        if (value.device is u_2.b_2) {
            writer.P0("device")
            d_2.d(d_2.f).a(writer, customScalarAdapters, value.device)
        }
        if (value.display is u_2.b_2) {
            writer.P0("display")
            d_2.d(d_2.f).a(writer, customScalarAdapters, value.display)
        }
        if (value.fingerprint is u_2.b_2) {
            writer.P0("fingerprint")
            d_2.d(d_2.f).a(writer, customScalarAdapters, value.fingerprint)
        }
        // The key written here is "id", not the property name deviceId.
        if (value.deviceId is u_2.b_2) {
            writer.P0("id")
            d_2.d(d_2.f).a(writer, customScalarAdapters, value.deviceId)
        }
        if (value.manufacturer is u_2.b_2) {
            writer.P0("manufacturer")
            d_2.d(d_2.f).a(writer, customScalarAdapters, value.manufacturer)
        }
        if (value.model is u_2.b_2) {
            writer.P0("model")
            d_2.d(d_2.f).a(writer, customScalarAdapters, value.model)
        }
        if (value.sku is u_2.b_2) {
            writer.P0("sku")
            d_2.d(d_2.f).a(writer, customScalarAdapters, value.sku)
        }
        if (value.product is u_2.b_2) {
            writer.P0("product")
            d_2.d(d_2.f).a(writer, customScalarAdapters, value.product)
        }
        if (value.user is u_2.b_2) {
            writer.P0("user")
            d_2.d(d_2.f).a(writer, customScalarAdapters, value.user)
        }
        if (value.os is u_2.b_2) {
            writer.P0("os")
            d_2.d(d_2.f).a(writer, customScalarAdapters, value.os)
        }
        if (value.codename is u_2.b_2) {
            writer.P0("codename")
            d_2.d(d_2.f).a(writer, customScalarAdapters, value.codename)
        }
        if (value.release is u_2.b_2) {
            writer.P0("release")
            d_2.d(d_2.f).a(writer, customScalarAdapters, value.release)
        }
        if (value.serialNumber is u_2.b_2) {
            writer.P0("serialNumber")
            d_2.d(d_2.f).a(writer, customScalarAdapters, value.serialNumber)
        }
        if (value.name is u_2.b_2) {
            writer.P0("name")
            d_2.d(d_2.f).a(writer, customScalarAdapters, value.name)
        }
        if (value.webPackage is u_2.b_2) {
            writer.P0("webPackage")
            d_2.d(d_2.f).a(writer, customScalarAdapters, value.webPackage)
        }
        if (value.webVersion is u_2.b_2) {
            writer.P0("webVersion")
            d_2.d(d_2.f).a(writer, customScalarAdapters, value.webVersion)
        }
        if (value.webVersionCode is u_2.b_2) {
            writer.P0("webVersionCode")
            d_2.d(d_2.f).a(writer, customScalarAdapters, value.webVersionCode)
        }
    }
}
