/*
 * Converts a GetUserInfoQuery.HelpLineNumber to and from JSON, keeping each of its four fields as
 * an untyped value. fromJson loops over the keys, storing whatever the response holds for each
 * one, and builds the object once no listed key is left. toJson writes the same four keys in the
 * same order.
 */
package app.adapters

import app.graphql.GetUserInfoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PaymentStatusAdapter : Adapter<GetUserInfoQuery.HelpLineNumber> {
    /**
     * Positions here must match the when branches in fromJson; for example "paid" is index 2, so
     * its value lands in paid.
     */
    private val KEYS = listOf("payment", "whatsApp", "paid", "prime")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserInfoQuery.HelpLineNumber {
        // All four start as null, so a missing key and a JSON null give the same result, and a
        // repeated key keeps its last value.
        var payment: Any? = null
        var whatsApp: Any? = null
        var paid: Any? = null
        var prime: Any? = null

        loop@while(true) {
            when(reader.selectName(KEYS)) {
                // NullableAnyAdapter accepts any JSON value, such as a number, string, list or
                // object, without checking its type.
                0 -> payment = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> whatsApp = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> paid = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> prime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return GetUserInfoQuery.HelpLineNumber(
            payment = payment,
            whatsApp = whatsApp,
            paid = paid,
            prime = prime,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetUserInfoQuery.HelpLineNumber,
    ) {
        writer.name("payment")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.payment)
        writer.name("whatsApp")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.whatsApp)
        writer.name("paid")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.paid)
        writer.name("prime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.prime)
    }
}
