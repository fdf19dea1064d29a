/*
 * Converts the Data of LoginWithPasswordQuery to and from JSON. Its single field,
 * loginWithPassword, is handed to PasswordLoginDataAdapter wrapped in obj() and nullable(), so a
 * JSON null or a missing key both give a Data whose loginWithPassword is null.
 */
package app.adapters

import app.graphql.LoginWithPasswordQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LoginMutationAdapter : Adapter<LoginWithPasswordQuery.Data> {
    val FIELD_NAMES = listOf("loginWithPassword")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LoginWithPasswordQuery.Data {
        var loginWithPassword: LoginWithPasswordQuery.LoginWithPassword? = null
        // selectName returns 0 for "loginWithPassword", the only index in FIELD_NAMES, and any
        // other result ends the loop; a repeated key overwrites the earlier value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> loginWithPassword =
                    PasswordLoginDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return LoginWithPasswordQuery.Data(
            loginWithPassword = loginWithPassword
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoginWithPasswordQuery.Data
    ) {
        writer.name("loginWithPassword")
        PasswordLoginDataAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.loginWithPassword
        )
    }
}
