/*
 * Shows a doorstep payment-collection form and sends the entered address to the server. Duration,
 * amount and several flags come from the host activity's intent and the fragment arguments. The
 * confirm button opens a confirmation dialog, and its yes button sends request 1228 after a 500 ms
 * delay. If the consent conditions hold, it first sends request 1505. ApiClient returns results to
 * onReceiveResult or onReceiveError on this fragment, which routes them by request code and shows
 * a success dialog or an error alert. The progress dialog and handler are shared between the
 * submit path and those callbacks, and onDestroy releases both.
 */
package com.seldenor.upgrade;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;

import api.ApiFactory;

import net.ResultCallback;
import net.StringBuilderFactory;
import net.RequestUrlHelper;

import params.ApiParamBuilder;
import params.ApiUrlBuilder;

import androidx.core.content.ContextCompat;

import app.response.StatusResponse;
import app.response.LandlineResponse;

import payment.PaymentConfig;
import prefs.PreferenceStore;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.BundleUtil;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.MyWebViewClient;
import com.seldenor.common.Show_Common_Alert_Dialog;
import com.seldenor.editprof.EditTextReader;
import com.seldenor.search.SearchResultFragment;

import retrofit2.Call;
import retrofit2.Response;

import text.NumberAppender;

/**
 * Implements ResultCallback so that ApiClient.enqueueRequest can report back here, keyed by
 * request code 1228 (doorstep submit) or 1505 (notification consent).
 */
public class DoorStepFrag extends Fragment implements View.OnClickListener, net.ResultCallback {
    /**
     * Success dialog built in doorstepCollectionActions, holding the step-2 layout.
     */
    private Dialog confirmalertDialog;
    /**
     * Read from the intent extra FROM_SEGMENT (default false); on confirm it selects the
     * segment-page analytics events.
     */
    private boolean from_segment_page;
    private TextView tv_door_stp_confirm_button;
    private EditText dooraddresstxt1;
    private EditText dooraddresstxt2;
    /**
     * Holds the trimmed first address field, used only for the empty check; the request itself
     * sends the untrimmed text of both fields.
     */
    private String doorAddressTxt1val;

    private Activity mActivity;
    private Handler handler;
    private Dialog alertDialog;
    private ScrollView scroll_check;
    /**
     * Stays null until the user confirms with network available, so every cancel outside the 1228
     * success path has to allow for null.
     */
    private ProgressDialog progress;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();

    private CardView Reg_card;
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Passed to every enqueueRequest call, so all responses come back to this fragment's callback
     * methods.
     */
    private ResultCallback mListener = this;
    private CheckBox whatsAppconsentCheckbox;
    private LinearLayout whatsappConsentLayout;
    /**
     * Taken from the Curateflag argument; when true, the submit runnable sets
     * AppState.curate_door_flag.
     */
    private boolean CURATE_FLAG_DOOR = false;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Starts true and flips on each tap of the consent layout; at submit it decides, together with
     * the banner and country conditions, whether request 1505 is sent.
     */
    private boolean is_whatapp_enable =true ;
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Cached so that onActivityCreated can look up views through the activity.
        mActivity = getActivity();
        // Replaces MyWebViewClient's static progress dialog with one bound to this activity.
        MyWebViewClient.dialog = new ProgressDialog(mActivity);
    }
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v;
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments bundle.
        CURATE_FLAG_DOOR = getArguments().getBoolean("Curateflag", false);
        AnalyticsManager.initializeAnalyticsTracker(mActivity);
        // The screen view is skipped when the user arrived from a push notification.
        if (!AppState.getInstance().fromPushNotification) {
            AnalyticsManager.sendScreenViewFA(getActivity(), "Doorstep_collection");
        }
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));
        from_segment_page = getActivity().getIntent().getBooleanExtra("FROM_SEGMENT", false);
        v = inflater.inflate(R.layout.doorstep_collection_step1, container, false);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle paramBundle) {
        super.onActivityCreated(paramBundle);
        // Looks up the platform's "up" view id; 0 means it was not found, so the icon swap happens
        // only for a positive id that resolves to a view.
        int id = Resources.getSystem().getIdentifier("up", "id", "android");
        if (id > 0) {
            ImageView up = (ImageView) mActivity.findViewById(id);
            if (up != null) {
                up.setImageDrawable(ContextCompat.getDrawable(getActivity().getApplicationContext(), R.drawable.left));
            }
        }
        handler = new Handler();
        // Views are found through the activity rather than the fragment's own view; this works
        // because the inflated layout is already attached by this callback.
        tv_door_stp_confirm_button = (TextView) mActivity.findViewById(R.id.door_stp_confirm_button);
        dooraddresstxt2 = (EditText) mActivity.findViewById(R.id.dooraddresstxt2);
        dooraddresstxt1 = (EditText) mActivity.findViewById(R.id.dooraddresstxt1);
        TextView tv_membership_toll_number = (TextView) mActivity.findViewById(R.id.membership_toll_number);
        scroll_check = (ScrollView) mActivity.findViewById(R.id.scroll_check);
        TextView tv_chatnow = (TextView) mActivity.findViewById(R.id.tv_chatnow);
        TextView tv_Duration = (TextView) mActivity.findViewById(R.id.Duration_details);
        TextView tv_payamount = (TextView) mActivity.findViewById(R.id.payamount);
        String duration = getActivity().getIntent().getStringExtra("DURATION");
        String amountval = getActivity().getIntent().getStringExtra("WithCurrency");
        boolean fromregistration = getActivity().getIntent().getBooleanExtra("FromRegistration", false);
        Reg_card = (CardView) mActivity.findViewById(R.id.Reg_card);
        whatsAppconsentCheckbox = (CheckBox) mActivity.findViewById(R.id.whatsAppconsentCheckbox);
        whatsappConsentLayout = (LinearLayout) mActivity.findViewById(R.id.whatsappConsentLayout);
        whatsappConsentLayout.setOnClickListener(this);
        // The consent row shows only when WHATSAPPBANNER is "0" and COUNTRYKEY is "98". The same
        // test is repeated in the submit runnable, so both places must change together.
        if (AppState.getInstance().WHATSAPPBANNER!=null && !AppState.getInstance().WHATSAPPBANNER.isEmpty() && AppState.getInstance().WHATSAPPBANNER.equals("0") && AppState.getInstance().COUNTRYKEY!=null && !AppState.getInstance().COUNTRYKEY.isEmpty() &&AppState.getInstance().COUNTRYKEY.equals("98")){
            whatsappConsentLayout.setVisibility(View.VISIBLE);
        }
        // The registration card appears only when the FromRegistration extra is true.
        if(fromregistration){
            Reg_card.setVisibility(View.VISIBLE);
        }
        tv_Duration.setText(duration);
        tv_payamount.setText(amountval);
        tv_chatnow.setOnClickListener(this);
        dooraddresstxt2.setOnClickListener(this);
        // The helpline number is displayed here and also dialled when this view is clicked.
        tv_membership_toll_number.setText(String.valueOf(PaymentConfig.helplineNumber));
        tv_membership_toll_number.setOnClickListener(this);
        Constants.openGamooga(getActivity().getApplicationContext(), "0", null);
        tv_door_stp_confirm_button.setOnClickListener(this);
        if(CURATE_FLAG_DOOR){
            if(isAdded()) {
            }
        }
    }
    @Override
    public void onClick(View paramView) {
        // These static analytics fields are overwritten on every click, whichever view was tapped.
        GAVariables.EVENT_ACTION = "DoorstepCollection";
        GAVariables.EVENT_LABEL = "Click";

        switch (paramView.getId()) {
            case R.id.door_stp_confirm_button:
                // Because the text is trimmed first, an address of only spaces counts as empty: a
                // toast is shown and no dialog opens.
                doorAddressTxt1val = EditTextReader.getTrimmedText(dooraddresstxt1);
                if (doorAddressTxt1val.equalsIgnoreCase("")) {
                    Toast.makeText(getActivity().getApplication(), R.string.address_details, Toast.LENGTH_SHORT).show();
                } else {
                    // Analytics are sent when the confirmation dialog opens, not when yes is
                    // pressed. For example, from the segment page, packageId 1 sends
                    // SegmentZero-3MTH, 2 sends SegmentZero-6MTH, and any other id sends nothing.
                    doorstepsubmitleadpass();
                    if (from_segment_page) {
                        if (PaymentConfig.packageId == 1)
                            AnalyticsManager.sendEvent("Payment-Promo_Popup_BM", "SegmentZero-3MTH", "PMode-Confirm-Doorstep");
                        if (PaymentConfig.packageId == 2)
                            AnalyticsManager.sendEvent("Payment-Promo_Popup_BM", "SegmentZero-6MTH", "PMode-Confirm-Doorstep");
                    } else if (AppState.getInstance().fromPushNotification) {
                        AnalyticsManager.sendEvent("UpgradeMembership", GAVariables.PaymentNotificationSource, "upgradmemship-doorstep-confirm");
                    } else {
                        // The GA_track argument is null-checked before being compared with
                        // FromInApp_Payment.
                        if (( getArguments().getString("GA_track")) != null
                                && ( getArguments().getString("GA_track")).equals("FromInApp_Payment")) {
                            AnalyticsManager.sendEvent("UpgradeMembership", "InApp-Payment", "upgradmemship-doorstep-confirm");
                        } else if (GAVariables.TWINPACK_LABEL.equalsIgnoreCase("TwinPack")) {
                            AnalyticsManager.sendEvent("Pay Now Button", "DoorstepCollection", "Click-TwinPack");
                            // The TwinPack label is cleared after use, so only the first confirm
                            // reports Click-TwinPack.
                            GAVariables.TWINPACK_LABEL = "";
                        } else {
                            // The action is built as "PaymentFailure-UpgradeStrip-" followed by
                            // SearchResultFragment.currentScreen.
                            AnalyticsManager.sendEvent("UpgradePromoBanner", StringBuilderFactory.create("PaymentFailure-UpgradeStrip-")
                                   .append(SearchResultFragment.currentScreen).toString(), "Submit-Doorstep");
                        }
                    }
                }
                break;
            case R.id.membership_toll_number:
                try {
                    // ACTION_DIAL only opens the dialer with the number filled in; any failure to
                    // start it is logged and otherwise ignored.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:" + PaymentConfig.helplineNumber));
                    startActivity(callIntent);
                } catch (Exception e) {exe_track.TrackLog(e);}
                break;
            case R.id.tv_chatnow:
                Constants.openGamoogaChat(getActivity().getApplication(), "2", null, "DoorStep");
                // gamoogaSendMsg is cleared after the chat is opened with source DoorStep.
                AppState.getInstance().gamoogaSendMsg = false;
                break;
            case R.id.dooraddresstxt2:
                // The scroll is posted so that it runs after the pending layout pass, letting it
                // reach the true bottom once the view has resized.
                scroll_check.post(new Runnable() {
                    @Override
                    public void run() {
                        scroll_check.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
                break;
            case R.id.whatsappConsentLayout:
                // The checkbox only mirrors this flag; the flag is what the submit path reads.
                is_whatapp_enable=!is_whatapp_enable;
                whatsAppconsentCheckbox.setChecked(is_whatapp_enable);
                break;
            default:
                break;
        }

    }

    /**
     * Builds and shows the confirmation dialog. Only its yes button leads to a network request; no
     * just closes it.
     */
    public void doorstepsubmitleadpass() {
        alertDialog = new Dialog(getActivity());
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.setContentView(R.layout.doorstep_collection_confirm);
        alertDialog.findViewById(R.id.door_stp_conf_yes_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                GAVariables.EVENT_CATEGORY = "Doorstep Collection";
                // With no network, a toast is shown and nothing is sent or shown as progress.
                if (Config.getInstance().isNetworkAvailable()) {
                    // This progress dialog is cancelled in onReceiveResult after a 1228 response
                    // or null data, in onReceiveError after a failed 1228, and in onDestroy.
                    progress = ProgressDialog.show(getActivity(), getResources().getString(R.string.door_stp_sending_request), getResources().getString(R.string.please_wait), true);
                    // Runs 500 ms later on the main thread, reading the field text at that moment.
                    // onDestroy removes this runnable if the fragment goes away first.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Sends consent request 1505 before the submit, but only if the user
                            // left consent on and the same banner and country test used for
                            // showing the row still holds.
                            if(is_whatapp_enable && AppState.getInstance().WHATSAPPBANNER != null && !AppState.getInstance().WHATSAPPBANNER.isEmpty() && AppState.getInstance().WHATSAPPBANNER.equals("0") && AppState.getInstance().COUNTRYKEY != null && !AppState.getInstance().COUNTRYKEY.isEmpty() &&AppState.getInstance().COUNTRYKEY.equals("98")){
                                enableWhatsAppNotification();
                            }
                            Bundle bundle = BundleUtil.createBundle("urlConstant", "DoorstepCollectionSubmit");
                            bundle.putString("dooraddress", dooraddresstxt1.getText().toString() + dooraddresstxt2.getText().toString());
                            bundle.putString("pckgid", "" + PaymentConfig.packageId);
                            if(CURATE_FLAG_DOOR){
                                AppState.getInstance().curate_door_flag=true;
                            }

                            // The first call argument is the member id, then "~", then the app
                            // version code.
                            StringBuilder builder = new StringBuilder();
                            RequestUrlHelper.appendMemberId(builder, "~");
                            // The URL map for action 1228 carries the action name, the two address
                            // fields joined with no separator (for example "12 Main St" + "Block
                            // B" gives "12 Main StBlock B") and the package id as text.
                            Call<LandlineResponse> call=RetroApiCall.submitdoorstepdet(builder.append(Constants.APPVERSIONCODE).toString(),
                                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1228,
                                            new String[]{"DoorstepCollectionSubmit", dooraddresstxt1.getText().toString() + dooraddresstxt2.getText().toString(), NumberAppender.concat(new StringBuilder(), PaymentConfig.packageId, "")})));
                            // Request code 1228 routes the reply to onReceiveResult or
                            // onReceiveError.
                            ApiClient.getInstance().enqueueRequest(call,mListener, 1228);
                        }
                    }, 500);
                } else {
                    Config.getInstance().toast(getActivity(), R.string.no_internet, Toast.LENGTH_SHORT, 1);
                }

            }
        });

        alertDialog.findViewById(R.id.door_stp_conf_no_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();

    }


    /**
     * Only runs with network available; new Handler() here binds to the calling thread's looper,
     * which is the main thread when reached from the submit runnable.
     */
    private void enableWhatsAppNotification(){
        if (Config.getInstance().isNetworkAvailable()) {
            new Handler().post(() -> {
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<StatusResponse> call=RetroApiCall.enableWhatsappnotification(builder.append(Constants.APPVERSIONCODE).toString(),
                        new ApiParamBuilder().buildParams("EnableWhatsappNotification",new String[]{"2","1"}));
                // Code 1505 sends the reply to the second branch of onReceiveResult.
                ApiClient.getInstance().enqueueRequest(call,mListener,1505);
            });
        }
    }


    /**
     * Success needs RESPONSECODE 1 and ERRCODE 0, in which case the fields are cleared and the
     * step-2 dialog shown. RESPONSECODE 2 maps ERRCODE 1 to 5 to fixed messages and any other code
     * to the generic error. Any other combination, for example RESPONSECODE 1 with ERRCODE 3,
     * shows nothing.
     */
    private void doorstepCollectionActions(LandlineResponse responseMap) {
        if (responseMap != null) {
            if (responseMap.RESPONSECODE == 1 && responseMap.ERRCODE == 0) {
                dooraddresstxt1.getText().clear();
                dooraddresstxt2.getText().clear();
                confirmalertDialog = new Dialog(getActivity());
                confirmalertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                confirmalertDialog.setContentView(R.layout.doorstep_collection_step2);
                confirmalertDialog.findViewById(R.id.door_stp_2_ok_button).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmalertDialog.dismiss();
                    }
                });
                confirmalertDialog.show();
            } else if (responseMap.RESPONSECODE == 2) {
                switch (responseMap.ERRCODE) {

                    case 1:
                        Show_Common_Alert_Dialog.bouncingAlert(getActivity(), "Authentication failure occurred. Please try again later.", "OK");

                        break;
                    case 2:
                        Show_Common_Alert_Dialog.bouncingAlert(getActivity(), "Validation failure occurred. Please try again later.", "OK");
                        break;
                    case 3:
                        Show_Common_Alert_Dialog.bouncingAlert(getActivity(), "Validation failed. Please try again later.", "OK");
                        break;
                    case 4:
                        Show_Common_Alert_Dialog.bouncingAlert(getActivity(), "Please try other payment mode.", "OK");
                        break;

                    case 5:
                        Show_Common_Alert_Dialog.bouncingAlert(getActivity(), "Authentication failed. Please try again later.", "OK");
                        break;
                    default:
                        Show_Common_Alert_Dialog.bouncingAlert(getActivity(), R.string.door_stp_error, "OK");
                        break;
                }
            }
        } else {
            // A null parse result gets the generic doorstep error alert.
            Show_Common_Alert_Dialog.bouncingAlert(getActivity(), R.string.door_stp_error, "OK");

        }
    }

    @Override
    public void onReceiveResult(int requestCode, Response data, String tag) {
        // Handles every code except 1505, but only 1228 acts on a non-null response; null data for
        // any such code cancels the progress dialog and shows the retry alert.
        if(requestCode != 1505) {
            try {
                if (data != null) {
                    if (requestCode == 1228) {
                        LandlineResponse responseMap = ApiClient.getInstance().parseResponse(data, LandlineResponse.class);
                        doorstepCollectionActions(responseMap);
                        // The progress dialog is cancelled only after the result dialog or alert
                        // has been shown.
                        progress.cancel();
                    }
                } else {
                    progress.cancel();
                    Show_Common_Alert_Dialog.bouncingAlert(getActivity(), "Unable to send request for doorstep collection. Please try again.", "OK");

                }
            } catch (Exception e) {
                // On any exception, the progress dialog is cancelled if it exists, a network
                // problem is reported with the request code as text, the retry alert is shown and
                // the exception is logged.
                if (progress != null) progress.cancel();
                Config.getInstance().reportNetworkProblem(getActivity(), String.valueOf(requestCode));
                Show_Common_Alert_Dialog.bouncingAlert(getActivity(), "Unable to send request for doorstep collection. Please try again.", "OK");
                exe_track.TrackLog(e);
            }
        }
        if(requestCode == 1505) {
            try {
                // Failures here, including a null response, are only logged and show nothing to
                // the user.
                StatusResponse base = ApiClient.getInstance().parseResponse(data,StatusResponse.class);
                if (base.RESPONSECODE ==1 && base.ERRCODE ==0) {
                    // Setting WHATSAPPBANNER to "1" makes the "0" test fail from then on, hiding
                    // the consent row and skipping request 1505. The REMOVEWHATSAPPBANNER
                    // preference is saved as true.
                    AppState.getInstance().WHATSAPPBANNER = "1";
                    PreferenceStore preferences = new PreferenceStore();
                    preferences.savePreference("REMOVEWHATSAPPBANNER", Boolean.TRUE);
                }
            } catch (Exception exe) {
                exe_track.TrackLog(exe);
            }
        }
    }

    @Override
    public void onReceiveError(int requestCode, String tag) {
        // Only a failed 1228 with an existing progress dialog is handled; a failed 1505 is
        // ignored.
        if (requestCode == 1228 && progress != null) {
            progress.cancel();
            // The activity can be null once the fragment is detached, so the alert is skipped
            // then.
            if (getActivity() != null)
                Show_Common_Alert_Dialog.bouncingAlert(getActivity(), "Unable to send request for doorstep collection. Please try again.", "OK");
        }
    }

    @Override
    public void onDestroy() {
        // Clearing the handler stops the delayed submit runnable from running after the fragment
        // is destroyed.
        if (handler != null) handler.removeCallbacksAndMessages(null);
        // Dismissing here closes the progress dialog before the fragment is destroyed.
        if (progress != null) progress.dismiss();
        super.onDestroy();
    }

}
