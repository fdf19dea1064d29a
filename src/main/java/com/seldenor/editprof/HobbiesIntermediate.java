/*
 * Shows toggle chips for hobbies, interests, music, sports and languages, plus three free-text
 * boxes, and sends the choices as one edit-profile update. Each chip tap flips that chip's slot in
 * one of five String arrays between a code and an empty string, and swaps the chip between a
 * tinted and an untinted look. On continue, constructHobbiesURL joins each array's codes with "~"
 * into nameValuePairs, adds the free text and identity fields, posts the request 600 ms later, and
 * calls close_hobbies straight away. close_hobbies reads AppState to decide whether to open the
 * home screen, the upgrade screen or nothing before finishing. Responses come back through
 * onReceiveResult and onReceiveError, keyed by call id 1029 or 1129.
 */
package com.seldenor.editprof;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.collection.ArrayMap;

import api.ApiFactory;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseExtendActivity;
import com.seldenor.home.HomeScreen;
import com.seldenor.upgrade.UpgradeMain;

import androidx.core.content.ContextCompat;

import net.RequestUrlHelper;
import net.ResultCallback;

import retrofit2.Call;
import retrofit2.Response;

import state.AppMobileHolder;

import text.AddressJoiner;

import app.response.FamilyInfoResponse;
import app.response.SuccessErrorContentResponse;
import app.response.ProfileEducationResponse;
import app.response.ProfileHobbiesResponse;
import app.response.ReligionInfoResponse;

/**
 * The activity is its own click listener for every chip, the continue button, the close icon and
 * the retry layout, and its own ResultCallback. onClick and both receive methods therefore work on
 * the same fields declared below.
 */
public class HobbiesIntermediate extends BaseExtendActivity implements View.OnClickListener, ResultCallback {
    /**
     * These chips sit together in one hobby grid, but they do not share an array. Cooking through
     * gardening write to myhobbyarray. Movies, listen_music, internet_surf and traveling write to
     * myinterestarray.
     */
    private TextView cooking, movies, nature, photography, dancing, painting, pets, music_inst, puzzle, gardening, listen_music, internet_surf, traveling;
    /**
     * Music chips map to mymusicarray slots 0, 1 and 2 in the order declared here.
     */
    private TextView film_Song, ind_classical, western_music;
    /**
     * Sports chips map to mysportsarray slots 0 to 6 in the order declared here, from cricket at 0
     * to football at 6.
     */
    private TextView cricket, carrom, jogging, badmiton, swimming, tennis, football;
    /**
     * Language chips map to mylanguagearray slots 0 to 8 in the order declared here. They have no
     * icons, so their toggles change only the text colour and the background.
     */
    private TextView english_lang, hindi_lang, tamil_lang, malayalam_lang, telugu_lang, kannada_lang, gujarati_lang, marati_lang, urudu_lang;
    /**
     * These hold the free-text values from an earlier 1029 response and are set nowhere else.
     * constructHobbiesURL passes each one, together with the new text, to StringAppendPutter when
     * the matching box is not empty.
     */
    private String SPORTOTHER, MUSICOTHER, HOBBIESOTHER;
    /**
     * These boxes are filled from a 1029 response and read once, when continue is tapped.
     */
    private EditText sport_other, music_other, hobby_other;
    /**
     * Each slot belongs to one chip and holds null (never tapped), "" (tapped off) or that chip's
     * code (selected). Both the toggles and the joins treat null and "" as unselected, so a chip's
     * first tap always selects it.
     */
    private final String[] myhobbyarray = new String[13];
    private final String[] mymusicarray = new String[3];
    private final String[] mysportsarray = new String[7];
    private final String[] mylanguagearray = new String[9];
    /**
     * Slot order is listen_music 0, movies 1, internet_surf 2, traveling 3. The joined "interest"
     * value follows that index order, not the grid order or the tap order.
     */
    private final String[] myinterestarray = new String[4];
    private ImageView closeBtn;
    public static final String TAG = "HobbiesIntrestIntermediate";
    private Activity activity;
    /**
     * This is a scratch field that mycolor and every icon toggle overwrite. Each value is used
     * right after it is fetched.
     */
    private Drawable mDrawable;
    /**
     * This field is initialised when the activity is constructed, before onCreate runs.
     * onReceiveResult uses it to log caught exceptions.
     */
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    /**
     * The Retrofit service is built when the object is constructed and is used only inside the
     * runnable posted by constructHobbiesURL.
     */
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    private LinearLayout edit_try_again_layout;
    /**
     * These are the request parameters. The same map is filled on each continue and is read later
     * by the delayed runnable, so it must not be cleared before that runnable has run.
     */
    private ArrayMap<String, String> nameValuePairs;
    /**
     * Created in onCreate on the main thread, so runnables posted to it run on the UI thread.
     */
    private Handler handler;
    /**
     * Inside the anonymous Runnable, "this" means the Runnable itself. This field carries the
     * activity in as the callback, so ApiClient can deliver results to onReceiveResult and
     * onReceiveError.
     */
    private final ResultCallback mListener = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hobbies_intermediatepage);
        Constants.transparentStatusbar(this);
        // Sets analytics custom dimensions before onResume sends the screen view. Index 3 gets
        // AppState's dimensionValue and index 4 gets the app name string.
        AnalyticsManager.setCustomDimension(3,  AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4,  getString(R.string.app_name));
        // getIdentifier returns 0 when the platform has no "up" id, and the id > 0 check then
        // skips the lookup. findViewById can still return null when this layout holds no such
        // view, which is why the null check follows.
        int id = Resources.getSystem().getIdentifier("up", "id", "android");
        if(id > 0){
            ImageView imageView = findViewById(id);
            if(imageView != null){
                imageView.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.left));
            }
        }
        // The no-argument Handler binds to the looper of the thread that creates it, here the main
        // thread, so the posted request is built on the UI thread.
        handler = new Handler();
        activity = this;
        // The 2 is only an initial capacity. The map grows to hold the dozen or so keys
        // constructHobbiesURL puts.
        nameValuePairs = new ArrayMap<>(2);
        edit_try_again_layout = findViewById(R.id.try_again_layout);
        // The continue button is handled in onClick under continue_reg_for_complete, like every
        // other registered view.
        Button continue_reg = findViewById(R.id.continue_reg_for_complete);
        continue_reg.setOnClickListener(this);
        // Every chip is looked up before it gets a listener, and before init dereferences it. A
        // chip id missing from the layout would make the setOnClickListener calls below fail with
        // a null view.
        cooking = findViewById(R.id.cooking);
        closeBtn = findViewById(R.id.closeBtn);
        nature = findViewById(R.id.nature);
        photography = findViewById(R.id.photography);
        dancing = findViewById(R.id.dancing);
        painting = findViewById(R.id.painting);
        pets = findViewById(R.id.pets);
        music_inst = findViewById(R.id.music_inst);
        puzzle = findViewById(R.id.puzzle);
        gardening = findViewById(R.id.gardening);
        movies = findViewById(R.id.movies);
        listen_music = findViewById(R.id.listen_music);
        internet_surf = findViewById(R.id.internet_surf);
        traveling = findViewById(R.id.traveling);
        // All chips share this activity as their listener. onClick tells them apart only by view
        // id, so each id needs its own case there.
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
        // The music chips get the same lookup and listener wiring as the hobby chips above.
        film_Song = findViewById(R.id.film_Song);
        ind_classical = findViewById(R.id.ind_classical);
        western_music = findViewById(R.id.western_music);
        film_Song.setOnClickListener(this);
        ind_classical.setOnClickListener(this);
        western_music.setOnClickListener(this);
        // The sports chips get the same wiring. Their cases in onClick write mysportsarray by
        // fixed index.
        cricket = findViewById(R.id.cricket);
        carrom = findViewById(R.id.carrom);
        jogging = findViewById(R.id.jogging);
        badmiton = findViewById(R.id.badmiton);
        swimming = findViewById(R.id.swimming);
        tennis = findViewById(R.id.tennis);
        football = findViewById(R.id.football);
        cricket.setOnClickListener(this);
        carrom.setOnClickListener(this);
        jogging.setOnClickListener(this);
        badmiton.setOnClickListener(this);
        swimming.setOnClickListener(this);
        tennis.setOnClickListener(this);
        football.setOnClickListener(this);

        // The close icon's case in onClick calls finish directly, skipping close_hobbies and its
        // routing.
        closeBtn.setOnClickListener(this);

        // The language chips are wired too, but init does not touch them because they carry no
        // compound icon.
        english_lang = findViewById(R.id.english_lang);
        hindi_lang = findViewById(R.id.hindi_lang);
        tamil_lang = findViewById(R.id.tamil_lang);
        malayalam_lang = findViewById(R.id.malayalam_lang);
        telugu_lang = findViewById(R.id.telugu_lang);
        kannada_lang = findViewById(R.id.kannada_lang);
        gujarati_lang = findViewById(R.id.gujarati_lang);
        marati_lang = findViewById(R.id.marati_lang);
        urudu_lang = findViewById(R.id.urudu_lang);
        english_lang.setOnClickListener(this);
        hindi_lang.setOnClickListener(this);
        tamil_lang.setOnClickListener(this);
        malayalam_lang.setOnClickListener(this);
        telugu_lang.setOnClickListener(this);
        kannada_lang.setOnClickListener(this);
        gujarati_lang.setOnClickListener(this);
        marati_lang.setOnClickListener(this);
        urudu_lang.setOnClickListener(this);

        LinearLayout progressBar = findViewById(R.id.ProgressBar);
        // setOnClickListener with null still marks the view clickable. While this overlay is
        // visible it consumes taps, so they do not reach the chips beneath it.
        progressBar.setOnClickListener(null);
        // The three free-text boxes get no listeners. Their text is read only in
        // constructHobbiesURL.
        sport_other = findViewById(R.id.sport_other);
        music_other = findViewById(R.id.music_other);
        hobby_other = findViewById(R.id.hobby_other);
        // init must run after every chip view has been assigned, because it dereferences each one.
        init();
    }

    /**
     * Gives every chip that has an icon its unselected look, a tinted icon, at start-up. The
     * initial text colour and background come from the layout, and the language chips are skipped
     * because they have no icon.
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
     * Fetches the drawable through the application context, tints it with mat_font_subtitle, and
     * sets it as the left compound drawable, replacing any icon already there. The toggle-off
     * branches in onClick reuse it so a deselected chip looks as it did at start-up.
     */
    private void mycolor(int imageDrawId, TextView interest) {
        Context context = getApplicationContext();
        mDrawable = ContextCompat.getDrawable(context,imageDrawId);
        // MULTIPLY multiplies each colour channel of the icon by the filter colour. White areas
        // take the subtitle colour, darker areas get darker, and transparent pixels stay
        // transparent.
        mDrawable.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.mat_font_subtitle), PorterDuff.Mode.MULTIPLY);
        interest.setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            close_hobbies();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        close_hobbies();
    }

    /**
     * Always ends in finish(). Routing happens only when frommobverifyskip is 1. For example,
     * frommobverifyskip 1 with MemProfilecreatedfor 9 opens HomeScreen, frommobverifyskip 1 with
     * MemProfilecreatedfor 3 opens UpgradeMain, and frommobverifyskip 0 only finishes.
     */
    private void close_hobbies() {
        if (AppState.getInstance().frommobverifyskip == 1) {
            // Only the values 8 and 9 take the home branch. Every other value opens the upgrade
            // screen.
            if (AppState.getInstance().MemProfilecreatedfor == 8 || AppState.getInstance().MemProfilecreatedfor == 9) {
                // Both registration flags are reset to 0 before going home.
                AppState.getInstance().registration_flag = 0;
                AppState.getInstance().pymtregistration_flag = 0;
                Intent intentObj = new Intent(getApplicationContext(), HomeScreen.class);
                // NEW_TASK together with CLEAR_TASK makes HomeScreen the new root, so back does
                // not return here. setFlags replaces all earlier flags, which is why CLEAR_TOP is
                // added afterwards with addFlags.
                intentObj.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intentObj.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentObj);
            } else {
                // The upgrade intent is built from BmAppstate's context and carries parentreg
                // true, bywhom from AppMobileHolder.byWhom, and ENABLEGAMOOGA 0.
                Intent upgrade_Intent = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
                upgrade_Intent.putExtra("parentreg", true);
                upgrade_Intent.putExtra("bywhom", AppMobileHolder.byWhom);
                upgrade_Intent.putExtra("ENABLEGAMOOGA", 0);
                overridePendingTransition(R.anim.left_right, R.anim.right_left);
                startActivity(upgrade_Intent);
            }
        }
        // finish runs on every path through this method, whether or not a new screen was started.
        finish();
    }

    @Override
    public void onClick(View mView) {
        // Each chip case is a toggle on one array slot. If the slot already equals that chip's
        // code, the chip gets its unselected look and the slot becomes "". Otherwise the chip gets
        // the selected look (untinted icon, white text, oval_dim_button) and the slot gets the
        // code.
        switch (mView.getId()) {
            case R.id.continue_reg_for_complete:
                // With no network, continue does nothing here: no request, no routing and no
                // message from this method.
                if (Config.getInstance().isNetworkAvailable()) {
                    // constructHobbiesURL closes the screen itself, routing once.
                    constructHobbiesURL();
                }
                break;
            case R.id.closeBtn:
                // The close icon leaves without sending anything and without the routing in
                // close_hobbies.
                finish();
                break;
            // Cooking uses hobby slot 0 with code "6". Trace: the first tap finds null and stores
            // "6", the second tap finds "6" and stores "", and a third tap finds "" and stores "6"
            // again.
            case R.id.cooking:
                if (myhobbyarray[0] != null && myhobbyarray[0].equals("6")) {
                    mycolor(R.drawable.img_cooking, cooking);
                    // The text colour is set through a helper that receives this activity, the
                    // colour resource and the view.
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, cooking);
                    cooking.setBackgroundResource(R.drawable.oval_bright_button);
                    myhobbyarray[0] = "";
                } else {
                    // The selected branch fetches a drawable and clears its filter, then the
                    // helper sets the chip's icon from the resource id.
                    mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_cooking);
                    mDrawable.clearColorFilter();
                    HobbiesIntermediateDrawableSetter.setCompoundDrawableFromResource(this, R.drawable.img_cooking, cooking, null, null, null);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, cooking);
                    cooking.setBackgroundResource(R.drawable.oval_dim_button);
                    // Only the stored code reaches the request. constructHobbiesURL reads the
                    // arrays, never the chip looks.
                    myhobbyarray[0] = "6";
                }
                break;
            // Nature uses hobby slot 1 with code "13". Its off branch does the same work as
            // mycolor, written out inline.
            case R.id.nature:
                if (myhobbyarray[1] != null && myhobbyarray[1].equals("13")) {
                    mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_nature);
                    mDrawable.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.mat_font_subtitle), PorterDuff.Mode.MULTIPLY);
                    nature.setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, nature);
                    nature.setBackgroundResource(R.drawable.oval_bright_button);
                    myhobbyarray[1] = "";
                } else {
                    mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_nature);
                    mDrawable.clearColorFilter();
                    HobbiesIntermediateDrawableSetter.setCompoundDrawableFromResource(this, R.drawable.img_nature, nature, null, null, null);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, nature);
                    nature.setBackgroundResource(R.drawable.oval_dim_button);
                    myhobbyarray[1] = "13";
                }
                break;
            // Photography uses hobby slot 2 with code "18". Both branches fetch the drawable
            // through BmAppstate's context, and the on branch sets a second freshly fetched
            // drawable as the icon.
            case R.id.photography:
                if (myhobbyarray[2] != null && myhobbyarray[2].equals("18")) {
                    mDrawable = ContextCompat.getDrawable(BmAppstate.getInstance().getContext(), R.drawable.img_photography);
                    mDrawable.setColorFilter(ContextCompat.getColor(getApplicationContext(), R.color.mat_font_subtitle), PorterDuff.Mode.MULTIPLY);
                    photography.setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, photography);
                    photography.setBackgroundResource(R.drawable.oval_bright_button);
                    myhobbyarray[2] = "";
                } else {
                    mDrawable = ContextCompat.getDrawable(BmAppstate.getInstance().getContext(), R.drawable.img_photography);
                    mDrawable.clearColorFilter();
                    photography.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(BmAppstate.getInstance().getContext(), R.drawable.img_photography), null, null, null);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, photography);
                    photography.setBackgroundResource(R.drawable.oval_dim_button);
                    myhobbyarray[2] = "18";
                }
                break;
            // Dancing uses hobby slot 3 with code "8". It turns off through mycolor and on through
            // BmAppstate's context.
            case R.id.dancing:
                if (myhobbyarray[3] != null && myhobbyarray[3].equals("8")) {
                    mycolor(R.drawable.img_dancing, dancing);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, dancing);
                    dancing.setBackgroundResource(R.drawable.oval_bright_button);
                    myhobbyarray[3] = "";
                } else {
                    mDrawable = ContextCompat.getDrawable(BmAppstate.getInstance().getContext(), R.drawable.img_dancing);
                    mDrawable.clearColorFilter();
                    dancing.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(BmAppstate.getInstance().getContext(), R.drawable.img_dancing), null, null, null);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, dancing);
                    dancing.setBackgroundResource(R.drawable.oval_dim_button);
                    myhobbyarray[3] = "8";
                }
                break;
            // Painting uses hobby slot 4 with code "15".
            case R.id.painting:
                if (myhobbyarray[4] != null && myhobbyarray[4].equals("15")) {
                    mycolor(R.drawable.img_painting, painting);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, painting);
                    painting.setBackgroundResource(R.drawable.oval_bright_button);
                    myhobbyarray[4] = "";
                } else {
                    mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_painting);
                    mDrawable.clearColorFilter();
                    HobbiesIntermediateDrawableSetter.setCompoundDrawableFromResource(this, R.drawable.img_painting, painting, null, null, null);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, painting);
                    painting.setBackgroundResource(R.drawable.oval_dim_button);
                    myhobbyarray[4] = "15";
                }
                break;
            // Pets uses hobby slot 5 with code "17".
            case R.id.pets:
                if (myhobbyarray[5] != null && myhobbyarray[5].equals("17")) {
                    mycolor(R.drawable.img_pets, pets);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, pets);
                    pets.setBackgroundResource(R.drawable.oval_bright_button);
                    myhobbyarray[5] = "";
                } else {
                    mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_pets);
                    mDrawable.clearColorFilter();
                    HobbiesIntermediateDrawableSetter.setCompoundDrawableFromResource(this, R.drawable.img_pets, pets, null, null, null);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, pets);
                    pets.setBackgroundResource(R.drawable.oval_dim_button);
                    myhobbyarray[5] = "17";
                }
                break;
            // The music_inst chip belongs to hobbies, not music. It uses hobby slot 6 with code
            // "19".
            case R.id.music_inst:
                if (myhobbyarray[6] != null && myhobbyarray[6].equals("19")) {
                    mycolor(R.drawable.img_music, music_inst);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, music_inst);
                    music_inst.setBackgroundResource(R.drawable.oval_bright_button);
                    myhobbyarray[6] = "";
                } else {
                    mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_music);
                    mDrawable.clearColorFilter();
                    HobbiesIntermediateDrawableSetter.setCompoundDrawableFromResource(this, R.drawable.img_music, music_inst, null, null, null);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, music_inst);
                    music_inst.setBackgroundResource(R.drawable.oval_dim_button);
                    myhobbyarray[6] = "19";
                }
                break;
            // Puzzle uses hobby slot 7 with code "20".
            case R.id.puzzle:
                if (myhobbyarray[7] != null && myhobbyarray[7].equals("20")) {
                    mycolor(R.drawable.img_puzzle, puzzle);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, puzzle);
                    puzzle.setBackgroundResource(R.drawable.oval_bright_button);
                    myhobbyarray[7] = "";
                } else {
                    mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_puzzle);
                    mDrawable.clearColorFilter();
                    HobbiesIntermediateDrawableSetter.setCompoundDrawableFromResource(this, R.drawable.img_puzzle, puzzle, null, null, null);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, puzzle);
                    puzzle.setBackgroundResource(R.drawable.oval_dim_button);
                    myhobbyarray[7] = "20";
                }
                break;
            // Gardening uses hobby slot 8 with code "11".
            case R.id.gardening:
                if (myhobbyarray[8] != null && myhobbyarray[8].equals("11")) {
                    mycolor(R.drawable.img_garden, gardening);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, gardening);
                    gardening.setBackgroundResource(R.drawable.oval_bright_button);
                    myhobbyarray[8] = "";
                } else {
                    mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_garden);
                    mDrawable.clearColorFilter();
                    HobbiesIntermediateDrawableSetter.setCompoundDrawableFromResource(this, R.drawable.img_garden, gardening, null, null, null);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, gardening);
                    gardening.setBackgroundResource(R.drawable.oval_dim_button);
                    myhobbyarray[8] = "11";
                }
                break;
            // Movies sits in the hobby grid but writes interest slot 1 with code "7", so a
            // selected movies chip is sent under "interest", not "hobbies".
            case R.id.movies:
                if (myinterestarray[1] != null && myinterestarray[1].equals("7")) {
                    mycolor(R.drawable.img_movie, movies);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, movies);
                    movies.setBackgroundResource(R.drawable.oval_bright_button);
                    myinterestarray[1] = "";
                } else {
                    mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_movie);
                    mDrawable.clearColorFilter();
                    HobbiesIntermediateDrawableSetter.setCompoundDrawableFromResource(this, R.drawable.img_movie, movies, null, null, null);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, movies);
                    movies.setBackgroundResource(R.drawable.oval_dim_button);
                    myinterestarray[1] = "7";
                }
                break;
            // Listen_music uses interest slot 0 with code "8". That code also appears as dancing's
            // in myhobbyarray, which does not clash because each array is joined into its own key.
            case R.id.listen_music:
                if (myinterestarray[0] != null && myinterestarray[0].equals("8")) {
                    mycolor(R.drawable.img_music1, listen_music);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, listen_music);
                    listen_music.setBackgroundResource(R.drawable.oval_bright_button);
                    myinterestarray[0] = "";
                } else {
                    mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_music1);
                    mDrawable.clearColorFilter();
                    HobbiesIntermediateDrawableSetter.setCompoundDrawableFromResource(this, R.drawable.img_music1, listen_music, null, null, null);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, listen_music);
                    listen_music.setBackgroundResource(R.drawable.oval_dim_button);
                    myinterestarray[0] = "8";
                }
                break;
            // Internet_surf uses interest slot 2 with code "5".
            case R.id.internet_surf:
                if (myinterestarray[2] != null && myinterestarray[2].equals("5")) {
                    mycolor(R.drawable.img_internet, internet_surf);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, internet_surf);
                    internet_surf.setBackgroundResource(R.drawable.oval_bright_button);
                    myinterestarray[2] = "";
                } else {
                    mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_internet);
                    mDrawable.clearColorFilter();
                    HobbiesIntermediateDrawableSetter.setCompoundDrawableFromResource(this, R.drawable.img_internet, internet_surf, null, null, null);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, internet_surf);
                    internet_surf.setBackgroundResource(R.drawable.oval_dim_button);
                    myinterestarray[2] = "5";
                }
                break;
            // Traveling uses interest slot 3 with code "15".
            case R.id.traveling:
                if (myinterestarray[3] != null && myinterestarray[3].equals("15")) {
                    mycolor(R.drawable.img_travel, traveling);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, traveling);
                    traveling.setBackgroundResource(R.drawable.oval_bright_button);
                    myinterestarray[3] = "";
                } else {
                    mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_travel);
                    mDrawable.clearColorFilter();
                    HobbiesIntermediateDrawableSetter.setCompoundDrawableFromResource(this, R.drawable.img_travel, traveling, null, null, null);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, traveling);
                    traveling.setBackgroundResource(R.drawable.oval_dim_button);
                    myinterestarray[3] = "15";
                }
                break;
            // Film_Song uses music slot 0 with code "4".
            case R.id.film_Song:
                if (mymusicarray[0] != null && mymusicarray[0].equals("4")) {
                    mycolor(R.drawable.img_songs, film_Song);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, film_Song);
                    film_Song.setBackgroundResource(R.drawable.oval_bright_button);
                    mymusicarray[0] = "";
                } else {
                    mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_songs);
                    mDrawable.clearColorFilter();
                    HobbiesIntermediateDrawableSetter.setCompoundDrawableFromResource(this, R.drawable.img_songs, film_Song, null, null, null);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, film_Song);
                    film_Song.setBackgroundResource(R.drawable.oval_dim_button);
                    mymusicarray[0] = "4";
                }
                break;
            // Ind_classical uses music slot 1 with code "9".
            case R.id.ind_classical:
                if (mymusicarray[1] != null && mymusicarray[1].equals("9")) {
                    mycolor(R.drawable.img_indian_music_, ind_classical);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, ind_classical);
                    ind_classical.setBackgroundResource(R.drawable.oval_bright_button);
                    mymusicarray[1] = "";
                } else {
                    mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_indian_music_);
                    mDrawable.clearColorFilter();
                    HobbiesIntermediateDrawableSetter.setCompoundDrawableFromResource(this, R.drawable.img_indian_music_, ind_classical, null, null, null);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, ind_classical);
                    ind_classical.setBackgroundResource(R.drawable.oval_dim_button);
                    mymusicarray[1] = "9";
                }
                break;
            // Western_music uses music slot 2 with code "18". Photography also uses "18", but in
            // myhobbyarray, so the values stay apart.
            case R.id.western_music:
                if (mymusicarray[2] != null && mymusicarray[2].equals("18")) {
                    mycolor(R.drawable.img_western_music, western_music);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, western_music);
                    western_music.setBackgroundResource(R.drawable.oval_bright_button);
                    mymusicarray[2] = "";
                } else {
                    mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_western_music);
                    mDrawable.clearColorFilter();
                    HobbiesIntermediateDrawableSetter.setCompoundDrawableFromResource(this, R.drawable.img_western_music, western_music, null, null, null);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, western_music);
                    western_music.setBackgroundResource(R.drawable.oval_dim_button);
                    mymusicarray[2] = "18";
                }
                break;
            // Cricket uses sports slot 0 with code "7".
            case R.id.cricket:
                if (mysportsarray[0] != null && mysportsarray[0].equals("7")) {
                    mycolor(R.drawable.img_cricket, cricket);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, cricket);
                    cricket.setBackgroundResource(R.drawable.oval_bright_button);
                    mysportsarray[0] = "";
                } else {
                    mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_cricket);
                    mDrawable.clearColorFilter();
                    HobbiesIntermediateDrawableSetter.setCompoundDrawableFromResource(this, R.drawable.img_cricket, cricket, null, null, null);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, cricket);
                    cricket.setBackgroundResource(R.drawable.oval_dim_button);
                    mysportsarray[0] = "7";
                }
                break;
            // Carrom uses sports slot 1 with code "10".
            case R.id.carrom:
                if (mysportsarray[1] != null && mysportsarray[1].equals("10")) {
                    mycolor(R.drawable.img_carrom, carrom);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, carrom);
                    carrom.setBackgroundResource(R.drawable.oval_bright_button);
                    mysportsarray[1] = "";
                } else {
                    mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_carrom);
                    mDrawable.clearColorFilter();
                    HobbiesIntermediateDrawableSetter.setCompoundDrawableFromResource(this, R.drawable.img_carrom, carrom, null, null, null);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, carrom);
                    carrom.setBackgroundResource(R.drawable.oval_dim_button);
                    mysportsarray[1] = "10";
                }
                break;
            // Jogging uses sports slot 2 with code "15".
            case R.id.jogging:
                if (mysportsarray[2] != null && mysportsarray[2].equals("15")) {
                    mycolor(R.drawable.img_jogging, jogging);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, jogging);
                    jogging.setBackgroundResource(R.drawable.oval_bright_button);
                    mysportsarray[2] = "";
                } else {
                    mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_jogging);
                    mDrawable.clearColorFilter();
                    HobbiesIntermediateDrawableSetter.setCompoundDrawableFromResource(this, R.drawable.img_jogging, jogging, null, null, null);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, jogging);
                    jogging.setBackgroundResource(R.drawable.oval_dim_button);
                    mysportsarray[2] = "15";
                }
                break;
            // Badmiton uses sports slot 3 with code "4".
            case R.id.badmiton:
                if (mysportsarray[3] != null && mysportsarray[3].equals("4")) {
                    mycolor(R.drawable.img_badminton, badmiton);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, badmiton);
                    badmiton.setBackgroundResource(R.drawable.oval_bright_button);
                    mysportsarray[3] = "";
                } else {
                    mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_badminton);
                    mDrawable.clearColorFilter();
                    HobbiesIntermediateDrawableSetter.setCompoundDrawableFromResource(this, R.drawable.img_badminton, badmiton, null, null, null);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, badmiton);
                    badmiton.setBackgroundResource(R.drawable.oval_dim_button);
                    mysportsarray[3] = "4";
                }
                break;
            // Swimming uses sports slot 4 with code "19".
            case R.id.swimming:
                if (mysportsarray[4] != null && mysportsarray[4].equals("19")) {
                    mycolor(R.drawable.img_swimming, swimming);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, swimming);
                    swimming.setBackgroundResource(R.drawable.oval_bright_button);
                    mysportsarray[4] = "";
                } else {
                    mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_swimming);
                    mDrawable.clearColorFilter();
                    HobbiesIntermediateDrawableSetter.setCompoundDrawableFromResource(this, R.drawable.img_swimming, swimming, null, null, null);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, swimming);
                    swimming.setBackgroundResource(R.drawable.oval_dim_button);
                    mysportsarray[4] = "19";
                }
                break;
            // Tennis uses sports slot 5 with code "21".
            case R.id.tennis:
                if (mysportsarray[5] != null && mysportsarray[5].equals("21")) {
                    mycolor(R.drawable.img_tennis, tennis);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, tennis);
                    tennis.setBackgroundResource(R.drawable.oval_bright_button);
                    mysportsarray[5] = "";
                } else {
                    mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_tennis);
                    mDrawable.clearColorFilter();
                    HobbiesIntermediateDrawableSetter.setCompoundDrawableFromResource(this, R.drawable.img_tennis, tennis, null, null, null);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, tennis);
                    tennis.setBackgroundResource(R.drawable.oval_dim_button);
                    mysportsarray[5] = "21";
                }
                break;
            // Football uses sports slot 6 with code "12".
            case R.id.football:
                if (mysportsarray[6] != null && mysportsarray[6].equals("12")) {
                    mycolor(R.drawable.img_foodball, football);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, football);
                    football.setBackgroundResource(R.drawable.oval_bright_button);
                    mysportsarray[6] = "";
                } else {
                    mDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.img_foodball);
                    mDrawable.clearColorFilter();
                    HobbiesIntermediateDrawableSetter.setCompoundDrawableFromResource(this, R.drawable.img_foodball, football, null, null, null);
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, football);
                    football.setBackgroundResource(R.drawable.oval_dim_button);
                    mysportsarray[6] = "12";
                }
                break;
            // Language toggles change only the text colour and the background, because these chips
            // have no icon. English uses slot 0 with code "3".
            case R.id.english_lang:
                if (mylanguagearray[0] != null && mylanguagearray[0].equals("3")) {
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, english_lang);
                    english_lang.setBackgroundResource(R.drawable.oval_bright_button);
                    mylanguagearray[0] = "";
                } else {
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, english_lang);
                    english_lang.setBackgroundResource(R.drawable.oval_dim_button);
                    mylanguagearray[0] = "3";
                }
                break;
            // Hindi uses language slot 1 with code "5".
            case R.id.hindi_lang:
                if (mylanguagearray[1] != null && mylanguagearray[1].equals("5")) {
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, hindi_lang);
                    hindi_lang.setBackgroundResource(R.drawable.oval_bright_button);
                    mylanguagearray[1] = "";
                } else {
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, hindi_lang);
                    hindi_lang.setBackgroundResource(R.drawable.oval_dim_button);
                    mylanguagearray[1] = "5";
                }
                break;
            // Tamil uses language slot 2 with code "16".
            case R.id.tamil_lang:
                if (mylanguagearray[2] != null && mylanguagearray[2].equals("16")) {
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, tamil_lang);
                    tamil_lang.setBackgroundResource(R.drawable.oval_bright_button);
                    mylanguagearray[2] = "";
                } else {
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, tamil_lang);
                    tamil_lang.setBackgroundResource(R.drawable.oval_dim_button);
                    mylanguagearray[2] = "16";
                }
                break;
            // Malayalam uses language slot 3 with code "10".
            case R.id.malayalam_lang:
                if (mylanguagearray[3] != null && mylanguagearray[3].equals("10")) {
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, malayalam_lang);
                    malayalam_lang.setBackgroundResource(R.drawable.oval_bright_button);
                    mylanguagearray[3] = "";
                } else {
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, malayalam_lang);
                    malayalam_lang.setBackgroundResource(R.drawable.oval_dim_button);
                    mylanguagearray[3] = "10";
                }
                break;
            // Telugu uses language slot 4 with code "17".
            case R.id.telugu_lang:
                if (mylanguagearray[4] != null && mylanguagearray[4].equals("17")) {
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, telugu_lang);
                    telugu_lang.setBackgroundResource(R.drawable.oval_bright_button);
                    mylanguagearray[4] = "";
                } else {
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, telugu_lang);
                    telugu_lang.setBackgroundResource(R.drawable.oval_dim_button);
                    mylanguagearray[4] = "17";
                }
                break;
            // Kannada uses language slot 5 with code "6".
            case R.id.kannada_lang:
                if (mylanguagearray[5] != null && mylanguagearray[5].equals("6")) {
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, kannada_lang);
                    kannada_lang.setBackgroundResource(R.drawable.oval_bright_button);
                    mylanguagearray[5] = "";
                } else {
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, kannada_lang);
                    kannada_lang.setBackgroundResource(R.drawable.oval_dim_button);
                    mylanguagearray[5] = "6";
                }
                break;
            // Gujarati uses language slot 6 with code "4".
            case R.id.gujarati_lang:
                if (mylanguagearray[6] != null && mylanguagearray[6].equals("4")) {
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, gujarati_lang);
                    gujarati_lang.setBackgroundResource(R.drawable.oval_bright_button);
                    mylanguagearray[6] = "";
                } else {
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, gujarati_lang);
                    gujarati_lang.setBackgroundResource(R.drawable.oval_dim_button);
                    mylanguagearray[6] = "4";
                }
                break;
            // Marati uses language slot 7 with code "11".
            case R.id.marati_lang:
                if (mylanguagearray[7] != null && mylanguagearray[7].equals("11")) {
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, marati_lang);
                    marati_lang.setBackgroundResource(R.drawable.oval_bright_button);
                    mylanguagearray[7] = "";
                } else {
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, marati_lang);
                    marati_lang.setBackgroundResource(R.drawable.oval_dim_button);
                    mylanguagearray[7] = "11";
                }
                break;
            // Urudu uses language slot 8 with code "19".
            case R.id.urudu_lang:
                if (mylanguagearray[8] != null && mylanguagearray[8].equals("19")) {
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.mat_font_subtitle, urudu_lang);
                    urudu_lang.setBackgroundResource(R.drawable.oval_bright_button);
                    mylanguagearray[8] = "";
                } else {
                    HobbiesIntermediateTextColorSetter.setTextColorFromResource(this, R.color.white, urudu_lang);
                    urudu_lang.setBackgroundResource(R.drawable.oval_dim_button);
                    mylanguagearray[8] = "19";
                }
                break;
            // With network available, a retry tap only hides the layout and detaches its listener;
            // this case starts no request. With no network the tap does nothing.
            case R.id.try_again_layout:
                if (Config.getInstance().isNetworkAvailable()) {
                    edit_try_again_layout.setVisibility(View.GONE);
                    edit_try_again_layout.setOnClickListener(null);
                }
                break;
        }
    }

    /**
     * Fills nameValuePairs with identity fields, free text and the five joined code lists,
     * schedules the update request, and then closes the screen through close_hobbies without
     * waiting for the response.
     */
    private void constructHobbiesURL() {
        // The three boxes are read first. An empty box means its desc key is not written on this
        // call.
        String sport_other_str = sport_other.getText().toString();
        String music_other_str = music_other.getText().toString();
        String hobby_other_str = hobby_other.getText().toString();
        // The helpers receive the map and a key name for the identity parameters. The fixed fields
        // OUTPUTTYPE, APPTYPE and APPVERSIONCODE are set directly as strings.
        MatriIdMapPutter.putMatriId(nameValuePairs, "MATRIID");
        nameValuePairs.put("OUTPUTTYPE",        "2");
        nameValuePairs.put("APPTYPE",           Integer.toString(Constants.APPTYPE));
        // APPVERSION goes through DoubleMapPutter rather than a plain put, while APPVERSIONCODE is
        // stored as Integer.toString.
        DoubleMapPutter.putDouble(Constants.APPVERSION, nameValuePairs, "APPVERSION");
        nameValuePairs.put("APPVERSIONCODE",    Integer.toString(Constants.APPVERSIONCODE));
        MatriIdValuePutter.putMatriIdValue(nameValuePairs, "ENCID");
        // The token is read from AppState at this moment, not when the delayed request runs.
        nameValuePairs.put("TOKENID", AppState.getInstance().getMemberTokenID());
        // Non-empty text is passed through AddressJoiner.join with "!~!", and StringAppendPutter
        // then receives that value, the earlier HOBBIESOTHER and the key "hobbiesdesc". The music
        // and sports blocks repeat this with their own fields and keys.
        if (!hobby_other_str.equals("")) {
            StringAppendPutter.appendStringAndPut(AddressJoiner.join(hobby_other_str, "!~!"), HOBBIESOTHER, nameValuePairs, "hobbiesdesc");
        }
        if (!music_other_str.equals("")) {
            StringAppendPutter.appendStringAndPut(AddressJoiner.join(music_other_str, "!~!"), MUSICOTHER, nameValuePairs, "musicdesc");
        }
        if (!sport_other_str.equals("")) {
            StringAppendPutter.appendStringAndPut(AddressJoiner.join(sport_other_str, "!~!"), SPORTOTHER, nameValuePairs, "sportsdesc");
        }
        // Join pattern: "following" stays false until the first non-empty slot, and "~" is written
        // only before later items, so there is never a leading or trailing separator. For
        // mymusicarray {"4", null, "18"} the steps give "4", then a skip, then "~18", for "4~18".
        StringBuilder mymusic = new StringBuilder();
        boolean following = false;

        for (int i = 0; i < mymusicarray.length; i++) {
            if (mymusicarray[i] != null && !mymusicarray[i].equals("")) {
                if (following) {
                    mymusic.append("~");
                }
                mymusic.append(mymusicarray[i]);
                following = true;
            }
        }

        // The key is put even when nothing is selected, giving an empty string value.
        nameValuePairs.put("music", mymusic.toString());
        StringBuilder myhobby = new StringBuilder();
        following = false;

        // Same join for hobbies. With cooking "6", nature "" and photography "18", the result is
        // "6~18", ordered by slot index, not by tap order.
        for (int i = 0; i < myhobbyarray.length; i++) {
            if (myhobbyarray[i] != null && !myhobbyarray[i].equals("")) {
                if (following) {
                    myhobby.append("~");
                }
                myhobby.append(myhobbyarray[i]);
                following = true;
            }
        }

        // Hobby slots after the last selected chip are null and fall under the same skip.
        nameValuePairs.put("hobbies", myhobby.toString());
        StringBuilder mysport = new StringBuilder();
        following = false;

        // Sports join. Tapping football and then cricket fills slots 6 and 0, and the result is
        // "7~12" because slot 0 comes first.
        for (int i = 0; i < mysportsarray.length; i++) {
            if (mysportsarray[i] != null && !mysportsarray[i].equals("")) {
                if (following) {
                    mysport.append("~");
                }
                mysport.append(mysportsarray[i]);
                following = true;
            }
        }

        nameValuePairs.put("sports", mysport.toString());
        StringBuilder myinterest = new StringBuilder();
        following = false;

        // Interest join. Tapping traveling and then movies gives "7~15", since movies is slot 1
        // and traveling is slot 3.
        for (int i = 0; i < myinterestarray.length; i++) {
            if (myinterestarray[i] != null && !myinterestarray[i].equals("")) {
                if (following) {
                    myinterest.append("~");
                }
                myinterest.append(myinterestarray[i]);
                following = true;
            }
        }

        nameValuePairs.put("interest", myinterest.toString());
        StringBuilder mylanguage = new StringBuilder();
        following = false;

        // Language join. Selecting english and urudu gives "3~19".
        for (int i = 0; i < mylanguagearray.length; i++) {
            if (mylanguagearray[i] != null && !mylanguagearray[i].equals("")) {
                if (following) {
                    mylanguage.append("~");
                }
                mylanguage.append(mylanguagearray[i]);
                following = true;
            }
        }

        nameValuePairs.put("lang", mylanguage.toString());
        // The "type" value and EDITFORM 8 are fixed for every request this screen sends.
        nameValuePairs.put("type", "hobbiesdetupdate");
        nameValuePairs.put("EDITFORM", Integer.toString(8));
        // The request is posted 600 ms ahead, and close_hobbies below runs at once, so routing and
        // finish come before the request is built. The runnable reads nameValuePairs when it
        // fires, so any change to the map before then would be sent too.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // The path argument is built from RequestUrlHelper.appendMemberId with "~" as its
                // separator, followed by APPVERSIONCODE. The map is passed as the second argument.
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<SuccessErrorContentResponse> call = RetroApiCall.editProfileUpdate(builder.append(Constants.APPVERSIONCODE).toString(),
                        nameValuePairs);
                // 1129: hobbies update request
                ApiClient.getInstance().enqueueRequest(call, mListener, 1129);
            }
        }, 600L);
        // This runs right after posting, not after a response. The result is still delivered to
        // mListener under call id 1129.
        close_hobbies();
    }

    @Override
    public void onReceiveResult(int callId, Response apiResponse, String additional_info) {
        try {
            if (apiResponse != null) {
                // 1029: profile details load
                if (callId == 1029) {
                    try {
                        // The same response is parsed four times into different models, and each
                        // one is read only for its own section.
                        ProfileHobbiesResponse hobbies_Model = ApiClient.getInstance().parseResponse(apiResponse, ProfileHobbiesResponse.class);
                        ProfileEducationResponse education_Model = ApiClient.getInstance().parseResponse(apiResponse, ProfileEducationResponse.class);
                        ReligionInfoResponse religion_Model = ApiClient.getInstance().parseResponse(apiResponse, ReligionInfoResponse.class);
                        FamilyInfoResponse family_Model = ApiClient.getInstance().parseResponse(apiResponse, FamilyInfoResponse.class);
                        // These earlier free-text values are kept so constructHobbiesURL can pass
                        // them to StringAppendPutter alongside the new text.
                        HOBBIESOTHER = hobbies_Model.HOBBIESINFO.HOBBIESOTHERS;
                        MUSICOTHER = hobbies_Model.HOBBIESINFO.MUSICOTHERS;
                        SPORTOTHER = hobbies_Model.HOBBIESINFO.SPORTSOTHERS;
                        // The boxes are filled through Constants.fromAppHtml, so the server text
                        // is converted from HTML before it is shown.
                        sport_other.setText(Constants.fromAppHtml(SPORTOTHER));
                        music_other.setText(Constants.fromAppHtml(MUSICOTHER));
                        hobby_other.setText(Constants.fromAppHtml(HOBBIESOTHER));
                        // These are static Constants fields, set from the same response and
                        // visible to the rest of the app.
                        Constants.occupation_lifestyle = education_Model.EDUCATIONINFO.OCCUPATIONSELECTED;
                        Constants.gothram_lifestyle = religion_Model.RELIGIONINFO.GOTHRAID;
                        Constants.gothram_empty_lifestyle = religion_Model.RELIGIONINFO.GOTHRA;
                        Constants.ANCESTRALSTATE_lifestyle = family_Model.FAMILYINFO.ANCESTRALSTATE;
                        Constants.ANCESTRALORIGIN_lifestyle = family_Model.FAMILYINFO.ANCESTRALORIGIN;
                    } catch (Exception e) {
                        // Failures while reading the 1029 models are logged only. The retry layout
                        // is not shown for them.
                        exe_track.TrackLog(e);
                    }
                } else if (callId == 1129) {
                    SuccessErrorContentResponse savedModel = ApiClient.getInstance().parseResponse(apiResponse, SuccessErrorContentResponse.class);
                    // The toast uses the application context and shows the SUCCESSCONTENT field of
                    // the parsed 1129 response.
                    Toast.makeText(this.getApplicationContext(), savedModel.SUCCESSCONTENT, Toast.LENGTH_LONG).show();
                }
            } else {
                // With no response body there is nothing to parse, so only the network problem is
                // reported.
                Config.getInstance().reportNetworkProblem();
            }
        } catch (Exception e) {
            // A 1029 failure shows the retry layout and makes it clickable. A 1129 failure opens
            // EditSuccessPopup with the edit_try_later text, started from the stored activity
            // field.
            if (callId == 1029) {
                edit_try_again_layout.setVisibility(View.VISIBLE);
                edit_try_again_layout.setOnClickListener(this);
            }else if(callId==1129){
                Intent i_Edit_EditSuccessPopup = new Intent(activity,EditSuccessPopup.class);
                i_Edit_EditSuccessPopup.putExtra("editcontent", getString(R.string.edit_try_later));
                activity.startActivity(i_Edit_EditSuccessPopup);
            }
            // The exception is logged whatever the call id.
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onReceiveError(int callId, String error) {
        if (callId == 1029) {
            edit_try_again_layout.setVisibility(View.VISIBLE);
            edit_try_again_layout.setOnClickListener(this);
        }else if(callId==1129){
            Intent i_Edit_EditSuccessPopup = new Intent(activity,EditSuccessPopup.class);
            i_Edit_EditSuccessPopup.putExtra("editcontent", getString(R.string.edit_try_later));
            activity.startActivity(i_Edit_EditSuccessPopup);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen view is sent on every resume, including each return from another screen, not
        // only on first launch.
        AnalyticsManager.sendScreenViewFA(this,"Post Registration Hobbies & Interest");
    }
}
