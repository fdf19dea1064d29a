package app.auth

/**
 * The country of a phone-number user id (UserId.country), written by ConnectionTypeAdapter as its
 * raw value. The login screens send INDIA, the view model's default country.
 */
public enum class ConnectionType(public val rawValue: String) {
  INDIA("INDIA"),
  /**
   * An enum value that does not represent a valid value
   */
  UNKNOWN__("UNKNOWN__");
}
