/*
 * Describes the sendOTP GraphQL query, which takes six non-null variables about the user, OTP
 * type, app and device and returns a single non-null LoginResponseCode. Both writing the variables
 * and parsing the response are handed to adapters, InputAdapter and SendOtpAdapter. The names they
 * write have to match the variable list declared in document().
 */
package app.graphql

import app.adapters.InputAdapter
import app.adapters.SendOtpAdapter
import app.auth.DeviceInfo
import app.auth.LoginResponseCode
import app.auth.OTPType
import app.auth.UserId
import java.io.IOException
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

data class SendOTPQuery(
    val input: UserId,
    val type: OTPType,
    val appType: Int,
    val device: DeviceInfo,
    val deviceToken: String,
    val pushNotificationSetting: Int,
): Query<SendOTPQuery.Data> {

    override fun document(): String =
        "query sendOTP(${'$'}input: UserId!, ${'$'}type: OTPType!, ${'$'}appType: Int!, ${'$'}device: DeviceInfo!, ${'$'}deviceToken: String!, ${'$'}pushNotificationSetting: Int!) { sendOTP(input: ${'$'}input, type: ${'$'}type, appType: ${'$'}appType, device: ${'$'}device, deviceToken: ${'$'}deviceToken, pushNotificationSetting: ${'$'}pushNotificationSetting) }"

    override fun id(): String = "72bc3d48368ca85e6c5c5643d239bb3ca8ca44dba6ba26effb12ebf77c96193c"

    /**
     * Matches the operation name declared in document().
     */
    override fun name(): String = "sendOTP"

    override fun adapter(): Adapter<Data> = SendOtpAdapter.obj()

    override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = com.apollographql.apollo3.api.ObjectType.Builder(name = "Query").build()).build()

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Passes the whole query object instead of single fields, so InputAdapter decides which of
        // the six properties are written and in what order.
        InputAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val sendOTP: LoginResponseCode
    ) : Query.Data
}
