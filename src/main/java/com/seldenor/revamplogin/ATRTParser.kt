/*
 * Base response extended with the login-with-password query's nullable data payload.
 */
package com.seldenor.revamplogin

import app.graphql.LoginWithPasswordQuery.Data
import app.response.BaseResponse

class ATRTParser: BaseResponse() {
    var data: Data? = null
}
