package com.seldenor.editprof;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.home.BaseActivity;
import com.seldenor.trustbadge.TrustFullScreenImageActivity;
import com.seldenor.trustbadge.TrustImageUploadService;

import java.io.IOException;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;
import api.ApiFactory;
import app.response.OwnProfileResponse;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;
import prefs.PreferenceStore;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The member's own profile, opened from the dashboard, search, daily swipe, web pages and the
 * view-profile page with an "OwnProfileBundle" (OwnProfile/page_type 1048, MatriId, Member_Name,
 * SCROLLTO "PP") and, when the partner preference is the target, "fromEditPreference" 1.
 * It loads the own profile (request 1048) into AppState.vp_obj and then hosts
 * OwnProfileEditFragment inside the scroll view the fragment scrolls (editscroll).
 * The statics are shared with the edit screens: searchCnt/tempCnt hold the partner-preference
 * match count shown by the meter, and the *_flag fields are raised by other screens after an
 * upload so that the profile is reloaded when this screen is shown again.
 */
public class OwnProfileEdit extends BaseActivity implements ResultCallback {

    /** Match count of the saved partner preference, set by the first count reply of a PP editor. */
    public static int searchCnt = 0;
    /** Last count shown by the preference meter, the start value of its next animation. */
    public static int tempCnt = 0;
    public static int member_age = 0;
    public static int img_upload_flag = 0;
    public static int horo_generated_flag = 0;
    public static int aadhaar_verified_flag = 0;
    public static int homepage_reload_ppsave = 0;
    public static boolean showPPAwarenessBanner = true;
    public static boolean frompreview = false;

    private static final int OWN_PROFILE_REQUEST = 1048;

    public ScrollView editscroll;
    /** "0" while the member has no verified identity badge; the fragment then offers one. */
    public String mIdentityAddedOrNot = "0";
    public String mIdentityStats;
    public String mProfileBadgeStats;
    public String mEducationStats;
    public String mSalaryStats;

    private Bundle ownProfileBundle;
    private int fromEditPreference;
    private LinearLayout progressLayout;
    private BroadcastReceiver uploadReceiver;
    private final BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
    private final ExceptionTrack exe_track = ExceptionTrack.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.own_profile_edit);
        setToolbarTitle(getResources().getString(R.string.lp_edit_prof));
        editscroll = (ScrollView) findViewById(R.id.editscroll);
        progressLayout = (LinearLayout) findViewById(R.id.own_profile_progress);

        Intent intent = getIntent();
        ownProfileBundle = intent.getBundleExtra("OwnProfileBundle");
        if (ownProfileBundle == null) {
            ownProfileBundle = new Bundle();
        }
        fromEditPreference = intent.getIntExtra("fromEditPreference", 0);
        mIdentityStats = intent.getStringExtra("TRUST_BADGE_STATS");
        mSalaryStats = intent.getStringExtra("TRUST_BADGE_SALARY_STATS");
        mIdentityAddedOrNot = (String) new PreferenceStore("RememberPassword").getValue("IdentityBadgeVerified", "0");
        if (mIdentityAddedOrNot == null || mIdentityAddedOrNot.equals("")) {
            mIdentityAddedOrNot = "0";
        }
        loadOwnProfile();
    }

    /**
     * Requests the own profile (code 1048) unless offline; the fragment is added once the reply is
     * stored in AppState.vp_obj, because it builds every section from it.
     */
    private void loadOwnProfile() {
        if (!Config.getInstance().isNetworkAvailable()) {
            Config.getInstance().reportNetworkProblem();
            AppState.getInstance().VIEW_PROFILE_FLAG = true;
            if (AppState.getInstance().vp_obj != null) {
                showProfile();
            }
            return;
        }
        progressLayout.setVisibility(View.VISIBLE);
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        Call<OwnProfileResponse> call = RetroApiCall.appownprofile(builder.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("OwnProfile",
                        new String[]{AppState.getInstance().getMemberMatriID().toUpperCase()})));
        ApiClient.getInstance().enqueueRequest(call, this, OWN_PROFILE_REQUEST);
    }

    private void showProfile() {
        if (isFinishing()) {
            return;
        }
        int openFrag = "PP".equals(ownProfileBundle.getString("SCROLLTO")) ? 5 : 0;
        OwnProfileEditFragment fragment = OwnProfileEditFragment.newInstance(AppState.getInstance().vp_obj, openFrag);
        Bundle args = fragment.getArguments();
        args.putAll(ownProfileBundle);
        args.putInt("fromEditPreference", fromEditPreference);
        args.putInt("fromBadge", getIntent().getIntExtra("fromBadge", 0));
        args.putInt("PCSCardPosition", getIntent().getIntExtra("PCSCardPosition", 0));
        args.putInt("StrictFilterClick", getIntent().getIntExtra("StrictFilterClick", 0));
        if (getIntent().getStringExtra("EDITPROFILEDATA") != null) {
            args.putString("EDITPROFILEDATA", getIntent().getStringExtra("EDITPROFILEDATA"));
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.own_profile_container, fragment, OwnProfileEditFragment.TAG)
                .commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
        fragment.scrollToPP();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // An upload or a saved edit (the section editors raise EditProfileDetails) changed the profile: load it again.
        if (img_upload_flag == 1 || horo_generated_flag == 1 || aadhaar_verified_flag == 1 || homepage_reload_ppsave == 1
                || AppState.getInstance().EditProfileDetails == 1) {
            AppState.getInstance().EditProfileDetails = 0;
            img_upload_flag = 0;
            horo_generated_flag = 0;
            aadhaar_verified_flag = 0;
            homepage_reload_ppsave = 0;
            fromEditPreference = 0;
            loadOwnProfile();
        }
    }

    /**
     * Listens for the trust badge upload result (TrustImageUploadService's local broadcast);
     * a successful upload hides the identity offer and reloads the profile.
     */
    public void registerUploadReceiver() {
        if (uploadReceiver != null) {
            return;
        }
        uploadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getBooleanExtra(TrustImageUploadService.KEY_UPLOAD_STATUS, false)) {
                    mIdentityAddedOrNot = "1";
                    fromEditPreference = 0;
                    loadOwnProfile();
                }
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(uploadReceiver,
                new IntentFilter(TrustFullScreenImageActivity.TRUST_BADGE_IMAGE_UPLOAD));
    }

    @Override
    protected void onDestroy() {
        if (uploadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(uploadReceiver);
            uploadReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onReceiveResult(int responseCode, Response response, String errorMessage) {
        progressLayout.setVisibility(View.GONE);
        if (responseCode == OWN_PROFILE_REQUEST && response != null) {
            try {
                AppState.getInstance().vp_obj = ApiClient.getInstance().parseResponse(response, OwnProfileResponse.class);
                if (AppState.getInstance().vp_obj != null && AppState.getInstance().vp_obj.PROFILEDET != null) {
                    if (AppState.getInstance().vp_obj.HEIGHT != null)
                        new PreferenceStore("RememberPassword").putValue("PROF_HT", AppState.getInstance().vp_obj.HEIGHT);
                    showProfile();
                }
            } catch (IOException e) {
                exe_track.TrackLog(e);
            }
        }
    }

    @Override
    public void onReceiveError(int responseCode, String message) {
        progressLayout.setVisibility(View.GONE);
        Config.getInstance().reportNetworkProblem();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 111 is the AddDetailPopup the fragment starts from this activity.
        if (requestCode == 111) {
            loadOwnProfile();
        }
    }
}
