package app.adapters

import app.graphql.LoginWithPasswordQuery
import p2.Adapter
import p2.Adapters
import p2.CustomScalarAdapters
import t2.JsonReader
import t2.JsonWriter

/**
 * Maps loginWithPassword: token data, a user id and a list of user entries.
 */
object LoginDataAdapter2 : Adapter<LoginWithPasswordQuery.LoginWithPassword> {
    val FIELD_NAMES = listOf("tokenInfo", "userId", "userInfo")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LoginWithPasswordQuery.LoginWithPassword {
        var tokenInfo: LoginWithPasswordQuery.TokenInfo? = null
        var userId: String? = null
        var userInfo: List<LoginWithPasswordQuery.UserInfo?>? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> tokenInfo =
                    Adapters.nullable(Adapters.obj(TokenAdapter2)).fromJson(reader, customScalarAdapters)

                1 -> userId = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The list uses the non-null list adapter, although its entries may be null.
                2 -> userInfo =
                    Adapters.list(Adapters.nullable(Adapters.obj(UserInfoAdapter2))).fromJson(
                        reader,
                        customScalarAdapters
                    )

                else -> break
            }
        }
        // userInfo is the one required key. If it was never read, the !! throws and the whole
        // object fails to parse. An empty list is accepted.
        return LoginWithPasswordQuery.LoginWithPassword(
            tokenInfo = tokenInfo,
            userId = userId,
            userInfo = userInfo!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoginWithPasswordQuery.LoginWithPassword
    ) {
        writer.name("tokenInfo")
        Adapters.nullable(Adapters.obj(TokenAdapter2)).toJson(writer, customScalarAdapters, value.tokenInfo)
        writer.name("userId")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("userInfo")
        Adapters.list(Adapters.nullable(Adapters.obj(UserInfoAdapter2))).toJson(
            writer,
            customScalarAdapters,
            value.userInfo
        )
    }
}
