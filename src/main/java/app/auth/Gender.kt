package app.auth

/**
 * User gender
 */
enum class Gender(val label: String) {
    MALE("MALE"),
    FEMALE("FEMALE"),
    /**
     * Fallback only; knownValues lists MALE and FEMALE, never this.
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        // Raw values known to the schema, without the fallback
        private val knownValues = listOf("MALE", "FEMALE")
    }
}
