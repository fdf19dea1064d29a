package app.auth

/**
 * Raw values match constant names; keep knownValues in step with new constants.
 */
public enum class OTPType(public val `value`: String) {
  RESET_PASSWORD("RESET_PASSWORD"),
  LOGIN("LOGIN"),
  /**
   * An enum value that does not represent a valid value
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /** Raw values of the known constants, without [UNKNOWN__]. */
    public val knownValues: List<String> = listOf("RESET_PASSWORD", "LOGIN")
  }
}
