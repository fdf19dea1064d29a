/*
 * Runs a profile-completeness screen: a radar animation plays, then a pager of cards lists what
 * the profile still lacks (star, photo, horoscope), chosen from stored preference flags. onStart
 * builds the shared card list through checkData and starts a background thread that posts
 * animation steps to the UI thread; the last step reveals the button that swaps the radar for the
 * pager. Card buttons open the photo or horoscope screens or submit a star and raasi, with replies
 * routed through onReceiveResult by request code. removePager drops cards after a submit, on
 * resume or on an upload broadcast, and finishes the activity once none remain.
 */
package com.seldenor.editprof;

import indicator.PageIndicator;

import PageIndicator.CirclePageIndicator;

import Util.RadarView;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.home.CardItem;
import com.seldenor.home.CardPagerAdapter;
import com.seldenor.photo.AddPhotoScreen;
import com.seldenor.registration.LocalData;
import com.seldenor.search.WrapContentViewPager;
import com.seldenor.viewprofile.AddHoroFragment;

import api.ApiFactory;
import api.ColoredTextSpan;

import app.response.StatusResponse;
import app.response.ReligionInfoResponse;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import androidx.viewpager.widget.PagerAdapter;

import prefs.PreferenceStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own API callback, click listener for the skip and call-to-action buttons, and
 * card-removal target for AddHoroFragment.
 */
public class ProfileAnalyzer extends BaseExtendActivity implements ResultCallback, View.OnClickListener, AddHoroFragment.OnRequestPager{
    private RadarView mRadarView = null;
    private Activity mContext;
    private TextView analyzeText;
    private TextView ctaButton;
    private TextView errorTitle;
    private TextView Skip;
    private RelativeLayout radar_process, pager_process;
    /**
     * Static, so the card list is shared by every instance of this activity and outlives any one
     * of them; checkData clears and rebuilds it on each onStart.
     */
    private static ArrayList<CardItem> profileComp = new ArrayList<>();
    /**
     * Counts animation steps from 1; the UI-thread runnable advances it and the background loop
     * stops once it reaches 6. It is never reset, so after one full run a later onStart starts a
     * loop that exits at once.
     */
    private int animationStep = 1;
    private Handler handler;
    private AnalyzerAdapter analyzerAdapter;
    private WrapContentViewPager pagerCard;
    private PageIndicator analyze_indicator;
    /**
     * Retrofit service used for both requests: the star/raasi fetch (code 1029) and the star/raasi
     * update (code 1190).
     */
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Passed to ApiClient.enqueueRequest so that replies come back to onReceiveResult on this
     * activity.
     */
    private final ResultCallback mListener = this;
    private String QueryString = "" ;
    /**
     * Each "select" list begins with a prompt string followed by sorted labels and backs a spinner
     * adapter; the "Spinner" lists hold the labels before sorting and merging.
     */
    private ArrayList<String> RaasiArrayListselect , StarArrayListselect,SpinnerRaasiArrayList, SpinnerstarArrayList;
    private ArrayAdapter<String> rassiarrayadapter;
    /**
     * Star code that createSubRasiList uses as the key into domainRasiMap; it is set from the
     * server reply and then overwritten by each spinner choice.
     */
    private int STAR;
    private ArrayList<ArrayClass> subRasiArrayList , starArrayList;
    private Spinner raasiSpinner;
    /**
     * Set to 1 when checkData adds the star card; from then on instantiateItem binds both spinners
     * on every page it builds, while only the star card shows the spinner layout.
     */
    private int starAdded = 0;
    /**
     * Codes picked in the star and raasi spinners. They stay 0 until a matching label is chosen,
     * and ctaActions refuses to submit while either is 0.
     */
    private int Spinner_star, Spinner_raasi;

    /**
     * Linear, case-insensitive search of labels that returns the paired key, or 0 when no label
     * matches. For example, choosing the prompt row at the top of a spinner normally finds no
     * match and yields 0, which ctaActions treats as "nothing chosen".
     */
    private int FindValueinArray(ArrayList<ArrayClass> map, String v){
        for(ArrayClass arr : map){
            if(arr.getValue().equalsIgnoreCase(v)){
                return arr.getKey();
            }
        }

        return 0;
    }

    @Override
    public void onReceiveResult(int requestCode, Response response, String catchError) {

        switch (requestCode) {
            case 1029:
                try {
                    ReligionInfoResponse responseObj = ApiClient.getInstance().parseResponse(response, ReligionInfoResponse.class);
                    // The server's current star becomes the key for the raasi list. Both maps are
                    // replaced only when present, so a reply without them keeps any earlier maps.
                    STAR = Integer.parseInt(responseObj.RELIGIONINFO.STAR);
                    if(responseObj.RELIGIONINFO.DOMAINRAASIDETAILS != null)
                        domainRasiMap = responseObj.RELIGIONINFO.DOMAINRAASIDETAILS ;
                    if(responseObj.RELIGIONINFO.DOMAINRAASIVALUE != null)
                        rasiWholeMap = responseObj.RELIGIONINFO.DOMAINRAASIVALUE ;
                    // Rebuilds the raasi choices for the new STAR. The spinner adapter wraps the
                    // same list object, so it reflects the change.
                    createSubRasiList();
                }
                catch(IOException e){
                    e.printStackTrace();
                }
                break;

            case 1190 :

                try {
                    StatusResponse baseResponse = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
                    // Both a response code of 1 and an error code of 0 are needed before the star
                    // card is removed; any other reply leaves it in place.
                    if ((baseResponse.RESPONSECODE == 1) && (baseResponse.ERRCODE == 0)) {
                        AnalyticsManager.sendEvent("Profile-Analyzer-" + Constants.PACKAGE_NAME, "Star/Raasi", "Submit");
                        // Reads the card position that ctaActions stored just before sending the
                        // request, and saves the chosen star so that the next checkData no longer
                        // adds a star card.
                        int Photo_Analyze_Position = (int) new PreferenceStore("RememberPassword").get("Analyze_Position", 0);
                        new PreferenceStore("RememberPassword").put("Star", Spinner_star + "");
                        removePager(Photo_Analyze_Position);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }

                break;

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_analyzer);
        // Keeps a dialog-styled window from closing when the user touches outside it.
        this.setFinishOnTouchOutside(false);
        mContext = this;
        mRadarView = ((RadarView) findViewById(R.id.radarView));
        mRadarView.setShowCircles(true);

        // The radar starts drawing at once. The pager stays hidden until the call-to-action is
        // pressed after the text animation ends.
        startAniamtion(mRadarView);
        RaasiArrayListselect  = new ArrayList<String>();
        // The raasi list starts with only its prompt entry; createSubRasiList later resets it to
        // this prompt and appends the labels for the chosen star.
        RaasiArrayListselect.add(getResources().getString(R.string.prof_analyse_select_raasi));

        radar_process = (RelativeLayout) findViewById(R.id.radar_process);
        pager_process = (RelativeLayout) findViewById(R.id.pager_process);

        radar_process.setVisibility(View.VISIBLE);
        pager_process.setVisibility(View.GONE);

        analyzeText = (TextView) findViewById(R.id.analyze_analyze);
        ctaButton = (TextView) findViewById(R.id.analyze_cta);
        errorTitle = (TextView) findViewById(R.id.analyze_error_title);
        Skip = (TextView) findViewById(R.id.analyze_skip);
        Skip.setOnClickListener(this);

        ///////// Controlling the page

        pagerCard =  findViewById(R.id.pages_shown);
        analyzerAdapter = new AnalyzerAdapter(mContext);
        pagerCard.setAdapter(analyzerAdapter);
        // A position of -1 means "no photo card awaiting removal"; removePager without arguments
        // skips removal at negative positions.
        new PreferenceStore().put("Photo_Analyze_Position", -1);
        analyze_indicator = (CirclePageIndicator) findViewById(R.id.analyze_indicator);
        // The indicator follows the pager's pages; checkData and removePager hide it when one card
        // or none remains.
        analyze_indicator.setViewPager(pagerCard);

        analyze_indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageScrolled(int pages, float scroll, int pixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }
        });

        handler = new Handler();

        // Refreshes the cards when a photo upload broadcast arrives

        IntentFilter intentFilter = new IntentFilter("MULTIPLE_PHOTOUPLOAD_ACTION");
        // Paired with unregisterReceiver in onDestroy; a broadcast runs removePager with no
        // position, so the photo card goes once the stored flag shows a photo.
        registerReceiver(uploadReceiver, intentFilter);

    }


    /**
     * Removing any queued draw before posting one means repeated calls never leave two draw loops
     * running on the radar's handler.
     */
    private void startAniamtion (View content){
        if (mRadarView != null) {
            mRadarView.handler.removeCallbacks(mRadarView.drawRunnable);
            mRadarView.handler.post(mRadarView.drawRunnable);
        }
    }

    private void stopAnimation (View content){
        if (mRadarView != null) {
            mRadarView.handler.removeCallbacks(mRadarView.drawRunnable);
        }
    }

    /**
     * Marks the radar hidden and posts one more draw so that the view redraws in its hidden state
     * after its queued draws are cancelled.
     */
    private void stopAnimationInvisble (View content){
        if (mRadarView != null) {
            mRadarView.handler.removeCallbacks(mRadarView.drawRunnable);
            mRadarView.hidden = true;
            mRadarView.handler.post(mRadarView.drawRunnable);
        }
    }
    @Override
    public void onClick(View view) {
        final int id = view.getId();
        // Stops the radar and swaps the radar panel for the card pager.
        if (id == R.id.analyze_cta) {

            stopAnimation(mRadarView);
            radar_process.setVisibility(View.GONE);
            pager_process.setVisibility(View.VISIBLE);


        } else if (id == R.id.analyze_skip) {

            // Skipping past the last card finishes the screen. For example, with 3 cards at index
            // 2, next is 3, equal to the size, so the activity finishes; otherwise the pager moves
            // one card right.
            int Position  = pagerCard.getCurrentItem();
            int next = Position + 1 ;

            if (next == profileComp.size()) {
                finish();
                AppState.getInstance().EditProfileDetails = 1;
            } else
                pagerCard.setCurrentItem(next);

            // The analytics event is chosen by comparing the skipped card's button label with the
            // three call-to-action strings, so it reports the card that was showing, not the next
            // one.
            if(profileComp.get(Position).getBut_name().equalsIgnoreCase(getResources().getString(R.string.radar_error_cta_1)) ){

                AnalyticsManager.sendEvent("Profile-Analyzer-" + com.seldenor.common.Constants.PACKAGE_NAME, "AddPhoto", "Skip");
            }else if(profileComp.get(Position).getBut_name().equalsIgnoreCase(getResources().getString(R.string.radar_error_cta_2)) ){

                AnalyticsManager.sendEvent("Profile-Analyzer-" + com.seldenor.common.Constants.PACKAGE_NAME, "generatehoro", "Skip");
            }else if(profileComp.get(Position).getBut_name().equalsIgnoreCase(getResources().getString(R.string.radar_error_cta_3)) ){

                AnalyticsManager.sendEvent("Profile-Analyzer-" + com.seldenor.common.Constants.PACKAGE_NAME, "Star/Raasi", "Skip");
            }
        }
    }

    /**
     * Runs at the last animation step: it shows the call-to-action that opens the pager and
     * replaces the progress text.
     */
    private void constructPages() {
        ctaButton.setVisibility(View.VISIBLE);
        stopAnimation(mRadarView);
        analyzeText.setVisibility(View.GONE);
        ctaButton.setOnClickListener(this);
    }

    @Override
    public void onReceiveError(int requestCode, String catchError) {

    }

    /**
     * Reads the stored photo, horoscope and star flags and adds a card for each missing item, in
     * the order star (action 2), photo (action 0), horoscope (action 1). That order fixes the
     * pager positions that ctaActions later stores for removal.
     */
    private void checkData() {
        String avail = (String) new PreferenceStore("RememberPassword").get("Photo_available", null);
        int h_avail = (int) new PreferenceStore("RememberPassword").get("Horoscope_available", 0);
        String star = (String) new PreferenceStore("RememberPassword").get("Star", null);

        profileComp.clear();
        // A star counts as missing when it is absent, empty or "0". Adding the card also starts
        // loadStar so that the spinners get their data.
        if(star == null || star.equals("") || star.equals("0")){
            profileComp.add(new CardItem(R.drawable.error_star, getResources().getString(R.string.radar_error_3) , getResources().getString(R.string.radar_error_cta_3) , "" , 2) );
            starAdded = 1;
            loadStar(); // load star
        }
        if (!avail.equals("Y")) {
            profileComp.add(new CardItem(R.drawable.error_photo, getResources().getString(R.string.radar_error_1) , getResources().getString(R.string.radar_error_cta_1) , "" , 0) );
        } else {
            // With a photo already present, no photo card is pending removal.
            new PreferenceStore().put("Photo_Analyze_Position", -1);
        }


        // The horoscope card appears only when neither the horoscope flag nor the
        // uploaded-horoscope flag is set.
        if ((h_avail == 0) && ((int) new PreferenceStore("RememberPassword").get("UploadHoroScope_available", 0) == 0)) {

            profileComp.add(new CardItem(R.drawable.error_horoscope, getResources().getString(R.string.radar_error_2) , getResources().getString(R.string.radar_error_cta_2) , "" , 1) );

        }

        String errorType = getResources().getString(R.string.prof_analyse_details);
        String countProfile = Integer.valueOf(profileComp.size()).toString();

        // The title counts the cards. With one card it names that card's issue, later checks
        // overriding earlier ones.
        if (profileComp.size() > 1) {
            errorType = getResources().getString(R.string.prof_analyse_details);
        } else {
            analyze_indicator.setVisibility(View.GONE);
            if (!avail.equals("Y"))
                errorType = getResources().getString(R.string.privacy_photo);

            if ((h_avail == 0) && ((int) new PreferenceStore("RememberPassword").get("UploadHoroScope_available", 0) == 0))
                errorType = getResources().getString(R.string.prof_analy_horo);

            if(star == null || star.equals("") || star.equals("0"))
                errorType = getResources().getString(R.string.prof_analyse_star_raasi);
        }
        // The title string takes the card count and the issue text. For instance, one missing star
        // yields count "1" with the star/raasi text.
        errorTitle.setText(String.format(getResources().getString(R.string.radar_error_title), countProfile ,errorType));
        // Makes the pager rebuild its pages from the new list.
        analyzerAdapter.notifyDataSetChanged();
    }

    private Runnable animationRunnable;
    private Thread animationThread;

    @Override
    public void onStart() {
        super.onStart();
        checkData();
        // A thread from an earlier onStart is interrupted before a new one replaces it.
        if (animationRunnable != null)
            animationThread.interrupt();

        animationRunnable = new Runnable() {

            public void run() {
                String analyzeString;
                // Steps 1 to 4 set the progress text from the resources radar_analyze_1 to
                // radar_analyze_4. Steps 2 to 4 also reveal analyze_2 to analyze_4. Step 5 changes
                // nothing; it only advances the counter to 6, which shows analyze_5, hides the
                // radar, ends the loop and reveals the call-to-action.
                if (animationStep <= 4) {
                    int resId = getResources().getIdentifier("radar_analyze_" + animationStep, "string", getPackageName());
                    analyzeString = getResources().getString(resId);
                    analyzeText.setText(analyzeString);
                }
                if (animationStep > 1 && animationStep <= 4) {
                    int textId = getResources().getIdentifier("analyze_" + animationStep, "id", getPackageName());
                    ((TextView) findViewById(textId)).setVisibility(View.VISIBLE);
                }
                animationStep++;
                if (animationStep == 6) {
                    ((TextView) findViewById(R.id.analyze_5)).setVisibility(View.VISIBLE);
                    stopAnimationInvisble(mRadarView);
                    animationThread.interrupt();
                    constructPages();
                }
            }
        };

        animationThread = new Thread() {
            public void run() {
                try {
                    // Posts one step every 2.5 seconds, so the five steps span about ten seconds.
                    // The loop reads the counter that the UI thread advances, and the interrupt
                    // from the last step ends the sleep through the empty catch.
                    while (animationStep < 6) {
                        runOnUiThread(animationRunnable);
                        Thread.sleep(2500);
                    }
                } catch (InterruptedException e) {
                }
            }
        };

        animationThread.start();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this screen (for example from the photo screen) tries to drop the photo
        // card if a photo now exists.
        removePager();
    }

    private BroadcastReceiver uploadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                removePager();
            }catch(Exception e){

            }
        }
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unregistering is wrapped because it throws if the receiver is no longer registered.
            unregisterReceiver(uploadReceiver);
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back does not finish the activity; it moves the task behind others, and
                // returning true consumes the key.
                moveTaskToBack(false);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void removePager(int... id) {
        /* With a position, the card at that position is removed.
        * Without one, the photo card is removed once a photo is available.
        * */
        if (profileComp != null && profileComp.size() > 0 && id.length > 0)
        {

                profileComp.remove(id[0]); //Removing the card at the given position
        }
        else
        {
            String h_avail = (String) new PreferenceStore("RememberPassword").get("Photo_available", null);
            // The photo position lives in the default store, while the availability flags live in
            // the "RememberPassword" store.
            int Photo_Analyze_Position = (int) new PreferenceStore().get("Photo_Analyze_Position", 0);
            if (analyzerAdapter != null && h_avail.equals("Y")) { // Removes the photo card only if a photo is available
                if(profileComp.size() > 0 && Photo_Analyze_Position >= 0) {
                    profileComp.remove(Photo_Analyze_Position);
                    // The position resets to -1 after removal so that later calls do not remove a
                    // second card at the same index.
                    new PreferenceStore().put("Photo_Analyze_Position", -1);
                }
            }
        }

        // An empty list ends the screen and sets EditProfileDetails to 1, the same as skipping
        // past the last card.
        if (mContext != null && profileComp.size() == 0) {

            mContext.finish();
            AppState.getInstance().EditProfileDetails = 1;

        } else {
            if(analyzerAdapter != null)
                analyzerAdapter.notifyDataSetChanged();

            String errorType = getResources().getString(R.string.prof_analyse_details);
            String countProfile = Integer.valueOf(profileComp.size()).toString();

            if (profileComp.size() > 1) {
                errorType = getResources().getString(R.string.prof_analyse_details);
            }
            else {
                analyze_indicator.setVisibility(View.GONE);
                String h_avail = (String) new PreferenceStore("RememberPassword").get("Photo_available", null);
                int h_horo_avail = (int) new PreferenceStore("RememberPassword").get("Horoscope_available", 0);
                String h_star = (String) new PreferenceStore("RememberPassword").get("Star", null);
                if (!h_avail.equals("Y"))
                    errorType = getResources().getString(R.string.prof_analy_photo);

                if ((h_horo_avail == 0) && ((int) new PreferenceStore("RememberPassword").get("UploadHoroScope_available", 0) == 0))
                    errorType = getResources().getString(R.string.prof_analy_horo);

                if(h_star == null || h_star.equals("") || h_star.equals("0"))
                    errorType = getResources().getString(R.string.prof_analyse_star_raasi);
            }
            errorTitle.setText(String.format(mContext.getResources().getString(R.string.radar_error_title), countProfile ,errorType));
        }
    }

    /////////Adapter for Controlling the Images and text blocks for a page
    public class AnalyzerAdapter extends PagerAdapter {
        /**
         * The activity passed in is stored; pages read the shared card list and the outer
         * activity's resources directly.
         */
        private Activity activity;

        public AnalyzerAdapter( Activity activity) {
            this.activity = activity;
        }

        /**
         * Returns PagerAdapter.POSITION_NONE (-2), so every notifyDataSetChanged makes ViewPager
         * destroy and rebuild all pages. Removing a card therefore re-renders the pages after it
         * at their new positions.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return -2;
        }

        @Override
        public int getCount() {
            return profileComp.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup collection, final int position) {
            final LayoutInflater inflater = (LayoutInflater) collection.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // The page is inflated without attaching and then added to the collection at the end,
            // as ViewPager expects from instantiateItem.
            View v = inflater.inflate(R.layout.profile_analyzer_pager, collection, false);

            ImageView errorImage = (ImageView) v.findViewById(R.id.analyze_error_image);
            TextView errorDesc = (TextView) v.findViewById(R.id.analyze_error_desc);
            TextView errorCta = (TextView) v.findViewById(R.id.analyze_error_cta);
            LinearLayout Spinner_layout =  (LinearLayout) v.findViewById(R.id.analyze_spinner);

            // Action 2 marks the star card; only it shows the star and raasi spinners.
            if(profileComp.get(position).getButton_action() == 2)
                Spinner_layout.setVisibility(View.VISIBLE);
            else
                Spinner_layout.setVisibility(View.GONE);

            errorImage.setBackgroundResource(profileComp.get(position).getPhoto());
            errorDesc.setText(profileComp.get(position).getText());


            // The horoscope card (action 1) builds its button text from the generate-horoscope
            // string followed by a coloured "free" span and a trailing ">".
            if(profileComp.get(position).getButton_action() == 1){
                String spantxt  = getResources().getString(R.string.prof_analyse_gen_horo_free);
                SpannableString ss = new SpannableString(spantxt);
                ColoredTextSpan myclr = new ColoredTextSpan();
                ss.setSpan(myclr, 0, spantxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                errorCta.setText(TextUtils.concat(getResources().getString(R.string.prof_analyse_gen_horo),"",ss," ",">"));
            }else {
                errorCta.setText(profileComp.get(position).getBut_name());
            }
            if(starAdded == 1){

                Spinner spinner  = (Spinner)v.findViewById(R.id.analyze_spinner_star);
                ArrayAdapter<String> StarArrayAdapter = new ArrayAdapter<String>(mContext, R.layout.analyzer_spinner_text, StarArrayListselect);
                StarArrayAdapter.setDropDownViewResource(R.layout.analyzer_spinner_dropdown);
                spinner.setAdapter(StarArrayAdapter);
                // Rebuilds the raasi list for the current STAR before a fresh adapter is bound to
                // it.
                createSubRasiList();

                raasiSpinner  = (Spinner)v.findViewById(R.id.analyze_spinner_raasi);
                rassiarrayadapter = new ArrayAdapter<String>(mContext, R.layout.analyzer_spinner_text, RaasiArrayListselect);
                rassiarrayadapter.setDropDownViewResource(R.layout.analyzer_spinner_dropdown);
                raasiSpinner.setAdapter(rassiarrayadapter);

                // SPINNER OPERATION
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int spinId, long id) {
                        // The selected label is mapped back to its star code. Picking the prompt
                        // gives 0, which leaves the raasi list as it was.
                        Spinner_star = FindValueinArray( starArrayList, parent.getItemAtPosition(spinId).toString() );
                        STAR = Spinner_star;
                        if(STAR != 0) { //If user selects star , then from the list of Domains in Hashmap for the specific STAR the Raasi Arraylist to be loaded
                            createSubRasiList();
                            // The raasi spinner is hidden, given a new adapter over the rebuilt
                            // list, and shown again so that its choices match the newly chosen
                            // star. The old raasi choice stays in Spinner_raasi until the user
                            // picks again.
                            raasiSpinner.setVisibility(View.GONE);
                            raasiSpinner = (Spinner) v.findViewById(R.id.analyze_spinner_raasi);
                            rassiarrayadapter = new ArrayAdapter<String>(mContext, R.layout.analyzer_spinner_text, RaasiArrayListselect);
                            rassiarrayadapter.setDropDownViewResource(R.layout.analyzer_spinner_dropdown);
                            raasiSpinner.setAdapter(rassiarrayadapter);
                            raasiSpinner.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });

                // SPINNER OPERATION
                raasiSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int spinId, long id) {
                        // The raasi code is looked up in subRasiArrayList, which holds only the
                        // raasis for the current star.
                        Spinner_raasi = FindValueinArray( subRasiArrayList, parent.getItemAtPosition(spinId).toString() );
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });

            }

            errorCta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The card's action and its position at build time are read when the button is
                    // clicked; after a removal the pages are rebuilt, so the captured position
                    // matches the list.
                    ctaActions(profileComp.get(position).getButton_action(),position);
                }
            });

            collection.addView(v);

            return v;

        }

        @Override
        public void destroyItem(@NonNull ViewGroup collection, int position, @NonNull Object view) {
            // Pages are views, so removal just detaches the view that instantiateItem added.
            collection.removeView((View) view);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {

            // The view itself is the key object returned from instantiateItem, so identity decides
            // the match.
            return view.equals(object);
        }
    }

    /**
     * This function handles the operations
     * that occur upon clicking the CTA buttons in the viewpager
     */
    private void ctaActions(int type, int Position) {
        // Action 0 opens the photo screen and stores this card's position, so removePager can drop
        // it on return once a photo exists.
        if(type == 0) {
            Intent changeActivity = new Intent(mContext, AddPhotoScreen.class);
            changeActivity.putExtra("AddPhotoPageSource", "ProfileAnalyzer");
            startActivity(changeActivity);
            CardPagerAdapter.PHOTO_CARD_AVAILABLE = 1;
            new PreferenceStore().put("Photo_Analyze_Position", Position);
            overridePendingTransition(R.anim.left_right, R.anim.right_left);
            AnalyticsManager.sendEvent("Profile-Analyzer-" + Constants.PACKAGE_NAME, "AddPhoto", "Click");
        }else if(type == 2){

            // Star is checked before raasi, so a submit with neither chosen shows only the star
            // toast.
            if( Spinner_star == 0){
                Toast.makeText(this,Constants.fromAppHtml(getResources().getString(R.string.prof_analyse_select_plz_star)),Toast.LENGTH_LONG).show();
            }else if(Spinner_raasi == 0) {
                Toast.makeText(this,Constants.fromAppHtml(getResources().getString(R.string.prof_analyse_select_plz_raasi)),Toast.LENGTH_LONG).show();
            }else{
                new PreferenceStore("RememberPassword").put("Analyze_Position",Position);
                // Fields are joined with "^". For example, star 5 and raasi 2 give
                // "memstar=5^memraasi=2". The member id is followed by "~" and the app version
                // code, and the reply arrives as request 1190.
                QueryString = "memstar=" + Spinner_star + "^memraasi=" + Spinner_raasi;
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                ApiUrlBuilder apiUrlBuilder = new ApiUrlBuilder();
                String constructedUrl = apiUrlBuilder.buildUrl("requestupdate", new String[]{QueryString, "", ""});
                Call<StatusResponse> call = RetroApiCall.editrequestcall(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(constructedUrl));
                ApiClient.getInstance().enqueueRequest(call, mListener, 1190);


            }

        }else if(type == 1){
            // Action 1 opens profile editing with the horoscope flag and this card's position,
            // then finishes this screen.
            Intent intent = new Intent(mContext, ActivityEditProfile.class);
            intent.putExtra("HOROSTATUS", "YES");

            intent.putExtra("Profile_Analyze_Horo_Position",Position);
            intent.putExtra("Profile_Analyzer", true);
            startActivityForResult(intent, 1142);
            CardPagerAdapter.HORO_CARD_AVAILABLE = 1;
            overridePendingTransition(R.anim.left_right, R.anim.right_left);
            AnalyticsManager.sendEvent("Profile-Analyzer-" + Constants.PACKAGE_NAME, "generatehoro", "Click");
            finish();
        }
    }

    private void loadStar(){
        // The star/raasi request goes out 600 ms later on the main handler. The star list below is
        // built at once from local data, so the star spinner has entries before the reply arrives.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                ApiUrlBuilder apiUrlBuilder = new ApiUrlBuilder();
                String url =apiUrlBuilder.buildUrl("editpproffetch",new String[]{"3","STARREQ","editpproffetch"});
                Call<ReligionInfoResponse> call =RetroApiCall.fetchprofilereligion(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(url) );
                ApiClient.getInstance().enqueueRequest(call,mListener, 1029);
            }
        },600);
        starArrayList = new ArrayList<ArrayClass>();
        SpinnerstarArrayList =  new ArrayList<String>();
        StarArrayListselect  = new ArrayList<String>();
        StarArrayListselect.add(getResources().getString(R.string.prof_analyse_select_star));
        Set<Map.Entry<String, String>> starEntries = LocalData.getDynamicArray(this, 14, null, false);
        for (Map.Entry<String, String> entry : starEntries) {
            // Each entry key is parsed as the star code and its value converted from HTML into the
            // label; a key that is not a number throws here.
            starArrayList.add(new ArrayClass(Integer.parseInt(entry.getKey()), String.valueOf(Constants.fromAppHtml(entry.getValue().toString()) )));
            SpinnerstarArrayList.add( String.valueOf(Constants.fromAppHtml(entry.getValue().toString()) ));
        }

        // Only the labels are sorted for display; starArrayList keeps the source order, which does
        // not matter because lookups go by label.
        if(SpinnerstarArrayList.size() > 0)
            Collections.sort(SpinnerstarArrayList);
        StarArrayListselect.addAll(SpinnerstarArrayList);
    }

    /**
     * Rebuilds the raasi choices for STAR. With STAR 0 or no server maps, only the prompt remains.
     * For example, with STAR 3, domainRasiMap {"3": ["1","2"]} and rasiWholeMap {"1": "X", "2":
     * "Y"}, the spinner shows prompt, X, Y and subRasiArrayList holds (1,X) and (2,Y).
     */
    private void createSubRasiList(){

        if(subRasiArrayList != null) { subRasiArrayList.clear(); }

        SpinnerRaasiArrayList = new ArrayList<String>();
        subRasiArrayList = new ArrayList<ArrayClass>();

        if(RaasiArrayListselect.size() > 0) {
            // The list keeps the same object because the bound raasi adapter wraps it; clearing it
            // in place changes what that adapter shows.
            RaasiArrayListselect.clear();
            RaasiArrayListselect.add(getResources().getString(R.string.prof_analyse_select_raasi));
        }
        subRasiArrayList =  new ArrayList<ArrayClass>();
        // fetching the domain of selected star
        if (STAR != 0 && domainRasiMap != null) {
            ArrayList<String> raasi;
            // The star code is turned into a string key. A star with no entry in the map returns
            // null for the loop that follows.
            raasi = domainRasiMap.get("" + STAR); //Fetching Domainarraylist for selected Star
            for (String a_raasi : raasi) {
                subRasiArrayList.add(new ArrayClass(Integer.parseInt(a_raasi), rasiWholeMap.get(a_raasi)));
                SpinnerRaasiArrayList.add(rasiWholeMap.get(a_raasi));
            }

            if(SpinnerRaasiArrayList.size() > 0)
                Collections.sort(SpinnerRaasiArrayList);
            RaasiArrayListselect.addAll(SpinnerRaasiArrayList);
        }

    }
    /**
     * Filled from the 1029 reply: maps a star code to the codes of the raasis allowed for it.
     */
    private LinkedHashMap<String, ArrayList<String>> domainRasiMap;
    /**
     * Filled from the 1029 reply: maps a raasi code to its display label.
     */
    private LinkedHashMap<String, String> rasiWholeMap;
    }
