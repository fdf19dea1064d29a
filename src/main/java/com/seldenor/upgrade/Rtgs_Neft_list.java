/*
 * Shows the bank accounts a member can pay into by NEFT, RTGS or at a branch. onCreate wires five
 * bank icons and sends one API request, and onReceiveResult stores the parsed BankDetailsResponse
 * in Rtgsneftlist and fills the account name, number and IFSC fields from entry 0. Each icon click
 * highlights its icon, shows its tick image, copies the matching NEFTLIST entry into those fields
 * and remembers the index in bank_select. Tapping the bottom text opens that entry's branch link
 * in WebViewActivity, and tapping the top text opens the dialer with the helpline number. Every
 * click that reads the list checks hasBank first, so taps made before the response arrives do
 * nothing.
 */
package com.seldenor.upgrade;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.WebViewActivity;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseActivity;

import retrofit2.Call;
import retrofit2.Response;

import app.response.BankDetailsResponse;

import payment.PaymentConfig;

/**
 * Acts as its own net.ResultCallback, so the API client reports back through onReceiveResult or
 * onReceiveError.
 */
public class Rtgs_Neft_list extends BaseActivity implements View.OnClickListener, net.ResultCallback {

    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Null until onReceiveResult parses a reply; every read in onClick goes through hasBank, which
     * treats null as having no banks.
     */
    private BankDetailsResponse Rtgsneftlist;
    /**
     * Used only to build the call in onCreate; the call is then queued through ApiClient.
     */
    private BmApiInterface RetroApiCall = (BmApiInterface) api.ApiFactory.createService(BmApiInterface.class);
    private net.ResultCallback mListener = this;
    /**
     * Index into NEFTLIST of the bank last selected; it starts at 0, so the bottom link uses the
     * first entry until another icon is tapped.
     */
    private int bank_select = 0;
    /**
     * Bank icons; the selected one gets the circle_orange background and all the others get
     * rtgs_neft_bg_black.
     */
    private ImageView sbi,hdfc,icici,axis,fedral;
    /**
     * Tick images, one per icon; each selection makes exactly one of them visible.
     */
    private ImageView state_selected_img,hdfc_selected_img,icici_selected_img,axis_selected_img,fed_selected_img;
    private TextView pay_acc_name_txt,pay_acc_no_txt,pay_ifsc_code_txt,rtgs_btm_txt;
    private LinearLayout RTGS_NEFT_progressbar;
    /**
     * Hidden content that either callback reveals once the request finishes.
     */
    private RelativeLayout rtgs_neft_lay;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rtgs__neft_list);

        setToolbarTitle("NEFT / RTGS / PAY AT BANK");
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));
        TextView rtgs_neft_top = (TextView) findViewById(R.id.rtgs_neft_top);
        // The top text embeds the helpline number and also works as a dial button (see the
        // rtgs_neft_top case in onClick).
        rtgs_neft_top.setText(Constants.fromAppHtml(getResources().getString(R.string.rtgs_neft_txt_top, PaymentConfig.helplineNumber)));

        rtgs_btm_txt = (TextView) findViewById(R.id.rtgs_btm_txt);
        // The bottom text starts with the first bank's label, matching bank_select = 0 and the
        // entry 0 that is shown after loading.
        rtgs_btm_txt.setText(Constants.fromAppHtml(getResources().getString(R.string.rtgs_neft_content, "SBI")));
        rtgs_btm_txt.setOnClickListener(this);

        RTGS_NEFT_progressbar = (LinearLayout) findViewById(R.id.RTGS_NEFT_progressbar);

        sbi = (ImageView)findViewById(R.id.sbi);
        hdfc = (ImageView)findViewById(R.id.hdfc);
        icici = (ImageView)findViewById(R.id.icici);
        axis = (ImageView)findViewById(R.id.axis);
        fedral = (ImageView)findViewById(R.id.fedral);

        state_selected_img = (ImageView)findViewById(R.id.state_selected_img);
        hdfc_selected_img = (ImageView)findViewById(R.id.hdfc_selected_img);
        icici_selected_img = (ImageView)findViewById(R.id.icici_selected_img);
        axis_selected_img = (ImageView)findViewById(R.id.axis_selected_img);
        fed_selected_img = (ImageView)findViewById(R.id.fed_selected_img);

        pay_acc_name_txt = (TextView)findViewById(R.id.pay_acc_name_txt);
        pay_acc_no_txt = (TextView)findViewById(R.id.pay_acc_no_txt);
        pay_ifsc_code_txt = (TextView)findViewById(R.id.pay_ifsc_code_txt);

        rtgs_neft_lay = (RelativeLayout)findViewById(R.id.rtgs_neft_lay);

        sbi.setOnClickListener(this);
        hdfc.setOnClickListener(this);
        icici.setOnClickListener(this);
        axis.setOnClickListener(this);
        fedral.setOnClickListener(this);
        rtgs_neft_top.setOnClickListener(this);

        // The loader stays up until onReceiveResult or onReceiveError hides it and shows
        // rtgs_neft_lay.
        RTGS_NEFT_progressbar.setVisibility(View.VISIBLE);


        // Parameter string: whatever RequestUrlHelper appends for the member id, given "~" as its
        // argument, followed by the app version code.
        StringBuilder paramsBuilder = new StringBuilder();
        net.RequestUrlHelper.appendMemberId(paramsBuilder, "~");
        paramsBuilder.append(Constants.APPVERSIONCODE);

        Call<BankDetailsResponse> serverCall;
        // The same id, 1338, picks the URL here and is passed to enqueueRequest, so
        // onReceiveResult can recognise this reply.
        serverCall = RetroApiCall.getrtgsneftlist(paramsBuilder.toString(),
                Constants.constructApiUrlMap(new params.ApiUrlBuilder().buildUrl(1338, new String[0])));

        // The call runs asynchronously; the result arrives later through mListener, which is this
        // activity.
        ApiClient.getInstance().enqueueRequest(serverCall, mListener, 1338);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calling finish() after the base handler makes sure the screen closes, whatever
        // BaseActivity does on back.
        finish();
    }

    @Override
    public void onClick(View v) {
        // Each bank case follows one pattern: stop unless the list has that index, record the
        // index, make only the tapped icon orange, show only its tick, copy that entry's name,
        // number and IFSC, and relabel the bottom text.
        switch (v.getId()){
            case R.id.sbi:
                // With no response yet, or with fewer entries than needed, the tap is ignored and
                // no highlight changes.
                if (!hasBank(0)) break;
                bank_select = 0;
                sbi.setBackground(getApplicationContext().getDrawable(R.drawable.circle_orange));
                hdfc.setBackground(getApplicationContext().getDrawable(R.drawable.rtgs_neft_bg_black));
                icici.setBackground(getApplicationContext().getDrawable(R.drawable.rtgs_neft_bg_black));
                axis.setBackground(getApplicationContext().getDrawable(R.drawable.rtgs_neft_bg_black));
                fedral.setBackground(getApplicationContext().getDrawable(R.drawable.rtgs_neft_bg_black));

                state_selected_img.setVisibility(View.VISIBLE);
                hdfc_selected_img.setVisibility(View.GONE);
                icici_selected_img.setVisibility(View.GONE);
                axis_selected_img.setVisibility(View.GONE);
                fed_selected_img.setVisibility(View.GONE);

                // Needs just one entry, so if the list has only one, this is the only icon that
                // responds.
                pay_acc_name_txt.setText(Rtgsneftlist.NEFTLIST.get(0).ACCOUNTNAME);
                pay_acc_no_txt.setText(Rtgsneftlist.NEFTLIST.get(0).ACCOUNTNO);
                pay_ifsc_code_txt.setText(Rtgsneftlist.NEFTLIST.get(0).IFSCCODE);
                rtgs_btm_txt.setText(Constants.fromAppHtml(getResources().getString(R.string.rtgs_neft_content, "SBI")));
                break;
            case R.id.hdfc:
                if (!hasBank(1)) break;
                bank_select = 1;
                sbi.setBackground(getApplicationContext().getDrawable(R.drawable.rtgs_neft_bg_black));
                hdfc.setBackground(getApplicationContext().getDrawable(R.drawable.circle_orange));
                icici.setBackground(getApplicationContext().getDrawable(R.drawable.rtgs_neft_bg_black));
                axis.setBackground(getApplicationContext().getDrawable(R.drawable.rtgs_neft_bg_black));
                fedral.setBackground(getApplicationContext().getDrawable(R.drawable.rtgs_neft_bg_black));

                state_selected_img.setVisibility(View.GONE);
                hdfc_selected_img.setVisibility(View.VISIBLE);
                icici_selected_img.setVisibility(View.GONE);
                axis_selected_img.setVisibility(View.GONE);
                fed_selected_img.setVisibility(View.GONE);


                pay_acc_name_txt.setText(Rtgsneftlist.NEFTLIST.get(1).ACCOUNTNAME);
                pay_acc_no_txt.setText(Rtgsneftlist.NEFTLIST.get(1).ACCOUNTNO);
                pay_ifsc_code_txt.setText(Rtgsneftlist.NEFTLIST.get(1).IFSCCODE);

                rtgs_btm_txt.setText(Constants.fromAppHtml(getResources().getString(R.string.rtgs_neft_content, "HDFC")));
                break;
            case R.id.icici:
                // This icon reads entry 3 and the next case reads entry 2, so each icon is tied to
                // a server entry by its index and not by the order of the cases.
                if (!hasBank(3)) break;
                bank_select = 3;
                sbi.setBackground(getApplicationContext().getDrawable(R.drawable.rtgs_neft_bg_black));
                hdfc.setBackground(getApplicationContext().getDrawable(R.drawable.rtgs_neft_bg_black));
                icici.setBackground(getApplicationContext().getDrawable(R.drawable.circle_orange));
                axis.setBackground(getApplicationContext().getDrawable(R.drawable.rtgs_neft_bg_black));
                fedral.setBackground(getApplicationContext().getDrawable(R.drawable.rtgs_neft_bg_black));

                state_selected_img.setVisibility(View.GONE);
                hdfc_selected_img.setVisibility(View.GONE);
                icici_selected_img.setVisibility(View.VISIBLE);
                axis_selected_img.setVisibility(View.GONE);
                fed_selected_img.setVisibility(View.GONE);

                pay_acc_name_txt.setText(Rtgsneftlist.NEFTLIST.get(3).ACCOUNTNAME);
                pay_acc_no_txt.setText(Rtgsneftlist.NEFTLIST.get(3).ACCOUNTNO);
                pay_ifsc_code_txt.setText(Rtgsneftlist.NEFTLIST.get(3).IFSCCODE);
                rtgs_btm_txt.setText(Constants.fromAppHtml(getResources().getString(R.string.rtgs_neft_content, "ICICI")));
                break;
            case R.id.axis:
                if (!hasBank(2)) break;
                bank_select = 2;
                sbi.setBackground(getApplicationContext().getDrawable(R.drawable.rtgs_neft_bg_black));
                hdfc.setBackground(getApplicationContext().getDrawable(R.drawable.rtgs_neft_bg_black));
                icici.setBackground(getApplicationContext().getDrawable(R.drawable.rtgs_neft_bg_black));
                axis.setBackground(getApplicationContext().getDrawable(R.drawable.circle_orange));
                fedral.setBackground(getApplicationContext().getDrawable(R.drawable.rtgs_neft_bg_black));

                state_selected_img.setVisibility(View.GONE);
                hdfc_selected_img.setVisibility(View.GONE);
                icici_selected_img.setVisibility(View.GONE);
                axis_selected_img.setVisibility(View.VISIBLE);
                fed_selected_img.setVisibility(View.GONE);

                pay_acc_name_txt.setText(Rtgsneftlist.NEFTLIST.get(2).ACCOUNTNAME);
                pay_acc_no_txt.setText(Rtgsneftlist.NEFTLIST.get(2).ACCOUNTNO);
                pay_ifsc_code_txt.setText(Rtgsneftlist.NEFTLIST.get(2).IFSCCODE);
                rtgs_btm_txt.setText(Constants.fromAppHtml(getString(R.string.rtgs_neft_content, "AXIS")));

                break;
            case R.id.fedral:
                // The last icon responds only when NEFTLIST holds at least five entries.
                if (!hasBank(4)) break;
                bank_select = 4;
                sbi.setBackground(getApplicationContext().getDrawable(R.drawable.rtgs_neft_bg_black));
                hdfc.setBackground(getApplicationContext().getDrawable(R.drawable.rtgs_neft_bg_black));
                icici.setBackground(getApplicationContext().getDrawable(R.drawable.rtgs_neft_bg_black));
                axis.setBackground(getApplicationContext().getDrawable(R.drawable.rtgs_neft_bg_black));
                fedral.setBackground(getApplicationContext().getDrawable(R.drawable.circle_orange));


                state_selected_img.setVisibility(View.GONE);
                hdfc_selected_img.setVisibility(View.GONE);
                icici_selected_img.setVisibility(View.GONE);
                axis_selected_img.setVisibility(View.GONE);
                fed_selected_img.setVisibility(View.VISIBLE);


                pay_acc_name_txt.setText(Rtgsneftlist.NEFTLIST.get(4).ACCOUNTNAME);
                pay_acc_no_txt.setText(Rtgsneftlist.NEFTLIST.get(4).ACCOUNTNO);
                pay_ifsc_code_txt.setText(Rtgsneftlist.NEFTLIST.get(4).IFSCCODE);
                rtgs_btm_txt.setText(Constants.fromAppHtml(getResources().getString(R.string.rtgs_neft_content, "FEDRAL")));
                break;
            case R.id.rtgs_neft_top:
                try {
                    // ACTION_DIAL only puts the number into the dialer; the user still places the
                    // call, so no call permission is involved.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL);
                    callIntent.setData(Uri.parse("tel:"+ PaymentConfig.helplineNumber));
                    startActivity(callIntent);
                }catch (Exception e){
                    // Failures, such as having no app that can handle the dial intent, are logged
                    // rather than shown to the user.
                    exe_track.TrackLog(e);
                }
                break;
            case R.id.rtgs_btm_txt:
                // Opens the branch link of the last selected bank, or of entry 0 if no icon was
                // tapped; it is ignored until the list has that entry.
                if (!hasBank(bank_select)) break;
                loadurlinwap(Rtgsneftlist.NEFTLIST.get(bank_select).BRANCHLINK);
                break;
        }


    }
    /**
     * True only when a response has been parsed and NEFTLIST has more than index entries; for
     * example, with three entries, indices 0 to 2 pass and 3 and 4 fail.
     */
    private boolean hasBank(int index) {
        return Rtgsneftlist != null && Rtgsneftlist.NEFTLIST != null && Rtgsneftlist.NEFTLIST.size() > index;
    }

    private void loadurlinwap(String branchUrl) {

        // The branch URL goes under "HoroUrlData", along with two fixed integer extras.
        Intent web = new Intent(getApplicationContext(), WebViewActivity.class);
        web.putExtra("HoroUrlData", branchUrl);
        web.putExtra("HoroType", 0);
        web.putExtra("WebViewTymlivepe", 1229);
        startActivity(web);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home/up button closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onReceiveResult(int requestId, Response result, String headerMsg) {
        try {
            RTGS_NEFT_progressbar.setVisibility(View.GONE);
            rtgs_neft_lay.setVisibility(View.VISIBLE);

            if(result != null){
                // Only request 1338 is handled; any other id falls through and has no effect.
                switch (requestId){
                    case 1338:
                    {
                        // Stored even when the codes below signal failure, so later taps can still
                        // read NEFTLIST if the reply filled it.
                        Rtgsneftlist = ApiClient.getInstance().parseResponse(result, BankDetailsResponse.class);

                        // Success needs RESPONSECODE 1 and ERRCODE 0; the fields then show entry
                        // 0, which matches bank_select = 0.
                        if (Rtgsneftlist.RESPONSECODE == 1 && Rtgsneftlist.ERRCODE == 0){

                            pay_acc_name_txt.setText(Rtgsneftlist.NEFTLIST.get(0).ACCOUNTNAME);
                            pay_acc_no_txt.setText(Rtgsneftlist.NEFTLIST.get(0).ACCOUNTNO);
                            pay_ifsc_code_txt.setText(Rtgsneftlist.NEFTLIST.get(0).IFSCCODE);
                            rtgs_btm_txt.setText(Constants.fromAppHtml(getResources().getString(R.string.rtgs_neft_content, "SBI")));

                        }
                    }
                }
            }

        } catch (Exception e) {
            // Any exception during parsing or display, including an empty list, is logged, and the
            // screen stays as it is.
            exe_track.TrackLog(e);
        }

    }

    @Override
    public void onReceiveError(int requestId, String errorMsg) {
        // On a failed request the content is still shown and the bottom label is set for the first
        // bank.
        RTGS_NEFT_progressbar.setVisibility(View.GONE);
        rtgs_neft_lay.setVisibility(View.VISIBLE);
        rtgs_btm_txt.setText(Constants.fromAppHtml(getResources().getString(R.string.rtgs_neft_content, "SBI")));
        // The number and IFSC fields get the fdsfsd string resource, while the name field and
        // Rtgsneftlist are left untouched, so icon taps stay ignored.
        pay_acc_no_txt.setText(getResources().getString(R.string.fdsfsd));
        pay_ifsc_code_txt.setText(getResources().getString(R.string.fdsfsd));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Logs a screen view on every resume, including returns from the dialer or the web view.
        AnalyticsManager.sendScreenViewFA(this,"NEFT_RTGS");
    }
}
