package app.auth

/**
 * Raw values match constant names. Any constant added above UNKNOWN__ must also be listed in
 * knownValues, which follows declaration order.
 */
public enum class ProfileStatus(public val `value`: String) {
  ACTIVE("ACTIVE"),
  NOT_AVAILABLE("NOT_AVAILABLE"),
  SUSPENDED("SUSPENDED"),
  EMAIL_BOUNCED("EMAIL_BOUNCED"),
  PARTNER_PREFERENCE_NOT_MATCHING("PARTNER_PREFERENCE_NOT_MATCHING"),
  VIEW_PROFILE_LIMIT_EXCEEDED("VIEW_PROFILE_LIMIT_EXCEEDED"),
  PHONE_NUMBER_NOT_VERIFIED("PHONE_NUMBER_NOT_VERIFIED"),
  /**
   * An enum value that does not represent a valid value
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Excludes UNKNOWN__ by rule, so its size is one less.
   */
  public companion object {
    /** Raw values of the known constants, without [UNKNOWN__]. */
    public val knownValues: List<String> = listOf(
      "ACTIVE", "NOT_AVAILABLE", "SUSPENDED", "EMAIL_BOUNCED",
      "PARTNER_PREFERENCE_NOT_MATCHING", "VIEW_PROFILE_LIMIT_EXCEEDED", "PHONE_NUMBER_NOT_VERIFIED"
    )
  }
}
