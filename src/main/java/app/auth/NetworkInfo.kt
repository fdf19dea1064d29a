package app.auth

import com.apollographql.apollo3.api.Optional

/**
 * Network information
 */
data class NetworkInfo(
    val signalStrength: Optional<String?> = Optional.Absent,
    val networkType: Optional<String?> = Optional.Absent,
    val carrierName: Optional<String?> = Optional.Absent
)
