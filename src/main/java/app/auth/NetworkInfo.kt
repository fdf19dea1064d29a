package app.auth

import p2.u_2

/**
 * Network information
 */
data class NetworkInfo(
    val signalStrength: u_2<String> = u_2.a_2.a,
    val networkType: u_2<String> = u_2.a_2.a,
    val carrierName: u_2<String> = u_2.a_2.a
)
