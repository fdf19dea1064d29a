/*
 * Shows the account details a member needs to pay by bank transfer, loaded from the server.
 * onCreate binds the views, shows the progress layout and enqueues request 1338 with this activity
 * as the ResultCallback. onReceiveResult then swaps the progress layout for the details layout,
 * parses the response into Rtgsneftlist and fills the text views from its ADCBDET record. onClick
 * reads that same record to start a dial or email intent, so the taps depend on the result having
 * arrived first.
 */
package com.seldenor.upgrade;

import RetrofitBase.BmApiInterface;

import RetrofitBase.ApiClient;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.ApiFactory;

import app.response.BankDetailsResponse;

import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseActivity;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

public class Bank_transfer extends BaseActivity implements ResultCallback, View.OnClickListener {
    private TextView Adcb_bank_txt2;
    private TextView Adcb_bank_txt3;
    private TextView Adcb_bank_txt4;
    /**
     * Visible (0) while the request is in flight, hidden (8) once any result arrives, and shown
     * again when a success response has no ADCBDET record.
     */
    private LinearLayout RTGS_NEFT_progressbar;
    /**
     * Parsed server response, null until onReceiveResult runs; onReceiveResult fills the views
     * from it and onClick reads it.
     */
    private BankDetailsResponse Rtgsneftlist;
    private LinearLayout bank_transfer_lay;
    private TextView adcb_bank_iban_value;
    private TextView adcb_branch_value;
    private TextView adcb_ibank_accno;
    private TextView adcb_swift_value;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
    /**
     * Handed to ApiClient.enqueueRequest so the reply comes back through this activity's
     * onReceiveResult.
     */
    private ResultCallback mListener = this;
    private TextView pay_bank_name;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        // Each branch catches any exception and passes it to exe_track, so a tap before the
        // response is parsed, while Rtgsneftlist is still null, is logged instead of ending the
        // screen.
        switch (view.getId()) {
            case R.id.Adcb_bank_txt2:
                try {
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + Rtgsneftlist.ADCBDET.TOLLFREENO));
                    startActivity(intent);
                    return;
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                    return;
                }
            case R.id.Adcb_bank_txt3:
                try {
                    Intent emailIntent = new Intent("android.intent.action.SEND");
                    // Intent.setType clears the data set by setData, so the intent carries only
                    // the message/rfc822 type and the recipient in EXTRA_EMAIL.
                    emailIntent.setData(Uri.parse("mailto:"));
                    emailIntent.putExtra("android.intent.extra.EMAIL", new String[]{Rtgsneftlist.ADCBDET.EMAIL});
                    emailIntent.setType("message/rfc822");
                    startActivity(emailIntent);
                    return;
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                    return;
                }
            case R.id.Adcb_bank_txt4:
                try {
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + Rtgsneftlist.ADCBDET.TOLLFREENO));
                    startActivity(intent);
                    return;
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                    return;
                }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_bank_transfer);
        setToolbarTitle("Bank Transfer", new String[0]);
        this.RTGS_NEFT_progressbar = (LinearLayout) findViewById(R.id.RTGS_NEFT_progressbar);
        this.bank_transfer_lay = (LinearLayout) findViewById(R.id.bank_transfer_lay);
        // 0 is View.VISIBLE: the progress layout stays up until onReceiveResult hides it.
        this.RTGS_NEFT_progressbar.setVisibility(0);
        this.adcb_ibank_accno = (TextView) findViewById(R.id.adcb_ibank_accno);
        this.adcb_bank_iban_value = (TextView) findViewById(R.id.adcb_bank_iban_value);
        this.adcb_swift_value = (TextView) findViewById(R.id.adcb_swift_value);
        this.adcb_branch_value = (TextView) findViewById(R.id.adcb_branch_value);
        this.Adcb_bank_txt2 = (TextView) findViewById(R.id.Adcb_bank_txt2);
        this.Adcb_bank_txt3 = (TextView) findViewById(R.id.Adcb_bank_txt3);
        this.Adcb_bank_txt4 = (TextView) findViewById(R.id.Adcb_bank_txt4);
        this.pay_bank_name = (TextView) findViewById(R.id.pay_bank_name);
        this.Adcb_bank_txt2.setOnClickListener(this);
        this.Adcb_bank_txt3.setOnClickListener(this);
        this.Adcb_bank_txt4.setOnClickListener(this);
        // The first request argument is what appendMemberId writes, followed by
        // Constants.APPVERSIONCODE. The same id 1338 builds the URL map and tags the request, and
        // onReceiveResult parses only a result tagged 1338.
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        Call<BankDetailsResponse> call = this.RetroApiCall.getrtgsneftlist(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1338, new String[0])));
        ApiClient.getInstance().enqueueRequest(call, this.mListener, 1338);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only item id 16908332 closes the screen here; every other item keeps the superclass
        // behaviour.
        if (item.getItemId() != 16908332) {
            return super.onOptionsItemSelected(item);
        }
        finish();
        return true;
    }

    @Override
    public void onReceiveResult(int methodID, Response result, final String _bm_request) {
        try {
            // These run before any check, so a null result or another method id still hides the
            // progress layout (8 is View.GONE) and shows the details layout unfilled.
            this.RTGS_NEFT_progressbar.setVisibility(8);
            this.bank_transfer_lay.setVisibility(0);
            if (result != null && methodID == 1338) {
                Rtgsneftlist = ApiClient.getInstance().parseResponse(result, BankDetailsResponse.class);
                // Fields are filled only when RESPONSECODE is 1 and ERRCODE is 0; any other pair
                // returns with the details layout visible but unfilled.
                if (Rtgsneftlist.RESPONSECODE != 1 || Rtgsneftlist.ERRCODE != 0) {
                    return;
                }
                if (Rtgsneftlist.ADCBDET != null) {
                    adcb_ibank_accno.setText(Rtgsneftlist.ADCBDET.ACCOUNTNO);
                    adcb_bank_iban_value.setText(Rtgsneftlist.ADCBDET.IBAN);
                    adcb_swift_value.setText(Rtgsneftlist.ADCBDET.SWIFTCODE);
                    adcb_branch_value.setText(Rtgsneftlist.ADCBDET.BRANCH);
                    pay_bank_name.setText(Rtgsneftlist.ADCBDET.BANKNAME);
                    // The number and email are formatted into string resources through
                    // Constants.fromAppHtml, while onClick later uses the raw ADCBDET values for
                    // its intents.
                    Adcb_bank_txt2.setText(Constants.fromAppHtml(getResources().getString(R.string.Adcb_bank_txt2, Rtgsneftlist.ADCBDET.TOLLFREENO)));
                    Adcb_bank_txt3.setText(Constants.fromAppHtml(getResources().getString(R.string.Adcb_bank_txt3, Rtgsneftlist.ADCBDET.EMAIL)));
                    Adcb_bank_txt4.setText(Constants.fromAppHtml(getResources().getString(R.string.Adcb_bank_txt4, Rtgsneftlist.ADCBDET.TOLLFREENO)));
                } else {
                    // A success response without ADCBDET hides the details again and leaves the
                    // progress layout showing.
                    this.bank_transfer_lay.setVisibility(8);
                    this.RTGS_NEFT_progressbar.setVisibility(0);
                }
            }
        } catch (Exception e) {
            // Any exception while parsing or filling the views is only logged, leaving the
            // visibility already set.
            this.exe_track.TrackLog(e);
        }
    }

    @Override
    public void onReceiveError(int methodID, final String text) {
    }
}
