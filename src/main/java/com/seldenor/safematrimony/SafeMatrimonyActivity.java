/*
 * Builds the safety help screen, which opens the fraud and abuse screens, a privacy web page, the
 * phone dialer and a dialog for reporting a member ID. onCreate wires the click listeners and may
 * open the report dialog at once. It then asks the server for the contact number. Both requests go
 * through ApiClient.enqueueRequest with this activity as the ResultCallback: 1515 for the contact
 * info and 1308 for a report. onReceiveResult and onReceiveError route each response by that code.
 * The submit handler and both callbacks share the reportInFlight flag. A report the server accepts
 * closes the dialog and the activity.
 */
package com.seldenor.safematrimony;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.WebViewActivity;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.editprof.MatriIdMapPutter;
import com.seldenor.editprof.MatriIdValuePutter;
import com.seldenor.editprof.TokenIdMapPutter;
import com.seldenor.home.BaseActivity;

import api.ApiFactory;

import app.response.ContactResponse;
import app.response.SuccessErrorContentResponse;

import retrofit2.Call;
import retrofit2.Response;

import net.ResultCallback;
import net.StringBuilderFactory;
import net.RequestUrlHelper;

import params.ApiUrlBuilder;

public class SafeMatrimonyActivity extends BaseActivity implements View.OnClickListener, ResultCallback {

    private RelativeLayout rel_identifyfraud;
    private RelativeLayout rel_reportabuse;
    private LinearLayout linear_contactphone,linear_contact_reportus;
    private Dialog dialog = null;
    private TextView txt_contactusphone,privacy_policy;
    private String comment;
    private Handler handler;
    private boolean reportInFlight = false;
    /**
     * Held as a field so the anonymous listeners inside onClick can build the dialog without
     * naming the outer class.
     */
    private final Context context = this;

    /**
     * Created in onCreate and reused by every submit, so each report overwrites the same keys. The
     * map is read only when the delayed request runs.
     */
    private ArrayMap<String, String> reportabusePop;
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();

    /**
     * Passed to enqueueRequest, which sends each response back to this activity's onReceiveResult
     * or onReceiveError with the request code.
     */
    private ResultCallback mListener = this;
    /**
     * The request parameters carry the member's matri ID, an ApiUrlBuilder.encrypt copy of it, the
     * token, the app type and the version. OUTPUTTYPE is fixed at 2. The path comes from
     * RequestUrlHelper.appendMemberId with "~", followed by the app version code. The answer
     * arrives in onReceiveResult under code 1515.
     */
    private void getReportContactInfo() {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("ID", AppState.getInstance().getMemberMatriID());
        params.put("OUTPUTTYPE", "2");
        params.put("APPTYPE", Integer.toString(Constants.APPTYPE));
        params.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
        params.put("TOKENID", AppState.getInstance().getMemberTokenID());
        params.put("APPVersion", String.valueOf(Constants.APPVERSION));

        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        Call<ContactResponse> call = RetroApiCall.getFeatureFlagDetails(builder.append(Constants.APPVERSIONCODE).toString(), params);
        ApiClient.getInstance().enqueueRequest(call,mListener,1515);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Called after finish so the slide animation replaces the default exit transition.
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);

    }

    @Override
    public void onClick(View v) {
        // One listener serves all five clickable views; it sends an analytics screen view before
        // opening each of the three screens.
        switch (v.getId()) {
            case R.id.rel_identifyfraud:
                AnalyticsManager.sendScreenViewFA(SafeMatrimonyActivity.this,"Safematrimony/identifyfraudsters");
                Intent intent=new Intent(getApplicationContext(),IdentifyFraudActivity.class);
                startActivity(intent);
                break;
            case R.id.privacy_policy:
                AnalyticsManager.sendScreenViewFA(SafeMatrimonyActivity.this,"Safematrimony/privacypolicy");
                Intent privacyIntent=new Intent(getApplicationContext(),WebViewActivity.class);
                privacyIntent.putExtra("HoroType", 0);
                privacyIntent.putExtra("HoroUrlData", "https://www."+Constants.PACKAGE_NAME+".com/privacy.php?COUNTRYCODE="+ AppState.getInstance().CN+"&APPTYPE="+Constants.APPTYPE);
                privacyIntent.putExtra("WebViewTymlivepe", 1120);
                startActivity(privacyIntent);
                break;
            case R.id.rel_reportabuse:
                AnalyticsManager.sendScreenViewFA(SafeMatrimonyActivity.this,"Safematrimony/reportabuse");
                Intent reportAbuseIntent=new Intent(getApplicationContext(),ReportAbuseActivity.class);
                startActivity(reportAbuseIntent);
                break;
            case R.id.linear_contactphone:
                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in; it places no call.
                // The number is whatever the text view shows: the server value once code 1515 has
                // filled it, otherwise the layout's text.
                callIntent.setData(Uri.parse(StringBuilderFactory.create("tel:").append(txt_contactusphone.getText().toString()).toString()));
                startActivity(callIntent);
                break;
            case R.id.linear_contact_reportus:
                // A new dialog is made on each tap. It is kept in the field so the 1308 success
                // branch can dismiss it.
                dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.report_fraud);
                final TextView txt_rep_ok = (TextView) dialog.findViewById(R.id.btn_reportfraud);
                TextView txt_rep_cancel = (TextView) dialog.findViewById(R.id.btn_cancel);
                final EditText editText_comments = (EditText) dialog.findViewById(R.id.editText_comments);
                final EditText mtid = (EditText) dialog.findViewById(R.id.editText_matriid);
                txt_rep_ok.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The matri ID is checked first, then the message, and only one error is
                        // shown per tap. Text of only whitespace counts as empty.
                        if (mtid.getText().toString().trim().equals("")) {
                            mtid.setError("Enter Matri ID");
                        } else if (editText_comments.getText().toString().trim().equals("")) {
                            editText_comments.setError("Enter your message");
                        } else if (!reportInFlight) {
                            // Offline, enqueueRequest sends nothing and never answers, so no
                            // report is counted as outstanding.
                            reportInFlight = Config.getInstance().isNetworkAvailable();
                            callServicePop();
                            // The event is sent on every accepted submit, even when the device was
                            // offline and nothing goes out.
                            AnalyticsManager.sendEvent("Privacy Settings","SafewithUs-Female","EmailUs");
                        }

                    }

                    private void callServicePop() {
                        // The comment is read untrimmed, so surrounding spaces are sent as typed.
                        comment = editText_comments.getText().toString();
                        // The device string is built as MANUFACTURER,MODEL,APPVERSION, for example
                        // "maker,model,<version>".
                        String mydevicedetails = "" + android.os.Build.MANUFACTURER + "," + android.os.Build.MODEL + "," + Constants.APPVERSION;
                        // The putter helpers add the member's ID, its encoded value and the token
                        // under the given keys; PageType is 5 and Rating is fixed at "0.0".
                        MatriIdMapPutter.putMatriId(reportabusePop, "MatriId");
                        reportabusePop.put("OUTPUTTYPE", "2");
                        reportabusePop.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                        MatriIdValuePutter.putMatriIdValue(reportabusePop, "ENCID");
                        TokenIdMapPutter.putTokenId(reportabusePop, "TOKENID");
                        reportabusePop.put("PageType", "5");
                        reportabusePop.put("APPVersion", String.valueOf(Constants.APPVERSION));
                        reportabusePop.put("Rating", "0.0");
                        reportabusePop.put("DeviceDetails", mydevicedetails);

                        // The submit handler has already rejected a blank message, so the comment
                        // and the reported ID are added on every call that gets here.
                        if (!comment.equals("") && comment != null) {
                            reportabusePop.put("Comments", comment);
                            reportabusePop.put("REPORTON", mtid.getText().toString());
                        }
                        // The request goes out 500 ms later on the main-thread handler. Only one
                        // report request is outstanding at a time.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                StringBuilder builder = new StringBuilder();
                                RequestUrlHelper.appendMemberId(builder, "~");
                                // The call uses the same path scheme as the contact-info request,
                                // and its result comes back under code 1308.
                                Call<SuccessErrorContentResponse> call = RetroApiCall.appfeedbackreport(builder.append(Constants.APPVERSIONCODE).toString(), reportabusePop);
                                ApiClient.getInstance().enqueueRequest(call, SafeMatrimonyActivity.this.mListener, 1308);
                            }
                        }, 500);
                    }
                });
                txt_rep_cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Cancel only closes the dialog; a report already queued still goes out,
                        // and its success response still finishes the activity.
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            default:
                break;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safe_matrimony);
        // The map starts with room for two entries and grows as the report keys are added.
        reportabusePop = new ArrayMap<>(2);
        // Made on the main thread, so the delayed report request is posted to the main looper.
        handler = new Handler();
        rel_identifyfraud=(RelativeLayout)findViewById(R.id.rel_identifyfraud);
        rel_reportabuse=(RelativeLayout)findViewById(R.id.rel_reportabuse);
        linear_contactphone=(LinearLayout)findViewById(R.id.linear_contactphone);
        linear_contact_reportus=(LinearLayout)findViewById(R.id.linear_contact_reportus);
        txt_contactusphone = (TextView) findViewById(R.id.txt_contactusphone);
        privacy_policy=(TextView)findViewById(R.id.privacy_policy);
        // The HTML is rendered into a blue underlined "Click Here" lead-in.
        privacy_policy.setText(Constants.fromAppHtml("<font color='#327fc3'><u>Click Here</u></font> to view our Privacy Policy."));
        setToolbarTitle(getString(R.string.safematrimony));
        rel_identifyfraud.setOnClickListener(this);
        rel_reportabuse.setOnClickListener(this);
        linear_contactphone.setOnClickListener(this);
        linear_contact_reportus.setOnClickListener(this);
        privacy_policy.setOnClickListener(this);
        try {
            Bundle bnd=getIntent().getExtras();
            if(bnd!=null){
                // With an empty default for a missing key, the comparison never fails on a null.
                // When the extra is FEMALE_SAFETY the report dialog opens as soon as the screen
                // loads.
                if(bnd.getString("INTENT_FROM","").equals("FEMALE_SAFETY")){
                    linear_contact_reportus.performClick();

                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Runs after every view is bound, because the 1515 response writes into
        // txt_contactusphone.
        getReportContactInfo();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow finishes with the same slide as back, and the item is still passed to
        // super.
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);

        }

        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onReceiveError(int RESULTCODE, String response) {
        // Only a failed report clears the flag, so the user can submit again; a failed 1515 leaves
        // the layout's number in place.
        if (RESULTCODE == 1308) {
            reportInFlight = false;
        }
    }

    @Override
    public void onReceiveResult(int RESULTCODE, Response response, String tag) {

        // The flag is cleared before the null check, so even a null response permits another
        // submit.
        if (RESULTCODE == 1308) {
            reportInFlight = false;
        }
        if( response == null){
            return;
        }

        switch (RESULTCODE) {
            case 1515:
                try {
                    ContactResponse getdatas = ApiClient.getInstance().parseResponse(response,ContactResponse.class);
                    // The shown number is replaced only when RESPONSECODE is 1 and
                    // SAFEMATRICONTACT is non-empty.
                    if(getdatas.RESPONSECODE == 1) {
                        String ContactNo = getdatas.SAFEMATRICONTACT;
                        if(ContactNo != null && !ContactNo.isEmpty()) {
                            txt_contactusphone.setText(getdatas.SAFEMATRICONTACT);
                        }
                    }
                    else {
                        return;
                    }
                } catch (Exception e) {
                    // Parse failures are only logged; the screen keeps its current number.
                    exe_track.TrackLog(e);
                }
                break;

            case 1308:
                try {
                    SuccessErrorContentResponse response_pop = ApiClient.getInstance().parseResponse(response,SuccessErrorContentResponse.class);
                    // Any code other than 1 keeps the dialog open, and with the flag already
                    // cleared the user can resubmit.
                    if(response_pop.RESPONSECODE == 1) {
                        Config.getInstance().showToast(getApplicationContext(), "Report Sent");
                        dialog.dismiss();
                        finish();
                    }
                } catch (Exception e) {
                    // Only a parse exception shows the failure toast; a valid response with
                    // another code shows nothing.
                    Config.getInstance().showToast(getApplicationContext(), "Report could not be sent");
                    exe_track.TrackLog(e);
                }break;
        }
        return;
    }
}
