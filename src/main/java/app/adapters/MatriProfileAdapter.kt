package app.adapters

import app.graphql.LoginWithOtpQuery
import p2.Adapter
import p2.Adapters
import p2.CustomScalarAdapters
import t2.JsonReader
import t2.JsonWriter

/**
 * Maps one UserInfo entry of the OTP login result and nests UserProfileAdapter for its userDetail.
 */
object MatriProfileAdapter : Adapter<LoginWithOtpQuery.UserInfo> {
    /**
     * Indices 0 to 5 follow this order and must stay in step with the when branches in fromJson.
     */
    val FIELD_NAMES = listOf("matriId", "name", "userDetail", "userId", "tokenId", "encId")


    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LoginWithOtpQuery.UserInfo {

        var matriId: String? = null
        var name: String? = null
        var userDetail: LoginWithOtpQuery.UserDetail? = null
        var userId: String? = null
        var tokenId: String? = null
        var encId: String? = null

        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // matriId is the only field read with the non-null string adapter.
                0 -> matriId = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 ->  userDetail =
                    Adapters.nullable(Adapters.obj(UserProfileAdapter)).fromJson(reader, customScalarAdapters)

                3 -> userId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> tokenId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> encId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the object never contained matriId, the variable is still null and the !! below
        // throws. matriId is therefore a required key, while the other five may be missing.
        return LoginWithOtpQuery.UserInfo(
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
        value: LoginWithOtpQuery.UserInfo
    ) {
        writer.name("matriId")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.matriId)
        writer.name("name")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("userDetail")
        // A null userDetail is written as an explicit JSON null, not omitted.
        Adapters.nullable(Adapters.obj(UserProfileAdapter)).toJson(writer, customScalarAdapters, value.userDetail)
        writer.name("userId")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("tokenId")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.tokenId)
        writer.name("encId")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.encId)
    }
}
