package app.auth

/**
 * Raw values equal constant names; knownValues lists all except UNKNOWN__, so update both.
 */
public enum class UserIdType(public val `value`: String) {
  MATRIID("MATRIID"),
  PHONE_NUMBER("PHONE_NUMBER"),
  EMAIL("EMAIL"),
  /**
   * An enum value that does not represent a valid value
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /** Raw values of the known constants, without [UNKNOWN__]. */
    public val knownValues: List<String> = listOf("MATRIID", "PHONE_NUMBER", "EMAIL")
  }
}
