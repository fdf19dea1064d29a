package app.auth

import app.api.Optional

data class CommonInput(
    val userId: UserId,
    val appType: AppType,
    val password: Optional<String> = Optional.Absent,
    val otp: Optional<String> = Optional.Absent,
    val otpType: Optional<OtpType> = Optional.Absent
)
