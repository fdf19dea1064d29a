package app.adapters

import app.graphql.LoginWithOtpQuery
import p2.b_2
import p2.d_2
import p2.h_2
import t2.f_2
import t2.g_2

/**
 * Maps LoginWithOtpQuery.HelpLineNumber. All four fields go through d_2.j in both directions, so
 * each is held as Any?.
 */
object PaymentFlagsAdapter: b_2<LoginWithOtpQuery.HelpLineNumber> {
    val RESPONSE_NAMES: List<String> = listOf("payment", "whatsApp", "paid", "prime")
    override fun a(writer: g_2, customScalarAdapters: h_2, value: LoginWithOtpQuery.HelpLineNumber) {
        writer.P0("payment")
        d_2.j.a(writer, customScalarAdapters, value.payment)
        writer.P0("whatsApp")
        d_2.j.a(writer, customScalarAdapters, value.whatsApp)
        writer.P0("paid")
        d_2.j.a(writer, customScalarAdapters, value.paid)
        writer.P0("prime")
        d_2.j.a(writer, customScalarAdapters, value.prime)
    }

    override fun b(reader: f_2, customScalarAdapters: h_2): LoginWithOtpQuery.HelpLineNumber {
        var payment: Any? = null
        var whatsApp: Any? = null
        var paid: Any? = null
        var prime: Any? = null
        // Cases 0 to 3 follow the order of RESPONSE_NAMES. Any other index returns, and fields
        // that were never seen stay null.
        while (true) {
            when (reader.w0(RESPONSE_NAMES)) {
                0 -> payment = d_2.j.b(reader, customScalarAdapters)
                1 -> whatsApp = d_2.j.b(reader, customScalarAdapters)
                2 -> paid = d_2.j.b(reader, customScalarAdapters)
                3 -> prime = d_2.j.b(reader, customScalarAdapters)
                else -> {
                    return LoginWithOtpQuery.HelpLineNumber(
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
