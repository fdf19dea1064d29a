/*
 * Shows a swipeable stack of suggested profile cards that are fetched from the server when
 * MemberTypeChecker2.isMemberType("F") is true; any other member, a failed or empty load, or an
 * emptied stack closes the activity. A successful load replaces AppState.profile_data_list, copies
 * it into the adapter's list and reports the first profile as viewed. A right swipe, or the
 * Interest button, sends an interest for the card at that position. A left swipe, or the Skip
 * button, marks it viewed. Both handlers index AppState.profile_data_list by swipe position. Flags
 * shared by the card buttons, the swipe callbacks and onActivityResult pick the analytics labels
 * and decide whether a card is removed after returning from the profile screen.
 */
package com.seldenor.dayfirstei;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.GenderIgnoreCaseChecker;
import com.seldenor.MemberTypeChecker2;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.dailyswipe.SwipeStack;
import com.seldenor.home.BaseActivity;

import api.ApiFactory;

import net.RequestUrlHelper;
import net.ResultCallback;

import app.response.CommunicationResponse;
import app.response.StatusResponse;
import app.response.ProfileSummary;
import app.response.YetToViewResponse;

import params.ApiUrlBuilder;

import prefs.PreferenceStore;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class dayfirsteisuggestion extends BaseActivity implements ResultCallback, SwipeStack.SwipeStackListener,SwipeStack.SwipeProgressListener, View.OnClickListener {


    private SwipeStack mSwipeStack;
    private SwipeStackAdapter mAdapter;
    /**
     * Retrofit service created once per activity; every request method below builds its call from
     * it and hands the call to ApiClient with this activity as the callback.
     */
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Callback passed with each request; replies come back to onReceiveResult tagged with the
     * request id given at enqueue time.
     */
    private ResultCallback mListener = this;
    /**
     * Cards backing the adapter, filled only from AppState.profile_data_list after a successful
     * load, so a swipe position indexes both lists in the same order.
     */
    private ArrayList<ProfileSummary> mData;
    private LinearLayout ProgressBar, error_screen;
    private TextView reload_btn;
    private BroadcastReceiver network_receiver;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Preference values loaded by display_coach_marks; disp_alert stays 0 until then, and a
     * non-zero value suppresses the one-time swipe alert in onSwipeProgress.
     */
    private int disp_coach = 0,disp_alert = 0;
    /**
     * swipe_falg is false while a drag is in progress and gates the card buttons; show_flag limits
     * the alert to one showing per activity instance; swipped_left and swipped_right are cleared
     * by a swipe and set by button taps or by opening a profile, and onActivityResult removes the
     * top card only while the matching one is true.
     */
    private boolean swipe_falg = true,show_flag = true,swipped_left = true,swipped_right = true ;
    /**
     * Set by the card buttons so the swipe callbacks can tell a button-driven swipe from a manual
     * one when choosing analytics labels; both are cleared in onSwipeEnd.
     */
    private boolean ga_interest_btn_clicked = false,ga_skip_btn_clicked = false;
    private FrameLayout disp_coach_mark;
    private TextView coach2;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dayfirsteisuggestion);
        setToolbarTitle("PROFILES CHOSEN FOR YOU", new String[0]);
        mSwipeStack = (SwipeStack) findViewById(R.id.swipeStack);
        ProgressBar = (LinearLayout) findViewById(R.id.ProgressBar);
        error_screen = (LinearLayout) findViewById(R.id.error_screen);
        reload_btn = (TextView) findViewById(R.id.reload_btn);
        disp_coach_mark = (FrameLayout) findViewById(R.id.disp_coach_mark);
        coach2 = (TextView) findViewById(R.id.coachMark_Right);
        disp_coach_mark.setOnClickListener(this);
        reload_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the member-type check of the first load, so a member who fails it leaves
                // the screen instead of retrying.
                if (MemberTypeChecker2.isMemberType("F")) {
                    makeapicall();
                } else {
                    swipe_noprofiles();
                }
            }
        });


        // The adapter holds this same list object, so addAll on mData followed by
        // notifyDataSetChanged is how loaded profiles reach the stack.
        mData = new ArrayList<ProfileSummary>();
        mAdapter = new SwipeStackAdapter(mData);
        // Only members passing isMemberType("F") get a request; anyone else leaves at once through
        // swipe_noprofiles.
        if (MemberTypeChecker2.isMemberType("F")) {
            makeapicall();
        } else {
            swipe_noprofiles();
        }
        // Registering this activity as both listeners routes swipe outcomes and drag progress to
        // the callbacks below.
        mSwipeStack.setAdapter(mAdapter);
        mSwipeStack.setListener(this);
        mSwipeStack.setSwipeProgressListener(this);

        //UN-REGISTER BroadcastReceiver CHECK ONSTOP() METHOD
        network_receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // On every connectivity change the active network is rechecked: the stack accepts
                // swipes only while a network is both connected and available; otherwise it is
                // disabled and a toast is shown.
                ConnectivityManager cm = (ConnectivityManager) BmAppstate.getInstance().getContext().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = null;
                if (cm !=null)
                    activeNetwork = cm.getActiveNetworkInfo();
                if (activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable()) {
                    mSwipeStack.setEnabled(true);
                } else {
                    mSwipeStack.setEnabled(false) ;
                    Toast.makeText(context, getResources().getString(R.string.check_network_connection),Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Finishing explicitly and then overriding the transition gives the left-slide exit
        // animation.
        finish();
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }

    /**
     * Without a network only the error screen is shown, and no request is sent; the reload button
     * can try again. With a network the error screen is hidden, the progress view is shown, and
     * the request is tagged 1361, the id onReceiveResult matches on.
     */
    private void makeapicall() {
        if (Config.getInstance().isNetworkAvailable())
        {   error_screen.setVisibility(View.GONE);
            if (ProgressBar != null) {
                ProgressBar.setVisibility(View.VISIBLE);
            }
            StringBuilder builder = new StringBuilder();
            // The path argument is built by RequestUrlHelper.appendMemberId with "~" and then the
            // app version code; the viewed-profile and interest requests build it the same way.
            RequestUrlHelper.appendMemberId(builder, "~");
            Call<YetToViewResponse> call = RetroApiCall.dayfirsteimatches(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("DAY_FIRST_EI_MATCH", new String[0])));
            ApiClient.getInstance().enqueueRequest(call, mListener, 1361);
        } else{
            error_screen.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Only request id 1361 is handled here. Replies to the viewed-profile (1320) and interest (17)
     * requests also arrive and are ignored, as is a null response object.
     */
    @Override
    public void onReceiveResult(int apicall_xid, Response apicall_responseObj, String responsestring) {
        switch (apicall_xid) {
            case 1361:
                if (apicall_responseObj != null) {
                    try {
                        ProgressBar.setVisibility(View.GONE);
                        YetToViewResponse yet_to_view_ProfData = ApiClient.getInstance().parseResponse(apicall_responseObj, YetToViewResponse.class);
                        error_screen.setVisibility(View.GONE);
                        // Success needs RESPONSECODE 1 and ERRCODE 0; any other pair closes the
                        // activity.
                        if (yet_to_view_ProfData.RESPONSECODE == 1 && yet_to_view_ProfData.ERRCODE == 0) {

                            // The shared list is always replaced by a fresh ArrayList before it is
                            // filled, so profiles from an earlier load never remain in it.
                            if (AppState.getInstance().profile_data_list != null) {

                                AppState.getInstance().profile_data_list.clear();
                                AppState.getInstance().profile_data_list = new ArrayList<ProfileSummary>();
                            } else {
                                AppState.getInstance().profile_data_list = new ArrayList<ProfileSummary>();
                            }

                            // The order here defines the card order: index n of this list is card
                            // position n, which the swipe handlers and ViewProfileCall rely on.
                            AppState.getInstance().profile_data_list.addAll(yet_to_view_ProfData.YETTOBEVIEWED.YETTOBEVIEWED_IDS);
                            if(AppState.getInstance().profile_data_list.size() > 0) {
                                mData.addAll(AppState.getInstance().profile_data_list);
                                mAdapter.notifyDataSetChanged();
                                display_coach_marks();
                                // The first card is reported as viewed at once, which is why
                                // onViewSwipedToLeft does not mark position 0 again.
                                CallmarkasviewedProfile(AppState.getInstance().profile_data_list.get(0).ID);
                            }else {
                                swipe_noprofiles();
                            }
                        } else {
                            swipe_noprofiles();
                        }
                    } catch (Exception e) {
                        ProgressBar.setVisibility(View.GONE);
                        swipe_noprofiles();
                    }
                }
                break;
        }
    }

    @Override
    public void onReceiveError(int apicall_xid, String message) {

    }


    /**
     * Skip outcome; with no network nothing happens, not even analytics. At position 0 only the
     * skip toast appears, since that profile was marked viewed on load. Later positions go through
     * swipe_skip_actions, which marks them viewed and shows the same toast. The label depends on
     * whether the Skip button started the swipe.
     */
    @Override
    public void onViewSwipedToLeft(int position) {
        // Clearing this makes a later profile-view result with code 1148 leave the stack alone
        // until a button tap or a profile open sets it again.
        swipped_left = false;
        if (Config.getInstance().isNetworkAvailable()) {
            if(position == 0 ){
                Config.getInstance().showToast(this, Constants.fromAppHtml(getResources().getString(R.string.skiped_profile)));
            }
            if (position != 0) {
                swipe_skip_actions(position);
            }
            if (ga_skip_btn_clicked) {
                AnalyticsManager.sendEvent("EI", "RegProf-SameDay-Profile-Rec", "Skip");
            } else {
                AnalyticsManager.sendEvent("EI", "RegProf-SameDay-Profile-Rec", "Skip-Swipe Left");
            }
        }
    }


    /**
     * Interest outcome; with a network it sends an interest for the card at this position and logs
     * "Send Interest" when the Interest button started the swipe, or the swipe-right label
     * otherwise. Without a network nothing is sent.
     */
    @Override
    public void onViewSwipedToRight(int position) {
        // Cleared so that profile-view results with codes 17 or 30 do not remove another card
        // until a button tap or a profile open sets it again.
        swipped_right = false;
        if (Config.getInstance().isNetworkAvailable()) {

            swipe_interest_actions(position);
            if (ga_interest_btn_clicked) {
                AnalyticsManager.sendEvent("EI", "RegProf-SameDay-Profile-Rec", "Send Interest");
            } else {
                AnalyticsManager.sendEvent("EI", "RegProf-SameDay-Profile-Rec", "Send Interest-Swipe Right");
            }

        }

    }

    @Override
    public void onViewSwipedToTop(int position) {

    }

    /**
     * Swiping away the last card closes the activity.
     */
    @Override
    public void onStackEmpty() {
        swipe_noprofiles();
    }


    /**
     * The receiver is registered on every resume; a failure to register is only logged.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(network_receiver, filter);
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (network_receiver != null)
            unregisterReceiver(network_receiver);
    }
    @Override
    public void onSwipeStart(int position) {

    }

    /**
     * During a drag, progress below -0.05 shows item_swipe_right_indicator, and progress above
     * 0.05 shows item_swipe_left_indicator, the same view the Interest button lights. The
     * background shows past either threshold and is left as is in between. For example, progress
     * 0.2 shows the left indicator and the background and hides the right one.
     */
    @Override
    public void onSwipeProgress(int position, float progress, View item) {

        // Marks a drag in progress, so the card buttons ignore taps until onSwipeEnd.
        swipe_falg = false;
        View v = mSwipeStack.getTopView();

        v.findViewById(R.id.item_swipe_right_indicator).setAlpha(progress < -0.05 ? 1 : 0);
        v.findViewById(R.id.item_swipe_left_indicator).setAlpha(progress > 0.05 ? 1 : 0);
        if (progress > 0.05) {
            v.findViewById(R.id.background_view).setAlpha(progress > 0.05 ? 1 : 0);

        } else if (progress < -0.05) {
            v.findViewById(R.id.background_view).setAlpha(progress < -0.05 ? 1 : 0);
        }

        // The first drag past 0.15 on the positive side pauses swiping and asks for confirmation.
        // This happens only when the stored alert flag is 0 and the alert has not yet shown in
        // this instance; showAlertfirstime stores the flag, so later loads skip it.
        if(progress > 0.15 && show_flag && disp_alert == 0){
            show_flag = false ;
            mSwipeStack.setEnabled(false);
            showAlertfirstime();
        }

    }

    /**
     * Resets the indicators and background on the top card and clears both button flags, so the
     * next manual swipe is labelled as a swipe in analytics.
     */
    @Override
    public void onSwipeEnd(int position) {
        swipe_falg = true;
        View v = mSwipeStack.getTopView();
        v.findViewById(R.id.item_swipe_right_indicator).setAlpha(0);
        v.findViewById(R.id.item_swipe_left_indicator).setAlpha(0);
        v.findViewById(R.id.background_view).setAlpha(0);
        ga_interest_btn_clicked = false;
        ga_skip_btn_clicked = false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Clears Glide's memory cache and nulls the shared profile list, so the list does not outlive
     * this screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Glide.get(getApplicationContext()).clearMemory();
        AppState.getInstance().swipelayflag = false;
        AppState.getInstance().profile_data_list=null;
    }

    /**
     * Adapter over the activity's mData list (the same object), binding each profile to the
     * dailyswipecardinfo card layout; the item id is simply the position.
     */
    public class SwipeStackAdapter extends BaseAdapter {
        private List<ProfileSummary> mData;


        public SwipeStackAdapter(List<ProfileSummary> data) {
            this.mData = data;

        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public ProfileSummary getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {


            View v = convertView;
            // Recycled views are reused; most fields below are set again on every bind, so their
            // values are not carried over from the previous profile.
            if (v == null) {
                LayoutInflater inflater = getLayoutInflater();
                v = inflater.inflate(R.layout.dailyswipecardinfo, parent, false);
            }
            final TextView name = ((TextView) v.findViewById(R.id.daily_prof_name_title));
            final TextView matriid = ((TextView) v.findViewById(R.id.daily_prof_matriid));
            final TextView details = ((TextView) v.findViewById(R.id.daily_prof_location));
            TextView photoCount = ((TextView) v.findViewById(R.id.photocountForDaily6));
            TextView title = ((TextView) v.findViewById(R.id.daily_action_title));
            final ImageView mprofile = ((ImageView) v.findViewById(R.id.daily_swipe_profile_photo));
            ImageView imgPremiumTag = (ImageView) v.findViewById(R.id.premiumTag);
            final ImageView Interest = (ImageView) v.findViewById(R.id.daily_action_Interest);
            final ImageView Skip = (ImageView) v.findViewById(R.id.daily_action_Skip);
            final View daily_Skip = (View) v.findViewById(R.id.item_swipe_right_indicator);
            final View daily_Interest = (View) v.findViewById((R.id.item_swipe_left_indicator));
            final View background_view = (View) v.findViewById((R.id.background_view));

            // The title wording depends on whether the member gender matches "M" ignoring case.
            if(GenderIgnoreCaseChecker.isGenderIgnoreCase("M")){
                title.setText(getResources().getString(R.string.like_her_profile));
            }else{
                title.setText(getResources().getString(R.string.like_his_profile));
            }

            ProfileSummary summary = mData.get(position);

            // HIGHLIGHTTYPE CPM, C, CS, CP or CA, in any case, shows the premium tag; AM shows the
            // assisted tag; anything else, or null, hides it. NRITAG "1" picks the nri variant in
            // either case.
            if (summary.HIGHLIGHTTYPE != null && (summary.HIGHLIGHTTYPE.equalsIgnoreCase("CPM")
                    || summary.HIGHLIGHTTYPE.equalsIgnoreCase("C")
                    || summary.HIGHLIGHTTYPE.equalsIgnoreCase("CS")
                    || summary.HIGHLIGHTTYPE.equalsIgnoreCase("CP")
                    || summary.HIGHLIGHTTYPE.equalsIgnoreCase("CA"))) {
                imgPremiumTag.setVisibility(View.VISIBLE);
                if (summary.NRITAG != null && summary.NRITAG.equals("1")) {
                    imgPremiumTag.setImageResource(R.drawable.vp_tag_premium_nri);
                } else {
                    imgPremiumTag.setImageResource(R.drawable.vp_tag_premium);
                }

            } else if (summary.HIGHLIGHTTYPE != null && summary.HIGHLIGHTTYPE.equalsIgnoreCase("AM")) {
                imgPremiumTag.setVisibility(View.VISIBLE);
                if (summary.NRITAG != null && summary.NRITAG.equals("1")) {
                    imgPremiumTag.setImageResource(R.drawable.vp_tag_assisted_nri);
                } else {
                    imgPremiumTag.setImageResource(R.drawable.vp_tag_assisted);
                }
            } else {
                imgPremiumTag.setVisibility(View.GONE);
            }


            String name_title = "("+summary.ID+")";

            String name_title2 = summary.NAME;

            // Names are cut shorter on screens with density up to 1.5. There, a name over 12
            // characters keeps 12 and gains "..", so a 15-character name becomes 14 characters;
            // elsewhere the limit is 16. A null name is passed to setText unchanged.
            float density = getResources().getDisplayMetrics().density;
            if (density <= 1.5 && name_title2 != null && name_title2.length() > 12) {
                StringBuilder sb = new StringBuilder();
                sb.append(name_title2.substring(0, 12));
                sb.append("..");
                name_title2 = sb.toString();

            } else {
                if (name_title2 != null && name_title2.length() > 16) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(name_title2.substring(0, 16));
                    sb.append("..");
                    name_title2 = sb.toString();

                }
            }
            name.setText(name_title2);
            matriid.setText(name_title);

            if (summary.PHOTOCOUNT > 0) {
                photoCount.setVisibility(View.VISIBLE);
                photoCount.setText(String.valueOf(summary.PHOTOCOUNT));
            } else {
                photoCount.setVisibility(View.GONE);
            }
            // HEIGHT must contain '/', or substring(0, -1) throws. The part before it is
            // lowercased, "ft" becomes ', "in" becomes " and spaces are dropped, so "5 Ft 6
            // In/..." gives 5'6".
            int pos = summary.HEIGHT.indexOf('/');
            String h = summary.HEIGHT.substring(0, pos);
            String height = h.toLowerCase().replace("ft", "'").replace("in", "\"").replace(" ", "");

            // The detail text is age, height, RELIGION:CASTE, a <br/> tag, then the location, for
            // example "27 Yrs, 5'6", R:C, <br/>City, State, Country."; the tag is left for
            // Constants.fromAppHtml to interpret.
            String dispage_detail = summary.AGE + " Yrs";

            String divisor = ", ";
            String detail1 = dispage_detail + divisor + height + divisor;
            String colon = ":";
            String detail2 = summary.RELIGION + colon + summary.CASTE + divisor + "<br/>";


            String citydetail = summary.CITY;
            String city_usa;
            String fullStop = ".";
            // City and state are left out when null, "-" or empty, so a profile with only a
            // country shows just "Country.".
            if (citydetail != null && !citydetail.equals("-") && !summary.CITY.equals(""))
                city_usa = summary.CITY + divisor;
            else
                city_usa = "";
            String statedetail = summary.STATE;
            String state_usa;
            String stateSeparator = ", ";

            if (statedetail != null && !statedetail.equals("-") && !summary.STATE.equals(""))
                state_usa = summary.STATE + stateSeparator;
            else
                state_usa = "";

            String usa_details;

            usa_details = city_usa + state_usa + summary.COUNTRY + fullStop;
            String detail3 = usa_details;
            String profile_details = detail1 + detail2 + detail3;

            details.setText(Constants.fromAppHtml(profile_details));

            int img_resid;
            // The placeholder avatar is chosen by the member's own gender: "M" gets one drawable,
            // and any other value gets the other.
            if (AppState.getInstance().getMemberGender().equals("M"))
                img_resid = R.drawable.add_photo_f_75x75_avatar;
            else
                img_resid = R.drawable.add_photo_m_75x75_avatar;

            // Both branches load with the same placeholder; a null or empty URL is passed as an
            // empty string.
            if ((summary.PHOTOURL != null) && (!summary.PHOTOURL.equals("")))
                Constants.loadGlideImage(getApplicationContext(), summary.PHOTOURL, mprofile, img_resid, -1, 1);
            else
                Constants.loadGlideImage(getApplicationContext(), "", mprofile, img_resid, -1, 1);

            // The tap always sets the analytics flag, but acts only when no drag is in progress, a
            // network is available and Constants.preventDoubleClick returns non-empty. It lights
            // the indicator and background at once, then swipes right 500 ms later, reaching
            // onViewSwipedToRight. Setting swipped_right lets a later profile-view result remove
            // the card.
            Interest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ga_interest_btn_clicked = true;
                    if (swipe_falg) {
                        if (Config.getInstance().isNetworkAvailable()) {
                            if(Constants.preventDoubleClick().equals("")) return;
                            swipped_right = true;
                            daily_Interest.setAlpha(1);
                            background_view.setAlpha((float) 1);

                            new android.os.Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            mSwipeStack.swipeTopViewToRight();
                                        }
                                    }, 500);

                        }
                    }
                }
            });

            // Mirrors the Interest button: it lights the other indicator and swipes left after 500
            // ms, which reaches onViewSwipedToLeft, and setting swipped_left lets a result with
            // code 1148 remove the card.
            Skip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ga_skip_btn_clicked = true;
                    if (swipe_falg) {
                        if (Config.getInstance().isNetworkAvailable()) {
                            if(Constants.preventDoubleClick().equals("")) return;
                            swipped_left = true;
                            daily_Skip.setAlpha(1);
                            background_view.setAlpha((float) 1);
                            new android.os.Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            mSwipeStack.swipeTopViewToLeft();
                                        }
                                    }, 500);

                        }
                    }
                }
            });

            title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            return v;
        }
    }

    /**
     * Opening a profile re-arms both swipe flags, so whichever result the profile screen returns
     * can remove the top card in onActivityResult.
     */
    @Override
    public void OnViewClicked(int pos) {
        if(Constants.preventDoubleClick().equals("")) return;
        swipped_left = true;
        swipped_right = true;
        ViewProfileCall(pos);
    }

    /**
     * Opens the profile screen for the entry at pos in AppState.profile_data_list with request
     * code 1144, only with a network and while VIEW_PROFILE_FLAG is true. The flag is flipped
     * after each launch, so further taps do nothing until it is true again. Exceptions, such as an
     * index outside the list, are only logged.
     */
    private void ViewProfileCall(int pos) {
        try {

            if (Config.getInstance().isNetworkAvailable()) {
                if (AppState.getInstance().VIEW_PROFILE_FLAG) {
                    Intent intent = new Intent(this, ProfileViewActivity.class);
                    intent.putExtra("position", pos);
                    intent.putExtra("MatriId", AppState.getInstance().profile_data_list.get(pos).ID);
                    intent.putExtra("Member_Photo", AppState.getInstance().profile_data_list.get(pos).PHOTOURL);
                    intent.putExtra("Member_Name", AppState.getInstance().profile_data_list.get(pos).NAME);
                    intent.putExtra("inbox_photoviewer", "inbox_photoviewer");
                    intent.putExtra("DAILY6_YETTOVIEW", "DAILY6_YETTOVIEW");
                    intent.putExtra("viewprof", AppState.getInstance().profile_data_list.get(pos).ID);
                    startActivityForResult(intent, 1144);
                    GAVariables.RegProf_SameDay_Profile = "RegProf_SameDay_Profile";
                    AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG;
                }
            }

        } catch (Exception e) {
            exe_track.TrackLog(e);

        }
    }

    /**
     * Only a returned intent whose action is "Success" counts. Result codes 17 and 30 remove the
     * top card when swipped_right is true, and 1148 removes it when swipped_left is true;
     * requestCode is not checked, and other codes change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            super.onActivityResult(requestCode, resultCode, data);
            if (data != null && data.getAction() != null && data.getAction().equals("Success")) {
                data = new Intent();
                data.setAction("Success");
                switch (resultCode) {
                    case 17:
                    case 30:
                        if(swipped_right) mSwipeStack.removeTopView();
                        break;

                    case 1148:
                        if(swipped_left) mSwipeStack.removeTopView();
                        break;
                }
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);

        }
    }


    /**
     * Posts the viewed-profile request, tagged 1320, to a Handler on the calling thread's looper,
     * so it is sent after the current message finishes. The call is also recorded in
     * ApiClient.pendingCalls, and a failure while posting is only logged.
     */
    private void CallmarkasviewedProfile(final String Id) {

        try {
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    StringBuilder builder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(builder, "~");
                    Call<StatusResponse> call = RetroApiCall.getViewedProfileAPI(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("VIEWED_PROFILE", new String[]{Id})));
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1320);
                    ApiClient.pendingCalls.add(call);
                }
            });
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }

    }

    /**
     * Picks the wording by member type and stores DAILY_ALERT_MSG as 1 before showing, so later
     * loads skip the alert. The dialog cannot be cancelled. Both buttons re-enable the stack that
     * onSwipeProgress disabled; OK also completes the swipe to the right, while Cancel leaves the
     * card in place.
     */
    private void showAlertfirstime() {

        String warn_text ;

        if (MemberTypeChecker2.isMemberType("F")) {
            warn_text = getResources().getString(R.string.swipe_right_interest);
        } else {
            warn_text = getResources().getString(R.string.swipe_right_message);
        }

        new PreferenceStore().putValue("DAILY_ALERT_MSG", 1);
        AlertDialog.Builder builder_inner = new AlertDialog.Builder(this);
        View viewlayout_inner = getLayoutInflater().inflate(R.layout.quick_onetime_alert, null);

        TextView alert_title2 = (TextView) viewlayout_inner.findViewById(R.id.alert_title);
        TextView alert_title2_1 = (TextView) viewlayout_inner.findViewById(R.id.alert_note);
        TextView bt_cancel = (TextView) viewlayout_inner.findViewById(R.id.alert_cancel);
        TextView bt_ok = (TextView) viewlayout_inner.findViewById(R.id.alert_ok);

        alert_title2.setText(getResources().getString(R.string.swipe_right_warn,warn_text));
        alert_title2_1.setText(getResources().getString(R.string.swipe_right_hence_warn,warn_text));
        builder_inner.setView(viewlayout_inner);
        builder_inner.setCancelable(false);

        final AlertDialog alertDialog = builder_inner.create();
        alertDialog.show();

        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSwipeStack.setEnabled(true);
                alertDialog.dismiss();
            }
        });

        bt_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSwipeStack.setEnabled(true);
                alertDialog.dismiss();
                mSwipeStack.swipeTopViewToRight();

            }
        });
    }

    /**
     * Sends an interest for the profile at position and shows a toast naming its ID without
     * waiting for the reply, which onReceiveResult does not act on.
     */
    private void swipe_interest_actions(int position) {
        Callexpressinterest(AppState.getInstance().profile_data_list.get(position).ID);
        Config.getInstance().showToast(this,"You sent interest to " + AppState.getInstance().profile_data_list.get(position).ID);
    }

    /**
     * The URL is built from key 17 with the profile ID, and the call is tagged 17 and recorded in
     * ApiClient.pendingCalls.
     */
    private void Callexpressinterest(String Id) {
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        Call<CommunicationResponse> call = RetroApiCall.appeisend2(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(17, new String[]{Id})));
        ApiClient.getInstance().enqueueRequest(call, mListener, 17);
        ApiClient.pendingCalls.add(call);
    }

    /**
     * Marks the skipped profile viewed and shows the skip toast.
     */
    private void swipe_skip_actions(int position) {
        CallmarkasviewedProfile(AppState.getInstance().profile_data_list.get(position).ID);
        Config.getInstance().showToast(this,Constants.fromAppHtml(getResources().getString(R.string.skiped_profile)));
    }

    /**
     * Every dead end leads here: the stack is hidden and the activity finishes, and any exception
     * is printed and logged.
     */
    private void swipe_noprofiles() {
        try{
            mSwipeStack.setVisibility(View.GONE);
            finish();

        }catch (Exception e){
            e.printStackTrace();
            exe_track.TrackLog(e);
        }

    }

    /**
     * Reads both one-time preferences. The coach overlay shows only while DISPLAY_COACH_MARK is 0,
     * and 1 is stored at once, so it appears a single time. Member type "P" gets the d6_coach4
     * text on the right-hand mark, and others get d6_coach2. The disp_alert kept here is what
     * onSwipeProgress checks.
     */
    private void display_coach_marks() {

        disp_coach = (int) new PreferenceStore().getValue("DISPLAY_COACH_MARK", 0);
        disp_alert = (int) new PreferenceStore().getValue("DAILY_ALERT_MSG", 0);

        if(disp_coach==0){
            new PreferenceStore().putValue("DISPLAY_COACH_MARK", 1);
            disp_coach_mark.setVisibility(View.VISIBLE);
            if(AppState.getInstance().getMemberType().equals("P")){
                coach2.setText(getResources().getString(R.string.d6_coach4));
            }else{
                coach2.setText(getResources().getString(R.string.d6_coach2));
            }
        }else{
            disp_coach_mark.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping the coach overlay hides it, behind the same double-click guard as the card buttons.
     */
    @Override
    public void onClick(View v) {
        if(Constants.preventDoubleClick().equals("")) return;
        if(v.getId() == R.id.disp_coach_mark)
            disp_coach_mark.setVisibility(View.GONE);

    }
}
