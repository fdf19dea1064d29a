/*
 * Lists the member's saved drafts and, depending on launch extras, either lets the user pick one
 * or saves a message into a chosen draft slot. onCreate reads the extras, sets the static mode
 * flags and schedules the draft-list request one second later. Server replies come back through
 * onReceiveResult and are dispatched by service id: 1313 fills AppState.draftbasiclist with at
 * most three drafts and attaches a DraftAdapter; 1314 reports a save, returns result 3 and
 * finishes; 1315 lowers the stored draft count. Tapping a draft either saves mail_msg into it
 * (save and reply-save modes) or just finishes, and in every case records the tapped content and
 * editcontent-driven flags in AppState.
 */
package com.seldenor.viewprofile;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import Util.LinearlayoutManager;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.BMThread;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.RecyclerviewItenDecorator;
import com.seldenor.search.SearchResultFragment;

import api.ApiFactory;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import app.response.DraftInfoResponse;

import prefs.PreferenceStore;

import retrofit2.Call;
import retrofit2.Response;

public class DraftMsgActivity extends Activity implements View.OnClickListener, ResultCallback, DraftAdapter.OnItemClickListner {
    private RecyclerView list;
    private DraftAdapter adapter;
    private LinearLayout progress, draft_linear;
    private RelativeLayout select_draft;
    private String editcontent = "", mail_msg = "";
    private TextView cancel;
    private View view_divider;
    /**
     * Static, so one service instance is created when the class loads and is shared by every
     * instance of this screen.
     */
    private static BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    private boolean isPaused;
    /**
     * Points at this activity and is passed to DraftAdapter as its Activity.
     */
    private DraftMsgActivity CustomListView = null;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * These flags are static, so a value persists into later instances until it is reset. finish()
     * resets all four.
     */
    private static Boolean savedraft = false, replysavedraft = false, savedraftitem = false,
            replysavedraftitem = false;
    /**
     * Requests report back to whatever this holds when they are enqueued. onDestroy clears it only
     * while it still points at the dying instance, so a newer instance's registration is kept.
     */
    private static ResultCallback mListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draftmsg);
        CustomListView = this;
        mListener = this;
        list = findViewById(R.id.list);
        LinearlayoutManager manager = new LinearlayoutManager(getApplicationContext());
        list.setLayoutManager(manager);

        Drawable drawabledivider = ContextCompat.getDrawable(DraftMsgActivity.this, R.drawable.list_divider);
        RecyclerviewItenDecorator itemDecorator = new RecyclerviewItenDecorator(drawabledivider);
        list.addItemDecoration(itemDecorator);

        cancel = findViewById(R.id.cancel);
        select_draft = findViewById(R.id.select_draft);
        progress = findViewById(R.id.progress);
        draft_linear = findViewById(R.id.draft_linear);
        view_divider = findViewById(R.id.view_divider);

        // A missing or empty extra keeps the default "", which matches neither "1" nor "2" in
        // onItemClick.
        if (getIntent().getStringExtra("editcontent") != null && !getIntent().getStringExtra("editcontent").equalsIgnoreCase("")) {
            editcontent = getIntent().getStringExtra("editcontent");
        }

        // Only a true extra changes the static flag; a false one leaves it as finish() last reset
        // it.
        if (getIntent().getBooleanExtra("savedraft", false))
            savedraft = getIntent().getBooleanExtra("savedraft", false);

        if (getIntent().getBooleanExtra("replysavedraft", false))
            replysavedraft = getIntent().getBooleanExtra("replysavedraft", false);

        if (getIntent().getStringExtra("mail_msg") != null && !getIntent().getStringExtra("mail_msg").equals(""))
            mail_msg = getIntent().getStringExtra("mail_msg");

        // Load the saved drafts
        callDraftService();
        // The list request is delayed, so the selection panel appears before any drafts do. Each
        // mode also arms a one-shot item flag that turns the next draft tap into a save; save mode
        // wins if both extras are true.
        if (savedraft) {
            savedraftitem = true;
            view_divider.setVisibility(View.GONE);
            select_draft.setVisibility(View.VISIBLE);
        } else if (replysavedraft) {
            replysavedraftitem = true;
            view_divider.setVisibility(View.GONE);
            select_draft.setVisibility(View.VISIBLE);
        }

        cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The cancel view is the only view given this listener.
        finish();
    }

    @Override
    public void finish() {
        // Every finish returns the static flags to view mode, so the next launch starts clean
        // unless its extras set them again, and it marks is_draft_saved true whatever the outcome.
        super.finish();
        savedraft = false;
        savedraftitem = false;
        replysavedraft = false;
        replysavedraftitem = false;
        AppState.getInstance().is_draft_saved = true;
    }

    @Override
    protected void onDestroy() {
        if (mListener == this)
            mListener = null;
        super.onDestroy();
    }

    private void callDraftService() {
        // The spinner stays and the list stays hidden until a 1313 success or an error callback
        // changes them.
        progress.setVisibility(View.VISIBLE);
        draft_linear.setVisibility(View.GONE);
        // The Handler is created here on the thread that called this method and runs the block
        // after 1000 ms.
        new Handler().postDelayed(new BMThread() {
            @Override
            public void run() {
                // appendMemberId writes into the builder using "~", and the app version code is
                // appended after it to form the token argument.
                StringBuilder tokenBuilder = new StringBuilder();
                RequestUrlHelper.appendMemberId(tokenBuilder, "~");
                Call<DraftInfoResponse> draftinfocall = RetroApiCall.draftinfocount(tokenBuilder.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder()
                                .buildUrl("draftcount", new String[]{AppState.getInstance().getMemberMatriID(),""})));
                // Service id 1313 routes the reply to the matching case in onReceiveResult.
                ApiClient.getInstance().enqueueRequest(draftinfocall, mListener, 1313);
            }
        }, 1000);
    }

    private void callSaveDraftService(final int DraftID) {
        progress.setVisibility(View.VISIBLE);
        draft_linear.setVisibility(View.GONE);
        new Handler().postDelayed(new BMThread() {
            @Override
            public void run() {
                StringBuilder tokenBuilder = new StringBuilder();
                RequestUrlHelper.appendMemberId(tokenBuilder, "~");
                Call<DraftInfoResponse> draftinfocall = RetroApiCall.draftinfosave(tokenBuilder.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder()
                                .buildUrl("savedraft", new String[]{String.valueOf(DraftID), mail_msg,"0"})));
                ApiClient.getInstance().enqueueRequest(draftinfocall, mListener, 1314);
            }
        }, 1000);
    }

    @Override
    public void onReceiveResult(int serviceid, Response result, String compressionType) {
        if(result != null) {
            try {
                // One parse serves all service ids; any exception here or in the cases below is
                // logged through exe_track and goes no further.
                DraftInfoResponse jsondata = ApiClient.getInstance().parseResponse(result, DraftInfoResponse.class);
                switch (serviceid) {
                    case 1313:
                        if (jsondata.RESPONSECODE == 1 && jsondata.ERRCODE == 0) {
                            progress.setVisibility(View.GONE);
                            draft_linear.setVisibility(View.VISIBLE);
                            if (jsondata.VIEWDRAFT != null) {
                                // At most three drafts are shown
                                int listSize = jsondata.VIEWDRAFT.size();
                                // Example: five drafts returned gives listSize 3, so items 0 to 2
                                // are appended to the shared list that onResume emptied.
                                if (jsondata.VIEWDRAFT.size() > 3) {
                                    listSize = 3;
                                }
                                for (int i = 0; i < listSize; i++) {
                                    AppState.getInstance().draftbasiclist.add(jsondata.VIEWDRAFT.get(i));
                                }
                            }
                            // A fresh adapter is built on each success; with no drafts added, it
                            // shows its single "no data" row.
                            adapter = new DraftAdapter(CustomListView);
                            adapter.setOnitemclicklistner(this);
                            list.setAdapter(adapter);
                        }
                        break;
                    case 1314:
                        progress.setVisibility(View.GONE);
                        // The result is set before finish() so the calling activity receives code
                        // 3.
                        setResult(3);
                        finish();
                        if (jsondata.RESPONSECODE == 1 && jsondata.ERRCODE == 0) {
                            Toast.makeText(getApplicationContext(), Constants.fromAppHtml(jsondata.ERRORMSG),Toast.LENGTH_LONG).show();
                            // The variable is compared with its own name as text; when it holds
                            // that value the event uses the post-interest category, and it is
                            // emptied so later saves use the other branches.
                            if(GAVariables.POST_EI_SEND_INTREST.equalsIgnoreCase("POST_EI_SEND_INTREST")){
                                AnalyticsManager.sendEvent("PM", "PST-After-SHT-EI/"+ SearchResultFragment.currentScreen,"Save");
                                GAVariables.POST_EI_SEND_INTREST = ""; // resetting once done with Draft Save in Post EOI Flow
                            }else if (AppState.screenname.contains("DiscoverinVP")){
                                AnalyticsManager.sendEvent("PM", AppState.screenname,"Save");
                            }else {
                                AnalyticsManager.sendEvent("PM", SearchResultFragment.currentScreen,"Save");
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), Constants.fromAppHtml(jsondata.ERRORMSG),Toast.LENGTH_LONG).show();
                        }
                        break;
                    case 1315:
                        progress.setVisibility(View.GONE);
                        finish();
                        if (jsondata.RESPONSECODE == 1 && jsondata.ERRCODE == 0) {
                            Toast.makeText(getApplicationContext(), Constants.fromAppHtml(jsondata.ERRORMSG),Toast.LENGTH_LONG).show();
                            // The in-memory count drops by one and is then written to
                            // PreferenceStore under "draftcount".
                            AppState.getInstance().draftcount = AppState.getInstance().draftcount - 1;
                            new PreferenceStore().putInt("draftcount", AppState.getInstance().draftcount);
                        } else {
                            Toast.makeText(getApplicationContext(), Constants.fromAppHtml(jsondata.ERRORMSG),Toast.LENGTH_LONG).show();
                        }
                        break;
                }
            } catch (Exception e) {
                exe_track.TrackLog(e);
            }
        }
    }

    @Override
    public void onPause() {
        // Nothing in this class sets the flag back to false, so onResume clears the shared lists
        // only on the first resume after creation.
        isPaused = true;
        super.onPause();
    }

    @Override
    public void onReceiveError(int errorCode, String errorMessage) {
        // Hiding the spinner and showing the list area keeps the screen usable after a failed
        // request.
        progress.setVisibility(View.GONE);
        draft_linear.setVisibility(View.VISIBLE);
        // errorMessage is only the error code ("1", "2" or "3"), so a fixed message is shown.
        Config.getInstance().showToast(this, R.string.error116);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume this runs before the delayed 1313 reply, so drafts from an earlier
        // visit are cleared before new ones are added.
        if (!isPaused) {
            if (AppState.getInstance().draftbasiclist != null)
                AppState.getInstance().draftbasiclist.clear();

            if (AppState.getInstance().defaultdraftbasiclist != null)
                AppState.getInstance().defaultdraftbasiclist.clear();
        }
    }

    @Override
    public void onItemClick(int position) {
        // DRAFTID arrives as text; a non-numeric value makes parseInt throw NumberFormatException.
        int draft_id = Integer.parseInt(AppState.getInstance().draftbasiclist.get(position).DRAFTID);
        // The armed flag is cleared right after the save request is queued, so a further tap
        // before the reply takes the else branch and finishes.
        if (savedraftitem) {
            callSaveDraftService(draft_id);
            savedraftitem = false;
        } else if (replysavedraftitem) {
            callSaveDraftService(draft_id);
            replysavedraftitem = false;
        } else {
            finish();
        }
        // This still runs after finish(), because finish() does not end the method; every tap
        // records the chosen content.
        AppState.getInstance().DraftSelected = AppState.getInstance().draftbasiclist.get(position).DRAFTCONTENT;
        // Any editcontent other than "1" or "2" leaves both overwrite and selecteddraft unchanged.
        if (editcontent.equals("1")) {
            AppState.getInstance().overwrite = true;
        } else if (editcontent.equals("2")) {
            AppState.getInstance().selecteddraft = true;
        }
    }
}
