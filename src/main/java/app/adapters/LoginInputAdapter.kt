package app.adapters

import app.adapters2.OtpRequestAdapter
import app.adapters2.RegistrationInputAdapter
import app.graphql.LoginWithOtpQuery
import p2.Adapter
import p2.Adapters
import p2.CustomScalarAdapters
import p2.Optional
import t2.JsonReader
import t2.JsonWriter

/**
 * Serializes the variables of LoginWithOtpQuery. credential and input are written every time
 * without a nullable wrapper, so both must be set.
 */
object LoginInputAdapter : Adapter<LoginWithOtpQuery> {
    // Variables are only ever written, never read back.
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LoginWithOtpQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoginWithOtpQuery
    ) {
        writer.name("credential")
        Adapters.obj(OtpRequestAdapter).toJson(writer, customScalarAdapters, value.credential)
        writer.name("input")
        Adapters.obj(RegistrationInputAdapter).toJson(writer, customScalarAdapters, value.input)
        // Optional variables are only written when present.
        if (value.userInfoInput2 is Optional.Present) {
            // Present(null) still reaches this branch and is written as an explicit JSON null.
            // Only Absent leaves the key out.
            writer.name("userInfoInput2")
            Adapters.optional(Adapters.nullable(Adapters.obj(RegistrationInputAdapter))).toJson(
                writer,
                customScalarAdapters,
                value.userInfoInput2
            )
        }
        if (value.userInfoCredential2 is Optional.Present) {
            writer.name("userInfoCredential2")
            // Fully qualified because this object is also named LoginInputAdapter in app.adapters,
            // and the bare name would refer to this object instead.
            Adapters.optional(Adapters.nullable(Adapters.obj(app.adapters2.LoginInputAdapter))).toJson(
                writer,
                customScalarAdapters,
                value.userInfoCredential2
            )
        }
    }
}
