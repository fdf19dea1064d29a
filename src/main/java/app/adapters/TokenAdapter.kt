/*
 * Reads and writes the token block returned by RefreshAccessTokenMutation, which has six fields.
 * fromJson loops over the response keys, sending string fields to NullableStringAdapter and the
 * two integer fields to NullableIntAdapter, and builds the object when no listed key remains.
 * Every field is optional, so a partial or empty object still parses, with the missing fields left
 * null. toJson writes all six keys in the order of KEYS.
 */
package app.adapters

import app.graphql.RefreshAccessTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TokenAdapter : Adapter<RefreshAccessTokenMutation.RefreshAccessToken> {
    /**
     * Each key's position is its branch in fromJson; for example "expiresIn" is 1 and
     * "refreshExpiresIn" is 2, and both are read as integers. Adding a key means adding it here
     * and adding a branch with the matching index.
     */
    private val KEYS = listOf(
        "accessToken",
        "expiresIn",
        "refreshExpiresIn",
        "refreshToken",
        "tokenType",
        "encId",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): RefreshAccessTokenMutation.RefreshAccessToken {
        // All fields start as null, and a key seen twice keeps its last value.
        var accessToken: String? = null
        var expiresIn: Int? = null
        var refreshExpiresIn: Int? = null
        var refreshToken: String? = null
        var tokenType: String? = null
        var encId: String? = null

        loop@while(true) {
            when(reader.selectName(KEYS)) {
                0 -> accessToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> expiresIn = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                2 -> refreshExpiresIn = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                3 -> refreshToken = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> tokenType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> encId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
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

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: RefreshAccessTokenMutation.RefreshAccessToken,
    ) {
        // Null fields are written as JSON null rather than left out, so the output always contains
        // all six keys.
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
        writer.name("encId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.encId)
    }
}
