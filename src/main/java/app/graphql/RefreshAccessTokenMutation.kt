package app.graphql

import app.adapters.RefreshTokenAdapter
import app.auth.LoginInput
import app.adapters2.RegistrationInputAdapter
import java.io.IOException
import p2.b_2
import p2.d_2
import p2.h_2
import p2.p_2
import p2.s_2
import p2.u_2
import t2.g_2

data class RefreshAccessTokenMutation(
    val refreshToken: u_2<String?>,
    val refreshAccessTokenId: String,
    val input: LoginInput
) : p_2<RefreshAccessTokenMutation.Data> {
    override fun d(): String =
        "7a33ec7d907adc9d048f12ebc52511ddf699633db08c56e5f2b2c08bc90ead1e"

    /**
     * Variable names here must match the names written by a(). refreshToken is the only nullable
     * variable, which is why a() may leave it out.
     */
    override fun e(): String =
        "mutation RefreshAccessTokenMutation(${'$'}refreshToken: String, ${'$'}refreshAccessTokenId: String!, ${'$'}input: LoginInput!) { refreshAccessToken(id: ${'$'}refreshAccessTokenId, refreshToken: ${'$'}refreshToken, input: ${'$'}input) { accessToken expiresIn refreshExpiresIn refreshToken tokenType encId } }"

    override fun b(): String = "RefreshAccessTokenMutation"

    @Throws(IOException::class)
    override fun a(
        writer: g_2,
        customScalarAdapters: h_2
    ) {
        // The optional refresh token is only written when a value is present
        if (refreshToken is u_2.b_2) {
            writer.P0("refreshToken")
            d_2.d(d_2.f).a(writer,
                        customScalarAdapters, refreshToken)
        }
        // The id and input are required (!) in the operation text, so both are always written.
        writer.P0("refreshAccessTokenId")
        d_2.a.a(writer, customScalarAdapters, refreshAccessTokenId)
        writer.P0("input")
        d_2.c(RegistrationInputAdapter, false, 1).a(writer,
                customScalarAdapters, input)
    }

    override fun c(): b_2<Data> = d_2.c(RefreshTokenAdapter, false, 1)

    data class Data(
        val refreshAccessToken: RefreshAccessToken?
    ) : s_2.a_2

    /**
     * Every field is nullable, so callers must handle any of them being absent from the response.
     */
    data class RefreshAccessToken(
        val accessToken: String?,
        val expiresIn: Int?,
        val refreshExpiresIn: Int?,
        val refreshToken: String?,
        val tokenType: String?,
        val encId: String?,
    )
}
