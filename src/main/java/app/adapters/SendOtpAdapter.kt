package app.adapters

import app.auth.LoginResponseCode
import app.graphql.SendOTPQuery
import p2.b_2
import p2.h_2
import t2.f_2
import t2.g_2

internal object SendOtpAdapter : b_2<SendOTPQuery.Data> {
    private val OPERATION_NAMES = listOf("sendOTP")
    override fun b(reader: f_2, customScalarAdapters: h_2): SendOTPQuery.Data {
        var sendOTP: LoginResponseCode? = null
        loop@while(true) {
            when(reader.w0(OPERATION_NAMES)) {
                // An unrecognized label becomes UNKNOWN__ instead of failing; only a null value
                // throws.
                0 -> sendOTP = reader.readNonNullString(customScalarAdapters).let { label -> LoginResponseCode.values().find { it.label == label } ?: LoginResponseCode.UNKNOWN__ }
                else -> break@loop
            }
        }

        // A missing sendOTP key leaves null and the !! throws NullPointerException.
        return SendOTPQuery.Data(
            sendOTP = sendOTP!!
        )
    }

    override fun a(writer: g_2, customScalarAdapters: h_2, value: SendOTPQuery.Data) {
        writer.P0("sendOTP")
        // Writes the enum's own label, so the text of a label that was mapped to UNKNOWN__ is not
        // kept.
        writer.h0(value.sendOTP.label)
    }
}
