package app.graphql

import app.adapters.InputAdapter
import app.adapters.SendOtpAdapter
import app.auth.DeviceInfo
import app.auth.LoginResponseCode
import auth.OtpType
import auth.UserId
import java.io.IOException
import p2.b_2
import p2.d_2
import p2.h_2
import p2.s_2
import p2.w_2
import t2.g_2

data class SendOTPQuery(
    val input: UserId,
    val type: OtpType,
    val appType: Int,
    val device: DeviceInfo,
    val deviceToken: String,
    val pushNotificationSetting: Int,
): w_2<SendOTPQuery.Data> {

    /**
     * All six variables are required (!), so each property is non-null and is always sent.
     */
    override fun e(): String =
        "query sendOTP(${'$'}input: UserId!, ${'$'}type: OTPType!, ${'$'}appType: Int!, ${'$'}device: DeviceInfo!, ${'$'}deviceToken: String!, ${'$'}pushNotificationSetting: Int!) { sendOTP(input: ${'$'}input, type: ${'$'}type, appType: ${'$'}appType, device: ${'$'}device, deviceToken: ${'$'}deviceToken, pushNotificationSetting: ${'$'}pushNotificationSetting) }"

    override fun d(): String = "72bc3d48368ca85e6c5c5643d239bb3ca8ca44dba6ba26effb12ebf77c96193c"

    override fun b(): String = "sendOTP"

    override fun c(): b_2<Data> = d_2.c(SendOtpAdapter, false, 1)

    @Throws(IOException::class)
    override fun a(
        writer: g_2,
        customScalarAdapters: h_2
    ) {
        // Writing is handed to InputAdapter, and the names it writes must match the variable names
        // in e().
        InputAdapter.writeInput(writer, customScalarAdapters, this)
    }

    /**
     * Unlike the refresh mutation's result, sendOTP is declared non-null here.
     */
    data class Data(
        val sendOTP: LoginResponseCode
    ) : s_2.a_2
}
