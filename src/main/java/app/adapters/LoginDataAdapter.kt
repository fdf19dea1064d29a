package app.adapters

import app.graphql.LoginWithOtpQuery
import p2.b_2
import p2.d_2
import p2.h_2
import t2.f_2
import t2.g_2

object LoginDataAdapter: b_2<LoginWithOtpQuery.LoginWithOtp> {
    val RESPONSE_NAMES: List<String> = listOf("tokenInfo", "userId", "userInfo")
    override fun a(writer: g_2, customScalarAdapters: h_2, value: LoginWithOtpQuery.LoginWithOtp) {
        writer.P0("tokenInfo")
        d_2.b(d_2.c(TokenInfoAdapter, false, 1)).a(writer, customScalarAdapters, value.tokenInfo)
        writer.P0("userId")
        d_2.f.a(writer, customScalarAdapters, value.userId)
        writer.P0("userInfo")
        // userInfo is the only field here without an outer d_2.b call. This matches the read in
        // case 2 and must stay in step with it.
        d_2.a(d_2.b(d_2.c(MatriProfileAdapter, false, 1))).a(writer, customScalarAdapters, value.userInfo)
    }

    override fun b(reader: f_2, customScalarAdapters: h_2): LoginWithOtpQuery.LoginWithOtp {
        var tokenInfo: LoginWithOtpQuery.TokenInfo? = null
        var userId: String? = null
        var userInfo: List<LoginWithOtpQuery.UserInfo?>? = null
        while (true) {
            when (reader.w0(RESPONSE_NAMES)) {
                0 -> tokenInfo = d_2.b(d_2.c(TokenInfoAdapter, false, 1)).b(reader, customScalarAdapters)
                1 -> userId = d_2.f.b(reader, customScalarAdapters)
                2 -> userInfo = d_2.a(d_2.b(d_2.c(MatriProfileAdapter, false, 1))).b(reader, customScalarAdapters)
                else -> {
                    // userInfo!! throws NullPointerException when "userInfo" never appeared or was
                    // read as null. So unlike tokenInfo and userId, this field is required.
                    return LoginWithOtpQuery.LoginWithOtp(
                            tokenInfo = tokenInfo,
                            userId = userId,
                            userInfo = userInfo!!
                    )
                }
            }
        }
    }
}
