package app.auth

import p2.u_2

/**
 * Input parameters for login
 */
data class LoginInput(
    val appType: Int,
    val appVersionCode: u_2<Int>,
    val appVersion: u_2<Double>,
    val device: u_2<DeviceInfo>,
    val deviceToken: u_2<String>,
    val source: u_2<LoginSource>,
    val sourceType: u_2<Int>,
    val sessionFlag: u_2<Boolean>,
    val pushNotificationSetting: u_2<Int>,
    val authType: u_2<Int>,
    val deeplinkdata: u_2<String>,
    val notificationChannel: u_2<List<NotificationChannel>>,
    val networkInfo: u_2<NetworkInfo>,
    val installedOn: u_2<Any>,
    val loginCount: u_2<Int>,
    val userType: UserIdType
)
