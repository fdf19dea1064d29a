package app.adapters2

import app.auth.LoginInput
import p2.b_2
import p2.d_2
import p2.h_2
import p2.u_2
import t2.f_2
import t2.g_2

internal object RegistrationInputAdapter: b_2<LoginInput> {

    // Input types are only ever written
    override fun b(reader: f_2, customScalarAdapters: h_2): LoginInput = error("Input type used in output position")

    /**
     * appType is always written first and userType always last. Each field between them is written
     * only when it is a u_2.b_2; otherwise its key is omitted.
     */
    override fun a(writer: g_2, customScalarAdapters: h_2, value: LoginInput) {
        writer.P0("appType")
        d_2.b.a(writer, customScalarAdapters, value.appType)
        if (value.appVersionCode is u_2.b_2) {
            writer.P0("appVersionCode")
            d_2.d(d_2.h).a(writer, customScalarAdapters, value.appVersionCode)
        }
        if (value.appVersion is u_2.b_2) {
            writer.P0("appVersion")
            d_2.d(d_2.g).a(writer, customScalarAdapters, value.appVersion)
        }
        if (value.device is u_2.b_2) {
            writer.P0("device")
            // Each device entry goes through DeviceInputAdapter, so its own fields follow the same
            // presence rule.
            d_2.d(d_2.b(d_2.c(DeviceInputAdapter))).a(writer, customScalarAdapters, value.device)
        }
        if (value.deviceToken is u_2.b_2) {
            writer.P0("deviceToken")
            d_2.d(d_2.f).a(writer, customScalarAdapters, value.deviceToken)
        }
        if (value.source is u_2.b_2) {
            writer.P0("source")
            d_2.d(d_2.b(DeliveryChannelAdapter)).a(writer, customScalarAdapters, value.source)
        }
        if (value.sourceType is u_2.b_2) {
            writer.P0("sourceType")
            d_2.d(d_2.h).a(writer, customScalarAdapters, value.sourceType)
        }
        if (value.sessionFlag is u_2.b_2) {
            writer.P0("sessionFlag")
            d_2.d(d_2.i).a(writer, customScalarAdapters, value.sessionFlag)
        }
        if (value.pushNotificationSetting is u_2.b_2) {
            writer.P0("pushNotificationSetting")
            d_2.d(d_2.h).a(writer, customScalarAdapters, value.pushNotificationSetting)
        }
        if (value.authType is u_2.b_2) {
            writer.P0("authType")
            d_2.d(d_2.h).a(writer, customScalarAdapters, value.authType)
        }
        if (value.deeplinkData is u_2.b_2) {
            writer.P0("deeplinkdata")
            d_2.d(d_2.f).a(writer, customScalarAdapters, value.deeplinkData)
        }
        if (value.notificationChannel is u_2.b_2) {
            writer.P0("notificationChannel")
            d_2.d(d_2.b(d_2.a(d_2.b(ChannelTypeAdapter))))
                .a(writer, customScalarAdapters, value.notificationChannel)
        }
        if (value.networkInfo is u_2.b_2) {
            writer.P0("networkInfo")
            // networkInfo entries are written by SignalInfoAdapter rather than field by field
            // here.
            d_2.d(d_2.b(d_2.c(SignalInfoAdapter))).a(writer, customScalarAdapters, value.networkInfo)
        }
        if (value.installedOn is u_2.b_2) {
            writer.P0("installedOn")
            d_2.d(d_2.j).a(writer, customScalarAdapters, value.installedOn)
        }
        if (value.loginCount is u_2.b_2) {
            writer.P0("loginCount")
            d_2.d(d_2.h).a(writer, customScalarAdapters, value.loginCount)
        }
        // userType is written directly from its value property, with no adapter and no presence
        // check.
        writer.P0("userType")
        writer.h0(value.userType.value)
    }
}
