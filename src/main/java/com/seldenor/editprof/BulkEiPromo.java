/*
 * Shows a slider of profile cards from one of two searches and lets the member send interest in or
 * skip each card. A shared AppState flag, hightlightpopnoti, picks the mode. In that mode onCreate
 * requests suggested matches (code 1287). Otherwise it uses the stored partner-preference URL
 * (code 1610), first fetching the preferences (code 1013) when no URL is stored; that handler
 * calls getProfiles again. onReceiveResult turns each list response into two index-aligned lists,
 * member_det and member_tag, then builds the slider and the animated name, tag and detail labels.
 * Every card change goes through onActiveCardChange, and removing cards closes the screen once
 * none remain.
 */
package com.seldenor.editprof;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.ActionBar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiFactory;
import app.response.StatusResponse;
import app.response.CommunicationResponse;
import app.response.ProfileSearchResponse;
import app.response.SearchResultsResponse;
import app.response.SearchUrlBuilder;
import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.GenderIgnoreCaseChecker;
import com.seldenor.PrefsWriter;
import com.seldenor.R;
import com.seldenor.cardview.cards.SliderAdapter;
import com.seldenor.cardview.cardslider.CardSliderLayoutManager;
import com.seldenor.cardview.cardslider.CardSnapHelper;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.dailyswipe.NameTruncator;
import com.seldenor.home.BaseActivity;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.upgrade.UpgradeMain;
import androidx.core.content.ContextCompat;
import state.CountryState;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;
import prefs.PreferenceStore;
import state.AppMobileHolder;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as its own ResultCallback, so every response it enqueues comes back to onReceiveResult
 * keyed by request code. It is also the click listener for the yes and no buttons wired in
 * init_basicviews.
 */
public class BulkEiPromo extends BaseActivity implements ResultCallback, View.OnClickListener {

    /**
     * Intent extra read after the 1287 response, when the screen was opened with fromdashboard, to
     * jump straight to that card index. It defaults to 0.
     */
    private static final String KEY_CURRENT_POSITION = "CurrentPosition";
    /**
     * Read and reset to 0 in onResume: 1 removes the current card and 2 advances to the next one.
     * Nothing in this class sets it to a non-zero value.
     */
    public static int ViewProfileActionTaken = 0;
    /**
     * Index of the active card in member_det and member_tag. It is written only at the end of
     * onActiveCardChange(int), so during that call it still holds the previous card for the
     * direction check.
     */
    private int currentPosition;
    /**
     * Interface used for every request except the partner-preference match search. That search
     * goes through retrofitSearchNode instead.
     */
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Built from ApiClient's second Retrofit instance. It is used only by
     * getRegistrationSuggestMatches under code 1610.
     */
    private BmApiInterface retrofitSearchNode = ApiClient.getInstance().getMgRetrofit().create(BmApiInterface.class);
    /**
     * Passed to every enqueueRequest call. It points at this activity, so responses land in
     * onReceiveResult and onReceiveError.
     */
    private ResultCallback mListener = this;
    /**
     * Created in init_basicviews, which must run before getProfiles posts its request runnable on
     * it.
     */
    private Handler handler;
    /**
     * Parsed 1610 response. initRecyclerView reads its PROFILE list size when the screen is not in
     * highlight mode.
     */
    private ProfileSearchResponse cmmnParser = null;

    /**
     * Parsed 1287 response. initRecyclerView reads its MATCHES size in highlight mode.
     */
    private SearchResultsResponse eiParser = null;
    /**
     * One tag code per card, kept index-aligned with member_det, so every removal must remove from
     * both lists at the same index. The codes map to badges: "0" none, "1" premium NRI, "2"
     * premium, "3" assisted and "4" assisted NRI.
     */
    private ArrayList<String> member_tag = new ArrayList<>();
    /**
     * The same list instance is handed to SliderAdapter, so removing an entry and calling
     * notifyDataSetChanged is enough to update the slider.
     */
    private ArrayList<Basicdet> member_det = new ArrayList<>();

    /**
     * Each switcher pairs with the layout of the same prefix, which is hidden whenever its text is
     * empty. ts_age shows age and height, and ts_height shows religion and caste.
     */
    private TextSwitcher ts_age, ts_height, ts_subcaste, ts_star, ts_location, ts_education, ts_profession, ts_income;
    private RelativeLayout age_layout, height_layout, subcaste_layout, star_layout, location_layout, education_layout, profession_layout, income_layout;
    private NestedScrollView description;
    private TextView tag1TextView, tag2TextView, name1TextView, name2TextView, promotxt;
    /**
     * Offset 1 is the resting x of the visible label (left_offset). Offset 2 is the x of the
     * hidden one (card_width). changeText slides labels between these and 0.
     */
    private int tagOffset1, tagOffset2, nameOffset1, nameOffset2;

    /**
     * Set from the intent extra. It changes the analytics screen name, the view-profile FromPage,
     * the dashboard jump after 1287, and whether Skip also calls closeonboardingei.
     */
    private boolean fromdashboard = false;
    /**
     * Starts as the raw response size in initRecyclerView and is reset to member_det.size() after
     * each removal. moveToNextCard compares currentPosition + 1 against it.
     */
    private int total_cards = 0;
    private RecyclerView recyclerView;
    private SliderAdapter sliderAdapter;
    private CardSliderLayoutManager layoutManger;
    private LinearLayout progressBar, profileview, action_layout;
    private FrameLayout coach_mark_frame;
    /**
     * Analytics label, either "SuggestedMatches" or "BulkEIInter". onOptionsItemSelected also
     * checks it before sending the Skip event.
     */
    private String screenName;
    /**
     * Holds the stored EIHIGHLIGHTONBOARD value read in highlight mode. It stays 0 in the other
     * mode, and only the 1287 path consults it before showing the coach mark.
     */
    private int promoval = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulk_ei);
        // The flag decides the title, the analytics name, which request getProfiles makes and how
        // cards are removed after an interest. onDestroy clears it.
        if (AppState.getInstance().hightlightpopnoti) {
            setToolbarTitle(getResources().getString(R.string.onboard_ei_suggest_title));
            screenName = "SuggestedMatches";
        } else {
            setToolbarTitle(getResources().getString(R.string.onboard_ei_bulkei_title));
            screenName = "BulkEIInter";
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(R.drawable.help_icn_close);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        // getBooleanExtra falls back to false when the extra is absent, so only an explicit true
        // marks a dashboard launch.
        if (getIntent().getExtras() != null) {
            fromdashboard = getIntent().getBooleanExtra("fromdashboard", false);
        }
        // Shared dashboard marker. The 1287 handler sets it back to 0 once suggested matches
        // arrive.
        if (fromdashboard) {
            AppState.getInstance().fromdashboard = 1;
        }
        // Views and the handler must exist first, because getProfiles toggles them and posts on
        // the handler immediately.
        init_basicviews();
        getProfiles();
    }

    private void init_basicviews() {
        progressBar = findViewById(R.id.ProgressBar);
        // Calling setOnClickListener, even with null, makes the view clickable. The loading
        // overlay therefore absorbs taps meant for the views beneath it.
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setOnClickListener(null);
        handler = new Handler();

        ts_age = findViewById(R.id.ts_age);
        age_layout = findViewById(R.id.age_layout);

        ts_height = findViewById(R.id.ts_height);
        height_layout = findViewById(R.id.height_layout);

        ts_subcaste = findViewById(R.id.ts_subcaste);
        subcaste_layout = findViewById(R.id.subcaste_layout);

        ts_star = findViewById(R.id.ts_star);
        star_layout = findViewById(R.id.star_layout);

        ts_location = findViewById(R.id.ts_location);
        location_layout = findViewById(R.id.location_layout);


        ts_education = findViewById(R.id.ts_education);
        education_layout = findViewById(R.id.education_layout);

        ts_profession = findViewById(R.id.ts_profession);
        profession_layout = findViewById(R.id.profession_layout);

        ts_income = findViewById(R.id.ts_income);
        income_layout = findViewById(R.id.income_layout);

        promotxt = findViewById(R.id.promotxt);
        TextView no_btn = findViewById(R.id.no_btn);
        TextView yes_btn = findViewById(R.id.yes_btn);
        progressBar = findViewById(R.id.ProgressBar);
        profileview = findViewById(R.id.profileview);
        action_layout = findViewById(R.id.action_layout);
        coach_mark_frame = findViewById(R.id.coach_mark_frame);
        no_btn.setOnClickListener(this);
        yes_btn.setOnClickListener(this);

        // Female members get the "his profile" prompt. Everyone else keeps the layout's own text
        // until the 1610 handler sets it.
        if (AppState.getInstance().getMemberGender().equalsIgnoreCase("F")) {
            promotxt.setText(getResources().getString(R.string.like_his_profile_onboard_bulkei));
        }
        if (AppState.getInstance().hightlightpopnoti) {
            // The coach mark is shown only until the onboarding flag has been stored
            promoval = (int) new PreferenceStore("RememberPassword").get("EIHIGHLIGHTONBOARD", 0);
            // promoval keeps the value read before this write, so on the very first visit it is
            // still 0 and the 1287 handler shows the coach mark once.
            if (promoval == 0) {
                new PreferenceStore("RememberPassword").putInt("EIHIGHLIGHTONBOARD", 1);
            }
        }
        // Tapping anywhere on the coach-mark overlay dismisses it.
        coach_mark_frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                coach_mark_frame.setVisibility(View.GONE);
            }
        });
        description = findViewById(R.id.description);

        // One LayoutParams object from location_layout is shared by all eight rows, so every row
        // gets the same width. That width is the device width minus _5sdp and left_offset; for
        // example, 1080 - (10 + 40) = 1030 px.
        ViewGroup.LayoutParams params = location_layout.getLayoutParams();

        int screenwidth = Config.getInstance().getDeviceFullWidth(this) - (getResources().getDimensionPixelOffset(R.dimen._5sdp) + getResources().getDimensionPixelSize(R.dimen.left_offset));
        params.width = screenwidth;

        age_layout.setLayoutParams(params);
        height_layout.setLayoutParams(params);
        subcaste_layout.setLayoutParams(params);
        star_layout.setLayoutParams(params);
        location_layout.setLayoutParams(params);
        education_layout.setLayoutParams(params);
        profession_layout.setLayoutParams(params);
        income_layout.setLayoutParams(params);
    }

    /**
     * Requests the member's partner preferences under code 1013; that handler stores them in
     * AppState and calls getProfiles again. When offline it does nothing, so the progress overlay
     * stays visible.
     */
    private void MakePartPrefQuery() {
        if (Config.getInstance().isNetworkAvailable()) {
            Bundle savedBundle = new Bundle();
            savedBundle.putString("urlConstant", "PartnerPreference");
            savedBundle.putString("classname", "SearchResultFragment");
            StringBuilder tokenBuilder = new StringBuilder();
            // The token is the member id, then "~", then the app version code. The other
            // token-based requests build it the same way.
            RequestUrlHelper.appendMemberId(tokenBuilder, "~");
            Call<SearchUrlBuilder> call = RetroApiCall.getSearchPartnerPrefAPI(tokenBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("PartnerPreference", new String[0])));
            ApiClient.getInstance().enqueueRequest(call, mListener, 1013);
            // The call is also recorded in ApiClient.pendingCalls, as are the view-marking and
            // send-interest calls; the two listing requests are not.
            ApiClient.pendingCalls.add(call);
        }
    }

    /**
     * Hides the cards and buttons and shows the progress overlay before requesting. The request
     * itself runs from a runnable posted to the handler, so it starts after the current
     * main-thread work.
     */
    private void getProfiles() {
        if (Config.getInstance().isNetworkAvailable()) {
            action_layout.setVisibility(View.GONE);
            profileview.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);

            //URL CALL
            handler.post(new Runnable() {
                @Override
                public void run() {

                    if (AppState.getInstance().hightlightpopnoti) {

                        StringBuilder tokenBuilder = new StringBuilder();
                        RequestUrlHelper.appendMemberId(tokenBuilder, "~");
                        // Sends the upper-cased matri id, an empty string and EILANDING to request
                        // 1287. EILANDING is zeroed right after, so a later request sends 0 unless
                        // it is set again.
                        Call<SearchResultsResponse> call = RetroApiCall.suggestedmatches(tokenBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1287, new String[]{AppState.getInstance().getMemberMatriID().toUpperCase(), "", Integer.toString(AppState.getInstance().EILANDING)})));
                        ApiClient.getInstance().enqueueRequest(call, mListener, 1287);
                        AppState.getInstance().EILANDING = 0;
                    } else {

                        // When the in-memory URL is missing, it takes whatever PrefsWriter.putPref
                        // returns for "PPUrl" in the RememberPassword store.
                        if (AppState.getInstance().Member_PP_Url == null || AppState.getInstance().Member_PP_Url.isEmpty()) {
                            AppState.getInstance().Member_PP_Url = (String) PrefsWriter.putPref("RememberPassword", "PPUrl", null);
                        }

                        // With no URL at all, the preferences are fetched first. The 1013 handler
                        // fills Member_PP_Url and calls getProfiles again, which then takes the
                        // else branch when the URL is non-empty.
                        if (AppState.getInstance().Member_PP_Url == null || AppState.getInstance().Member_PP_Url.isEmpty()) {
                            MakePartPrefQuery();
                        } else {

                            String ACTION = "REGISTRATION_SUGGEST_MATCHES";
                            final String MEMBERMATRIID = AppState.getInstance().getMemberMatriID();
                            String PPURL = AppState.getInstance().Member_PP_Url;

                            // This endpoint receives the matri id directly instead of the
                            // member-id token, with the URL and the action name as the URL
                            // parameters.
                            Call<ProfileSearchResponse> call = retrofitSearchNode.getRegistrationSuggestMatches(MEMBERMATRIID, Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(ACTION, new String[]{PPURL, ACTION})));
                            ApiClient.getInstance().enqueueRequest(call, mListener, 1610);
                        }
                    }
                }
            });
        } else {
            // Offline: the network problem is reported and the overlay is hidden, leaving an empty
            // screen with no retry.
            action_layout.setVisibility(View.GONE);
            profileview.setVisibility(View.GONE);
            Config.getInstance().reportNetworkProblem();
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the two tag labels changeText swaps between: tag1 is visible at left_offset and tag2
     * is transparent at card_width. It needs at least one card; with an empty list, get(0) throws
     * and the catch in onReceiveResult closes the screen.
     */
    private void initTagText() {
        tagOffset1 = getResources().getDimensionPixelSize(R.dimen.left_offset);
        tagOffset2 = getResources().getDimensionPixelSize(R.dimen.card_width);

        tag1TextView = (TextView) findViewById(R.id.tv_tag_1);
        tag2TextView = (TextView) findViewById(R.id.tv_tag_2);

        tag1TextView.setX(tagOffset1);
        tag2TextView.setX(tagOffset2);

        tag1TextView.setText(member_det.get(0).MATRIID);
        // Same code-to-badge mapping as changeText. A code outside "0" to "4" leaves the view
        // without a compound drawable, since none was set before.
        switch (member_tag.get(0)) {
            case "0":
                tag1TextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                break;
            case "1":
                tag1TextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.vp_tag_premium_nri), null);
                tag1TextView.setCompoundDrawablePadding(10);
                break;
            case "2":
                tag1TextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.vp_tag_premium), null);
                tag1TextView.setCompoundDrawablePadding(10);
                break;
            case "3":
                tag1TextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.vp_tag_assisted), null);
                tag1TextView.setCompoundDrawablePadding(10);
                break;
            case "4":
                tag1TextView.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.vp_tag_assisted_nri), null);
                tag1TextView.setCompoundDrawablePadding(10);
                break;
        }

        tag2TextView.setAlpha(0);

        // The first card is reported as viewed here because onActiveCardChange skips position 0.
        CallmarkasviewedProfile(member_det.get(0).MATRIID);
    }

    /**
     * Same two-label arrangement as initTagText, for the names: name1 shows card 0 and name2 waits
     * transparent at card_width.
     */
    private void initNameText() {
        nameOffset1 = getResources().getDimensionPixelSize(R.dimen.left_offset);
        nameOffset2 = getResources().getDimensionPixelSize(R.dimen.card_width);

        name1TextView = (TextView) findViewById(R.id.tv_name_1);
        name2TextView = (TextView) findViewById(R.id.tv_name_2);

        name1TextView.setX(nameOffset1);
        name2TextView.setX(nameOffset2);

        name1TextView.setText(Constants.fromAppHtml(member_det.get(0).NAME));

        name2TextView.setAlpha(0);
    }

    /**
     * Must run before the other init methods, because it sets total_cards, which moveToNextCard
     * relies on. The response size equals member_det.size() because the handlers add one card per
     * profile.
     */
    private void initRecyclerView() {

        if (AppState.getInstance().hightlightpopnoti) {
            total_cards = eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.size();
        } else {
            total_cards = cmmnParser.SEARCHRES.get("PROFILE").size();
        }

        sliderAdapter = new SliderAdapter(this, member_det, new OnCardClickListener());

        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setAdapter(sliderAdapter);

        // Labels are updated only when a scroll settles. The no-argument onActiveCardChange
        // ignores the idle event when the active card has not changed.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onActiveCardChange();
                }
            }
        });

        // Prefetching lets the layout manager bind upcoming cards ahead of time while the stack
        // scrolls.
        layoutManger = new CardSliderLayoutManager(this);

        layoutManger.setItemPrefetchEnabled(true);

        recyclerView.setLayoutManager(layoutManger);

        // Snaps a fling so it comes to rest on a whole card rather than between two.
        new CardSnapHelper().attachToRecyclerView(recyclerView);
    }

    /**
     * Crossfades and slides between two overlapping labels. The hidden label receives the new
     * text, fades in and moves to x1, while the visible one fades out and moves away. Format 2
     * carries a tag code after the id and also sets the badge.
     */
    private void changeText(int formatno, String val, boolean isForward, TextView new_view, TextView old_view, int x1, int x2) {
        // Whichever label is more opaque is the one now shown, so the pair is swapped to make
        // new_view always the hidden label, whichever order the caller passed.
        if (new_view.getAlpha() > old_view.getAlpha()) {
            TextView temp_text = new_view;
            new_view = old_view;
            old_view = temp_text;
        }
        // Callers pass isLeft here, true when moving to a lower index. In that case the new label
        // starts at 0 and the old one leaves towards x2. Otherwise the new label starts at x2 and
        // the old one leaves to 0. Example with x1 = 40 and x2 = 300: going forward, the new label
        // slides 300 to 40 and the old one slides to 0.
        if (isForward) {
            new_view.setX(0);
        } else {
            new_view.setX(x2);
            x2 = 0;
        }

        if (formatno == 2) {

            // The value holds the matri id and the tag type separated by "~"
            String[] valGroup = val.split("~");

            new_view.setText(Constants.fromAppHtml(valGroup[0]));

            // Same mapping as initTagText. Codes outside "0" to "4" leave the view's previous
            // badge in place.
            switch (valGroup[1]) {
                case "0":
                    new_view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    break;
                case "1":
                    new_view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.vp_tag_premium_nri), null);
                    new_view.setCompoundDrawablePadding(10);
                    break;
                case "2":
                    new_view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.vp_tag_premium), null);
                    new_view.setCompoundDrawablePadding(10);
                    break;
                case "3":
                    new_view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.vp_tag_assisted), null);
                    new_view.setCompoundDrawablePadding(10);

                    break;
                case "4":
                    new_view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.vp_tag_assisted_nri), null);
                    new_view.setCompoundDrawablePadding(10);
                    break;
            }
        } else {
            new_view.setText(Constants.fromAppHtml(val));
        }

        // The alphas end at exactly 1 and 0, which the opacity comparison at the top of the next
        // call depends on to tell the two labels apart.
        ObjectAnimator _alpha_new = ObjectAnimator.ofFloat(new_view, "alpha", 1.f);
        ObjectAnimator _alpha_old = ObjectAnimator.ofFloat(old_view, "alpha", 0.f);
        ObjectAnimator _x_new = ObjectAnimator.ofFloat(new_view, "x", x1);
        ObjectAnimator _x_old = ObjectAnimator.ofFloat(old_view, "x", x2);

        AnimatorSet _animSet = new AnimatorSet();

        _animSet.playTogether(_alpha_new, _alpha_old, _x_new, _x_old);

        _animSet.setDuration(getResources().getInteger(R.integer.labels_animation_duration));

        _animSet.start();
    }

    /**
     * Sets the first text without animation and hides the row when the text is empty. It must run
     * only once per switcher, because ViewSwitcher accepts only the two views setFactory creates.
     */
    private void initDescriptions(TextSwitcher ts_tag, RelativeLayout layout, String ts_text) {
        String text = String.valueOf(Constants.fromAppHtml(ts_text));
        ts_tag.setFactory(new TextViewFactory(R.style.DescriptionTextView, false));

        // Rows rest at left_offset, the same x as the visible name and tag labels.
        layout.setX(getResources().getDimensionPixelSize(R.dimen.left_offset));

        if (text.equalsIgnoreCase("")) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
            ts_tag.setCurrentText(text);
        }
    }

    /**
     * Scrolls to the following card, or closes the screen when the current card is the last.
     * Example: with 5 cards at position 4, 4 + 1 == 5, so it calls closeonboardingei.
     */
    private void moveToNextCard() {
        if (currentPosition + 1 < total_cards) {
            recyclerView.smoothScrollToPosition(currentPosition + 1);
            // Labels are updated right away instead of waiting for the scroll to settle. When it
            // does settle, the idle listener finds the position unchanged and returns.
            onActiveCardChange(currentPosition + 1);
        } else {
            if ((currentPosition + 1) == total_cards) {
                closeonboardingei();
            }
        }
    }

    /**
     * Animated counterpart of initDescriptions, using the in/out pair chosen by
     * onActiveCardChange. Texts over 30 characters go through NameTruncator.truncate with 0, 27
     * and a "..." suffix before display.
     */
    private void changeDescription(TextSwitcher ts_tag, int[] anim, RelativeLayout layout, String ts_text) {
        String text = String.valueOf(Constants.fromAppHtml(ts_text));
        ts_tag.setInAnimation(this, anim[0]);
        ts_tag.setOutAnimation(this, anim[1]);

        if (text.equalsIgnoreCase("")) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
            if (text.length() > 30) {
                text = NameTruncator.truncate(text, 0, 27, new StringBuilder(), "...");
            }
            ts_tag.setText(text);
        }
    }

    /**
     * Switches every label to card pos. Moving to a lower index reverses the slide animations. It
     * reports the card as viewed and only then stores pos as currentPosition.
     */
    private void onActiveCardChange(int pos) {
        int[] anim = {R.anim.slide_in_top, R.anim.slide_out_bottom};
        int animH = anim[0];
        int animV = anim[1];

        // Compared against the old currentPosition, which is why the assignment is deferred to the
        // end of the method.
        boolean isLeft = pos < currentPosition;
        if (isLeft) {
            animH = R.anim.slide_in_bottom;
            animV = R.anim.slide_out_top;
        }
        // pos % size equals pos for any valid index, e.g. 3 % 5 = 3. Only an out-of-range pos is
        // wrapped back into the list.
        changeText(1, member_det.get(pos % member_det.size()).NAME, isLeft, name1TextView, name2TextView, nameOffset1, nameOffset2);
        // The tag label receives "MATRIID~code", which changeText format 2 splits apart again.
        changeText(2, member_det.get(pos % member_det.size()).MATRIID + "~" + member_tag.get(pos % member_tag.size()), isLeft, tag1TextView, tag2TextView, tagOffset1, tagOffset2);


        // The age row shows "AGE Yrs, HEIGHT", and the height row below shows "RELIGION, CASTE".
        changeDescription(ts_age, new int[]{animH, animV}, age_layout, member_det.get(pos % member_det.size()).AGE + " Yrs, " + member_det.get(pos % member_det.size()).HEIGHT);
        changeDescription(ts_height, new int[]{animH, animV}, height_layout, member_det.get(pos % member_det.size()).RELIGION + ", " + member_det.get(pos % member_det.size()).CASTE);
        changeDescription(ts_subcaste, new int[]{animH, animV}, subcaste_layout, member_det.get(pos % member_det.size()).SUBCASTE);

        // The star row is shown only when GenderIgnoreCaseChecker accepts "M". The income row
        // below likewise depends on "F".
        if (GenderIgnoreCaseChecker.isGenderIgnoreCase("M")) {
            changeDescription(ts_star, new int[]{animH, animV}, star_layout, member_det.get(pos % member_det.size()).STAR);
        } else {
            star_layout.setVisibility(View.GONE);
        }

        changeDescription(ts_location, new int[]{animH, animV}, location_layout, member_det.get(pos % member_det.size()).LOCATION);
        changeDescription(ts_education, new int[]{animH, animV}, education_layout, member_det.get(pos % member_det.size()).EDUCATION);
        changeDescription(ts_profession, new int[]{animH, animV}, profession_layout, member_det.get(pos % member_det.size()).PROFESSION);

        if (GenderIgnoreCaseChecker.isGenderIgnoreCase("F")) {
            changeDescription(ts_income, new int[]{animH, animV}, income_layout, member_det.get(pos % member_det.size()).INCOME);
        } else {
            income_layout.setVisibility(View.GONE);
        }


        // Marks the card as viewed only when pos is not 0 and pos is within the
        // list.
        if (pos != 0 && pos < member_det.size()) {
                CallmarkasviewedProfile(member_det.get(pos).MATRIID);
        }

        currentPosition = pos;
        try {
            // Returns the details scroll view to the top for the new card. Any exception from the
            // call is ignored.
            description.fullScroll(View.FOCUS_UP);
        } catch (Exception ignored) {

        }
    }

    /**
     * Called when scrolling settles. It does nothing when no card is active or the active card
     * already matches currentPosition, e.g. after moveToNextCard has applied it.
     */
    private void onActiveCardChange() {
        int pos = layoutManger.getActiveCardPosition();
        if (pos == RecyclerView.NO_POSITION || pos == currentPosition) {
            return;
        }
        onActiveCardChange(pos);
    }

    /**
     * Posts a VIEWED_PROFILE request for the given matri id under code 1320. onReceiveResult has
     * no branch for 1320, so the reply has no effect on this screen.
     */
    private void CallmarkasviewedProfile(final String profileviewed) {

        Handler handler = new Handler();
        handler.post(new Runnable() {

            @Override
            public void run() {
                StringBuilder tokenBuilder = new StringBuilder();
                RequestUrlHelper.appendMemberId(tokenBuilder, "~");
                Call<StatusResponse> call = RetroApiCall.getViewedProfileAPI(tokenBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("VIEWED_PROFILE", new String[]{profileviewed})));
                ApiClient.getInstance().enqueueRequest(call, mListener, 1320);
                ApiClient.pendingCalls.add(call);
            }
        });
    }

    @Override
    public void onClick(View v) {

        // No advances to the next card and logs "Skip Interest". Yes sends interest in the card
        // now shown.
        switch (v.getId()) {
            case R.id.no_btn:
                moveToNextCard();
                AnalyticsManager.sendEvent("EI", screenName, "Skip Interest");
                break;
            case R.id.yes_btn:
                calltoAction(currentPosition);
                break;
        }
    }

    /**
     * Sends interest (code 17) in the profile at pos when pos is a valid index. In highlight mode
     * the card is removed at once; otherwise the 17 handler removes it after a successful reply.
     */
    private void calltoAction(final int pos) {
        if (pos > -1 && member_det.size() > pos) {
            StringBuilder tokenBuilder = new StringBuilder();
            RequestUrlHelper.appendMemberId(tokenBuilder, "~");
            Call<CommunicationResponse> call = RetroApiCall.appeisend2(tokenBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(17, new String[]{member_det.get(pos).MATRIID})));
            ApiClient.getInstance().enqueueRequest(call, mListener, 17);
            ApiClient.pendingCalls.add(call);
            if (AppState.getInstance().hightlightpopnoti) {
                member_det.remove(currentPosition);
                member_tag.remove(currentPosition);
                total_cards = member_det.size();

                // Closes when nothing is left or the removed card was the last one. Example: 3
                // cards at position 2, after removal size 2 == 2, so close. Otherwise the same
                // index now holds the next profile and is redisplayed.
                if (member_det.size() == 0 || total_cards == currentPosition) {
                    closeonboardingei();
                } else {
                    sliderAdapter.notifyDataSetChanged();
                    onActiveCardChange(currentPosition);
                }
            }
        }
    }

    private void closeonboardingei() {
        this.finish();
    }

    /**
     * Request codes: 17 send interest, 1287 suggested matches, 1610 partner-preference matches,
     * 1013 partner preferences. Any exception while handling 1287, 1610 or 1013 closes the screen.
     */
    @Override
    public void onReceiveResult(int method, Response response, String Url) {
        try {

            switch (method) {
                case 17:
                    // Send-interest reply: success removes the card (outside highlight mode) and
                    // logs events; failure shows the server message.
                    CommunicationResponse CommParse = ApiClient.getInstance().parseResponse(response, CommunicationResponse.class);

                    // RESPONSECODE 1 means the interest was accepted.
                    if (CommParse.RESPONSECODE == 1) {
                        Toast.makeText(this, "Interest Sent", Toast.LENGTH_SHORT).show();
                        AnalyticsManager.sendEvent("EI", screenName, "Send Interest");
                        Constants.sendEIUserProperty(AppState.getInstance().vpEIExpFlag);
                        // In highlight mode calltoAction already removed the card, so removing
                        // here only applies to the other mode.
                        if (!AppState.getInstance().hightlightpopnoti) {
                            member_det.remove(currentPosition);
                            member_tag.remove(currentPosition);
                            total_cards = member_det.size();

                            if (member_det.size() == 0 || total_cards == currentPosition) {
                                closeonboardingei();
                            } else {
                                sliderAdapter.notifyDataSetChanged();
                                onActiveCardChange(currentPosition);
                            }
                        }
                    } else {
                        if (CommParse.OUTPUTMESSAGE != null) {
                            // The non-greedy pattern removes each tag separately, e.g.
                            // "<b>Limit</b> reached" becomes "Limit reached".
                            String msg = CommParse.OUTPUTMESSAGE.replaceAll("<.*?>", "");
                            Config.getInstance().showToast(this, msg);
                        }
                    }
                    break;

                case 1287:
                    eiParser = ApiClient.getInstance().parseResponse(response, SearchResultsResponse.class);
                    // Suggested matches arrived, so the shared dashboard marker set in onCreate is
                    // cleared.
                    AppState.getInstance().fromdashboard = 0;
                    // Closes when TOTAL_FOUND is not positive or PROFILEDET is null.
                    if (eiParser.TOTAL_FOUND > 0) {
                        if (eiParser.PROFILEDET != null) {

                            for (int i = 0; i < eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.size(); i++) {
                                // Only highlight types CPM, C, CS, CP and CA get a badge; any
                                // other or null type gets "0".
                                if (eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).HIGHLIGHTTYPE != null && (eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).HIGHLIGHTTYPE.equalsIgnoreCase("CPM") || eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).HIGHLIGHTTYPE.equalsIgnoreCase("C") || eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).HIGHLIGHTTYPE.equalsIgnoreCase("CS") || eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).HIGHLIGHTTYPE.equalsIgnoreCase("CP") || eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).HIGHLIGHTTYPE.equalsIgnoreCase("CA"))) {

                                    // NRITAG "1" gives badge "1"; the later checks are tried in
                                    // order, and a profile matching none of them gets "2".
                                    if (eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).NRITAG.equalsIgnoreCase("1")) {
                                        member_tag.add("1");
                                    } else if (eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).HIGHLIGHTTYPE.equalsIgnoreCase("AM")) {
                                        member_tag.add("3");
                                    } else if (eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).HIGHLIGHTTYPE.equalsIgnoreCase("AM") && eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).NRITAG.equalsIgnoreCase("1")) {
                                        member_tag.add("4");
                                    } else {
                                        member_tag.add("2");
                                    }

                                } else {
                                    member_tag.add("0");
                                }
                                // Joins city, state and country, skipping null or empty parts,
                                // e.g. "Pune", "" and "India" give "Pune, India".
                                String location = "";
                                Basicdet bd_temp = new Basicdet();
                                bd_temp.MATRIID = eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).MATRIID;
                                bd_temp.NAME = eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).NAME;
                                bd_temp.AGE = eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).AGE;
                                bd_temp.HEIGHT = eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).HEIGHT;
                                bd_temp.RELIGION = eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).RELIGION;
                                bd_temp.CASTE = eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).CASTE;
                                bd_temp.SUBCASTE = eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).SUBCASTE;
                                bd_temp.STAR = eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).STAR;

                                if (eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).CITY != null && !eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).CITY.equalsIgnoreCase(""))
                                    location += eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).CITY + ", ";
                                if (eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).STATE != null && !eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).STATE.equalsIgnoreCase(""))
                                    location += eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).STATE + ", ";
                                if (eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).COUNTRY != null && !eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).COUNTRY.equalsIgnoreCase(""))
                                    location += eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).COUNTRY;
                                bd_temp.LOCATION = location;
                                bd_temp.EDUCATION = eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).EDUCATION;
                                // Falls back to EMPLOYEDIN when OCCUPATION is empty.
                                bd_temp.PROFESSION = eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).OCCUPATION.equalsIgnoreCase("") ? eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).EMPLOYEDIN : eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).OCCUPATION;
                                bd_temp.INCOME = eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).ANNUALINCOME;
                                // This response's photo is PHOTOIMAGE, while the 1610 path uses
                                // CARDIMAGENAME.
                                bd_temp.CARDIMAGENAME = eiParser.PROFILEDET.SIMILARPROFILES.MATCHES.get(i).PHOTOIMAGE;
                                member_det.add(bd_temp);
                            }
                            // initRecyclerView must come first to set total_cards. initTagText
                            // then reports card 0 as viewed.
                            initRecyclerView();
                            initNameText();
                            initTagText();
                            initDescriptions(ts_age, age_layout, member_det.get(0).AGE + " Yrs, " + member_det.get(0).HEIGHT);

                            action_layout.setVisibility(View.VISIBLE);
                            profileview.setVisibility(View.VISIBLE);
                            // The coach mark appears only when the stored onboarding flag was 0
                            // when read in init_basicviews.
                            if (promoval == 0)
                                coach_mark_frame.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);

                            String descHeight = member_det.get(0).RELIGION + ", " + member_det.get(0).CASTE;
                            // Cut by hand to 30 characters, e.g. a 40-character string keeps its
                            // first 27 characters plus "...".
                            if (descHeight.length() > 30) {
                                descHeight = descHeight.substring(0, 27) + "...";
                            }
                            initDescriptions(ts_height, height_layout, descHeight);
                            initDescriptions(ts_subcaste, subcaste_layout, member_det.get(0).SUBCASTE);

                            // Star and income rows depend on the member's own gender, compared
                            // without case.
                            if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M")) {
                                initDescriptions(ts_star, star_layout, member_det.get(0).STAR);
                            } else {
                                star_layout.setVisibility(View.GONE);
                            }

                            initDescriptions(ts_location, location_layout, member_det.get(0).LOCATION);
                            initDescriptions(ts_education, education_layout, member_det.get(0).EDUCATION);
                            initDescriptions(ts_profession, profession_layout, member_det.get(0).PROFESSION);

                            if (AppState.getInstance().getMemberGender().equalsIgnoreCase("F")) {
                                initDescriptions(ts_income, income_layout, member_det.get(0).INCOME);
                            } else {
                                income_layout.setVisibility(View.GONE);
                            }

                            // Return to the card position passed from the dashboard
                            recyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Runs after the slider's pending layout. It jumps only for
                                    // dashboard launches and only when the requested index exists.
                                    if (getIntent() != null && fromdashboard) {
                                        int position = getIntent().getIntExtra(KEY_CURRENT_POSITION, 0);

                                        if (member_det != null && member_det.size() > position) {
                                            recyclerView.scrollToPosition(position);
                                            onActiveCardChange(position);
                                        }
                                    }
                                }
                            });
                        } else {
                            closeonboardingei();
                        }
                    } else {
                        closeonboardingei();
                    }
                    break;
                case 1610:

                    // Partner-preference match reply: a null SEARCHRES opens the upgrade screen,
                    // zero results go through the checks below, otherwise the cards are built as
                    // for 1287.
                    cmmnParser = ApiClient.getInstance().parseResponse(response, ProfileSearchResponse.class);

                    if (cmmnParser.SEARCHRES != null) {

                        if (cmmnParser.TOTALRESULTS > 0) {

                            for (int i = 0; i < cmmnParser.SEARCHRES.get("PROFILE").size(); i++) {

                                if ((cmmnParser.SEARCHRES.get("PROFILE").get(i).HIGHLIGHTTYPE != null && (cmmnParser.SEARCHRES.get("PROFILE").get(i).HIGHLIGHTTYPE.equalsIgnoreCase("CPM") || cmmnParser.SEARCHRES.get("PROFILE").get(i).HIGHLIGHTTYPE.equalsIgnoreCase("C") || cmmnParser.SEARCHRES.get("PROFILE").get(i).HIGHLIGHTTYPE.equalsIgnoreCase("CS") || cmmnParser.SEARCHRES.get("PROFILE").get(i).HIGHLIGHTTYPE.equalsIgnoreCase("CP") || cmmnParser.SEARCHRES.get("PROFILE").get(i).HIGHLIGHTTYPE.equalsIgnoreCase("CA")))) {
                                    // Copied into AppState only when LIKELABEL is non-null and
                                    // empty. With several such profiles, the last one's values
                                    // remain.
                                    if (cmmnParser.SEARCHRES.get("PROFILE").get(i).LIKELABEL != null && cmmnParser.SEARCHRES.get("PROFILE").get(i).LIKELABEL.equals("")) {
                                        AppState.getInstance().vpEIExpFlag = cmmnParser.SEARCHRES.get("PROFILE").get(i).EIEXPFLAG;
                                        AppState.getInstance().vpEILabel = cmmnParser.SEARCHRES.get("PROFILE").get(i).LIKELABEL;
                                        AppState.getInstance().vpEIUndoText = cmmnParser.SEARCHRES.get("PROFILE").get(i).UNDOEITEXT;
                                    }

                                    // NRITAG is numeric in this response, unlike the string in the
                                    // 1287 one.
                                    if (cmmnParser.SEARCHRES.get("PROFILE").get(i).NRITAG == 1) {
                                        member_tag.add("1");
                                    } else if (cmmnParser.SEARCHRES.get("PROFILE").get(i).HIGHLIGHTTYPE.equalsIgnoreCase("AM")) {
                                        member_tag.add("3");
                                    } else if (cmmnParser.SEARCHRES.get("PROFILE").get(i).HIGHLIGHTTYPE.equalsIgnoreCase("AM") && cmmnParser.SEARCHRES.get("PROFILE").get(i).NRITAG == 1) {
                                        member_tag.add("4");
                                    } else {
                                        member_tag.add("2");
                                    }

                                } else {
                                    member_tag.add("0");
                                }

                                String location = "";
                                Basicdet bd_temp = new Basicdet();
                                bd_temp.MATRIID = cmmnParser.SEARCHRES.get("PROFILE").get(i).MATRIID;
                                bd_temp.NAME = cmmnParser.SEARCHRES.get("PROFILE").get(i).NAME;
                                bd_temp.AGE = cmmnParser.SEARCHRES.get("PROFILE").get(i).AGE;
                                bd_temp.HEIGHT = cmmnParser.SEARCHRES.get("PROFILE").get(i).HEIGHT;
                                bd_temp.RELIGION = cmmnParser.SEARCHRES.get("PROFILE").get(i).RELIGION;
                                bd_temp.CASTE = cmmnParser.SEARCHRES.get("PROFILE").get(i).CASTE;
                                bd_temp.SUBCASTE = cmmnParser.SEARCHRES.get("PROFILE").get(i).SUBCASTE;
                                bd_temp.STAR = cmmnParser.SEARCHRES.get("PROFILE").get(i).STAR;

                                if (cmmnParser.SEARCHRES.get("PROFILE").get(i).CITY != null && !cmmnParser.SEARCHRES.get("PROFILE").get(i).CITY.equalsIgnoreCase(""))
                                    location += cmmnParser.SEARCHRES.get("PROFILE").get(i).CITY + ", ";
                                if (cmmnParser.SEARCHRES.get("PROFILE").get(i).STATE != null && !cmmnParser.SEARCHRES.get("PROFILE").get(i).STATE.equalsIgnoreCase(""))
                                    location += cmmnParser.SEARCHRES.get("PROFILE").get(i).STATE + ", ";
                                if (cmmnParser.SEARCHRES.get("PROFILE").get(i).COUNTRY != null && !cmmnParser.SEARCHRES.get("PROFILE").get(i).COUNTRY.equalsIgnoreCase(""))
                                    location += cmmnParser.SEARCHRES.get("PROFILE").get(i).COUNTRY;

                                bd_temp.LOCATION = location;
                                bd_temp.EDUCATION = cmmnParser.SEARCHRES.get("PROFILE").get(i).EDUCATION;
                                bd_temp.PROFESSION = cmmnParser.SEARCHRES.get("PROFILE").get(i).OCCUPATION.equalsIgnoreCase("") ? cmmnParser.SEARCHRES.get("PROFILE").get(i).EMPLOYEDIN : cmmnParser.SEARCHRES.get("PROFILE").get(i).OCCUPATION;
                                bd_temp.INCOME = cmmnParser.SEARCHRES.get("PROFILE").get(i).ANNUALINCOME;
                                // Card image comes from CARDIMAGENAME here.
                                bd_temp.CARDIMAGENAME = cmmnParser.SEARCHRES.get("PROFILE").get(i).CARDIMAGENAME;

                                member_det.add(bd_temp);
                            }

                            // Same setup order as the 1287 path: slider, then names, then tags,
                            // then descriptions.
                            initRecyclerView();
                            initNameText();
                            initTagText();
                            initDescriptions(ts_age, age_layout, member_det.get(0).AGE + " Yrs, " + member_det.get(0).HEIGHT);

                            action_layout.setVisibility(View.VISIBLE);
                            profileview.setVisibility(View.VISIBLE);
                            // Unlike the 1287 path, the coach mark is always shown here.
                            coach_mark_frame.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            // Religion and caste each go through fromAppHtml before joining, then
                            // the same 30/27 cut applies.
                            String descHeight = Constants.fromAppHtml(member_det.get(0).RELIGION) + ", " + Constants.fromAppHtml(member_det.get(0).CASTE);
                            if (descHeight.length() > 30) {
                                descHeight = descHeight.substring(0, 27) + "...";
                            }
                            initDescriptions(ts_height, height_layout, descHeight);
                            initDescriptions(ts_subcaste, subcaste_layout, member_det.get(0).SUBCASTE);

                            if (AppState.getInstance().getMemberGender().equalsIgnoreCase("M")) {
                                initDescriptions(ts_star, star_layout, member_det.get(0).STAR);
                            } else {
                                star_layout.setVisibility(View.GONE);
                            }

                            initDescriptions(ts_location, location_layout, member_det.get(0).LOCATION);
                            initDescriptions(ts_education, education_layout, member_det.get(0).EDUCATION);
                            initDescriptions(ts_profession, profession_layout, member_det.get(0).PROFESSION);

                            if (AppState.getInstance().getMemberGender().equalsIgnoreCase("F")) {
                                initDescriptions(ts_income, income_layout, member_det.get(0).INCOME);
                            } else {
                                income_layout.setVisibility(View.GONE);
                            }

                            // Compared case-sensitively here. A female member sees vpEILabel when
                            // vpEIExpFlag is 1 and the "his profile" text otherwise; anyone else
                            // sees the "her profile" text.
                            if (AppState.getInstance().getMemberGender().equals("F")) {
                                if (AppState.getInstance().vpEIExpFlag == 1) {
                                    promotxt.setText(AppState.getInstance().vpEILabel);
                                } else {
                                    promotxt.setText(getResources().getString(R.string.like_his_profile_onboard_bulkei));
                                }
                            } else {
                                promotxt.setText(getResources().getString(R.string.like_her_profile_onboard_bulkei));
                            }

                        } else {
                            // When there are no results, the member goes to the upgrade screen
                            // only if not of type "P", the profile is not created-for 8 or 9, and
                            // the country id is 98. Otherwise the registration flags are cleared
                            // and the screen closes.
                            if (!AppState.getInstance().getMemberType().equalsIgnoreCase("P") && AppState.getInstance().MemProfilecreatedfor != 8 && AppState.getInstance().MemProfilecreatedfor != 9 && CountryState.countryId == 98) {
                                // This activity is not finished when the upgrade screen starts, so
                                // it stays beneath it.
                                Intent upIntent = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
                                upIntent.putExtra("parentreg", true);
                                upIntent.putExtra("bywhom", AppMobileHolder.byWhom);
                                upIntent.putExtra("ENABLEGAMOOGA", 0);
                                BulkEiPromo.this.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                                BulkEiPromo.this.startActivity(upIntent);
                            } else {
                                AppState.getInstance().registration_flag = 0;
                                AppState.getInstance().pymtregistration_flag = 0;
                                closeonboardingei();
                            }
                        }

                    } else {
                        // Null SEARCHRES always leads to the upgrade screen, without the
                        // member-type and country checks used for an empty result.
                        Intent upIntent = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
                        upIntent.putExtra("parentreg", true);
                        upIntent.putExtra("bywhom", AppMobileHolder.byWhom);
                        upIntent.putExtra("ENABLEGAMOOGA", 0);
                        BulkEiPromo.this.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                        BulkEiPromo.this.startActivity(upIntent);
                    }
                    break;

                case 1013:
                    SearchUrlBuilder searchUrlParser = ApiClient.getInstance().parseResponse(response, SearchUrlBuilder.class);

                    // Anything but RESPONSECODE 1 with ERRCODE 0 does nothing, so the progress
                    // overlay stays up.
                    if (searchUrlParser.RESPONSECODE == 1 && searchUrlParser.ERRCODE == 0) {
                        // Age bounds are parsed without checks; a missing or non-numeric value
                        // throws, and the catch closes the screen.
                        AppState.getInstance().Member_PP_AgeFrom = Integer.parseInt(searchUrlParser.MEMBERPREF.AGE.FROM);
                        AppState.getInstance().Member_PP_AgeTo = Integer.parseInt(searchUrlParser.MEMBERPREF.AGE.TO);

                        // Missing height bounds fall back to 1 and 37.
                        if (searchUrlParser.MEMBERPREF.HEIGHT.FROM != null && !searchUrlParser.MEMBERPREF.HEIGHT.FROM.equals("")) {
                            AppState.getInstance().Member_PP_HeightFrom = Integer.parseInt(searchUrlParser.MEMBERPREF.HEIGHT.FROM);
                        } else {
                            AppState.getInstance().Member_PP_HeightFrom = 1;
                        }
                        if (searchUrlParser.MEMBERPREF.HEIGHT.TO != null && !searchUrlParser.MEMBERPREF.HEIGHT.TO.equals("")) {
                            AppState.getInstance().Member_PP_HeightTo = Integer.parseInt(searchUrlParser.MEMBERPREF.HEIGHT.TO);
                        } else {
                            AppState.getInstance().Member_PP_HeightTo = 37;
                        }

                        // Only the first entry is checked for emptiness. Any non-numeric entry
                        // makes parseInt throw, which is caught below and closes the screen
                        // for this code.
                        if (searchUrlParser.MEMBERPREF.MARITALSTATUS != null && !searchUrlParser.MEMBERPREF.MARITALSTATUS.get(0).equals("")) {
                            AppState.getInstance().Member_PP_MaritalStatus = new int[searchUrlParser.MEMBERPREF.MARITALSTATUS.size()];
                            for (int i = 0; i < searchUrlParser.MEMBERPREF.MARITALSTATUS.size(); i++) {
                                AppState.getInstance().Member_PP_MaritalStatus[i] = Integer.parseInt(searchUrlParser.MEMBERPREF.MARITALSTATUS.get(i));
                            }
                        } else {
                            // With no marital status, it defaults to a single entry, 1.
                            AppState.getInstance().Member_PP_MaritalStatus = new int[1];
                            AppState.getInstance().Member_PP_MaritalStatus[0] = 1;
                        }

                        // Only the first religion is kept, defaulting to 1.
                        if (searchUrlParser.MEMBERPREF.RELIGION != null && !searchUrlParser.MEMBERPREF.RELIGION.get(0).equals("")) {
                            AppState.getInstance().Member_PP_Religion = Integer.parseInt(searchUrlParser.MEMBERPREF.RELIGION.get(0));
                        } else {
                            AppState.getInstance().Member_PP_Religion = 1;
                        }

                        // Reused lists are cleared so values from an earlier fetch do not mix with
                        // these.
                        if (AppState.getInstance().Member_PP_MotherTongue == null) {
                            AppState.getInstance().Member_PP_MotherTongue = new ArrayList<>();
                        } else {
                            AppState.getInstance().Member_PP_MotherTongue.clear();
                        }

                        if (searchUrlParser.MEMBERPREF.MOTHERTONGUE != null && !searchUrlParser.MEMBERPREF.MOTHERTONGUE.get(0).equals("")) {
                            for (String aMOTHERTONGUE : searchUrlParser.MEMBERPREF.MOTHERTONGUE) {
                                AppState.getInstance().Member_PP_MotherTongue.add(Integer.parseInt(aMOTHERTONGUE));
                            }
                        } else {
                            // An absent preference list becomes a single 0 entry, as it does for
                            // caste, country, education and state below.
                            AppState.getInstance().Member_PP_MotherTongue.add(0);
                        }

                        if (AppState.getInstance().Member_PP_Caste == null) {
                            AppState.getInstance().Member_PP_Caste = new ArrayList<>();
                        } else {
                            AppState.getInstance().Member_PP_Caste.clear();
                        }

                        if (searchUrlParser.MEMBERPREF.CASTE != null && !searchUrlParser.MEMBERPREF.CASTE.get(0).equals("")) {
                            for (String aCASTE : searchUrlParser.MEMBERPREF.CASTE) {
                                AppState.getInstance().Member_PP_Caste.add(Integer.parseInt(aCASTE));
                            }
                        } else {
                            AppState.getInstance().Member_PP_Caste.add(0);
                        }

                        if (AppState.getInstance().Member_PP_country == null) {
                            AppState.getInstance().Member_PP_country = new ArrayList<>();
                        } else {
                            AppState.getInstance().Member_PP_country.clear();
                        }

                        if (searchUrlParser.MEMBERPREF.COUNTRY != null && !searchUrlParser.MEMBERPREF.COUNTRY.get(0).equals("")) {
                            for (String aCOUNTRY : searchUrlParser.MEMBERPREF.COUNTRY) {
                                AppState.getInstance().Member_PP_country.add(Integer.parseInt(aCOUNTRY));
                            }
                        } else {
                            AppState.getInstance().Member_PP_country.add(0);
                        }

                        if (AppState.getInstance().Member_PP_education == null) {
                            AppState.getInstance().Member_PP_education = new ArrayList<>();
                        } else {
                            AppState.getInstance().Member_PP_education.clear();
                        }
                        if (searchUrlParser.MEMBERPREF.EDUCATION != null && !searchUrlParser.MEMBERPREF.EDUCATION.get(0).equals("")) {
                            for (String aEDUCATION : searchUrlParser.MEMBERPREF.EDUCATION) {
                                AppState.getInstance().Member_PP_education.add(Integer.parseInt(aEDUCATION));
                            }
                        } else {
                            AppState.getInstance().Member_PP_education.add(0);
                        }

                        if (AppState.getInstance().Member_PP_state == null) {
                            AppState.getInstance().Member_PP_state = new ArrayList<>();
                        } else {
                            AppState.getInstance().Member_PP_state.clear();
                        }

                        if (searchUrlParser.MEMBERPREF.RESIDINGSTATE != null && !searchUrlParser.MEMBERPREF.RESIDINGSTATE.get(0).equals("")) {
                            for (String aRESIDINGSTATE : searchUrlParser.MEMBERPREF.RESIDINGSTATE) {
                                AppState.getInstance().Member_PP_state.add(Integer.parseInt(aRESIDINGSTATE));
                            }
                        } else {
                            AppState.getInstance().Member_PP_state.add(0);
                        }

                        //PP URLs construction
                        AppState.getInstance().Member_PP_Url = SearchUrlBuilder.ConstructPPUrl(searchUrlParser.MEMBERPREF);
                        SearchUrlBuilder.ConstructFeaturedPPUrl(searchUrlParser.MEMBERPREF);
                        SearchUrlBuilder.constructNodePPUrl(searchUrlParser.MEMBERPREF);
                        AppState.getInstance().Member_PP_Matching_Url = AppState.getInstance().Member_PP_Url;
                        AppState.getInstance().Member_PP_NewMatching_Url = AppState.getInstance().Member_PP_Url;

                        AppState.getInstance().Member_City_Url = SearchUrlBuilder.ConstructCityUrl(searchUrlParser.MEMBERPREF);

                        // The city URL is also persisted, under "Member_City_Url".
                        PreferenceStore.getInstance().put("Member_City_Url", AppState.getInstance().Member_City_Url);
                        // Repeats the request. With Member_PP_Url now non-empty it takes the 1610
                        // branch.
                        getProfiles();
                    }
                    break;
            }
        } catch (Exception ex) {
            // A failure while handling a send-interest reply is ignored. Failures in the listing
            // or preference handlers close the screen.
            switch (method) {
                case 17:
                    break;
                case 1287:
                case 1610:
                case 1013:
                    closeonboardingei();
                    break;
            }
        }
    }

    @Override
    public void onReceiveError(int method, String errorType) {
        // Errors on the two listing requests close the screen. Errors on 17, 1013 and 1320 are
        // ignored, so a failed 1013 leaves the progress overlay showing.
        switch (method) {
            case 1287:
            case 1610:
                closeonboardingei();
                break;
        }

    }

    @Override
    public void onResume() {
        // Dashboard launches log a fixed screen name instead of screenName.
        super.onResume();
        if (fromdashboard) {
            AnalyticsManager.sendScreenViewFA(this, "Dashboard Suggestion Matches");
        } else {
            AnalyticsManager.sendScreenViewFA(this, screenName);
        }

        setToolbarTitle(ContextCompat.getColor(getApplicationContext(), R.color.themegreen), 255);
        // 1 removes the current card with the same close-or-redisplay rule used after an interest.
        if (ViewProfileActionTaken == 1) {
            ViewProfileActionTaken = 0;
            member_det.remove(currentPosition);
            member_tag.remove(currentPosition);
            total_cards = member_det.size();

            if (member_det.size() == 0 || total_cards == currentPosition) {
                closeonboardingei();
            } else {
                sliderAdapter.notifyDataSetChanged();
                onActiveCardChange(currentPosition);
            }
        } else if (ViewProfileActionTaken == 2) {
            ViewProfileActionTaken = 0;
            // 2 advances to the next card, after a 100 ms delay.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    moveToNextCard();
                }
            }, 100);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Shows the "Skip" item, styled over the whole title with a TextAppearanceSpan. It is
        // hidden in highlight mode.
        getMenuInflater().inflate(R.menu.signup, menu);
        MenuItem menuItem = menu.findItem(R.id.signup_me);
        menuItem.setVisible(true);
        SpannableString home = new SpannableString(getResources().getString(R.string.Skip_txt));
        home.setSpan(new TextAppearanceSpan(this, R.style.LightCustomFont), 0, home.length(), 0);
        menuItem.setTitle(home);

        if (AppState.getInstance().hightlightpopnoti) {
            menu.findItem(R.id.signup_me).setVisible(false);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home and Skip both finish the screen. Member type "P", created-for 8 or 9, or a country
        // id other than 98 clears the registration flags; any other member is sent to the upgrade
        // screen.
        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.signup_me:
                this.finish();
                if (AppState.getInstance().getMemberType().equalsIgnoreCase("P") || AppState.getInstance().MemProfilecreatedfor == 8 || AppState.getInstance().MemProfilecreatedfor == 9 || CountryState.countryId != 98) {
                    AppState.getInstance().registration_flag = 0;
                    AppState.getInstance().pymtregistration_flag = 0;
                    if (!fromdashboard) {
                        closeonboardingei();
                    }
                } else {
                    Intent upIntent = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
                    upIntent.putExtra("parentreg", true);
                    upIntent.putExtra("bywhom", AppMobileHolder.byWhom);
                    upIntent.putExtra("ENABLEGAMOOGA", 0);
                    BulkEiPromo.this.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    BulkEiPromo.this.startActivity(upIntent);
                }
                // The Skip event is logged only in bulk-interest mode.
                if (screenName.equals("BulkEIInter"))
                AnalyticsManager.sendEvent("EI", screenName, "Skip");
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the mode flag means the next instance starts in bulk-interest mode unless the
        // flag is set again.
        AppState.getInstance().hightlightpopnoti = false;
    }

    /**
     * Creates the TextViews for each detail switcher with the given style. Text is centred
     * horizontally when center is true.
     */
    public class TextViewFactory implements ViewSwitcher.ViewFactory {
        @StyleRes
        public final int styleId;
        public final boolean center;

        public TextViewFactory(@StyleRes int styleId, boolean center) {
            this.styleId = styleId;
            this.center = center;
        }

        @SuppressWarnings("deprecation")
        @Override
        public View makeView() {
            final TextView result = new TextView(BulkEiPromo.this);

            if (center) {
                result.setGravity(Gravity.CENTER_HORIZONTAL);
            }

            // Before API 23 the style is applied through the Context-taking setTextAppearance.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                result.setTextAppearance(BulkEiPromo.this, styleId);
            } else {
                result.setTextAppearance(styleId);
            }
            // Applied after the appearance, so the 13 sp size overrides any size in the style.
            result.setTextSize(13);

            return result;
        }

    }

    /**
     * Handles taps on slider cards. Taps during a smooth scroll or with no active card are
     * ignored. Tapping the active card opens the full profile when online, and tapping a later
     * card scrolls to it; tapping an earlier card does nothing.
     */
    public class OnCardClickListener implements View.OnClickListener {
        private OnCardClickListener() {
        }

        @Override
        public void onClick(final View view) {
            final CardSliderLayoutManager lm = (CardSliderLayoutManager) recyclerView.getLayoutManager();

            if (lm.isSmoothScrolling()) {
                return;
            }

            final int activeCardPosition = lm.getActiveCardPosition();
            if (activeCardPosition == RecyclerView.NO_POSITION) {
                return;
            }

            final int clickedPosition = recyclerView.getChildAdapterPosition(view);
            if (clickedPosition == activeCardPosition) {
                if (Config.getInstance().isNetworkAvailable()) {
                    ViewProfileIntentData vpData = ViewProfileIntentData.ViewProfileIntentOf();
                    vpData.MatriId = member_det.get(clickedPosition).MATRIID;
                    vpData.inbox_photoviewer = "inbox_photoviewer";
                    vpData.DONT_BLOCK = true;
                    vpData.toolbarcheck = "hide";
                    // FromPage is "DashboardBULKEI" instead for dashboard launches.
                    vpData.FromPage = "BULKEI";
                    if (fromdashboard) {
                        vpData.FromPage = "DashboardBULKEI";
                    }
                    GAVariables.BULKEI_SCREENNAME = screenName;
                    GAVariables.Enlarge_EI = "EnlargePhoto-After-EI/ViewProfile";
                    Constants.callViewProfile(BulkEiPromo.this, vpData, false, 2);
                }
            } else if (clickedPosition > activeCardPosition) {
                // Labels are updated right away, as in moveToNextCard, rather than waiting for the
                // scroll to settle.
                recyclerView.smoothScrollToPosition(clickedPosition);
                onActiveCardChange(clickedPosition);
            }
        }
    }

    /**
     * Per-card data built by the response handlers from either search. Its private fields are read
     * directly by the enclosing activity; only CARDIMAGENAME is public.
     */
    public class Basicdet {
        private String MATRIID;
        private String NAME;
        private String AGE;
        private String HEIGHT;
        private String RELIGION;
        private String CASTE;
        private String SUBCASTE;
        private String STAR;
        private String LOCATION;
        private String EDUCATION;
        private String PROFESSION;
        private String INCOME;
        public String CARDIMAGENAME;
    }
}
