/*
 * Logs the member out through a server call while a progress dialog that cannot be cancelled is on
 * screen. On success it opens web-apps page "6". onCreate shows the dialog and calls memberLogout.
 * memberLogout may first disconnect chat and, when the network is up, queues request 1118 with
 * this activity as its ResultCallback. The callbacks onReceiveResult and onReceiveError then
 * dismiss the dialog and finish the activity through closeDialog.
 */
package com.seldenor.home;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import api.ApiFactory;

import app.response.BaseResponse;
import app.response.StatusResponse;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.chat.ApiLogHelper;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.search.SortRefineDataStore;
import com.seldenor.view.webapps.WebAppsActivity;

import java.io.IOException;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import prefs.PreferenceStore;

import retrofit2.Call;
import retrofit2.Response;

public class LogoutActivity extends BaseActivity implements ResultCallback{
    private BmAppstate appstate;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Retrofit service created by ApiFactory for each instance of this activity.
     */
    private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
    /**
     * This activity receives the logout result through ResultCallback.
     */
    private ResultCallback mLogoutListener = this;
    private ProgressDialog dialog;
    private SortRefineDataStore sortRefineDataStore;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logout_activity);
        dialog = ProgressDialog.show(LogoutActivity.this, null, "Error 666...");
        // The dialog cannot be cancelled. Only closeDialog() dismisses it.
        dialog.setCancelable(false);
        appstate = (BmAppstate) getApplicationContext();
        memberLogout();
    }
    private static void clearFacebookData(){
        AppState.getInstance().BM_FBID = null;
        AppState.getInstance().BM_FBMID = null;
        AppState.getInstance().BM_FBACCESSTOKEN = null;
        AppState.getInstance().BM_Login_Type=0;
    }

    /**
     * Dismisses the dialog only while it is still showing, then always finishes, so every caller
     * ends this screen.
     */
    private void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        finish();
    }


   private void memberLogout(){
        // A chat-enable value of 2 disconnects the socket through disConnectSocket(0) before the
        // logout request is sent.
        if(AppState.getInstance().getChatEnable() == 2){
            HomeScreen homeScreen = new HomeScreen();
            homeScreen.disConnectSocket(0);
        }

       Handler handler = new Handler();
       // The Handler is created on the main thread during onCreate, so the request is queued to
       // run after onCreate returns.
       handler.post(new Runnable() {
           @Override
           public void run() {
              if (Config.getInstance().isNetworkAvailable()) {
                  ApiLogHelper.log("urlConstant", "LogOut");
                  StringBuilder urlBuilder = new StringBuilder();
                  // The path is what RequestUrlHelper.appendMemberId adds with "~", followed by
                  // APPVERSIONCODE. The query map comes from ApiUrlBuilder for 1118, the same code
                  // the result is matched on.
                  RequestUrlHelper.appendMemberId(urlBuilder, "~");
                  Call<StatusResponse> passRespCall = RetroApiCall.getLogoutAPI(urlBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap((new ApiUrlBuilder()).buildUrl(1118, new String[0])));
                  ApiClient.getInstance().enqueueRequest(passRespCall, mLogoutListener, 1118);
              } else {
                  Config.getInstance().reportNetworkProblem();
                  closeDialog();
              }
           }
       });
   }


    @Override
    @SuppressLint("NewApi")
    public void onReceiveResult(int requestCode, Response callResponse, String data) {
        BaseResponse loutResponse = null;
        if (callResponse != null) {
            switch (requestCode) {

                case 1118:

                    try {
                        // A parse IOException leaves loutResponse null, so the failure branch
                        // below runs.
                        loutResponse = ApiClient.getInstance().parseResponse(callResponse, StatusResponse.class);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Success is RESPONSECODE 1 with ERRCODE 0, or ERRCODE 61 whatever the
                    // RESPONSECODE. finish inside closeDialog takes effect only after this method
                    // returns, so the web view below still starts from this activity.
                    if (loutResponse != null && ((loutResponse.RESPONSECODE == 1 && loutResponse.ERRCODE == 0) || (loutResponse.ERRCODE == 61))) {
                    closeDialog();

                    // The URL is the base URL saved under KEY_WEBAPPS_BASE_URL, followed by "/6",
                    // which matches the page view extra.
                    String hashValue = (String) new PreferenceStore().getValue(Constants.KEY_WEBAPPS_BASE_URL, "");
                    String hashUrl = hashValue + "/" + "6";
                    Intent webView = new Intent(getApplicationContext(), WebAppsActivity.class);
                    webView.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, "6");
                    webView.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, hashUrl);
                    startActivity(webView);
                    } else {
                        Toast.makeText(getApplicationContext(), "Logout failed. Please try again.", Toast.LENGTH_SHORT).show();
                        closeDialog();
                    }
                    break;
            }
        } else {
            // A null response only reports the network problem. The dialog stays up and nothing
            // here finishes the activity.
            Config.getInstance().reportNetworkProblem();
        }
    }

    @Override
    public void onReceiveError(int requestCode, String data) {
        // Any request error reports the problem and ends the screen.
        Config.getInstance().reportNetworkProblem();
        closeDialog();
    }
}
