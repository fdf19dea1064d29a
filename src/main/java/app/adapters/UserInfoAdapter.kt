/*
 * Converts one GetUserInfoQuery.GetUserInfo entry to and from JSON. fromJson reads six keys:
 * matriId is a required string, userDetail is a nested object handed to ProfileAdapter, and the
 * rest are optional strings. After the loop it builds the entry, failing only when matriId never
 * appeared. toJson writes the same six keys in the same order, nesting userDetail through the same
 * wrapped adapter.
 */
package app.adapters

import app.graphql.GetUserInfoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object UserInfoAdapter : Adapter<GetUserInfoQuery.GetUserInfo> {
    /**
     * The order here fixes the when branches; for example "matriId" is index 2, so reordering this
     * list without also changing the branches would store values in the wrong fields.
     */
    private val KEYS = listOf("userId", "name", "matriId", "encId", "tokenId", "userDetail")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserInfoQuery.GetUserInfo {
        var userId: String? = null
        var name: String? = null
        var matriId: String? = null
        var encId: String? = null
        var tokenId: String? = null
        var userDetail: GetUserInfoQuery.UserDetail? = null

        loop@while(true) {
            when(reader.selectName(KEYS)) {
                0 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Unlike the other fields, matriId uses the non-null StringAdapter, because it
                // must be present and non-null.
                2 -> matriId = StringAdapter.fromJson(reader, customScalarAdapters)
                3 -> encId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> tokenId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads the nested object's braces, and nullable() turns a JSON null into a
                // null userDetail.
                5 -> userDetail = ProfileAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing matriId throws NullPointerException when the entry is built, even if every
        // other field was read.
        return GetUserInfoQuery.GetUserInfo(
            userId = userId,
            name = name,
            matriId = matriId!!,
            encId = encId,
            tokenId = tokenId,
            userDetail = userDetail,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetUserInfoQuery.GetUserInfo,
    ) {
        writer.name("userId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("matriId")
        // The non-null adapter matches the non-null matriId property.
        StringAdapter.toJson(writer, customScalarAdapters, value.matriId)
        writer.name("encId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.encId)
        writer.name("tokenId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tokenId)
        writer.name("userDetail")
        ProfileAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.userDetail)
    }
}
