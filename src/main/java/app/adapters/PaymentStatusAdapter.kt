package app.adapters

import app.graphql.GetUserInfoQuery
import p2.b_2
import p2.d_2
import p2.h_2
import t2.f_2
import t2.g_2

/**
 * Every field is typed Any? and passes through the same adapter in both directions.
 */
internal object PaymentStatusAdapter : b_2<GetUserInfoQuery.HelpLineNumber> {
    private val KEYS = listOf("payment", "whatsApp", "paid", "prime")

    override fun b(reader: f_2, customScalarAdapters: h_2): GetUserInfoQuery.HelpLineNumber {
        // No field is required; keys that never appear stay null in the result.
        var payment: Any? = null
        var whatsApp: Any? = null
        var paid: Any? = null
        var prime: Any? = null

        loop@while(true) {
            when(reader.w0(KEYS)) {
                0 -> payment = d_2.j.b(reader, customScalarAdapters)
                1 -> whatsApp = d_2.j.b(reader, customScalarAdapters)
                2 -> paid = d_2.j.b(reader, customScalarAdapters)
                3 -> prime = d_2.j.b(reader, customScalarAdapters)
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

    override fun a(
        writer: g_2,
        customScalarAdapters: h_2,
        value: GetUserInfoQuery.HelpLineNumber,
    ) {
        // The write order matches KEYS, each name before its value.
        writer.P0("payment")
        d_2.j.a(writer, customScalarAdapters, value.payment)
        writer.P0("whatsApp")
        d_2.j.a(writer, customScalarAdapters, value.whatsApp)
        writer.P0("paid")
        d_2.j.a(writer, customScalarAdapters, value.paid)
        writer.P0("prime")
        d_2.j.a(writer, customScalarAdapters, value.prime)
    }
}
