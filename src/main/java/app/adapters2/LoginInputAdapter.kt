package app.adapters2

import app.auth.CommonInput
import p2.b_2
import p2.d_2
import p2.h_2
import p2.u_2
import t2.f_2
import t2.g_2

internal object LoginInputAdapter: b_2<CommonInput> {

    // Input types are only ever written
    override fun b(reader: f_2, customScalarAdapters: h_2): CommonInput = error("Input type used in output position")

    /**
     * userId and appType are always written. password, otp and otpType are written only when they
     * are u_2.b_2; otherwise their keys are left out.
     */
    override fun a(writer: g_2, customScalarAdapters: h_2, value: CommonInput) {
        writer.P0("userId")
        d_2.c(ContactInputAdapter).a(writer, customScalarAdapters, value.userId)
        writer.P0("appType")
        writer.h0(value.appType.label)

        if (value.password is u_2.b_2) {
            writer.P0("password")
            d_2.d(d_2.f).a(writer, customScalarAdapters, value.password)
        }

        if (value.otp is u_2.b_2) {
            writer.P0("otp")
            d_2.d(d_2.f).a(writer, customScalarAdapters, value.otp)
        }

        if (value.otpType is u_2.b_2) {
            writer.P0("otpType")
            d_2.d(d_2.b(OtpTypeAdapter)).a(writer, customScalarAdapters, value.otpType)
        }
    }
}
