/*
 * Shows a rate-the-app screen with a star bar, a title picked by the launching intent's "Content"
 * extra, and submit and later buttons whose texts and visibility also come from the intent. Moving
 * the stars updates rating_value and a label, and reveals the action row once at least one whole
 * star is set. Submit then reads rating_value: below four stars it opens the feedback screen,
 * otherwise it opens the store listing, trying a market URI before a web URL. Each creation
 * records the show time in preferences, and taps and screen views go to analytics.
 */
package com.seldenor.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.seldenor.AppRate;
import com.seldenor.AppState;
import com.seldenor.KeyBuilder;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.login.contextwrapper;

import androidx.core.content.ContextCompat;

import net.ResultCallback;
import net.StringBuilderFactory;

import prefs.PreferenceStore;

import retrofit2.Response;

public class RateBar extends BaseExtendActivity implements ResultCallback, RatingBar.OnRatingBarChangeListener, View.OnClickListener {

    public static final String TAG = LogBuilder.makeLogTag("RateBar");
    /**
     * Row holding the submit and later actions; hidden until the rating reaches one whole star.
     */
    private RelativeLayout rating_action_layout;
    private TextView rating_txt;
    /**
     * Last rating read from the bar, in stars; zero until the user moves it, and read by submit.
     */
    private double rating_value;

    @Override
    public void attachBaseContext(Context newBase) {
        // The language saved under "Language_selected" (default "en") is applied by wrapping the
        // base context before super, so every resource this screen loads resolves in that
        // language.
        String lang = (String)new PreferenceStore().getValue("Language_selected", "en");
        super.attachBaseContext(contextwrapper.wrap(newBase, lang));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
        overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_in_from_bottom);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rate_app_experience);
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));
        RatingBar simpleRatingBar = (RatingBar) findViewById(R.id.rating_bar);
        rating_txt = (TextView) findViewById(R.id.rating_txt);
        TextView submit_rating_txt=(TextView) findViewById(R.id.rating_submit);
        TextView _TxtViewPresslater = (TextView) findViewById(R.id.rating_later);
        rating_action_layout=(RelativeLayout)findViewById(R.id.rating_action_layout);
        TextView rateustitle=(TextView)findViewById(R.id.Rateustitle);

        //Changing star color
        LayerDrawable stars = (LayerDrawable) simpleRatingBar.getProgressDrawable();
        // Layer 2 of the bar's layered drawable is tinted with the star colour; SRC_ATOP keeps the
        // star shape and replaces only its colour.
        stars.getDrawable(2).setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.star), PorterDuff.Mode.SRC_ATOP);

        // Picks the title from the caller's "Content" extra; a missing extra means 0, and any
        // value outside 0 to 4 leaves the layout's own title.
        int Contentpos=getIntent().getIntExtra("Content",0);
        switch(Contentpos)
        {
            case 0:
                rateustitle.setText(R.string.leftMenuRateus);
                break;
            case 1:
                rateustitle.setText(R.string.rateusAfter15Day);
                break;
            case 2:
                rateustitle.setText(R.string.rateusVP);
                break;
            case 3:
                rateustitle.setText(R.string.rateusEI);
                break;
            case 4:
                rateustitle.setText(R.string.rateusPN);
                break;
        }


        _TxtViewPresslater.setText(getIntent().getStringExtra("latertext"));
        submit_rating_txt.setText(getIntent().getStringExtra("submittext"));
        // A "visibility" extra of 1 hides the later button, so the user can only submit or leave;
        // any other value, or none, keeps it.
        final int later_visibility = getIntent().getIntExtra("visibility",0);

        if(later_visibility == 1) {
            _TxtViewPresslater.setVisibility(View.GONE);
        }

        submit_rating_txt.setOnClickListener(this);

        _TxtViewPresslater.setOnClickListener(this);
        simpleRatingBar.setOnRatingBarChangeListener(this);

        PreferenceStore preferenceStorels = new PreferenceStore();
        // Stores the current time under a built key each time this screen is created, marking when
        // the rating prompt was last shown.
        preferenceStorels.saveValue(KeyBuilder.build(StringBuilderFactory.create("LastRateUsShownTime")), System.currentTimeMillis());
    }
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.sendScreenViewFA(this, "Rate Screen");
        AnalyticsManager.initializeAnalyticsTracker(getApplicationContext());
    }
    @Override
    public void onClick(View v) {
        GAVariables.EVENT_ACTION = "Rate Screen";
        GAVariables.EVENT_LABEL = "Click";
        switch (v.getId()) {
            case R.id.rating_later:
                AnalyticsManager.sendEvent("RateUs","Later","Clicked");
                finish();

                break;
            case R.id.rating_submit:
                // The event label joins the rating and the member id with a dash, so a 4.5 rating
                // gives a label starting "4.5-".
                AnalyticsManager.sendEvent("RateUs","Rating Submit",rating_value+"-"+ AppState.getInstance().getMemberMatriID());
                // Casting drops the fraction, so a half star (0.5) counts as no rating and only
                // the toast appears.
                if((int)rating_value <= 0) {
                    Toast.makeText(getApplicationContext(), "Choose Star for Rating", Toast.LENGTH_SHORT).show();
                } else {
                    // finish only schedules this screen to close, so the feedback or store screen
                    // is still started from it afterwards.
                    finish();
                    // Ratings under four, 3.5 included, go to feedback marked as a low rating with
                    // the value; 4.0 and above go to the store.
                    if(rating_value < 4){
                        Constants.FeedBackHeader = "isratebar";
                        Intent feedbackIntent = new Intent(RateBar.this, FeedBack.class);
                        feedbackIntent.putExtra("ratevalue", rating_value);
                        feedbackIntent.putExtra("PageType" ,"2");
                        feedbackIntent.putExtra("LowRating",true);
                        startActivity(feedbackIntent);
                    }else {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setData(Uri.parse(StringBuilderFactory.create("market://details?id=com.").append(Constants.PACKAGE_NAME).toString()));
                        // When the first start returns true, the same intent is sent again with
                        // the web listing address.
                        if (AppRate.MyStartActivity(RateBar.this,intent) == true) {
                            intent.setData(Uri.parse(StringBuilderFactory.create("https://play.google.com/store/apps/details?id=com.").append(Constants.PACKAGE_NAME).toString()));
                            AppRate.MyStartActivity(RateBar.this, intent);
                        }
                    }

                }

                break;
        }
    }

    @Override
    public void onReceiveResult(int methodId, Response response, String errCode) {

    }

    @Override
    public void onReceiveError(int methodId, String errCode) {

    }

    @Override
    public void onRatingChanged(RatingBar simpleRatingBar, float rating, boolean fromUser) {
        // Reads the value back from the bar, which equals the rating argument, and keeps it for
        // submit.
        rating_value = simpleRatingBar.getRating();
        // Whole stars decide visibility: 0.5 hides the row and clears the label, while 1.0 and
        // above show it.
        if((int)rating_value > 0)
        {
            rating_action_layout.setVisibility(View.VISIBLE);
        }
        else
        {
            rating_action_layout.setVisibility(View.GONE);
            rating_txt.setText("");
        }
        // The truncated value picks the label, e.g. 2.5 shows the poor text; 0 has no case, so the
        // label stays cleared.
        switch ((int)rating_value) {
            case 1:
                rating_txt.setText(getResources().getString(R.string.terrible));
                break;
            case 2:
                rating_txt.setText(getResources().getString(R.string.poor));
                break;
            case 3:
                rating_txt.setText(getResources().getString(R.string.average));
                break;
            case 4:
                rating_txt.setText(getResources().getString(R.string.good));
                break;
            case 5:
                rating_txt.setText(getResources().getString(R.string.awesome));
                break;
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home button closes the screen; the item still goes to super so other
            // handling runs too.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
