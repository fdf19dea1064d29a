/*
 * Lists the login outcome codes as constants, each with a label equal to its own name, and a
 * companion holding the raw schema strings for every constant except the UNKNOWN__ fallback.
 */
package app.auth

/**
 * Login response codes
 */
enum class LoginResponseCode(val label: String) {
    SUCCESS("SUCCESS"),
    INVALID_CREDENTIALS("INVALID_CREDENTIALS"),
    INVALID_MATRI_ID("INVALID_MATRI_ID"),
    PASSWORD_RESET_WITH_EMAIL_NOT_ALLOWED("PASSWORD_RESET_WITH_EMAIL_NOT_ALLOWED"),
    OTP_LIMIT_EXCEEDED("OTP_LIMIT_EXCEEDED"),
    PASSWORD_CHANGE_LIMIT_EXCEEDED("PASSWORD_CHANGE_LIMIT_EXCEEDED"),
    CONNECTION_ERROR("CONNECTION_ERROR"),
    INVALID_USER_INPUTS("INVALID_USER_INPUTS"),
    CONNOT_BE_IDENTICAL("CONNOT_BE_IDENTICAL"),
    MATRIID_RESTRICTED("MATRIID_RESTRICTED"),
    INVALID_LOGIN_ATTEMPT("INVALID_LOGIN_ATTEMPT"),
    /**
     * UNKNOWN__ is the only constant whose label does not appear in knownValues below.
     */
    UNKNOWN__("UNKNOWN__")
    ;

    /**
     * knownValues is private, so only code inside this enum can read it.
     */
    companion object {
        // Raw values known to the schema, without the fallback
        private val knownValues = listOf(
            "SUCCESS",
            "INVALID_CREDENTIALS",
            "INVALID_MATRI_ID",
            "PASSWORD_RESET_WITH_EMAIL_NOT_ALLOWED",
            "OTP_LIMIT_EXCEEDED",
            "PASSWORD_CHANGE_LIMIT_EXCEEDED",
            "CONNECTION_ERROR",
            "INVALID_USER_INPUTS",
            "CONNOT_BE_IDENTICAL",
            "MATRIID_RESTRICTED",
            "INVALID_LOGIN_ATTEMPT",
            )
    }
}
