/*
 * Serves as a single LiveData observer type for the change-password activity, the forgot-password,
 * login, login-by-OTP and splash fragments, and the splash activity. Each instance carries a
 * ChangePasswordState owner and a kind. onChanged hands the owner and the emitted value to the
 * static handler chosen by that kind. The value arrives as a bare Object, so giving each observer
 * the kind that matches its LiveData is the only thing that links a value to the handler built for
 * it.
 */
package com.seldenor.revamplogin;

import androidx.lifecycle.Observer;

import state.ChangePasswordState;

/**
 * Implements the raw Observer type, so onChanged takes Object and no generic check ties a kind to
 * its LiveData's value type.
 */
public final class MultiObserver implements Observer {
    public final int kind;
    /**
     * Passed unchanged to every handler, whichever screen the handler belongs to.
     */
    public final ChangePasswordState owner;

    public MultiObserver(ChangePasswordState changePasswordState, int i) {
        this.kind = i;
        this.owner = changePasswordState;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kinds fall into blocks: 0 to 3 for change password, 4 to 6 for forgot password, 7 to 11
        // for login, 12 to 16 for OTP login, 17 to 24 for the splash fragment, and 25 and above
        // for the splash activity.
        switch (this.kind) {
            case 0:
                ChangePasswordActivityNew.forwardHandleLiveData0(this.owner, obj);
                return;
            case 1:
                ChangePasswordActivityNew.forwardHandleLiveData1(this.owner, obj);
                return;
            case 2:
                ChangePasswordActivityNew.forwardHandleLiveData2(this.owner, obj);
                return;
            case 3:
                ChangePasswordActivityNew.forwardHandleLiveData3(this.owner, obj);
                return;
            case 4:
                ForgotPasswordFragment.onForgotStateChanged(this.owner, obj);
                return;
            case 5:
                ForgotPasswordFragment.onForgotErrorChanged(this.owner, obj);
                return;
            case 6:
                ForgotPasswordFragment.onForgotDataChanged(this.owner, obj);
                return;
            case 7:
                LoginFragment.onLoginDataChanged(this.owner, obj);
                return;
            case 8:
                LoginFragment.onErrorChanged(this.owner, obj);
                return;
            case 9:
                LoginFragment.onDynamicListChanged(this.owner, obj);
                return;
            case 10:
                LoginFragment.onLoginUserNameChanged(this.owner, obj);
                return;
            case 11:
                LoginFragment.onMatriIdRestrictionChanged(this.owner, obj);
                return;
            case 12:
                LoginViaOtpFragment.onOtpStateChanged(this.owner, obj);
                return;
            case 13:
                LoginViaOtpFragment.onOtpErrorChanged(this.owner, obj);
                return;
            case 14:
                LoginViaOtpFragment.onOtpDataChanged(this.owner, obj);
                return;
            case 15:
                LoginViaOtpFragment.onOtpUserChanged(this.owner, obj);
                return;
            case 16:
                LoginViaOtpFragment.onOtpFlagChanged(this.owner, obj);
                return;
            case 17:
                SplashFragment.invokeDynamicDataObserver(this.owner, obj);
                return;
            case 18:
                SplashFragment.invokeRegistrationObserver(this.owner, obj);
                return;
            case 19:
                SplashFragment.invokeAtrtObserver(this.owner, obj);
                return;
            case 20:
                SplashFragment.invokeErrorObserver(this.owner, obj);
                return;
            case 21:
                SplashFragment.invokeErrorTypeObserver(this.owner, obj);
                return;
            case 22:
                SplashFragment.invokeRefreshTokenObserver(this.owner, obj);
                return;
            case 23:
                SplashFragment.invokeUserInfoObserver(this.owner, obj);
                return;
            case 24:
                SplashFragment.invokeTokenActiveObserver(this.owner, obj);
                return;
            case 25:
                SplashScreenActivity.handleLoginUserNameChange(this.owner, obj);
                return;
            // Kind 26 and any value outside 0 to 25, including negatives, reach the Matri ID
            // restriction handler.
            default:
                SplashScreenActivity.handleMatriIdRestrictionChange(this.owner, obj);
                return;
        }
    }
}
