/*
 * Navigation helpers for the splash screen: argument-free actions to itself, to forgot-password
 * and to login, each wrapping one action id.
 */
package com.seldenor.revamplogin

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.seldenor.R

class SplashFragmentDirections private constructor() {
  public companion object {
    /**
     * Self action, which navigates to the splash destination again.
     */
    public fun actionSplashFragmentSelf(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_self)

    public fun actionSplashFragmentToForgotPasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_forgotPasswordFragment)

    public fun actionSplashFragmentToLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_loginFragment)
  }
}
