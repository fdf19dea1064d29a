/*
 * Defines an Apollo GraphQL query that logs in with a one-time-password credential and, in the
 * same round trip, fetches the token set and user profile details. The four constructor values
 * become the operation variables through serializeVariables, and the response JSON is parsed
 * through adapter() into the nested Data classes. Those classes mirror the selection set in
 * document(): Data holds LoginWithOTP, which carries TokenInfo and a list of UserInfo, each with
 * an optional UserDetail.
 */
package app.graphql

import app.adapters.LoginInputAdapter
import app.adapters.LoginWithOtpAdapter
import app.auth.CommonInput
import app.auth.FeatureFlag
import app.auth.Gender
import app.auth.IntermediatePageType
import app.auth.LoginInput
import app.auth.LoginResponseCode
import app.auth.OTPCredentialInput
import app.auth.ProfileCreatedBy
import app.auth.ProfileStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * credential and input fill the required $credential and $input variables. The two Optional-wrapped
 * values fill the optional $userInfoInput2 and $userInfoCredential2.
 */
data class LoginWithOTPQuery(
    val credential: OTPCredentialInput,
    val input: LoginInput,
    val userInfoInput2: Optional<LoginInput?>,
    val userInfoCredential2: Optional<CommonInput?>
) : Query<LoginWithOTPQuery.Data> {

    /**
     * Hands the whole query object to LoginInputAdapter, so every variable that reaches the server
     * goes through that adapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        LoginInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * Operation name; it must match the name declared in document().
     */
    override fun name(): String = "LoginWithOTP"

    /**
     * Apollo sends this identifier for persisted queries, so it must change whenever document()
     * changes.
     */
    override fun id(): String = "14a2d19b8a662ecb7df0b6fcc28eb2571d961b06aaf8155bf047e3159f3dd777"

    /**
     * The userInfo field takes the two optional variables, so a null or absent value leaves those
     * arguments null on the server side.
     */
    override fun document(): String = "query LoginWithOTP(\$credential: OTPCredentialInput!, \$input: LoginInput!, \$userInfoInput2: LoginInput, \$userInfoCredential2: commonInput) { loginWithOTP(credential: \$credential, input: \$input) { tokenInfo { accessToken expiresIn refreshExpiresIn refreshToken tokenType } userId userInfo(input: \$userInfoInput2, credential: \$userInfoCredential2) { matriId name userDetail { gender profileStatus isPaid isPhoneVerified profileCreatedBy ipCountry bouncedEmail piInfo intermediatePage { type url buildParams intermediatePageType } webviewURL daysSinceRegistration featureFlags notificationTrackType helpLineNumber { payment whatsApp paid prime } rewardPoints chatURL catalogVersion chatPaymentAssistanceURL isAppUpdateAvailable photoDomain isUpdateMandatory cookie responseCode errorCode sessionId } userId tokenId encId } } }"

    /**
     * obj() wraps the adapter so it reads and writes a JSON object rather than a bare value.
     */
    override fun adapter(): Adapter<Data> = LoginWithOtpAdapter.obj()

    /**
     * Root field named "data" of type Query, with no selections listed here.
     */
    override fun rootField(): com.apollographql.apollo3.api.CompiledField = com.apollographql.apollo3.api.CompiledField.Builder(name = "data", type = com.apollographql.apollo3.api.ObjectType.Builder(name = "Query").build()).build()

    /**
     * Null loginWithOtp means the server returned no login result, for example on an error
     * response.
     */
    data class Data(
        val loginWithOtp: LoginWithOTP?
    ) : Query.Data

    /**
     * userInfo is a non-null list whose entries may be null, so callers must check each element.
     */
    data class LoginWithOTP(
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
     * matriId is the only non-null field here, so parsing fails if the server omits it.
     */
    data class UserInfo(
        val matriId: String,
        val name: String?,
        val userDetail: UserDetail?,
        val userId: String?,
        val tokenId: String?,
        val encId: String?
    )

    /**
     * The URL fields are typed Any?, so callers must check their runtime type before use.
     */
    data class UserDetail(
        val gender: Gender?,
        val profileStatus: ProfileStatus?,
        val isPaid: Boolean?,
        val isPhoneVerified: Boolean?,
        val profileCreatedBy: ProfileCreatedBy?,
        val ipCountry: String?,
        val bouncedEmail: String?,
        val piInfo: String?,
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
        val cookie: String?,
        val responseCode: LoginResponseCode?,
        val errorCode: Int?,
        val sessionId: String?
    )

    /**
     * Carries both an enum type and a separate integer intermediatePageType, as the query selects
     * both.
     */
    data class IntermediatePage(
        val type: IntermediatePageType?,
        val url: String?,
        val buildParams: String?,
        val intermediatePageType: Int?
    )

    /**
     * Every number is typed Any?, so callers cannot assume a string or numeric value.
     */
    data class HelpLineNumber(
        val payment: Any?,
        val whatsApp: Any?,
        val paid: Any?,
        val prime: Any?
    )
}
