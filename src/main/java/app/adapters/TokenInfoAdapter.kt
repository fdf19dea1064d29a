/*
 * Converts a login response's token details, meaning access and refresh tokens, their lifetimes
 * and a token type, between JSON and LoginWithOTPQuery.TokenInfo. toJson writes the five names in
 * RESPONSE_NAMES order, and fromJson matches names by index in any order. LoginDataAdapter reaches
 * this adapter through obj().nullable(), so a JSON null tokenInfo becomes null there and never
 * gets here.
 */
package app.adapters

import app.graphql.LoginWithOTPQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps LoginWithOTPQuery.TokenInfo. All five fields are nullable, so a response missing any of
 * them still builds a TokenInfo, and callers must check each one.
 */
object TokenInfoAdapter: Adapter<LoginWithOTPQuery.TokenInfo> {
    /**
     * Index in this list is the fromJson branch: accessToken is 0, expiresIn is 1,
     * refreshExpiresIn is 2, refreshToken is 3 and tokenType is 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("accessToken", "expiresIn", "refreshExpiresIn", "refreshToken", "tokenType")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginWithOTPQuery.TokenInfo) {
        writer.name("accessToken")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
        writer.name("expiresIn")
        // expiresIn and refreshExpiresIn pass through NullableIntAdapter like the other Int fields. No unit or
        // conversion is applied here.
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.expiresIn)
        writer.name("refreshExpiresIn")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.refreshExpiresIn)
        writer.name("refreshToken")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
        writer.name("tokenType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tokenType)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginWithOTPQuery.TokenInfo {
        // Each value starts as null and stays null when its name is absent or sent as JSON null.
        var accessToken: String? = null
        var expiresIn: Int? = null
        var refreshExpiresIn: Int? = null
        var refreshToken: String? = null
        var tokenType: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> accessToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Branches 1 and 2 must keep NullableIntAdapter to match toJson, so the lifetimes
                // read back as the same Int values that were written.
                1 -> expiresIn = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> refreshExpiresIn = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> refreshToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> tokenType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // Reached when selectName gives anything outside 0 to 4. The token object is
                    // returned with whatever was read, and nothing here checks that accessToken or
                    // refreshToken is present.
                    return LoginWithOTPQuery.TokenInfo(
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
