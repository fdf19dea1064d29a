/*
 * Converts the user details object of GetUserInfoQuery, with twenty-one fields, between JSON and
 * GetUserInfoQuery.UserDetail. toJson writes every field, null or not, in the order of
 * RESPONSE_NAMES. fromJson accepts names in any order and uses selectName's index to choose the
 * matching branch. Enum-like fields go through their own imported adapters, the two lists through
 * RedirectAdapter and PlatformTypeAdapter, and helpLineNumber through PaymentStatusAdapter. The
 * remaining fields use the library's nullable scalar adapters, and the name list, the write order
 * and the when branches must stay in step.
 */
package app.adapters

import app.adapters2.LoginTypeAdapter
import app.adapters2.PlatformTypeAdapter
import app.adapters2.RoleEnumAdapter
import app.adapters2.StatusEnumAdapter
import app.auth.Gender
import app.auth.FeatureFlag
import app.auth.ProfileCreatedBy
import app.auth.ProfileStatus
import app.graphql.GetUserInfoQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProfileAdapter: Adapter<GetUserInfoQuery.UserDetail> {
    /**
     * Position in this list is the branch number in fromJson. For example, "featureFlags" is index
     * 10, and "sessionId" is index 20, the last branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("gender", "profileStatus", "isPaid", "isPhoneVerified", "profileCreatedBy", "ipCountry", "bouncedEmail", "intermediatePage", "webviewURL", "daysSinceRegistration", "featureFlags", "notificationTrackType", "helpLineNumber", "rewardPoints", "chatURL", "catalogVersion", "chatPaymentAssistanceURL", "isAppUpdateAvailable", "photoDomain", "isUpdateMandatory", "sessionId")
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetUserInfoQuery.UserDetail) {
        writer.name("gender")
        // gender is written with LoginTypeAdapter and read back with the same adapter in branch 0,
        // so that adapter decides which values round-trip.
        LoginTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.gender)
        writer.name("profileStatus")
        // profileStatus uses RoleEnumAdapter both here and in branch 1. Both directions must keep
        // the same adapter.
        RoleEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.profileStatus)
        writer.name("isPaid")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPaid)
        writer.name("isPhoneVerified")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPhoneVerified)
        writer.name("profileCreatedBy")
        // profileCreatedBy goes through StatusEnumAdapter, which branch 4 matches when reading.
        StatusEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.profileCreatedBy)
        writer.name("ipCountry")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.ipCountry)
        writer.name("bouncedEmail")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bouncedEmail)
        writer.name("intermediatePage")
        // There are two nullable layers here. The outer one lets the whole list be null, and the
        // inner one lets single entries be null, so null, [] and [null, {...}] are all accepted.
        // obj() wraps RedirectAdapter so that each entry is a nested object.
        RedirectAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.intermediatePage)
        writer.name("webviewURL")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.webviewURL)
        writer.name("daysSinceRegistration")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysSinceRegistration)
        writer.name("featureFlags")
        // This uses the same layering as intermediatePage but for enum values: the list may be
        // null, and so may any FeatureFlag inside it.
        PlatformTypeAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.featureFlags)
        writer.name("notificationTrackType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.notificationTrackType)
        writer.name("helpLineNumber")
        // helpLineNumber is a single nested object, not a list, and a null value is written as
        // JSON null.
        PaymentStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.helpLineNumber)
        writer.name("rewardPoints")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.rewardPoints)
        writer.name("chatURL")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.chatURL)
        writer.name("catalogVersion")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.catalogVersion)
        writer.name("chatPaymentAssistanceURL")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.chatPaymentAssistanceURL)
        writer.name("isAppUpdateAvailable")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAppUpdateAvailable)
        writer.name("photoDomain")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoDomain)
        writer.name("isUpdateMandatory")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isUpdateMandatory)
        writer.name("sessionId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserInfoQuery.UserDetail {
        // All locals start as null, and a field whose name never appears keeps that value, so {}
        // yields a UserDetail with every field null.
        var gender: Gender? = null
        var profileStatus: ProfileStatus? = null
        var isPaid: Boolean? = null
        var isPhoneVerified: Boolean? = null
        var profileCreatedBy: ProfileCreatedBy? = null
        var ipCountry: String? = null
        var bouncedEmail: String? = null
        var intermediatePage: List<GetUserInfoQuery.IntermediatePage?>? = null
        // webviewURL, chatURL and chatPaymentAssistanceURL are read and written through NullableAnyAdapter, so
        // they are held as Any? rather than String.
        var webviewURL: Any? = null
        var daysSinceRegistration: Int? = null
        var featureFlags: List<FeatureFlag?>? = null
        var notificationTrackType: String? = null
        var helpLineNumber: GetUserInfoQuery.HelpLineNumber? = null
        var rewardPoints: Int? = null
        var chatURL: Any? = null
        var catalogVersion: String? = null
        var chatPaymentAssistanceURL: Any? = null
        var isAppUpdateAvailable: Boolean? = null
        var photoDomain: String? = null
        var isUpdateMandatory: Boolean? = null
        var sessionId: String? = null
        while (true) {
            // selectName gives the index of the next name in RESPONSE_NAMES. A name met twice is
            // read twice, and the later value wins.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> gender = LoginTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> profileStatus = RoleEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> isPaid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> isPhoneVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> profileCreatedBy = StatusEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                5 -> ipCountry = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> bouncedEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Branch 7 must use exactly the adapter chain from toJson, so that a list written
                // there reads back the same way.
                7 -> intermediatePage = RedirectAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
                8 -> webviewURL = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                9 -> daysSinceRegistration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                10 -> featureFlags = PlatformTypeAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
                11 -> notificationTrackType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Branch 12 reads the helpLineNumber object. A JSON null leaves it null rather
                // than entering PaymentStatusAdapter.
                12 -> helpLineNumber = PaymentStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                13 -> rewardPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                14 -> chatURL = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                15 -> catalogVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                16 -> chatPaymentAssistanceURL = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                17 -> isAppUpdateAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                18 -> photoDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                19 -> isUpdateMandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                // sessionId is the last listed name. Adding a field means appending it to
                // RESPONSE_NAMES, adding branch 21 here and adding a matching write in toJson.
                20 -> sessionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    // Any other result returns the built UserDetail. Unlike LoginDataAdapter's
                    // userInfo, no field here is forced to be non-null.
                    return GetUserInfoQuery.UserDetail(
                            gender = gender,
                            profileStatus = profileStatus,
                            isPaid = isPaid,
                            isPhoneVerified = isPhoneVerified,
                            profileCreatedBy = profileCreatedBy,
                            ipCountry = ipCountry,
                            bouncedEmail = bouncedEmail,
                            intermediatePage = intermediatePage,
                            webviewURL = webviewURL,
                            daysSinceRegistration = daysSinceRegistration,
                            featureFlags = featureFlags,
                            notificationTrackType = notificationTrackType,
                            helpLineNumber = helpLineNumber,
                            rewardPoints = rewardPoints,
                            chatURL = chatURL,
                            catalogVersion = catalogVersion,
                            chatPaymentAssistanceURL = chatPaymentAssistanceURL,
                            isAppUpdateAvailable = isAppUpdateAvailable,
                            photoDomain = photoDomain,
                            isUpdateMandatory = isUpdateMandatory,
                            sessionId = sessionId
                            )
                }
            }
        }
    }
}
