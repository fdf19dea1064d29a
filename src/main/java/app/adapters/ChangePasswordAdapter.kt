package app.adapters

import app.auth.LoginResponseCode
import app.graphql.ChangePasswordMutation
import p2.b_2
import p2.h_2
import t2.f_2
import t2.g_2

internal object ChangePasswordAdapter : b_2<ChangePasswordMutation.Data> {
    private val OPERATION_NAMES = listOf("changePassword")

    override fun b(
        reader: f_2,
        customScalarAdapters: h_2
    ): ChangePasswordMutation.Data {
        var changePassword: LoginResponseCode? = null

        loop@while(true) {
            when(reader.w0(OPERATION_NAMES)) {
                // An unmatched label maps to UNKNOWN__; a null value throws inside
                // readNonNullString.
                0 -> changePassword = reader.readNonNullString(customScalarAdapters).let{ label -> LoginResponseCode.values().find { it.label == label } ?: LoginResponseCode.UNKNOWN__}
                else -> break@loop
            }
        }

        // changePassword is required: when the key never appears, the !! throws
        // NullPointerException.
        return ChangePasswordMutation.Data(changePassword = changePassword!!)
    }

    override fun a(
        writer: g_2,
        customScalarAdapters: h_2,
        value: ChangePasswordMutation.Data,
    ) {
        writer.P0("changePassword")
        // Writes the enum label, so UNKNOWN__ is written as its own label, not the text that was
        // received.
        writer.h0(value.changePassword.label)
    }
}
