/*
 * Checks the generated LoginWithPasswordQuery in both directions without a server.
 * composeJsonRequest writes the request JSON into an okio Buffer, which org.json reads back;
 * parseJsonResponse turns fixed answer strings into typed data and errors. Every test builds its
 * query through query(), so a change to those arguments affects all four tests. The Robolectric
 * runner provides the Android classes the assertions use, JSONObject among them.
 */
package app.graphql

import app.auth.AppType
import app.auth.CommonInput
import app.auth.LoginInput
import app.auth.LoginSource
import app.auth.PasswordCredentialInput
import app.auth.UserId
import app.auth.UserIdType
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.composeJsonRequest
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.parseJsonResponse
import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Password login as LoginViewModel.loginSubmit builds it, through the operation's own adapters. */
@RunWith(RobolectricTestRunner::class)
class LoginWithPasswordQueryTest {

    /**
     * One UserId is shared by the credential and the common input, so both send type MATRIID with
     * the same id.
     */
    private val userId = UserId(UserIdType.MATRIID, id = Optional.Present("M1234567"))

    /**
     * LoginInput takes its arguments by position. Its first, 140, is what
     * requestCarriesTheCredentialAndInput reads back as input.appType, and each Optional.Absent is
     * a field Apollo leaves out of the request.
     */
    private fun query() = LoginWithPasswordQuery(
        Optional.Present(PasswordCredentialInput(userId, "secret1", AppType.MOBILE)),
        input = LoginInput(140, Optional.present(317), Optional.present(10.4), Optional.Absent, Optional.present("reg"),
            Optional.present(LoginSource.DIRECT), Optional.present(1), Optional.present(false), Optional.present(1),
            Optional.present(1), Optional.Absent, Optional.Absent, Optional.Absent, Optional.Absent, Optional.present(0),
            UserIdType.MATRIID),
        Optional.Present(CommonInput(userId = userId, password = Optional.Present("secret1"), appType = AppType.MOBILE))
    )

    @Test
    fun requestCarriesTheCredentialAndInput() {
        val buffer = Buffer()
        // use closes the writer once the whole request is written, before the buffer is read.
        BufferedSinkJsonWriter(buffer).use { query().composeJsonRequest(it) }
        val request = JSONObject(buffer.readUtf8())
        assertEquals("LoginWithPassword", request.getString("operationName"))
        val variables = request.getJSONObject("variables")
        val credential = variables.getJSONObject("credential")
        assertEquals("secret1", credential.getString("password"))
        assertEquals("MATRIID", credential.getJSONObject("userId").getString("type"))
        assertEquals("M1234567", credential.getJSONObject("userId").getString("id"))
        assertEquals(140, variables.getJSONObject("input").getInt("appType"))
    }

    @Test
    fun absentCredentialLeavesItsKeyOut() {
        val buffer = Buffer()
        // copy replaces only the credential with Optional.Absent, so Apollo omits that key rather
        // than sending null. input, passed without Optional, is still written.
        BufferedSinkJsonWriter(buffer).use { query().copy(credential = Optional.Absent).composeJsonRequest(it) }
        val variables = JSONObject(buffer.readUtf8()).getJSONObject("variables")
        assertFalse(variables.has("credential"))
        assertTrue(variables.has("input"))
    }

    @Test
    fun answerGivesTokensAndMember() {
        val answer = """{"data":{"loginWithPassword":{
            "tokenInfo":{"accessToken":"at1","expiresIn":3600,"refreshExpiresIn":7200,"refreshToken":"rt1","tokenType":"Bearer"},
            "userId":"M1234567",
            "userInfo":[{"matriId":"M1234567","name":"Asha","userDetail":{"isPhoneVerified":true,"isPaid":false,
              "sessionId":"s1","photoDomain":"127.0.0.1"},"userId":"M1234567","tokenId":"tk1","encId":"e1"}]}}}"""
        // dataAssertNoErrors throws if the answer carries errors. This answer has none, so the
        // typed data comes straight back.
        val login = query().parseJsonResponse(answer).dataAssertNoErrors.loginWithPassword!!
        assertEquals("at1", login.tokenInfo!!.accessToken)
        assertEquals(3600, login.tokenInfo!!.expiresIn)
        assertEquals("rt1", login.tokenInfo!!.refreshToken)
        val member = login.userInfo[0]!!
        assertEquals("M1234567", member.matriId)
        assertEquals("tk1", member.tokenId)
        assertEquals(true, member.userDetail!!.isPhoneVerified)
        // The answer's userDetail has no helpLineNumber, so that field parses as null.
        assertNull(member.userDetail!!.helpLineNumber)
    }

    @Test
    fun refusedLoginComesBackAsAnError() {
        val answer = """{"data":{"loginWithPassword":null},
            "errors":[{"message":"wrong password","extensions":{"code":"INVALID_CREDENTIALS"}}]}"""
        val response = query().parseJsonResponse(answer)
        // For a null field that comes with an errors array, data and errors are read directly,
        // because dataAssertNoErrors would throw here.
        assertNull(response.data!!.loginWithPassword)
        assertEquals("INVALID_CREDENTIALS", response.errors!![0].extensions!!["code"])
    }
}
