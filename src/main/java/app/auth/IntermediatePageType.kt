/*
 * Enumerates the intermediate page kinds as constants whose label equals the constant's own name,
 * plus an UNKNOWN__ fallback. The companion keeps the raw strings known to the schema, in the same
 * order as the constants, so a new page type appears in both places while UNKNOWN__ appears only
 * among the constants.
 */
package app.auth

/**
 * Intermediate page types
 */
enum class IntermediatePageType(val label: String) {
    PHONE_VERIFICATION("PHONE_VERIFICATION"),
    VIDEO_APPROVAL("VIDEO_APPROVAL"),
    CASTE_CLUSTERING("CASTE_CLUSTERING"),
    PRODUCT_SURVEY("PRODUCT_SURVEY"),
    EMAIL_BOUNCE("EMAIL_BOUNCE"),
    PROFILE_VERIFICATION("PROFILE_VERIFICATION"),
    INTEREST_PENDING("INTEREST_PENDING"),
    ADD_PHOTO("ADD_PHOTO"),
    PHOTO_PRIVACY("PHOTO_PRIVACY"),
    HOBBIES("HOBBIES"),
    ADD_VIDEO("ADD_VIDEO"),
    PAYMENT_PROMOTION("PAYMENT_PROMOTION"),
    DAILY_RECOMMENDATION("DAILY_RECOMMENDATION"),
    PAYMENT_FAILURE("PAYMENT_FAILURE"),
    FMS_VERIFICATION("FMS_VERIFICATION"),
    APP_UPDATE_AVAILABLE("APP_UPDATE_AVAILABLE"),
    /**
     * UNKNOWN__ has a label like the others but is the only constant whose string is absent from
     * knownValues.
     */
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        // Raw values known to the schema, without the fallback
        private val knownValues = listOf(
            "PHONE_VERIFICATION",
            "VIDEO_APPROVAL",
            "CASTE_CLUSTERING",
            "PRODUCT_SURVEY",
            "EMAIL_BOUNCE",
            "PROFILE_VERIFICATION",
            "INTEREST_PENDING",
            "ADD_PHOTO",
            "PHOTO_PRIVACY",
            "HOBBIES",
            "ADD_VIDEO",
            "PAYMENT_PROMOTION",
            "DAILY_RECOMMENDATION",
            "PAYMENT_FAILURE",
            "FMS_VERIFICATION",
            "APP_UPDATE_AVAILABLE",
            )
    }
}
