/*
 * Runs the profile-editing screen. Without a HOROSTATUS extra, it adds one edit fragment to the
 * content frame, chosen by the "editpart" number. With that extra, it first asks the server for
 * birth details and then shows the horoscope fragment in that frame. Fragments open the right-hand
 * drawer through loadRightMenu or the LoadRightFragment methods. Picks made there come back
 * through getUserSelectedVal or getUserSelectedMultiVal, which pass them to the fragment now in
 * the content frame and set AppState's EditFromChanged flag; the back key and home button check
 * that flag before leaving. Network replies reach onReceiveResult, keyed by the tag given when the
 * request was queued.
 */
package com.seldenor.editprof;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.seldenor.AppState;
import com.seldenor.ListAdapter;
import com.seldenor.Push_notification;
import com.seldenor.R;
import com.seldenor.chat.ChatBundleFactory;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.ArrayClass;
import com.seldenor.common.BmToast;
import com.seldenor.common.ChkBoxArrayClass;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.common.Show_Common_Alert_Dialog;
import com.seldenor.home.BaseActivity;
import com.seldenor.search.SearchSelectList;
import com.seldenor.viewprofile.AddHoroFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import api.ApiFactory;
import app.response.DobDetailsResponse;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.ActionBarDrawerToggle;
import net.RequestUrlHelper;
import net.ResultCallback;
import net.StringBuilderFactory;
import params.ApiUrlBuilder;
import retrofit2.Call;
import retrofit2.Response;
import prefs.PreferenceStore;

/**
 * The activity is the callback target for all three interfaces. The single-select list and the
 * multi-select list in the right drawer report picks here, and ApiClient reports horoscope replies
 * here.
 */
public class ActivityEditProfile extends BaseActivity implements SearchSelectList.SearchListInterface, EditProfMultiSrchSelectList.EditMultiSrchListInterface
        , ResultCallback {
    /**
     * Used only as the source name when onReceiveResult sends a server error code to
     * AnalyticsManager.
     */
    private static final String TAG = LogBuilder.makeLogTag("ActivityEditProfile");

    private ExceptionTrack exe_track = ExceptionTrack.getInstance();

    private DrawerLayout mDrawerLayout;

    /**
     * These are static, so every instance shares them and they keep their values between screens.
     * startCountAnimation uses them to count how many updates in a row moved the match count up
     * (RightCounter) or down (LeftCounter). The count picks the meter image and the number colour.
     */
    public static int RightCounter = 0, LeftCounter = 0;

    private FrameLayout rightFrame;
    /**
     * Both stay null when the launching intent lacks the extra. mBadgeStatsStr is forwarded as
     * "badge_status" to editparts 2, 4 and 5; mSalarystaus goes only to editpart 5, as
     * "badge_sal_status".
     */
    private String mBadgeStatsStr, mSalarystaus;
    private LinearLayout progressBar;
    /**
     * Replaced on every getCountryList call with the countries from the latest horoscope reply, in
     * the order the server map listed them.
     */
    public List<ArrayClass> countryArray;

    /**
     * Both read from the intent and default to 0. PCSCardPosition goes to the partner-preference
     * fragments (editparts 9, 10, 11, 91) and to the horoscope fragment. The other goes only to
     * the horoscope fragment.
     */
    private int PCSCardPosition, Profile_Analyze_Horo_Position;


    private boolean Profile_Analyze = false;

    /**
     * Created once per activity instance when the field is initialised. Only the two horoscope
     * requests in onCreate use it.
     */
    private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);

    /**
     * Holds the numeric country keys of the last reply. The local TopCountry comparator in
     * getCountryList reads it, so it must be filled before the TreeSet there receives any element.
     */
    private ArrayList<Integer> tpArray;

    /**
     * Inside the anonymous Runnables in onCreate, `this` means the Runnable. This field carries
     * the activity into them so ApiClient reports back to onReceiveResult.
     */
    private ResultCallback mListener = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.editprofile_layout);
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));

        // Created on the UI thread in onCreate, so the delayed Runnables below run on that thread
        // too.
        final Handler handler = new Handler();
        // getIdentifier returns 0 when the framework has no id of that name, and findViewById can
        // still return null if this window holds no such view. Both checks are needed before the
        // image is swapped for R.drawable.left.
        int resId = Resources.getSystem().getIdentifier("up", "id", "android");
        if (resId > 0) {
            ImageView up = (ImageView) findViewById(resId);
            if (up != null) {
                up.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left));
            }
        }
        mDrawerLayout = (DrawerLayout) findViewById(R.id.edit_header);
        PCSCardPosition = getIntent().getIntExtra("PCSCardPosition", 0);
        Profile_Analyze_Horo_Position = getIntent().getIntExtra("Profile_Analyze_Horo_Position", 0);
        Profile_Analyze = getIntent().getBooleanExtra("Profile_Analyzer", false);
        // The field is only set when the extra is present, so it stays null rather than taking an
        // empty default.
        if (getIntent().getStringExtra("TRUST_BADGE_STATS") != null) {
            mBadgeStatsStr = getIntent().getStringExtra("TRUST_BADGE_STATS");
        }
        if(getIntent().getStringExtra("TRUST_BADGE_SALARY_STATS") != null)
        {
            mSalarystaus = getIntent().getStringExtra("TRUST_BADGE_SALARY_STATS");
        }
        // Only a non-zero notification_Id is handed to Push_notification; 0 is the default for a
        // missing extra.
        int notId = getIntent().getIntExtra("notification_Id", 0);
        if (notId != 0) {
            new Push_notification(getApplicationContext(), null).get(notId, getApplicationContext());
        }

        rightFrame = (FrameLayout) findViewById(R.id.edit_right_menu_frame);
        // The drawer frame is widened to the full device width, so the opened drawer covers the
        // whole screen.
        rightFrame.getLayoutParams().width = Config.getInstance().getDeviceWidth(this);
        progressBar = (LinearLayout) findViewById(R.id.ProgressBar);

        // Both drawer callbacks hide the soft keyboard. A failure there is logged through
        // ExceptionTrack and not rethrown, so opening or closing the drawer never crashes the
        // screen.
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.drawer_open, R.string.drawer_close) {

            @Override
            public void onDrawerClosed(View drawerView) {
                try {
                    Config.getInstance().hideKeyboard(mDrawerLayout);
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                try {
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
                    // hideSoftInputFromWindow needs the token of a focused view. With nothing
                    // focused there is no window token to pass, so the call is skipped.
                    if (imm != null && getCurrentFocus() != null) {
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                    }
                } catch (Exception e) {
                    exe_track.TrackLog(e);
                }
            }
        };

        mDrawerLayout.addDrawerListener(drawerToggle);
        // Locked closed means the user cannot swipe the drawer open. openDrawer still opens it
        // from code, so it appears only when a fragment asks for a list.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, rightFrame);

        // The extra keyed "string" only matters on the horoscope path. A value of 5 fetches
        // existing horoscope details (tag 1255); any other value fetches date-of-birth details for
        // adding one (tag 1137).
        int EditFlag = getIntent().getIntExtra("string", 0);
        if (getIntent().getStringExtra("HOROSTATUS") != null) {
            // The progress view stays up until onReceiveResult hides it.
            progressBar.setVisibility(View.VISIBLE);
            if (EditFlag == 5) {
                setToolbarTitle(getResources().getString(R.string.edit_horoscope), new String[0]);
                // The request is posted 500 ms later instead of being sent at once. Its reply
                // arrives in onReceiveResult under tag 1255.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StringBuilder builder = new StringBuilder();
                        // The first request argument is the member id, appended with a "~"
                        // separator, followed by Constants.APPVERSIONCODE. The second is the
                        // parameter map built for the "EDIT_HOROSCOPE" url key.
                        RequestUrlHelper.appendMemberId(builder, "~");
                        Call<DobDetailsResponse> venueResponseCall = RetroApiCall.genhoroscopedet(builder.append(Constants.APPVERSIONCODE).toString(),
                                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("EDIT_HOROSCOPE", new String[0])));
                        ApiClient.getInstance().enqueueRequest(venueResponseCall, mListener, 1255);
                    }
                }, 500);

            } else {
                setToolbarTitle(getString(R.string.add_horo), new String[0]);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        StringBuilder builder = new StringBuilder();
                        RequestUrlHelper.appendMemberId(builder, "~");
                        Call<DobDetailsResponse> venueResponseCall = RetroApiCall.genhoroscopedet(builder.append(Constants.APPVERSIONCODE).toString(),
                                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("OWN_DOB", new String[0])));
                        // Tag 1137 sends the reply to the date-of-birth branch of onReceiveResult,
                        // which passes fewer fields to the horoscope fragment than tag 1255.
                        ApiClient.getInstance().enqueueRequest(venueResponseCall, mListener, 1137);
                    }
                }, 500);

            }

        } else {
            setToolbarTitle(getResources().getString(R.string.lp_edit_prof), new String[0]);
            // A missing "editpart" gives 0, which matches no case in LoadFragment, so the content
            // frame stays empty.
            int caseselect = getIntent().getIntExtra("editpart", 0);
            // The shared temporary photo url in AppState is cleared before any edit fragment is
            // created.
            AppState.getInstance().Member_PP_Temp_Url = "";
            LoadFragment(caseselect);
        }
    }

    /**
     * Adds, not replaces, one fragment into edit_content_frame for the given number. 1, 7 and 12
     * load EditMyOwnWordsFrag; 2 through 6 and 8 load the profile section fragments; 9, 10, 11 and
     * 91 load partner-preference fragments. Any other number adds nothing.
     */
    private void LoadFragment(int caseSelectvalue) {

        // Each freshly loaded form starts unchanged. The selection callbacks set this flag, and
        // the back and home handlers then ask before discarding.
        AppState.getInstance().EditFromChanged = false;

        switch (caseSelectvalue) {
            case 1: {

                // Cases 1, 7 and 12 build the same fragment and differ only in the number given to
                // ChatBundleFactory.create. Only case 7 also forwards fromunified_desc.
                Bundle bundle = ChatBundleFactory.create("editpart", 1);
                EditMyOwnWordsFrag obj = new EditMyOwnWordsFrag();
                obj.setArguments(bundle);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.edit_content_frame, obj);
                transaction.commit();

            }
            break;

            case 2: {
                EditBasicDetailFrag basicDetailFrag = new EditBasicDetailFrag();
                Bundle mBundle = new Bundle();
                // Only the first true flag is forwarded, checked in the order drinking, smoking,
                // eating. If both smoking and eating are true, only fromunified_smoking reaches
                // the fragment.
                if (getIntent().getBooleanExtra("fromunified_drinking", false)) {
                    mBundle.putBoolean("fromunified_drinking", getIntent().getBooleanExtra("fromunified_drinking", false));
                } else if (getIntent().getBooleanExtra("fromunified_smoking", false)) {
                    mBundle.putBoolean("fromunified_smoking", getIntent().getBooleanExtra("fromunified_smoking", false));
                } else if (getIntent().getBooleanExtra("fromunified_eating", false)) {
                    mBundle.putBoolean("fromunified_eating", getIntent().getBooleanExtra("fromunified_eating", false));
                }
                // This is put even when mBadgeStatsStr is null, so the fragment always finds the
                // key, possibly with a null value.
                mBundle.putString("badge_status", mBadgeStatsStr);
                // FromIdBadge is added only when true. A fragment reading it with a false default
                // sees the same result either way.
                boolean FromIdBadge = getIntent().getBooleanExtra("FromIdBadge", false);
                if (FromIdBadge) {
                    mBundle.putBoolean("FromIdBadge", FromIdBadge);
                }
                basicDetailFrag.setArguments(mBundle);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.edit_content_frame, basicDetailFrag);
                transaction.commit();
            }
            break;

            case 3: {
                EditReligiousInfoFrag religiousInfoFrag = new EditReligiousInfoFrag();
                Bundle mBundle = new Bundle();
                if (getIntent().getBooleanExtra("fromunified_gothram", false)) {
                    mBundle.putBoolean("fromunified_gothram", getIntent().getBooleanExtra("fromunified_gothram", false));
                } else if (getIntent().getBooleanExtra("fromunified_star", false)) {
                    mBundle.putBoolean("fromunified_star", getIntent().getBooleanExtra("fromunified_star", false));
                } else if (getIntent().getBooleanExtra("fromunified_raasi", false)) {
                    mBundle.putBoolean("fromunified_raasi", getIntent().getBooleanExtra("fromunified_raasi", false));
                }
                religiousInfoFrag.setArguments(mBundle);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.edit_content_frame, religiousInfoFrag);
                transaction.commit();
            }
            break;

            case 4: {
                EditLocationFrag locationfrag = new EditLocationFrag();
                Bundle loactionBundle = new Bundle();
                loactionBundle.putString("badge_status", mBadgeStatsStr);
                locationfrag.setArguments(loactionBundle);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.edit_content_frame, locationfrag);
                transaction.commit();
            }
            break;

            case 5:
                // This case has no braces, so its locals share the whole switch's scope. They must
                // keep names that no other unbraced case declares.
                EditProfessionalFrag workFrag = new EditProfessionalFrag();
                Bundle workBundle = new Bundle();
                if (getIntent().getBooleanExtra("fromunified_education", false)) {
                    workBundle.putBoolean("fromunified_education", getIntent().getBooleanExtra("fromunified_education", false));
                } else if (getIntent().getBooleanExtra("fromunified_occupation", false)) {
                    workBundle.putBoolean("fromunified_occupation", getIntent().getBooleanExtra("fromunified_occupation", false));
                } else if (getIntent().getBooleanExtra("fromunified_income", false)) {
                    workBundle.putBoolean("fromunified_income", getIntent().getBooleanExtra("fromunified_income", false));
                }
                workBundle.putString("badge_status", mBadgeStatsStr);
                // Only the professional-details fragment receives the salary badge status along
                // with the general badge status.
                workBundle.putString("badge_sal_status", mSalarystaus);
                workFrag.setArguments(workBundle);
                FragmentManager workFragmentManager = getSupportFragmentManager();
                FragmentTransaction workTransaction = workFragmentManager.beginTransaction();
                workTransaction.add(R.id.edit_content_frame, workFrag);
                workTransaction.commit();
                break;

            case 6: {

                FamilyDetailFrag familyFrag = new FamilyDetailFrag();
                Bundle mBundle = new Bundle();
                if (getIntent().getBooleanExtra("fromunified_familydetails", false)) {
                    mBundle.putBoolean("fromunified_familydetails", getIntent().getBooleanExtra("fromunified_familydetails", false));
                } else if (getIntent().getBooleanExtra("fromunified_ancestralorigin", false)) {
                    mBundle.putBoolean("fromunified_ancestralorigin", getIntent().getBooleanExtra("fromunified_ancestralorigin", false));
                }
                familyFrag.setArguments(mBundle);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.edit_content_frame, familyFrag);
                transaction.commit();

            }
            break;

            case 7: {

                Bundle mBundle = ChatBundleFactory.create("editpart", 7);
                EditMyOwnWordsFrag obj = new EditMyOwnWordsFrag();
                // Unlike the unified flags in the other cases, this one is always put, as false
                // when the intent lacks it.
                mBundle.putBoolean("fromunified_desc", getIntent().getBooleanExtra("fromunified_desc", false));
                obj.setArguments(mBundle);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.edit_content_frame, obj);
                transaction.commit();

            }
            break;

            case 8: {
                // The hobbies fragment gets no arguments bundle at all.
                EditHobbiesAndInteretFrag HobbiesFrag = new EditHobbiesAndInteretFrag();
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.edit_content_frame, HobbiesFrag);
                transaction.commit();
            }

            break;

            case 9: {
                BasicPPFrag basicppFrag = new BasicPPFrag();
                Bundle basicpp_mBundle = new Bundle();
                // The partner-preference fragments (9, 10, 11, 91) each get only PCSCardPosition.
                // onCreateOptionsMenu and onOptionsItemSelected treat exactly these four editpart
                // values as the ones with a save button.
                basicpp_mBundle.putInt("PCSCardPosition", PCSCardPosition);
                basicppFrag.setArguments(basicpp_mBundle);
                FragmentManager basicpp_fragfragmentManager8 = getSupportFragmentManager();
                FragmentTransaction basicpp_trans = basicpp_fragfragmentManager8.beginTransaction();
                basicpp_trans.add(R.id.edit_content_frame, basicppFrag);
                basicpp_trans.commit();
            }
            break;

            case 10: {
                EditPPProfFrag profppFrag = new EditPPProfFrag();
                Bundle profpp_mBundle = new Bundle();
                profpp_mBundle.putInt("PCSCardPosition", PCSCardPosition);
                profppFrag.setArguments(profpp_mBundle);
                FragmentManager profpp_fragfragmentManager8 = getSupportFragmentManager();
                FragmentTransaction profpp_trans = profpp_fragfragmentManager8.beginTransaction();
                profpp_trans.add(R.id.edit_content_frame, profppFrag);
                profpp_trans.commit();
            }
            break;

            case 11: {
                EditPPLocationFrag locppFrag = new EditPPLocationFrag();
                Bundle locpp_mBundle = new Bundle();
                locpp_mBundle.putInt("PCSCardPosition", PCSCardPosition);
                locppFrag.setArguments(locpp_mBundle);
                FragmentManager locpp_fragfragmentManager8 = getSupportFragmentManager();
                FragmentTransaction locpp_trans = locpp_fragfragmentManager8.beginTransaction();
                locpp_trans.add(R.id.edit_content_frame, locppFrag);
                locpp_trans.commit();
            }
            break;

            case 12: {

                Bundle mBundle = ChatBundleFactory.create("editpart", 12);
                EditMyOwnWordsFrag obj = new EditMyOwnWordsFrag();
                obj.setArguments(mBundle);
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.add(R.id.edit_content_frame, obj);
                transaction.commit();

            }
            break;

            case 91: {
                EditPPReligiousFrag ppreligiousFrag = new EditPPReligiousFrag();
                Bundle ppreliogiousBundle = new Bundle();
                ppreliogiousBundle.putInt("PCSCardPosition", PCSCardPosition);
                ppreligiousFrag.setArguments(ppreliogiousBundle);
                FragmentManager p_r_fragmentManager = getSupportFragmentManager();
                FragmentTransaction p_r_transaction = p_r_fragmentManager.beginTransaction();
                p_r_transaction.add(R.id.edit_content_frame, ppreligiousFrag);
                p_r_transaction.commit();
            }
            break;
        }
    }


    /**
     * Adds three values from the intent to the caller's bundle (card position, analyser position
     * and analyser flag). It then shows AddHoroFragment in the content frame. The caller's bundle
     * object itself gains these keys.
     */
    private void LoadHoroPage(Bundle mbundle) {

        AddHoroFragment addHoroFragment = new AddHoroFragment();
        mbundle.putInt("PCSCardPosition", PCSCardPosition);
        mbundle.putInt("Profile_Analyze_Horo_Position", Profile_Analyze_Horo_Position);
        mbundle.putBoolean("Profile_Analyzer", Profile_Analyze);
        addHoroFragment.setArguments(mbundle);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes any fragment already in the content frame, so after this
        // findFragmentById returns the horoscope fragment.
        fragmentTransaction.replace(R.id.edit_content_frame, addHoroFragment,null);
        // Putting the transaction on the back stack lets a back press pop the horoscope fragment
        // instead of going straight past it.
        fragmentTransaction.addToBackStack("addhoro_backstack");
        // This runs from a network callback that may arrive after the activity saved its state.
        // commitAllowingStateLoss does not throw IllegalStateException in that case, where commit
        // would.
        fragmentTransaction.commitAllowingStateLoss();


    }

    /**
     * join the selected values, leaving out the keys 1001 to 1006
     *
     * @param Values_array - all selectable values
     * @param Source_array - selected keys
     * @return comma separated values, or "Any" when nothing matches
     */
    public String FindIndiainValuesArray(ArrayList<ChkBoxArrayClass> Values_array, ArrayList<Integer> Source_array) {

        StringBuilder result = new StringBuilder();
        // Keys in this set never show in the output, even when selected.
        Integer sets[] = new Integer[]{1001, 1002, 1003, 1004, 1005, 1006};
        int lastindex = 0;
        if (Values_array != null && Source_array != null) {
            for (ChkBoxArrayClass pair: Values_array) {
                List<Integer> sitezones = Arrays.asList(sets);
                // A value is kept only when its key is selected and not in the set. For example,
                // with selected keys [3, 1002] and values {1:"A", 3:"C", 1002:"X"}, only "C"
                // passes and the result is "C".
                if (Source_array.contains(pair.key) && !sitezones.contains(pair.key)) {
                    if (lastindex > 0) {
                        result.append(", ");
                    }
                    result.append(pair.Value);
                    lastindex++;
                }
            }

        }
        String StrCard = result.toString();
        // "Any" is returned when either list is null, when nothing matches, or when every selected
        // key is one of 1001 to 1006.
        if (StrCard.equals("")) {
            return "Any";
        }
        return result.toString();
    }

    /**
     * find the value stored for a key
     *
     * @param Values_array - key value list
     * @param Source_array - key to look up
     * @return value for the key, or an empty string
     */
    public String FindValueinArray(ArrayList<ArrayClass> Values_array, int Source_array) {


        // Returns the value of the first entry whose key equals the given int, so later duplicates
        // are never reached. A null list throws NullPointerException from the for-each.
        for (ArrayClass pair :
                Values_array) // iterate over array list here
        {
            if (pair.getKey() == Source_array) {
                return pair.getValue();
            }
        }

        // No match gives an empty string, not null.
        return "";
    }

    /**
     * Joins, in Values_array order, the values whose keys appear in Source_array. Unlike
     * FindIndiainValuesArray, no keys are excluded and nothing is returned as "Any".
     */
    public String FindValuesinArray(ArrayList<ChkBoxArrayClass> Values_array, ArrayList<Integer> Source_array) {

        StringBuilder result = new StringBuilder();

        if (Values_array != null && Source_array != null) {
            int lastindex = 0;
            for (ChkBoxArrayClass pair :
                    Values_array) // iterate over array list here
            {
                int key = pair.key;
                // Keys above 505050 are matched with that offset removed. An entry with key 505053
                // counts as selected when Source_array holds 3; a key of exactly 505050 is kept as
                // is.
                if(key > 505050){
                    key = key - 505050;
                }
                if (Source_array.contains(key)) {
                    // A separator goes before every value but the first, so a selected key with
                    // no value leaves none behind. For keys [1, 2] with values "A" and "B" this
                    // gives "A, B".
                    if (lastindex > 0) {
                        result.append(", ");
                    }
                    result.append(pair.Value);
                    lastindex++;
                }
            }
        }
        // The result is an empty string when either list is null or nothing matches.
        return result.toString();
    }

    /**
     * Opens the drawer, then puts a fresh single-select list in it. No back-stack entry is made,
     * so a back press closes the drawer through onKeyDown instead of popping the list.
     */
    public void LoadRightFragment() {
        openDrawer();
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.replace(R.id.edit_right_menu_frame, new SearchSelectList(),null);
        transaction.commit();
    }

    /**
     * Like LoadRightFragment, but the list gets arguments. The caller's bundle gains the
     * HORO_STATELIST marker key, and the given string is stored in AppState's horo_state_city
     * before the list is created.
     */
    public void LoadRightFragment_StateList(Bundle mBundle, String edithorostring) {
        openDrawer();
        SearchSelectList srchSelectList = new SearchSelectList();
        AppState.getInstance().horo_state_city = edithorostring;
        mBundle.putString("HORO_STATELIST", "HORO_STATELIST");
        srchSelectList.setArguments(mBundle);
        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.replace(R.id.edit_right_menu_frame, srchSelectList,null);
        transaction.commit();
    }

    /**
     * load the right side menu
     *
     * @param MenuIndex-Single Or Multi Select
     */
    public void loadRightMenu(int MenuIndex) {
        // The drawer opens before the list is swapped in. Any exception from the transaction or
        // keyboard hiding is logged, not thrown, so the drawer can be left open with the old list.
        openDrawer();
        // The global Constants.filtersearch flag is cleared each time an edit list opens.
        Constants.filtersearch = false;
        try {
            // 1 picks the single-select list; any other value, including 0, picks the multi-select
            // list.
            if (MenuIndex == 1) {
                FragmentManager mFndMngr = getSupportFragmentManager();
                FragmentTransaction transaction = mFndMngr.beginTransaction();
                transaction.replace(R.id.edit_right_menu_frame, new SearchSelectList(),null);
                transaction.commit();
            } else {
                FragmentManager mFndMngr = getSupportFragmentManager();
                FragmentTransaction transaction = mFndMngr.beginTransaction();
                transaction.replace(R.id.edit_right_menu_frame, new EditProfMultiSrchSelectList(),null);
                transaction.commit();
            }

            Config.getInstance().hideSoftKeyboard(this);

        } catch (Exception e) {
            exe_track.TrackLog(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * This interface callback does nothing here: the drawer stays open and no fragment is told.
     */
    @Override
    public void emptyselected() {


    }

    /**
     * pass the value selected in the right menu to the current fragment
     *
     * @param mselected - selected single value from right menu
     */
    @Override
    public void getUserSelectedVal(ArrayClass mselected) {
        // The drawer closes and the form is marked changed for every pick, even when the current
        // fragment is not one of the types below and ignores the value.
        closeDrawer();//slide the right menu
        AppState.getInstance().EditFromChanged = true;


        // After LoadFragment's add calls or LoadHoroPage's replace, this returns the single edit
        // fragment that now occupies the content frame.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.edit_content_frame);

        // Only these nine fragment types receive single picks. EditMyOwnWordsFrag,
        // EditHobbiesAndInteretFrag and EditPPLocationFrag are not in the chain.
        if (fragment instanceof EditBasicDetailFrag) {
            ((EditBasicDetailFrag) fragment).FillUserSelectedVal(mselected);
        } else if (fragment instanceof EditReligiousInfoFrag) {
            ((EditReligiousInfoFrag) fragment).FillUserSelectedVal(mselected);
        } else if (fragment instanceof EditLocationFrag) {
            ((EditLocationFrag) fragment).FillUserSelectedVal(mselected);
        } else if (fragment instanceof FamilyDetailFrag) {
            ((FamilyDetailFrag) fragment).FillUserSelectedVal(mselected);
        } else if (fragment instanceof EditPPProfFrag) {
            ((EditPPProfFrag) fragment).FillUserSelectedVal(mselected);
        } else if (fragment instanceof BasicPPFrag) {
            ((BasicPPFrag) fragment).FillUserSelectedVal(mselected);
        } else if (fragment instanceof EditPPReligiousFrag) {
            ((EditPPReligiousFrag) fragment).FillUserSelectedVal(mselected);
        } else if (fragment instanceof EditProfessionalFrag) {
            ((EditProfessionalFrag) fragment).FillUserSelectedVal(mselected);
        }else if (fragment instanceof AddHoroFragment) {
            ((AddHoroFragment) fragment).FillUserSelectedVal(mselected);
        }

    }


    /**
     * pass the values selected in the right menu to the current fragment
     *
     * @param mSelectedMulti - selected Multi value from right menu
     */
    @Override
    public void getUserSelectedMultiVal(ArrayList<ChkBoxArrayClass> mSelectedMulti) {
        closeDrawer();//slide the right menu
        AppState.getInstance().EditFromChanged = true;

        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.edit_content_frame);
        // Only these six fragment types receive multi picks. EditReligiousInfoFrag,
        // EditPPProfFrag, BasicPPFrag and EditPPReligiousFrag take both kinds of pick.
        if (fragment instanceof EditHobbiesAndInteretFrag) {
            ((EditHobbiesAndInteretFrag) fragment).fillUserSelectedMultiVal(mSelectedMulti);
        } else if (fragment instanceof EditReligiousInfoFrag) {
            ((EditReligiousInfoFrag) fragment).fillUserSelectedMultiVal(mSelectedMulti);
        } else if (fragment instanceof EditPPLocationFrag) {
            ((EditPPLocationFrag) fragment).fillUserSelectedMultiVal(mSelectedMulti);
        } else if (fragment instanceof EditPPProfFrag) {
            ((EditPPProfFrag) fragment).fillUserSelectedMultiVal(mSelectedMulti);
        } else if (fragment instanceof BasicPPFrag) {
            ((BasicPPFrag) fragment).fillUserSelectedMultiVal(mSelectedMulti);
        } else if (fragment instanceof EditPPReligiousFrag) {
            ((EditPPReligiousFrag) fragment).fillUserSelectedMultiVal(mSelectedMulti);
        }

    }


    /**
     * Looks the views up again if either field is null before use, so a call before onCreate sets
     * them finds them from the layout instead of failing.
     */
    private void openDrawer() {
        if (mDrawerLayout == null) {
            mDrawerLayout = (DrawerLayout) findViewById(R.id.edit_header);
        }

        if (rightFrame == null) {
            rightFrame = (FrameLayout) findViewById(R.id.edit_right_menu_frame);
        }
        // The drawer layout is made non-focusable before opening, then the right frame slides in
        // with animation despite the LOCKED_CLOSED mode.
        mDrawerLayout.setFocusable(false);
        mDrawerLayout.openDrawer(rightFrame, true);
    }

    public void closeDrawer() {
        if (mDrawerLayout == null) {
            mDrawerLayout = (DrawerLayout) findViewById(R.id.edit_header);
        }

        if (rightFrame == null) {
            rightFrame = (FrameLayout) findViewById(R.id.edit_right_menu_frame);
        }

        // Closes with animation. The lock mode set in onCreate then keeps the user from swiping it
        // back open.
        mDrawerLayout.closeDrawer(rightFrame, true);
    }

    @Override
    public void emptyUserSelVal() {

        // An empty pick only closes the drawer; EditFromChanged is left as it was.
        closeDrawer();//slide the right menu


    }

    /**
     * Picks the meter image and number colour from the new count previousCnt, then animates the
     * shown number from OwnProfileEdit.tempCnt to it over 600 ms. At the end it records
     * previousCnt as the new tempCnt. The static counters make repeated moves in one direction
     * choose a different image from the first move.
     */
    public static void startCountAnimation(final TextView textView, final int previousCnt, ImageView meterDropDown, final Resources res) {

        String replaceStr;
        // Counts 0 to 20 always show meter_05 and 21 to 99 show meter_04. The direction logic
        // below applies only from 100 up, or to negative counts.
        if (previousCnt >= 0 && previousCnt <= 20) {
            RightCounter = 0;
            meterDropDown.setImageDrawable(res.getDrawable(R.drawable.meter_05));

        } else if (previousCnt > 20 && previousCnt < 100) {
            meterDropDown.setImageDrawable(res.getDrawable(R.drawable.meter_04));
        } else if (previousCnt > OwnProfileEdit.searchCnt && OwnProfileEdit.tempCnt != previousCnt) {
            LeftCounter = 0;
            if (OwnProfileEdit.tempCnt > previousCnt)
                RightCounter = 0;
            if (RightCounter == 0) {
                meterDropDown.setImageDrawable(res.getDrawable(R.drawable.meter_02));

            } else {
                //to prevent cross moving of arrow visibility
                meterDropDown.setImageDrawable(res.getDrawable(R.drawable.meter_01));

            }
            RightCounter++;
        } else if (previousCnt < OwnProfileEdit.searchCnt && OwnProfileEdit.tempCnt != previousCnt) {
            RightCounter = 0;
            if (OwnProfileEdit.tempCnt < previousCnt)
                LeftCounter = 0;
            if (LeftCounter == 0) {
                meterDropDown.setImageDrawable(res.getDrawable(R.drawable.meter_04));
                RightCounter = 0;
            } else {
                //to prevent cross moving of arrow visibility
                RightCounter = 0;
                meterDropDown.setImageDrawable(res.getDrawable(R.drawable.meter_05));

            }
            LeftCounter++;
        } else if (OwnProfileEdit.tempCnt != previousCnt) {
            LeftCounter = 0;
            RightCounter = 0;
            meterDropDown.setImageDrawable(res.getDrawable(R.drawable.meter_03));
        }

        // Counts 0 to 100 are always red. Above that the colour follows the counters, so the 400
        // example above is green and the 200 example is red. The colour int is written as a
        // decimal string into the font tag.
        if (previousCnt >= 0 && previousCnt <= 100) {
            replaceStr = String.valueOf(res.getColor(R.color.red));
        } else if (RightCounter > 0) {
            replaceStr = String.valueOf(res.getColor(R.color.bm_green));
        } else if (LeftCounter > 0) {
            replaceStr = String.valueOf(res.getColor(R.color.red));
        } else {
            replaceStr = String.valueOf(res.getColor(R.color.bm_black));
        }

        // The animation starts from the last shown count. If tempCnt already equals previousCnt,
        // no image branch runs and the text is set once at that value.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(OwnProfileEdit.tempCnt, previousCnt);
        valueAnimator.setDuration(600);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Plural or singular text depends on the final count, not on each animated value,
                // so counting down from 5 to 1 shows the singular word throughout.
                if (previousCnt > 1) {



                    textView.setText(Html.fromHtml(StringBuilderFactory.create("<font color=").append(replaceStr).append(" ><b><big>").append(animation.getAnimatedValue().toString()).append("</big></b></font>&nbsp;").append(res.getString(R.string.PPmeter_matches)).toString()));

                } else {


                    textView.setText(Html.fromHtml(StringBuilderFactory.create("<font color=").append(replaceStr).append(" ><b><big>").append(animation.getAnimatedValue().toString()).append("</big></b></font>&nbsp;").append(res.getString(R.string.PPmeter_match)).toString()));

                }
            }

        });
        valueAnimator.start();
        // tempCnt is updated as soon as the animation starts. A second call during the 600 ms
        // animates from this new value, not from the number on screen.
        OwnProfileEdit.tempCnt = previousCnt;
    }

    /**
     * Forwards the selection to whichever list now sits in the drawer frame. If the frame holds
     * neither list type, nothing happens.
     */
    public void removeEditProgess(int selection) {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.edit_right_menu_frame);
        if (fragment instanceof SearchSelectList) {
            ((SearchSelectList) fragment).removeEditProfileProgress(selection);
        } else if (fragment instanceof EditProfMultiSrchSelectList) {
            ((EditProfMultiSrchSelectList) fragment).removeEditProfileProgress(selection);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // The save button depends only on the launching "editpart", not on which fragment is shown
        // now.
        int cases = getIntent().getIntExtra("editpart", 0);

        switch (cases) {
        // Only the four partner-preference parts get the save item.
        case 9:
	    case 10:
	    case 11:
	    case 91:
		    getMenuInflater().inflate(R.menu.edittopsave, menu);
	    	MenuItem item = menu.getItem(0);
	        SpannableString spanString = new SpannableString(item.getTitle());
	        Drawable icon = ContextCompat.getDrawable(this, R.drawable.editsave);
	        icon.setBounds(0, 0, icon.getIntrinsicWidth(),icon.getIntrinsicHeight());
	        // The image span covers the title's first character, replacing it with the save icon.
	        // The menu title must therefore have at least one character.
	        spanString.setSpan(new ImageSpan(icon, DynamicDrawableSpan.ALIGN_BOTTOM), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
	        item.setTitle(spanString);
		    break;
	    default:
		    // Every other part resets AppState's PpMeterChanges to 0 when its menu is built.
		    AppState.getInstance().PpMeterChanges = 0;
	    break;
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void finish() {

        System.gc();
        // finish runs at the end of every exit path here. When the screen was opened with
        // fromUnifiedInbox 1, the result code becomes 111, replacing any code set just before.
        if (getIntent().getIntExtra("fromUnifiedInbox", 0) == 1) {
            setResult(111);
        }
        super.finish();
    }

    private void finishDialog() {
        // Ends with result 1142 and an empty intent. The transition is applied after finish so the
        // screen slides out with the given animations.
        setResult(1142, new Intent());
        finish();
        overridePendingTransition(R.anim.left_right, R.anim.right_left);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 10 ends with RESULT_OK; 1254 and 1140 leave through finishDialog.
        switch (requestCode) {
            case 10:
                setResult(Activity.RESULT_OK);
                finish();

                break;

            case 1254:
                finishDialog();
                break;

            case 1140:
                setResult(1399);
                finishDialog();
                break;
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The back key first closes an open drawer and consumes the press. Only with the drawer
        // closed does it decide whether to leave.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mDrawerLayout == null) {
                mDrawerLayout = (DrawerLayout) findViewById(R.id.edit_header);
            }
            if (rightFrame == null) {
                rightFrame = (FrameLayout) findViewById(R.id.edit_right_menu_frame);
            }

            if (mDrawerLayout.isDrawerOpen(rightFrame)) {
                mDrawerLayout.closeDrawer(rightFrame, true);
                return true;
            } else {
                // Horoscope mode leaves at once without asking or setting a result, then still
                // falls through to the default back handling.
                if (getIntent().getStringExtra("HOROSTATUS") != null) {
                    finish();
                } else if (AppState.getInstance().EditFromChanged) {
                    Show_Common_Alert_Dialog.showAlertDialogForEditCancel(getString(R.string.edit_close_alert), this);
                    return true;
                } else {
                    setResult(Activity.RESULT_CANCELED);
                    finish();
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // The toolbar up button follows the back key's rules, except it never closes the
            // drawer first.
            case android.R.id.home:
            if (getIntent().getStringExtra("HOROSTATUS") != null) {
                finish();
            } else if (AppState.getInstance().EditFromChanged) {
                Show_Common_Alert_Dialog.showAlertDialogForEditCancel(getString(R.string.edit_close_alert), this);
            } else {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
            break;

            case R.id.edittopsave:
        		// The save button reads the same "editpart" that chose the fragment, so each cast
        		// below expects the fragment LoadFragment added for that value.
        		int caseselect = getIntent().getIntExtra("editpart", 0);
        		// A save after changes sets OwnProfileEdit.homepage_reload_ppsave to 1. It is set
        		// before validation, so it stays 1 even if validation then blocks the save.
        		if (AppState.getInstance().EditFromChanged) {
        			OwnProfileEdit.homepage_reload_ppsave = 1;
        		}
        		switch (caseselect) {
        			case 9:
        				BasicPPFrag BasicPPFrag = (BasicPPFrag) getSupportFragmentManager().findFragmentById(R.id.edit_content_frame);
        				// The form is sent only when its own validation passes; otherwise the
        				// fragment's ValidateMsg is shown as a toast.
        				if (BasicPPFrag.ValidateBasisPPFrag()) {
        					BasicPPFrag.constructBasicPPUrl(0);
        				} else Config.getInstance().showToast(getApplicationContext(), BasicPPFrag.ValidateMsg);
        				break;
        			case 10:
        				EditPPProfFrag pp_profFrag = (EditPPProfFrag) getSupportFragmentManager().findFragmentById(R.id.edit_content_frame);
        				if (pp_profFrag.ValidateBasisPPFrag()) {
        					pp_profFrag.constructPP_ProfUrl(0);
        				} else Config.getInstance().showToast(getApplicationContext(), pp_profFrag.ValidateMsg);
        				break;
        			case 11:
        				EditPPLocationFrag pp_locFrag = (EditPPLocationFrag) getSupportFragmentManager().findFragmentById(R.id.edit_content_frame);
        				// The location preference form is sent with no validation step.
        				pp_locFrag.constructPPLocationUrl(0);

        				break;
        			case 91:
        				EditPPReligiousFrag pp_reliFrag = (EditPPReligiousFrag) getSupportFragmentManager().findFragmentById(R.id.edit_content_frame);

        				PreferenceStore morethan30cast = new PreferenceStore("RememberPassword");
        				// Reads an int stored under CASTEMORETHAN30 in the "RememberPassword"
        				// store, default 0.
        				int mMorethanCastevalue = (Integer) morethan30cast.getValue("CASTEMORETHAN30", 0);
        				// A value of 1 always sends. With 0 the form is sent only if MATCHCASTE
        				// has at most 30 entries: 30 castes go through, 31 get the toast. Any
        				// other stored value sends nothing and shows nothing.
        				if (mMorethanCastevalue == 1) {
        					pp_reliFrag.constructBasicPPUrl(0);
        				} else if (mMorethanCastevalue == 0) {
        					if (pp_reliFrag.MATCHCASTE.size() <= 30) {
        						pp_reliFrag.constructBasicPPUrl(0);
        					} else {
        						Config.getInstance().showToast(getApplicationContext(), "you can select only up to 30 castes");
        					}
        				}
        				break;
        		}
        		break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onReceiveResult(int tagId, Response result, String errCode) {
        // The progress view is hidden first, so every outcome below, including exceptions, leaves
        // it hidden.
        progressBar.setVisibility(View.GONE);
        try {
            if (result != null) {
                if (tagId == 1137) {
                    DobDetailsResponse resultObj = ApiClient.getInstance().parseResponse(result, DobDetailsResponse.class);
                    // Success needs RESPONSECODE 1 and ERRCODE 0 together; anything else takes the
                    // error branch.
                    if (resultObj.RESPONSECODE == 1 && resultObj.ERRCODE == 0) {
                        int day, mon, year, critical;

                        int dob_chk = resultObj.DOBAGEHIDDEN;
                        LinkedHashMap<String, String> advbeanmap = resultObj.COUNTRY;
                        day = resultObj.DOBDAY;
                        mon = resultObj.DOBMONTH;
                        year = resultObj.DOBYEAR;
                        critical = resultObj.CRITICALFIELDDOB;
                        // The country list is rebuilt before the bundle, so AppState's adapter is
                        // ready when the horoscope fragment appears. A bad country map throws into
                        // the catch below and ends the screen.
                        getCountryList(advbeanmap);

                        Bundle bundle = new Bundle();
                        bundle.putInt("Dob_chk", dob_chk);
                        bundle.putInt("day", day);
                        bundle.putInt("month", mon);
                        bundle.putInt("year", year);
                        bundle.putInt("dobcritical", critical);
                        // Only the date parts, the hidden-age flag and the critical-field flag go
                        // to the fragment on the add path.
                        LoadHoroPage(bundle);
                    } else {
                        //send error code to analytics
                        AnalyticsManager.sendErrorCode(resultObj.ERRCODE, Constants.str_ExURL, TAG);
                        // With a server message the user sees it and the screen stays open.
                        // Without one, a generic message for the error code is shown and the
                        // activity finishes.
                        if (resultObj.ERRORMSG != null) {
                            showCommonWarn(resultObj.ERRORMSG);
                        } else {
                            showCommonWarn(Config.getInstance().DisplayError(this, resultObj.ERRCODE, ""));
                            finish();
                        }
                    }
                } else if (tagId == 1255) {
                    DobDetailsResponse resultObj = ApiClient.getInstance().parseResponse(result, DobDetailsResponse.class);
                    if (resultObj.RESPONSECODE == 1 && resultObj.ERRCODE == 0) {
                        String dobcity, dob;
                        int day, mon, year, hour, min;
                        int dobstate, dobcountry, sess, critical;
                        String city, state, country, language, chartstyle, session;

                        hour = resultObj.DOBHOUR;
                        dob = resultObj.DOB;
                        dobcity = resultObj.DOBCITY;
                        dobstate = resultObj.DOBSTATE;
                        dobcountry = resultObj.DOBCOUNTRY;
                        min = resultObj.DOBMINUTE;
                        city = resultObj.DOBCITYNAME;
                        state = resultObj.DOBSTATENAME;
                        country = resultObj.DOBCOUNTRYNAME;
                        // CHARTSTYLE is turned into a string here and parsed back to an int when
                        // the bundle is filled.
                        chartstyle = String.valueOf(resultObj.CHARTSTYLE);
                        language = resultObj.LANGUAGE;
                        session = resultObj.DOBSESSION;
                        sess = resultObj.TIMECORRECTION;
                        int dob_chk = resultObj.DOBAGEHIDDEN;
                        LinkedHashMap<String, String> advbeanmap = resultObj.COUNTRY;
                        day = resultObj.DOBDAY;
                        mon = resultObj.DOBMONTH;
                        year = resultObj.DOBYEAR;
                        critical = resultObj.CRITICALFIELDDOB;
                        getCountryList(advbeanmap);

                        Bundle bundle = new Bundle();
                        bundle.putInt("Dob_chk", dob_chk);
                        bundle.putInt("day", day);
                        bundle.putString("dobcity", dobcity);
                        bundle.putInt("dobcountry", dobcountry);
                        bundle.putInt("dobstate", dobstate);
                        bundle.putString("dob", dob);
                        bundle.putInt("hour", hour);
                        bundle.putInt("min", min);
                        bundle.putInt("timecorrection", sess);
                        bundle.putString("session", session);
                        bundle.putString("city", city);
                        bundle.putString("state", state);
                        bundle.putString("country", country);
                        bundle.putString("language", language);
                        bundle.putInt("chartstyle", Integer.parseInt(chartstyle));
                        bundle.putInt("month", mon);
                        bundle.putInt("year", year);
                        // "more" is always -1 on the edit path; the add path leaves it out of the
                        // bundle.
                        bundle.putInt("more", -1);
                        bundle.putInt("dobcritical", critical);
                        LoadHoroPage(bundle);
                    } else {
                        //send error code to analytics
                        AnalyticsManager.sendErrorCode(resultObj.ERRCODE, Constants.str_ExURL, TAG);
                        if (resultObj.ERRORMSG != null) {
                            showCommonWarn(resultObj.ERRORMSG);
                        } else {
                            showCommonWarn(Config.getInstance().DisplayError(this, resultObj.ERRCODE, ""));
                            finish();
                        }
                    }
                } else {
                    // A reply under any tag other than 1137 or 1255 shows the generic error116
                    // message and ends the screen.
                    showCommonWarn(Config.getInstance().DisplayError(this, R.string.error116, ""));
                    finish();
                }
            } else {
                showCommonWarn(Config.getInstance().DisplayError(this, R.string.error116, ""));
                finish();
            }
        } catch (Exception e) {
            // Any exception while parsing or reading the reply is reported as a network problem
            // for this tag, logged, and ends the screen.
            Config.getInstance().reportNetworkProblem(this, String.valueOf(tagId));
            exe_track.TrackLog(e);
            finish();
        }
    }

    @Override
    public void onReceiveError(int requestcode, String error) {
        // Every request failure shows the same generic error116 message and closes the activity,
        // whatever the request code.
        showCommonWarn(Config.getInstance().DisplayError(this, R.string.error116, ""));
        finish();
    }

    public void showCommonWarn(String Message) {
        // Shows the message through BmToast with display type 6.
        BmToast.DisplayToast(this, Message, 6);
    }

    /**
     * Turns the reply's country map into ArrayClass entries and stores a new ListAdapter over them
     * in AppState. Keys must be decimal integer strings; a null map or a non-numeric key throws,
     * which the caller's catch turns into a finish.
     */
    private void getCountryList(LinkedHashMap<String, String> LGLHashMap) {

        Set<Map.Entry<String, String>> set = LGLHashMap.entrySet();
        tpArray = new ArrayList<Integer>();

        for (Map.Entry<String, String> mapEntry : set) {

            // tpArray gets every key of the map, so it holds exactly the keys about to be added to
            // the set below.
            tpArray.add(Integer.parseInt(mapEntry.getKey()));

        }
        class TopCountry implements Comparator<ArrayClass> {



            @Override
            public int compare(ArrayClass first, ArrayClass last) {

                // Returns 0 only when the first key is in tpArray and the last is not. Every
                // country added below comes from the same map as tpArray, so each comparison here
                // returns 1.
                if (tpArray.contains(first.getKey()) && !tpArray.contains(last.getKey())) {
                    return 0;
                } else {
                    return 1;
                }

            }
        }

        // With every comparison returning 1, each new entry sorts after all existing ones. The set
        // therefore keeps the map's own insertion order.
        TreeSet<ArrayClass> children = new TreeSet<>(new TopCountry());

        Config.getInstance().hideSoftKeyboard(this);

        for (Map.Entry<String, String> entry : LGLHashMap.entrySet()) {
            children.add(new ArrayClass(Integer.parseInt(entry.getKey()), entry.getValue().toString()));
        }

        // The previous list object is emptied before the field points to the new one.
        if (countryArray != null) {
            countryArray.clear();
        }
        countryArray = new ArrayList<>(children);

        // Replaces whatever adapter AppState held in Search_Array_List_Adpter with one built on
        // the fresh country list.
        AppState.getInstance().Search_Array_List_Adpter = new ListAdapter(this, countryArray);
    }
}
