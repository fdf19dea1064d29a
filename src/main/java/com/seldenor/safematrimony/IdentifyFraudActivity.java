/*
 * Shows a contact screen with two actions: dialing the number displayed in a text view, and
 * opening a dialog that sends a fraud report. Tapping Report checks that the message is not empty,
 * marks a report as outstanding, fills the shared parameter map and posts a delayed task that
 * enqueues the request under id 1308. The outcome comes back to this activity through its
 * ResultCallback methods, which clear the outstanding flag and, on response code 1, confirm, close
 * the dialog and finish. onCreate must run first, because it creates the map and the handler that
 * the report path uses.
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
import android.widget.TextView;

import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.editprof.EditTextMatcher;
import com.seldenor.editprof.MatriIdMapPutter;
import com.seldenor.editprof.MatriIdValuePutter;
import com.seldenor.editprof.TokenIdMapPutter;
import com.seldenor.home.BaseActivity;

import api.ApiFactory;

import androidx.collection.ArrayMap;

import net.ResultCallback;
import net.RequestUrlHelper;
import net.StringBuilderFactory;

import app.response.SuccessErrorContentResponse;

import retrofit2.Call;
import retrofit2.Response;

public class IdentifyFraudActivity extends BaseActivity implements View.OnClickListener, ResultCallback{

    /**
     * Created once in onCreate and reused for every report attempt, so each send overwrites the
     * same keys rather than starting from an empty map.
     */
    private ArrayMap<String, String> reportabusePop;
    private Handler handler;
    /**
     * Stops a second tap from sending a duplicate while a request is pending; set when Report is
     * tapped and cleared by either callback for request 1308.
     */
    private boolean reportInFlight = false;
    private String comment;
    /**
     * Kept as a field so onReceiveResult can dismiss it; a new dialog replaces it each time the
     * report row is tapped.
     */
    private Dialog dialog = null;
    private final Context context = this;

    private TextView txt_contactusphone;

    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);

    /**
     * Passed to enqueueRequest so that the results of the report call come back to this activity.
     */
    private ResultCallback mListener = this;

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.linear_contactphone:
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is involved.
                intent.setData(Uri.parse(StringBuilderFactory.newBuilder("tel:").append(txt_contactusphone.getText().toString()).toString()));
                startActivity(intent);
                break;
            case R.id.linear_contact_reportus:
                dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.report_fraud);

                final TextView report = (TextView) dialog.findViewById(R.id.btn_reportfraud);
                TextView cancel = (TextView) dialog.findViewById(R.id.btn_cancel);
                final EditText editText_comments = (EditText) dialog.findViewById(R.id.editText_comments);
                final EditText editText_matriid = (EditText) dialog.findViewById(R.id.editText_matriid);

                report.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // An empty message only shows the error; the next test repeats the check,
                        // so a send happens only for non-empty text with no report outstanding.
                        if(EditTextMatcher.textEquals(editText_comments, "")){
                            editText_comments.setError("Enter your message");
                        }
                        if (!EditTextMatcher.textEquals(editText_comments, "") && !reportInFlight) {
                            // Offline, enqueueRequest sends nothing and never answers, so no
                            // report is counted as outstanding.
                            reportInFlight = Config.getInstance().isNetworkAvailable();
                            callServicePop();
                        }
                    }

                    // Fills the report parameters and sends them after a short delay
                    private void callServicePop() {
                        comment = editText_comments.getText().toString();
                        String devide_manufacture = Build.MANUFACTURER;
                        String devide_model = Build.MODEL;
                        double custom_appversionCode = Constants.APPVERSION;
                        // APPVERSION is a double, so it appears with a decimal point; for example,
                        // maker "M", model "X1" and version 5 give "M,X1,5.0".
                        String getDetails = devide_manufacture + "," + devide_model + "," + custom_appversionCode;
                        MatriIdMapPutter.putMatriId(reportabusePop , "MatriId");
                        reportabusePop.put("OUTPUTTYPE", "2");
                        reportabusePop.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                        MatriIdValuePutter.putMatriIdValue(reportabusePop, "ENCID");
                        TokenIdMapPutter.putTokenId(reportabusePop, "TOKENID");
                        reportabusePop.put("PageType", "5");
                        reportabusePop.put("APPVersion", String.valueOf(Constants.APPVERSION));
                        reportabusePop.put("Rating", "0.0");
                        reportabusePop.put("DeviceDetails", getDetails);
                        if (!comment.equals("") && comment != null) {
                            reportabusePop.put("Comments", comment);
                            // The reported member id is sent exactly as typed, with no check of
                            // its own.
                            reportabusePop.put("REPORTON", editText_matriid.getText().toString());
                        }
                        // The Handler was created in onCreate, so this task runs 500 ms later on
                        // that same thread and reads the map as it stands at that moment.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                StringBuilder builder = new StringBuilder();
                                // The path starts from the member id and the "~" separator, and
                                // APPVERSIONCODE is appended to it on the next line.
                                RequestUrlHelper.appendMemberId(builder, "~");
                                Call<SuccessErrorContentResponse> call = RetroApiCall.appfeedbackreport(builder.append(Constants.APPVERSIONCODE).toString(),reportabusePop);
                                // The id 1308 is what both callbacks test to recognise this
                                // request.
                                ApiClient.getInstance().enqueueRequest(call, mListener, 1308);
                            }
                        }, 500);
                    }
                });

                // Cancel only closes the dialog; a report already enqueued still completes and its
                // callback still runs.
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();


                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identify_fraud);

        // The initial capacity of 2 is only a starting size, and the map grows as the report keys
        // are added.
        reportabusePop = new ArrayMap<>(2);
        handler = new Handler();

        LinearLayout linear_contactphone   = (LinearLayout) findViewById(R.id.linear_contactphone);
        LinearLayout linear_contact_reportus = (LinearLayout) findViewById(R.id.linear_contact_reportus);

        txt_contactusphone = (TextView) findViewById(R.id.txt_contactusphone);

        setToolbarTitle(getString(R.string.safematrimony));

        linear_contactphone.setOnClickListener(this);
        linear_contact_reportus.setOnClickListener(this);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                // This is called right after finish, so it sets the animation for this transition;
                // the 0 means the leaving window gets no animation.
                overridePendingTransition(R.anim.anim_window_in, 0);
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onReceiveError(int requestId, String errorCode) {
        // A failed request clears the flag so the user can tap Report again, and the dialog stays
        // open.
        if (requestId == 1308) {
            reportInFlight = false;
        }
    }

    @Override
    public void onReceiveResult(int requestId, Response response, String result) {
        if (requestId == 1308) {
            // The flag is cleared before parsing, so a parse failure still leaves retry possible.
            reportInFlight = false;
        }
        try {
            if (response != null) {
                switch (requestId) {
                    case 1308:
                        SuccessErrorContentResponse sendMessage = ApiClient.getInstance().parseResponse(response, SuccessErrorContentResponse.class);
                        // Only code 1 is handled; any other code leaves the dialog open and shows
                        // nothing.
                        switch (sendMessage.RESPONSECODE) {
                            case 1:
                                Config.getInstance().showToast(getApplicationContext(),
                                        "Report Sent");
                                // The dialog is dismissed before finish so its window does not
                                // outlive the activity.
                                dialog.dismiss();
                                finish();
                                break;
                        }
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception raised while parsing or handling the response ends here, and the
            // dialog stays open for another try.
            Config.getInstance().showToast(getApplicationContext(),
                    "Report could not be sent");
        }
    }
}
