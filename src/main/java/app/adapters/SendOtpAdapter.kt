/*
 * Reads and writes the data of the send-OTP query, which is a single response code. The text under
 * sendOTP is matched against each LoginResponseCode label, and toJson writes the matched
 * constant's label back.
 */
package app.adapters

import app.auth.LoginResponseCode
import app.graphql.SendOTPQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object SendOtpAdapter : Adapter<SendOTPQuery.Data> {
    private val OPERATION_NAMES = listOf("sendOTP")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SendOTPQuery.Data {
        var sendOTP: LoginResponseCode? = null
        loop@while(true) {
            when(reader.selectName(OPERATION_NAMES)) {
                // An unmatched label becomes UNKNOWN__, so an unexpected label does not stop
                // parsing, while a JSON null still fails.
                0 -> sendOTP = reader.readNonNullString(customScalarAdapters).let { label -> LoginResponseCode.values().find { it.label == label } ?: LoginResponseCode.UNKNOWN__ }
                else -> break@loop
            }
        }

        return SendOTPQuery.Data(
            sendOTP = sendOTP!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SendOTPQuery.Data) {
        writer.name("sendOTP")
        writer.value(value.sendOTP.label)
    }
}
