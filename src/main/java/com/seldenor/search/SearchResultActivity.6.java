package com.seldenor.search;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AllowPhotoListener;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.home.BaseActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.services.ServicesActivity;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.upgrade.UpgradePayment;
import com.seldenor.viewprofile.EIActivity;
import com.seldenor.viewprofile.PMActivity;
import com.seldenor.viewprofile.reply_activity;
import com.google.android.material.snackbar.Snackbar;

import api.ApiFactory;

import params.ApiUrlBuilder;

import net.RequestUrlHelper;
import net.ResultCallback;

import prefs.PreferenceStore;

import retrofit2.Call;
import app.response.BaseResponse2;
import app.response.MembershipDetailsResponse;
import app.response.ProfileResponse;
import app.response.SimilarProfileResponse;

import session.DraftMessageHolder;
import session.PaymentConfig;

public class SearchResultActivity extends BaseActivity implements ResultCallback, AllowPhotoListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private static ExceptionTrack exceptiontrack;
    private boolean fromdashboard = false;
    /**
     * While false, ExpressInterestInvoke returns without acting.
     */
    private boolean pull_touch_control = true;
    private int total_count;
    private int temp_position;
    private int unblock_type;
    private TextView editprofile_tab;
    private RelativeLayout refinesearch_layout;
    private String confirm_EI_BasicDetails;
    private String memPhotoUrl, blur_value;

    private String blocked_profile = null;
    private String ignored_profile = null;

    private int ReqType = 0;
    /**
     * Used for 1280 only when the NodeCallFromApi preference is 1. RetroApiCall serves every other
     * request.
     */
    private BmApiInterface RetroApiCallNode = ApiClient.getInstance().getNgRetrofit().create(BmApiInterface.class);

    private boolean fromOnlineMatches, fromMutualMatches, fromHoroMatches, fromMLFM;

    private boolean frominapp_notify = false;
    private boolean fromSavedSearch_notify = false;
    private boolean fromdiscover = false;
    private boolean makeposteicall = false;
    /**
     * Despite the name, holds a Basiclist position.
     */
    private int post_pm_matriid = 0;
    private int adapterClickPosition_EI = 0, adapterClickPosition_PM = 0;

    /**
     * Shows the refine bar with the match count only when show is 1, total_count is positive and
     * the screen was opened from none of the flagged sources. Otherwise it hides the bar and shows
     * msg in a centred snackbar. Any exception is swallowed, so a missing view fails silently.
     */
    private void showcount(String msg, int show) {
        try {
            if ((show == 1) && (total_count > 0) && !fromdiscover && !fromSavedSearch_notify && !frominapp_notify && !fromdashboard
                    && !fromMutualMatches && !fromOnlineMatches && !fromMLFM && !fromHoroMatches) {
                refinesearch_layout.setVisibility(View.VISIBLE);
                StringBuilder go_to_edit_msg = new StringBuilder();
                // Exactly 1 uses the singular string with the raw number. Larger counts go through
                // formatMatchCount.
                if (total_count == 1) {
                    go_to_edit_msg.append(total_count).append(" ").append(getResources().getString(R.string.go_to_edit_single));
                } else {
                    go_to_edit_msg.append(AppState.getInstance().formatMatchCount(total_count)).append(" ").append(getResources().getString(R.string.go_to_edit));
                }
                editprofile_tab.setText(go_to_edit_msg);
            } else {
                refinesearch_layout.setVisibility(View.GONE);
                Snackbar snackbar = Snackbar.make(this.findViewById(R.id.root_view), msg, Snackbar.LENGTH_SHORT);
                View sbView = snackbar.getView();
                sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.toastcolor));
                TextView tv = (TextView) sbView.findViewById(R.id.snackbar_text);
                // COMPLEX_UNIT_PX is needed because getDimension already returns pixels. Passing
                // that value as sp would scale it a second time.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._16sp));
                tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                snackbar.show();
            }
        } catch (Exception e) {
        }
    }

    private MembershipDetailsResponse memberShipParser;
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Callback for queued requests. Results for 1219 and 1280 come back to this activity.
     */
    private ResultCallback mSearchListener = this;

    private void subscribeMemberShip(int packageId, int payment, int optionid, String packageName) {
        PreferenceStore preferences = new PreferenceStore();
        preferences.putValue("UpgradePackageIDForPay", packageId);

        Bundle data = new Bundle();
        data.putString("urlConstant", "subscriptions");
        data.putString("Page_type", "2");
        // PaymentConfig is static, so every value set here remains visible to UpgradePayment and
        // to any later screen until overwritten.
        PaymentConfig.packageId = packageId;
        StringBuilder urlBuilder = new StringBuilder();
        RequestUrlHelper.appendMemberId(urlBuilder, "~");
        // Request 1219 is queued before PaymentConfig is filled, and its result arrives through
        // mSearchListener, i.e. this activity's ResultCallback.
        Call<BaseResponse2> callBaseResponse2 = RetroApiCall.paymenttrack(urlBuilder.append(Constants.APPVERSIONCODE).toString()
                , Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"2", ""})));
        ApiClient.getInstance().enqueueRequest(callBaseResponse2, mSearchListener, 1219);

        // A null or empty CN falls back to "IN".
        if(AppState.getInstance().CN!=null && !AppState.getInstance().CN.equals("")) {
            PaymentConfig.countryCode=AppState.getInstance().CN;
        } else {
            PaymentConfig.countryCode= "IN";
        }

        // From here on memberShipParser, ADDONPKGINFO, CITRUSPAY and both card lists must be
        // non-null. Only PAYMENTHELPLINE is checked.
        PaymentConfig.currency=memberShipParser.ADDONPKGINFO.PKGCURRENCY;
        // With no helpline number in the response, helplinePhone keeps whatever value it already
        // held.
        if(memberShipParser.PAYMENTHELPLINE!=null && memberShipParser.PAYMENTHELPLINE.PHONENO1!=null) {
            PaymentConfig.helplinePhone=memberShipParser.PAYMENTHELPLINE.PHONENO1;
        }
        AppState.getInstance().removal_flag = memberShipParser.REMOVALFLAG;

        PaymentConfig.citrusGatewayStatus=memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYGATEWAYSTATUS;
        PaymentConfig.citrusDebitCardStatus=memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDSTATUS;
        PaymentConfig.citrusCreditCardStatus=memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDSTATUS;
        PaymentConfig.citrusNetBankingStatus=memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYNETBANKINGSTATUS;

        PaymentConfig.masterCardCreditStatus   =memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDLIST.MASTERCARDSTATUS;
        PaymentConfig.visaCreditStatus         =memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDLIST.VISACARDSTATUS;
        PaymentConfig.masterOCreditStatus      =memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDLIST.MASTEROCARDSTATUS;
        PaymentConfig.amexCreditStatus         =memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDLIST.AMEXCARDSTATUS;
        PaymentConfig.discoverCreditStatus     =memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDLIST.DISCOVERCARDSTATUS;

        PaymentConfig.masterCardDebitStatus   =memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDLIST.MASTERCARDSTATUS;
        PaymentConfig.visaDebitStatus         =memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDLIST.VISACARDSTATUS;
        PaymentConfig.masterODebitStatus      =memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDLIST.MASTEROCARDSTATUS;
        PaymentConfig.amexDebitStatus         =memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDLIST.AMEXCARDSTATUS;
        PaymentConfig.discoverDebitStatus     =memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDLIST.DISCOVERCARDSTATUS;

        PaymentConfig.juspayCreditStatus=memberShipParser.ADDONPKGINFO.CITRUSPAY.JUSPAYCREDITCARDSTATUS;
        PaymentConfig.juspayDebitStatus=memberShipParser.ADDONPKGINFO.CITRUSPAY.JUSPAYDEBITCARDSTATUS;

        Intent subcriptionPage = new Intent(this, UpgradePayment.class);
        subcriptionPage.putExtra("PCKGNAME", packageName);
        subcriptionPage.putExtra("PCKGCURRENCY", memberShipParser.ADDONPKGINFO.PKGCURRENCY);
        subcriptionPage.putExtra("PCKGPRICE", payment);
        if(AppState.getInstance().ADDON_PKGRATEDISPLAY !=null) {
            subcriptionPage.putExtra("PCKGPRICEVALUE", Constants.fromAppHtml(AppState.getInstance().ADDON_PKGRATEDISPLAY).toString());
        }
        // On tab 4 this second put replaces the PCKGPRICEVALUE set just above, whenever the WVMP
        // display text exists.
        if(AppState.getInstance().WVMPADDON_PKGRATEDISPLAY!=null && HomeScreen.tab_selected==4) {
            subcriptionPage.putExtra("PCKGPRICEVALUE", Constants.fromAppHtml(AppState.getInstance().WVMPADDON_PKGRATEDISPLAY).toString());
        }
        subcriptionPage.putExtra("PKGID",packageId);
        // Request code 1111 identifies the payment screen's result.
        startActivityForResult(subcriptionPage, 1111);
    }
    private void viewSimilarRequest(String profilematriid) {
        //Reset the Similar profile Scroll Pos
        AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS=0;
        AppState.getInstance().POST_EI_APICALL_FOR = profilematriid;

        Call<SimilarProfileResponse> callPostEIStatus;
        PreferenceStore pref = new PreferenceStore();
        // The preference value 1 selects the node Retrofit client. Any other value, including the
        // default 0, uses the ApiFactory one. Both send the same 1280 arguments: profile id, "0",
        // "15".
        if((int) pref.getValue("NodeCallFromApi", 0)==1) {
            StringBuilder urlBuilder = new StringBuilder();
            RequestUrlHelper.appendMemberId(urlBuilder, "~");
            callPostEIStatus = RetroApiCallNode.appviewsimilarprofileNode(urlBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(
                    new ApiUrlBuilder().buildUrl(1280, new String[]{profilematriid, "0", "15"})));
        } else {
            StringBuilder urlBuilder = new StringBuilder();
            RequestUrlHelper.appendMemberId(urlBuilder, "~");
            callPostEIStatus = RetroApiCall.appviewsimilarprofile(urlBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(
                    new ApiUrlBuilder().buildUrl(1280, new String[]{profilematriid, "0", "15"})));
        }
        ApiClient.getInstance().enqueueRequest(callPostEIStatus, mSearchListener, 1280);
        // The call is also added to ApiClient.pendingCalls, so it stays reachable after
        // enqueueing.
        ApiClient.pendingCalls.add(callPostEIStatus);
    }

    @Override
    public void AcceptPromo(String profileRegister, String UserId_1, int promo) {
        Intent upgPage = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
        upgPage.putExtra("IntermediateCall",1);
        upgPage.putExtra("fromsrchURL",UserId_1);
        upgPage.putExtra("Member_Name",profileRegister);
        startActivity(upgPage);
        overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
        AppState.getInstance().eiacceptpromo = true;
        // Only promo values 1 and 2 send an analytics event. Other values still open the upgrade
        // page.
        if(promo==1){
            AnalyticsManager.sendEvent("UpgradePromoBanner", "EIAcceptPromo/Listview",
                    "Clicked");
        }else if(promo==2) {
            AnalyticsManager.sendEvent("UpgradePromoBanner", "EIPendingPromo/Listview",
                    "Clicked");
        }
    }

    @Override
    public void Banner() {
        // Banner clicks from the Matches list and grid are not sent as events here.
        if(!GAVariables.EVENT_PRE_ACTION.equals("Matches-List") && !GAVariables.EVENT_PRE_ACTION.equals("Matches-Grid")) {
            AnalyticsManager.sendEvent("UpgradePromoBanner", GAVariables.EVENT_PRE_ACTION, "Clicked");
        }
        if(AppState.getInstance().PROMOLANDING != null && AppState.getInstance().PROMOLANDING.equalsIgnoreCase("4")) {
            AppState.getInstance().promolanding=true;
            startActivity(new Intent(BmAppstate.getInstance().getContext(),ServicesActivity.class));
        } else {
            Intent upgPage = new Intent(this, UpgradeMain.class);
            startActivity(upgPage);
            overridePendingTransition(R.anim.anim_window_in,R.anim.anim_window_out);
            // Promo types 2 and 3 both set elitepage, but only type 2 sets matcheseliteassist and
            // sends the assisted event.
            if (AppState.getInstance().PAYMENTPROMOTYPE == 2 || AppState.getInstance().PAYMENTPROMOTYPE == 3) {
                AppState.getInstance().elitepage = true;
            }
            if (AppState.getInstance().PAYMENTPROMOTYPE==2) {
                AppState.getInstance().matcheseliteassist = true;
                AnalyticsManager.sendEvent(GAVariables.CATEGORY_ELITEASSISTEDPROMO, "Assisted", "Matches-Clicked");
            }
        }
    }
    @Override
    public void Banner_PAID() {
        // Nothing happens only when PAYMENTEXPIRYBANNER is empty and WVMPPAIDBANNER is null or
        // empty. PAYMENTEXPIRYBANNER and PROMOLANDING are dereferenced without null checks, so
        // both must be non-null.
        if (! (AppState.getInstance().PAYMENTEXPIRYBANNER.equalsIgnoreCase("") && ((AppState.getInstance().WVMPPAIDBANNER == null ) || (AppState.getInstance().WVMPPAIDBANNER.equalsIgnoreCase(""))) )) {
            // Landing "1" or "2", or WVMP landing "1", fetches membership details. "4" opens
            // services, and "3" or "5" opens UpgradeMain. Any other value does nothing.
            if (AppState.getInstance().PROMOLANDING.equalsIgnoreCase("1") || AppState.getInstance().PROMOLANDING.equalsIgnoreCase("2") || ((AppState.getInstance().WVMPPROMOLANDING != null ) && (AppState.getInstance().WVMPPROMOLANDING.equalsIgnoreCase("1")))){
                callMemberShipApi();
            }else if(AppState.getInstance().PROMOLANDING.equalsIgnoreCase("4")) {
                AppState.getInstance().promolanding=true;
                startActivity(new Intent(BmAppstate.getInstance().getContext(),ServicesActivity.class));
            } else if (AppState.getInstance().PROMOLANDING.equalsIgnoreCase("5") || AppState.getInstance().PROMOLANDING.equalsIgnoreCase("3")) {
                startActivity(new Intent(getApplicationContext(),UpgradeMain.class));
            }
        }
    }
    /**
     * Ignored entirely while pull_touch_control is false. "F" members are routed to the interest
     * screen. Others get the reply screen when COMM_MSG is non-empty, otherwise the PM screen with
     * draft prefill.
     */
    @Override
    public void ExpressInterestInvoke(int adapterPosition, ImageView thumbimage, Activity ParentActivity,int clickPosition, int... isFromPM) {
        try {
            if (pull_touch_control) {
                temp_position = adapterPosition;
                Intent eiPageTemp = null;
                if (AppState.getInstance().getMemberType().equals("F")) {
                    GAVariables.EVENT_CATEGORY = "EI";
                    GAVariables.EVENT_ACTION = GAVariables.EVENT_PRE_ACTION;
                    GAVariables.EVENT_LABEL = "Send Interest";
                    eiPageTemp = new Intent(ParentActivity, EIActivity.class);
                } else {
                    String commidtext = AppState.getInstance().Basiclist.get(adapterPosition).COMM_MSG;
                    if (commidtext != null && commidtext.length()>0){
                        eiPageTemp = new Intent(ParentActivity, reply_activity.class);
                        eiPageTemp.putExtra("CommunicationMsg", commidtext);
                        eiPageTemp.putExtra("CommunicationId", 30);
                    } else {
                        GAVariables.EVENT_CATEGORY = "PM";
                        GAVariables.EVENT_ACTION = GAVariables.EVENT_PRE_ACTION;
                        GAVariables.EVENT_LABEL = "Send";
                        eiPageTemp = new Intent(ParentActivity, PMActivity.class);
                        AppState.getInstance().draftprefill = true;
                    }
                }
                // temp_position was set to adapterPosition above, so both indexes read the same
                // Basiclist entry. Basiclist must still hold that position or get() throws, which
                // the catch below absorbs.
                DraftMessageHolder.matriId =  AppState.getInstance().Basiclist.get(temp_position).MATRIID;
                eiPageTemp.putExtra("MatriId",  AppState.getInstance().Basiclist.get(temp_position).MATRIID);
                eiPageTemp.putExtra("Member_Name",  AppState.getInstance().Basiclist.get(temp_position).NAME);
                eiPageTemp.putExtra("position",temp_position);
                eiPageTemp.putExtra("MEMBERIMAGE",AppState.getInstance().Basiclist.get(temp_position).THUMBNAME);
                // Adds the compressed thumbnail extras so the next screen can show the image.
                eiPageTemp.putExtras(Config.getInstance().CompressImage(thumbimage));
                eiPageTemp.putExtra("TABSELECTED", HomeScreen.tab_selected);

                blocked_profile = AppState.getInstance().Basiclist.get(adapterPosition).BLOCKED;
                ignored_profile = AppState.getInstance().Basiclist.get(adapterPosition).IGNORED;

                //Populating ConF_EI_BasicDetails & conf_EI_PhotoURL
                String regId = AppState.getInstance().Basiclist.get(adapterPosition).NAME;
                String Matriid = AppState.getInstance().Basiclist.get(adapterPosition).MATRIID;
                ProfileResponse data = AppState.getInstance().Basiclist.get(adapterPosition);
                confirm_EI_BasicDetails = Constants.Confirm_EI_popup_BasicDetails(data.COUNTRY, data.STATE, data.CITY, data.HEIGHT, data.AGE);
                Confirm_EI_popup_PhotoURL(AppState.getInstance().Basiclist.get(adapterPosition));
                eiPageTemp.putExtra("profBasicDetails", confirm_EI_BasicDetails);

                // A blocked or ignored profile gets a confirmation alert instead of the compose
                // screen. Blocked wins when both flags are "Y", and the alert carries "&BLK=1"
                // rather than "&IGN=1".
                if (blocked_profile != null && blocked_profile.equalsIgnoreCase("Y") || ((ignored_profile != null && ignored_profile.equalsIgnoreCase("Y")))) {
                    ReqType = 1134;
                    // Request type stays 1134 either way, but the type extra is 17 for "F" members
                    // and 1134 for everyone else.
                    if (AppState.getInstance().getMemberType().equals("F")) {
                        unblock_type = 17;
                        eiPageTemp.putExtra("type", unblock_type);
                    } else {
                        unblock_type = 1134;
                        eiPageTemp.putExtra("type", unblock_type);
                    }
                    if (blocked_profile != null && blocked_profile.equalsIgnoreCase("Y")) {
                        eiPageTemp.putExtra("blocked_profile", blocked_profile);
                        showBlockIgnoreAlert(ReqType, eiPageTemp, ParentActivity, getString(R.string.unblk_mem_confrm) + regId + "(" + Matriid + ") " + getResources().getString(R.string.unblk_mem_confrm_lang), "&BLK=1", Matriid);
                    } else if (ignored_profile.equalsIgnoreCase("Y")) {
                        eiPageTemp.putExtra("IGNORED_PROFILE", ignored_profile);
                        showBlockIgnoreAlert(ReqType, eiPageTemp, ParentActivity, getString(R.string.rem_mem_confrm) + regId + "(" + Matriid + ") " + getResources().getString(R.string.frm_ign_lst), "&IGN=1", Matriid);
                    }
                } else {
                    if (AppState.getInstance().getMemberType().equals("F")) {
                        adapterClickPosition_EI=clickPosition;
                        int confirm_EI_falg = (int) new PreferenceStore().getValue("confirm_EI_falg", 0);
                        String lockpassword = (String) new PreferenceStore("RememberPassword").getValue("Mem_Photo_protected", null);
                        // The shared confirm popup is used when the stored flag is 1 or the
                        // member's photo is protected. Otherwise the list-based popup is shown.
                        if (confirm_EI_falg == 1 || (lockpassword != null && lockpassword.equals("Y"))) {
                            Constants.openConfirmEIpoup(SearchResultActivity.this, null, Matriid, regId, confirm_EI_BasicDetails, memPhotoUrl, blur_value);
                        } else {
                            confirm_EI_Popup(AppState.getInstance().Basiclist, temp_position);
                        }
                    } else {
                        adapterClickPosition_PM=clickPosition;
                        // Only a call that passes the varargs isFromPM takes the photo-protect
                        // path. Plain calls open the PM screen directly.
                        if (isFromPM != null && isFromPM.length > 0) {
                            String lockpassword = (String) new PreferenceStore("RememberPassword").getValue("Mem_Photo_protected", null);
                            if ((lockpassword != null && lockpassword.equals("Y"))) {
                                Constants.openConfirmEIpoup(SearchResultActivity.this, null, Matriid, regId, confirm_EI_BasicDetails, memPhotoUrl, blur_value);
                            } else {
                                popup_PM_photoprotect(AppState.getInstance().Basiclist, temp_position);
                            }
                        } else {
                            // Marks that a post-send call is pending and stores the list position
                            // (not an id) for handling the result of request code 30.
                            makeposteicall = true;
                            post_pm_matriid = temp_position;
                            startActivityForResult(eiPageTemp, 30);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            exceptiontrack.TrackLog(e);
        }
    }

}
