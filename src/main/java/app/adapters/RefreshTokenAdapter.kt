package app.adapters

import app.graphql.RefreshAccessTokenMutation
import p2.Adapter
import p2.Adapters
import p2.CustomScalarAdapters
import t2.JsonReader
import t2.JsonWriter

/**
 * Maps the Data of RefreshAccessTokenMutation, whose only key is refreshAccessToken.
 */
object RefreshTokenAdapter : Adapter<RefreshAccessTokenMutation.Data> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefreshAccessTokenMutation.Data {
        var refreshAccessToken: RefreshAccessTokenMutation.RefreshAccessToken? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // A null or missing refreshAccessToken is accepted and leaves the field null.
                0 -> refreshAccessToken = Adapters.nullable(Adapters.obj(TokenAdapter)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return RefreshAccessTokenMutation.Data(
            refreshAccessToken = refreshAccessToken
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RefreshAccessTokenMutation.Data) {
        writer.name("refreshAccessToken")
        Adapters.nullable(Adapters.obj(TokenAdapter)).toJson(writer, customScalarAdapters, value.refreshAccessToken)
    }

    val FIELD_NAMES = listOf(
        "refreshAccessToken"
    )

}
