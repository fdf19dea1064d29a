/*
 * Lets the member edit a default draft message, received in the DRAFTMESSAGE extra, and save it to
 * the server. Tapping save checks the text, sends a draftinfosave request tagged 1314 through
 * ApiClient with this activity as callback, and builds a success dialog. onReceiveResult shows
 * that dialog only when the response reports success, and otherwise shows the server's message as
 * a toast. Closing the dialog goes back through onBackPressed, which sets AppState.is_draft_saved.
 */
package com.seldenor.viewprofile;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseActivity;

import api.ApiFactory;

import net.RequestUrlHelper;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

import app.response.DraftInfoResponse;

import params.ApiUrlBuilder;

public class DefaultDraftActivity extends BaseActivity implements View.OnClickListener, net.ResultCallback {
    private TextView composeText ;
    private TextView composeSave ;
    private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
    /**
     * Passed as the callback to enqueueRequest, so results come back to onReceiveResult or
     * onReceiveError of this activity.
     */
    private net.ResultCallback mListener = this;
    /**
     * Rebuilt on each valid save tap. The request runnable is posted, so it runs only after
     * onClick returns, and the dialog already exists by the time a response can arrive.
     */
    private AlertDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_draft);
        overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
        setToolbarTitle(getResources().getString(R.string.edit_default_message_updated));
        composeText = findViewById(R.id.editText_mail);
        composeSave = findViewById(R.id.btn_vp_save_default_draft);
        composeText.setText(Constants.fromAppHtml(getIntent().getStringExtra("DRAFTMESSAGE")));
        composeText.requestFocus();
        composeSave.setOnClickListener(this);
        AnalyticsManager.sendEvent("DraftScreen", "DefaultDraft", "Edit");
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up button finishes directly instead of going through onBackPressed, so
            // is_draft_saved is not set on this path.
            case android.R.id.home:
                finish();
                overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_vp_save_default_draft :
                    // Whitespace-only text counts as empty and gets the toast, but the text sent
                    // to the server is the untrimmed field content.
                    if(composeText.getText().toString().trim().length() > 0) {
                        // The request is posted to the main thread. The success dialog below is
                        // built now and opens only when the server accepts the save.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // Lang is "tm" when the locale check returns "ta", and "en"
                                // otherwise.
                                String lang = "en";
                                if (Constants.getcurrentlocaleofdevice(1).equals("ta"))
                                    lang = "tm";
                                ArrayMap<String, String> args = new ArrayMap<>();
                                args.put("ID", AppState.getInstance().getMemberMatriID());
                                args.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                                args.put("APPVERSION", Double.toString(Constants.APPVERSION));
                                args.put("OUTPUTTYPE", "2");
                                args.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                                args.put("TOKENID", AppState.getInstance().getMemberTokenID());
                                args.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
                                args.put("SAVE", "1");
                                // Copied from the DRAFTMESSAGEID extra; if that extra is missing,
                                // null goes into the map.
                                args.put("DraftId", getIntent().getStringExtra("DRAFTMESSAGEID"));
                                args.put("DraftMessage", composeText.getText().toString());
                                args.put("Lang", lang);

                                StringBuilder builder = new StringBuilder();
                                // The first argument of draftinfosave is whatever appendMemberId
                                // writes into builder, followed by APPVERSIONCODE.
                                RequestUrlHelper.appendMemberId(builder, "~");
                                Call<DraftInfoResponse> call = RetroApiCall.draftinfosave(builder.append(Constants.APPVERSIONCODE).toString(), args);

                                // 1314 must match the case in onReceiveResult, or the response is
                                // ignored there.
                                ApiClient.getInstance().enqueueRequest(call, mListener, 1314);
                                ApiClient.pendingCalls.add(call);
                            }
                        });
                        // A repeat tap sends another request and replaces dialog, so the newest
                        // dialog is the one that gets shown.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.defaultdraft_success_popup, null);
                        builder.setView(layout);
                        TextView tv_draft_success = layout.findViewById(R.id.draft_success_action);
                        dialog = builder.create();

                        tv_draft_success.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                AnalyticsManager.sendEvent("DraftScreen", "DefaultDraft", "Got It Clicked");
                                dialog.dismiss();
                                onBackPressed();
                            }
                        });
                    } else {
                        Toast.makeText(getApplicationContext() , Constants.fromAppHtml(getResources().getString(R.string.pls_ent_msg)), Toast.LENGTH_SHORT).show();
                    }
                    break;
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super.onBackPressed on every back press, including the one triggered by the
        // dialog's button.
        AppState.getInstance().is_draft_saved = true;
        finish();
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }

    @Override
    public void onReceiveResult(int requestId, Response result, String url) {
        switch (requestId) {
            case 1314:
                try {
                    DraftInfoResponse saved = ApiClient.getInstance().parseResponse(result, DraftInfoResponse.class);
                    // Success needs both RESPONSECODE 1 and ERRCODE 0; any other pair shows
                    // ERRORMSG as a long toast.
                    if (saved.RESPONSECODE == 1 && saved.ERRCODE == 0) {
                        AnalyticsManager.sendEvent("DraftScreen", "DefaultDraft", "Saved");
                        dialog.show();
                    } else {
                        Toast.makeText(getApplicationContext(), Constants.fromAppHtml(saved.ERRORMSG), Toast.LENGTH_LONG).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * A failed save (no answer, or an HTTP or server error) shows the connection error and sends
     * no analytics event.
     */
    @Override
    public void onReceiveError(int requestId, String url) {
        Config.getInstance().showToast(this, R.string.error116);
    }


}
