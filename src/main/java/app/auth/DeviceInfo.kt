package app.auth

import p2.u_2

/**
 * Device information for login
 */
data class DeviceInfo(
    val brand: u_2<String> = u_2.a_2.a,
    val device: u_2<String> = u_2.a_2.a,
    val display: u_2<String> = u_2.a_2.a,
    val fingerprint: u_2<String> = u_2.a_2.a,
    val id: u_2<String> = u_2.a_2.a,
    val manufacturer: u_2<String> = u_2.a_2.a,
    val model: u_2<String> = u_2.a_2.a,
    val sku: u_2<String> = u_2.a_2.a,
    val product: u_2<String> = u_2.a_2.a,
    val user: u_2<String> = u_2.a_2.a,
    val os: u_2<String> = u_2.a_2.a,
    val codename: u_2<String> = u_2.a_2.a,
    val release: u_2<String> = u_2.a_2.a,
    val serialNumber: u_2<String> = u_2.a_2.a,
    val name: u_2<String> = u_2.a_2.a,
    val webPackage: u_2<String> = u_2.a_2.a,
    val webVersion: u_2<String> = u_2.a_2.a,
    val webVersionCode: u_2<String> = u_2.a_2.a
)
