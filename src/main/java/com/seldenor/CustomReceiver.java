/*
 * Receives referral broadcasts and records the campaign referrer. A referrer containing "Memdet"
 * is only URL-decoded. Any other referrer is decoded and reformatted, then stored under two
 * preference keys. The same intent is then passed to Google Analytics' CampaignTrackingReceiver,
 * and a campaign event is sent. As a ResultCallback it also handles a login response with request
 * code 1341 by storing the returned credentials.
 */
package com.seldenor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.google.android.gms.analytics.CampaignTrackingReceiver;

import retrofit2.Response;

import login.LoginCredentials;
import net.ResultCallback;
import app.response.LoginResponse;
import prefs.PreferenceStore;

public class CustomReceiver extends BroadcastReceiver implements ResultCallback {
    @Override
    public void onReceive(Context context, Intent intent) {

        try {

            if (new PreferenceStore().getString("CampaignTypeCustom", "") != null) {
                new PreferenceStore().getString("CampaignTypeCustom", "");
            }

            String refer = intent.getStringExtra("referrer");
            if (intent.getStringExtra("referrer").contains("Memdet")) {
              String  redirect = Config.getInstance().bmUrlDecode(intent.getStringExtra("referrer"));
                redirect.split("Memdet=");

            } else {
                // Swaps separators after decoding; String.replace is literal, so "a=b&c=d" becomes
                // "a$$b~~c$$d".
                refer = Config.getInstance().bmUrlDecode(refer);
                refer = refer.replace("=", "$$");
                refer = refer.replace("&", "~~");
                // Only a non-empty value overwrites the stored campaign strings.
                if (refer != null && !refer.equals("")) {
                    new PreferenceStore().putString("CampaignTypeCustom", refer);
                    new PreferenceStore().putString("RegCampaignTypeCustom", refer);
                }
                CampaignTrackingReceiver receiver = new CampaignTrackingReceiver();
                // Forwards the unchanged intent so Google Analytics campaign tracking still gets
                // the raw referrer.
                receiver.onReceive(context, intent);

                AnalyticsManager.sendEvent("Campaign", intent.getAction()+"referrer::"+ intent.getStringExtra("referrer"), "Click");
                AnalyticsManager.sendCampaign("referrer::"+ intent.getStringExtra("referrer"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onReceiveResult(int requestCode, Response resultData, String url) {
        switch (requestCode) {

            case 1341:
                try {
                    if(resultData != null) {
                        LoginResponse apploginResp = RetrofitBase.ApiClient.getInstance().parseResponse(resultData, LoginResponse.class);
                        // Credentials are saved only when RESPONSECODE is 1 and ERRCODE is 0;
                        // other responses change nothing.
                        if (apploginResp.RESPONSECODE == 1 && apploginResp.ERRCODE == 0) {
                            LoginCredentials.userId = apploginResp.USERID;
                            // The chained assignment sets both the static
                            // LoginCredentials.password and the local value passed to
                            // saveEncryptedLoginDetails.
                            String Password = LoginCredentials.password = Config.getInstance().getDecryptedPhoneDetails(apploginResp.PASSWORD);
                            Constants.saveEncryptedLoginDetails(LoginCredentials.userId, Password);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onReceiveError(int requestCode, String errormsg) {

    }
}
