/*
 * Bundles a UserId, a password string and an AppType as read-only data.
 */
package app.auth

public data class PasswordCredentialInput(
  public val userId: UserId,
  public val password: String,
  public val appType: AppType
)
