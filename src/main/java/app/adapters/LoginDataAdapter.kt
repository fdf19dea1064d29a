/*
 * Converts the loginWithOTP result, made of token details, a user id and a list of user entries,
 * between JSON and LoginWithOTPQuery.LoginWithOTP. Token details are handed to TokenInfoAdapter
 * and each list entry to MatriProfileAdapter. Both are wrapped with obj() and nullable() so that
 * either a nested JSON object or null can be read. LoginWithOtpAdapter calls this adapter for its
 * single field.
 */
package app.adapters

import app.graphql.LoginWithOTPQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LoginDataAdapter: Adapter<LoginWithOTPQuery.LoginWithOTP> {
    val RESPONSE_NAMES: List<String> = listOf("tokenInfo", "userId", "userInfo")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginWithOTPQuery.LoginWithOTP) {
        writer.name("tokenInfo")
        TokenInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.tokenInfo)
        writer.name("userId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("userInfo")
        // userInfo is the only field here without an outer IntAdapter call. This matches the read in
        // case 2 and must stay in step with it.
        MatriProfileAdapter.obj().nullable().list().toJson(writer, customScalarAdapters, value.userInfo)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginWithOTPQuery.LoginWithOTP {
        var tokenInfo: LoginWithOTPQuery.TokenInfo? = null
        var userId: String? = null
        var userInfo: List<LoginWithOTPQuery.UserInfo?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> tokenInfo = TokenInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                1 -> userId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // The list layer has no nullable() around it, but each element may be null. For
                // example, [null, {...}] reads as a two-item list whose first entry is null.
                2 -> userInfo = MatriProfileAdapter.obj().nullable().list().fromJson(reader, customScalarAdapters)
                else -> {
                    // userInfo!! throws NullPointerException when the userInfo name never appeared
                    // or held null, so the whole read fails instead of returning a partial object.
                    // tokenInfo and userId get no such check.
                    return LoginWithOTPQuery.LoginWithOTP(
                            tokenInfo = tokenInfo,
                            userId = userId,
                            userInfo = userInfo!!
                    )
                }
            }
        }
    }
}
