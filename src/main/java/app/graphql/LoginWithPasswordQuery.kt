/*
 * Describes the LoginWithPassword GraphQL query for the Apollo runtime. It holds the three
 * variables, writes them as JSON, and nests plain data classes that mirror the response selection.
 * The runtime calls serializeVariables to build the request and adapter() to parse the reply into
 * Data. Data holds a LoginWithPassword with token info and a list of UserInfo entries, which reach
 * down to UserDetail, HelpLineNumber and IntermediatePage.
 */
package app.graphql

import app.adapters.LoginMutationAdapter
import app.adapters2.LoginInputAdapter
import app.adapters2.LoginRequestAdapter
import app.adapters2.RegistrationInputAdapter
import app.auth.CommonInput
import app.auth.FeatureFlag
import app.auth.Gender
import app.auth.IntermediatePageType
import app.auth.LoginInput
import app.auth.LoginResponseCode
import app.auth.PasswordCredentialInput
import app.auth.ProfileCreatedBy
import app.auth.ProfileStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Both Optional variables tell Optional.Absent, whose key is omitted from the JSON, apart from
 * Present(null), whose key is sent with a JSON null. The input variable is always required.
 */
data class LoginWithPasswordQuery(
  val credential: Optional<PasswordCredentialInput?>,
  val input: LoginInput,
  val userInfoCredential2: Optional<CommonInput?>
) : Query<LoginWithPasswordQuery.Data> {

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Only Present values are written, so an Absent credential leaves its key out of the variables
    // object entirely.
    if (credential is Optional.Present) {
      writer.name("credential")
      // present() unwraps the Optional before writing, and nullable() lets a Present(null) come
      // out as a JSON null instead of failing in the object adapter.
      LoginRequestAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, credential)
    }
    // input is declared LoginInput! in the document, so it is written on every call, between the
    // two optional keys.
    writer.name("input")
    RegistrationInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    if (userInfoCredential2 is Optional.Present) {
      writer.name("userInfoCredential2")
      LoginInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, userInfoCredential2)
    }
  }

  /**
   * Parsing of the response JSON into Data is handed to LoginMutationAdapter.
   */
  override fun adapter(): Adapter<Data> = LoginMutationAdapter.obj()

  override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = com.apollographql.apollo3.api.ObjectType.Builder(name = "Query").build()).build()

  override fun name(): String = "LoginWithPassword"

  /**
   * Apollo can send this id in place of the document text when operation ids are in use, so it has
   * to stay matched with document().
   */
  override fun id(): String =
      "8ef83111565cdf1d6eea1775421824316e49adacc9d33bdd14573cdddac5f9e8"

  /**
   * The $input variable is passed to both loginWithPassword and its nested userInfo field.
   * userInfoCredential2 goes to userInfo as its credential argument. Each selected field maps to a
   * property of the nested classes below.
   */
  override fun document(): String =
      "query LoginWithPassword(${'$'}credential: PasswordCredentialInput, ${'$'}input: LoginInput!, ${'$'}userInfoCredential2: commonInput) { loginWithPassword(credential: ${'$'}credential, input: ${'$'}input) { tokenInfo { accessToken expiresIn refreshExpiresIn refreshToken tokenType } userId userInfo(input: ${'$'}input, credential: ${'$'}userInfoCredential2) { matriId name userDetail { bouncedEmail catalogVersion chatPaymentAssistanceURL chatURL sessionId daysSinceRegistration featureFlags gender helpLineNumber { payment paid prime whatsApp } intermediatePage { buildParams type url intermediatePageType } ipCountry isAppUpdateAvailable isPaid isPhoneVerified isUpdateMandatory notificationTrackType photoDomain profileCreatedBy profileStatus responseCode rewardPoints webviewURL } userId tokenId encId } } }"

  data class Data(
    val loginWithPassword: LoginWithPassword?
  ) : Query.Data

  /**
   * userInfo is a non-null list whose entries may each be null, so callers must null-check every
   * element.
   */
  data class LoginWithPassword(
    val tokenInfo: TokenInfo?,
    val userId: String?,
    val userInfo: List<UserInfo?>
  )

  data class TokenInfo(
    val accessToken: String?,
    val expiresIn: Int?,
    val refreshExpiresIn: Int?,
    val refreshToken: String?,
    val tokenType: String?
  )

  /**
   * matriId is the only non-nullable property here, so a null value for it in the response cannot
   * fit this class.
   */
  data class UserInfo(
    val matriId: String,
    val name: String?,
    val userDetail: UserDetail?,
    val userId: String?,
    val tokenId: String?,
    val encId: String?
  )

  data class UserDetail(
    val bouncedEmail: String?,
    val catalogVersion: String?,
    val chatPaymentAssistanceURL: Any?,
    val chatURL: Any?,
    val sessionId: String?,
    val daysSinceRegistration: Int?,
    val featureFlags: List<FeatureFlag?>?,
    val gender: Gender?,
    val helpLineNumber: HelpLineNumber?,
    val intermediatePage: List<IntermediatePage?>?,
    val ipCountry: String?,
    val isAppUpdateAvailable: Boolean?,
    val isPaid: Boolean?,
    val isPhoneVerified: Boolean?,
    val isUpdateMandatory: Boolean?,
    val notificationTrackType: String?,
    val photoDomain: String?,
    val profileCreatedBy: ProfileCreatedBy?,
    val profileStatus: ProfileStatus?,
    val responseCode: LoginResponseCode?,
    val rewardPoints: Int?,
    val webviewURL: Any?
  )

  data class HelpLineNumber(
    val payment: Any?,
    val paid: Any?,
    val prime: Any?,
    val whatsApp: Any?
  )

  /**
   * type holds the enum form of the page kind, while intermediatePageType holds a separate Int
   * field from the same selection.
   */
  data class IntermediatePage(
    val buildParams: String?,
    val type: IntermediatePageType?,
    val url: String?,
    val intermediatePageType: Int?
  )
}
