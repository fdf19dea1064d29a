/*
 * Pairs a user id and app type with a password, OTP and OTP type, each Absent unless given.
 */
package app.auth

import com.apollographql.apollo3.api.Optional

data class CommonInput(
    val userId: UserId,
    val appType: AppType,
    val password: Optional<String?> = Optional.Absent,
    val otp: Optional<String?> = Optional.Absent,
    val otpType: Optional<OTPType?> = Optional.Absent
)
