/*
 * Shows a bottom panel listing pending requests that can be accepted in bulk, with every eligible
 * profile selected in advance. onCreate reads the request type, source and detail code from the
 * intent, shows a progress dialog and calls checkBulkRequestAccept. That method picks a title and
 * filter type and enqueues inbox request 1322, or finishes at once when no filter type applies.
 * onReceiveResult fills the list and slides the panel up, or finishes when nothing qualifies. The
 * notify button sends the selected ids through callAPI as request 1324 and closes the panel, whose
 * closing animation sets the caller's result through checkNextAction and then finishes.
 */
package com.seldenor.home;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import Util.LinearlayoutManager;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.BundleUtil;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.modifiedunified.BulkRequestAdapter;

import api.ApiFactory;

import app.response.CommunicationInboxResponse;
import app.response.StatusResponse;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class BulkAcceptActivity extends Activity implements ResultCallback{

    private LinearlayoutManager mLayoutManager;
    private ProgressDialog pd;
    private Context mContext;
    private Animation animation;
    /**
     * Filled only in onReceiveResult from the 1322 response, and every record added there is
     * marked selected.
     */
    private ArrayList<CommunicationInboxResponse.InboxRecord> UnifiedDataset;
    private BulkRequestAdapter mAdapter;
    private LinearLayout bulkscreen_layout;
    private TextView bulk_request_close, bulk_request_notify, bulk_request_title, bulk_request_content;
    private RecyclerView bulk_request_listview;
    /**
     * requestSce picks the filter type, fromSource decides which result is set on exit, reqDetail
     * is the detail code used for the title and in both API calls, and reqTitle is an optional
     * title prefix.
     */
    private String requestSce, fromSource, reqDetail, reqTitle;
    /**
     * Incremented each time the panel slides up and reset to 1 when it starts closing.
     */
    private int onscroll = 1;
    /**
     * Defaults to empty, so the 1322 call gets a non-null string even without the intent extra.
     */
    private String FullFillMent = "";
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Both enqueued calls report back to this activity's onReceiveResult and onReceiveError.
     */
    private ResultCallback mListener = this;

    /**
     * Keeps "Information" only when reqTitle is empty, requestSce is neither photo nor horo, and
     * reqDetail matches no case in checkBulkRequestAccept. The value fills both the panel title
     * and the lower-cased noun in the content text.
     */
    private String Title = "Information";
    private ArrayList<String> selectIds;

    @Override
    public void onBackPressed() {
        // Dismisses the progress dialog, which may still be showing while the inbox request is
        // pending.
        pd.cancel();
        // When the panel is visible, back plays the closing animation, which itself sets the
        // result and finishes. Otherwise the result is set here, before the default back handling
        // and a slide-down exit transition.
        if (bulkscreen_layout.getVisibility() == View.VISIBLE) {
            closeBulkRequestup();
        } else {
            checkNextAction();
            super.onBackPressed();
            overridePendingTransition(0, R.anim.slide_down);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView; the transparent background and
        // bottom gravity then make the window sit as a panel at the foot of the screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bulk_accept_layout);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
        mContext = this;

        requestSce = getIntent().getStringExtra("reqType");
        fromSource = getIntent().getStringExtra("FromSource");
        reqDetail = getIntent().getStringExtra("reqDetail");
        reqTitle = getIntent().getStringExtra("reqTitle");

        if (getIntent().getStringExtra("FullFillMent") != null) {
            FullFillMent = getIntent().getStringExtra("FullFillMent");
        }

        pd = new ProgressDialog(this);
        pd.setMessage("loading");
        // Zero dim keeps the screen behind fully visible while loading, and the dialog cannot be
        // dismissed by tapping outside it.
        pd.getWindow().getAttributes().dimAmount = 0.0f;
        pd.setCanceledOnTouchOutside(false);
        pd.show();

        UnifiedDataset = new ArrayList<>();
        UnifiedDataset.clear();
        mAdapter = new BulkRequestAdapter(UnifiedDataset, this);
        bulkscreen_layout = (LinearLayout) findViewById(R.id.bulkscreen_layout);
        bulk_request_listview = (RecyclerView) findViewById(R.id.bulk_request_listview);

        mLayoutManager = new LinearlayoutManager(BmAppstate.getInstance().getContext());
        mLayoutManager.setItemPrefetchEnabled(true);
        mLayoutManager.setInitialPrefetchItemCount(4);

        bulk_request_close = (TextView) findViewById(R.id.bulk_request_close);
        bulk_request_notify = (TextView) findViewById(R.id.bulk_request_notify);
        bulk_request_title = (TextView) findViewById(R.id.bulk_request_title);
        bulk_request_content = (TextView) findViewById(R.id.bulk_request_content);

        bulk_request_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeBulkRequestup();
            }
        });

        bulk_request_notify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ids come from the adapter's selection; ids A and B are joined as "A~B~",
                // trailing separator included.
                selectIds = mAdapter.getSelectedMatriIds();
                if (selectIds.size() > 0) {
                    StringBuilder FullSelectIds = new StringBuilder();
                    for (String id : selectIds) {
                        FullSelectIds.append(id).append("~");
                    }
                    callAPI(FullSelectIds.toString());
                    // The panel starts closing straight after the call is enqueued, without
                    // waiting for the 1324 reply.
                    closeBulkRequestup();
                } else
                    Config.getInstance().toast(mContext, R.string.bulk_accept_toast);
            }
        });

        // Enqueues the inbox request before the RecyclerView gets its layout manager and adapter;
        // the list starts empty and is filled in onReceiveResult.
        checkBulkRequestAccept();

        bulk_request_listview.setLayoutManager(mLayoutManager);
        bulk_request_listview.setItemAnimator(new DefaultItemAnimator());
        bulk_request_listview.setAdapter(mAdapter);
    }

    /**
     * Sends the joined receiver ids together with the reqDetail code as request 1324. The URL
     * prefix is built by RequestUrlHelper.appendMemberId with "~", followed by the app version
     * code.
     */
    private void callAPI(String selectIds) {
        Bundle refinebundle = BundleUtil.createBundle("RECEIVERID", selectIds);
        String reqType = reqDetail;
        refinebundle.putString("REQTYPE", reqType);
        StringBuilder urlPrefix = new StringBuilder();
        RequestUrlHelper.appendMemberId(urlPrefix, "~");
        Call<StatusResponse> call = RetroApiCall.bulkRequestAcceptAPI(urlPrefix.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1324, new String[]{selectIds,reqDetail})));
        ApiClient.getInstance().enqueueRequest(call, mListener, 1324);
    }

    private void checkNextAction() {
        // An EditProfile caller gets RESULT_OK, a MailBox caller gets 111, and any other source
        // gets no result set.
        if (fromSource.equals("EditProfile")) {
            setResult(RESULT_OK);
        } else if (fromSource.equals("MailBox")) {
            setResult(111);
        }
    }

    /**
     * Title is set in three passes, each overriding the last: reqTitle, then requestSce, then the
     * reqDetail switch. For example, reqTitle "Family", requestSce "other" and reqDetail "128"
     * give the title "Family Detail" and the filter type "13".
     */
    private void checkBulkRequestAccept() {

        String filterType = "";

        if ((reqTitle != null) && !reqTitle.equals("")) {
            Title = reqTitle + " Details";
        }

        // requestSce alone chooses the filter type: photo gives 11, horo gives 12 and other gives
        // 13; any other value, null included, leaves it empty.
        if ((requestSce != null) && requestSce.equals("photo")) {
            Title = "Photo";
            filterType = "11";
        }
        else if ((requestSce != null) && requestSce.equals("horo")) {
            Title = "Horoscope";
            filterType = "12";
        }
        else if ((requestSce != null) && requestSce.equals("other")) {
            filterType = "13";
        }

        // Codes not listed here keep the title from the earlier passes.
        if (reqDetail != null) {
            switch (reqDetail) {
                case "100":
                    Title = "Star Detail";
                    break;
                case "104":
                    Title = "Raasi Detail";
                    break;
                case "105":
                    Title = "Zodiac Detail";
                    break;
                case "108":
                    Title = "Institution Detail";
                    break;
                case "112":
                    Title = "Education Detail";
                    break;
                case "116":
                    Title = "Occupation Detail";
                    break;
                case "120":
                    Title = "Income Detail";
                    break;
                case "48":
                    Title = "Photo";
                    break;
                case "60":
                    Title = "Horoscope";
                    break;
                case "84":
                    Title = "Eating Habits";
                    break;
                case "88":
                    Title = "Drinking Habits";
                    break;
                case "92":
                    Title = "Smoking Habits";
                    break;
                case "119":
                    Title = "Organization Detail";
                    break;
                case "96":
                    Title = "Gothram Detail";
                    break;
                case "124":
                    Title = "Ancestral Detail";
                    break;
                case "128":
                    Title = "Family Detail";
                    break;
                case "129":
                    Title = "Weight";
                    break;
                case "130":
                    Title = "Body Type";
                    break;
                case "131":
                    Title = "Complexion";
                    break;
                case "132":
                    Title = "Siblings";
                    break;

            }
        }

        // Without a filter type there is nothing to load, so the else branch dismisses the dialog
        // and finishes with no result set.
        if (!filterType.equals("")) {
            bulk_request_title.setText(String.format(getResources().getString(R.string.bulk_accept_title), Title));

            Bundle pendingBundle = new Bundle();
            pendingBundle.putString("LISTTYPE", String.valueOf(1));
            pendingBundle.putString("FILTERTYPE", filterType);
            pendingBundle.putString("TABTYPE", String.valueOf(16));
            pendingBundle.putString("BULKREADTYPE", "23~24");
            pendingBundle.putString("Starlimit", "0");
            pendingBundle.putString("Endlimit", "100");
            pendingBundle.putString("FULLFILLMENT", FullFillMent);
            pendingBundle.putString("REQUESTTYPE", reqDetail);
            StringBuilder urlPrefix = new StringBuilder();
            RequestUrlHelper.appendMemberId(urlPrefix, "~");
            // The buildUrl array carries, in this order, list type 1, tab 16, the filter type,
            // "23~24", limits "0" and "100", reqDetail and FullFillMent; the reply arrives in
            // onReceiveResult as code 1322.
            Call<CommunicationInboxResponse> call = RetroApiCall.pendingBulkAcceptAPI(urlPrefix.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1322, new String[]{String.valueOf(1), String.valueOf(16), filterType, "23~24", "0", "100", reqDetail, FullFillMent})));
            ApiClient.getInstance().enqueueRequest(call, mListener, 1322);
        } else {
            pd.cancel();
            finish();
        }
    }

    /**
     * Slides the panel down over 600 ms. Only when the animation ends is the layout hidden, the
     * result set and the activity finished, so the exit waits for the animation.
     */
    private void closeBulkRequestup() {
        animation = null;
        animation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
        animation.setDuration(600);
        bulkscreen_layout.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bulkscreen_layout.setVisibility(View.GONE);
                bulkscreen_layout.clearAnimation();
                checkNextAction();
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        onscroll = 1;
    }

    /**
     * Makes the panel visible with a 600 ms slide-up; it is called only after at least one
     * eligible record has been added.
     */
    private void viewBulkRequestup() {
        animation = null;
        animation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        animation.setDuration(600);
        bulkscreen_layout.startAnimation(animation);
        bulkscreen_layout.setVisibility(View.VISIBLE);
        onscroll++;
    }

    @Override
    public void onReceiveResult(int resultCode, Response response, String requestMessage) {
        // A null response, or any request code other than 1322, is ignored.
        if (null != response) {
            if (resultCode == 1322) {
                try {
                    CommunicationInboxResponse UnifiedProfile = ApiClient.getInstance().parseResponse(response,CommunicationInboxResponse.class);
                    pd.cancel();
                    if (UnifiedProfile.RESPONSECODE == 1 && UnifiedProfile.ERRCODE == 0) {
                        if (UnifiedProfile.TOTALREC > 0) {
                            int unifiedTotalCount = 0;
                            for (CommunicationInboxResponse.InboxRecord Profile_Data : UnifiedProfile.RECORDLIST) {
                                // Records already in the list are skipped; the others are kept
                                // only when PROFILESTATUS is 0 and BLOCKED is not "Y".
                                if (!UnifiedDataset.contains(Profile_Data)) {
                                    if (Profile_Data.PROFILE.PROFILESTATUS == 0 && !Profile_Data.PROFILE.BLOCKED.equals("Y")) {
                                        UnifiedDataset.add(Profile_Data);
                                        // The list starts empty, so the record just added sits at
                                        // index unifiedTotalCount. It is marked selected and its
                                        // MATRIID is added to the adapter's static
                                        // selectedMatriIds.
                                        UnifiedDataset.get(unifiedTotalCount).setSelected(true);
                                        BulkRequestAdapter.selectedMatriIds.add(Profile_Data.PROFILE.MATRIID);
                                        unifiedTotalCount++;
                                    }
                                }
                            }
                            mAdapter.notifyDataSetChanged();
                            if (unifiedTotalCount > 0) {
                                String plural = "";
                                String have_Has = "has";
                                // The pronoun is the opposite of the member's gender: "her" for
                                // "M", otherwise "him". A count of 1 gives "", "has" and that
                                // pronoun; a count of 3 gives "s", "have" and "them", along with
                                // "3" and the lower-cased title.
                                String hisHer = (AppState.getInstance().getMemberGender().equals("M")) ? "her" : "him";
                                if (unifiedTotalCount > 1) {
                                    plural = "s";
                                    have_Has = "have";
                                    hisHer = "them";
                                }
                                bulk_request_content.setText(String.format(getResources().getString(R.string.bulk_accept_content), String.valueOf(unifiedTotalCount).toString(), plural, have_Has, Title.toLowerCase(), hisHer));
                                viewBulkRequestup();
                            } else {
                                // No eligible record was added, so the result is set and the
                                // activity finishes without showing the panel.
                                checkNextAction();
                                finish();
                            }
                        } else {
                            checkNextAction();
                            finish();
                        }
                    }
                } catch (Exception e) {
                    // Any exception while parsing or reading fields, such as a null PROFILE,
                    // dismisses the dialog, sets the result and finishes.
                    pd.cancel();
                    checkNextAction();
                    finish();
                }
            }
        }
    }

    @Override
    public void onReceiveError(int requestcode, String requestMessage) {

    }
}
