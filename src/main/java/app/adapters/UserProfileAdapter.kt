/*
 * Reads and writes LoginWithOTPQuery.UserDetail, a flat object of 25 nullable fields that
 * MatriProfileAdapter reaches through userDetail. fromJson walks the object's keys, matches each
 * one against FIELD_NAMES and decodes it with the adapter for that slot. Those adapters are
 * built-in nullable ones for strings, booleans, ints and untyped values, enum-style adapters from
 * app.adapters2, and nested object or list adapters for intermediatePage, featureFlags and
 * helpLineNumber. After the loop, every collected value is passed to the UserDetail constructor.
 * toJson writes all 25 keys back in list order, each value through the same adapter used to read
 * it.
 */
package app.adapters

import app.adapters2.AuthTypeAdapter
import app.adapters2.LoginTypeAdapter
import app.adapters2.PlatformTypeAdapter
import app.adapters2.RoleEnumAdapter
import app.adapters2.StatusEnumAdapter
import app.auth.Gender
import app.auth.LoginResponseCode
import app.auth.FeatureFlag
import app.auth.ProfileCreatedBy
import app.auth.ProfileStatus
import app.graphql.LoginWithOTPQuery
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

object UserProfileAdapter : Adapter<LoginWithOTPQuery.UserDetail> {
    /**
     * Positions 0 to 24 in this list are the branch numbers in fromJson; for example,
     * "featureFlags" is 11 and "sessionId" is 24. Inserting a name anywhere but at the end shifts
     * every later index, and the branches must then be renumbered to match.
     */
    val FIELD_NAMES = listOf(
        "gender",
        "profileStatus",
        "isPaid",
        "isPhoneVerified",
        "profileCreatedBy",
        "ipCountry",
        "bouncedEmail",
        "piInfo",
        "intermediatePage",
        "webviewURL",
        "daysSinceRegistration",
        "featureFlags",
        "notificationTrackType",
        "helpLineNumber",
        "rewardPoints",
        "chatURL",
        "catalogVersion",
        "chatPaymentAssistanceURL",
        "isAppUpdateAvailable",
        "photoDomain",
        "isUpdateMandatory",
        "cookie",
        "responseCode",
        "errorCode",
        "sessionId"
    )


    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): LoginWithOTPQuery.UserDetail {
        // All 25 locals start as null, so any key the server omits reaches the constructor as
        // null, and none of them is required.
        var gender: Gender? = null
        var profileStatus: ProfileStatus? = null
        var isPaid: Boolean? = null
        var isPhoneVerified: Boolean? = null
        var profileCreatedBy: ProfileCreatedBy? = null
        var ipCountry: String? = null
        var bouncedEmail: String? = null
        var piInfo: String? = null
        var intermediatePage: List<LoginWithOTPQuery.IntermediatePage?>? = null
        var webviewURL: Any? = null
        var daysSinceRegistration: Int? = null
        var featureFlags: List<FeatureFlag?>? = null
        var notificationTrackType: String? = null
        var helpLineNumber: LoginWithOTPQuery.HelpLineNumber? = null
        var rewardPoints: Int? = null
        var chatURL: Any? = null
        var catalogVersion: String? = null
        var chatPaymentAssistanceURL: Any? = null
        var isAppUpdateAvailable: Boolean? = null
        var photoDomain: String? = null
        var isUpdateMandatory: Boolean? = null
        var cookie: String? = null
        var responseCode: LoginResponseCode? = null
        var errorCode: Int? = null
        var sessionId: String? = null

        // Each pass consumes one recognised key and its value. The loop ends on the first
        // selectName result outside 0 to 24, and a key repeated in the response overwrites the
        // earlier value.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // gender, profileStatus and profileCreatedBy are decoded into Gender,
                // ProfileStatus and ProfileCreatedBy through LoginTypeAdapter, RoleEnumAdapter and
                // StatusEnumAdapter. The nullable() wrapper passes a JSON null through as null
                // before the inner adapter sees it.
                0 -> gender = LoginTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> profileStatus = RoleEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                2 -> isPaid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> isPhoneVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                4 -> profileCreatedBy = StatusEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
                5 -> ipCountry = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> bouncedEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> piInfo = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // Read this chain inside out. obj() reads each element as an object with
                // IntermediatePageAdapter, nullable() allows null elements, list() reads the
                // array, and the outer nullable() allows the whole field to be null. For example,
                // null gives null, and [null, {...}] gives a two-item list.
                8 -> intermediatePage =
                    IntermediatePageAdapter.obj().nullable().list().nullable()
                        .fromJson(
                            reader,
                            customScalarAdapters
                        )

                // webviewURL, chatURL and chatPaymentAssistanceURL use NullableAnyAdapter, so each
                // one holds whatever JSON value arrived, which is not necessarily a string.
                9 -> webviewURL = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                10 -> daysSinceRegistration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                // featureFlags has the same two null layers as intermediatePage, but without
                // obj(). Each element is handed straight to PlatformTypeAdapter to become a
                // FeatureFlag, rather than being read as an object.
                11 -> featureFlags =
                    PlatformTypeAdapter.nullable().list().nullable().fromJson(
                        reader,
                        customScalarAdapters
                    )

                12 -> notificationTrackType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // helpLineNumber is a single nested object read by PaymentFlagsAdapter inside
                // obj(). It is null when the key is absent or holds JSON null.
                13 -> helpLineNumber =
                    PaymentFlagsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)

                14 -> rewardPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                15 -> chatURL = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                16 -> catalogVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                17 -> chatPaymentAssistanceURL = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
                18 -> isAppUpdateAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                19 -> photoDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                20 -> isUpdateMandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
                21 -> cookie = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // responseCode is decoded into LoginResponseCode through AuthTypeAdapter, while
                // errorCode next to it is a plain nullable Int.
                22 -> responseCode =
                    AuthTypeAdapter.nullable().fromJson(reader, customScalarAdapters)

                23 -> errorCode = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                24 -> sessionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Construction happens only after the loop, so the order of keys in the response never
        // affects the result.
        return LoginWithOTPQuery.UserDetail(
            gender = gender,
            profileStatus = profileStatus,
            isPaid = isPaid,
            isPhoneVerified = isPhoneVerified,
            profileCreatedBy = profileCreatedBy,
            ipCountry = ipCountry,
            bouncedEmail = bouncedEmail,
            piInfo = piInfo,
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
            cookie = cookie,
            responseCode = responseCode,
            errorCode = errorCode,
            sessionId = sessionId
        )
    }

    /**
     * Writes each key followed by its value, keeping FIELD_NAMES order. Null values are written as
     * JSON null, so the output has all 25 keys even when most are empty.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: LoginWithOTPQuery.UserDetail
    ) {
        writer.name("gender")
        // Fields of the app.auth types are written through the same adapters that read them,
        // wrapped in nullable() so that a null value becomes JSON null.
        LoginTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.gender)
        writer.name("profileStatus")
        RoleEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.profileStatus)
        writer.name("isPaid")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPaid)
        writer.name("isPhoneVerified")
        NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPhoneVerified)
        writer.name("profileCreatedBy")
        StatusEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.profileCreatedBy)
        writer.name("ipCountry")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.ipCountry)
        writer.name("bouncedEmail")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bouncedEmail)
        writer.name("piInfo")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.piInfo)
        writer.name("intermediatePage")
        // This uses the same adapter chain as the reader, so a null list writes null, and null
        // elements inside a list are written as null array items.
        IntermediatePageAdapter.obj().nullable().list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.intermediatePage
        )
        writer.name("webviewURL")
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.webviewURL)
        writer.name("daysSinceRegistration")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysSinceRegistration)
        writer.name("featureFlags")
        PlatformTypeAdapter.nullable().list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.featureFlags
        )
        writer.name("notificationTrackType")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.notificationTrackType)
        writer.name("helpLineNumber")
        // helpLineNumber goes back out through PaymentFlagsAdapter inside obj(), which writes the
        // nested object's braces around its fields.
        PaymentFlagsAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.helpLineNumber
        )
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
        writer.name("cookie")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.cookie)
        writer.name("responseCode")
        AuthTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.responseCode)
        writer.name("errorCode")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.errorCode)
        writer.name("sessionId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
    }
}
