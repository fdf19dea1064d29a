/*
 * Runs the feedback screen: the user either submits typed feedback or asks for a call-back, and
 * the result of that request updates the screen. onCreate reads the launch extras (rating, page
 * type, error text, low-rating flag), wires every clickable view to onClick, and picks which
 * contact layouts to show from the country code and rating. Both submit paths set
 * AppState.feedbackcall and then queue the same request with code 1151, with this activity as
 * listener. onReceiveResult reads that flag back to choose between the "thanks" and "we will call
 * you" outcomes. Several values (Comments, pageType, rateValue, Network_info, operatorName,
 * Helpline_number) are static, so they outlive a single instance of the screen.
 */
package com.seldenor.home;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import api.ApiFactory;
import app.response.BaseResponse;
import app.response.EmptyResponse;
import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.editprof.EditTextReader;
import com.freshchat.consumer.sdk.FaqOptions;
import com.freshchat.consumer.sdk.Freshchat;
import androidx.core.content.ContextCompat;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;
import prefs.PreferenceStore;

import retrofit2.Call;
import retrofit2.Response;

public class FeedBack extends BaseActivity implements ResultCallback, View.OnClickListener
{
    /**
     * Used only as the tag when reporting a failed response's error code in onReceiveResult.
     */
    private static final String TAG = LogBuilder.makeLogTag("FeedBack");
    private TextView feedback_btn, feedback_success,Updateaction;
    private EditText feedback_edt;
    private LinearLayout progressBar,feed_layout,update_layout;
    /**
     * Comes from the "ratevalue" extra; together with pageType "2", a value below 4 hides the
     * contact layouts. Being static, it keeps its last value when the screen is opened without
     * extras.
     */
    public static Double rateValue = 0.0;
    /**
     * pageType is "1" by default, is overwritten from the "PageType" extra, and becomes "7" once a
     * call-back is confirmed. Comments holds the last composed text and Network_info the label
     * from getNetworkClass.
     */
    public static String pageType = "1", Comments, Network_info ;
    /**
     * errcontent comes from the "errmsg" extra and is appended to Comments. CommentsReplace is the
     * typed text with spaces removed and is used only for the length check.
     */
    private String errcontent = "",CommentsReplace;
    /**
     * Stays "UnKnown" unless the telephony service reports a non-empty operator name in onCreate.
     */
    public static String operatorName = "UnKnown" ;
    private boolean LowRating;
    private final Context context = this;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Empty until onCreate fills it from Constants.CCNUM or the fallback; every dial action reads
     * it.
     */
    private static String Helpline_number = "";
    /**
     * Set to this in onCreate and handed to enqueueRequest, so results come back to
     * onReceiveResult or onReceiveError.
     */
    private ResultCallback mListener;
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Request code 1151, set in onCreate; onReceiveResult ignores any other code.
     */
    private int type;
    private TextView right_txt1, right_txt2;
    private ImageView right_icn;
    /**
     * Maps the active network to a short label: "-" when nothing is connected, "WIFI" for Wi-Fi,
     * "2G", "3G" or "4G" for the listed mobile subtypes, and "Unknown" otherwise. For example, a
     * connected LTE link gives "4G", while Ethernet gives "Unknown".
     */
    public static String getNetworkClass(Context context ) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, which the next check
        // turns into "-".
        NetworkInfo activeNetwork = connectivity.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected())
        {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
            {
                return "WIFI";
            }
            else if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
            {
                // The switch has no default, so a mobile subtype that is not listed falls out to
                // the "Unknown" return below.
                switch (activeNetwork.getSubtype())
                {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return "2G";
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                        return "3G";

                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return "4G";
                }
            }
            // Reached by a connected network that is neither Wi-Fi nor mobile, or by a mobile one
            // with an unlisted subtype.
            return "Unknown";
        }
        return "-";
    }

    @Override
    public void onBackPressed()
    {
            super.onBackPressed();
            // overridePendingTransition is called after finish so the slide animation applies to
            // this screen's exit.
            this.finish();
            this.overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }

    @Override
    public void onClick(View v) {
        // These shared analytics values are read later in onReceiveResult when a successful submit
        // is reported.
        GAVariables.EVENT_ACTION = "Feedback Screen" ;
        GAVariables.EVENT_LABEL = "Click" ;
        // Looked up on each click; a short feedback text hides the hint and shows the error line
        // instead.
        final TextView minimumTxt = (TextView) findViewById(R.id.minimumtxt);
        final TextView errMinimumTxt = (TextView) findViewById(R.id.errminimumtxt);
        switch (v.getId()) {
            case R.id.feed_container:
                try {
                    Config.getInstance().hideSoftKeyboard(FeedBack.this);
                } catch (Exception con_exe) {
                    exe_track.TrackLog(con_exe);
                }
                break;
            case R.id.feedback_btn:
                // When the network is unavailable nothing happens and no message is shown.
                if (Config.getInstance().isNetworkAvailable()) {
                    Config.getInstance().hideSoftKeyboard(FeedBack.this);
                    Comments = EditTextReader.getTrimmedText(feedback_edt);
                    // Spaces are stripped before errcontent is appended, so the appended error
                    // text never counts toward the minimum. For example, "good app" becomes
                    // "goodapp", which has 7 characters and shows the error.
                    CommentsReplace = Comments.replaceAll(" ", "");
                    if (errcontent != null && !errcontent.equals("") && errcontent.length() > 0) {
                        Comments = Comments.concat(errcontent);
                    }
                    // Passes only when the typed text has 15 or more characters other than spaces.
                    if (CommentsReplace.length() > 0 && CommentsReplace.length()>=15) {
                        progressBar.setVisibility(View.VISIBLE);
                        // Posting to a Handler built on the main thread queues the request for a
                        // later turn of the main looper instead of sending it inside this click.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                Call<EmptyResponse> taskRsp;
                                // False marks the request as typed feedback, which sends the
                                // response to the "thanks" branch.
                                AppState.getInstance().feedbackcall = false;
                                StringBuilder builder = new StringBuilder();
                                // The first argument is whatever appendMemberId writes, followed
                                // by Constants.APPVERSIONCODE.
                                RequestUrlHelper.appendMemberId(builder, "~");
                                taskRsp = RetroApiCall.appfeedback(builder.append(Constants.APPVERSIONCODE).toString(),
                                        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("FeedBack", new String[0])));
                                ApiClient.getInstance().enqueueRequest(taskRsp, mListener, type);
                            }
                        });
                    }
                    else{
                        minimumTxt.setVisibility(View.GONE);
                        errMinimumTxt.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // ACTION_DIAL only opens the dialer with the number filled in and places no call; a
            // failure to start it is logged.
            case R.id.feedback_helpline_no:
                try {
                    Intent cal = new Intent(Intent.ACTION_DIAL);
                    cal.setData(Uri.parse("tel:" + Helpline_number));
                    startActivity(cal);
                } catch (Exception cont_ex) {
                    exe_track.TrackLog(cont_ex);
                }
                break;
            case R.id.Updateaction:
                String app_package_name = getApplication().getPackageName();
                try {
                    // Opens the store app through the market scheme; if no activity handles it,
                    // the web store page is tried instead.
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + app_package_name)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app_package_name)));
                }
                // Sent after either launch path.
                AnalyticsManager.sendEvent("VersionUpdate", "Feedback", "Click");
                break;
            case R.id.feedback_bottom_lay_callus:
                Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Helpline_number));
                // FLAG_ACTIVITY_NEW_TASK starts the dialer in its own task.
                call.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(call);
                AnalyticsManager.sendEvent("FeedbackForm-Eng","Call us","Click");
                break;
            case R.id.feedback_bottom_lay_taphere:
                AnalyticsManager.sendEvent("FeedbackForm-Eng","Chat Now","Click");
                // When the chat flag is 1, the unread counter is reset and the chat conversations
                // open; any other value shows a confirmation dialog for a call-back.
                if(AppState.getInstance().getFreshchatflag()==1){
                    try {
                        AppState.getInstance().TOTALCNTFRESHCHAT = 0;
                        Freshchat.showConversations(getApplicationContext());
                    } catch (Exception e) {
                        exe_track.TrackLog(e);
                    }
                } else {
                    final Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.feedback_confimation);
                    final TextView yes_Button = (TextView) dialog.findViewById(R.id.btn_yes);
                    TextView no_Button = (TextView) dialog.findViewById(R.id.btn_no);
                    yes_Button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // When offline, the dialog is still dismissed and nothing is sent.
                            if (Config.getInstance().isNetworkAvailable()) {
                                Comments = "Call the User";
                                if (errcontent != null && !errcontent.equals("") && errcontent.length() > 0) {
                                    Comments = Comments.concat(errcontent);
                                }
                                if (Comments.length() > 0) {
                                    progressBar.setVisibility(View.VISIBLE);
                                    // Marks the request as a call-back in the shared static
                                    // pageType.
                                    pageType = "7";
                                    new Handler().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            Call<EmptyResponse> taskRsp;
                                            // True sends the response to the call-back branch of
                                            // onReceiveResult.
                                            AppState.getInstance().feedbackcall = true;
                                            StringBuilder builder = new StringBuilder();
                                            RequestUrlHelper.appendMemberId(builder, "~");
                                            taskRsp = RetroApiCall.appfeedback(builder.append(Constants.APPVERSIONCODE).toString(),
                                                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("FeedBack", new String[0])));
                                            ApiClient.getInstance().enqueueRequest(taskRsp, mListener, type);
                                        }
                                    });
                                }
                            }
                            // Runs on every "yes" tap, whether or not a request was queued.
                            dialog.dismiss();

                        }
                    });
                    no_Button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.feedback_bottom_lay_ct:
                // Reuses the call variable declared in the "Call us" case, since all cases share
                // one scope; it is assigned here before use.
                call = new Intent(Intent.ACTION_DIAL);
                call.setData(Uri.parse("tel:" + Helpline_number));
                startActivity(call);

        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feed_back_form);
        setToolbarTitle(getString(R.string.lp_feedback));
        // Both fields are set before any click can fire, including the performClick further down.
        mListener = this;
        type = 1151;
        LinearLayout feedbackContainer, feedbackBottomCallus, feedbackBottomTaphere, feedbackBottomOpt, feedbackBottompolite;
        TextView feedbackHeaderTxt, feedback_help, contact_number,feedback_helpline_no_ct;

        // Without extras only pageType is reset; rateValue, errcontent and LowRating keep their
        // current values.
        Bundle objBundle = getIntent().getExtras();
        if (objBundle != null) {
            rateValue = objBundle.getDouble("ratevalue");
            pageType = objBundle.getString("PageType");
            errcontent = objBundle.getString("errmsg");
            LowRating = objBundle.getBoolean("LowRating");
        } else {
            pageType = "1";
        }

        // Looks up the framework "up" view id; 0 means it does not exist, and then the icon is
        // left alone.
        int up_id = Resources.getSystem().getIdentifier("up", "id", "android");
        if (up_id > 0) {
            ImageView up = (ImageView) findViewById(up_id);
            if (up != null) {
                up.setImageDrawable(ContextCompat.getDrawable(FeedBack.this,R.drawable.left));
            }

        }
        AnalyticsManager.setCustomDimension(3,AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4,getString(R.string.app_name));

        progressBar = (LinearLayout) findViewById(R.id.ProgressBar);
        feed_layout=(LinearLayout)findViewById(R.id.feed_layout);
        feedbackContainer = (LinearLayout)findViewById(R.id.feed_container);
        feedbackBottomCallus= (LinearLayout)findViewById(R.id.feedback_bottom_lay_callus);
        feedbackBottomTaphere= (LinearLayout)findViewById(R.id.feedback_bottom_lay_taphere);
        feedbackBottomOpt= (LinearLayout)findViewById(R.id.feedback_bottom_lay_opt);
        feedbackBottompolite=(LinearLayout)findViewById(R.id.feedback_bottom_lay_ct);
        feedback_edt = (EditText) findViewById(R.id.feedback_edt);
        feedback_btn = (TextView) findViewById(R.id.feedback_btn);
        feedbackHeaderTxt = (TextView) findViewById(R.id.feedback_header_txt);
        feedback_success = (TextView) findViewById(R.id.feedback_success);
        feedback_help = (TextView) findViewById(R.id.feedback_helpline_no);
        update_layout=(LinearLayout)findViewById(R.id.update_layout);
        Updateaction =(TextView)findViewById(R.id.Updateaction);
        // Hidden by default; it is shown below only for a low rating when the UPGRADE preference
        // is true.
        update_layout.setVisibility(View.GONE);

        contact_number = (TextView) findViewById(R.id.txt_contact_phone);
        feedback_helpline_no_ct = (TextView) findViewById(R.id.feedback_helpline_no_ct);
        right_txt1 = (TextView) findViewById(R.id.right_txt1);
        right_txt2 = (TextView) findViewById(R.id.right_txt2);
        right_icn = (ImageView) findViewById(R.id.right_icn);
        feedback_help.setOnClickListener(this);
        feedback_btn.setOnClickListener(this);
        feedbackContainer.setOnClickListener(this);
        feedbackBottomCallus.setOnClickListener(this);
        feedbackBottomTaphere.setOnClickListener(this);
        feedbackBottompolite.setOnClickListener(this);
        Updateaction.setOnClickListener(this);
        // A non-empty "stackTrace" extra runs the submit handler at once. The same 15-character
        // check applies to whatever the field holds at that moment.
        if (objBundle != null && !(TextUtils.isEmpty(objBundle.getString("stackTrace")))) {
            feedback_btn.performClick();
        }



        // Defaults the country to "IN" so the comparison below always has a value.
        if(AppState.getInstance().CN==null || AppState.getInstance().CN.equals("")){
            AppState.getInstance().CN = "IN" ;
        }
        // Either country with pageType "2" and a rating below 4 hides both bottom layouts.
        // Otherwise "IN" shows the opt layout and any other country shows the ct layout; for
        // example, "US" with pageType "1" shows only ct.
        if(AppState.getInstance().CN.equals("IN")){
            if(pageType.equals("2") && rateValue<4) {
                feedbackBottomOpt.setVisibility(View.GONE);
                feedbackBottompolite.setVisibility(View.GONE);
                PreferenceStore pref = new PreferenceStore();
                // The stored value defaults to false when the key is absent, so the update prompt
                // stays hidden.
                boolean upgrade = (Boolean)pref.getValue("UPGRADE", Boolean.FALSE);
                if(upgrade){
                    update_layout.setVisibility(View.VISIBLE);
                    AnalyticsManager.sendEvent("VersionUpdate","Feedback","Served");
                }

            }else {
                feedbackBottomOpt.setVisibility(View.VISIBLE);
                feedbackBottompolite.setVisibility(View.GONE);
            }
        }else{
            if(pageType.equals("2") && rateValue<4) {
                feedbackBottomOpt.setVisibility(View.GONE);
                feedbackBottompolite.setVisibility(View.GONE);
                PreferenceStore pref = new PreferenceStore();
                boolean upgrade = (Boolean)pref.getValue("UPGRADE", Boolean.FALSE);
                if(upgrade){
                    update_layout.setVisibility(View.VISIBLE);
                    AnalyticsManager.sendEvent("VersionUpdate","Feedback","Served");
                }
            }else{
                feedbackBottomOpt.setVisibility(View.GONE);
                feedbackBottompolite.setVisibility(View.VISIBLE);
            }
        }
        // For any other header value, the text from the layout is kept.
        if (Constants.FeedBackHeader.equals("isfeedback")) {
            feedbackHeaderTxt.setText(getResources().getString(R.string.how_was_exp));
        } else if (Constants.FeedBackHeader.equals("isratebar")) {
            feedbackHeaderTxt.setText(getResources().getString(R.string.tell_us));
        }
        // A null or empty CCNUM falls back to the fixed number; all three number labels show the
        // same value.
        if (Constants.CCNUM != null && !(Constants.CCNUM.equals(""))) {
            Helpline_number = Constants.CCNUM;
        } else {
            Helpline_number = "08100000000";
        }
        feedback_help.setText(Helpline_number);
        contact_number.setText(Helpline_number);
        feedback_helpline_no_ct.setText(Helpline_number);

        // With the chat flag at 1, the right-hand option is relabelled and re-iconed as chat,
        // matching the chat branch in onClick.
        if(AppState.getInstance().getFreshchatflag()==1){
            right_txt1.setText(getResources().getString(R.string.chat_now).toUpperCase());
            right_txt2.setText(getResources().getString(R.string.customer_care));
            right_icn.setBackground(ContextCompat.getDrawable(getApplicationContext(),R.drawable.icn_chat1));

        }
         Network_info = FeedBack.getNetworkClass(FeedBack.this);
        TelephonyManager manager = (TelephonyManager) getApplicationContext().getSystemService(TELEPHONY_SERVICE);
        // An empty operator name keeps the previous value, which starts as "UnKnown".
        if(!manager.getNetworkOperatorName().equals("")) {
            operatorName = manager.getNetworkOperatorName();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home button closes the screen with the same slide as back; the item still
        // goes to super.
        if (id == android.R.id.home) {
            FeedBack.this.finish();
            this.overridePendingTransition(R.anim.left_slide_in,R.anim.left_slide_out);

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onReceiveResult(int requestCode, Response response, String servMsg) {
        try {
            // A null response only reports a network problem.
            if (response != null) {
                progressBar.setVisibility(View.GONE);

                if (requestCode == 1151) {
                    BaseResponse mResponse = ApiClient.getInstance().parseResponse(response, EmptyResponse.class);
                    // Three outcomes for code 1151. Success with feedbackcall false counts as
                    // typed feedback; success with feedbackcall true counts as a call-back;
                    // anything else is an error. For example, RESPONSECODE 1, ERRCODE 0 and flag
                    // true shows "We will call you shortly".
                    if (mResponse.RESPONSECODE == 1 && mResponse.ERRCODE == 0 && !AppState.getInstance().feedbackcall) {
                        feedback_edt.setText("");

                        // Uses the category, action and label set at the start of onClick.
                        AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                        Toast.makeText(this, "Thanks for your Feedback", Toast.LENGTH_LONG).show();
                        // Swaps the form for the success message, so the screen cannot submit
                        // again without reopening.
                        feed_layout.setVisibility(View.GONE);
                        feedback_success.setVisibility(View.VISIBLE);
                        if(AppState.getInstance().getFreshchatflag()==1){
                            try {
                                // Shows the FAQ as a grid, with contact-us entry points on the app
                                // bar, on the FAQ screens and on "not helpful".
                                FaqOptions faqcon =  new FaqOptions()
                                        .showFaqCategoriesAsGrid(true)
                                        .showContactUsOnAppBar(true)
                                        .showContactUsOnFaqScreens(true)
                                        .showContactUsOnFaqNotHelpful(true);
                                Freshchat.showFAQs(getApplicationContext(), faqcon);

                            } catch (Exception e) {
                                exe_track.TrackLog(e);
                            }
                        }

                        AnalyticsManager.sendEvent("FeedbackForm-Eng","Message","Submit");
                    }
                    else if(mResponse.RESPONSECODE == 1 && mResponse.ERRCODE == 0 && AppState.getInstance().feedbackcall){
                        feedback_edt.setText("");
                        AnalyticsManager.sendEvent(GAVariables.EVENT_CATEGORY, GAVariables.EVENT_ACTION, GAVariables.EVENT_LABEL);
                        // The flag is cleared here and whenever typed feedback is sent, so the next
                        // successful 1151 response is treated as typed feedback again.
                        AppState.getInstance().feedbackcall = false;
                        Toast.makeText(this,"We will call you shortly",Toast.LENGTH_LONG).show();
                    }
                    else {
                        // Any other response code or error code is reported with this screen's
                        // tag, and the user is asked to retry.
                        AnalyticsManager.sendErrorCode(mResponse.ERRCODE, Constants.str_ExURL, TAG);
                        Toast.makeText(this, "Try again later", Toast.LENGTH_SHORT).show();
                    }
                }
            } else {
                Config.getInstance().reportNetworkProblem();
            }
        } catch (Exception e) {
            // Exceptions from parsing or UI updates are only logged.
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // LowRating, read from the extras, picks the screen name reported each time the screen
        // resumes.
        if (LowRating) {
            AnalyticsManager.sendScreenViewFA(FeedBack.this, "LowApp Rating/Feedback Screen");
        } else {
            AnalyticsManager.sendScreenViewFA(FeedBack.this, "Feedback Screen");
        }

    }

    /**
     * Errors reported through this callback leave the screen as it is.
     */
    @Override
    public void onReceiveError(int requestCode, String servMsg) {
    }


}
