/*
 * Reads and writes LoginWithPasswordQuery.HelpLineNumber as an object with the keys payment, paid,
 * prime and whatsApp. Every field goes through NullableAnyAdapter, so each value is kept in
 * whatever JSON shape arrived, whether string, number, boolean, map or list, with no type check.
 */
package app.adapters

import app.graphql.LoginWithPasswordQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PasswordLoginPaymentFlagsAdapter : Adapter<LoginWithPasswordQuery.HelpLineNumber> {
    val FIELD_NAMES = listOf("payment", "paid", "prime", "whatsApp")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LoginWithPasswordQuery.HelpLineNumber {
        var payment: Any? = null
        var paid: Any? = null
        var prime: Any? = null
        var whatsApp: Any? = null

        // The loop ends when selectName returns anything other than 0 to 3. Keys that never appear
        // leave their field null, and a repeated key keeps its last value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> payment = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                1 -> paid = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                2 -> prime = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                3 -> whatsApp = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return LoginWithPasswordQuery.HelpLineNumber(
            payment = payment,
            paid = paid,
            prime = prime,
            whatsApp = whatsApp
        )
    }

    /**
     * All four keys are always written, in FIELD_NAMES order, and absent values are written as
     * JSON null.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoginWithPasswordQuery.HelpLineNumber
    ) {
        writer.name("payment")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.payment)
        writer.name("paid")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.paid)
        writer.name("prime")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.prime)
        writer.name("whatsApp")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.whatsApp)
    }
}
