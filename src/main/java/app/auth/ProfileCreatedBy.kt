package app.auth

/**
 * Raw values match constant names; constants added above UNKNOWN__ must also join knownValues.
 */
public enum class ProfileCreatedBy(public val `value`: String) {
  /**
   * ANY is a regular known value, unlike UNKNOWN__.
   */
  ANY("ANY"),
  PARENTS("PARENTS"),
  SELF("SELF"),
  SIBLINGS("SIBLINGS"),
  RELATIVES("RELATIVES"),
  FRIENDS("FRIENDS"),
  OTHERS("OTHERS"),
  /**
   * An enum value that does not represent a valid value
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /** Raw values of the known constants, without [UNKNOWN__]. */
    public val knownValues: List<String> =
      listOf("ANY", "PARENTS", "SELF", "SIBLINGS", "RELATIVES", "FRIENDS", "OTHERS")
  }
}
