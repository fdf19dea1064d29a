/*
 * Identifies a user by a UserIdType plus optional id, phone, country and email, all absent by
 * default.
 */
package app.auth

import com.apollographql.apollo3.api.Optional

public data class UserId(
  public val type: UserIdType,
  public val id: Optional<Any?> = Optional.Absent,
  public val phone: Optional<String?> = Optional.Absent,
  public val country: Optional<ConnectionType?> = Optional.Absent,
  public val email: Optional<String?> = Optional.Absent
)
