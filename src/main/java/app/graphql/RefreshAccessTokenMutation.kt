/*
 * Describes one GraphQL mutation that trades a refresh token for new token data. The Apollo
 * runtime writes the three variables named in document() through serializeVariables. It reads the
 * reply through adapter() into Data, whose single nullable field holds a RefreshAccessToken with
 * the six selected fields.
 */
package app.graphql

import app.adapters.RefreshTokenAdapter
import app.auth.LoginInput
import app.adapters2.RegistrationInputAdapter
import java.io.IOException
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter

data class RefreshAccessTokenMutation(
    val refreshToken: Optional<String?>,
    val refreshAccessTokenId: String,
    val input: LoginInput
) : Mutation<RefreshAccessTokenMutation.Data> {
    /**
     * Returns a fixed operation identifier that does not depend on the variable values.
     */
    override fun id(): String =
        "7a33ec7d907adc9d048f12ebc52511ddf699633db08c56e5f2b2c08bc90ead1e"

    override fun document(): String =
        "mutation RefreshAccessTokenMutation(${'$'}refreshToken: String, ${'$'}refreshAccessTokenId: String!, ${'$'}input: LoginInput!) { refreshAccessToken(id: ${'$'}refreshAccessTokenId, refreshToken: ${'$'}refreshToken, input: ${'$'}input) { accessToken expiresIn refreshExpiresIn refreshToken tokenType encId } }"

    override fun name(): String = "RefreshAccessTokenMutation"

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The optional refresh token is only written when a value is present
        if (refreshToken is Optional.Present) {
            // Each value follows its name() call, as JsonWriter expects inside an object, so
            // Optional.Present(null) sends "refreshToken": null while Optional.Absent leaves the
            // key out.
            writer.name("refreshToken")
            NullableStringAdapter.present().toJson(writer,
                        customScalarAdapters, refreshToken)
        }
        writer.name("refreshAccessTokenId")
        StringAdapter.toJson(writer, customScalarAdapters, refreshAccessTokenId)
        writer.name("input")
        // The input is written through RegistrationInputAdapter, and obj() wraps that adapter so
        // the fields come out as a nested JSON object under "input".
        RegistrationInputAdapter.obj().toJson(writer,
                customScalarAdapters, input)
    }

    override fun adapter(): Adapter<Data> = RefreshTokenAdapter.obj()

    override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = com.apollographql.apollo3.api.ObjectType.Builder(name = "Mutation").build()).build()

    data class Data(
        val refreshAccessToken: RefreshAccessToken?
    ) : Mutation.Data

    /**
     * Mirrors the six fields selected under refreshAccessToken in document(), and each of them is
     * nullable.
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
