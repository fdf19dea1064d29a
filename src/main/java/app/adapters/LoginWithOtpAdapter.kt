package app.adapters

import app.graphql.LoginWithOtpQuery
import p2.b_2
import p2.d_2
import p2.h_2
import t2.f_2
import t2.g_2

object LoginWithOtpAdapter: b_2<LoginWithOtpQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("loginWithOTP")
    override fun a(writer: g_2, customScalarAdapters: h_2, value: LoginWithOtpQuery.Data) {
        writer.P0("loginWithOTP")
        d_2.b(d_2.c(LoginDataAdapter, false, 1)).a(writer, customScalarAdapters, value.loginWithOtp)
    }

    override fun b(reader: f_2, customScalarAdapters: h_2): LoginWithOtpQuery.Data {
        var loginWithOtp: LoginWithOtpQuery.LoginWithOtp? = null
        // With a single name, any index other than 0 ends the loop. A repeated "loginWithOTP"
        // keeps the last value, and an absent one leaves loginWithOtp null.
        while (reader.w0(RESPONSE_NAMES) == 0) {
            loginWithOtp = d_2.b(d_2.c(LoginDataAdapter, false, 1)).b(reader, customScalarAdapters)
        }
        return LoginWithOtpQuery.Data(
                loginWithOtp = loginWithOtp
        )
    }
}
