package app.auth

/**
 * Notification channel
 */
enum class NotificationChannel(val label: String) {
    PROMOTION("PROMOTION"),
    COMMUNICATION("COMMUNICATION"),
    SYSTEM("SYSTEM"),
    CONVERSATION("CONVERSATION"),
    CAMPAIGN("CAMPAIGN"),
    INSTANT("INSTANT"),
    /**
     * Fallback constant, not in knownValues; the six known labels there follow declaration order.
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        // Raw values known to the schema, without the fallback
        private val knownValues = listOf(
            "PROMOTION",
            "COMMUNICATION",
            "SYSTEM",
            "CONVERSATION",
            "CAMPAIGN",
            "INSTANT",
            )
    }
}
