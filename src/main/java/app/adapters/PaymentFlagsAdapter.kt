/*
 * Converts a four-field object of flags between JSON and LoginWithOTPQuery.HelpLineNumber. Names
 * are written in RESPONSE_NAMES order and read back by their index in that list. No type check or
 * conversion is done on any value: a field holding an object or array keeps whatever form
 * NullableAnyAdapter gives it. ProfileAdapter's helpLineNumber is a separate type, handled by
 * PaymentStatusAdapter.
 */
package app.adapters

import app.graphql.LoginWithOTPQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Maps LoginWithOTPQuery.HelpLineNumber. All four fields go through NullableAnyAdapter in both directions, so
 * each is held as Any?.
 */
object PaymentFlagsAdapter: Adapter<LoginWithOTPQuery.HelpLineNumber> {
    /**
     * Indices 0 to 3 here are the branch keys in fromJson, so reordering this list changes which
     * field each JSON name lands in.
     */
    val RESPONSE_NAMES: List<String> = listOf("payment", "whatsApp", "paid", "prime")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginWithOTPQuery.HelpLineNumber) {
        writer.name("payment")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.payment)
        writer.name("whatsApp")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.whatsApp)
        writer.name("paid")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.paid)
        writer.name("prime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.prime)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginWithOTPQuery.HelpLineNumber {
        // A field absent from the JSON and a field sent as JSON null both end up null, and the two
        // cases can't be told apart afterwards.
        var payment: Any? = null
        var whatsApp: Any? = null
        var paid: Any? = null
        var prime: Any? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> payment = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> whatsApp = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> paid = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> prime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // Reached once selectName returns an index outside 0 to 3. The object is built
                    // from the values gathered so far.
                    return LoginWithOTPQuery.HelpLineNumber(
                            payment = payment,
                            whatsApp = whatsApp,
                            paid = paid,
                            prime = prime
                    )
                }
            }
        }
    }
}
