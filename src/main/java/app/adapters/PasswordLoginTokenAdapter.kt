/*
 * Reads and writes LoginWithPasswordQuery.TokenInfo, the token part of the password login result,
 * which PasswordLoginDataAdapter reaches through obj().nullable(). fromJson fills five local
 * variables keyed by the index that selectName returns and constructs TokenInfo after the loop.
 * toJson emits the same five keys in list order.
 */
package app.adapters

import app.graphql.LoginWithPasswordQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PasswordLoginTokenAdapter : Adapter<LoginWithPasswordQuery.TokenInfo> {
    /**
     * Each name's index here is its branch number in fromJson: accessToken is 0, expiresIn 1,
     * refreshExpiresIn 2, refreshToken 3 and tokenType 4.
     */
    val FIELD_NAMES = listOf("accessToken", "expiresIn", "refreshExpiresIn", "refreshToken", "tokenType")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LoginWithPasswordQuery.TokenInfo {
        var accessToken: String? = null
        // Both expiry fields are plain nullable Ints and are stored exactly as received, with no
        // conversion or range check.
        var expiresIn: Int? = null
        var refreshExpiresIn: Int? = null
        var refreshToken: String? = null
        var tokenType: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> accessToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)


                1 -> expiresIn = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> refreshExpiresIn = NullableIntAdapter.fromJson(reader, customScalarAdapters)

                3 -> refreshToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)

                4 -> tokenType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is optional, so a response with none of the keys still yields a TokenInfo
        // whose five fields are all null.
        return LoginWithPasswordQuery.TokenInfo(
            accessToken = accessToken,
            expiresIn = expiresIn,
            refreshExpiresIn = refreshExpiresIn,
            refreshToken = refreshToken,
            tokenType = tokenType
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoginWithPasswordQuery.TokenInfo
    ) {
        // Nulls are written as JSON null rather than skipped, so the output always has all five
        // keys.
        writer.name("accessToken")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.accessToken)
        writer.name("expiresIn")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.expiresIn)
        writer.name("refreshExpiresIn")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.refreshExpiresIn)
        writer.name("refreshToken")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.refreshToken)
        writer.name("tokenType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tokenType)
    }
}
