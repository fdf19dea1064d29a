/*
 * Shows the day's recommended profiles as a stack of swipeable cards, sends a request for each
 * swipe direction and decides what to show once the stack runs out. onCreate builds the screen and
 * either reorders the profile list already held in AppState.daily6_list, through dail6_sorting, or
 * fetches a new one through makeapicall. Every request names this activity as its callback along
 * with a numeric request code, and onReceiveResult and onReceiveError branch on that code. The
 * card adapter reads mData, while the swipe callbacks look up profiles by stack position in
 * AppState.daily6_list, so both lists must stay in the same order. Two Timers drive the countdown
 * text and the benefits carousel, and onDestroy cancels both.
 */
package com.seldenor.dailyswipe;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.StateListDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import api.ApiFactory;

import app.response.StatusResponse;
import app.response.CommunicationResponse;
import app.response.PackagesResponse;
import app.response.PhotoAccessResponse;
import app.response.ProfileSummary;
import app.response.YetToViewResponse;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.GenderIgnoreCaseChecker;
import com.seldenor.MemberTypeChecker2;
import com.seldenor.MemberTypeIgnoreCaseChecker;
import com.seldenor.PrefsReader;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.daily6.Daily6Progress;
import com.seldenor.daily6.Daily6ViewprofileActivity;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.home.BaseActivityNew;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.PPAwarenessPage;
import com.seldenor.upgrade.PaymentOptions;
import com.seldenor.upgrade.UpgradeMain;
import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.Target;

import net.ResultCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import params.ApiUrlBuilder;

import prefs.PreferenceStore;

import retrofit2.Call;
import retrofit2.Response;

import com.bumptech.glide.load.engine.GlideException;

import draft.DraftMessageHolder;
import payment.PaymentConfig;

import listing.ListLimits;

/**
 * Serves as the activity, the network result callback, the swipe stack listener and the swipe
 * progress listener, and handles clicks on its own views. The nested adapters reach into the
 * activity's fields directly.
 */
public class DailySwipe extends BaseActivityNew implements ResultCallback, SwipeStack.SwipeStackListener, SwipeStack.SwipeProgressListener,View.OnClickListener {

    /**
     * Default API interface, used for most calls. The one below is picked for view records only
     * when the preference NodeCallFromApi equals 1.
     */
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    private BmApiInterface RetroApiCall_ForNode = ApiClient.getInstance().getNgRetrofit().create(BmApiInterface.class);
    /**
     * Passed as the callback to every enqueueRequest, so every response comes back to
     * onReceiveResult or onReceiveError on this instance.
     */
    private ResultCallback mListener = this;

    private SwipeStack mSwipeStack;
    private TextView daily6_visit,progress_complete_txt,daily6_timer_txt,daily6_reload_btn, toolbar_title, pay_now,offer, package1_txt, package2_txt, package1_rate, package2_rate,daily_coach2,daily6_editpp_cta;
    private ImageView backarrowimg;
    private NestedScrollView daily6_complete;
    private LinearLayout progress_complete, daily_swipe_ProgressBar,daily6_error_screen, daily6_editpp_cont,timer_promo_cont, package1, package2, package2_offer;
    private Activity Ainstance;
    private RelativeLayout daily6PaymentPromo,linear_timer,dailyrecmainlay,rewards_points_lay;
    private FrameLayout daily_coach_mark;
    private PackagesResponse pymnt_obj;
    /**
     * screenPage tells getReminingTime which text to update: 1 for the card screen's timer, 2 for
     * the finished screen, and 0 for neither. D6RECOMM counts failures of the 1147 request so it
     * is retried only once.
     */
    private int screenPage = 0,D6RECOMM=0 ,seconds = 0,second = 0;
    private String sec_str = "",jsonInString ,Photo_allow,shortlist_member_name,blur_value;
    /**
     * Static flag, true from onCreate until onDestroy.
     */
    private static boolean daily6page = false;
    private RotateAnimation rAnim,newAnim;
    /**
     * swipped_left and swipped_right are cleared by the swipe callbacks and set again by button
     * taps and OnViewClicked; onActivityResult removes the top card only while the matching flag
     * is true. swipe_falg is false during a drag, so the card buttons do nothing then. The ga_
     * flags record whether a button, rather than a drag, started the swipe, which picks the
     * analytics label.
     */
    private boolean swipped_left = true, swipped_right = true, swipe_falg = true,
            ga_interest_btn_clicked = false, ga_skip_btn_clicked = false;
    private RequestListener requestListener;
    private long loadingdailySecs = 0, loadingdailyStart = 0;
    /**
     * Cached from preferences DISPLAY_COACH_MARK (default 1) and DAILY_ALERT_MSG (default 0);
     * onSwipeProgress uses daily_disp_alert to choose between the first-time alert and the confirm
     * popup.
     */
    private int disp_coach = 0, daily_disp_alert = 0;
    private String Photo_protected,memPhotoUrl,confirm_EI_BasicDetails;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * temp_position holds the last card sent an interest or message, read by the 17/30 response
     * handler. currentPage is the next carousel page. d6_promolanding is the selected package
     * index, 0 or 1, read by paynow_Click.
     */
    private int temp_position,currentPage = 0,d6_promolanding;
    private Calendar calendar;
    /**
     * Server time in seconds (multiplied by 1000 where used); 0 means the device clock is used as
     * it stands.
     */
    private static long current_date;
    private ViewPager benifits_viewpager;
    private PageIndicator.CirclePageIndicator benifits_indicator;
    private ArrayList<BenifitsText> details;
    private Timer timer,benifitstimer;
    /**
     * The benefits carousel first advances after DELAY_MS and then every PERIOD_MS.
     */
    private final long DELAY_MS = 2000;//delay in milliseconds before task is to be executed
    private final long PERIOD_MS = 3000;
    /**
     * show_flag stops the first-time alert from opening twice in one activity instance;
     * show_confirm_ei_flag allows one confirm popup per drag and is reset in onSwipeEnd.
     */
    private boolean show_flag=true,show_confirm_ei_flag=true;
    private static final String KEY_FROM_DASHBOARD = "FromDashboard";
    /**
     * confirm_ei_flg is read from preferences only for member type "F" and stays 0 otherwise;
     * viewed_pos is the shortlisted card's position, reused by the 1032 response handler.
     */
    private int frm_daily_promo_position=0,frm_daily_promo_cdate=0,viewed_pos=0,confirm_ei_flg=0;
    private BroadcastReceiver network_receiver;
    /**
     * Public statics reset in onCreate: daily6Promo turns the empty-stack screen into a package
     * offer, and d_swipe_LikedCount counts interests sent in this visit.
     */
    public static boolean daily6Promo = false;
    public static int d_swipe_LikedCount = 0;
    private Daily6Progress mprogress;

    /**
     * The adapter holds the same list object as mData, so mData.addAll followed by
     * notifyDataSetChanged is enough to fill the stack.
     */
    private SwipeStackAdapter mAdapter;
    private ArrayList<ProfileSummary> mData;

    /**
     * Finds and wires the views, starts the benefits carousel, chooses where the profile list
     * comes from, sizes and attaches the swipe stack, and builds the connectivity receiver that
     * onResume registers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dailyswipecard);
        toolbar_title = findViewById(com.seldenor.R.id.toolbar_title);
        toolbar_title.setVisibility(View.VISIBLE);
        toolbar_title.setText(getResources().getString(R.string.daily_recommendations).toUpperCase());
        toolbar_title.setTextColor(androidx.core.content.ContextCompat.getColor(DailySwipe.this, R.color.mat_font_title));
        backarrowimg = findViewById(com.seldenor.R.id.backarrowimg);
        backarrowimg.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.icn_back_arrow));
        backarrowimg.setOnClickListener(this);
        rewards_points_lay=findViewById(R.id.rewards_points_lay);
        rewards_points_lay.setVisibility(View.GONE);
        mSwipeStack = findViewById(R.id.swipeStack);
        Ainstance = DailySwipe.this;
        daily_swipe_ProgressBar = findViewById(R.id.ProgressBar);
        daily_coach2 = findViewById(R.id.coachMark_Right);
        daily6PaymentPromo = findViewById(R.id.payment_promo);
        timer_promo_cont = findViewById(R.id.timer_promo_cont);
        daily6_editpp_cont = findViewById(R.id.daily6_editpp_cont);
        daily6_editpp_cta = findViewById(R.id.daily6_editpp_cta);
        TextView daily6_go_to_matching = findViewById(R.id.daily6_go_to_matching);
        daily6_error_screen = findViewById(R.id.daily6_error_screen);
        daily6_reload_btn = findViewById(R.id.daily6_reload_btn);
        daily6_timer_txt = findViewById(R.id.daily6_timer_txt);
        linear_timer = findViewById(R.id.linear_timer);
        daily_coach_mark = findViewById(R.id.daily_coach_mark);
        daily6_editpp_cta.setOnClickListener(this);
        dailyrecmainlay = findViewById(R.id.dailyrecmainlay);
        benifits_viewpager = findViewById(R.id.benifits_viewpager);
        benifits_indicator = findViewById(R.id.benifits_indicator);
        package2 =  findViewById(R.id.package2);
        package1 =  findViewById(R.id.package1);
        package2_offer =  findViewById(R.id.package2_offer);
        package1_txt =  findViewById(R.id.package1_txt);
        package2_txt =  findViewById(R.id.package2_txt);
        package1_rate =  findViewById(R.id.package1_rate);
        package2_rate =  findViewById(R.id.package2_rate);
        offer =  findViewById(R.id.offer);
        pay_now =  findViewById(R.id.pay_now);
        // The container, name and rate views of each package all call the same selection method,
        // so a tap anywhere on a package selects it.
        package2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                package2_Click();
            }
        });
        package1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                package1_Click();
            }
        });
        package2_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                package2_Click();
            }
        });
        package1_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                package1_Click();
            }
        });
        package2_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                package2_Click();
            }
        });
        package1_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                package1_Click();
            }
        });
        pay_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                paynow_Click();
            }
        });
        // Five benefit entries; the carousel's page count and its wrap-around both depend on this
        // list's size.
        details = new ArrayList<>();
        details.add(new BenifitsText(R.drawable.benifits_call, getString(R.string.d6_benifits1)));
        details.add(new BenifitsText(R.drawable.benifits_chat, getString(R.string.d6_benifits2)));
        details.add(new BenifitsText(R.drawable.benifits_message, getString(R.string.d6_benifits3)));
        details.add(new BenifitsText(R.drawable.benifits_horoscope, getString(R.string.d6_benifits4)));
        details.add(new BenifitsText(R.drawable.benifits_response, getString(R.string.d6_benifits5)));
        benifits_viewpager.setAdapter(new BenifitsPagerAdapter(BmAppstate.getInstance().getContext()));
        benifits_indicator.setViewPager(benifits_viewpager);
        daily6page = true;
        // The confirm-interest flag applies only to member type "F"; for other types it stays 0,
        // which skips the confirm popup.
        if (MemberTypeChecker2.isMemberType("F")) {
            confirm_ei_flg = (int) new PreferenceStore().getValue("confirm_EI_falg", 0);
        }
        // When this stored value is "Y", the interest button and a right drag open the confirm
        // popup instead of acting directly.
        Photo_protected = (String) new PreferenceStore("RememberPassword").getValue("Mem_Photo_protected",null);
        // The Handler is created on the main thread, so the Timer thread posts Update to it and
        // setCurrentItem runs on the UI thread.
        final Handler handler = new Handler();
        final Runnable Update = new Runnable() {
            public void run() {
                // Wraps the index: with five entries, the ticks show pages 0 through 4, then
                // currentPage reaches 5, is reset to 0 and page 0 is shown again.
                if (currentPage == details.size()) {
                    currentPage = 0;
                }
                benifits_viewpager.setCurrentItem(currentPage++, true);
            }
        };
        benifitstimer = new Timer();
        benifitstimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, DELAY_MS, PERIOD_MS);
        if(daily6_go_to_matching!=null)
            daily6_go_to_matching.setOnClickListener(this);
        daily_coach_mark.setOnClickListener(this);
        daily6_reload_btn.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) { makeapicall(); }
        });
        mData = new ArrayList<>();
        mAdapter = new SwipeStackAdapter(mData);
        // Timer for the countdown text; loadCurrentDateTime schedules tasks on it and onDestroy
        // cancels it.
        timer = new Timer("DigitalClock");
        // Statics outlive the activity, so they are reset for each new visit.
        daily6Promo = false;
        d_swipe_LikedCount = 0;
        new PreferenceStore().putValue("DAILY6VISIT", "1");
        // Coming from the promo (FROMPROMO "1") or the dashboard reuses the list already in
        // AppState and moves the card at Position to the front; a missing Position reads as 0. Any
        // other entry clears HomeScreen.DAILY6AVAILABLE and fetches a new list.
        if(getIntent() != null && getIntent().getStringExtra("FROMPROMO") != null && getIntent().getStringExtra("FROMPROMO").equals("1")){
            frm_daily_promo_position = getIntent().getExtras().getInt("Position");
            frm_daily_promo_cdate = getIntent().getExtras().getInt("Cdate");
            dail6_sorting(frm_daily_promo_position,frm_daily_promo_cdate);

        }
        else if (getIntent() != null && getIntent().getBooleanExtra(DailySwipe.KEY_FROM_DASHBOARD,false)){
            AnalyticsManager.sendScreenViewFA(this, "Dashboard Dailyrecommedation");
            frm_daily_promo_position = getIntent().getExtras().getInt("Position");
            frm_daily_promo_cdate = getIntent().getExtras().getInt("Cdate");
            dail6_sorting(frm_daily_promo_position,frm_daily_promo_cdate);
        }
        else {
            HomeScreen.DAILY6AVAILABLE = 0;
            makeapicall();
        }

        // Card stack height is the screen width plus the _100sdp dimension: a 1080 px wide screen
        // with that dimension at 300 px gives 1380 px. If this throws, the height from the layout
        // stays.
        try {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSwipeStack.getLayoutParams();
            params.height = dm.widthPixels + getResources().getDimensionPixelSize(R.dimen._100sdp);
            mSwipeStack.setLayoutParams(params);
        } catch (Exception e) {
        }

        // set the adapter
        mSwipeStack.setAdapter(mAdapter);
        // Both listener roles are this activity: swipe results go to onViewSwipedTo*, drag
        // progress goes to onSwipeProgress.
        mSwipeStack.setListener(this);
        mSwipeStack.setSwipeProgressListener(this);

        // Disables swiping while offline so no swipe fires without a request behind it. Registered
        // in onResume and removed in onPause.
        network_receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Counts as online only when an active network exists and is both connected and
                // available; otherwise swiping is turned off and a toast is shown.
                ConnectivityManager cm = (ConnectivityManager) BmAppstate.getInstance().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                boolean isConnected = activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();
                if (isConnected) mSwipeStack.setEnabled(true);
                else {
                    mSwipeStack.setEnabled(false);
                    Toast.makeText(context, Constants.fromAppHtml(getResources().getString(R.string.check_network_connection)), Toast.LENGTH_SHORT).show();
                }
            }
        };
        // Sets the status bar appearance through the shared helper after the layout is in place.
        Constants.statusbartransparent(DailySwipe.this, 1);

    }

    /**
     * Registers the connectivity receiver; because that broadcast is sticky, the current state
     * arrives right after registration and sets whether the stack is enabled. VIEW_PROFILE_FLAG is
     * set back to true here so ViewProfileCall, which clears it, can open the profile screen again
     * after a return.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(network_receiver, intentFilter);
            AppState.getInstance().VIEW_PROFILE_FLAG = true;
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Unregisters the receiver that onResume added; if onResume failed before registering, the
     * resulting exception is logged instead of thrown.
     */
    @Override
    public void onPause() {
        super.onPause();
        try {
            unregisterReceiver(network_receiver);
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Clears Glide's memory cache, resets shared flags, and cancels both timers and any running
     * rotation animations. A cancelled Timer accepts no new tasks, so loadCurrentDateTime cannot
     * reuse it after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        com.bumptech.glide.Glide.get(getApplicationContext()).clearMemory();
        AppState.getInstance().Daily6_last_activity = false;
        HomeScreen.fromPushNotification = false;
        daily6page = false;
        try {
            if (mprogress != null) {
                mprogress.stopLooper();
                mprogress = null;
            }
            if (progress_complete != null)
                if (progress_complete.isShown()) progress_complete.clearAnimation();
            if (timer != null) timer.cancel();
            if (benifitstimer != null) benifitstimer.cancel();
            if (newAnim != null) {
                newAnim.cancel();
                newAnim.reset();
            }
            if (rAnim != null) {
                rAnim.cancel();
                rAnim.reset();
            }
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Hours and minutes left until the end of the day on the device clock. At 14:25 hours is 23 −
     * 14 = 9, padded to "09", and minutes is 59 − 25 = 34, so the card screen shows "09 : 34" and
     * the finished screen "09:34". At 23:59 both values are 0.
     */
    private void getReminingTime() {
        calendar = Calendar.getInstance();
        int hours = 23 - calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = 59 - calendar.get(Calendar.MINUTE);
        String hours_str = (hours < 10 ? "0" : "")  + hours;
        String mins_str = (minutes < 10 ? "0" : "")  + minutes;
        if (screenPage == 1) daily6_timer_txt.setText(hours_str + " : " + mins_str);
        else if (screenPage == 2) progress_complete_txt.setText(hours_str + ":" + mins_str);
    }

    /**
     * Pager for the benefits carousel; each page shows one entry of details, and the page count
     * follows details.size().
     */
    public class BenifitsPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        public Context mcontext;
        public BenifitsPagerAdapter(Context cntx) { mcontext = cntx; }

        /**
         * Inflates a page, fills its text and image from details at position, adds it to the
         * container and returns the view itself as the page key that isViewFromObject compares
         * against.
         */
        @NonNull
        @Override
        public Object instantiateItem(@NonNull final ViewGroup container, int position) {
            LayoutInflater inflater = LayoutInflater.from(mcontext);
            ViewGroup layout = (ViewGroup)inflater.inflate(R.layout.daily6_benifits_pagerlayout, container, false);
            ImageView benifits_pic = layout.findViewById(R.id.benifits_pic);
            TextView benifits_txt = layout.findViewById(R.id.benifits_txt);
            if(details.size() > 0) {
                benifits_txt.setText(Constants.fromAppHtml(details.get(position).text));
                try {
                    // Loads the drawable resource through Glide without the memory cache, with a
                    // grey placeholder and a 10% thumbnail first; a failure is only logged, so the
                    // page still shows its text.
                    com.bumptech.glide.Glide.with(mcontext).asBitmap().load(details.get(position).photo)
                            .apply(new RequestOptions().skipMemoryCache(true).placeholder(R.color.grey).fitCenter()).thumbnail(0.1f).into(benifits_pic);
                } catch (Exception e) { exe_track.TrackLog(e); }
            }
            container.addView(layout);
            return layout;
        }

        /**
         * Removes the page view that instantiateItem returned as its key.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return details.size();
        }

        /**
         * Page keys are the page views, so identity is the test.
         */
        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    /**
     * One carousel entry: a drawable resource id and HTML text.
     */
    public class BenifitsText {
        public final int photo;
        public final String text;
        public BenifitsText(int photo, String text) {
            this.photo = photo;
            this.text = text;
        }
    }

    /**
     * Selects the first package: stores index 0, hides the offer badge, turns package 1's texts
     * white and package 2's grey, tints package 1's background blue and gives package 2 its
     * deselected drawable. It needs pymnt_obj from a successful 1111 response; the promo holding
     * these views is made visible only in that handler.
     */
    private void package1_Click() {
            d6_promolanding = 0;
            offer.setVisibility(View.INVISIBLE);
            package2_offer.setBackground(null);
            package1_txt.setTextColor(androidx.core.content.ContextCompat.getColor(DailySwipe.this, R.color.white));
            package1_rate.setTextColor(androidx.core.content.ContextCompat.getColor(DailySwipe.this, R.color.white));
            package2_txt.setTextColor(androidx.core.content.ContextCompat.getColor(DailySwipe.this, R.color.bm_font_grey));
            package2_rate.setTextColor(androidx.core.content.ContextCompat.getColor(DailySwipe.this, R.color.bm_font_grey));
            StateListDrawable shape = (StateListDrawable) package1.getBackground();
            if (shape != null) shape.setColorFilter(androidx.core.content.ContextCompat.getColor(DailySwipe.this, R.color.bm_blue), PorterDuff.Mode.SRC_IN);
            package2.setBackground(androidx.core.content.ContextCompat.getDrawable(DailySwipe.this, R.drawable.promo_deselect_right));
            // packageId and d6_promolanding must point to the same package, because paynow_Click
            // reads the entry at d6_promolanding but sends packageId.
            PaymentConfig.packageId = pymnt_obj.PKGINFO.get("PKG").get(0).PKGID;
    }

    /**
     * Selects the second package: stores index 1 and shows the offer badge and its background.
     * Colour filters are cleared on both backgrounds before they are replaced with the selector
     * drawables, so package 1 loses the blue tint from package1_Click.
     */
    private void package2_Click() {
            d6_promolanding = 1;
            package2_offer.setBackground(androidx.core.content.ContextCompat.getDrawable(DailySwipe.this, R.drawable.d6_promo_offerbg));
            offer.setVisibility(View.VISIBLE);
            package2_txt.setTextColor(androidx.core.content.ContextCompat.getColor(DailySwipe.this, R.color.white));
            package2_rate.setTextColor(androidx.core.content.ContextCompat.getColor(DailySwipe.this, R.color.white));
            package1_txt.setTextColor(androidx.core.content.ContextCompat.getColor(DailySwipe.this, R.color.bm_font_grey));
            package1_rate.setTextColor(androidx.core.content.ContextCompat.getColor(DailySwipe.this, R.color.bm_font_grey));
            StateListDrawable shape = (StateListDrawable) package1.getBackground();
            if (shape != null) shape.setColorFilter(null);
            StateListDrawable shape1 = (StateListDrawable) package2.getBackground();
            if (shape1 != null) shape1.setColorFilter(null);
            package1.setBackground(androidx.core.content.ContextCompat.getDrawable(DailySwipe.this, R.drawable.promo_selector_left));
            package2.setBackground(androidx.core.content.ContextCompat.getDrawable(DailySwipe.this, R.drawable.promo_selector_right));
            PaymentConfig.packageId = pymnt_obj.PKGINFO.get("PKG").get(1).PKGID;
    }

    /**
     * Opens the payment options screen for the package at d6_promolanding, passing its name,
     * currency, price, discounted price, the chosen package id and the full package response as
     * JSON.
     */
    private void paynow_Click() {
            Intent uppayintent = new Intent(getApplicationContext(), PaymentOptions.class);
            uppayintent.putExtra("PCKGNAME", pymnt_obj.PKGINFO.get("PKG").get(d6_promolanding).PKGNAME);
            uppayintent.putExtra("PCKGCURRENCY", pymnt_obj.PKGCURRENCY);
            // Price falls back to the actual rate when the rate is 0: PKGRATE 0 with PKGACTUALRATE
            // 2500 sends 2500, while PKGRATE 1999 sends 1999.
            if(pymnt_obj.PKGINFO.get("PKG").get(d6_promolanding).PKGRATE != 0) uppayintent.putExtra("PCKGPRICE", pymnt_obj.PKGINFO.get("PKG").get(d6_promolanding).PKGRATE);
            else uppayintent.putExtra("PCKGPRICE", pymnt_obj.PKGINFO.get("PKG").get(d6_promolanding).PKGACTUALRATE);
            uppayintent.putExtra("PCKGPRICEVALUE", Constants.fromAppHtml(String.valueOf(pymnt_obj.PKGINFO.get("PKG").get(d6_promolanding).PKGDISCOUNTEDRATE)));
            uppayintent.putExtra("PKGID", PaymentConfig.packageId);
            Bundle b = new Bundle();
            // jsonInString is the Gson form of pymnt_obj, built in the 1111 handler.
            b.putString("APIResults", jsonInString);
            uppayintent.putExtra("upgrade_payment_plan", b);
            startActivity(uppayintent);
            this.overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
    }

    /**
     * Shows the coach mark only on the first visit: the stored value defaults to 1, and showing it
     * writes 2 so later visits hide it. It also loads daily_disp_alert, which onSwipeProgress
     * checks. Member type "P" gets the d6_coach4 wording and others get d6_coach2.
     */
    private void dsiplay_coach_marks() {
        disp_coach = (int) new PreferenceStore().getValue("DISPLAY_COACH_MARK", 1);
        daily_disp_alert = (int) new PreferenceStore().getValue("DAILY_ALERT_MSG", 0);
        if (disp_coach == 1) {
            new PreferenceStore().putValue("DISPLAY_COACH_MARK", 2);
            daily_coach_mark.setVisibility(View.VISIBLE);
            if (AppState.getInstance().getMemberType().equals("P"))
                daily_coach2.setText(getResources().getString(R.string.d6_coach4));
            else daily_coach2.setText(getResources().getString(R.string.d6_coach2));
        } else daily_coach_mark.setVisibility(View.GONE);
    }

    /**
     * Makes a card's photo and its overlay background square, with each side equal to the screen
     * width (1080 px wide gives 1080 × 1080). The casts expect a LinearLayout parent for the photo
     * and a RelativeLayout parent for the overlay; if either fails, the stack trace is printed and
     * the sizes stay as they were.
     */
    private void setimageheightwidth(View view) {
        try {
            int heightWidth = getResources().getDisplayMetrics().widthPixels;
            ImageView photo = view.findViewById(R.id.daily_swipe_profile_photo);
            View background_view = view.findViewById(R.id.background_view);
            LinearLayout.LayoutParams photoLayoutParams = (LinearLayout.LayoutParams) photo.getLayoutParams();
            RelativeLayout.LayoutParams bgLayoutParams = (RelativeLayout.LayoutParams) background_view.getLayoutParams();
            photoLayoutParams.height = heightWidth;
            photoLayoutParams.width = heightWidth;
            bgLayoutParams.height = heightWidth;
            bgLayoutParams.width = heightWidth;
            photo.setLayoutParams(photoLayoutParams);
            background_view.setLayoutParams(bgLayoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves the profile at pos to the front of AppState.daily6_list and keeps the others in order,
     * then shows the cards the same way as a successful 1147 response. For example [A, B, C, D]
     * with pos 2 becomes [C, A, B, D]; a pos outside the list leaves the order unchanged. A null
     * list falls back to a fresh fetch.
     */
    private void dail6_sorting(int pos, int cdate) {
        ArrayList<ProfileSummary> pickedProfile = new ArrayList<>();
        ArrayList<ProfileSummary> otherProfiles = new ArrayList<>();
        try {
            if (AppState.getInstance().daily6_list != null) {
                int temp_size = AppState.getInstance().daily6_list.size();
                for (int i = 0; i < temp_size; i++) {
                    if (pos == i) pickedProfile.add(AppState.getInstance().daily6_list.get(i));
                    else otherProfiles.add(AppState.getInstance().daily6_list.get(i));
                }
                // The shared list is refilled in place, so any other holder of this list object
                // sees the new order.
                AppState.getInstance().daily6_list.clear();
                AppState.getInstance().daily6_list.addAll(pickedProfile);
                AppState.getInstance().daily6_list.addAll(otherProfiles);
                if (AppState.getInstance().daily6_list.size() > 0) {
                    dailyrecmainlay.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.dailyrecbg));
                    // cdate comes from the intent extra Cdate; basic_details_timer and
                    // loadCurrentDateTime read it as seconds.
                    current_date = cdate;
                    // mData must match daily6_list position for position, because the swipe
                    // callbacks index daily6_list with the adapter position.
                    mData.addAll(AppState.getInstance().daily6_list);
                    mAdapter.notifyDataSetChanged();
                    dsiplay_coach_marks();
                    basic_details_timer();
                    Call<StatusResponse> RetroCall;
                    // Records the first card as viewed through one of the two interfaces, chosen
                    // by the NodeCallFromApi preference; a successful result, if any, comes back
                    // under code 1148.
                    int APIInt = (int) new PreferenceStore().getValue("NodeCallFromApi", 0);
                    if (APIInt == 1) RetroCall = RetroApiCall_ForNode.appviewedprofileinsertNode(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(112, new String[]{AppState.getInstance().daily6_list.get(0).ID, "Daily6"})));
                    else RetroCall = RetroApiCall.appviewprofile(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("DAILY6_NO", new String[]{AppState.getInstance().daily6_list.get(0).ID})));
                    // Besides enqueueing, the call is added to ApiClient.pendingCalls, the list
                    // that code outside this activity can reach.
                    ApiClient.getInstance().enqueueRequest(RetroCall, mListener, 1148);
                    ApiClient.pendingCalls.add(RetroCall);
                }
            } else makeapicall();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs once no cards are left: it hides the stack and chooses among the countdown screen, a
     * package offer and the awareness page. Any exception shows the error screen with its reload
     * button.
     */
    private void daily_swipe_noprofiles() {
        try {
            dailyrecmainlay.setBackground(null);
            mSwipeStack.setVisibility(View.GONE);
            daily6_editpp_cont.setVisibility(View.GONE);
            linear_timer.setVisibility(View.GONE);
            daily6_complete = findViewById(R.id.daily6_complete);
            daily6_visit = findViewById(R.id.daily6_visit);
            progress_complete = findViewById(R.id.progress_complete);
            progress_complete_txt = findViewById(R.id.progress_complete_txt);
            // From here getReminingTime writes to progress_complete_txt.
            screenPage = 2;
            // Reads the stored rating time in milliseconds (0 if never stored), the rating flag
            // and the total launch count, all from preferences.
            long msgdata = (long) new PreferenceStore().getValue("RatingSubmitDate" + AppState.getInstance().getMemberMatriID(), 0L);
            int ratingData = (int) new PreferenceStore().getValue("RatingSubmit" + AppState.getInstance().getMemberMatriID(), 0);
            int launchCount = (int) new PreferenceStore().getValue("PREF_TOTAL_LAUNCH_COUNT", 0);
            // Days since the rating, counted from the current GMT time; with a stored value of 0
            // this comes out very large, so the 30-day test fails.
            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
            long timeDiff = cal.getTimeInMillis() - msgdata;
            long days = TimeUnit.MILLISECONDS.toDays(timeDiff);
            // && binds tighter than ||. No rating and launch count 7: 7 % 5 = 2, so this screen
            // stays. No rating and launch count 10: 10 % 5 = 0, so the awareness page opens and
            // this activity finishes. A rating 12 days ago keeps this screen even when the launch
            // count is 10.
            if ((ratingData != 0) && (days <= 30) || (launchCount % 5 != 0)) {
                // daily6Promo is set by an interest or a skip from member type "F"; without it the
                // countdown is shown, and with it the packages are fetched (code 1111) and
                // offered.
                if (!daily6Promo) {
                    loadCurrentDateTime();
                    daily6_complete.setVisibility(View.VISIBLE);
                    daily6_visit.setText(Constants.fromAppHtml("View your next set of <br><font color='#4ab883'>Daily Recommendations</font> in:"), TextView.BufferType.SPANNABLE);
                    daily6PaymentPromo.setVisibility(View.GONE);
                } else {
                    // The progress bar stays until the 1111 response hides it.
                    daily_swipe_ProgressBar.setVisibility(View.VISIBLE);
                    daily6_complete.setVisibility(View.GONE);
                    if (AppState.getInstance().CN != null && !AppState.getInstance().CN.equals("")) PaymentConfig.countryCode = AppState.getInstance().CN;
                    else PaymentConfig.countryCode = "IN";
                    // The country code is AppState.CN when it is non-empty, otherwise "IN".
                    Call<PackagesResponse> RetroCall = RetroApiCall.getpaymentpackagesdet(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1111, new String[]{"OTHERPAYSOURCE", "37"})));
                    ApiClient.getInstance().enqueueRequest(RetroCall, mListener, 1111);
                }
            } else {
                // The awareness page replaces this screen; finish keeps this activity from staying
                // on the back stack.
                startActivity(new Intent(this, PPAwarenessPage.class));
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            daily6_error_screen.setVisibility(View.VISIBLE);
            exe_track.TrackLog(e);
        }
    }

    /**
     * Records the profile at viewed_pos as viewed, choosing the interface by NodeCallFromApi as
     * elsewhere. A position past the end of the list throws, and the exception is only logged.
     */
    private void daily_shortlist_viewed(int viewed_pos) {
        try {
            String mem_matri = AppState.getInstance().daily6_list.get(viewed_pos).ID;
            Call<StatusResponse> RetroCall;
            int APIInt = (int) new PreferenceStore().getValue("NodeCallFromApi", 0);
            if (APIInt == 1) RetroCall = RetroApiCall_ForNode.appviewedprofileinsertNode(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(112, new String[]{mem_matri, "Daily6"})));
            else RetroCall = RetroApiCall.appviewprofile(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("DAILY6_NO", new String[]{mem_matri})));
            ApiClient.getInstance().enqueueRequest(RetroCall, mListener, 1148);
            ApiClient.pendingCalls.add(RetroCall);
        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Handles a right swipe. For member type "F" it marks the profile liked, counts it, turns on
     * the package offer and sends an interest (code 17). Other types send a message (code 30) with
     * a draft text. temp_position keeps the card so the response handler can follow up with the
     * photo-access call.
     */
    private void daily_swipe_interest_actions(int sixProMem) {
        temp_position = sixProMem;

        if (MemberTypeChecker2.isMemberType("F")) {
            // The "F" path acts only when the position is inside the list, and sends nothing when
            // the profile ID is empty, though the liked mark and counter are still updated.
            if(AppState.getInstance().daily6_list.size() > sixProMem) {
                AppState.getInstance().daily6_list.get(sixProMem).liked = 1;
                d_swipe_LikedCount++;
                daily6Promo = true;
                String mem_MatriId = AppState.getInstance().daily6_list.get(sixProMem).ID;
                DraftMessageHolder.interestSent = true;
                if (!mem_MatriId.equals("")) {
                    Call<CommunicationResponse> RetroCall_1 = RetroApiCall.appeisend2(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(17, new String[]{mem_MatriId})));
                    ApiClient.getInstance().enqueueRequest(RetroCall_1, mListener, 17);
                    ApiClient.pendingCalls.add(RetroCall_1);
                    Config.getInstance().showToast(DailySwipe.this, Constants.fromAppHtml(String.format(getResources().getString(R.string.Int_sent), AppState.getInstance().daily6_list.get(sixProMem).NAME)));
                }
            }
        } else {
            final String mem_MatriId = AppState.getInstance().daily6_list.get(sixProMem).ID;
            final String mem_prof_name = AppState.getInstance().daily6_list.get(sixProMem).NAME;
            // new Handler() binds to the current thread's looper, the main thread here, so the
            // message is built and sent in a later main-thread turn.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    androidx.collection.ArrayMap<String, String> params = new androidx.collection.ArrayMap<>();
                    // Only member type "P" loads the saved MAIL_DRAFT, or the default template
                    // when none is saved; other types send whatever
                    // DraftMessageHolder.draftMessage already holds.
                    if (AppState.getInstance().getMemberType().contentEquals("P")) {
                        String mail_draft_data = (String) PrefsReader.getPref("MAIL_DRAFT", "");
                        if (mail_draft_data != null && !mail_draft_data.equals(""))
                            DraftMessageHolder.draftMessage = mail_draft_data;
                        else DraftMessageHolder.draftMessage = getResources().getString(R.string.mailer_def_temp);
                    }
                    // Message parameters are put together here as a map rather than built through
                    // ApiUrlBuilder; ENCID is the encrypted form of the member's own ID.
                    params.put("ACTION", "11");
                    params.put("DAILY6", "1");
                    params.put("ID", AppState.getInstance().getMemberMatriID());
                    params.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                    params.put("APPVERSION", Double.toString(Constants.APPVERSION));
                    params.put("OUTPUTTYPE", "2");
                    params.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                    params.put("TOKENID", AppState.getInstance().getMemberTokenID());
                    params.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
                    params.put("DEVICEDET", AppState.getInstance().DeviceDetail);
                    params.put("RECEIVERID", mem_MatriId);
                    params.put("MESSAGE", DraftMessageHolder.draftMessage);
                    Call<CommunicationResponse> RetroCall_1 = RetroApiCall.sendmsg(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, params);
                    ApiClient.getInstance().enqueueRequest(RetroCall_1, mListener, 30);
                    ApiClient.pendingCalls.add(RetroCall_1);
                    // The name is put in place of the "%1$s" placeholder with a plain text replace
                    // rather than String.format.
                    Toast.makeText(Ainstance, Constants.fromAppHtml(getResources().getString(R.string.Msg_Sent).replace("%1$s", mem_prof_name)), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Records a skipped profile as viewed (code 1148); member type "F" also turns on the package
     * offer for when the stack empties. Positions past the end of the list send nothing.
     */
    private void daily_swipe_skip_actions(int temp_viewed) {
        if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) daily6Promo = true;
        if (AppState.getInstance().daily6_list.size() > temp_viewed) {
            String mem_MatriId = AppState.getInstance().daily6_list.get(temp_viewed).ID;
            Call<StatusResponse> RetroCall;
            int APIInt = (int) new PreferenceStore().getValue("NodeCallFromApi", 0);
            if (APIInt == 1)
                RetroCall = RetroApiCall_ForNode.appviewedprofileinsertNode(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(112, new String[]{mem_MatriId, "Daily6"})));
            else
                RetroCall = RetroApiCall.appviewprofile(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("DAILY6_NO", new String[]{mem_MatriId})));
            ApiClient.getInstance().enqueueRequest(RetroCall, mListener, 1148);
            ApiClient.pendingCalls.add(RetroCall);
        }
    }

    private void daily_swipe_shortlist_actions(int viewed_pos) {
        try {
            // Stored so the 1032 response handler can record this same profile as viewed.
            this.viewed_pos = viewed_pos;
            // The shortlist target goes through ListLimits.shortlistprofilenumber, which the URL
            // builder reads, and the 1032 response clears it.
            ListLimits.shortlistprofilenumber = AppState.getInstance().daily6_list.get(viewed_pos).ID;
            // Kept in a field for the toast below.
            shortlist_member_name = AppState.getInstance().daily6_list.get(viewed_pos).NAME;
            Call<StatusResponse> RetroCall = RetroApiCall.shortlist(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ShortlistProfile", new String[]{""})));
            ApiClient.getInstance().enqueueRequest(RetroCall, mListener, 1032);
            ApiClient.pendingCalls.add(RetroCall);
            // The first shortlist ever shows a long explanatory toast and stores 1, so every later
            // shortlist shows only the short confirmation.
            int APISHORTLISTCOUNT = (int) new PreferenceStore().getValue("first_shortlist_count", 0);
            if (APISHORTLISTCOUNT == 0) {
                new PreferenceStore().putValue("first_shortlist_count", 1);
                Toast.makeText(DailySwipe.this, shortlist_member_name + " has been shortlisted. All your shortlisted profiles appear under the 'Shortlisted' tab. You can view them later and take actions.", Toast.LENGTH_LONG).show();
            } else Config.getInstance().showToast(DailySwipe.this, shortlist_member_name + " is shortlisted.");

        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    /**
     * Prepares the card screen's clock: sets screenPage to 1 and starts the minute timer. It then
     * works out the seconds left in the current minute from the server time: second 45 gives 59 −
     * 45 = 14, padded to "14" and parsed back to 14.
     */
    private void basic_details_timer() {
        linear_timer.setVisibility(View.GONE);
        screenPage = 1;
        loadCurrentDateTime();
        calendar = Calendar.getInstance();
        // current_date is in seconds, hence the × 1000 to get milliseconds.
        if (current_date != 0) calendar.setTimeInMillis(current_date * 1000);
        seconds = 59 - calendar.get(Calendar.SECOND);
        sec_str = (seconds < 10 ? "0" : "") + seconds;
        second = Integer.parseInt(sec_str);
    }

    private void loadCurrentDateTime() {
        // Recreated only when null; each call adds one more repeating task to this same timer.
        if (timer == null) timer = new Timer("DigitalClock");
        calendar = Calendar.getInstance();
        if (current_date != 0) calendar.setTimeInMillis(current_date * 1000);
        final Runnable updateTask = new Runnable() {
            @Override public void run() { getReminingTime(); }
        };
        // The first update waits until the next whole second of the server time: a millisecond
        // value of 250 gives 749 ms. After that it repeats every 60 000 ms.
        final int timeToExecute = 999 - calendar.get(Calendar.MILLISECOND);
        final TimerTask task = new TimerTask() {
            @Override
            public void run() { runOnUiThread(updateTask); }
        };
        // The Timer thread cannot touch views, so the task hands getReminingTime to the UI thread
        // with runOnUiThread.
        if (timer != null)
            timer.scheduleAtFixedRate(task, timeToExecute, 60 * 1000);
    }

    /**
     * Fetches the yet-to-view profile list (code 1147) when the network is available and starts
     * the load timing; offline it shows the error screen, whose reload button calls this again.
     */
    private void makeapicall() {
        if (Config.getInstance().isNetworkAvailable()) {
            daily6_error_screen.setVisibility(View.GONE);
            if(daily_swipe_ProgressBar != null) daily_swipe_ProgressBar.setVisibility(View.VISIBLE);
            loadingdailyStart = System.currentTimeMillis();
            Call<YetToViewResponse> RetroCall = RetroApiCall.yettobeviewed(AppState.getInstance().getMemberMatriID() + "~"
                    + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("DAILY6_YETTOVIEW", new String[]{})));
            ApiClient.getInstance().enqueueRequest(RetroCall, mListener, 1147);
        } else daily6_error_screen.setVisibility(View.VISIBLE);

    }

    /**
     * Shown when the 1147 response carries a failure code: the card background, the prompt to edit
     * partner preferences, and no timer promo.
     */
    private void dailySwipeError() {
        dailyrecmainlay.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.dailyrecbg));
        daily6_editpp_cont.setVisibility(View.VISIBLE);
        timer_promo_cont.setVisibility(View.GONE);
    }

    /**
     * One-time explanation of what a right swipe sends: an interest for member type "F", a message
     * for others. DAILY_ALERT_MSG is written as 1 before the dialog opens, so it is never shown
     * again even if the app closes meanwhile.
     */
    private void dailyshowAlertfirstime() {
        String mail_or_interest;
        if (MemberTypeChecker2.isMemberType("F")) mail_or_interest = getResources().getString(R.string.swipe_right_interest);
        else mail_or_interest = getResources().getString(R.string.swipe_right_message);
        new PreferenceStore().putValue("DAILY_ALERT_MSG", 1);
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.quick_onetime_alert, null);
        TextView alert_title = dialogLayout.findViewById(R.id.alert_title);
        TextView alert_note = dialogLayout.findViewById(R.id.alert_note);
        TextView alert_cancel = dialogLayout.findViewById(R.id.alert_cancel);
        TextView alert_ok = dialogLayout.findViewById(R.id.alert_ok);
        alert_title.setText(getResources().getString(R.string.swipe_right_warn, mail_or_interest));
        alert_note.setText(getResources().getString(R.string.swipe_right_hence_warn, mail_or_interest));
        builder.setView(dialogLayout);
        // Not cancelable, so the user must press one of the two buttons, and both of them turn the
        // stack back on after onSwipeProgress turned it off.
        builder.setCancelable(false);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // Cancel only turns swiping back on and reloads daily_disp_alert, now 1, so later drags go
        // through the confirm popup branch instead of this alert.
        alert_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSwipeStack.setEnabled(true);
                daily_disp_alert = (int) new PreferenceStore().getValue("DAILY_ALERT_MSG", 0);
                alertDialog.dismiss();
            }
        });

        // OK reloads daily_disp_alert the same way and then finishes the right swipe that opened
        // the alert.
        alert_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mSwipeStack.setEnabled(true);
                alertDialog.dismiss();
                daily_disp_alert = (int) new PreferenceStore().getValue("DAILY_ALERT_MSG", 0);
                mSwipeStack.swipeTopViewToRight();
            }
        });

    }

    /**
     * Picks the photo URL and blur setting for the confirm popup. Photo available "Y" with a URL
     * and protection "N" uses the URL; available "N" gives an empty URL; available "Y" with a URL
     * and protection "Y" or "C" uses the URL with blur "1". blur_value becomes "0" only when it
     * was still null.
     */
    private void Confirm_EI_popup_PhotoURL(ProfileSummary profileSummary_obj) {
        if (profileSummary_obj.PHOTOAVAILABLE.equals("Y") && profileSummary_obj.PHOTOURL != null && (profileSummary_obj.PHOTOPROTECTED.equalsIgnoreCase("N"))) { // Without Protect
            memPhotoUrl = profileSummary_obj.PHOTOURL;
        } else if(profileSummary_obj.PHOTOAVAILABLE.equals("N")) {
            memPhotoUrl = "";
        }
        if (profileSummary_obj.PHOTOAVAILABLE.equals("Y") && profileSummary_obj.PHOTOURL != null && (profileSummary_obj.PHOTOPROTECTED.equalsIgnoreCase("Y") || profileSummary_obj.PHOTOPROTECTED.equalsIgnoreCase("C"))) { // Protected photo, shown blurred
            memPhotoUrl = profileSummary_obj.PHOTOURL;
            blur_value = "1";
        }
        if(blur_value == null) blur_value = "0";
    }

    @Override
    public void onBackPressed() {
        // finish after super keeps the custom slide-out transition below in effect on the way out.
        super.onBackPressed();
        this.finish();
        this.overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item behaves like the back key.
        if (item.getItemId() == android.R.id.home) onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View view) {
        // An empty result from Constants.preventDoubleClick makes this click do nothing.
        if (Constants.preventDoubleClick().equals("")) return;
        switch (view.getId()) {
            case com.seldenor.R.id.backarrowimg:
                onBackPressed();
                break;
            // Opens own profile editing scrolled to the "PP" section, passing the member's ID in
            // upper case and the member's name.
            case R.id.daily6_editpp_cta:
                Bundle b = new Bundle();
                b.putInt("OwnProfile", 1048);
                b.putInt("page_type", 1048);
                b.putString("SCROLLTO", "PP");
                b.putString("MatriId", AppState.getInstance().getMemberMatriID().toUpperCase());
                b.putString("Member_Name", AppState.getInstance().getMemberName());
                Intent ph = new Intent(DailySwipe.this, OwnProfileEdit.class);
                ph.putExtra("OwnProfileBundle", b);
                ph.putExtra("fromEditPreference", 1);
                startActivity(ph);
            break;
            // Returns to HomeScreen on tab 0; FLAG_ACTIVITY_CLEAR_TOP removes activities above an
            // existing HomeScreen, and this one finishes as well.
            case R.id.daily6_go_to_matching:
                HomeScreen.tab_selected = 0;
                Intent intent = new Intent(BmAppstate.getInstance().getContext(), HomeScreen.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("FromDailySwipe", true);
                startActivity(intent);
                finish();
                break;
            case R.id.daily_coach_mark:
                daily_coach_mark.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Opens the full profile screen for the card at mem_pos, with request code 1144, only when
     * online and VIEW_PROFILE_FLAG is true. Flipping the flag to false blocks a second opening
     * until onResume sets it back.
     */
    private void ViewProfileCall(int mem_pos){
        if (Config.getInstance().isNetworkAvailable()) {
            if (AppState.getInstance().VIEW_PROFILE_FLAG) {
                Intent viewProfileIntent = new Intent(this, Daily6ViewprofileActivity.class);
                viewProfileIntent.putExtra("position",mem_pos);
                viewProfileIntent.putExtra("MatriId",AppState.getInstance().daily6_list.get(mem_pos).ID);
                viewProfileIntent.putExtra("Member_Photo",AppState.getInstance().daily6_list.get(mem_pos).PHOTOURL);
                viewProfileIntent.putExtra("Member_Name",AppState.getInstance().daily6_list.get(mem_pos).NAME);
                viewProfileIntent.putExtra("inbox_photoviewer","inbox_photoviewer");
                viewProfileIntent.putExtra("position",mem_pos);
                viewProfileIntent.putExtra("DAILY6_YETTOVIEW","DAILY6_YETTOVIEW");
                viewProfileIntent.putExtra("viewprof", AppState.getInstance().daily6_list.get(mem_pos).ID);
                this.startActivityForResult(viewProfileIntent, 1144);
                AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG;
            }
        }
    }

    /**
     * Sets both swipe flags so that an action taken on the profile screen removes this card when
     * the result comes back in onActivityResult.
     */
    @Override
    public void OnViewClicked(int sixProMem){
        if (Constants.preventDoubleClick().equals("")) return;
            swipped_left = true;
            swipped_right = true;
            ViewProfileCall(sixProMem);
    }

    @Override
    public void onActivityResult(int requestCode, int resultcode, Intent dataIntent) {
        super.onActivityResult(requestCode, resultcode, dataIntent);
        // Acts only when the returned intent's action is "Success". The switch is on the result
        // code, which reuses numbers from the request codes.
        if ((dataIntent != null) && dataIntent.getAction() != null && dataIntent.getAction().equals("Success")) {
            switch (resultcode) {
                case 17:
                case 30:
                    // An interest or message sent from the profile screen removes the card, unless
                    // a right swipe already cleared swipped_right.
                    if(swipped_right) { mSwipeStack.removeTopView(); }
                break;
                case 1148:
                // A skip from the profile screen removes the card unless a left swipe already
                // cleared swipped_left.
                if (swipped_left) { mSwipeStack.removeTopView(); }
                break;
                case 1377:
                case 1378:
                // The photo-allow choice from the popup is kept for the 17/30 handler, and the
                // card is swiped right, which sends the interest through onViewSwipedToRight.
                Photo_allow = dataIntent.getStringExtra("Photo_allow");
                mSwipeStack.setEnabled(true);
                mSwipeStack.swipeTopViewToRight();
                break;
                case 1374:
                mSwipeStack.setEnabled(true);
                mSwipeStack.swipeTopViewToRight();
                break;
                case 1379:
                // Records the skipped confirm popup, labelled by whether the interest button
                // started it.
                AnalyticsManager.sendEvent("EI", "DailyRecommendations", ga_interest_btn_clicked ? "Skip Confirm Popup " : "Skip-Swipe Left Confirm Popup ");
                break;
            }
        }
    }

    /**
     * Routes each response by request code. A null response hides the progress bar, and for the
     * list fetch (1147) also shows the empty-stack screen.
     */
    @Override
    public void onReceiveResult(int requestCode, Response response, String resultData) {
        if (response != null) {
            switch (requestCode) {
                case 17:
                case 30:
                    try {
                        // Only when the popup returned Photo_allow "1" is the photo-access call
                        // made for the card in temp_position; Photo_allow is cleared either way so
                        // a later interest does not repeat it.
                        if (Photo_allow != null && Photo_allow.equals("1")) Constants.PhotoAllowAPI(AppState.getInstance().daily6_list.get(temp_position).ID, mListener, RetroApiCall);
                        Photo_allow = null;
                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                        exe_track.TrackResponseCatch(e, String.valueOf(requestCode), response);
                        daily_swipe_ProgressBar.setVisibility(View.GONE);
                    }
                    break;
                case 1032:
                    try {
                        // Clears the shortlist target set by daily_swipe_shortlist_actions before
                        // anything else runs, so it is cleared even if parsing fails.
                        ListLimits.shortlistprofilenumber = "";
                        AnalyticsManager.sendEvent("Shortlist", "DailyRecommendations" , "Shortlisted");
                        StatusResponse shortList = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
                        if ((shortList.RESPONSECODE == 1) && (shortList.ERRCODE == 0)) {
                            // On success, records the shortlisted card as viewed, except when its
                            // position is 0.
                            if(viewed_pos != 0 ) daily_shortlist_viewed(viewed_pos);
                        }
                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                        exe_track.TrackResponseCatch(e, String.valueOf(requestCode), response);
                        daily_swipe_ProgressBar.setVisibility(View.GONE);
                    }
                    break;
                case 1111:
                    try {
                        // Parses the package list. ENABLESEGMENT 1 sends the user to the main
                        // upgrade screen and finishes; otherwise both package cards are filled and
                        // the offer is shown.
                        daily_swipe_ProgressBar.setVisibility(View.GONE);
                        pymnt_obj = ApiClient.getInstance().parseResponse(response, PackagesResponse.class);
                        int ENABLESEGMENT = (int) PreferenceStore.forName("RememberPassword").getValue("ENABLESEGMENT", 0);
                        if (pymnt_obj.RESPONSECODE == 1 && pymnt_obj.ERRCODE == 0)
                        {
                            if(ENABLESEGMENT == 1) {
                                startActivity(new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class));
                                finish();
                            } else {
                                // The name's first word goes on one line and its second word, in
                                // lower case, on the next: "Gold Plus" becomes "Gold" and "plus".
                                // A one-word name makes PRN1[1] throw, and the catch below handles
                                // it.
                                String[] PRN1 = pymnt_obj.PACKAGELIST.get(0).PACKAGENAME.split(" ");
                                String C1 = PRN1[0] + "\n" + PRN1[1].toLowerCase();
                                SpannableString ss21 = new SpannableString(C1);
                                ss21.setSpan(new RelativeSizeSpan(2.0f), 0, 1, 0);
                                package1_txt.setText(Constants.fromAppHtml(String.valueOf(ss21)));
                                String[] PRN2 = pymnt_obj.PACKAGELIST.get(1).PACKAGENAME.split(" ");
                                String c2 = PRN2[0] + "\n" + PRN2[1].toLowerCase();
                                SpannableString ss22 = new SpannableString(c2);
                                ss22.setSpan(new RelativeSizeSpan(2f), 0, 1, 0);
                                package2_txt.setText(Constants.fromAppHtml(String.valueOf(ss22)));
                                // Both branches build the same text, the currency, a space and the
                                // rate, using the actual rate when the rate is 0; only the IN
                                // branch passes it through a SpannableString first.
                                if (AppState.getInstance().CN != null && AppState.getInstance().CN.equalsIgnoreCase("IN")) {
                                    String IN_RATE1, IN_RATE2;
                                    IN_RATE1 = pymnt_obj.PKGINFO.get("PKG").get(0).PKGRATE != 0 ? String.valueOf(pymnt_obj.PKGINFO.get("PKG").get(0).PKGRATE) :
                                            String.valueOf(pymnt_obj.PKGINFO.get("PKG").get(0).PKGACTUALRATE);
                                    String A1 = pymnt_obj.PKGCURRENCY + " " + IN_RATE1;
                                    SpannableString ss1 = new SpannableString(A1);
                                    package1_rate.setText(Constants.fromAppHtml(String.valueOf(ss1)));
                                    IN_RATE2 = pymnt_obj.PKGINFO.get("PKG").get(1).PKGRATE != 0 ? String.valueOf(pymnt_obj.PKGINFO.get("PKG").get(1).PKGRATE) :
                                            String.valueOf(pymnt_obj.PKGINFO.get("PKG").get(1).PKGACTUALRATE);
                                    String rate1 = pymnt_obj.PKGCURRENCY + " " + IN_RATE2;
                                    package2_rate.setText(Constants.fromAppHtml(rate1));
                                } else {
                                    String INTER_RATE1, INTER_RATE2;
                                    INTER_RATE1 = pymnt_obj.PKGINFO.get("PKG").get(0).PKGRATE != 0 ? String.valueOf(pymnt_obj.PKGINFO.get("PKG").get(0).PKGRATE) :
                                            String.valueOf(pymnt_obj.PKGINFO.get("PKG").get(0).PKGACTUALRATE);
                                    String rate1 = pymnt_obj.PKGCURRENCY + " " + INTER_RATE1;
                                    package1_rate.setText(Constants.fromAppHtml(rate1));
                                    INTER_RATE2 = pymnt_obj.PKGINFO.get("PKG").get(1).PKGRATE != 0 ? String.valueOf(pymnt_obj.PKGINFO.get("PKG").get(1).PKGRATE) :
                                            String.valueOf(pymnt_obj.PKGINFO.get("PKG").get(1).PKGACTUALRATE);
                                    String rate2 = pymnt_obj.PKGCURRENCY + " " + INTER_RATE2;
                                    package2_rate.setText(Constants.fromAppHtml(rate2));
                                }
                                // The offer takes the countdown's place on the finished screen.
                                daily6_complete.setVisibility(View.GONE);
                                daily6PaymentPromo.setVisibility(View.VISIBLE);
                                // The second package starts as the selection; d6_promolanding must
                                // stay in step with packageId because paynow_Click reads
                                // the package at that index.
                                PaymentConfig.packageId = pymnt_obj.PKGINFO.get("PKG").get(1).PKGID;
                                // Matches the default selection shown by the offer background;
                                // package2_Click sets the same pair.
                                d6_promolanding = 1;
                                // Kept as JSON so paynow_Click can pass the whole response on in a
                                // Bundle.
                                jsonInString = ApiClient.getInstance().buildGson().toJson(pymnt_obj);
                                PaymentConfig.packageCurrency = pymnt_obj.PKGCURRENCY;
                                // Helpline and e-mail/mobile values are stored only when present,
                                // so a null from the server leaves the previous value in place.
                                if (pymnt_obj.PAYMENTHELPLINE.PHONENO1 != null) PaymentConfig.helplinePhone = pymnt_obj.PAYMENTHELPLINE.PHONENO1;
                                PaymentConfig.razorpayUpi = pymnt_obj.RAZORPAYUPI;
                                AppState.getInstance().removal_flag = pymnt_obj.REMOVALFLAG;
                                if (pymnt_obj.MOBILENO != null) PreferenceStore.getInstance().putValue("Mem_Mobile", pymnt_obj.MOBILENO);
                                if (pymnt_obj.EMAILID != null) PreferenceStore.getInstance().putValue("Mem_Email", pymnt_obj.EMAILID);
                                // Gateway and card-type status flags are copied into PaymentConfig
                                // statics; the per-card values come from the first entry of each
                                // credit and debit card list, so an empty list throws into the
                                // catch below.
                                PaymentConfig.citrusGatewayStatus = pymnt_obj.CITRUSPAY.CITRUSPAYGATEWAYSTATUS;
                                PaymentConfig.citrusDebitCardStatus = pymnt_obj.CITRUSPAY.CITRUSPAYDEBITCARDSTATUS;
                                PaymentConfig.citrusCreditCardStatus = pymnt_obj.CITRUSPAY.CITRUSPAYCREDITCARDSTATUS;
                                PaymentConfig.citrusNetBankingStatus = pymnt_obj.CITRUSPAY.CITRUSPAYNETBANKINGSTATUS;
                                PaymentConfig.creditMasterCardStatus = pymnt_obj.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).MASTERCARDSTATUS;
                                PaymentConfig.creditVisaCardStatus = pymnt_obj.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).VISACARDSTATUS;
                                PaymentConfig.creditMaestroCardStatus = pymnt_obj.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).MASTEROCARDSTATUS;
                                PaymentConfig.creditAmexCardStatus = pymnt_obj.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).AMEXCARDSTATUS;
                                PaymentConfig.creditDiscoverCardStatus = pymnt_obj.CITRUSPAY.CITRUSPAYCREDITCARDLIST.get(0).DISCOVERCARDSTATUS;
                                PaymentConfig.debitMasterCardStatus = pymnt_obj.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).MASTERCARDSTATUS;
                                PaymentConfig.debitVisaCardStatus = pymnt_obj.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).VISACARDSTATUS;
                                PaymentConfig.debitMaestroCardStatus = pymnt_obj.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).MASTEROCARDSTATUS;
                                PaymentConfig.debitAmexCardStatus = pymnt_obj.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).AMEXCARDSTATUS;
                                PaymentConfig.debitDiscoverCardStatus = pymnt_obj.CITRUSPAY.CITRUSPAYDEBITCARDLIST.get(0).DISCOVERCARDSTATUS;
                                PaymentConfig.juspayCreditCardStatus = pymnt_obj.CITRUSPAY.JUSPAYCREDITCARDSTATUS;
                                PaymentConfig.juspayDebitCardStatus = pymnt_obj.CITRUSPAY.JUSPAYDEBITCARDSTATUS;
                            }
                        }
                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                        exe_track.TrackResponseCatch(e, String.valueOf(requestCode), response);
                        daily_swipe_ProgressBar.setVisibility(View.GONE);
                    }
                    break;
                case 1147:
                    try {
                        // Sends the load time measured from the stamp set in makeapicall or in the
                        // retry.
                        AnalyticsManager.sendTiming("Loading Time", (loadingdailySecs = System.currentTimeMillis() - loadingdailyStart), "Time taken for Daily Recommendations");
                        daily_swipe_ProgressBar.setVisibility(View.GONE);
                        YetToViewResponse yettoViewObj = ApiClient.getInstance().parseResponse(response, YetToViewResponse.class);
                        daily6_error_screen.setVisibility(View.GONE);
                        if ((yettoViewObj.RESPONSECODE == 1) && (yettoViewObj.ERRCODE == 0)) {
                            // The shared list is replaced with a new object, so anything still
                            // holding the old list sees it empty.
                            if (AppState.getInstance().daily6_list != null) {
                                AppState.getInstance().daily6_list.clear();
                                AppState.getInstance().daily6_list = new ArrayList<ProfileSummary>();
                            } else AppState.getInstance().daily6_list = new ArrayList<ProfileSummary>();
                            // Keeps only entries whose ACT is 0: from five IDs with ACT values 0,
                            // 1, 0, 0, 2 the list gets three profiles, in server order.
                            for (int i = 0; i < yettoViewObj.YETTOBEVIEWED.YETTOBEVIEWED_IDS.size(); i++) {
                                if (yettoViewObj.YETTOBEVIEWED.YETTOBEVIEWED_IDS.get(i).ACT == 0)
                                    AppState.getInstance().daily6_list.add(yettoViewObj.YETTOBEVIEWED.YETTOBEVIEWED_IDS.get(i));
                            }
                            // With profiles, this runs the same steps as dail6_sorting, with the
                            // server's CURRENT_DATE as the clock base; with none, the empty-stack
                            // screen runs at once.
                            if (AppState.getInstance().daily6_list.size() > 0) {
                                dailyrecmainlay.setBackground(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.dailyrecbg));
                                current_date = yettoViewObj.CURRENT_DATE;
                                mData.addAll(AppState.getInstance().daily6_list);
                                mAdapter.notifyDataSetChanged();
                                dsiplay_coach_marks();
                                basic_details_timer();
                                Call<StatusResponse> RetroCall;
                                int APIInt = (int) PreferenceStore.getInstance().getValue("NodeCallFromApi", 0);
                                if(APIInt == 1) RetroCall = RetroApiCall_ForNode.appviewedprofileinsertNode(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(112, new String[]{AppState.getInstance().daily6_list.get(0).ID, "Daily6"})));
                                else RetroCall = RetroApiCall.appviewprofile(AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("DAILY6_NO", new String[]{AppState.getInstance().daily6_list.get(0).ID})));
                                ApiClient.getInstance().enqueueRequest(RetroCall, mListener, 1148);
                                ApiClient.pendingCalls.add(RetroCall);
                            } else {
                                daily_swipe_noprofiles();
                                Log.v("DAILY6","No Profiles");
                            }
                        } else  {
                            // A failure code shows the edit-preferences prompt instead of the
                            // cards.
                            dailySwipeError();
                            Log.v("DAILY6","ErrorCode Issue");
                        }
                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                        exe_track.TrackResponseCatch(e, String.valueOf(requestCode), response);
                        daily_swipe_ProgressBar.setVisibility(View.GONE);
                        // A parse failure is reported and then handled like an empty list.
                        daily_swipe_noprofiles();
                    }
                    break;
                case 1366:
                    try {
                        // On success only the server message is shown as a toast; nothing else
                        // changes.
                        PhotoAccessResponse phAccess = ApiClient.getInstance().parseResponse(response, PhotoAccessResponse.class);
                        if ((phAccess.ERRCODE == 0) && (phAccess.RESPONSECODE == 1)) {
                            Toast.makeText(getApplicationContext(),Constants.fromAppHtml(phAccess.RESMESSAGE),Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                        exe_track.TrackResponseCatch(e, String.valueOf(requestCode), response);
                        daily_swipe_ProgressBar.setVisibility(View.GONE);
                    }
                    break;
            }
        } else {
            try {
                daily_swipe_ProgressBar.setVisibility(View.GONE);
                if(requestCode == 1147) daily_swipe_noprofiles();
                Log.v("DAILY6","Response Null");
            } catch (Exception e) {
                Config.getInstance().reportNetworkProblem(this, String.valueOf(requestCode));
                exe_track.TrackResponseCatch(e, String.valueOf(requestCode), response);
                daily_swipe_ProgressBar.setVisibility(View.GONE);
                if(requestCode == 1147) daily_swipe_noprofiles();
            }
        }
    }

    @Override
    public void onReceiveError(int requestCode, String errorData) {
        // Any error hides the progress bar; only the list fetch (1147) has further handling.
        daily_swipe_ProgressBar.setVisibility(View.GONE);
        switch (requestCode) {
            case 1147:
                // The first failure makes D6RECOMM 1, which passes the test and retries once after
                // 1000 ms; a second failure makes it 2, which shows the empty-stack screen. If the
                // network is down when the retry fires, nothing is sent and the screen stays as it
                // is.
                D6RECOMM += 1;
                if(D6RECOMM <= 1) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (Config.getInstance().isNetworkAvailable()) {
                                loadingdailyStart = System.currentTimeMillis();
                                Call<YetToViewResponse> RetroCall = RetroApiCall.yettobeviewed(AppState.getInstance().getMemberMatriID() + "~"
                                        + Constants.APPVERSIONCODE, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("DAILY6_YETTOVIEW", new String[]{})));
                                ApiClient.getInstance().enqueueRequest(RetroCall, mListener, 1147);
                                Log.v("DAILY6","OnReceive Tried");
                            }
                        }
                    }, 1000);
                } else {
                    Log.v("DAILY6","OnReceive Error");
                    daily_swipe_noprofiles();
                }
                break;
        }
    }

    @Override
    public void onStackEmpty() {
        // Reached once the last card is swiped away.
        daily_swipe_noprofiles();
        Log.v("DAILY6","Stack Empty");
    }

    /**
     * Nothing is needed at swipe start; onSwipeProgress does the drag work.
     */
    @Override public void onSwipeStart(int i) { }

    /**
     * Clears the drag state: the buttons work again, one confirm popup is allowed for the next
     * drag, the highlights on the new top card are hidden and the button-origin flags are reset.
     */
    @Override
        public void onSwipeEnd(int i) {
        swipe_falg = true;
        show_confirm_ei_flag = true;
        final View topview = mSwipeStack.getTopView();
        topview.findViewById(R.id.item_swipe_right_indicator).setAlpha(0);
        topview.findViewById(R.id.item_swipe_left_indicator).setAlpha(0);
        topview.findViewById(R.id.item_swipe_top_indicator).setAlpha(0);
        topview.findViewById(R.id.background_view).setAlpha(0);
        ga_interest_btn_clicked = false;
        ga_skip_btn_clicked = false;
    }

    /**
     * Updates the top card's highlights while it is dragged and opens the first-time alert or the
     * confirm popup once the drag passes 0.15. progress is signed, negative toward skip and
     * positive toward interest.
     */
    @Override
        public void onSwipeProgress(int position, float progress, View view) {
        // Makes the card buttons ignore taps while a drag is under way.
        swipe_falg = false;
        final View topview = mSwipeStack.getTopView();
        // Past 0.05 either way, only the matching indicator shows; between −0.05 and 0.05 both are
        // hidden.
        topview.findViewById(R.id.item_swipe_right_indicator).setAlpha(progress < -0.05 ? 1 : 0); // left - skip
        topview.findViewById(R.id.item_swipe_left_indicator).setAlpha(progress > 0.05 ? 1 : 0); // right - interest
        // Top (shortlist) highlight needs only a slight sideways progress (-0.03 to 0.03), with the
        // card's x between 25 and 50 and y above -170, i.e. a mostly vertical upward drag.
        if (progress > 0 && progress < 0.03 && (view.getX() > 25 && view.getX() < 50) && view.getY() < -170) {
            topview.findViewById(R.id.item_swipe_top_indicator).setAlpha(1); // top - shortlist
            topview.findViewById(R.id.background_view).setAlpha(1);
        } else if (progress < 0 && progress > -0.03  && (view.getX() > 25 && view.getX() < 50) && view.getY() < -170) { // top - shortlist
            topview.findViewById(R.id.item_swipe_top_indicator).setAlpha(1);
            topview.findViewById(R.id.background_view).setAlpha(1);
        } else topview.findViewById(R.id.item_swipe_top_indicator).setAlpha(0);
        // Past 0.05 either way the overlay is shown; in the ±0.05 band it keeps whatever the
        // shortlist test above set.
        if (progress > 0.05) topview.findViewById(R.id.background_view).setAlpha(progress > 0.05 ? 1 : 0); // right - interest
        else if(progress < -0.05) topview.findViewById(R.id.background_view).setAlpha(progress < -0.05 ? 1 : 0); // left - skip
        // The confirm popup opens only when the drag passes 0.15, confirming applies (the flag is
        // 1 or the member's photo is protected "Y"), no popup has opened in this drag, and the
        // first-time alert was already seen. At progress 0.2 with confirm_ei_flg 1 and
        // daily_disp_alert 1 it opens once and swiping is turned off.
        if((progress > 0.15) && ( (confirm_ei_flg ==1) || (Photo_protected != null && Photo_protected.equals("Y")) ) && (show_confirm_ei_flag)
                && (daily_disp_alert == 1)) {
            mSwipeStack.setEnabled(false);
            show_confirm_ei_flag = false;
            // Uses daily6_list with the stack position, so that list must match the adapter's
            // order.
            ProfileSummary eiList_obj  = AppState.getInstance().daily6_list.get(position);
            confirm_EI_BasicDetails = Constants.Confirm_EI_popup_BasicDetails(eiList_obj.COUNTRY,eiList_obj.STATE,eiList_obj.CITY,eiList_obj.HEIGHT,String.valueOf(eiList_obj.AGE));
            Confirm_EI_popup_PhotoURL(AppState.getInstance().daily6_list.get(position));
            Constants.openConfirmEIpoup(this, null, AppState.getInstance().daily6_list.get(position).ID,AppState.getInstance().daily6_list.get(position).NAME,confirm_EI_BasicDetails,memPhotoUrl,blur_value);
        }
        // The first-time alert needs daily_disp_alert 0, so it never fires in the same drag as the
        // confirm popup, which needs 1.
        if(progress > 0.15 && show_flag && (daily_disp_alert == 0)) {
            show_flag=false;
            mSwipeStack.setEnabled(false);
            dailyshowAlertfirstime();
        }
    }

    @Override
    public void onViewSwipedToTop(int position) {
        // Shortlisting is sent only when online; offline the card is gone with no request.
        if (Config.getInstance().isNetworkAvailable()) daily_swipe_shortlist_actions(position); //shortlist
    }

    @Override
    public void onViewSwipedToLeft(int position) {
        // Cleared so that a later "Success" result for a skip does not remove a second card.
        swipped_left = false;
        if (Config.getInstance().isNetworkAvailable()) {
            // The first card's view is recorded when the list loads, so a skip is recorded here
            // only for later positions.
            if (position != 0) daily_swipe_skip_actions(position);
            // Labels tell a button skip ("Skip") from a drag ("Skip-Swipe Left"), in category "EI"
            // for member type "F" and "PM" otherwise.
            if (ga_skip_btn_clicked) {
                if (MemberTypeChecker2.isMemberType("F")) {
                    AnalyticsManager.sendEvent("EI", "DailyRecommendations", "Skip");
                } else {
                    AnalyticsManager.sendEvent("PM", "DailyRecommendations", "Skip");
                }
            } else {
                if (MemberTypeChecker2.isMemberType("F")) {
                    AnalyticsManager.sendEvent("EI", "DailyRecommendations", "Skip-Swipe Left");
                } else {
                    AnalyticsManager.sendEvent("PM", "DailyRecommendations", "Skip-Swipe Left");
                }
            }
        } //skip
    }

    @Override
    public void onViewSwipedToRight(int position) {
        // Cleared so that a later "Success" result for an interest does not remove a second card.
        swipped_right = false;
        if (Config.getInstance().isNetworkAvailable()) {
            // Sends the interest or message; the analytics below are sent only while online, as is
            // this call.
            daily_swipe_interest_actions(position);
            if (ga_interest_btn_clicked) {
                // For member type "F" the label gains the confirm-popup wording when
                // confirm_ei_flg is 1; other member types always send the plain label.
                String label = (confirm_ei_flg == 1) ? "Send Interest Confirm Popup" : "Send Interest";
                if (MemberTypeChecker2.isMemberType("F")) {
                    AnalyticsManager.sendEvent("EI", "DailyRecommendations", label );
                } else {
                    AnalyticsManager.sendEvent("PM", "DailyRecommendations", "Send Interest");
                }
            } else {
            String label = (confirm_ei_flg == 1) ? "Send Interest-Swipe Right Confirm Popup" : "Send Interest-Swipe Right";
                if (MemberTypeChecker2.isMemberType("F")) {
                    AnalyticsManager.sendEvent("EI", "DailyRecommendations", label );
                } else {
                    AnalyticsManager.sendEvent("PM", "DailyRecommendations", "Send Interest-Swipe Right");
                }
            }
        }// interest
    }

    // profile information 6 cards adapter
    public class SwipeStackAdapter extends BaseAdapter {
        /**
         * Adapter for the profile cards; it shares its list with the activity's mData, so that
         * list's order is the stack order.
         */
        private List<ProfileSummary> mData;
        public SwipeStackAdapter(List<ProfileSummary> data) { this.mData = data; }
        @Override public int getCount() { return mData.size(); }
        @Override public ProfileSummary getItem(int position) { return mData.get(position); }
        /**
         * Item ids are positions, since the list has no other stable key.
         */
        @Override public long getItemId(int position) { return position; }

        @Override
        public View getView(final int position, View contentView, ViewGroup parent) {
            // Builds a card: name and ID, photo count, age/height/religion/location summary,
            // square photo, and the interest, skip and shortlist buttons that swipe the card in
            // code.
            View v = contentView;

            // Views are recycled; every field below is set again, the photo count hidden when
            // there is none.
            if (v == null) v = getLayoutInflater().inflate(R.layout.dailyswipecardinfo, parent, false);

            // Looked up on every call, because a recycled view may belong to a different profile.
            TextView memName = v.findViewById(R.id.daily_prof_name_title);
            TextView matri_details = v.findViewById(R.id.daily_prof_matriid);
            TextView daily_prof_location = v.findViewById(R.id.daily_prof_location);
            TextView daily_photo_count = v.findViewById(R.id.photocountForDaily6);

            TextView daily6like = v.findViewById(R.id.daily_action_title);
            ImageView dailyPhoto = v.findViewById(R.id.daily_swipe_profile_photo);

            ImageView btnIntr = v.findViewById(R.id.daily_action_Interest);
            ImageView btnSkip = v.findViewById(R.id.daily_action_Skip);
            final ImageView btnShortList = v.findViewById(R.id.daily_action_Shortlist);
            // Set visible on every bind, even in a recycled view.
            btnShortList.setVisibility(View.VISIBLE);
            View daily_Skip = v.findViewById(R.id.item_swipe_right_indicator);
            View daily_Interest = v.findViewById(R.id.item_swipe_left_indicator);
            final View daily_Shortlist = v.findViewById(R.id.item_swipe_top_indicator);
            final View background_view = v.findViewById(R.id.background_view);

            // Only device language "en" right-aligns the like label; other languages keep the
            // layout's gravity.
            final String lang_code = Constants.getcurrentlocaleofdevice(1);
            if(lang_code.equals("en")) daily6like.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);

            // Gender "M" shows the like_her text and any other value like_him.
            if (GenderIgnoreCaseChecker.isGenderIgnoreCase("M")) daily6like.setText(getResources().getString(R.string.like_her));
            else daily6like.setText(getResources().getString(R.string.like_him));

            final ProfileSummary daily_member_details = mData.get(position);

            String mem_prof_info = "(" + daily_member_details.ID + ")";
            String mem_streName = daily_member_details.NAME;
            // Name length limit depends on screen density: density ≤ 1.5 cuts names over 12
            // characters, otherwise over 16, each with "..". A 20-character name at density 3.0 is
            // cut at 16; a 14-character name at density 1.5 falls to the second test and is kept
            // whole.
            final float scale = getResources().getDisplayMetrics().density;
            if ((scale <= 1.5) && (mem_streName != null && mem_streName.length() > 12))
                mem_streName = NameTruncator.truncate(mem_streName, 0, 12, new StringBuilder(), "..");
            else if ((mem_streName != null && mem_streName.length() > 16))
                mem_streName = NameTruncator.truncate(mem_streName, 0, 16, new StringBuilder(), "..");

            memName.setText(mem_streName);
            matri_details.setText(mem_prof_info);

            // The count is hidden for 0 so a recycled view does not show the previous profile's
            // count.
            if (daily_member_details.PHOTOCOUNT > 0) {
                daily_photo_count.setVisibility(View.VISIBLE);
                daily_photo_count.setText(String.valueOf(daily_member_details.PHOTOCOUNT));
            } else {
                daily_photo_count.setVisibility(View.GONE);
            }

            // HEIGHT must contain '/', since only the text before it is kept. "5 Ft 6 In / 167
            // Cms" becomes "5 ft 6 in ", then "5' 6\" ", then "5'6\"" once spaces go. Without '/',
            // substring(0, -1) throws.
            String height = daily_member_details.HEIGHT;
            height = height.substring(0, height.indexOf('/'));
            height = height.toLowerCase();
            height = height.replace("ft", "\'");
            height = height.replace("in", "\"");
            height = height.replace(" ", "");

            // Reads like "28 Yrs, 5'6\", religion : caste, " followed by a line break and the
            // location.
            String mem_streBasic1 = daily_member_details.AGE + " Yrs, " + height;
            String Religion_caste = daily_member_details.RELIGION + " : " + daily_member_details.CASTE;
            String City, State;
            // City and state are left out when null, "-" or empty, so the location may be just the
            // country followed by ".".
            if ((daily_member_details.CITY != null) && !daily_member_details.CITY.equals("-") && !daily_member_details.CITY.equals("")) City = daily_member_details.CITY + ", ";
            else City = "";
            if ((daily_member_details.STATE != null) && !daily_member_details.STATE.equals("-") && !daily_member_details.STATE.equals("")) State = daily_member_details.STATE + ", ";
            else State = "";

            // Built as HTML so the <br/> becomes a line break in fromAppHtml.
            final String src = mem_streBasic1 + ", " + Religion_caste + ", " + "<br/>" + City + State + daily_member_details.COUNTRY + ".";

            daily_prof_location.setText(Constants.fromAppHtml(src));

            // Sizing is applied on every bind, recycled views included.
            setimageheightwidth(v);

            // Interest button: acts only when no drag is under way and the network is up. When
            // confirming applies it opens the confirm popup instead of swiping, and
            // ga_interest_btn_clicked stays set so the later analytics and the 1379 result know a
            // button started it.
            btnIntr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (swipe_falg) {
                        ga_interest_btn_clicked = true;
                        if (Config.getInstance().isNetworkAvailable()) {
                            if ((confirm_ei_flg == 1) || (Photo_protected != null && Photo_protected.equals("Y"))) {
                                ProfileSummary eiList_obj  = AppState.getInstance().daily6_list.get(position);
                                confirm_EI_BasicDetails = Constants.Confirm_EI_popup_BasicDetails(eiList_obj.COUNTRY,eiList_obj.STATE,eiList_obj.CITY,eiList_obj.HEIGHT,String.valueOf(eiList_obj.AGE));
                                Confirm_EI_popup_PhotoURL(AppState.getInstance().daily6_list.get(position));
                                Constants.openConfirmEIpoup(DailySwipe.this, null, AppState.getInstance().daily6_list.get(position).ID,AppState.getInstance().daily6_list.get(position).NAME,confirm_EI_BasicDetails,memPhotoUrl,blur_value);
                            }
                            else {
                                // Without confirming, a double click is ignored; otherwise
                                // swipped_right is set, the interest highlight is shown and the
                                // card is swiped right 500 ms later, which reaches
                                // onViewSwipedToRight.
                                if (Constants.preventDoubleClick().equals("")) return;
                                swipped_right = true;
                                daily_Interest.setAlpha(1f);
                                background_view.setAlpha(1f);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mSwipeStack.swipeTopViewToRight();
                                    }
                                }, 500);
                            }
                        }
                    }
                }
            });

            // Skip button: the same checks as the interest button, then the skip highlight and a
            // left swipe 500 ms later.
            btnSkip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (swipe_falg) {
                        ga_skip_btn_clicked = true;
                        if (Config.getInstance().isNetworkAvailable()) {
                            if (Constants.preventDoubleClick().equals("")) return;
                            swipped_left = true;
                            daily_Skip.setAlpha(1f);
                            background_view.setAlpha(1f);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mSwipeStack.swipeTopViewToLeft();
                                }
                            }, 500);
                        }
                    }
                }
            });

            // Gives the label an empty click listener, so a tap on it is taken without any action.
            daily6like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // Shortlist button: after the same drag, network and double-click checks, it shows the
            // shortlist highlight and swipes the card to the top 500 ms later, which reaches
            // onViewSwipedToTop.
            btnShortList.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (swipe_falg) {
                        if (Config.getInstance().isNetworkAvailable()) {
                            if (Constants.preventDoubleClick().equals("")) return;
                            daily_Shortlist.setAlpha(1f);
                            background_view.setAlpha(1f);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mSwipeStack.swipeTopViewToTop();
                                }
                            }, 500);
                        }
                    }
                }
            });

            // A new listener is stored in the shared field on every bind and captures this card's
            // profile, so a failed load is logged with the right photo URL.
            requestListener = new RequestListener() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                    // Returning false lets Glide go on with its default failure handling for the
                    // target.
                    exe_track.TrackImageFailure(e, "DAILY6IMAGE", daily_member_details.PHOTOURL);
                    return false;
                }

                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }


            };
            // Uses the listener assigned just above for this member.
            com.bumptech.glide.Glide.with(getApplicationContext()).load(daily_member_details.PHOTOURL).listener(requestListener).into(dailyPhoto);
            // The same view is returned whether it was inflated or recycled, and every field has
            // been set again above.
            return v;
        }
    }
}
