package app.auth

/**
 * Feature flags for user features
 */
enum class FeatureFlag(val label: String) {
    /**
     * Each label repeats its constant name and the matching knownValues entry.
     */
    PAYMENT_DOMAIN("PAYMENT_DOMAIN"),
    PRIME_PAGE_SOURCE("PRIME_PAGE_SOURCE"),
    TRUST_BADGE("TRUST_BADGE"),
    HELP_SECTION("HELP_SECTION"),
    CHATBOT_ENABLE("CHATBOT_ENABLE"),
    /**
     * Fallback constant, kept out of knownValues; new flags go above it and into that list.
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        // Raw values known to the schema, without the fallback
        private val knownValues = listOf(
            "PAYMENT_DOMAIN",
            "PRIME_PAGE_SOURCE",
            "TRUST_BADGE",
            "HELP_SECTION",
            "CHATBOT_ENABLE",
            )
    }
}
