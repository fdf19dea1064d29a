/*
 * Runs the net-banking step of a membership upgrade. The user picks one of four bank tiles or a
 * bank from a list, and the pay button builds form-style post data and starts a gateway activity
 * with it. The bank list is fetched with Retrofit whenever the screen resumes without one. It is
 * cached as JSON in the shared AppState and turned into PaymentArrayClass entries, which the host
 * PaymentOptions activity shows in a side fragment before handing a choice back through
 * FillUserSelectedVal. The three selection strings are written by onClick and FillUserSelectedVal
 * and read by basicValidation and gotoPaymentGateWay, while analytics values travel through static
 * GAVariables fields that onClick fills and gotoPaymentGateWay sends. A consent request can be
 * sent alongside payment; it reports back through the same ResultCallback and is told apart by its
 * request code.
 */
package com.seldenor.upgrade;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import api.ApiFactory;
import app.response.StatusResponse;
import app.response.NetBankingResponse;
import util.ApiUrlJoiner;
import androidx.core.content.ContextCompat;
import net.RequestUrlHelper;
import net.ResultCallback;
import net.StringBuilderFactory;
import params.ApiParamBuilder;
import params.ApiUrlBuilder;
import payment.PaymentConfig;
import prefs.PreferenceStore;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.dashboard.DashboardTextHelper;
import com.seldenor.search.SearchResultFragment;
import com.gamooga.livechat.client.LiveChatActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as both the click listener and the network callback for this screen. onActivityCreated must
 * run before any click or response, because it binds every view field that onClick,
 * FillUserSelectedVal and the callbacks touch.
 */
public class NetBankingFrag extends Fragment implements View.OnClickListener, ResultCallback{

    public static final String TAG = LogBuilder.makeLogTag("NetBankingFrag");
    private TextView select_bank;
    private Activity mActivity;
    private ProgressDialog dialog;
    /**
     * Filled from the "Curateflag" argument in onCreateView; when true, gotoPaymentGateWay appends
     * "&CURATE_FLAG=1" to the post data.
     */
    private boolean CURATE_FLAG_NET = false;
    private ImageView sbi, hdfc, icici, axis, state_selected_img, hdfc_selected_img, icici_selected_img, axis_selected_img;
    /**
     * Tile taps set PopularnetBank and selectedNetBank to the same code and clear
     * selectedNetBankList. A list pick sets selectedNetBank and selectedNetBankList to the entry
     * key and clears PopularnetBank, so at most one of the two sources is non-empty.
     */
    private String selectedNetBank = "", selectedNetBankList = "", PopularnetBank = "";
    private LinearLayout ProgressBar, try_again_layout;
    private TextView try_again_text_view1;
    /**
     * Stays null until setBankList succeeds; onResume and the select_bank click both treat null or
     * empty as "no list yet".
     */
    private List<PaymentArrayClass> bankArrayList;
    private CardView Reg_card;
    private Handler handler;
    private boolean from_segment_page;
    /**
     * Only assigned inside gotoPaymentGateWay and never reset, so when the non-bank array is null
     * or empty it keeps the value from an earlier payment attempt.
     */
    private boolean non_bank = false;
    /**
     * Recomputed in onActivityCreated from gateway flags; gotoPaymentGateWay needs it together
     * with a "CID" prefix to treat the bank as a citrus bank.
     */
    private boolean citrusChk = true;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private CheckBox whatsAppconsentCheckbox;
    private LinearLayout whatsappConsentLayout;
    /**
     * Retrofit service used for both the bank-list request and the consent request.
     */
    private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
    /**
     * Held as a field so the anonymous Runnables in callBanksList and enableWhatsAppNotification
     * can pass this fragment as the callback; inside those classes, this would refer to the
     * Runnable.
     */
    private ResultCallback mListener = this;
    /**
     * 1 when the "REWARDENABLE" argument is 1; it then picks the rewards analytics values and adds
     * "&REWARDENABLE=1" to the payment request.
     */
    private int reward_enable = 0;
    /**
     * Starts true, so consent is on unless the user taps the consent row; every tap flips it and
     * updates the checkbox to match.
     */
    private boolean is_whatapp_enable = true;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity is cached for view lookups, toasts and intents; the progress dialog
        // built from it is reused by each gotoPaymentGateWay call.
        mActivity = getActivity();
        dialog = new ProgressDialog(mActivity);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        new UpgradeCommon(mActivity);
        // For the listed package ids, and for 237 only when tum_upselling_enable is set, both
        // citrus flags come from PaymentConfig. Every other package reads the static flags on
        // ChooseUpgradePackages. In both cases each flag must equal 1.
        if (PaymentConfig.packageId == 101 || PaymentConfig.packageId == 54 || PaymentConfig.packageId == 277 || PaymentConfig.packageId == 270 || (PaymentConfig.packageId == 238)
                || (PaymentConfig.packageId == 237 && AppState.getInstance().tum_upselling_enable)) {
            if (PaymentConfig.citrusGateway == 1 && PaymentConfig.citrusNetbank == 1 ) {
                citrusChk = true;
            } else {
                citrusChk = false;
            }
        } else {
            citrusChk = ChooseUpgradePackages.int_citrus_gateway == 1 && ChooseUpgradePackages.int_citrus_netbank == 1;


        }

        // A no-argument Handler binds to the current thread's looper; this lifecycle call runs on
        // the main thread, so the delayed bank-list request is posted there.
        handler = new Handler();

        // Reg_card is only ever made visible here, so when the extra is absent its visibility is
        // whatever the layout gives it.
        boolean FromRegistration = getActivity().getIntent().getBooleanExtra("FromRegistration", false);
        // Views are looked up on the host activity rather than on the root view returned by
        // onCreateView.
        Reg_card = (CardView) mActivity.findViewById(R.id.Reg_card);
        if (FromRegistration) {
            Reg_card.setVisibility(View.VISIBLE);
        }
        sbi = (ImageView) mActivity.findViewById(R.id.sbi);
        hdfc = (ImageView) mActivity.findViewById(R.id.hdfc);
        icici = (ImageView) mActivity.findViewById(R.id.icici);
        axis = (ImageView) mActivity.findViewById(R.id.axis);

        TextView tv_chatnow = (TextView) mActivity.findViewById(R.id.tv_chatnow);

        ProgressBar = (LinearLayout) mActivity.findViewById(R.id.ProgressBar);

        try_again_layout = (LinearLayout) mActivity.findViewById(R.id.try_again_layout);

        TextView Duration_details = (TextView) mActivity.findViewById(R.id.Duration_details);

        TextView payamount = (TextView) mActivity.findViewById(R.id.payamount);

        try_again_text_view1 = (TextView) mActivity.findViewById(R.id.try_again_text_view1);

        state_selected_img = (ImageView) mActivity.findViewById(R.id.state_selected_img);
        hdfc_selected_img = (ImageView) mActivity.findViewById(R.id.hdfc_selected_img);
        icici_selected_img = (ImageView) mActivity.findViewById(R.id.icici_selected_img);
        axis_selected_img = (ImageView) mActivity.findViewById(R.id.axis_selected_img);

        TextView try_again_text_view2 = (TextView) mActivity.findViewById(R.id.try_again_text_view2);

        TextView netbanking_pay_btn = (TextView) mActivity.findViewById(R.id.netbanking_pay_btn);

        TextView membership_toll_number = (TextView) mActivity.findViewById(R.id.membership_toll_number);
        select_bank = (TextView) mActivity.findViewById(R.id.select_bank);
        select_bank.setOnClickListener(this);

        DashboardTextHelper.setLocalizedText(mActivity, R.string.try_ltr, try_again_text_view2);

        whatsAppconsentCheckbox = (CheckBox) mActivity.findViewById(R.id.whatsAppconsentCheckbox);

        whatsappConsentLayout = (LinearLayout) mActivity.findViewById(R.id.whatsappConsentLayout);

        // The null and empty checks come before equals, so a missing banner or country value
        // simply keeps the consent row in its layout state. The same condition gates the consent
        // request on pay.
        if(AppState.getInstance().WHATSAPPBANNER != null
                && !AppState.getInstance().WHATSAPPBANNER.isEmpty()
                && AppState.getInstance().WHATSAPPBANNER.equals("0")
                && AppState.getInstance().COUNTRYKEY != null
                && !AppState.getInstance().COUNTRYKEY.isEmpty()
                && AppState.getInstance().COUNTRYKEY.equals("98")) {
            whatsappConsentLayout.setVisibility(View.VISIBLE);
        }

        membership_toll_number.setText(String.valueOf(PaymentConfig.helplineNumber));

        membership_toll_number.setOnClickListener(this);

        whatsappConsentLayout.setOnClickListener(this);

        sbi.setOnClickListener(this);

        hdfc.setOnClickListener(this);

        icici.setOnClickListener(this);

        axis.setOnClickListener(this);

        netbanking_pay_btn.setOnClickListener(this);

        tv_chatnow.setOnClickListener(this);

        // Missing extras give null text and a false segment flag; from_segment_page later changes
        // both the analytics values and the post data.
        String Duration_name = getActivity().getIntent().getStringExtra("DURATION");
        String money_details = getActivity().getIntent().getStringExtra("WithCurrency");
        from_segment_page = getActivity().getIntent().getBooleanExtra("FROM_SEGMENT", false);

        Duration_details.setText(Duration_name);
        payamount.setText(money_details);
        // Arguments may be absent here, in which case reward_enable stays 0.
        if(getArguments() != null) {
            reward_enable = getArguments().getInt("REWARDENABLE", 0);
        }
        Constants.openGamooga(getActivity().getApplicationContext(), "0", null);
    }
    /**
     * Fails only when both PopularnetBank and selectedNetBank are empty, that is, when no tile was
     * tapped and no list entry was chosen; it shows a toast in that case.
     */
    private boolean basicValidation() {
        boolean check = true;
        if(PopularnetBank.equals("")&&selectedNetBank.equals("")){
            Config.getInstance().showToast(mActivity, "Please select bank");
            check = false;
        }
        return check;
    }

    @Override
    public void onClick(View v) {
        // Default analytics action and label for every click; the pay-button branch may overwrite
        // them before they are sent.
        if(GAVariables.PAYMENT_FAILURE.equalsIgnoreCase("PAYMENT_FAILURE")){
            GAVariables.EVENT_ACTION = "PaymentFailure-UpgradeStrip-"+SearchResultFragment.currentScreen;
            GAVariables.EVENT_LABEL = "Submit-Netbanking";
        }
        else{
            GAVariables.EVENT_ACTION = "NetBanking";
            GAVariables.EVENT_LABEL = "Click";
        }
        switch (v.getId()) {
            case R.id.sbi:
                // Each tile case sets both code fields to its fixed code, for example "CID005"
                // here, and clears the list value so an earlier list pick is dropped.
                DashboardTextHelper.setLocalizedText(mActivity, R.string.SBI_Bank, select_bank);
                PopularnetBank = "CID005";
                selectedNetBank = "CID005";
                selectedNetBankList = "";
                // All four backgrounds and all four tick images are reset in each case, so exactly
                // one tile shows as selected.
                sbi.setBackground(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.bank_selector_bg_green));
                hdfc.setBackground(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.bank_selector_bg_black));
                icici.setBackground(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.bank_selector_bg_black));
                axis.setBackground(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.bank_selector_bg_black));

                state_selected_img.setVisibility(View.VISIBLE);
                hdfc_selected_img.setVisibility(View.GONE);
                icici_selected_img.setVisibility(View.GONE);
                axis_selected_img.setVisibility(View.GONE);
                break;

            case R.id.hdfc:
                DashboardTextHelper.setLocalizedText(mActivity, R.string.HDFC_Bank, select_bank);
                PopularnetBank = "CID010";
                selectedNetBank = "CID010";
                selectedNetBankList = "";
                sbi.setBackground(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.bank_selector_bg_black));
                hdfc.setBackground(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.bank_selector_bg_green));
                icici.setBackground(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.bank_selector_bg_black));
                axis.setBackground(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.bank_selector_bg_black));

                state_selected_img.setVisibility(View.GONE);
                hdfc_selected_img.setVisibility(View.VISIBLE);
                icici_selected_img.setVisibility(View.GONE);
                axis_selected_img.setVisibility(View.GONE);
                break;

            case R.id.icici:
                DashboardTextHelper.setLocalizedText(mActivity, R.string.ICICI_Bank, select_bank);
                PopularnetBank = "CID001";
                selectedNetBank = "CID001";
                selectedNetBankList = "";
                sbi.setBackground(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.bank_selector_bg_black));
                hdfc.setBackground(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.bank_selector_bg_black));
                icici.setBackground(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.bank_selector_bg_green));
                axis.setBackground(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.bank_selector_bg_black));

                state_selected_img.setVisibility(View.GONE);
                hdfc_selected_img.setVisibility(View.GONE);
                icici_selected_img.setVisibility(View.VISIBLE);
                axis_selected_img.setVisibility(View.GONE);
                break;

            case R.id.axis:
                DashboardTextHelper.setLocalizedText(mActivity, R.string.AXIS_Bank, select_bank);
                PopularnetBank = "CID002";
                selectedNetBank = "CID002";
                selectedNetBankList = "";
                sbi.setBackground(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.bank_selector_bg_black));
                hdfc.setBackground(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.bank_selector_bg_black));
                icici.setBackground(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.bank_selector_bg_black));
                axis.setBackground(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.bank_selector_bg_green));

                state_selected_img.setVisibility(View.GONE);
                hdfc_selected_img.setVisibility(View.GONE);
                icici_selected_img.setVisibility(View.GONE);
                axis_selected_img.setVisibility(View.VISIBLE);
                break;

            case R.id.netbanking_pay_btn:
                // Closes an open live chat screen before paying; a failure there is only logged,
                // so payment still goes ahead.
                if (LiveChatActivity.B != null)
                    try {
                        LiveChatActivity.B.finish();
                    } catch (Exception e) {
                        exe_track.TrackLog(e);
                    }
                // This category is set before validation and may be replaced by the branch chain
                // below.
                if(GAVariables.PAYMENT_FAILURE.equalsIgnoreCase("PAYMENT_FAILURE")){
                    GAVariables.EVENT_CATEGORY = "UpgradePromoBanner";
                }
                else{
                    GAVariables.EVENT_CATEGORY = "Pay Now Button";
                }
                ApiUrlBuilder builder = new ApiUrlBuilder();
                String url = "";
                // With no network, basicValidation is never called because of the &&
                // short-circuit, so no toast appears and nothing else happens.
                if (Config.getInstance().isNetworkAvailable()&&basicValidation()) {
                    // These four package ids post to a fixed add-on payment address; all others
                    // get the gateway URL from ApiUrlBuilder under the "PAYMENT_GATEWAY" key.
                    if (PaymentConfig.packageId == 101 || PaymentConfig.packageId == 54 || PaymentConfig.packageId == 277 || PaymentConfig.packageId == 270) {
                        url = "https://seldenor.com/payments/appaddonpaymentredirectnet.php";
                    } else {
                        url = builder.buildUrl("PAYMENT_GATEWAY", new String[] {});
                    }
                    // Tab type 3 matches the "tabtype=3" sent in the post data.
                    AppState.getInstance().sTabTypeCitrus = 3;
                    // The branches run in priority order, and only the first match sets analytics
                    // values: segment page, then payment failure, then twin pack, then push
                    // notification, then in-app argument, then rewards, then the default.
                    if (from_segment_page) {
                        GAVariables.EVENT_CATEGORY = "Payment-Promo_Popup_BM";
                        GAVariables.EVENT_LABEL = "PMode-PayNow-Netbank";
                        if (PaymentConfig.packageId == 1)
                            GAVariables.EVENT_ACTION = "SegmentZero-3MTH";
                        if (PaymentConfig.packageId == 2)
                            GAVariables.EVENT_ACTION = "SegmentZero-6MTH";
                    } else if (GAVariables.PAYMENT_FAILURE.equalsIgnoreCase("PAYMENT_FAILURE")) {
                        GAVariables.EVENT_CATEGORY = "UpgradePromoBanner";
                    }
                    else if (GAVariables.TWINPACK_LABEL.equalsIgnoreCase("TwinPack")) {
                        GAVariables.EVENT_CATEGORY = "Pay Now Button";
                        GAVariables.EVENT_ACTION = "NetBanking";
                        GAVariables.EVENT_LABEL = "Click-TwinPack";
                    } else if (AppState.getInstance().fromPushNotification) {
                        GAVariables.EVENT_CATEGORY = "UpgradeMembership";
                        GAVariables.EVENT_ACTION = GAVariables.PaymentNotificationSource;
                        GAVariables.EVENT_LABEL = "upgradmemship-netbanking-paynow";
                    } else if (getArguments().getString("GA_track") != null && getArguments().getString("GA_track").equals("FromInApp_Payment")) {
                        GAVariables.EVENT_CATEGORY = "UpgradeMembership";
                        GAVariables.EVENT_ACTION = "InApp-Payment";
                        GAVariables.EVENT_LABEL = "upgradmemship-netbanking-paynow";
                    } else if (reward_enable == 1) {
                        // Package 277 gets its own action; any other non-zero package gets
                        // "Upsell". With package 0, the values from earlier in onClick stay.
                        if (PaymentConfig.packageId == 277) {
                            GAVariables.EVENT_CATEGORY = "MatrimonyRewardsCoupon";
                            GAVariables.EVENT_ACTION = "ProfileHighlighter";
                            GAVariables.EVENT_LABEL = "PayNow";
                        } else if (PaymentConfig.packageId != 0) {
                            GAVariables.EVENT_CATEGORY = "MatrimonyRewardsCoupon";
                            GAVariables.EVENT_ACTION = "Upsell";
                            GAVariables.EVENT_LABEL = "PayNow";
                        }
                    }
                    else {
                        GAVariables.EVENT_CATEGORY = "Pay Now Button";
                    }

                    // Call Enable whatsapp notification
                    if(is_whatapp_enable && AppState.getInstance().WHATSAPPBANNER != null
                            && !AppState.getInstance().WHATSAPPBANNER.isEmpty()
                            && AppState.getInstance().WHATSAPPBANNER.equals("0")
                            && AppState.getInstance().COUNTRYKEY != null
                            && !AppState.getInstance().COUNTRYKEY.isEmpty()
                            && AppState.getInstance().COUNTRYKEY.equals("98")) {
                        // The consent request is posted to a Handler, so it is enqueued after
                        // gotoPaymentGateWay has already run synchronously and started the gateway
                        // activity.
                        enableWhatsAppNotification();
                    }
                    gotoPaymentGateWay(url);
                }
                break;

            case R.id.select_bank:
                // If this fragment has no list yet but an earlier response was cached in AppState,
                // the list is rebuilt from that JSON without a network call.
                if ((bankArrayList == null || bankArrayList.isEmpty()) && AppState.getInstance().bankListArr != null) {
                    setBankList(AppState.getInstance().bankListArr);
                }
                if (bankArrayList != null) {
                    // The adapter and loadType 97 are left in AppState for the host activity.
                    // FillUserSelectedVal only acts while loadType is still 97. The cast needs the
                    // host to be a PaymentOptions.
                    AppState.getInstance().Payment_Array_List_Adpter = new PaymentListAdapter(mActivity, bankArrayList);
                    AppState.getInstance().loadType = 97;
                    ((PaymentOptions) mActivity).LoadRightFragment();
                }
                break;

            case R.id.tv_chatnow:
                Constants.openGamoogaChat(mActivity.getApplicationContext(), "2", null, "NetBanking");
                AppState.getInstance().gamoogaSendMsg = false;
                break;

            case R.id.membership_toll_number:
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in; any failure to
                    // start it, such as no dialer, is logged and ignored.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + PaymentConfig.helplineNumber));
                    startActivity(callIntent);
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }
                break;

            case R.id.whatsappConsentLayout:
                // The whole row toggles consent, and the checkbox is set from the flag, so the two
                // stay in step.
                is_whatapp_enable = !is_whatapp_enable;
                whatsAppconsentCheckbox.setChecked(is_whatapp_enable);
                break;
        }
    }

    /**
     * Called with the entry chosen from the list. Because it checks loadType 97, only picks made
     * through the select_bank flow change the selection. It clears every tile highlight, shows the
     * entry value, and stores its key in both selectedNetBank and selectedNetBankList. For
     * example, a pick with key K after tapping a tile leaves PopularnetBank "", selectedNetBank K
     * and selectedNetBankList K.
     */
    public void FillUserSelectedVal(PaymentArrayClass pac) {

        if (AppState.getInstance().loadType == 97) {
            sbi.setBackground(ContextCompat.getDrawable(mActivity.getApplicationContext(), R.drawable.bank_selector_bg_black));
            hdfc.setBackground(ContextCompat.getDrawable(mActivity.getApplicationContext(), R.drawable.bank_selector_bg_black));
            icici.setBackground(ContextCompat.getDrawable(mActivity.getApplicationContext(), R.drawable.bank_selector_bg_black));
            axis.setBackground(ContextCompat.getDrawable(mActivity.getApplicationContext(), R.drawable.bank_selector_bg_black));

            state_selected_img.setVisibility(View.GONE);
            hdfc_selected_img.setVisibility(View.GONE);
            icici_selected_img.setVisibility(View.GONE);
            axis_selected_img.setVisibility(View.GONE);

            select_bank.setText(pac.getValue());

            selectedNetBank = selectedNetBankList = pac.getKey();
            PopularnetBank = "";
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.net_banking, container, false);
        // getArguments() must be non-null here, or reading "Curateflag" throws.
        CURATE_FLAG_NET = getArguments().getBoolean("Curateflag", false);
        AnalyticsManager.initializeAnalyticsTracker(mActivity);
        // A screen view is skipped when the flow came from a push notification.
        if(!AppState.getInstance().fromPushNotification)
            AnalyticsManager.sendScreenViewFA(mActivity, "NetBanking");
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches only while no list is held, so coming back to the screen after a successful load
        // makes no new request.
        if (bankArrayList == null || bankArrayList.isEmpty()) {
            callBanksList();
        }
    }

    private void callBanksList() {
        if(Config.getInstance().isNetworkAvailable()) {
            // Call getbanklist
            handler.postDelayed(new Thread(){
                public void run(){
                    StringBuilder idBuilder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(idBuilder, "~");
                    // The first argument is the member id, a "~" separator and the app version
                    // code; the URL map comes from the "GETBANKLIST" key.
                    Call<NetBankingResponse> bankListCallBack = RetroApiCall.getbanklist(idBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("GETBANKLIST", new String[] {""})));
                    // Request code 1222 marks this as the bank-list call in onReceiveResult and
                    // onReceiveError.
                    ApiClient.getInstance().enqueueRequest(bankListCallBack, mListener, 1222);
                }
            }, 500);
        }
    }

    @Override
    public void onReceiveError(int requestCode, String strError) {
        // Errors from the consent request (1505) are ignored, so they never swap the screen to the
        // retry layout.
        if(requestCode != 1505) {
            ProgressBar.setVisibility(View.GONE);
            try_again_layout.setVisibility(View.VISIBLE);
            try_again_text_view1.setText(Constants.fromAppHtml(mActivity.getString(R.string.error116)));
        }
    }

    @Override
    public void onReceiveResult(int requestCode, Response response, String strCallTime) {
        NetBankingResponse netBankingResponse;
        // The two request-code checks are separate ifs, but the codes differ, so at most one block
        // runs per response.
        if(requestCode == 1505) {
            try {
                StatusResponse baseResponse = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
                // WhatsApp notification enabled
                if(baseResponse.RESPONSECODE == 1 && baseResponse.ERRCODE == 0) {
                    // Setting the banner value to "1" makes the "0" checks fail, so the consent
                    // row and request are skipped on later visits, and the stored preference keeps
                    // the removal.
                    AppState.getInstance().WHATSAPPBANNER = "1";
                    PreferenceStore rememberPawdPrefrence = new PreferenceStore();
                    rememberPawdPrefrence.putValue("REMOVEWHATSAPPBANNER", true);
                }
            } catch (Exception e) {
                exe_track.TrackLog(e);
            }
        }
        // A null response for the bank list is dropped without any error display.
        if(response != null && requestCode == 1222) {
            try {
                // If parsing fails, the retry layout is shown and the cached list is kept.
                // The list stays unset, so the next onResume fetches again.
                netBankingResponse = ApiClient.getInstance().parseResponse(response, NetBankingResponse.class);
            } catch (IOException e) {
                e.printStackTrace();
                netBankingResponse = null;
                onReceiveError(requestCode, e.getMessage());
                return;
            }
            try {
                // save bank list JSON
                String bankListArr = ApiClient.getInstance().buildGson().toJson(netBankingResponse);
                AppState.getInstance().bankListArr = bankListArr;

                setBankList(bankListArr);
            } catch (Exception e) {
            }
        }
    }

    private void enableWhatsAppNotification() {
        if(Config.getInstance().isNetworkAvailable()) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    StringBuilder idBuilder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(idBuilder, "~");
                    Call<StatusResponse> whatsappnotificationcall = RetroApiCall.enableWhatsappnotification(idBuilder.append(Constants.APPVERSIONCODE).toString(), new ApiParamBuilder().buildParams("EnableWhatsappNotification", new String[] {"2", "1"}));
                    ApiClient.getInstance().enqueueRequest(whatsappnotificationcall, mListener, 1505);
                }
            });
        }
    }

    /**
     * Parses the cached JSON and replaces bankArrayList with one PaymentArrayClass per
     * NETBANKINGLIST entry, as key and value, in the map's iteration order. Any exception,
     * including a null NETBANKINGLIST, shows the retry layout, reports the stack trace and logs
     * it. In that case bankArrayList stays as it was, or is left partly filled if the failure came
     * mid-loop.
     */
    private void setBankList(String listJSON) {
        try {
            NetBankingResponse netBankingResponse = (NetBankingResponse) ApiClient.getInstance().buildGson().fromJson(listJSON, NetBankingResponse.class);
            if (netBankingResponse != null) {

                Set<Map.Entry<String, String>> set = netBankingResponse.NETBANKINGLIST.entrySet();
                bankArrayList = new ArrayList<PaymentArrayClass>();
                for (Map.Entry<String, String> entry : set) {
                    bankArrayList.add(new PaymentArrayClass(entry.getKey(), entry.getValue().toString()));
                }
                // Registers the select_bank listener again; it was already set in
                // onActivityCreated.
                select_bank.setOnClickListener(this);
            }
        } catch (Exception e) {
            try_again_layout.setVisibility(View.VISIBLE);
            Config.getInstance().reportNetworkProblem(mActivity, Log.getStackTraceString(e));
            exe_track.TrackLog(e);
        }
    }

    private void gotoPaymentGateWay(String url) {
        // The event is sent from whatever the GAVariables fields hold at this moment, so the
        // onClick branch chain must run first.
        AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
        // Clears the twin-pack marker so a later payment is not reported as twin pack.
        if (GAVariables.TWINPACK_LABEL.equalsIgnoreCase("TwinPack")) {
            GAVariables.TWINPACK_LABEL = "";
        }
        // The dialog cannot be cancelled by the user, and it is dismissed on both branches below.
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setMessage(mActivity.getString(R.string.load_pls_w));
        dialog.show();

        // Any code starting with "CID" marks a citrus bank when citrusChk is true; for example,
        // "CID001" gives true. basicValidation has already ensured that at least one selection is
        // non-empty.
        boolean hasCitrus = false;
        if (citrusChk)
            if (selectedNetBank.substring(0, 3).equals("CID")) {
                hasCitrus = true;
            }
        if (PaymentConfig.packageId == 101 || PaymentConfig.packageId == 54 || PaymentConfig.packageId == 277 || PaymentConfig.packageId == 270) {
            // These plans never take the citrus path
            hasCitrus = false;
            // PopularnetBank is tested first, then replaced by the selectedNetBank result whenever
            // that is non-empty. For example, with the array {"CID010"} and the second tile
            // tapped, both fields are "CID010" and non_bank becomes true. After a list pick,
            // PopularnetBank is "", so only the selectedNetBank check counts.
            if (PaymentConfig.nonBankCitrus != null && PaymentConfig.nonBankCitrus.length > 0) {
                non_bank = Arrays.asList(PaymentConfig.nonBankCitrus).contains(PopularnetBank);
                if (selectedNetBank != null && !selectedNetBank.equals("")) {

                    non_bank = Arrays.asList(PaymentConfig.nonBankCitrus).contains(selectedNetBank);
                }
            }
        } else {
            if (ChooseUpgradePackages.NON_BANK_CITRUS != null && ChooseUpgradePackages.NON_BANK_CITRUS.length > 0) {
                non_bank = Arrays.asList(ChooseUpgradePackages.NON_BANK_CITRUS).contains(PopularnetBank);
                if (selectedNetBank != null && !selectedNetBank.equals("")) {

                    non_bank = Arrays.asList(ChooseUpgradePackages.NON_BANK_CITRUS).contains(selectedNetBank);
                }
            }
        }
        // Only when hasCitrus is true and non_bank is false does the dialog close without starting
        // any activity; every other case goes on to build the post data.
        if (hasCitrus && !non_bank) {

            dialog.dismiss();
        } else {

            String payMode = "";
            // Four package ids add a marker flag; every other package adds nothing to the payment
            // mode.
            if (PaymentConfig.packageId == 101 || PaymentConfig.packageId == 277)
                payMode = "&PH=1";
            else if (PaymentConfig.packageId == 54)
                payMode = "&AM=1";
            else if (PaymentConfig.packageId == 270)
                payMode = "&TP=1";
            String FROM_SEGMENT_PAGE = "";
            if (from_segment_page)
                FROM_SEGMENT_PAGE = "&FROMUSERSEGMENT=1";
            String RewardEnable = "";
            if (reward_enable == 1)
                RewardEnable = "&REWARDENABLE=1";
            Intent intent = new Intent(mActivity.getApplicationContext(), JusPayActivity.class);
            intent.putExtra("PaymentUrlData", url);
            AppState appstate = AppState.getInstance();
            PreferenceStore rememberPawdPrefrence = new PreferenceStore("RememberPassword");
            Boolean check = (Boolean) rememberPawdPrefrence.getValue("ADDONCHECKFLAG", false);
            String Biometricvalue = "";
            // The "&bmck" value is added only when the stored ADDONCHECKFLAG is true and the
            // package is not one of the ten excluded ids; astro_checkout then chooses between 9
            // and 4.
            if (check && (PaymentConfig.packageId != 237 && PaymentConfig.packageId != 238 && PaymentConfig.packageId != 270 && PaymentConfig.packageId != 54
                             && PaymentConfig.packageId!=101 && PaymentConfig.packageId!=277 && PaymentConfig.packageId!= 48 && PaymentConfig.packageId != 80 && PaymentConfig.packageId != 306 && PaymentConfig.packageId != 322)) {
                if (appstate.astro_checkout) {
                    Biometricvalue = "&bmck=9";
                } else {
                    Biometricvalue = "&bmck=4";
                }
            }

            String twinpackAdul = "";
            if (CURATE_FLAG_NET) {
                twinpackAdul = "&CURATE_FLAG=1";

            }
            // The builder starts with "matriId=", and appendMemberId is given "&category=" before
            // the package id. For example, package 54 with list key K gives
            // "...&tabtype=3&PopularnetBankingCards=&netBankingCards=K&netBankingCardslist=K&APPVERSION=...".
            // payMode ("&AM=1") and RewardEnable are passed to ApiUrlJoiner.join separately.
            StringBuilder postDataBuilder = StringBuilderFactory.create("matriId=");
            RequestUrlHelper.appendMemberId(postDataBuilder, "&category=");
            String myurl = ApiUrlJoiner.join(postDataBuilder
                            .append(PaymentConfig.packageId)
                            .append("&CN=").append(PaymentConfig.countryCode)
                            .append("&map=").append(Constants.APPTYPE)
                            .append("&tabtype=3&PopularnetBankingCards=")
                            .append(PopularnetBank)
                            .append("&netBankingCards=")
                            .append(selectedNetBank)
                            .append("&netBankingCardslist=")
                            .append(selectedNetBankList)
                            .append("&APPVERSION=")
                            .append(Constants.APPVERSION)
                            .append("&APPVERSIONCODE=")
                            .append(Constants.APPVERSIONCODE)
                            .append(Biometricvalue)
                            .append(FROM_SEGMENT_PAGE)
                            .append(twinpackAdul),
                    payMode,
                    RewardEnable);
            // The dialog is closed before the gateway activity starts, which receives the target
            // URL under "PaymentUrlData" and the post data under "PAY_POST_DATA".
            dialog.dismiss();
            intent.putExtra("PAY_POST_DATA", myurl);
            startActivity(intent);
        }
    }

}
