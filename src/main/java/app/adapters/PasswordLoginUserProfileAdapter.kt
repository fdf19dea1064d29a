/*
 * Converts LoginWithPasswordQuery.UserDetail values to and from JSON, field by field. fromJson
 * keeps one nullable local per field, fills each one as selectName matches its key against
 * FIELD_NAMES, and builds the UserDetail once the loop ends; toJson writes the same 22 keys back
 * in the same order. Plain scalars go through Apollo's nullable built-in adapters, the app's own
 * types through the app.adapters2 adapters, and nested objects through other adapters in this
 * package wrapped with obj(). FIELD_NAMES, the branch numbers in fromJson and the name calls in
 * toJson share one order and must be edited together.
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
import app.graphql.LoginWithPasswordQuery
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

/**
 * Holds no mutable state, because each fromJson call keeps its values in locals, so this single
 * instance can be shared by every read and write.
 */
object PasswordLoginUserProfileAdapter : Adapter<LoginWithPasswordQuery.UserDetail> {

   /**
    * Expects the reader to already be inside the JSON object, since it never calls beginObject or
    * endObject itself; the obj() wrapper used for the nested objects below does that for them.
    * Keys may arrive in any order, and a key that appears twice keeps its later value because each
    * branch simply reassigns its local.
    */
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginWithPasswordQuery.UserDetail {
       // Every local starts as null, so a key missing from the JSON gives null in the result
       // rather than an error; no field here is required.
       var bouncedEmail: String? = null
       var catalogVersion: String? = null
       var chatPaymentAssistanceURL: Any? = null
       var chatURL: Any? = null
       var sessionId: String? = null
       var daysSinceRegistration: Int? = null
       var featureFlags: List<FeatureFlag?>? = null
       var gender: Gender? = null
       var helpLineNumber: LoginWithPasswordQuery.HelpLineNumber? = null
       var intermediatePage: List<LoginWithPasswordQuery.IntermediatePage?>? = null
       var ipCountry: String? = null
       var isAppUpdateAvailable: Boolean? = null
       var isPaid: Boolean? = null
       var isPhoneVerified: Boolean? = null
       var isUpdateMandatory: Boolean? = null
       var notificationTrackType: String? = null
       var photoDomain: String? = null
       var profileCreatedBy: ProfileCreatedBy? = null
       var profileStatus: ProfileStatus? = null
       var responseCode: LoginResponseCode? = null
       var rewardPoints: Int? = null
       var webviewURL: Any? = null
       while (true) {
           // selectName returns the position of the current key within FIELD_NAMES, so each branch
           // number must equal that key's index: "gender" sits at index 7 and is read by branch 7
           // with LoginTypeAdapter. Any result outside 0 to 21 takes the else branch and ends the
           // loop, which is how reading stops at the end of the object.
           when (reader.selectName(FIELD_NAMES)) {
               0 -> bouncedEmail = NullableStringAdapter.fromJson(reader, customScalarAdapters)
               1 -> catalogVersion = NullableStringAdapter.fromJson(reader, customScalarAdapters)
               // NullableAnyAdapter keeps whatever JSON value appears here untyped, as Any?, so
               // code using it must check its runtime type.
               2 -> chatPaymentAssistanceURL = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
               3 -> chatURL = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
               4 -> sessionId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
               5 -> daysSinceRegistration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
               // Read inside out: the inner nullable() lets single elements be null, list() reads
               // a JSON array of them, and the outer nullable() lets the whole array be null. An
               // array holding one null element gives a one-element list containing null, while a
               // JSON null gives a null list.
               6 -> featureFlags = PlatformTypeAdapter.nullable().list().nullable().fromJson(reader, customScalarAdapters)
               7 -> gender = LoginTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
               // helpLineNumber is read with PasswordLoginPaymentFlagsAdapter here and written with the same
               // adapter in toJson. The two must change together.
               8 -> helpLineNumber = PasswordLoginPaymentFlagsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
               // Same nesting as featureFlags, with obj() added so that each array element is read
               // as a JSON object by PasswordLoginIntermediatePageAdapter.
               9 -> intermediatePage = PasswordLoginIntermediatePageAdapter.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
               10 -> ipCountry = NullableStringAdapter.fromJson(reader, customScalarAdapters)
               11 -> isAppUpdateAvailable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
               12 -> isPaid = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
               13 -> isPhoneVerified = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
               14 -> isUpdateMandatory = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
               15 -> notificationTrackType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
               16 -> photoDomain = NullableStringAdapter.fromJson(reader, customScalarAdapters)
               17 -> profileCreatedBy = StatusEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
               18 -> profileStatus = RoleEnumAdapter.nullable().fromJson(reader, customScalarAdapters)
               19 -> responseCode = AuthTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
               20 -> rewardPoints = NullableIntAdapter.fromJson(reader, customScalarAdapters)
               21 -> webviewURL = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
               else -> break
           }
       }
       // Named arguments pass each local to the matching UserDetail property, so reordering the
       // constructor's parameters does not change the mapping.
       return LoginWithPasswordQuery.UserDetail(
           bouncedEmail = bouncedEmail,
           catalogVersion = catalogVersion,
           chatPaymentAssistanceURL = chatPaymentAssistanceURL,
           chatURL = chatURL,
           sessionId = sessionId,
           daysSinceRegistration = daysSinceRegistration,
           featureFlags = featureFlags,
           gender = gender,
           helpLineNumber = helpLineNumber,
           intermediatePage = intermediatePage,
           ipCountry = ipCountry,
           isAppUpdateAvailable = isAppUpdateAvailable,
           isPaid = isPaid,
           isPhoneVerified = isPhoneVerified,
           isUpdateMandatory = isUpdateMandatory,
           notificationTrackType = notificationTrackType,
           photoDomain = photoDomain,
           profileCreatedBy = profileCreatedBy,
           profileStatus = profileStatus,
           responseCode = responseCode,
           rewardPoints = rewardPoints,
           webviewURL = webviewURL
       )
   }

   /**
    * Writes only the key/value pairs, so the caller must have begun the enclosing JSON object and
    * must end it afterwards. Every property is written, null ones as JSON null, so the output
    * always carries all 22 keys and fromJson on it restores the same values. Each adapter chain
    * here must match the one used for the same key in fromJson.
    */
   override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginWithPasswordQuery.UserDetail) {
       writer.name("bouncedEmail")
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.bouncedEmail)
       writer.name("catalogVersion")
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.catalogVersion)
       writer.name("chatPaymentAssistanceURL")
       NullableAnyAdapter.toJson(writer, customScalarAdapters, value.chatPaymentAssistanceURL)
       writer.name("chatURL")
       NullableAnyAdapter.toJson(writer, customScalarAdapters, value.chatURL)
       writer.name("sessionId")
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
       writer.name("daysSinceRegistration")
       NullableIntAdapter.toJson(writer, customScalarAdapters, value.daysSinceRegistration)
       writer.name("featureFlags")
       PlatformTypeAdapter.nullable().list().nullable().toJson(writer, customScalarAdapters, value.featureFlags)
       writer.name("gender")
       LoginTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.gender)
       writer.name("helpLineNumber")
       PasswordLoginPaymentFlagsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.helpLineNumber)
       writer.name("intermediatePage")
       PasswordLoginIntermediatePageAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.intermediatePage)
       writer.name("ipCountry")
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.ipCountry)
       writer.name("isAppUpdateAvailable")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isAppUpdateAvailable)
       writer.name("isPaid")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPaid)
       writer.name("isPhoneVerified")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isPhoneVerified)
       writer.name("isUpdateMandatory")
       NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isUpdateMandatory)
       writer.name("notificationTrackType")
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.notificationTrackType)
       writer.name("photoDomain")
       NullableStringAdapter.toJson(writer, customScalarAdapters, value.photoDomain)
       writer.name("profileCreatedBy")
       StatusEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.profileCreatedBy)
       writer.name("profileStatus")
       RoleEnumAdapter.nullable().toJson(writer, customScalarAdapters, value.profileStatus)
       writer.name("responseCode")
       AuthTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.responseCode)
       writer.name("rewardPoints")
       NullableIntAdapter.toJson(writer, customScalarAdapters, value.rewardPoints)
       writer.name("webviewURL")
       NullableAnyAdapter.toJson(writer, customScalarAdapters, value.webviewURL)
   }

   /**
    * The order of this list is the contract with fromJson, because the index selectName returns is
    * a position here. Adding a field means appending its key here, then adding a branch with the
    * next index, a local, a constructor argument and a name/toJson pair.
    */
   val FIELD_NAMES = listOf(
       "bouncedEmail",
       "catalogVersion",
       "chatPaymentAssistanceURL",
       "chatURL",
       "sessionId",
       "daysSinceRegistration",
       "featureFlags",
       "gender",
       "helpLineNumber",
       "intermediatePage",
       "ipCountry",
       "isAppUpdateAvailable",
       "isPaid",
       "isPhoneVerified",
       "isUpdateMandatory",
       "notificationTrackType",
       "photoDomain",
       "profileCreatedBy",
       "profileStatus",
       "responseCode",
       "rewardPoints",
       "webviewURL"
   )
}
