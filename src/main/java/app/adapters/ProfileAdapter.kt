package app.adapters

import app.adapters2.LoginTypeAdapter
import app.adapters2.PlatformTypeAdapter
import app.adapters2.RoleEnumAdapter
import app.adapters2.StatusEnumAdapter
import app.auth.Gender
import auth.PlatformType
import app.auth.ProfileCreatedBy
import app.auth.ProfileStatus
import app.graphql.GetUserInfoQuery
import p2.b_2
import p2.d_2
import p2.h_2
import t2.f_2
import t2.g_2

/**
 * Reads and writes GetUserInfoQuery.UserDetail by field name. Method a writes and method b reads,
 * and both must cover the same twenty-one names.
 */
object ProfileAdapter: b_2<GetUserInfoQuery.UserDetail> {
    /**
     * Each name's position is the case number used in b, from 0 for "gender" to 20 for
     * "sessionId". Inserting or reordering a name without renumbering those cases stores values in
     * the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("gender", "profileStatus", "isPaid", "isPhoneVerified", "profileCreatedBy", "ipCountry", "bouncedEmail", "intermediatePage", "webviewURL", "daysSinceRegistration", "featureFlags", "notificationTrackType", "helpLineNumber", "rewardPoints", "chatURL", "catalogVersion", "chatPaymentAssistanceURL", "isAppUpdateAvailable", "photoDomain", "isUpdateMandatory", "sessionId")
    /**
     * Every field is emitted with no null check, each preceded by its name through writer.P0 and
     * in the same order as RESPONSE_NAMES.
     */
    override fun a(writer: g_2, customScalarAdapters: h_2, value: GetUserInfoQuery.UserDetail) {
        writer.P0("gender")
        d_2.b(LoginTypeAdapter).a(writer, customScalarAdapters, value.gender)
        writer.P0("profileStatus")
        d_2.b(RoleEnumAdapter).a(writer, customScalarAdapters, value.profileStatus)
        writer.P0("isPaid")
        d_2.i.a(writer, customScalarAdapters, value.isPaid)
        writer.P0("isPhoneVerified")
        d_2.i.a(writer, customScalarAdapters, value.isPhoneVerified)
        writer.P0("profileCreatedBy")
        d_2.b(StatusEnumAdapter).a(writer, customScalarAdapters, value.profileCreatedBy)
        writer.P0("ipCountry")
        d_2.f.a(writer, customScalarAdapters, value.ipCountry)
        writer.P0("bouncedEmail")
        d_2.f.a(writer, customScalarAdapters, value.bouncedEmail)
        writer.P0("intermediatePage")
        // This adapter chain must stay identical to the one in case 7 of b. Otherwise written data
        // will not read back into List<GetUserInfoQuery.IntermediatePage?>.
        d_2.b(d_2.a(d_2.b(d_2.c(RedirectAdapter, false, 1)))).a(writer, customScalarAdapters, value.intermediatePage)
        writer.P0("webviewURL")
        d_2.j.a(writer, customScalarAdapters, value.webviewURL)
        writer.P0("daysSinceRegistration")
        d_2.h.a(writer, customScalarAdapters, value.daysSinceRegistration)
        writer.P0("featureFlags")
        // This chain must match case 10 in b, for the same reason as intermediatePage.
        d_2.b(d_2.a(d_2.b(PlatformTypeAdapter))).a(writer, customScalarAdapters, value.featureFlags)
        writer.P0("notificationTrackType")
        d_2.f.a(writer, customScalarAdapters, value.notificationTrackType)
        writer.P0("helpLineNumber")
        d_2.b(d_2.c(PaymentStatusAdapter, false, 1)).a(writer, customScalarAdapters, value.helpLineNumber)
        writer.P0("rewardPoints")
        d_2.h.a(writer, customScalarAdapters, value.rewardPoints)
        writer.P0("chatURL")
        d_2.j.a(writer, customScalarAdapters, value.chatURL)
        writer.P0("catalogVersion")
        d_2.f.a(writer, customScalarAdapters, value.catalogVersion)
        writer.P0("chatPaymentAssistanceURL")
        d_2.j.a(writer, customScalarAdapters, value.chatPaymentAssistanceURL)
        writer.P0("isAppUpdateAvailable")
        d_2.i.a(writer, customScalarAdapters, value.isAppUpdateAvailable)
        writer.P0("photoDomain")
        d_2.f.a(writer, customScalarAdapters, value.photoDomain)
        writer.P0("isUpdateMandatory")
        d_2.i.a(writer, customScalarAdapters, value.isUpdateMandatory)
        writer.P0("sessionId")
        d_2.f.a(writer, customScalarAdapters, value.sessionId)
    }

    /**
     * Every local starts null, so a name that never appears leaves its field null in the result.
     * Nothing here requires any field to be present.
     */
    override fun b(reader: f_2, customScalarAdapters: h_2): GetUserInfoQuery.UserDetail {
        var gender: Gender? = null
        var profileStatus: ProfileStatus? = null
        var isPaid: Boolean? = null
        var isPhoneVerified: Boolean? = null
        var profileCreatedBy: ProfileCreatedBy? = null
        var ipCountry: String? = null
        var bouncedEmail: String? = null
        var intermediatePage: List<GetUserInfoQuery.IntermediatePage?>? = null
        // webviewURL, chatURL and chatPaymentAssistanceURL are read and written through d_2.j, so
        // they are held as Any? rather than String.
        var webviewURL: Any? = null
        var daysSinceRegistration: Int? = null
        var featureFlags: List<PlatformType?>? = null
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
        // The else branch is the only exit and is taken for any index outside 0..20. A name that
        // appears twice overwrites the earlier value.
        while (true) {
            when (reader.w0(RESPONSE_NAMES)) {
                0 -> gender = d_2.b(LoginTypeAdapter).b(reader, customScalarAdapters)
                1 -> profileStatus = d_2.b(RoleEnumAdapter).b(reader, customScalarAdapters)
                2 -> isPaid = d_2.i.b(reader, customScalarAdapters)
                3 -> isPhoneVerified = d_2.i.b(reader, customScalarAdapters)
                4 -> profileCreatedBy = d_2.b(StatusEnumAdapter).b(reader, customScalarAdapters)
                5 -> ipCountry = d_2.f.b(reader, customScalarAdapters)
                6 -> bouncedEmail = d_2.f.b(reader, customScalarAdapters)
                7 -> intermediatePage = d_2.b(d_2.a(d_2.b(d_2.c(RedirectAdapter, false, 1)))).b(reader, customScalarAdapters)
                8 -> webviewURL = d_2.j.b(reader, customScalarAdapters)
                9 -> daysSinceRegistration = d_2.h.b(reader, customScalarAdapters)
                10 -> featureFlags = d_2.b(d_2.a(d_2.b(PlatformTypeAdapter))).b(reader, customScalarAdapters)
                11 -> notificationTrackType = d_2.f.b(reader, customScalarAdapters)
                12 -> helpLineNumber = d_2.b(d_2.c(PaymentStatusAdapter, false, 1)).b(reader, customScalarAdapters)
                13 -> rewardPoints = d_2.h.b(reader, customScalarAdapters)
                14 -> chatURL = d_2.j.b(reader, customScalarAdapters)
                15 -> catalogVersion = d_2.f.b(reader, customScalarAdapters)
                16 -> chatPaymentAssistanceURL = d_2.j.b(reader, customScalarAdapters)
                17 -> isAppUpdateAvailable = d_2.i.b(reader, customScalarAdapters)
                18 -> photoDomain = d_2.f.b(reader, customScalarAdapters)
                19 -> isUpdateMandatory = d_2.i.b(reader, customScalarAdapters)
                20 -> sessionId = d_2.f.b(reader, customScalarAdapters)
                else -> {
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
