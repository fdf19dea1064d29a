/*
 * Reads and writes LoginWithOTPQuery.UserInfo, the object that carries matriId and a nested
 * userDetail. fromJson collects fields in any order into local variables and builds UserInfo once
 * the loop ends. The nested userDetail goes through UserProfileAdapter inside obj(), which opens
 * and closes the nested object. toJson writes all six keys in FIELD_NAMES order.
 */
package app.adapters

import app.graphql.LoginWithOTPQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MatriProfileAdapter : Adapter<LoginWithOTPQuery.UserInfo> {
    /**
     * Each name's position is the index that the when branches in fromJson match on; for example,
     * "userDetail" is at index 2. Reordering this list without renumbering the branches would
     * store values in the wrong variables.
     */
    val FIELD_NAMES = listOf("matriId", "name", "userDetail", "userId", "tokenId", "encId")


    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LoginWithOTPQuery.UserInfo {

        var matriId: String? = null
        var name: String? = null
        var userDetail: LoginWithOTPQuery.UserDetail? = null
        var userId: String? = null
        var tokenId: String? = null
        var encId: String? = null

        // Keys may arrive in any order. The loop stops on the first selectName result outside 0 to
        // 5, and a key seen twice keeps its last value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // matriId is read with the non-null StringAdapter, unlike the other five fields.
                0 -> matriId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 ->  userDetail =
                    UserProfileAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                3 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> tokenId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> encId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // matriId is the only required field: if its key never appeared, matriId!! throws
        // NullPointerException. The other fields stay null when absent.
        return LoginWithOTPQuery.UserInfo(
            matriId = matriId!!,
            name = name,
            userDetail = userDetail,
            userId = userId,
            tokenId = tokenId,
            encId = encId
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoginWithOTPQuery.UserInfo
    ) {
        writer.name("matriId")
        StringAdapter.toJson(writer, customScalarAdapters, value.matriId)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("userDetail")
        UserProfileAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.userDetail)
        writer.name("userId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("tokenId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tokenId)
        writer.name("encId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.encId)
    }
}
