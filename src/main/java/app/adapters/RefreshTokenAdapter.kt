/*
 * Converts the data payload of RefreshAccessTokenMutation to and from JSON. fromJson collects the
 * single refreshAccessToken field and hands the nested object to TokenAdapter, and toJson writes
 * it back under the same key.
 */
package app.adapters

import app.graphql.RefreshAccessTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RefreshTokenAdapter : Adapter<RefreshAccessTokenMutation.Data> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshAccessTokenMutation.Data {
        var refreshAccessToken: RefreshAccessTokenMutation.RefreshAccessToken? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // obj() enters the nested JSON object before TokenAdapter reads its fields; a null
                // or missing refreshAccessToken leaves the resulting Data holding null.
                0 -> refreshAccessToken = TokenAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RefreshAccessTokenMutation.Data(
            refreshAccessToken = refreshAccessToken
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshAccessTokenMutation.Data) {
        writer.name("refreshAccessToken")
        TokenAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.refreshAccessToken)
    }

    val FIELD_NAMES = listOf(
        "refreshAccessToken"
    )

}
