package app.auth

enum class AppType(val label: String) {
    MOBILE("MOBILE"),
    PWA("PWA"),
    OTHER("OTHER"),
    /**
     * Absent from the known raw values listed in the companion below.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        init {
            // Raw values known for the "AppType" type; the list is built but not kept.
            listOf("MOBILE", "PWA", "OTHER")
        }
    }
}
