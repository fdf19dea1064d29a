/*
 * Navigation helpers for the login screen: each companion function wraps one action id, to
 * forgot-password or to OTP login, with no arguments.
 */
package com.seldenor.revamplogin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.seldenor.R

/**
 * The private constructor leaves the companion functions as the only entry.
 */
class LoginFragmentDirections private constructor() {
  public companion object {
    public fun actionLoginFragmentToForgotPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotPasswordFragment)

    public fun actionLoginFragmentToLoginViaOtpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_loginViaOtpFragment)
  }
}
