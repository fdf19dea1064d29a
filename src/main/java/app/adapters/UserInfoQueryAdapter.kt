/*
 * Handles the top-level data of GetUserInfoQuery, which is an optional list of user entries under
 * getUserInfo. In both directions, each element goes through UserInfoAdapter inside obj(), the
 * list through list(), and the whole value through nullable().
 */
package app.adapters

import app.graphql.GetUserInfoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object UserInfoQueryAdapter : Adapter<GetUserInfoQuery.Data> {
    private val OPERATION_NAMES = listOf("getUserInfo")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetUserInfoQuery.Data {
        var getUserInfo: List<GetUserInfoQuery.GetUserInfo>? = null

        loop@while (true) {
            when(reader.selectName(OPERATION_NAMES)) {
                // With this wrapping, a null or missing key gives a null list, while [{...},{...}]
                // gives two entries; the elements themselves may not be null.
                0 -> getUserInfo =  UserInfoAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return GetUserInfoQuery.Data(
            getUserInfo = getUserInfo,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetUserInfoQuery.Data,
    ) {
        writer.name("getUserInfo")
        // Writing uses the same adapter chain as reading, so the output has the same shape that
        // fromJson expects.
        UserInfoAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.getUserInfo)
    }
}
