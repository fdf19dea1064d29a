/*
 * Creates an Apollo GraphQL client when the view model is constructed and passes a bound view's
 * click to a registered callback. ChangePasswordCallback stores that callback and must run before
 * ChangePasswordActions is triggered.
 */
package com.seldenor.viewmodel.changepassword;

import android.view.View;

import com.seldenor.qltest.GraphqlApiConnect;

import com.apollographql.apollo3.ApolloClient;

public class ChangePasswordViewModel {
    /*Graphql*/
    public ApolloClient apolloClient = GraphqlApiConnect.Companion.apolloClient();

    private SetChangePasswordCallback callback;

    public void ChangePasswordActions(View view) {
        callback.setChangePasswordView(view);
    }

    public void ChangePasswordCallback(SetChangePasswordCallback callback) {
        this.callback = callback;
    }

    public interface SetChangePasswordCallback {
        void setChangePasswordView(View view);
    }
}
