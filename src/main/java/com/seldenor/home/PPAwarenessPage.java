/*
 * Runs a one-screen rating flow: the user picks one to five stars, and the pick is sent through
 * Config.callSubmitRatingAPI. When opened from elsewhere than home, the star row shows; a tap on 4
 * or 5 submits at once and leaves, while a tap on 1–3 shrinks the row to the chosen stars at the
 * top and offers an edit-preference button and a feedback link. The field count carries the chosen
 * rating between the click handler, the layout code, back/close handling and backToHome. Each
 * submit path also stores a submitted flag and timestamp through saveSubmitDate before the screen
 * exits.
 */
package com.seldenor.home;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.KeyBuilder;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.editprof.OwnProfileEdit;

import net.ResultCallback;
import net.StringBuilderFactory;

import prefs.PreferenceStore;

import java.util.Calendar;
import java.util.TimeZone;

import base.AppCompatBaseActivity;

import retrofit2.Response;

/**
 * Acts as the click listener for every button and as its own ResultCallback for the submit calls.
 */
public class PPAwarenessPage extends AppCompatBaseActivity implements View.OnClickListener, ResultCallback {

    /**
     * enabled_star1..3 form the fixed top row used when the screen is reopened from home with a
     * stored rating; star1..star5 are the tappable rating stars.
     */
    private ImageView enabled_star1, enabled_star2, enabled_star3, close, star1, star2, star3, star4, star5;
    private TextView edit_preference_btn, submit_btn, content, feedback_link;
    private LinearLayout edit_preference_container, feedback_container, top_container, stars_layout, star_layout_container;
    private RelativeLayout container;
    /**
     * Built once in onCreate and handed to every callSubmitRatingAPI call.
     */
    private BmApiInterface RetroApiCall_lt;
    /**
     * Chosen rating, 0 meaning none yet; set only by enableStar or enabletopStar and read by the
     * close, back, submit and exit paths.
     */
    private int count = 0;
    private EditText editText_feedback;
    /**
     * Passed to every submit call, but this class leaves both result methods empty, so responses
     * and errors are ignored.
     */
    private ResultCallback mListener = this;
    /**
     * Read from the launch intent; it decides the initial layout and where backToHome sends the
     * user.
     */
    private boolean fromHome = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ppawareness);
        // The same interface instance serves all later clicks, so it must exist before any star
        // can be tapped.
        RetroApiCall_lt = ApiClient.getInstance().getLtRetrofit().create(BmApiInterface.class);
        initView();
    }


    private void initView() {
        // starCount defaults to 0 when the extra is absent, which skips the from-home restore
        // branch below.
        int starCount = getIntent().getIntExtra("starCount", 0);
        fromHome = getIntent().getBooleanExtra("fromHome", false);
        container = (RelativeLayout) findViewById(R.id.container);
        star_layout_container = (LinearLayout) findViewById(R.id.star_layout_container);
        edit_preference_container = (LinearLayout) findViewById(R.id.edit_preference_container);
        feedback_container = (LinearLayout) findViewById(R.id.feedback_container);
        top_container = (LinearLayout) findViewById(R.id.top_container);
        stars_layout = (LinearLayout) findViewById(R.id.stars_layout);
        feedback_link = (TextView) findViewById(R.id.feedbacklink);
        edit_preference_btn = (TextView) findViewById(R.id.edit_preference_btn);
        submit_btn = (TextView) findViewById(R.id.submit_pp_feedback);
        editText_feedback = (EditText) findViewById(R.id.editText_pp_feedback);
        close = (ImageView) findViewById(R.id.pp_close);
        content = (TextView) findViewById(R.id.content);
        star1 = (ImageView) findViewById(R.id.star1);
        star2 = (ImageView) findViewById(R.id.star2);
        star3 = (ImageView) findViewById(R.id.star3);
        star4 = (ImageView) findViewById(R.id.star4);
        star5 = (ImageView) findViewById(R.id.star5);
        enabled_star1 = (ImageView) findViewById(R.id.enabled_star1);
        enabled_star2 = (ImageView) findViewById(R.id.enabled_star2);
        enabled_star3 = (ImageView) findViewById(R.id.enabled_star3);

        close.setOnClickListener(this);
        star1.setOnClickListener(this);
        star2.setOnClickListener(this);
        star3.setOnClickListener(this);
        star4.setOnClickListener(this);
        star5.setOnClickListener(this);
        close.setOnClickListener(this);
        edit_preference_btn.setOnClickListener(this);
        feedback_link.setOnClickListener(this);
        submit_btn.setOnClickListener(this);

        // Fresh rating screen: show the tappable stars and hide the top row; with fromHome true
        // and starCount 0, neither branch runs and the layout defaults apply.
        if (!fromHome) {
            star_layout_container.setVisibility(View.VISIBLE);
            top_container.setVisibility(View.GONE);
            AnalyticsManager.sendScreenViewFA(PPAwarenessPage.this, "PartnerPrefRatingScreen");
        }

        // Restores a prior rating, so close, back and edit-preference submit it without a new tap;
        // a starCount outside 1–3 shows the containers but leaves count at 0.
        if (fromHome && starCount != 0) {
            enabletopStar(starCount);
            top_container.setVisibility(View.VISIBLE);
            edit_preference_container.setVisibility(View.VISIBLE);
            feedback_link.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every from/to offset is 0, so the row does not move; the 600 ms animation only delays the
     * layout change made in onAnimationEnd.
     */
    private void SlideToAbove() {
        Animation slide;
        slide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);

        slide.setDuration(600);

        star_layout_container.startAnimation(slide);

        slide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Clears the animation before swapping layout params, so the new position is not
                // drawn through a running animation.
                star_layout_container.clearAnimation();

                // Keeps the row's current measured size and pins it to the parent's top with a
                // 40sdp margin.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                        star_layout_container.getWidth(), star_layout_container.getHeight());
                lp.topMargin = (int) getResources().getDimensionPixelSize(R.dimen._40sdp);
                lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                star_layout_container.setLayoutParams(lp);
                content.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen._7sdp));
                // Uses the field count that enableStar set just before SlideToAbove was called, so
                // onClick must keep that order.
                setLayoutParams(count);
                edit_preference_container.setVisibility(View.VISIBLE);
                feedback_link.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * The parameter shadows the field and only 1–3 are handled, because only those star taps
     * animate; e.g. count 2 leaves star1 and star2 at 25sdp square with a 10sdp right margin and
     * hides star3–star5.
     */
    private void setLayoutParams(int count) {

        // Disabling again keeps the remaining stars inert after the resize.
        disableClick();

        LinearLayout.LayoutParams lp_parent = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp_parent.topMargin = (int) getResources().getDimensionPixelSize(R.dimen._20sdp);
        stars_layout.setLayoutParams(lp_parent);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                (int) getResources().getDimensionPixelSize(R.dimen._25sdp),
                (int) getResources().getDimensionPixelSize(R.dimen._25sdp));
        lp.rightMargin = (int) getResources().getDimensionPixelSize(R.dimen._10sdp);
        switch (count) {
            case 1:
                star1.setVisibility(View.VISIBLE);
                star1.setLayoutParams(lp);
                star2.setVisibility(View.GONE);
                star3.setVisibility(View.GONE);
                star4.setVisibility(View.GONE);
                star5.setVisibility(View.GONE);
                break;
            case 2:
                star1.setVisibility(View.VISIBLE);
                star1.setLayoutParams(lp);
                star2.setVisibility(View.VISIBLE);
                star2.setLayoutParams(lp);
                star3.setVisibility(View.GONE);
                star4.setVisibility(View.GONE);
                star5.setVisibility(View.GONE);
                break;
            case 3:
                star1.setVisibility(View.VISIBLE);
                star1.setLayoutParams(lp);
                star2.setVisibility(View.VISIBLE);
                star2.setLayoutParams(lp);
                star3.setVisibility(View.VISIBLE);
                star3.setLayoutParams(lp);
                star4.setVisibility(View.GONE);
                star5.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void onClick(View view) {
        // Taps on stars 1–3 move to the follow-up layout; taps on 4 or 5 submit and exit at once.
        switch (view.getId()) {
            case R.id.star1:
                enableStar(1);
                SlideToAbove();
                break;
            case R.id.star2:
                enableStar(2);
                SlideToAbove();
                break;
            case R.id.star3:
                enableStar(3);
                SlideToAbove();
                break;
            case R.id.star4:
                enableStar(4);
                // High ratings skip the follow-up layout, so close and back never see count 4 or
                // 5.
                Config.getInstance().callSubmitRatingAPI(fromHome, RetroApiCall_lt, 4, mListener);
                saveSubmitDate();
                backToHome();
                break;
            case R.id.star5:
                enableStar(5);
                Config.getInstance().callSubmitRatingAPI(fromHome, RetroApiCall_lt, 5, mListener);
                saveSubmitDate();
                backToHome();
                break;
            case R.id.submit_pp_feedback:
                // Empty text only shows a toast and keeps the screen open; non-empty text is sent
                // with the current count through the overload that takes text.
                if (editText_feedback.getText().length() != 0) {
                    Config.getInstance().callSubmitRatingAPI(fromHome, RetroApiCall_lt, count, mListener, editText_feedback.getText().toString());
                    saveSubmitDate();
                    backToHome();
                } else {
                    Toast.makeText(getApplicationContext(), "Please enter feedback to submit", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.feedbacklink:
                // Hides the whole rating layout and shows only the feedback form, so the form's
                // submit button becomes the way forward.
                container.setVisibility(View.GONE);
                feedback_container.setVisibility(View.VISIBLE);
                AnalyticsManager.sendScreenViewFA(PPAwarenessPage.this, "PartnerPrefNotUseful");
                break;
            case R.id.pp_close:
                // With count 0, close exits without submitting; counts 4–5 cannot reach here
                // because those taps already exited.
                if (count == 1 || count == 2 || count == 3) {
                    Config.getInstance().callSubmitRatingAPI(fromHome, RetroApiCall_lt, count, mListener);
                    saveSubmitDate();
                }
                backToHome();
                break;
            case R.id.edit_preference_btn:
                // Submits whatever count holds, including a restored from-home rating, before
                // leaving for the profile editor.
                Config.getInstance().callSubmitRatingAPI(fromHome, RetroApiCall_lt, count, mListener);
                saveSubmitDate();
                // The bundle and the extras mark the editor launch as coming from this rating
                // screen and ask it to scroll to the "PP" section.
                Bundle mBundle = new Bundle();
                mBundle.putInt("OwnProfile", 1048);
                mBundle.putInt("page_type", 1048);
                mBundle.putString("SCROLLTO", "PP");
                mBundle.putString("MatriId", AppState.getInstance().getMemberMatriID().toUpperCase());
                mBundle.putString("Member_Name", AppState.getInstance().getMemberName());
                Intent intent = new Intent(PPAwarenessPage.this.getApplicationContext(), OwnProfileEdit.class);
                intent.putExtra("OwnProfileBundle", mBundle);
                intent.putExtra("fromEditPreference", 1);
                intent.putExtra("fromRatingCard", true);
                startActivity(intent);
                overridePendingTransition(R.anim.left_right, R.anim.right_left);
                // Finishes this screen so returning from the editor does not land back here.
                finish();
                break;
        }
    }

    /**
     * Intentionally empty: the submit result is not used to change the UI or retry.
     */
    @Override
    public void onReceiveResult(int action, Response response, String head) {

    }

    @Override
    public void onReceiveError(int errCode, String message) {

    }

    @Override
    public void onBackPressed() {
        // The rest of this method runs after the superclass back handling, so the pending 1–3
        // rating is still submitted and backToHome still runs.
        super.onBackPressed();

        if (count == 1 || count == 2 || count == 3) {
            Config.getInstance().callSubmitRatingAPI(fromHome, RetroApiCall_lt, count, mListener);
            saveSubmitDate();
        }
        backToHome();
    }

    /**
     * Either finishes or restarts HomeScreen, then shows a toast matched to count; e.g. count 0
     * finishes with no toast, count 2 from a non-home launch opens HomeScreen on tab 0 and shows
     * the noted message.
     */
    private void backToHome() {
        // Launches from home, or exits with no rating, just finish and return to the previous
        // screen.
        if (fromHome || count == 0) {
            finish();
        } else if (!fromHome) {
            // Sets the static tab before starting the activity so HomeScreen opens on the first
            // tab.
            HomeScreen.tab_selected = 0;
            Intent intent = new Intent(BmAppstate.getInstance().getContext(), HomeScreen.class);
            intent.putExtra("FromDailySwipe", true);
            startActivity(intent);
            finish();
        }

        // The toast is shown after finish() has been requested, using the application context so
        // it outlives this activity.
        switch (count) {
            case 1:
            case 2:
            case 3:
                Toast.makeText(getApplicationContext(), Constants.fromAppHtml("Your feedback has been noted."), Toast.LENGTH_LONG).show();
                break;
            case 4:
            case 5:
                Toast.makeText(getApplicationContext(), Constants.fromAppHtml("Happy to show you relevant matches."), Toast.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * Stores flag 1 and the current time as epoch milliseconds; getTimeInMillis is
     * zone-independent, so the GMT calendar does not shift the value.
     */
    private void saveSubmitDate() {
        new PreferenceStore().put(KeyBuilder.build(StringBuilderFactory.create("RatingSubmit")), 1);
        new PreferenceStore().put(KeyBuilder.build(StringBuilderFactory.create("RatingSubmitDate")), Calendar.getInstance(TimeZone.getTimeZone("GMT")).getTimeInMillis());
    }

    /**
     * Disables all stars first so only one rating is taken per screen, then tints the first n
     * stars yellow and the rest gray with SRC_IN; a value outside 1–5 still disables the stars but
     * leaves count unchanged.
     */
    private void enableStar(int count) {
        disableClick();
        switch (count) {
            case 1:
                this.count = 1;
                star1.setColorFilter(getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                star2.setColorFilter(getResources().getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN);
                star3.setColorFilter(getResources().getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN);
                star4.setColorFilter(getResources().getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN);
                star5.setColorFilter(getResources().getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN);
                break;
            case 2:
                this.count = 2;
                star1.setColorFilter(getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                star2.setColorFilter(getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                star3.setColorFilter(getResources().getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN);
                star4.setColorFilter(getResources().getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN);
                star5.setColorFilter(getResources().getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN);
                break;
            case 3:
                this.count = 3;
                star1.setColorFilter(getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                star2.setColorFilter(getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                star3.setColorFilter(getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                star4.setColorFilter(getResources().getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN);
                star5.setColorFilter(getResources().getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN);
                break;
            case 4:
                this.count = 4;
                star1.setColorFilter(getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                star2.setColorFilter(getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                star3.setColorFilter(getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                star4.setColorFilter(getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                star5.setColorFilter(getResources().getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN);
                break;
            case 5:
                this.count = 5;
                star1.setColorFilter(getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                star2.setColorFilter(getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                star3.setColorFilter(getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                star4.setColorFilter(getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                star5.setColorFilter(getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                break;
        }
    }

    /**
     * Only the five tappable stars are disabled; close, submit, edit-preference and the feedback
     * link stay active.
     */
    private void disableClick() {
        star1.setEnabled(false);
        star2.setEnabled(false);
        star3.setEnabled(false);
        star4.setEnabled(false);
        star5.setEnabled(false);
    }

    /**
     * Shows as many of the three top stars as the restored rating and copies it into count; any
     * other value leaves count at 0 and the stars at their layout visibility.
     */
    private void enabletopStar(int count) {
        switch (count) {
            case 1:
                this.count = 1;
                enabled_star3.setVisibility(View.GONE);
                enabled_star2.setVisibility(View.GONE);
                enabled_star1.setVisibility(View.VISIBLE);
                break;
            case 2:
                this.count = 2;
                enabled_star3.setVisibility(View.GONE);
                enabled_star2.setVisibility(View.VISIBLE);
                enabled_star1.setVisibility(View.VISIBLE);
                break;
            case 3:
                this.count = 3;
                enabled_star3.setVisibility(View.VISIBLE);
                enabled_star2.setVisibility(View.VISIBLE);
                enabled_star1.setVisibility(View.VISIBLE);
                break;
        }
    }
}
