package app.adapters

import app.graphql.LoginWithPasswordQuery
import p2.Adapter
import p2.Adapters
import p2.CustomScalarAdapters
import t2.JsonReader
import t2.JsonWriter

/**
 * Maps the UserInfo object of LoginWithPasswordQuery and reads its nested userDetail through
 * UserProfileAdapter2.
 */
object UserInfoAdapter2 : Adapter<LoginWithPasswordQuery.UserInfo> {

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
                0 -> matriId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> userDetail = Adapters.nullable(Adapters.obj(UserProfileAdapter2)).fromJson(reader, customScalarAdapters)
                3 -> userId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> tokenId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> encId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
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

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginWithPasswordQuery.UserInfo) {
        writer.name("matriId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.matriId)
        writer.name("name")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("userDetail")
        Adapters.nullable(Adapters.obj(UserProfileAdapter2)).toJson(writer, customScalarAdapters, value.userDetail)
        writer.name("userId")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("tokenId")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.tokenId)
        writer.name("encId")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.encId)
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
