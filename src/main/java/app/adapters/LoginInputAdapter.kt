/*
 * Writes the variables of LoginWithOTPQuery as JSON name/value pairs and refuses to read them
 * back. credential and input go out first, through OtpRequestAdapter and RegistrationInputAdapter
 * wrapped in obj(). The two Optional variables follow, and each is added only when it holds
 * Optional.Present.
 */
package app.adapters

import app.adapters2.OtpRequestAdapter
import app.adapters2.RegistrationInputAdapter
import app.graphql.LoginWithOTPQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Serializes the variables of LoginWithOTPQuery. credential and input are written every time
 * without a nullable wrapper, so both must be set.
 */
object LoginInputAdapter : Adapter<LoginWithOTPQuery> {
    // Variables are only ever written, never read back.
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LoginWithOTPQuery {
        // Reaching this means the adapter was used where a response is parsed, and it throws
        // before anything is consumed from the reader.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoginWithOTPQuery
    ) {
        writer.name("credential")
        OtpRequestAdapter.obj().toJson(writer, customScalarAdapters, value.credential)
        writer.name("input")
        RegistrationInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
        // Optional variables are only written when present.
        if (value.userInfoInput2 is Optional.Present) {
            writer.name("userInfoInput2")
            // optional() unwraps the Present value and nullable() lets it be null, so
            // Present(null) writes "userInfoInput2": null, while Absent writes no key at all.
            RegistrationInputAdapter.obj().nullable().optional().toJson(
                writer,
                customScalarAdapters,
                value.userInfoInput2
            )
        }
        if (value.userInfoCredential2 is Optional.Present) {
            writer.name("userInfoCredential2")
            // The full package name is needed because the simple name LoginInputAdapter in this
            // file resolves to this object, not to the one in app.adapters2.
            app.adapters2.LoginInputAdapter.obj().nullable().optional().toJson(
                writer,
                customScalarAdapters,
                value.userInfoCredential2
            )
        }
    }
}
