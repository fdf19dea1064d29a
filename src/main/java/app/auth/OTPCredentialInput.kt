/*
 * Bundles a UserId, an otp string, an OTPType and an AppType as read-only data.
 */
package app.auth

public data class OTPCredentialInput(
  public val userId: UserId,
  public val otp: String,
  public val otpType: OTPType,
  public val appType: AppType
)
