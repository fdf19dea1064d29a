/*
 * Fetches a member's trust badge status and submits social badges over Retrofit, turning the
 * replies into UI callbacks. Both requests are queued through ApiClient with this object as the
 * ResultCallback. Each carries a numeric id, 1504 for status and 1414 for a social badge, and
 * onReceiveResult switches on that id to pick the parser. A successful status reply rebuilds the
 * public badgesList and gestureImgUrl, which the screen reads once onBadgesStatusReceived fires.
 * setTrustBadgesCallback must run before any reply or error arrives, because every callback path
 * uses the callback field without a null check.
 */
package com.seldenor.trustbadge;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import com.seldenor.AppState;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;

import java.util.ArrayList;

import api.ApiFactory;
import app.response.NotesResponse;
import app.response.VerificationBadgesResponse;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiParamBuilder;
import params.ApiUrlBuilder;
import retrofit2.Call;
import retrofit2.Response;

public class TrustBadgesViewModel implements ResultCallback {

    private BmApiInterface retroApiCall;
    private TrustBadgesActivity activity;

    /**
     * Rebuilt in full on each successful status reply. It holds five entries in the order
     * BADGETYPE 1, 3, 2, 4, 5, so a list position is not the badge type.
     */
    public ArrayList<TrustBadgePojo> badgesList = new ArrayList<>();
    private int levelType;
    /**
     * Starts empty and keeps its previous value when a reply carries no GESTUREIMG.
     */
    public String gestureImgUrl = "";
    private TrustBadgesCallback callback;

    public TrustBadgesViewModel(TrustBadgesActivity activity) {
        retroApiCall = ApiFactory.createService(BmApiInterface.class);
        this.activity = activity;
    }


    //GetTrustBadgeStatus
    public void getTrustBadgeStatus() {

        // The member id from AppState is the path argument, and the URL map is built for the
        // GetTrustBadgeStatus action with no extra arguments.
        Call<VerificationBadgesResponse> call = retroApiCall.getTrustBadgeStatus(AppState.getInstance().getMemberMatriID(),
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("GetTrustBadgeStatus", new String[0])));

        ApiClient.getInstance().enqueueRequest(call, this, 1504);
    }


    public void addSocialBadge(String source, String socialType) {

        StringBuilder uriBuilder = new StringBuilder();
        // The path string is the member id appended by RequestUrlHelper with a '~' separator,
        // followed by the app version code. source and socialType go into the SocialBadge
        // parameters in that order.
        RequestUrlHelper.appendMemberId(uriBuilder, "~");
        uriBuilder.append(Constants.APPVERSIONCODE);
        Call<NotesResponse> call = retroApiCall.addSocialBadge(uriBuilder.toString(),
                new ApiParamBuilder().buildParams("SocialBadge", new String[]{source, socialType}));

        ApiClient.getInstance().enqueueRequest(call, this, 1414);
    }


    @Override
    public void onReceiveResult(int urlId, Response response, String url) {

        switch (urlId) {
            case 1504:
                try {
                    VerificationBadgesResponse responseData = ApiClient.getInstance().parseResponse(response, VerificationBadgesResponse.class);
                    // Only RESPONSECODE 1 with ERRCODE 0 counts as success. Any other pair leaves
                    // badgesList, levelType and the callback untouched.
                    if (responseData.RESPONSECODE == 1 && responseData.ERRCODE == 0) {

                        // Cleared first so that repeated status calls do not pile up duplicate
                        // badges.
                        badgesList.clear();
                        TrustBadgePojo badge1 = new TrustBadgePojo();
                        badge1.BADGETYPE = 1;
                        badge1.IDENTITYVERIFIED = responseData.BADGES.IDENTITYVERIFIED;
                        badge1.IDENTITYDOCUMENT = responseData.BADGES.IDENTITYDOCUMENT;
                        badge1.IDENTITYSTATUS = responseData.BADGES.IDENTITYSTATUS;
                        badgesList.add(badge1);

                        TrustBadgePojo badge3 = new TrustBadgePojo();
                        badge3.BADGETYPE = 3;
                        badge3.EDUCATIONVERIFIED = responseData.BADGES.EDUCATIONVERIFIED;
                        badge3.SALARYSLIPVERIFIED = responseData.BADGES.SALARYSLIPVERIFIED;
                        badge3.EDUCATIONSTATUS = responseData.BADGES.EDUCATIONSTATUS;
                        badge3.SALARYSLIPSTATUS = responseData.BADGES.SALARYSLIPSTATUS;
                        badgesList.add(badge3);

                        TrustBadgePojo badge2 = new TrustBadgePojo();
                        badge2.BADGETYPE = 2;
                        badge2.PROFILEVERIFIED = responseData.BADGES.PROFILEVERIFIED;
                        badge2.PROFILESTATUS = responseData.BADGES.PROFILESTATUS;
                        badge2.LOCATIONSTATUS = responseData.BADGES.LOCATIONSTATUS;
                        badgesList.add(badge2);

                        TrustBadgePojo badge4 = new TrustBadgePojo();
                        badge4.BADGETYPE = 4;
                        badge4.FACEBOOKVERIFIED = responseData.BADGES.FACEBOOKVERIFIED;
                        badge4.LINKEDINVERIFIED = responseData.BADGES.LINKEDINVERIFIED;
                        badge4.FACEBOOKSTATUS = responseData.BADGES.FACEBOOKSTATUS;
                        badgesList.add(badge4);

                        TrustBadgePojo badge5 = new TrustBadgePojo();
                        badge5.BADGETYPE = 5;
                        badge5.MOBILEVERIFIED = responseData.BADGES.MOBILEVERIFIED;
                        badge5.MOBILESTATUS = responseData.BADGES.MOBILESTATUS;
                        badgesList.add(badge5);

                        levelType = responseData.LEVELTYPE;

                        if (responseData.GESTUREIMG != null)
                            gestureImgUrl = responseData.GESTUREIMG;

                        callback.onBadgesStatusReceived();
                    }

                } catch (Exception e) {
                    // Parse failures and null fields in the reply end here. The error is printed
                    // and no callback fires, so the screen gets neither a success call nor
                    // onReceiveError.
                    e.printStackTrace();
                }
                break;

            case 1414:
                try {
                    NotesResponse responseData = ApiClient.getInstance().parseResponse(response, NotesResponse.class);

                    if (responseData.RESPONSECODE == 1 && responseData.ERRCODE == 0) {
                        // The analytics label is facebook-click whatever socialType was sent.
                        AnalyticsManager.sendEvent("TrustBadge", "social badge upload", "facebook-click");


                        callback.onAddSocialBadgeReceived();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    @Override
    public void onReceiveError(int urlId, String url) {
        // Network errors for either request id are passed on with the id, so the screen can tell
        // which call failed.
        callback.onReceiveError(urlId, url);
    }

    public void onBackClick() {
        callback.onBackClick();
    }

    /**
     * Implemented by the screen. The view model calls each method from the matching success, error
     * or back-click path.
     */
    public interface TrustBadgesCallback {

        void onBadgesStatusReceived();

        void onAddSocialBadgeReceived();

        void onReceiveError(int urlId, String url);

        void onBackClick();
    }

    public void setTrustBadgesCallback(TrustBadgesCallback callback) {
        this.callback = callback;
    }
}
