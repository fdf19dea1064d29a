/*
 * Describes a GraphQL query that fetches user records for an encId plus a LoginInput.
 * serializeVariables() writes both variables in the order the document declares them, and
 * UserInfoQueryAdapter decodes the reply into Data. The nested classes mirror the selection set
 * level by level: GetUserInfo, then UserDetail, then IntermediatePage and HelpLineNumber. Adding a
 * field to the selection in document() therefore means adding a property to the class at that
 * level.
 */
package app.graphql

import app.adapters.UserInfoQueryAdapter
import app.adapters2.RegistrationInputAdapter
import app.auth.FeatureFlag
import app.auth.Gender
import app.auth.IntermediatePageType
import app.auth.LoginInput
import app.auth.ProfileCreatedBy
import app.auth.ProfileStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class GetUserInfoQuery(val encId: String, val input: LoginInput):
  Query<GetUserInfoQuery.Data> {
    override fun id(): String =
      "396ffc179d6ef0f3ef00f88629ce4ca13657578297f62e5687a6ce40a57eb693"

    /**
     * The field order in each braces group matches the property order of the class at that level.
     * For example, userId, name, matriId, encId, tokenId and userDetail appear in that order in
     * GetUserInfo.
     */
    override fun document(): String = "query GetUserInfo(${'$'}encId: String!, ${'$'}input: LoginInput!) { getUserInfo(encId: ${'$'}encId, input: ${'$'}input) { userId name matriId encId tokenId userDetail { gender profileStatus isPaid isPhoneVerified profileCreatedBy ipCountry bouncedEmail intermediatePage { type url buildParams intermediatePageType } webviewURL daysSinceRegistration featureFlags notificationTrackType helpLineNumber { payment whatsApp paid prime } rewardPoints chatURL catalogVersion chatPaymentAssistanceURL isAppUpdateAvailable photoDomain isUpdateMandatory sessionId } } }"

    override fun name(): String = "GetUserInfo"

    override fun adapter(): Adapter<Data> = UserInfoQueryAdapter.obj()

    override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = com.apollographql.apollo3.api.ObjectType.Builder(name = "Query").build()).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      // The keys encId and input must match $encId and $input in document(), and each name() call
      // comes before its value.
      writer.name("encId")
      val adapter = StringAdapter
      val value = encId
      adapter.toJson(writer, customScalarAdapters, value)
      writer.name("input")
      RegistrationInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    /**
     * The result is a nullable list, so callers must handle both null and an empty list, and may
     * receive more than one GetUserInfo.
     */
    data class Data(val getUserInfo: List<GetUserInfo>?): Query.Data

    /**
     * matriId is the only non-null property here; every other field may be null.
     */
    data class GetUserInfo(
      val userId: String?,
      val name: String?,
      val matriId: String,
      val encId: String?,
      val tokenId: String?,
      val userDetail: UserDetail?
    )

    /**
     * The URL fields are typed Any?, so callers must check or cast them before use.
     * intermediatePage and featureFlags allow both null lists and null elements.
     */
    data class UserDetail(
      val gender: Gender?,
      val profileStatus: ProfileStatus?,
      val isPaid: Boolean?,
      val isPhoneVerified: Boolean?,
      val profileCreatedBy: ProfileCreatedBy?,
      val ipCountry: String?,
      val bouncedEmail: String?,
      val intermediatePage: List<IntermediatePage?>?,
      val webviewURL: Any?,
      val daysSinceRegistration: Int?,
      val featureFlags: List<FeatureFlag?>?,
      val notificationTrackType: String?,
      val helpLineNumber: HelpLineNumber?,
      val rewardPoints: Int?,
      val chatURL: Any?,
      val catalogVersion: String?,
      val chatPaymentAssistanceURL: Any?,
      val isAppUpdateAvailable: Boolean?,
      val photoDomain: String?,
      val isUpdateMandatory: Boolean?,
      val sessionId: String?
    )

    data class IntermediatePage(
      val type: IntermediatePageType?,
      val url: String?,
      val buildParams: String?,
      val intermediatePageType: Int?
    )

    /**
     * Each contact value is Any?, left untyped for callers to inspect.
     */
    data class HelpLineNumber(
      val payment: Any?,
      val whatsApp: Any?,
      val paid: Any?,
      val prime: Any?
    )
  }
