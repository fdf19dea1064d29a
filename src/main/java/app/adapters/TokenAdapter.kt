package app.adapters

import app.graphql.RefreshAccessTokenMutation
import p2.b_2
import p2.d_2
import p2.h_2
import t2.f_2
import t2.g_2

internal object TokenAdapter : b_2<RefreshAccessTokenMutation.RefreshAccessToken> {
    /**
     * List positions are the branch numbers in b; reordering this list means renumbering those
     * branches.
     */
    private val KEYS = listOf(
        "accessToken",
        "expiresIn",
        "refreshExpiresIn",
        "refreshToken",
        "tokenType",
        "encId",
    )

    /**
     * Every field is nullable and none is checked, so absent keys leave null in the result instead
     * of throwing.
     */
    override fun b(
        reader: f_2,
        customScalarAdapters: h_2
    ): RefreshAccessTokenMutation.RefreshAccessToken {
        var accessToken: String? = null
        var expiresIn: Int? = null
        var refreshExpiresIn: Int? = null
        var refreshToken: String? = null
        var tokenType: String? = null
        var encId: String? = null

        loop@while(true) {
            when(reader.w0(KEYS)) {
                0 -> accessToken = d_2.f.b(reader, customScalarAdapters)
                // expiresIn and refreshExpiresIn are the two Int fields and use a different
                // adapter from the String ones.
                1 -> expiresIn = d_2.h.b(reader, customScalarAdapters)
                2 -> refreshExpiresIn = d_2.h.b(reader, customScalarAdapters)
                3 -> refreshToken = d_2.f.b(reader, customScalarAdapters)
                4 -> tokenType = d_2.f.b(reader, customScalarAdapters)
                5 -> encId = d_2.f.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return RefreshAccessTokenMutation.RefreshAccessToken(
            accessToken = accessToken,
            expiresIn = expiresIn,
            refreshExpiresIn = refreshExpiresIn,
            refreshToken = refreshToken,
            tokenType = tokenType,
            encId = encId,
        )
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: h_2,
        value: RefreshAccessTokenMutation.RefreshAccessToken,
    ) {
        // Fields are written in KEYS order; each name must be written before its value.
        writer.P0("accessToken")
        d_2.f.a(writer, customScalarAdapters, value.accessToken)
        writer.P0("expiresIn")
        d_2.h.a(writer, customScalarAdapters, value.expiresIn)
        writer.P0("refreshExpiresIn")
        d_2.h.a(writer, customScalarAdapters, value.refreshExpiresIn)
        writer.P0("refreshToken")
        d_2.f.a(writer, customScalarAdapters, value.refreshToken)
        writer.P0("tokenType")
        d_2.f.a(writer, customScalarAdapters, value.tokenType)
        writer.P0("encId")
        d_2.f.a(writer, customScalarAdapters, value.encId)
    }
}
