package app.adapters

import app.graphql.LoginWithOtpQuery
import p2.b_2
import p2.d_2
import p2.h_2
import t2.f_2
import t2.g_2

/**
 * Maps LoginWithOtpQuery.TokenInfo. All five fields are nullable, so a response missing any of
 * them still builds a TokenInfo, and callers must check each one.
 */
object TokenInfoAdapter: b_2<LoginWithOtpQuery.TokenInfo> {
    val RESPONSE_NAMES: List<String> = listOf("accessToken", "expiresIn", "refreshExpiresIn", "refreshToken", "tokenType")
    override fun a(writer: g_2, customScalarAdapters: h_2, value: LoginWithOtpQuery.TokenInfo) {
        writer.P0("accessToken")
        d_2.f.a(writer, customScalarAdapters, value.accessToken)
        writer.P0("expiresIn")
        // expiresIn and refreshExpiresIn pass through d_2.h like the other Int fields. No unit or
        // conversion is applied here.
        d_2.h.a(writer, customScalarAdapters, value.expiresIn)
        writer.P0("refreshExpiresIn")
        d_2.h.a(writer, customScalarAdapters, value.refreshExpiresIn)
        writer.P0("refreshToken")
        d_2.f.a(writer, customScalarAdapters, value.refreshToken)
        writer.P0("tokenType")
        d_2.f.a(writer, customScalarAdapters, value.tokenType)
    }

    override fun b(reader: f_2, customScalarAdapters: h_2): LoginWithOtpQuery.TokenInfo {
        var accessToken: String? = null
        var expiresIn: Int? = null
        var refreshExpiresIn: Int? = null
        var refreshToken: String? = null
        var tokenType: String? = null
        // Case numbers follow RESPONSE_NAMES, from "accessToken" at 0 to "tokenType" at 4. Any
        // other index returns whatever has been read so far.
        while (true) {
            when (reader.w0(RESPONSE_NAMES)) {
                0 -> accessToken = d_2.f.b(reader, customScalarAdapters)
                1 -> expiresIn = d_2.h.b(reader, customScalarAdapters)
                2 -> refreshExpiresIn = d_2.h.b(reader, customScalarAdapters)
                3 -> refreshToken = d_2.f.b(reader, customScalarAdapters)
                4 -> tokenType = d_2.f.b(reader, customScalarAdapters)
                else -> {
                    return LoginWithOtpQuery.TokenInfo(
                            accessToken = accessToken,
                            expiresIn = expiresIn,
                            refreshExpiresIn = refreshExpiresIn,
                            refreshToken = refreshToken,
                            tokenType = tokenType
                    )
                }
            }
        }
    }
}
