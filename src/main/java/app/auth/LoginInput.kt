package app.auth

import com.apollographql.apollo3.api.Optional

/**
 * Input parameters for login
 */
data class LoginInput(
    val appType: Int,
    val appVersionCode: Optional<Int?>,
    val appVersion: Optional<Double?>,
    val device: Optional<DeviceInfo?>,
    val deviceToken: Optional<String?>,
    val source: Optional<LoginSource?>,
    val sourceType: Optional<Int?>,
    val sessionFlag: Optional<Boolean?>,
    val pushNotificationSetting: Optional<Int?>,
    val authType: Optional<Int?>,
    val deeplinkData: Optional<String?>,
    val notificationChannel: Optional<List<NotificationChannel?>?>,
    val networkInfo: Optional<NetworkInfo?>,
    val installedOn: Optional<Any?>,
    val loginCount: Optional<Int?>,
    val userType: UserIdType
)
