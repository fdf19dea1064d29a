/*
 * Popup activity shown after an incomplete payment. onCreate binds the views and sets the payment
 * country code, then requests the payment packages under request code 1111. onReceiveResult fills
 * in the dialog text and copies gateway settings from the reply into static fields of
 * PaymentConfig and ChooseUpgradePackages, keeping the reply as JSON. The doorstep and retry
 * buttons pick a package ID and call subscribeMemberShip, which sends a tracking request and opens
 * UpgradeMain with that JSON. Each exit path sets WebAppsFragment.InterMediatePageStatus from 1 to
 * 2 and then finishes the activity.
 */
package com.seldenor;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.upgrade.ChooseUpgradePackages;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.view.webapps.WebAppsFragment;

import retrofit2.Call;
import retrofit2.Response;

import net.RequestUrlHelper;
import net.ResultCallback;
import app.response.StatusResponse;
import app.response.PackagesResponse;
import params.ApiUrlBuilder;
import payment.PaymentConfig;
import prefs.PreferenceStore;
import api.ApiFactory;

public class RetryPayment extends BaseExtendActivity implements View.OnClickListener, ResultCallback {

    private ImageView img_retry, close_activity;
    /**
     * The activity receives its own network replies through onReceiveResult and onReceiveError.
     */
    private ResultCallback mListener = this;
    private TextView pay_retry, fail_textview1, doorstep, fail_textview, skip_text;
    /**
     * JSON of the last parsed packages reply, handed to UpgradeMain as "APIResults"; it stays null
     * until a 1111 reply with a body arrives.
     */
    private String jsonInString;

    private LinearLayout payment_success_progressbar, linear_dialog;
    /**
     * One API service per activity instance, used for both the packages request and the tracking
     * request.
     */
    private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android needs window features requested before content is added, so this call comes
        // before setContentView.
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retry_payment);
        close_activity = (ImageView) findViewById(com.seldenor.R.id.close_activity);
        img_retry = (ImageView) findViewById(R.id.img_retry);
        fail_textview1 = (TextView) findViewById(R.id.fail_textview1);
        doorstep = (TextView) findViewById(R.id.doorstep);
        fail_textview = (TextView) findViewById(R.id.fail_textview);
        skip_text = (TextView) findViewById(R.id.skip_text);
        pay_retry = (TextView) findViewById(R.id.pay_retry);

        // Uses AppState's CN as the country code, falling back to "IN" when CN is null or empty.
        if (AppState.getInstance().CN != null && !AppState.getInstance().CN.equals(""))
            PaymentConfig.countryCode = AppState.getInstance().CN;
        else
            PaymentConfig.countryCode = "IN";

        // All four tappable views share this activity's onClick, which tells them apart by view
        // ID.
        doorstep.setOnClickListener(this);
        close_activity.setOnClickListener(this);
        skip_text.setOnClickListener(this);
        pay_retry.setOnClickListener(this);
        payment_success_progressbar = (LinearLayout) findViewById(R.id.payment_success_progressbar);
        linear_dialog = (LinearLayout) findViewById(R.id.linear_dialog);

        // On a failure (flag 1), the current Package_id is saved as the package to pay for, and
        // FAILURE_SECOND_BANNER is set to 1.
        if (AppState.getInstance().Failure_flag == 1) {
            new PreferenceStore().putValue("UpgradePackageIDForPay", AppState.getInstance().Package_id);
            new PreferenceStore().putValue("FAILURE_SECOND_BANNER", 1);
        }

        // Without a network no request is sent, so onReceiveResult never runs and the dialog text
        // is never filled.
        if (Config.getInstance().isNetworkAvailable()) {

            payment_success_progressbar.setVisibility(View.VISIBLE);

            Bundle param = new Bundle();
            String encryptKey = String.valueOf(Constants.APPVERSIONCODE);
            param.putString("urlConstant", "payments");
            Call<PackagesResponse> UpgardePackagesResponse = null;
            // The request key is whatever appendMemberId writes with the "~" separator, followed
            // by the app version code.
            StringBuilder keyBuilder = new StringBuilder();
            RequestUrlHelper.appendMemberId(keyBuilder, "~");
            // The two requests differ only in the value paired with OTHERPAYSOURCE: "68" when
            // Failure_flag is 1, otherwise "70".
            if (AppState.getInstance().Failure_flag == 1) {
                UpgardePackagesResponse = RetroApiCall.getpaymentpackagesdet(keyBuilder.append(encryptKey).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1111, new String[]{"OTHERPAYSOURCE", "68"})));
            } else {
                UpgardePackagesResponse = RetroApiCall.getpaymentpackagesdet(keyBuilder.append(encryptKey).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1111, new String[]{"OTHERPAYSOURCE", "70"})));
            }
            // Request code 1111 is the only code onReceiveResult acts on.
            ApiClient.getInstance().enqueueRequest(UpgardePackagesResponse, mListener, 1111);
        }
        // "Opened" is logged on every onCreate, whether or not the request was sent.
        AnalyticsManager.sendEvent("Payment-Promo_Popup_BM", "Trans-Incomplete-Popup", "Opened");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.doorstep:
                // Marks the doorstep path; subscribeMemberShip reads this value to add
                // FROM_FAILURE_DOORSTEP to the intent.
                AppState.getInstance().faliure_click_type = 5;
                int failure_packageid = (Integer) new PreferenceStore().getValue("packageid", Integer.valueOf(0));

                // A stored packageid above 0 wins. With flag 1 and nothing stored (0), AppState's
                // Package_id is used. Otherwise no subscription starts and the popup just closes.
                // Example: flag 1 and a stored 42 subscribes 42.
                if (AppState.getInstance().Failure_flag == 1 && failure_packageid == 0)
                    subscribeMemberShip(AppState.getInstance().Package_id);
                else if (failure_packageid > 0)
                    subscribeMemberShip(failure_packageid);

                // Moves the intermediate page status from 1 to 2 before finishing; any other value
                // is left as it is.
                if (WebAppsFragment.InterMediatePageStatus == 1)
                    WebAppsFragment.InterMediatePageStatus = 2;
                this.finish();

                break;
            // Skip and close behave the same: log "Skip", update the page status and finish.
            case R.id.skip_text:
            case com.seldenor.R.id.close_activity:
                AnalyticsManager.sendEvent("Payment-Promo_Popup_BM", "Trans-Incomplete-Popup", "Skip");
                if (WebAppsFragment.InterMediatePageStatus == 1)
                    WebAppsFragment.InterMediatePageStatus = 2;
                this.finish();

                break;
            case R.id.pay_retry:

                // Same package choice as the doorstep path, but faliure_click_type is not set
                // here, so FROM_FAILURE_DOORSTEP depends on its current value in AppState.
                int pay_packageid = (Integer) new PreferenceStore().getValue("packageid", Integer.valueOf(0));
                if (AppState.getInstance().Failure_flag == 1 && pay_packageid == 0) {
                    subscribeMemberShip(AppState.getInstance().Package_id);
                } else if (pay_packageid > 0) {
                    subscribeMemberShip(pay_packageid);
                }
                if (WebAppsFragment.InterMediatePageStatus == 1)
                    WebAppsFragment.InterMediatePageStatus = 2;
                // Logged after subscribeMemberShip has already started UpgradeMain.
                AnalyticsManager.sendEvent("Payment-Promo_Popup_BM", "Trans-Incomplete-Popup", "Complete Transaction Now");
                this.finish();
                break;

        }
    }

    /**
     * Records PaymentPackageID in preferences and in PaymentConfig.packageId, sends the tracking
     * request under code 1219, then opens UpgradeMain with the retry extras.
     */
    private void subscribeMemberShip(int PaymentPackageID) {

        new PreferenceStore().putValue("UpgradePackageIDForPay", PaymentPackageID);

        Bundle param = new Bundle();
        String encryptKey = String.valueOf(Constants.APPVERSIONCODE);
        param.putString("urlConstant", "subscriptions");

        // Static value that onReceiveResult reads back when a packages reply arrives later.
        PaymentConfig.packageId = PaymentPackageID;

        StringBuilder keyBuilder = new StringBuilder();
        RequestUrlHelper.appendMemberId(keyBuilder, "~");
        Call<StatusResponse> subScribeResponse = RetroApiCall.paymenttrack(keyBuilder.append(encryptKey).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"2", ""})));
        // onReceiveResult handles only request code 1111, so this reply is ignored there.
        ApiClient.getInstance().enqueueRequest(subScribeResponse, mListener, 1219);

        Intent gotoUpgradePage = new Intent(getApplicationContext(), UpgradeMain.class);
        // Adds FROM_FAILURE_DOORSTEP only when the click type is 5, which the doorstep button
        // sets.
        if (AppState.getInstance().faliure_click_type == 5)
            gotoUpgradePage.putExtra("FROM_FAILURE_DOORSTEP", true);

        gotoUpgradePage.putExtra("FAILURERETRY", true);
        gotoUpgradePage.putExtra("RETRY_PKG_ID", PaymentPackageID);

        // The packages JSON travels nested in a Bundle under "upgrade_payment_plan"; if no reply
        // has arrived yet, APIResults is null.
        Bundle bundle = new Bundle();
        bundle.putString("APIResults", jsonInString);
        gotoUpgradePage.putExtra("upgrade_payment_plan", bundle);
        this.startActivity(gotoUpgradePage);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                AnalyticsManager.sendEvent("Payment-Promo_Popup_BM", "Trans-Incomplete-Popup", "Skip");
                if (WebAppsFragment.InterMediatePageStatus == 1)
                    WebAppsFragment.InterMediatePageStatus = 2;
                this.finish();
                return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view on every resume, including returns from UpgradeMain.
        AnalyticsManager.sendScreenViewFA(this, "LastsessionPaymentfailureInter");
    }

    @Override
    public void onReceiveResult(int requestcode, Response response, String url) {

        if (requestcode != 1111)
            return;

        try {

            fail_textview.setText(Constants.fromAppHtml(getString(R.string.pay_incompelete)));

            // With flag 1 the text uses AppState's package name and duration; otherwise it uses
            // the saved "getpkgname" and "getpkgduration", which default to "0". Both are
            // upper-cased.
            if (AppState.getInstance().Failure_flag == 1)
                fail_textview1.setText(Constants.fromAppHtml(getString(R.string.pay_incompelete1, AppState.getInstance().Package_name.toUpperCase() ,AppState.getInstance().Package_duration.toUpperCase())));
            else {
                String pkgname = (String) new PreferenceStore().getValue("getpkgname", "0");
                String pkgduration = (String) new PreferenceStore().getValue("getpkgduration", "0");
                fail_textview1.setText(Constants.fromAppHtml(getString(R.string.pay_incompelete3, pkgname.toUpperCase(), pkgduration.toUpperCase())));
            }
            doorstep.setText(Constants.fromAppHtml(getString(R.string.doorCollect)));
            // Once the dialog shows, only Skip, the buttons or Back can close the popup.
            close_activity.setVisibility(View.GONE);

            payment_success_progressbar.setVisibility(View.GONE);

            linear_dialog.setVisibility(View.VISIBLE);
            img_retry.setVisibility(View.VISIBLE);

            // With a null response the dialog still shows, but no settings are copied and
            // jsonInString keeps its earlier value.
            if (response != null) {

                // The JSON is rebuilt from the parsed model, so it holds only the fields that
                // PackagesResponse maps.
                PackagesResponse upgardPackageModel = ApiClient.getInstance().parseResponse(response,PackagesResponse.class);

                jsonInString = ApiClient.getInstance().buildGson().toJson(upgardPackageModel);

                // Settings are copied only when RESPONSECODE is 1 and ERRCODE is 0.
                if (upgardPackageModel.RESPONSECODE == 1 && upgardPackageModel.ERRCODE == 0) {
                    String strVal = String.valueOf(upgardPackageModel.CITRUSPAY.WAPREGIONALFLAG);
                    if (strVal != null)
                        PaymentConfig.wapRegionalFlag = upgardPackageModel.CITRUSPAY.WAPREGIONALFLAG;

                    // The list is split on "~". For example, "A~B" gives ["A","B"], and a single
                    // entry gives a list of that one bank.
                    if (upgardPackageModel.CITRUSPAY.DISABLENETBANKINGLIST != null) {
                        // Replaces the bank list only when the reply includes one, otherwise the
                        // earlier list remains.
                        ChooseUpgradePackages.NON_BANK_CITRUS = upgardPackageModel.CITRUSPAY.DISABLENETBANKINGLIST.split("~");
                    }
                    // The helpline number is overwritten only when the reply has one.
                    String strPHone = upgardPackageModel.PAYMENTHELPLINE.PHONENO1;
                    if (strPHone != null) {
                        PaymentConfig.helplinePhone = strPHone;

                    }
                    AppState.getInstance().removal_flag = upgardPackageModel.REMOVALFLAG;

                    if (String.valueOf(upgardPackageModel.CITRUSPAY.WAPREGIONALFLAG) != null)
                        PaymentConfig.wapRegionalFlag = upgardPackageModel.CITRUSPAY.WAPREGIONALFLAG;

                    int RetryPackageId = PaymentConfig.packageId;
                    PaymentConfig.razorpayUpi = upgardPackageModel.RAZORPAYUPI;

                    // Mobile number and email are stored only when present, encrypted through
                    // Constants.getEncryptText.
                    if (upgardPackageModel.MOBILENO != null)
                        new PreferenceStore().putValue("Mem_Mobile", Constants.getEncryptText(upgardPackageModel.MOBILENO));

                    if (upgardPackageModel.EMAILID != null)
                        new PreferenceStore().putValue("Mem_Email", Constants.getEncryptText(upgardPackageModel.EMAILID));

                    String strPaytmofferAvailable = upgardPackageModel.PAYTMOFFER;
                    // Gateway and card-type status values go into static fields of
                    // ChooseUpgradePackages, where they outlive this activity.
                    ChooseUpgradePackages.int_citrus_gateway = upgardPackageModel.CITRUSPAY.CITRUSPAYGATEWAYSTATUS;
                    ChooseUpgradePackages.int_citrus_debit = upgardPackageModel.CITRUSPAY.CITRUSPAYDEBITCARDSTATUS;
                    ChooseUpgradePackages.int_citrus_credit = upgardPackageModel.CITRUSPAY.CITRUSPAYCREDITCARDSTATUS;
                    ChooseUpgradePackages.int_citrus_netbank = upgardPackageModel.CITRUSPAY.CITRUSPAYNETBANKINGSTATUS;
                    ChooseUpgradePackages.int_juspay_credit = upgardPackageModel.CITRUSPAY.JUSPAYCREDITCARDSTATUS;
                    ChooseUpgradePackages.int_juspay_debit = upgardPackageModel.CITRUSPAY.JUSPAYDEBITCARDSTATUS;

                    // Credit card brand flags come from the first list entry. An empty list
                    // throws, which lands in the catch below after the earlier fields were already
                    // set.
                    ChooseUpgradePackages.citrus_credit_master = upgardPackageModel.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).MASTERCARDSTATUS;
                    ChooseUpgradePackages.citrus_credit_visa = upgardPackageModel.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).VISACARDSTATUS;
                    ChooseUpgradePackages.citrus_credit_maestro = upgardPackageModel.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).MASTEROCARDSTATUS;
                    ChooseUpgradePackages.citrus_credit_amex = upgardPackageModel.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).AMEXCARDSTATUS;
                    ChooseUpgradePackages.citrus_credit_discover = upgardPackageModel.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).DISCOVERCARDSTATUS;

                    // Debit card brand flags likewise come from the first entry of the debit list.
                    ChooseUpgradePackages.citrus_debit_master = upgardPackageModel.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).MASTERCARDSTATUS;
                    ChooseUpgradePackages.citrus_debit_visa = upgardPackageModel.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).VISACARDSTATUS;
                    ChooseUpgradePackages.citrus_debit_maestro = upgardPackageModel.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).MASTEROCARDSTATUS;
                    ChooseUpgradePackages.citrus_debit_amex = upgardPackageModel.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).AMEXCARDSTATUS;
                    ChooseUpgradePackages.citrus_debit_discover = upgardPackageModel.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).DISCOVERCARDSTATUS;
                }
            }

        } catch (Exception e) {

            // Any exception above, such as a missing nested object or an empty card list, is
            // reported as a network problem using the request code as text; values copied before
            // the failure stay in place.
            Config.getInstance().reportNetworkProblem(this, String.valueOf(requestcode));
        }

    }

    @Override
    public void onReceiveError(int requestcode, String errCode) {
    }
}
