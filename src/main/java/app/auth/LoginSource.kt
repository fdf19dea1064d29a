package app.auth

/**
 * Source of login
 */
enum class LoginSource(val label: String) {
    DIRECT("DIRECT"),
    NOTIFICATION("NOTIFICATION"),
    MAIL("MAIL"),
    SMS("SMS"),
    SHARE("SHARE"),
    STAYLOGIN("STAYLOGIN"),
    FROM_BM("FROM_BM"),
    FROM_CBS("FROM_CBS"),
    /**
     * Fallback constant; knownValues holds the eight other labels in the same order and excludes
     * it.
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        // Raw values known to the schema, without the fallback
        private val knownValues = listOf(
            "DIRECT",
            "NOTIFICATION",
            "MAIL",
            "SMS",
            "SHARE",
            "STAYLOGIN",
            "FROM_BM",
            "FROM_CBS",
            )
    }
}
