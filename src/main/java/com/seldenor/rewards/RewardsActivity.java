/*
 * Shows the member's reward offers and availed offers. onCreate requests the reward details, and
 * onReceiveResult parses the reply, animates the point total and builds a two-row adapter through
 * setupAdapter. A reply carrying a non-empty MESSAGE instead opens RewardsPopupActivity after 500
 * ms. onActivityResult handles what that popup and the offer detail screen return: it reopens the
 * popup, reloads with openAvailedVoucher set so the availed offer's voucher opens, or, after
 * request 1111, reloads with the payment transaction reference and status. Request code 1417 is
 * shared by the API call and the popup activity, and onResume and onPause start and stop the
 * adapter's offer expiry timer.
 */
package com.seldenor.rewards;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseActivityNew;

import api.ApiFactory;

import net.ResultCallback;

import params.ApiParamBuilder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import app.response.RewardsResponse;

import payment.PaymentConfig;

import com.google.gson.Gson;

import prefs.PreferenceStore;

public class RewardsActivity extends BaseActivityNew implements View.OnClickListener, ResultCallback {


    /**
     * Slot tags given to SnapHelp; RewardsAdapter compares a row's slot against SLOT_EMPTY,
     * ignoring case, to pick the empty-slot layout.
     */
    public static final String SLOT_EMPTY = "SLOT_EMPTY";
    public static final String SLOT_1 = "SLOT1";
    public static final String SLOT_2 = "SLOT2";
    /**
     * Popup payload JSON read in onActivityResult; when the returned Intent is null it keeps its
     * previous value, and that earlier payload is parsed again.
     */
    private String Result;

    private LinearLayout reward_error_screen;

    private TextView reward_reload_btn;

    private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
    /**
     * Passed with request code 1417 to ApiClient.enqueueRequest; onReceiveResult acts only on that
     * code.
     */
    private ResultCallback mListener = this;


    private RecyclerView mRecyclerView;
    private ImageView backarrowimg;
    private TextView toolbar_title;

    private RewardsAdapter rewardsAdapter;
    /**
     * Both lists are replaced with new empty lists on each reply before being refilled, so
     * setupAdapter sees only the latest response.
     */
    private ArrayList<RewardsResponse.RewardItem> rewardsOfferArrayList = new ArrayList<>();
    private ArrayList<RewardsResponse.AvailedOffer> rewardsAvailedArrayList = new ArrayList<>();
    /**
     * Taken from the BACKPRESSED extra of a popup result with resultCode 2; a value of 1 keeps the
     * voucher screen from opening after the reload.
     */
    private int backpressed = 0;

    private ProgressDialog progress;

    private TextView rewards_tot_points;
    /**
     * animDigitsUpInt is the span of the count-up: the animation starts 500 below the total, or at
     * 0 for totals under 500.
     */
    private int animStartRangeInt, animEndRangeInt, animDigitsUpInt = 500;
    private RelativeLayout rewards_points_lay;
    private RelativeLayout no_reward_found;
    /**
     * Static, so the id outlives a single instance of this activity; set from the popup's REWARDID
     * and matched against availed offers after the reload.
     */
    private static int availed_reward_id = 0;
    /**
     * Becomes true once a points deduction has been animated on the popup path and is never reset,
     * so later successful replies skip the count-up and the deducted figure stays on screen.
     */
    private boolean showanimation = false;

    /**
     * Set only on the resultCode 2 path just before the reload, and reset by the next successful
     * reply that finds an existing adapter.
     */
    private boolean openAvailedVoucher = false;

    private Bundle bundle_data;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constants.disableScreenshot(this);
        setContentView(R.layout.activity_rewards);
        rewards_tot_points = (TextView)findViewById(R.id.rewards_tot_points);
        toolbar_title = (TextView)findViewById(com.seldenor.R.id.toolbar_title);
        rewards_points_lay = (RelativeLayout) findViewById(R.id.rewards_points_lay);
        no_reward_found = (RelativeLayout) findViewById(R.id.no_reward_found);
        reward_error_screen = (LinearLayout) findViewById(R.id.reward_error_screen);
        reward_reload_btn = (TextView) findViewById(R.id.reward_reload_btn);

        backarrowimg = (ImageView)findViewById(com.seldenor.R.id.backarrowimg);
        backarrowimg.setOnClickListener(this);
        reward_reload_btn.setOnClickListener(this);

        toolbar_title.setVisibility(View.VISIBLE);
        toolbar_title.setText(getResources().getString(R.string.rewards_title));

        // Lets the layout draw behind a transparent status bar.
        statusbartransparent();
        mRecyclerView = findViewById(R.id.rewards_recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        progress = new ProgressDialog(this);
        // First fetch; the list stays empty until onReceiveResult builds the adapter.
        callrewarddetails();

        PreferenceStore mPreference = new PreferenceStore();
        mPreference.putValue("REWARDSVISITED", 1);
        AnalyticsManager.sendScreenViewFA(this, "matrimonyrewards");

    }


    /**
     * Sends the reward detail request with no extra params. The progress dialog is shown
     * non-cancelable and is dismissed in onReceiveResult or onReceiveError. The key joins the
     * member id and app version code with '~'; for example, id X and version 120 give "X~120".
     */
    private void callrewarddetails() {

        try {
            // Offline, this returns silently: neither the progress dialog nor the error screen
            // appears.
            if (!Config.getInstance().isNetworkAvailable()) {
                return;
            }
            if (progress != null) {
                progress.setMessage(getString(R.string.app_loading));
                progress.show();
                progress.setCancelable(false);
            }
            String code = AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE;

            Call<RewardsResponse> call = RetroApiCall.getRewardDetail(code, new ApiParamBuilder()
                    .buildParams("REWARDS_DETAIL", new String[0]));
            ApiClient.getInstance().enqueueRequest(call, mListener, 1417);
            ((ArrayList) ApiClient.pendingCalls).add(call);
        } catch (Exception e) {
            return;
        }
    }


    @Override
    public void onClick(View v) {
        try {

            int id = v.getId();
            if (id == com.seldenor.R.id.backarrowimg) {

                    finish();
                    overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);

            } else if (id == R.id.reward_reload_btn) {
                // Reload button on the error screen; onReceiveResult hides that screen again when
                // a reply arrives.
                callrewarddetails();
            }
        } catch (Exception e) {
            return;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Same left-slide transition as the toolbar back arrow.
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }

    /**
     * Sets or clears the given bits in the window's flags and writes the attributes back. With on
     * false, flags &= ~bits clears only those bits and leaves the rest as they were.
     */
    private static void setWindowFlag(Activity activity, final int bits, boolean on) {
        try {
            Window win = activity.getWindow();
            WindowManager.LayoutParams winParams = win.getAttributes();
            if (on) {
                winParams.flags |= bits;
            } else {
                winParams.flags &= ~bits;
            }
            win.setAttributes(winParams);
        } catch (Exception ignored) {
        }
    }

    /**
     * Layout-fullscreen and stable flags let content extend under the status bar; the
     * translucent-status flag is cleared and the bar colour made transparent.
     */
    private void statusbartransparent() {
        try {

            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            setWindowFlag(this, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, false);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } catch (Exception e) {
        }

    }

   /**
    * Builds a new adapter on every call, always with exactly two rows. Row 1 holds the offers and
    * row 2 the availed offers; an empty list gives an empty-slot row instead. This method shows
    * no_reward_found when both lists are empty and hides it otherwise.
    */
   private void setupAdapter() {

        try {
            List rewardslist = rewardsOfferArrayList;
            List availedlist = rewardsAvailedArrayList;

            rewardsAdapter = new RewardsAdapter(this);

            if (rewardslist.size() > 0) {
                // List type 1 or 2 tells RewardsAdapter which SnapHelp list to read; empty slots
                // pass a null list.
                rewardsAdapter.addSnap(new SnapHelp(Gravity.START, "", SLOT_1, rewardslist, 1));
            } else {
                rewardsAdapter.addSnap(new SnapHelp(Gravity.START, "", SLOT_EMPTY, null, 1));
            }
            if (availedlist.size() > 0) {
                rewardsAdapter.addSnap(new SnapHelp(Gravity.START, "Availed Offers", SLOT_2, availedlist, 2));
            } else {
                rewardsAdapter.addSnap(new SnapHelp(Gravity.START, "", SLOT_EMPTY, null, 2));
            }
            mRecyclerView.setAdapter(rewardsAdapter);

            if (rewardslist.size() == 0 && availedlist.size() ==0)
            {
                no_reward_found.setVisibility(View.VISIBLE);
            } else {
                no_reward_found.setVisibility(View.GONE);
            }

        }catch (Exception e) {

        }

    }

    @Override
    public void onReceiveResult( int requestCode, Response mResponse, String message) {

        // A null response is dropped without dismissing the progress dialog, which stays up.
        if (mResponse == null) {
            return;
        }

        if (requestCode == 1417) {

            try {

                    // Dismissed before parsing, so an exception further down leaves neither the
                    // dialog nor the error screen showing.
                    progress.dismiss();
                    reward_error_screen.setVisibility(View.GONE);
                RewardsResponse rewardsDetailResponse = ApiClient.getInstance().parseResponse(mResponse, RewardsResponse.class);

                rewardsOfferArrayList = new ArrayList<>();
                rewardsAvailedArrayList = new ArrayList<>();

                // Three outcomes. Code 1, error 0 and a null MESSAGE is a normal listing. Code 1,
                // error 0 and a non-empty MESSAGE opens the popup. Anything else, including an
                // empty MESSAGE string, shows no_reward_found.
                if (rewardsDetailResponse.RESPONSECODE == 1 && rewardsDetailResponse.ERRCODE == 0 && rewardsDetailResponse.MESSAGE ==null) {

                    if (rewardsDetailResponse.REWARDS != null && rewardsDetailResponse.REWARDS.size() > 0) {
                        rewardsOfferArrayList.addAll(rewardsDetailResponse.REWARDS);
                    }

                    if (rewardsDetailResponse.AVAILEDOFFERS != null && rewardsDetailResponse.AVAILEDOFFERS.size() > 0) {
                        rewardsAvailedArrayList.addAll(rewardsDetailResponse.AVAILEDOFFERS);
                    }

                    // REWARDSPOINTS arrives as a string; a non-numeric value throws here, so the
                    // adapter is not built and the catch below runs.
                    int totalpoints = Integer.parseInt(rewardsDetailResponse.REWARDSPOINTS);
                    // Kept so the popup path can subtract AvailingRewardPoints from it.
                    AppState.getInstance().TotalRewardPoints = totalpoints;
                    if (!showanimation)
                        showrewardpointsanimation(totalpoints);

                    // A non-null adapter means this is a reload; after an offer is availed in the
                    // popup, the voucher for that offer is opened as well.
                    if (rewardsAdapter == null) {

                        setupAdapter();
                    } else {
                        setupAdapter();
                        rewardsAdapter.notifyDataSetChanged();

                        // Copied and cleared before use, so a failure in the lookup below cannot
                        // leave the flag set for the next reload.
                        boolean openVoucher = openAvailedVoucher;
                        openAvailedVoucher = false;
                        if (backpressed != 1 && openVoucher) {
                            // Falls back to position 0 when no REWARDID matches. Because the loop
                            // never breaks, the last duplicate wins: ids 7, 9, 7 with
                            // availed_reward_id 7 give position 2.
                            int position = 0;
                            for (int i = 0; i < rewardsAvailedArrayList.size(); i++) {
                                if (Integer.parseInt(rewardsAvailedArrayList.get(i).REWARDID) == availed_reward_id)
                                    position = i;
                            }
                            showvoucherdetails(position, rewardsAvailedArrayList);
                        }

                    }

                }  else if ((rewardsDetailResponse.RESPONSECODE == 1 && rewardsDetailResponse.ERRCODE == 0)&&(rewardsDetailResponse.MESSAGE !=null && !rewardsDetailResponse.MESSAGE.equals(""))) {

                    // The deducted total is animated only while AvailingRewardPoints is positive.
                    // For example, 1200 total and 300 availing shows 900, counted up from 400.
                    if (AppState.getInstance().AvailingRewardPoints > 0) {
                        showanimation = true;
                        int totalpoints = AppState.getInstance().TotalRewardPoints - AppState.getInstance().AvailingRewardPoints;
                        showrewardpointsanimation(totalpoints);
                    }

                    // The parsed response is re-serialised into a bundle under REWARDRESPONSEDATA
                    // / APIResults, the same keys onActivityResult reads back.
                    String response = ApiClient.getInstance().buildGson().toJson(rewardsDetailResponse);
                    final Intent reward_popup_activity = new Intent(this, RewardsPopupActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putString("APIResults", response);
                    reward_popup_activity.putExtra("REWARDRESPONSEDATA", mBundle);


                    // Posted 500 ms later on a Handler bound to the current thread's looper, with
                    // request code 1417 so its result reaches onActivityResult.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            startActivityForResult(reward_popup_activity, 1417);
                        }
                    }, 500);

                }
                else    {
                    // The adapter is not rebuilt here, so rows from an earlier successful reply
                    // stay in the list behind this view.
                    no_reward_found.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                if (progress != null)
                    progress.dismiss();
                e.printStackTrace();
            }

        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        try {
           // resultCode 1: if the returned payload still carries a message, the popup is opened
           // again after the same 500 ms delay, with the deduction animated again.
           if (requestCode == 1417 && resultCode == 1) {
                if (data != null) {
                    bundle_data = data.getBundleExtra("REWARDRESPONSEDATA");
                    Result = bundle_data.getString("APIResults");
                }
                if (Result != null) {
                    RewardsResponse rewardsDetailResponse = ApiClient.getInstance().buildGson().fromJson(Result, RewardsResponse.class);

                    // A payload without a message does nothing, and the current rows stay.
                    if (rewardsDetailResponse.RESPONSECODE == 1 && rewardsDetailResponse.ERRCODE == 0) {

                        if (rewardsDetailResponse.MESSAGE != null && !rewardsDetailResponse.MESSAGE.equals("")) {

                            if (AppState.getInstance().AvailingRewardPoints > 0) {
                                showanimation = true;
                                int totalpoints = AppState.getInstance().TotalRewardPoints - AppState.getInstance().AvailingRewardPoints;
                                showrewardpointsanimation(totalpoints);
                            }

                            String response = ApiClient.getInstance().buildGson().toJson(rewardsDetailResponse);
                            final Intent reward_popup_activity = new Intent(this, RewardsPopupActivity.class);
                            Bundle mBundle = new Bundle();
                            mBundle.putString("APIResults", response);
                            reward_popup_activity.putExtra("REWARDRESPONSEDATA", mBundle);


                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    startActivityForResult(reward_popup_activity, 1417);
                                }
                            }, 500);

                        }
                    }


                }
            } else if (requestCode == 1417 && resultCode == 2) {

                // resultCode 2: an offer was availed in the popup. BACKPRESSED must hold an
                // integer string; otherwise parsing throws and the reload below is skipped.
                if (data != null) {
                    bundle_data = data.getBundleExtra("REWARDRESPONSEDATA");
                    Result = bundle_data.getString("APIResults");
                    backpressed = Integer.parseInt(data.getStringExtra("BACKPRESSED"));
                }
                if (Result != null) {
                    RewardsResponse rewardsDetailResponse = ApiClient.getInstance().buildGson().fromJson(Result, RewardsResponse.class);
                    // The id and openAvailedVoucher tell the next successful reply, which finds an
                    // existing adapter, to open this offer's voucher.
                    availed_reward_id = Integer.parseInt(rewardsDetailResponse.REWARDID);
                    openAvailedVoucher = true;
                    callrewarddetails();
                }

            } else if (requestCode == 1111 && resultCode == 1) {
                AppState.getInstance().Rewards_Txn_Status = false;
                if (!Config.getInstance().isNetworkAvailable()) {
                    return;
                }
                if (progress != null) {
                    progress.setMessage(getString(R.string.app_loading));
                    progress.show();
                    progress.setCancelable(false);
                }
                String code = AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE;

                Call<RewardsResponse> call = RetroApiCall.getRewardDetail(code, new ApiParamBuilder()
                        .buildParams("REWARDS_DETAIL", new String[]{String.valueOf(PaymentConfig.txnReference), String.valueOf(PaymentConfig.txnStatus)}));
                ApiClient.getInstance().enqueueRequest(call, mListener, 1417);
                ((ArrayList) ApiClient.pendingCalls).add(call);
            }

        } catch (Exception e) {

        }
    }

    @Override
    public void onReceiveError(int requestCode, String message) {
        try {

            // Only a showing dialog is dismissed. The requestCode is not checked, so any failed
            // request reveals the error screen and its reload button.
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }

            reward_error_screen.setVisibility(View.VISIBLE);

        } catch (Exception ce) {
            ce.printStackTrace();
        }
    }

    /**
     * Counts up over 600 ms from 500 below the total, floored at 0, writing each value into
     * rewards_tot_points. For example, 1200 runs from 700 to 1200, and 300 runs from 0 to 300.
     */
    private void showrewardpointsanimation(int totalpoints) {

        try {

            rewards_points_lay.setVisibility(View.VISIBLE);

            animStartRangeInt = (totalpoints < animDigitsUpInt) ? 0 : totalpoints - animDigitsUpInt;
            animEndRangeInt = totalpoints;

            ValueAnimator animator = ValueAnimator.ofInt(animStartRangeInt, animEndRangeInt);

            animator.setDuration(600);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    rewards_tot_points.setText(animation.getAnimatedValue().toString());
                }
            });
            animator.start();

        } catch (Exception e) {

        }
    }

    /**
     * Opens the offer detail screen with the whole list as Gson JSON and the position as a string.
     * Landing type "1" uses request code 1111, so onActivityResult refetches with payment params;
     * any other value uses 1417, whose results go through the same branches as the popup's.
     */
    public void showviewofferdetails(int position, List<RewardsResponse.RewardItem> rewardslist) {

        try {

            Gson jsonparser = new Gson();
            String reward_list = jsonparser.toJson(rewardslist);
            int reqCode = 0;
            if ((rewardslist.get(position).REWARDOFFER.REWARDLANDINGTYPE != null) && ((rewardslist.get(position).REWARDOFFER.REWARDLANDINGTYPE).equals("1")))
                reqCode = 1111;
            else
                reqCode = 1417;

            Intent details = new Intent(this, RewardsOfferDetailActivity.class);
            details.putExtra("RewardsOfferImage", rewardslist.get(position).REWARDOFFER.REWARDOFFERIMAGE);
            details.putExtra("RewardsLandingType",rewardslist.get(position).REWARDOFFER.REWARDLANDINGTYPE);
            details.putExtra("RewardsOfferlist", reward_list);
            details.putExtra("position", String.valueOf(position));

            startActivityForResult(details, reqCode);
            overridePendingTransition(R.anim.left_right, R.anim.right_left);

        } catch (Exception e) {

        }
    }

    /**
     * Same detail screen for an availed offer, opened with startActivity so no result comes back.
     * The fordisvoucher "1" extra and the RewardsAvaillist key, used instead of RewardsOfferlist,
     * mark this use.
     */
    public void showvoucherdetails(int position, List<RewardsResponse.AvailedOffer> rewardslist) {
        try {

            Gson jsonparser = new Gson();
            String reward_list = jsonparser.toJson(rewardslist);

            Intent details = new Intent(this, RewardsOfferDetailActivity.class);
            details.putExtra("RewardsOfferImage", rewardslist.get(position).REWARDOFFER.REWARDOFFERIMAGE);
            details.putExtra("RewardsLandingType",rewardslist.get(position).REWARDOFFER.REWARDLANDINGTYPE);
            details.putExtra("RewardsAvaillist", reward_list);
            details.putExtra("position", String.valueOf(position));
            details.putExtra("fordisvoucher", "1");

            startActivity(details);
            overridePendingTransition(R.anim.left_right, R.anim.right_left);

        } catch (Exception e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // rewardsAdapter stays null until the first successful reply, so no timer starts before
        // that.
        if (rewardsAdapter != null) {
            rewardsAdapter.startOfferExpiryTimer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (rewardsAdapter != null) {
            // The timer stops while paused and starts again in onResume.
            rewardsAdapter.stopOfferExpiryTimer();
        }
    }

}
