/*
 * Navigation helper with one argument-free action, from the forgot-password screen to the OTP
 * login screen, reached through the companion.
 */
package com.seldenor.revamplogin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.seldenor.R

class ForgotPasswordFragmentDirections private constructor() {
  public companion object {
    public fun actionForgotPasswordFragmentToLoginViaOtpFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_forgotPasswordFragment_to_loginViaOtpFragment)
  }
}
