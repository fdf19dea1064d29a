/*
 * Reads and writes the data of the password-change mutation, whose only field holds a response
 * code. fromJson turns the code's text into a LoginResponseCode by matching labels, and toJson
 * writes the matched constant's label back under the same key.
 */
package app.adapters

import app.auth.LoginResponseCode
import app.graphql.ChangePasswordMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object ChangePasswordAdapter : Adapter<ChangePasswordMutation.Data> {
    private val OPERATION_NAMES = listOf("changePassword")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ChangePasswordMutation.Data {
        var changePassword: LoginResponseCode? = null

        loop@while(true) {
            when(reader.selectName(OPERATION_NAMES)) {
                // A label with no matching constant becomes UNKNOWN__ instead of failing, while a
                // JSON null fails inside readNonNullString.
                0 -> changePassword = reader.readNonNullString(customScalarAdapters).let{ label -> LoginResponseCode.values().find { it.label == label } ?: LoginResponseCode.UNKNOWN__}
                else -> break@loop
            }
        }

        // Throws NullPointerException if the response never contained the changePassword key.
        return ChangePasswordMutation.Data(changePassword = changePassword!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChangePasswordMutation.Data,
    ) {
        writer.name("changePassword")
        writer.value(value.changePassword.label)
    }
}
