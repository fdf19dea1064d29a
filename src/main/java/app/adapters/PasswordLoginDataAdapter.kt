/*
 * Reads and writes the loginWithPassword object of LoginWithPasswordQuery. It holds token details
 * read via PasswordLoginTokenAdapter, a nullable userId string, and a list of user entries read
 * via PasswordLoginUserInfoAdapter. Data reaches this adapter from LoginMutationAdapter and passes
 * from here into the two nested adapters.
 */
package app.adapters

import app.graphql.LoginWithPasswordQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PasswordLoginDataAdapter : Adapter<LoginWithPasswordQuery.LoginWithPassword> {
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
                    PasswordLoginTokenAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                1 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // list() sits outside nullable(), so the list itself is typed non-null while each
                // element may be null; for example, [null, {...}] gives a two-item list whose
                // first item is null.
                2 -> userInfo =
                    PasswordLoginUserInfoAdapter.obj().nullable().list().fromJson(
                        reader,
                        customScalarAdapters
                    )

                else -> break
            }
        }
        // userInfo!! throws NullPointerException when the response had no userInfo key, while
        // tokenInfo and userId simply stay null when missing.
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
        PasswordLoginTokenAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tokenInfo)
        writer.name("userId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("userInfo")
        // This mirrors the reader, so a null element is written as JSON null inside the array.
        PasswordLoginUserInfoAdapter.obj().nullable().list().toJson(
            writer,
            customScalarAdapters,
            value.userInfo
        )
    }
}
