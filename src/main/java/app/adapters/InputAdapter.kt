package app.adapters

import app.adapters2.ContactInputAdapter
import app.adapters2.DeviceInputAdapter
import app.graphql.SendOTPQuery
import p2.b_2
import p2.d_2
import p2.h_2
import t2.f_2
import t2.g_2

internal object InputAdapter : b_2<SendOTPQuery> {
    /**
     * Write-only adapter: reading always throws IllegalStateException.
     */
    override fun b(reader: f_2, customScalarAdapters: h_2): SendOTPQuery {
        throw reader.illegalState(customScalarAdapters, "Input type used in output position")
    }

    override fun a(writer: g_2, customScalarAdapters: h_2, value: SendOTPQuery) {
        // Fields are written in this fixed order, each name before its value.
        writer.P0("input")
        d_2.c(ContactInputAdapter, false, 1).a(writer, customScalarAdapters, value.input)
        writer.P0("type")
        // type is written through its value property as a plain string.
        writer.h0(value.type.value)
        writer.P0("appType")
        d_2.b.a(writer, customScalarAdapters, value.appType)
        writer.P0("device")
        d_2.c(DeviceInputAdapter, false, 1).a(writer, customScalarAdapters, value.device)
        writer.P0("deviceToken")
        d_2.a.a(writer, customScalarAdapters, value.deviceToken)
        writer.P0("pushNotificationSetting")
        d_2.b.a(writer, customScalarAdapters, value.pushNotificationSetting)
    }
}
