/*
 * Reads and writes the top-level data of LoginWithOTPQuery. Its only field is loginWithOTP, which
 * is handed to LoginDataAdapter through obj().nullable(). In JSON the name is spelled
 * loginWithOTP, while the Kotlin property is loginWithOtp.
 */
package app.adapters

import app.graphql.LoginWithOTPQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LoginWithOtpAdapter: Adapter<LoginWithOTPQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("loginWithOTP")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginWithOTPQuery.Data) {
        writer.name("loginWithOTP")
        LoginDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.loginWithOtp)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginWithOTPQuery.Data {
        var loginWithOtp: LoginWithOTPQuery.LoginWithOTP? = null
        // Unlike the other adapters, this loop runs only while selectName returns 0, and the first
        // other result stops it. If the name never matched, loginWithOtp stays null and the Data
        // object is still built.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            loginWithOtp = LoginDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        return LoginWithOTPQuery.Data(
                loginWithOtp = loginWithOtp
        )
    }
}
