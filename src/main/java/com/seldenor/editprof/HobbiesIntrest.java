/*
 * A screen where a member picks hobbies, interests, music, sports and spoken languages by tapping
 * chips, then sends the choices to an edit-profile endpoint. onCreate may hand off to a web view.
 * Otherwise it wires every chip to onClick, which switches each chip between a tinted and a
 * highlighted look and writes or clears a fixed option code in one of five String arrays. The
 * continue button runs constructHobbiesURL: it joins each array's non-empty codes with "~", adds
 * member, app and free-text fields to the shared nameValuePairs map, posts the upload 600 ms later
 * and at once calls close_hobbies. Replies return through the ResultCallback methods, keyed by
 * request code: 1029 fills the free-text boxes and some static Constants fields, and 1129 reports
 * the save.
 */
package com.seldenor.editprof;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.view.webapps.WebAppsActivity;

import api.ApiFactory;
import app.response.FamilyInfoResponse;
import app.response.SuccessErrorContentResponse;
import app.response.ProfileEducationResponse;
import app.response.ProfileHobbiesResponse;
import app.response.ReligionInfoResponse;

import androidx.core.content.ContextCompat;
import net.RequestUrlHelper;
import net.ResultCallback;
import org.json.JSONException;
import org.json.JSONObject;
import state.AppMobileHolder;
import text.AddressJoiner;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The activity is its own click listener for every chip, the continue button and the retry panel.
 * It is also its own ResultCallback, so network replies arrive in onReceiveResult and
 * onReceiveError on this instance.
 */
public class HobbiesIntrest extends BaseActivity implements View.OnClickListener, ResultCallback{
    public static final String TAG = "HobbiesIntrest";
    /**
     * Scratch drawable shared by mycolor and the onClick branches. It is overwritten on each use
     * and carries nothing from one tap to the next.
     */
    private Drawable myIcon;
    /**
     * Icon chips. Their codes go into myhobbyarray, myinterestarray, mymusicarray or
     * mysportsarray. The movies, listen_music, internet_surf and traveling chips sit with the
     * hobbies here, but they record into myinterestarray and so are sent under the interest key.
     */
    private TextView cooking, nature, photography, dancing, painting, pets, music_inst, puzzle, gardening,
            movies, listen_music, internet_surf, traveling, film_Song, ind_classical, western_music, cricket,
            carrom, jogging, badmiton, swimming, tennis, football;
    /**
     * Language chips have no icon. Their toggles change only the text colour and background, and
     * they record into mylanguagearray.
     */
    private TextView english_lang, hindi_lang, tamil_lang, malayalam_lang, telugu_lang, kannada_lang, gujarati_lang,
            marati_lang, urudu_lang;
    /**
     * Free-text boxes. The values loaded by request 1029 are shown in them, and their current text
     * is read when the continue button is pressed.
     */
    private EditText hobby_other, sport_other, music_other;
    /**
     * Free-text values returned by request 1029. They stay null until that reply has been parsed,
     * and then go to StringAppendPutter together with the typed text.
     */
    private String HOBBIESOTHER, MUSICOTHER, SPORTOTHER;

    /**
     * Selection state for each category, with one slot per chip. A slot holds the chip's option
     * code when selected, or null (never tapped) or "" (deselected); the join loops skip both. For
     * example, tapping cooking once stores "6" in slot 0, and tapping it again stores "". The slot
     * indices are fixed by the onClick cases.
     */
    private final String[] myhobbyarray = new String[13];
    private final String[] mymusicarray = new String[3];
    private final String[] mysportsarray = new String[7];
    /**
     * Nine slots, one for each language chip from english_lang (slot 0) to urudu_lang (slot 8), as
     * assigned in onClick.
     */
    private final String[] mylanguagearray = new String[9];
    /**
     * Four slots: listen_music 0, movies 1, internet_surf 2, traveling 3. The joined value follows
     * this slot order, not the order of taps.
     */
    private final String[] myinterestarray = new String[4];
    /**
     * Set in onCreate. The result callbacks use it as the context for starting EditSuccessPopup.
     */
    private Activity activity;
    /**
     * Form fields for the update request. constructHobbiesURL fills the map and the delayed
     * Runnable reads it, so it must stay populated until that Runnable runs. The map is never
     * cleared, so keys put by an earlier press remain.
     */
    private androidx.collection.ArrayMap<String, String> nameValuePairs;
    /**
     * Created on the main thread in onCreate. The delayed upload Runnable therefore runs on the
     * main looper, after close_hobbies has already called finish().
     */
    private Handler handler;
    /**
     * Singleton that logs every exception caught in the result callbacks.
     */
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * Retrofit service built once per activity instance. The delayed Runnable calls
     * editProfileUpdate on it.
     */
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Passed to ApiClient.enqueueRequest from inside the anonymous Runnable. There, a bare this
     * would refer to the Runnable, not to the activity that implements ResultCallback.
     */
    private final ResultCallback mListener = this;
    /**
     * Retry panel shown when request 1029 fails. While it is visible, its click listener is this
     * activity, and the try_again_layout case in onClick handles the tap.
     */
    private LinearLayout edit_try_again_layout;

    /**
     * Sets up the screen in a fixed order: optional web hand-off, layout inflation, toolbar, view
     * lookups and listener wiring, then init for the first chip tint. init must run after the
     * findViewById calls because mycolor dereferences each chip field.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // The result is compared with equals, so getWebAppsBaseUrl must not return null. A
            // null would throw here, and the catch below handles only JSONException.
            String webUrl = AppState.getInstance().getWebAppsBaseUrl();
            // When a web apps base URL is set, this screen is handed off to WebAppsActivity. The
            // URL has the form <base>/17/<url-encoded {"InApp":1}>/. The JSONException comes only
            // from building that JSON.
            if (!webUrl.equals("")) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("InApp",1);
                Intent webView = new Intent(getApplicationContext(), WebAppsActivity.class);
                webUrl = webUrl + "/17/" +
                        Config.getInstance().bmUrlEncode(jsonObject.toString()) + "/";
                webView.putExtra(Constants.KEY_WEBAPPS_WEBVIEW_URL, webUrl);
                webView.putExtra(Constants.KEY_WEBAPPS_PAGE_VIEW, Constants.KEY_WEBAPPS_PAGE_MAILBOX);
                startActivity(webView);
                // finish() does not return. The rest of onCreate still runs and inflates the
                // layout on the finishing activity.
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Every findViewById below depends on this layout; before this call they would return
        // null.
        setContentView(R.layout.complete_interests);

        // Custom dimension slots 3 and 4 are set on every creation: one from AppState and one with
        // the app name. This happens before onResume sends the screen view.
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));

        // Actionbar
        setToolbarTitle("HOBBIES & INTERESTS");
        // Both flags come from the shared AppState. When either equals 1 the Up arrow is hidden.
        // The ways out are then back and the SKIP menu item, and both end in close_hobbies.
        if (AppState.getInstance().registration_flag == 1 || AppState.getInstance().frommobverifyskip == 1)
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        // getIdentifier returns 0 when the platform has no id named up. findViewById can still
        // return null when the current toolbar has no such view, so both checks guard the icon
        // swap.
        int id = Resources.getSystem().getIdentifier("up", "id", "android");
        if (id > 0) {
            ImageView up = (ImageView) findViewById(id);
            if (up != null)
                up.setImageDrawable(ContextCompat.getDrawable(HobbiesIntrest.this,R.drawable.left));
        }

        handler = new Handler();
        activity = HobbiesIntrest.this;

        // Starts with capacity 2; ArrayMap grows as constructHobbiesURL adds its fields.
        nameValuePairs = new androidx.collection.ArrayMap<String, String>(2);

        edit_try_again_layout = (LinearLayout) findViewById(R.id.try_again_layout);

        // The continue button is kept only as a local. Its clicks reach onClick under the
        // continue_reg_for_complete case.
        Button continue_reg_for_complete = (Button) findViewById(R.id.continue_reg_for_complete);
        continue_reg_for_complete.setOnClickListener(this);

        // Hobbies
        cooking = (TextView) findViewById(R.id.cooking);
        nature = (TextView) findViewById(R.id.nature);
        photography = (TextView) findViewById(R.id.photography);
        dancing = (TextView) findViewById(R.id.dancing);
        painting = (TextView) findViewById(R.id.painting);
        pets = (TextView) findViewById(R.id.pets);
        music_inst = (TextView) findViewById(R.id.music_inst);
        puzzle = (TextView) findViewById(R.id.puzzle);
        gardening = (TextView) findViewById(R.id.gardening);
        movies = (TextView) findViewById(R.id.movies);
        listen_music = (TextView) findViewById(R.id.listen_music);
        internet_surf = (TextView) findViewById(R.id.internet_surf);
        traveling = (TextView) findViewById(R.id.traveling);

        // Each chip routes to onClick, which switches on the view id. A chip added to the layout
        // needs both a listener here and a case there, or taps on it do nothing.
        cooking.setOnClickListener(this);
        nature.setOnClickListener(this);
        photography.setOnClickListener(this);
        dancing.setOnClickListener(this);
        painting.setOnClickListener(this);
        pets.setOnClickListener(this);
        music_inst.setOnClickListener(this);
        puzzle.setOnClickListener(this);
        gardening.setOnClickListener(this);
        movies.setOnClickListener(this);
        listen_music.setOnClickListener(this);
        internet_surf.setOnClickListener(this);
        traveling.setOnClickListener(this);

        // Music
        film_Song = (TextView) findViewById(R.id.film_Song);
        ind_classical = (TextView) findViewById(R.id.ind_classical);
        western_music = (TextView) findViewById(R.id.western_music);

        film_Song.setOnClickListener(this);
        ind_classical.setOnClickListener(this);
        western_music.setOnClickListener(this);

        // Sports
        cricket = (TextView) findViewById(R.id.cricket);
        carrom = (TextView) findViewById(R.id.carrom);
        jogging = (TextView) findViewById(R.id.jogging);
        badmiton = (TextView) findViewById(R.id.badmiton);
        swimming = (TextView) findViewById(R.id.swimming);
        tennis = (TextView) findViewById(R.id.tennis);
        football = (TextView) findViewById(R.id.football);

        cricket.setOnClickListener(this);
        carrom.setOnClickListener(this);
        jogging.setOnClickListener(this);
        badmiton.setOnClickListener(this);
        swimming.setOnClickListener(this);
        tennis.setOnClickListener(this);
        football.setOnClickListener(this);

        // Languages
        english_lang = (TextView) findViewById(R.id.english_lang);
        hindi_lang = (TextView) findViewById(R.id.hindi_lang);
        tamil_lang = (TextView) findViewById(R.id.tamil_lang);
        malayalam_lang = (TextView) findViewById(R.id.malayalam_lang);
        telugu_lang = (TextView) findViewById(R.id.telugu_lang);
        kannada_lang = (TextView) findViewById(R.id.kannada_lang);
        gujarati_lang = (TextView) findViewById(R.id.gujarati_lang);
        marati_lang = (TextView) findViewById(R.id.marati_lang);
        urudu_lang = (TextView) findViewById(R.id.urudu_lang);

        // Language chips are not passed to init, so they start with the colours and background
        // defined in the layout.
        english_lang.setOnClickListener(this);
        hindi_lang.setOnClickListener(this);
        tamil_lang.setOnClickListener(this);
        malayalam_lang.setOnClickListener(this);
        telugu_lang.setOnClickListener(this);
        kannada_lang.setOnClickListener(this);
        gujarati_lang.setOnClickListener(this);
        marati_lang.setOnClickListener(this);
        urudu_lang.setOnClickListener(this);

        // Passing null still makes the view clickable. The progress overlay therefore swallows
        // taps instead of letting them fall through to the chips beneath it.
        LinearLayout Progressbar_Pregnancy = (LinearLayout) findViewById(R.id.ProgressBar);
        Progressbar_Pregnancy.setOnClickListener(null);

        // Add Mine ET
        sport_other = (EditText) findViewById(R.id.sport_other);
        // These three boxes are read by constructHobbiesURL and filled by the 1029 reply.
        music_other = (EditText) findViewById(R.id.music_other);
        hobby_other = (EditText) findViewById(R.id.hobby_other);

        // Gives the icon chips their unselected look; language chips are left out because they
        // carry no icon.
        init();
    }

    /**
     * Tints every icon chip as unselected. All slots start null, so a chip's first tap always
     * takes the select branch; this initial look is what makes that first change visible.
     */
    private void init() {

        mycolor(R.drawable.img_cooking, cooking);
        mycolor(R.drawable.img_nature, nature);
        mycolor(R.drawable.img_photography, photography);
        mycolor(R.drawable.img_dancing, dancing);
        mycolor(R.drawable.img_painting, painting);
        mycolor(R.drawable.img_pets, pets);
        mycolor(R.drawable.img_music, music_inst);
        mycolor(R.drawable.img_puzzle, puzzle);
        mycolor(R.drawable.img_garden, gardening);
        mycolor(R.drawable.img_music1, listen_music);
        mycolor(R.drawable.img_movie, movies);
        mycolor(R.drawable.img_internet, internet_surf);
        mycolor(R.drawable.img_travel, traveling);

        mycolor(R.drawable.img_songs, film_Song);
        mycolor(R.drawable.img_indian_music_, ind_classical);
        mycolor(R.drawable.img_western_music, western_music);

        mycolor(R.drawable.img_cricket, cricket);
        mycolor(R.drawable.img_carrom, carrom);
        mycolor(R.drawable.img_jogging, jogging);
        mycolor(R.drawable.img_badminton, badmiton);
        mycolor(R.drawable.img_swimming, swimming);
        mycolor(R.drawable.img_tennis, tennis);
        mycolor(R.drawable.img_foodball, football);
    }
    /**
     * Builds the unselected icon. It loads the drawable, multiplies it by mat_font_subtitle so it
     * shows in the subtitle colour, and sets it as the left compound drawable with its intrinsic
     * bounds. The result is also left in myIcon.
     */
    private void mycolor(int id, TextView my_id) {

        myIcon = ContextCompat.getDrawable(getApplicationContext(), id);
        myIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.mat_font_subtitle), PorterDuff.Mode.MULTIPLY);
        my_id.setCompoundDrawablesWithIntrinsicBounds(myIcon, null, null, null);
    }

    /**
     * Any child activity that returns RESULT_OK ends this screen through close_hobbies, whatever
     * the requestCode. Other result codes leave the screen open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK)
            close_hobbies();
    }

    /**
     * Both Up and the SKIP item leave without saving. close_hobbies runs first, then the item
     * still goes on to the superclass handler.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home || item.getItemId() == R.id.signup_me) {
            close_hobbies();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * super.onBackPressed() finishes the activity first. close_hobbies then starts the next screen
     * when frommobverifyskip is 1, and calls finish again.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        close_hobbies();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.signup, menu);
        // The signup menu resource is reused, and its signup_me item is retitled. Here it acts as
        // the skip action handled in onOptionsItemSelected.
        menu.findItem(R.id.signup_me).setTitle("SKIP");
        return true;
    }

    /**
     * Every chip case follows one toggle rule. If its slot already holds the chip's code, the chip
     * returns to the unselected look (tinted icon, subtitle text colour, bright oval) and the slot
     * becomes "". Otherwise it takes the selected look (untinted icon, white text, dim oval) and
     * the code is written. A null slot counts as unselected. The stored strings are sent as they
     * are, so changing one changes what the server receives.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // Slot 0 of myhobbyarray, code "6". The deselect branch uses mycolor for the icon,
            // exactly as init did.
            case R.id.cooking:
                if (myhobbyarray[0] != null && myhobbyarray[0].equals("6")) {
                    mycolor(R.drawable.img_cooking, cooking);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle, cooking);
                    cooking.setBackgroundResource(R.drawable.oval_bright_button);
                    myhobbyarray[0] = "";
                } else {
                    myIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_cooking);
                    myIcon.clearColorFilter();
                    HobbiesIntrestDrawableSetter.setCompoundDrawableFromResource(HobbiesIntrest.this, R.drawable.img_cooking, cooking, null, null, null);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white, cooking);
                    cooking.setBackgroundResource(R.drawable.oval_dim_button);
                    myhobbyarray[0] = "6";
                }
                break;
            // Slot 1, code "13". The deselect branch inlines the same tinting that mycolor
            // performs.
            case R.id.nature:
                if (myhobbyarray[1] != null && myhobbyarray[1].equals("13")) {
                    myIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_nature);
                    myIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.mat_font_subtitle), PorterDuff.Mode.MULTIPLY);
                    nature.setCompoundDrawablesWithIntrinsicBounds(myIcon, null, null, null);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle, nature);
                    nature.setBackgroundResource(R.drawable.oval_bright_button);
                    myhobbyarray[1] = "";
                } else {
                    myIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_nature);
                    myIcon.clearColorFilter();
                    HobbiesIntrestDrawableSetter.setCompoundDrawableFromResource(HobbiesIntrest.this, R.drawable.img_nature, nature, null, null, null);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white, nature);
                    nature.setBackgroundResource(R.drawable.oval_dim_button);
                    myhobbyarray[1] = "13";
                }
                break;
            // Slot 2, code "18". western_music uses the same string, but in mymusicarray, so it is
            // sent under a different key and the two cannot be confused.
            case R.id.photography:
                if (myhobbyarray[2] != null && myhobbyarray[2].equals("18")) {
                    myIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_photography);
                    myIcon.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.mat_font_subtitle),
                            PorterDuff.Mode.MULTIPLY);
                    photography.setCompoundDrawablesWithIntrinsicBounds(myIcon, null, null, null);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle,photography);
                    photography.setBackgroundResource(R.drawable.oval_bright_button);
                    myhobbyarray[2] = "";
                } else {
                    myIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_photography);
                    myIcon.clearColorFilter();
                    HobbiesIntrestDrawableSetter.setCompoundDrawableFromResource(HobbiesIntrest.this, R.drawable.img_photography,photography, null, null, null);

                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white,photography);
                    photography.setBackgroundResource(R.drawable.oval_dim_button);
                    myhobbyarray[2] = "18";
                }
                break;
            // Slot 3, code "8". listen_music also uses "8", in myinterestarray; each array is
            // joined into its own field, so they never collide.
            case R.id.dancing:
                if (myhobbyarray[3] != null && myhobbyarray[3].equals("8")) {
                    mycolor(R.drawable.img_dancing, dancing);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle,dancing);
                    dancing.setBackgroundResource(R.drawable.oval_bright_button);
                    myhobbyarray[3] = "";
                } else {
                    myIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_dancing);
                    myIcon.clearColorFilter();
                    HobbiesIntrestDrawableSetter.setCompoundDrawableFromResource(HobbiesIntrest.this, R.drawable.img_dancing,dancing, null, null, null);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white,dancing);
                    dancing.setBackgroundResource(R.drawable.oval_dim_button);
                    myhobbyarray[3] = "8";
                }
                break;
            // Slot 4, code "15". traveling and jogging use the same string in their own arrays.
            case R.id.painting:
                if (myhobbyarray[4] != null && myhobbyarray[4].equals("15")) {
                    mycolor(R.drawable.img_painting, painting);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle,painting);
                    painting.setBackgroundResource(R.drawable.oval_bright_button);
                    myhobbyarray[4] = "";
                } else {
                    myIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_painting);
                    myIcon.clearColorFilter();
                    HobbiesIntrestDrawableSetter.setCompoundDrawableFromResource(HobbiesIntrest.this, R.drawable.img_painting,painting, null, null, null);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white,painting);
                    painting.setBackgroundResource(R.drawable.oval_dim_button);
                    myhobbyarray[4] = "15";
                }
                break;
            // Slot 5, code "17". telugu_lang uses the same string in mylanguagearray.
            case R.id.pets:
                if (myhobbyarray[5] != null && myhobbyarray[5].equals("17")) {
                    mycolor(R.drawable.img_pets, pets);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle,pets);
                    pets.setBackgroundResource(R.drawable.oval_bright_button);
                    myhobbyarray[5] = "";
                } else {
                    myIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_pets);
                    myIcon.clearColorFilter();
                    HobbiesIntrestDrawableSetter.setCompoundDrawableFromResource(HobbiesIntrest.this, R.drawable.img_pets,pets, null, null, null);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white,pets);
                    pets.setBackgroundResource(R.drawable.oval_dim_button);
                    myhobbyarray[5] = "17";
                }
                break;
            // Slot 6, code "19". The icon resource is img_music, separate from img_music1, which
            // listen_music uses.
            case R.id.music_inst:
                if (myhobbyarray[6] != null && myhobbyarray[6].equals("19")) {
                    mycolor(R.drawable.img_music, music_inst);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle,music_inst);
                    music_inst.setBackgroundResource(R.drawable.oval_bright_button);
                    myhobbyarray[6] = "";
                } else {
                    myIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_music);
                    myIcon.clearColorFilter();
                    HobbiesIntrestDrawableSetter.setCompoundDrawableFromResource(HobbiesIntrest.this, R.drawable.img_music,music_inst, null, null, null);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white,music_inst);
                    music_inst.setBackgroundResource(R.drawable.oval_dim_button);
                    myhobbyarray[6] = "19";
                }
                break;
            // Slot 7, code "20".
            case R.id.puzzle:
                if (myhobbyarray[7] != null && myhobbyarray[7].equals("20")) {
                    mycolor(R.drawable.img_puzzle, puzzle);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle,puzzle);
                    puzzle.setBackgroundResource(R.drawable.oval_bright_button);
                    myhobbyarray[7] = "";
                } else {
                    myIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_puzzle);
                    myIcon.clearColorFilter();
                    HobbiesIntrestDrawableSetter.setCompoundDrawableFromResource(HobbiesIntrest.this, R.drawable.img_puzzle,puzzle, null, null, null);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white,puzzle);
                    puzzle.setBackgroundResource(R.drawable.oval_dim_button);
                    myhobbyarray[7] = "20";
                }
                break;
            // Slot 8, code "11". The join loop walks all thirteen slots of myhobbyarray but skips
            // every slot that is null or "".
            case R.id.gardening:
                if (myhobbyarray[8] != null && myhobbyarray[8].equals("11")) {
                    mycolor(R.drawable.img_garden, gardening);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle,gardening);
                    gardening.setBackgroundResource(R.drawable.oval_bright_button);
                    myhobbyarray[8] = "";
                } else {
                    myIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_garden);
                    myIcon.clearColorFilter();
                    HobbiesIntrestDrawableSetter.setCompoundDrawableFromResource(HobbiesIntrest.this, R.drawable.img_garden,gardening, null, null, null);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white,gardening);
                    gardening.setBackgroundResource(R.drawable.oval_dim_button);
                    myhobbyarray[8] = "11";
                }
                break;
            // Stored in myinterestarray slot 1 with code "7", so it is sent under interest, not
            // hobbies.
            case R.id.movies:
                if (myinterestarray[1] != null && myinterestarray[1].equals("7")) {
                    mycolor(R.drawable.img_movie, movies);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle,movies);
                    movies.setBackgroundResource(R.drawable.oval_bright_button);
                    myinterestarray[1] = "";
                } else {
                    myIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_movie);
                    myIcon.clearColorFilter();
                    HobbiesIntrestDrawableSetter.setCompoundDrawableFromResource(HobbiesIntrest.this, R.drawable.img_movie,movies, null, null, null);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white,movies);
                    movies.setBackgroundResource(R.drawable.oval_dim_button);
                    myinterestarray[1] = "7";
                }
                break;
            // myinterestarray slot 0, code "8". Because of slot order, listen_music comes before
            // movies in the joined interest value: with both selected it is "8~7", whichever was
            // tapped first.
            case R.id.listen_music:
                if (myinterestarray[0] != null && myinterestarray[0].equals("8")) {
                    mycolor(R.drawable.img_music1, listen_music);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle, listen_music);
                    listen_music.setBackgroundResource(R.drawable.oval_bright_button);
                    myinterestarray[0] = "";
                } else {
                    myIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_music1);
                    myIcon.clearColorFilter();
                    HobbiesIntrestDrawableSetter.setCompoundDrawableFromResource(HobbiesIntrest.this, R.drawable.img_music1,listen_music, null, null, null);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white, listen_music);
                    listen_music.setBackgroundResource(R.drawable.oval_dim_button);
                    myinterestarray[0] = "8";
                }
                break;
            // myinterestarray slot 2, code "5".
            case R.id.internet_surf:
                if (myinterestarray[2] != null && myinterestarray[2].equals("5")) {
                    mycolor(R.drawable.img_internet, internet_surf);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle,internet_surf);
                    internet_surf.setBackgroundResource(R.drawable.oval_bright_button);
                    myinterestarray[2] = "";
                } else {
                    myIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_internet);
                    myIcon.clearColorFilter();
                    HobbiesIntrestDrawableSetter.setCompoundDrawableFromResource(HobbiesIntrest.this, R.drawable.img_internet,internet_surf, null, null, null);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white,internet_surf);
                    internet_surf.setBackgroundResource(R.drawable.oval_dim_button);
                    myinterestarray[2] = "5";
                }
                break;
            // myinterestarray slot 3, code "15". Selecting only traveling sends interest as "15".
            case R.id.traveling:
                if (myinterestarray[3] != null && myinterestarray[3].equals("15")) {
                    mycolor(R.drawable.img_travel, traveling);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle,traveling);
                    traveling.setBackgroundResource(R.drawable.oval_bright_button);
                    myinterestarray[3] = "";
                } else {
                    myIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_travel);
                    myIcon.clearColorFilter();
                    HobbiesIntrestDrawableSetter.setCompoundDrawableFromResource(HobbiesIntrest.this, R.drawable.img_travel,traveling, null, null, null);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white,traveling);
                    traveling.setBackgroundResource(R.drawable.oval_dim_button);
                    myinterestarray[3] = "15";
                }
                break;
            // mymusicarray slot 0, code "4".
            case R.id.film_Song:
                if (mymusicarray[0] != null && mymusicarray[0].equals("4")) {
                    mycolor(R.drawable.img_songs, film_Song);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle,film_Song);
                    film_Song.setBackgroundResource(R.drawable.oval_bright_button);
                    mymusicarray[0] = "";
                } else {
                    myIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_songs);
                    myIcon.clearColorFilter();
                    HobbiesIntrestDrawableSetter.setCompoundDrawableFromResource(HobbiesIntrest.this, R.drawable.img_songs,film_Song, null, null, null);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white,film_Song);
                    film_Song.setBackgroundResource(R.drawable.oval_dim_button);
                    mymusicarray[0] = "4";
                }
                break;
            // mymusicarray slot 1, code "9".
            case R.id.ind_classical:
                if (mymusicarray[1] != null && mymusicarray[1].equals("9")) {
                    mycolor(R.drawable.img_indian_music_, ind_classical);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle,ind_classical);
                    ind_classical.setBackgroundResource(R.drawable.oval_bright_button);
                    mymusicarray[1] = "";
                } else {
                    myIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_indian_music_);
                    myIcon.clearColorFilter();
                    HobbiesIntrestDrawableSetter.setCompoundDrawableFromResource(HobbiesIntrest.this, R.drawable.img_indian_music_,ind_classical, null, null, null);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white,ind_classical);
                    ind_classical.setBackgroundResource(R.drawable.oval_dim_button);
                    mymusicarray[1] = "9";
                }
                break;
            // mymusicarray slot 2, code "18".
            case R.id.western_music:
                if (mymusicarray[2] != null && mymusicarray[2].equals("18")) {
                    mycolor(R.drawable.img_western_music, western_music);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle,western_music);
                    western_music.setBackgroundResource(R.drawable.oval_bright_button);
                    mymusicarray[2] = "";
                } else {
                    myIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_western_music);
                    myIcon.clearColorFilter();
                    HobbiesIntrestDrawableSetter.setCompoundDrawableFromResource(HobbiesIntrest.this, R.drawable.img_western_music,western_music, null, null, null);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white,western_music);
                    western_music.setBackgroundResource(R.drawable.oval_dim_button);
                    mymusicarray[2] = "18";
                }
                break;
            // mysportsarray slot 0, code "7".
            case R.id.cricket:
                if (mysportsarray[0] != null && mysportsarray[0].equals("7")) {
                    mycolor(R.drawable.img_cricket, cricket);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle,cricket);
                    cricket.setBackgroundResource(R.drawable.oval_bright_button);
                    mysportsarray[0] = "";
                } else {
                    myIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_cricket);
                    myIcon.clearColorFilter();
                    HobbiesIntrestDrawableSetter.setCompoundDrawableFromResource(HobbiesIntrest.this, R.drawable.img_cricket, cricket, null, null, null);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white, cricket);
                    cricket.setBackgroundResource(R.drawable.oval_dim_button);
                    mysportsarray[0] = "7";
                }

                break;
            // mysportsarray slot 1, code "10".
            case R.id.carrom:
                if (mysportsarray[1] != null && mysportsarray[1].equals("10")) {
                    mycolor(R.drawable.img_carrom, carrom);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle,carrom);
                    carrom.setBackgroundResource(R.drawable.oval_bright_button);
                    mysportsarray[1] = "";
                } else {
                    myIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_carrom);
                    myIcon.clearColorFilter();
                    HobbiesIntrestDrawableSetter.setCompoundDrawableFromResource(HobbiesIntrest.this, R.drawable.img_carrom, carrom, null, null, null);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white, carrom);
                    carrom.setBackgroundResource(R.drawable.oval_dim_button);
                    mysportsarray[1] = "10";
                }
                break;
            // mysportsarray slot 2, code "15".
            case R.id.jogging:
                if (mysportsarray[2] != null && mysportsarray[2].equals("15")) {
                    mycolor(R.drawable.img_jogging, jogging);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle,jogging);
                    jogging.setBackgroundResource(R.drawable.oval_bright_button);
                    mysportsarray[2] = "";
                } else {
                    myIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_jogging);
                    myIcon.clearColorFilter();
                    HobbiesIntrestDrawableSetter.setCompoundDrawableFromResource(HobbiesIntrest.this, R.drawable.img_jogging, jogging, null, null, null);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white, jogging);
                    jogging.setBackgroundResource(R.drawable.oval_dim_button);
                    mysportsarray[2] = "15";
                }
                break;
            // mysportsarray slot 3, code "4".
            case R.id.badmiton:
                if (mysportsarray[3] != null && mysportsarray[3].equals("4")) {
                    mycolor(R.drawable.img_badminton, badmiton);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle,badmiton);
                    badmiton.setBackgroundResource(R.drawable.oval_bright_button);
                    mysportsarray[3] = "";
                } else {
                    myIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_badminton);
                    myIcon.clearColorFilter();
                    HobbiesIntrestDrawableSetter.setCompoundDrawableFromResource(HobbiesIntrest.this, R.drawable.img_badminton, badmiton, null, null, null);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white, badmiton);
                    badmiton.setBackgroundResource(R.drawable.oval_dim_button);
                    mysportsarray[3] = "4";
                }
                break;
            // mysportsarray slot 4, code "19".
            case R.id.swimming:
                if (mysportsarray[4] != null && mysportsarray[4].equals("19")) {
                    mycolor(R.drawable.img_swimming, swimming);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle,swimming);
                    swimming.setBackgroundResource(R.drawable.oval_bright_button);
                    mysportsarray[4] = "";
                } else {
                    myIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_swimming);
                    myIcon.clearColorFilter();
                    HobbiesIntrestDrawableSetter.setCompoundDrawableFromResource(HobbiesIntrest.this, R.drawable.img_swimming, swimming, null, null, null);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white, swimming);
                    swimming.setBackgroundResource(R.drawable.oval_dim_button);
                    mysportsarray[4] = "19";

                }
                break;
            // mysportsarray slot 5, code "21".
            case R.id.tennis:
                if (mysportsarray[5] != null && mysportsarray[5].equals("21")) {
                    mycolor(R.drawable.img_tennis, tennis);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle,tennis);
                    tennis.setBackgroundResource(R.drawable.oval_bright_button);
                    mysportsarray[5] = "";
                } else {
                    myIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_tennis);
                    myIcon.clearColorFilter();
                    HobbiesIntrestDrawableSetter.setCompoundDrawableFromResource(HobbiesIntrest.this, R.drawable.img_tennis, tennis, null, null, null);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white, tennis);
                    tennis.setBackgroundResource(R.drawable.oval_dim_button);
                    mysportsarray[5] = "21";
                }
                break;
            // mysportsarray slot 6, code "12". The icon resource used is img_foodball.
            case R.id.football:
                if (mysportsarray[6] != null && mysportsarray[6].equals("12")) {
                    mycolor(R.drawable.img_foodball, football);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle,football);
                    football.setBackgroundResource(R.drawable.oval_bright_button);
                    mysportsarray[6] = "";
                } else {
                    myIcon = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_foodball);
                    myIcon.clearColorFilter();
                    HobbiesIntrestDrawableSetter.setCompoundDrawableFromResource(HobbiesIntrest.this, R.drawable.img_foodball, football, null, null, null);
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white, football);
                    football.setBackgroundResource(R.drawable.oval_dim_button);
                    mysportsarray[6] = "12";
                }
                break;

            // Language toggles follow the same rule with no icon: only the text colour and
            // background change. English is slot 0, code "3".
            case R.id.english_lang:
                if (mylanguagearray[0] != null && mylanguagearray[0].equals("3")) {
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle, english_lang);
                    english_lang.setBackgroundResource(R.drawable.oval_bright_button);
                    mylanguagearray[0] = "";
                } else {
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white,english_lang);
                    english_lang.setBackgroundResource(R.drawable.oval_dim_button);
                    mylanguagearray[0] = "3";
                }
                break;
            // mylanguagearray slot 1, code "5".
            case R.id.hindi_lang:
                if (mylanguagearray[1] != null && mylanguagearray[1].equals("5")) {
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle, hindi_lang);
                    hindi_lang.setBackgroundResource(R.drawable.oval_bright_button);
                    mylanguagearray[1] = "";
                } else {
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white, hindi_lang);
                    hindi_lang.setBackgroundResource(R.drawable.oval_dim_button);
                    mylanguagearray[1] = "5";
                }
                break;
            // mylanguagearray slot 2, code "16". With English and Tamil selected, lang is sent as
            // "3~16".
            case R.id.tamil_lang:
                if (mylanguagearray[2] != null && mylanguagearray[2].equals("16")) {
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle,tamil_lang);
                    tamil_lang.setBackgroundResource(R.drawable.oval_bright_button);
                    mylanguagearray[2] = "";
                } else {
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white, tamil_lang);
                    tamil_lang.setBackgroundResource(R.drawable.oval_dim_button);
                    mylanguagearray[2] = "16";
                }
                break;
            // mylanguagearray slot 3, code "10".
            case R.id.malayalam_lang:
                if (mylanguagearray[3] != null && mylanguagearray[3].equals("10")) {
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle, malayalam_lang);
                    malayalam_lang.setBackgroundResource(R.drawable.oval_bright_button);
                    mylanguagearray[3] = "";
                } else {
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white,malayalam_lang);
                    malayalam_lang.setBackgroundResource(R.drawable.oval_dim_button);
                    mylanguagearray[3] = "10";
                }
                break;
            // mylanguagearray slot 4, code "17".
            case R.id.telugu_lang:
                if (mylanguagearray[4] != null && mylanguagearray[4].equals("17")) {
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle, telugu_lang);
                    telugu_lang.setBackgroundResource(R.drawable.oval_bright_button);
                    mylanguagearray[4] = "";
                } else {
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white, telugu_lang);
                    telugu_lang.setBackgroundResource(R.drawable.oval_dim_button);
                    mylanguagearray[4] = "17";
                }
                break;
            // mylanguagearray slot 5, code "6".
            case R.id.kannada_lang:
                if (mylanguagearray[5] != null && mylanguagearray[5].equals("6")) {
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle, kannada_lang);
                    kannada_lang.setBackgroundResource(R.drawable.oval_bright_button);
                    mylanguagearray[5] = "";
                } else {
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white, kannada_lang);
                    kannada_lang.setBackgroundResource(R.drawable.oval_dim_button);
                    mylanguagearray[5] = "6";
                }
                break;
            // mylanguagearray slot 6, code "4".
            case R.id.gujarati_lang:
                if (mylanguagearray[6] != null && mylanguagearray[6].equals("4")) {
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle, gujarati_lang);
                    gujarati_lang.setBackgroundResource(R.drawable.oval_bright_button);
                    mylanguagearray[6] = "";
                } else {
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white, gujarati_lang);
                    gujarati_lang.setBackgroundResource(R.drawable.oval_dim_button);
                    mylanguagearray[6] = "4";
                }
                break;
            // mylanguagearray slot 7, code "11".
            case R.id.marati_lang:
                if (mylanguagearray[7] != null && mylanguagearray[7].equals("11")) {
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle, marati_lang);
                    marati_lang.setBackgroundResource(R.drawable.oval_bright_button);
                    mylanguagearray[7] = "";
                } else {
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white, marati_lang);
                    marati_lang.setBackgroundResource(R.drawable.oval_dim_button);
                    mylanguagearray[7] = "11";
                }
                break;
            // mylanguagearray slot 8, code "19".
            case R.id.urudu_lang:
                if (mylanguagearray[8] != null && mylanguagearray[8].equals("19")) {
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.mat_font_subtitle, urudu_lang);
                    urudu_lang.setBackgroundResource(R.drawable.oval_bright_button);
                    mylanguagearray[8] = "";
                } else {
                    HobbiesIntrestTextColorSetter.setTextColorFromResource(HobbiesIntrest.this, R.color.white, urudu_lang);
                    urudu_lang.setBackgroundResource(R.drawable.oval_dim_button);
                    mylanguagearray[8] = "19";
                }
                break;
            // Saving is attempted only when Config reports a network. Otherwise the tap does
            // nothing, and the screen stays open with its selections intact.
            case R.id.continue_reg_for_complete:
                if (Config.getInstance().isNetworkAvailable()) {
                    constructHobbiesURL();
                }
                break;

            // When a network is available, this hides the retry panel and detaches its listener.
            // With no network the panel stays visible and clickable. The return here ends onClick
            // just as break would, because this is the last case.
            case R.id.try_again_layout:
                if (Config.getInstance().isNetworkAvailable()) {
                    edit_try_again_layout.setVisibility(View.GONE);
                    edit_try_again_layout.setOnClickListener(null);
                }
                return;

        }
    }

    /**
     * Chooses where the member goes after this screen. Only when frommobverifyskip is 1 does it
     * start another activity; in every case it finishes this one. Save, skip, Up, back and an OK
     * activity result all reach it.
     */
    private void close_hobbies() {
        if (AppState.getInstance().frommobverifyskip == 1) {
            // For MemProfilecreatedfor values 8 and 9, both registration flags are reset to 0 and
            // HomeScreen starts. Any other value goes to UpgradeMain.
            if (AppState.getInstance().MemProfilecreatedfor == 8 || AppState.getInstance().MemProfilecreatedfor == 9) {
                AppState.getInstance().registration_flag = 0;
                AppState.getInstance().pymtregistration_flag = 0;
                Intent i = new Intent(getApplicationContext(), HomeScreen.class);
                // NEW_TASK with CLEAR_TASK removes every activity in the task before HomeScreen
                // starts, so back from home cannot return here. CLEAR_TOP is added on top.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            } else {
                // UpgradeMain gets parentreg true, bywhom from AppMobileHolder and ENABLEGAMOOGA
                // 0. The left_right and right_left animations replace the default transition.
                Intent intent = new Intent(getApplicationContext(), UpgradeMain.class);
                intent.putExtra("parentreg", true);
                intent.putExtra("bywhom", AppMobileHolder.byWhom);
                intent.putExtra("ENABLEGAMOOGA", 0);
                startActivity(intent);
                overridePendingTransition(R.anim.left_right, R.anim.right_left);

            }
        }
        // Runs after startActivity in both branches, so the next screen has already been requested
        // when this one closes.
        finish();
    }


    /**
     * Despite its name, this builds no URL. It fills nameValuePairs with identity fields, optional
     * free-text descriptions and the five joined selections. It then schedules the upload 600 ms
     * later on handler and calls close_hobbies at once. The map is read only when the Runnable
     * runs, so any change to it before then would also be sent.
     */
    private void constructHobbiesURL() {
        // These locals shadow the EditText fields of the same names. Below, the bare names refer
        // to these Strings, and this. is needed to reach the views.
        String hobby_other = this.hobby_other.getText().toString();
        String music_other = this.music_other.getText().toString();
        String sport_other = this.sport_other.getText().toString();

        // Identity and client fields come first. MatriIdMapPutter, DoubleMapPutter and
        // MatriIdValuePutter write their keys into the same map that the Runnable later sends.
        MatriIdMapPutter.putMatriId(nameValuePairs, "MATRIID");
        nameValuePairs.put("OUTPUTTYPE", "2");
        nameValuePairs.put("APPTYPE", Integer.toString(Constants.APPTYPE));
        DoubleMapPutter.putDouble(Constants.APPVERSION, nameValuePairs, "APPVERSION");
        nameValuePairs.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
        MatriIdValuePutter.putMatriIdValue(nameValuePairs, "ENCID");
        // The token is read from AppState at press time, not when the delayed request actually
        // goes out.
        nameValuePairs.put("TOKENID", AppState.getInstance().getMemberTokenID());

        // Each description key is added only when its box has text. The typed text goes through
        // AddressJoiner.join with "!~!", then to StringAppendPutter with the value loaded by 1029
        // (null if that reply was never parsed). Because the map is never cleared, a key from an
        // earlier press stays even if the box is later emptied.
        if (!hobby_other.equals("")) {
            StringBuilder encodehobby = AddressJoiner.join(hobby_other, "!~!");
            StringAppendPutter.appendStringAndPut(encodehobby, HOBBIESOTHER, nameValuePairs, "hobbiesdesc");
        }
        if (!music_other.equals("")) {
            StringBuilder encodemusic = AddressJoiner.join(music_other, "!~!");
            StringAppendPutter.appendStringAndPut(encodemusic, MUSICOTHER, nameValuePairs, "musicdesc");
        }
        if (!sport_other.equals("")) {
            StringBuilder encodesport = AddressJoiner.join(sport_other, "!~!");
            StringAppendPutter.appendStringAndPut(encodesport, SPORTOTHER, nameValuePairs, "sportsdesc");
        }

        // All five selections are flattened the same way: the first non-empty slot is written
        // bare, and each later one is preceded by "~". With mymusicarray {"4", "", "18"}, the loop
        // writes "4", skips slot 1, then sees first is true and gives "4~18". With nothing
        // selected the value is "".
        String music = "";
        String hobby = "";
        String sports = "";
        String interest = "";
        String lang = "";
        boolean first = false;
        for (int i = 0; i < mymusicarray.length; i++) {
            if (mymusicarray[i] != null && !mymusicarray[i].equals("")) {
                if (first == true) {
                    music = music + "~";
                }
                music = music + mymusicarray[i];
                first = true;
            }
        }
        // music is put even when it is empty, so a category with nothing selected is sent as an
        // empty string rather than left out.
        nameValuePairs.put("music", music);

        first = false;
        // Same join over myhobbyarray. For example, cooking and gardening selected give "6~11", in
        // slot order rather than tap order.
        for (int i = 0; i < myhobbyarray.length; i++) {
            if (myhobbyarray[i] != null && !myhobbyarray[i].equals("")) {
                if (first == true) {
                    hobby = hobby + "~";
                }
                hobby = hobby + myhobbyarray[i];
                first = true;
            }
        }
        nameValuePairs.put("hobbies", hobby);

        first = false;
        for (int i = 0; i < mysportsarray.length; i++) {
            if (mysportsarray[i] != null && !mysportsarray[i].equals("")) {
                if (first == true) {
                    sports = sports + "~";
                }
                sports = sports + mysportsarray[i];
                first = true;
            }
        }
        nameValuePairs.put("sports", sports);

        first = false;
        // Same join over myinterestarray. Listen_music and traveling selected give "8~15".
        for (int i = 0; i < myinterestarray.length; i++) {
            if (myinterestarray[i] != null && !myinterestarray[i].equals("")) {
                if (first == true) {
                    interest = interest + "~";
                }
                interest = interest + myinterestarray[i];
                first = true;
            }
        }
        nameValuePairs.put("interest", interest);

        first = false;
        // Same join over mylanguagearray, giving for example "3~5" for English and Hindi.
        for (int i = 0; i < mylanguagearray.length; i++) {
            if (mylanguagearray[i] != null && !mylanguagearray[i].equals("")) {
                if (first == true) {
                    lang = lang + "~";
                }
                lang = lang + mylanguagearray[i];
                first = true;
            }
        }
        // Key lang holds the joined language codes. The separate key Lang below carries the UI
        // language; ArrayMap keys are case-sensitive, so the two do not overwrite each other.
        nameValuePairs.put("lang", lang);
        // Fixed values sent with every save from this screen: type is hobbiesdetupdate and
        // EDITFORM is 8.
        nameValuePairs.put("type", "hobbiesdetupdate");
        nameValuePairs.put("EDITFORM", Integer.toString(8));

        // Maps the device locale to the value sent as Lang: exactly "ta" becomes "tm", and any
        // other result becomes "en".
        String old_lang = Constants.getcurrentlocaleofdevice(1);
        if (old_lang.equals("ta"))
            old_lang = "tm";
        else
            old_lang = "en";

        nameValuePairs.put("Lang", old_lang);

        // The update is sent after a short delay while the screen closes
        handler.postDelayed(new Runnable() {
            // Runs on the main looper 600 ms after posting, after close_hobbies has already called
            // finish(). The reply still goes to mListener, which is this instance, under request
            // code 1129.
            @Override
            public void run() {
                // The path argument is built by passing the builder and "~" to
                // RequestUrlHelper.appendMemberId, then appending APPVERSIONCODE directly.
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                builder.append(Constants.APPVERSIONCODE);
                // nameValuePairs is sent as it stands when this line runs, not as it was when the
                // Runnable was posted.
                Call<SuccessErrorContentResponse> MessageResponse = RetroApiCall.editProfileUpdate(builder.toString(), nameValuePairs);
                // 1129 is the code that onReceiveResult and onReceiveError match to treat this
                // reply as the save result.
                ApiClient.getInstance().enqueueRequest(MessageResponse, mListener, 1129);
            }
        }, 600);
        // Called without waiting for the reply, so the member moves on whether or not the save
        // succeeds. The outcome shows later as a toast on success, or as EditSuccessPopup on
        // failure.
        close_hobbies();
    }

    /**
     * Sends the screen-view event on every resume, including returns from child activities, not
     * only on first display.
     */
    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.sendScreenViewFA(this,"Post Registration Hobbies & Interest");
    }

    // Request 1029 loads the profile details, request 1129 saves the hobbies
    @Override
    public void onReceiveResult(int requestCode, Response response, String data) {
        // A null response is treated as a network problem for either request code. The
        // branch-specific fallback below appears only if reportNetworkProblem throws.
        if (response != null) {
            // The same response is parsed into four response classes, and nested fields of each
            // are read below. A missing section raises an exception that the catch handles.
            if (requestCode == 1029) {
                try {

                    ProfileHobbiesResponse getEditProfileDetails = ApiClient.getInstance().parseResponse(response, ProfileHobbiesResponse.class);
                    ProfileEducationResponse getEducationDetails = ApiClient.getInstance().parseResponse(response, ProfileEducationResponse.class);
                    ReligionInfoResponse getReligionDetails = ApiClient.getInstance().parseResponse(response, ReligionInfoResponse.class);
                    FamilyInfoResponse getFamilyDetails = ApiClient.getInstance().parseResponse(response, FamilyInfoResponse.class);
                    // Keeps the raw values for constructHobbiesURL, and shows the fromAppHtml
                    // conversion of each in its box.
                    HOBBIESOTHER = getEditProfileDetails.HOBBIESINFO.HOBBIESOTHERS;
                    MUSICOTHER = getEditProfileDetails.HOBBIESINFO.MUSICOTHERS;
                    SPORTOTHER = getEditProfileDetails.HOBBIESINFO.SPORTSOTHERS;
                    sport_other.setText(Constants.fromAppHtml(SPORTOTHER));
                    music_other.setText(Constants.fromAppHtml(MUSICOTHER));
                    hobby_other.setText(Constants.fromAppHtml(HOBBIESOTHER));
                    // These values go into static Constants fields. They outlive this activity and
                    // are visible to any other code that reads those fields.
                    Constants.occupation_lifestyle = getEducationDetails.EDUCATIONINFO.OCCUPATIONSELECTED;
                    Constants.gothram_lifestyle = getReligionDetails.RELIGIONINFO.GOTHRAID;
                    Constants.gothram_empty_lifestyle = getReligionDetails.RELIGIONINFO.GOTHRA;
                    Constants.ANCESTRALSTATE_lifestyle = getFamilyDetails.FAMILYINFO.ANCESTRALSTATE;
                    Constants.ANCESTRALORIGIN_lifestyle = getFamilyDetails.FAMILYINFO.ANCESTRALORIGIN;

                } catch (Exception e) {
                    // The failure is logged. The retry panel is shown only if TrackLog itself
                    // throws, so a normal parse failure leaves the boxes unchanged and shows no
                    // retry panel.
                    try {
                        exe_track.TrackLog(e);
                    } catch (Exception e1) {
                        edit_try_again_layout.setVisibility(View.VISIBLE);
                        edit_try_again_layout.setOnClickListener(this);
                        exe_track.TrackLog(e1);
                    }
                }
            } else if (requestCode == 1129) {
                try {
                    // The application context is used for the toast. It remains valid after this
                    // activity has finished, which has already happened by the time the save reply
                    // arrives.
                    SuccessErrorContentResponse Response = ApiClient.getInstance().parseResponse(response, SuccessErrorContentResponse.class);
                    Toast.makeText(getApplicationContext(), Response.SUCCESSCONTENT, Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    // A reply that fails to parse opens EditSuccessPopup with the edit_try_later
                    // text, started from the stored activity, and the exception is logged.
                    Intent intent = new Intent(activity, EditSuccessPopup.class);
                    intent.putExtra("editcontent", getString(R.string.edit_try_later));
                    activity.startActivity(intent);
                    exe_track.TrackLog(e);
                }
            }
        } else {
            try {
                // reportNetworkProblem handles the null response. Only if it throws does the code
                // fall back to the per-request UI below and log the exception.
                Config.getInstance().reportNetworkProblem();
            } catch (Exception e) {
                if (requestCode == 1029) {
                    edit_try_again_layout.setVisibility(View.VISIBLE);
                    edit_try_again_layout.setOnClickListener(this);
                } else if (requestCode == 1129) {
                    Intent intent = new Intent(activity, EditSuccessPopup.class);
                    intent.putExtra("editcontent", getString(R.string.edit_try_later));
                    activity.startActivity(intent);
                }
                exe_track.TrackLog(e);
            }
        }
    }

    /**
     * Transport errors: for 1029 the retry panel is shown and made clickable; for 1129
     * EditSuccessPopup opens with edit_try_later. Any other request code is ignored, and data is
     * not used.
     */
    @Override
    public void onReceiveError(int requestCode, String data) {
        if (requestCode == 1029) {
            edit_try_again_layout.setVisibility(View.VISIBLE);
            edit_try_again_layout.setOnClickListener(this);
        } else if (requestCode == 1129) {
            Intent intent = new Intent(activity, EditSuccessPopup.class);
            intent.putExtra("editcontent", getString(R.string.edit_try_later));
            activity.startActivity(intent);
        }
    }
}
