/*
 * Handles the response to a token request. It takes the new token from the body and saves it in
 * preferences and on AppState. It then repeats the original action with that token and hands the
 * repeated call's result or error to the ResultCallback under the original request id.
 */
package net;

import RetrofitBase.BmApiInterface;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import app.response.BaseResponse;
import prefs.PreferenceStore;

import com.seldenor.AppState;
import com.seldenor.common.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Stores the token received from the server and repeats the request with it.
 **/

public class TokenRefreshCallback implements Callback<BaseResponse>{

    public final String params;
    public final BmApiInterface api;
    public final String action;
    public final ResultCallback callback;
    public final int requestId;

    public TokenRefreshCallback(RetrofitBase.ApiClient retrofitHolder, String params, BmApiInterface api, String action, ResultCallback callback, int requestId) {

        this.params = params;
        this.api = api;
        this.action = action;
        this.callback = callback;
        this.requestId = requestId;

    }

    @Override
    public void onFailure(@NonNull Call<BaseResponse> call, @NonNull Throwable t) {
          // Failures in either call report error code "1" with the same request id.
          callback.onReceiveError(requestId,"1");
          call.cancel();
    }

    @Override
    public void onResponse(@NonNull Call<BaseResponse> call, @NonNull Response<BaseResponse> response) {
        if (response != null) {
            // If the body is null or any step here throws, callback gets error code "1" for the
            // original request id.
            try {
                BaseResponse baseResponse = response.body();

                ArrayMap<String, String> paramsMap = Constants.constructApiUrlMap(params);
                // Any TOKENID from the original params is dropped so the new token is the one
                // sent.
                paramsMap.remove("TOKENID");
                paramsMap.put("TOKENID", baseResponse.TOKEN);

                // Both stores get the token before the retry is enqueued, so code reading either
                // sees the new value.
                PreferenceStore preferenceStore = new PreferenceStore("RememberPassword");
                preferenceStore.putString("User_Token",baseResponse.TOKEN);

                //Stores the recall token id to the latest id
                AppState.getInstance().TOKENID = baseResponse.TOKEN;

                // The retry goes through getRecallJsonAPI with the same action, and its body is
                // read as a String rather than a BaseResponse.
                Call<String> stringCall = api.getRecallJsonAPI(action, paramsMap);
                stringCall.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                        // Passes the original params string, not the map carrying the new token.
                        callback.onReceiveResult(requestId, response, params);
                    }
                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                        callback.onReceiveError(requestId, "1");
                        call.cancel();
                    }
                });


            } catch (Exception e) {
                callback.onReceiveError(requestId, "1");
            }
        }
    }


}
