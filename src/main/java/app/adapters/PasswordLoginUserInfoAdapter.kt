/*
 * Converts the UserInfo part of a password-login reply between JSON and
 * LoginWithPasswordQuery.UserInfo, handing userDetail to PasswordLoginUserProfileAdapter when
 * writing as well as reading. fromJson matches each key the reader offers against FIELD_NAMES by
 * position, and toJson writes the six fields in that same order. The object keeps no mutable
 * state, and FIELD_NAMES is the one list both directions depend on.
 */
package app.adapters

import app.graphql.LoginWithPasswordQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps the UserInfo object of LoginWithPasswordQuery and reads its nested userDetail through
 * PasswordLoginUserProfileAdapter.
 */
object PasswordLoginUserInfoAdapter : Adapter<LoginWithPasswordQuery.UserInfo> {

    /**
     * Any selectName index outside 0..5 ends the loop. A key that appears twice keeps its later
     * value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginWithPasswordQuery.UserInfo {
        var matriId: String? = null
        var name: String? = null
        var userDetail: LoginWithPasswordQuery.UserDetail? = null
        var userId: String? = null
        var tokenId: String? = null
        var encId: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // matriId uses the non-null string adapter and is the only field that must be
                // present.
                0 -> matriId = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // obj() reads the nested object with PasswordLoginUserProfileAdapter, and
                // nullable() turns a JSON null into a null userDetail instead of failing.
                2 -> userDetail = PasswordLoginUserProfileAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                3 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> tokenId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> encId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! throws NullPointerException when no matriId key was read. The other fields fall
        // back to null.
        return LoginWithPasswordQuery.UserInfo(
            matriId = matriId!!,
            name = name,
            userDetail = userDetail,
            userId = userId,
            tokenId = tokenId,
            encId = encId
        )
    }

    /**
     * Writes name/value pairs only. No object is opened or closed here, so the caller must already
     * have one open on the writer. Null fields are written as JSON nulls, not skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginWithPasswordQuery.UserInfo) {
        writer.name("matriId")
        // StringAdapter expects a non-null String, which matches matriId being the one required
        // field.
        StringAdapter.toJson(writer, customScalarAdapters, value.matriId)
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("userDetail")
        // This adapter chain must stay the same as the one in fromJson, or a written userDetail
        // will not read back the same.
        PasswordLoginUserProfileAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.userDetail)
        writer.name("userId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("tokenId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.tokenId)
        writer.name("encId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.encId)
    }

    /**
     * Positions must match the indices in fromJson: matriId is 0 and encId is 5.
     */
    val FIELD_NAMES = listOf(
        "matriId",
        "name",
        "userDetail",
        "userId",
        "tokenId",
        "encId"
    )

}
