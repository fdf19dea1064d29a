package com.seldenor.dashboard;

import RetrofitBase.BmApiInterface;
import RetrofitBase.ApiClient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import api.ApiFactory;
import app.response.BaseResponse2;
import app.response.PromoItem;
import com.seldenor.AppState;
import com.seldenor.ExploreWebViewActivity;
import com.seldenor.R;
import com.seldenor.WebViewActivity;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.ConstantsNew;
import com.seldenor.databinding.FragmentDashboardBinding;
import com.seldenor.editprof.ActivityEditProfile;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.home.HomeScreen;
import com.seldenor.rewards.RewardsActivity;
import com.seldenor.services.WeddingServiceActivity;
import com.seldenor.trustbadge.TrustBadgeTabsActivity;
import com.seldenor.ui.myChats.MyChatActivity;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.view.privacy.PrivacyTab;
import com.google.android.material.navigation.NavigationView;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;
import java.util.ArrayList;
import java.util.List;
import prefs.PreferenceStore;

import retrofit2.Call;

/**
 * Dashboard screen that fills the home list's slots and routes their clicks. The host activity
 * must be HomeScreen, because onResume and weddingserviceslist cast the activity field to it; any
 * other host throws ClassCastException.
 */
public class DashboardFragment extends Fragment implements View.OnClickListener
        , ResultCallback
        , NavigationView.OnNavigationItemSelectedListener
        , DrawerLayout.DrawerListener
        , SnapAdapter.OnSnapListItemClickListener {

    /**
     * Static, so one service instance is created at class load and shared by every instance of
     * this fragment.
     */
    private static BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);

    private SnapAdapter snapAdapter;
    private FragmentDashboardBinding binding;
    private boolean AppbarStatus = false;
    private Context mcontext;

    private ResultCallback mSearchListener = this;
    private ArrayList<PromoItem> productPromotionList=new ArrayList<PromoItem>();

    private ImageView iv_femalesafety;
    private LinearLayout linear_femalesafety;

    private ArrayList<App> weddingservicelistshuffled=new ArrayList<App>();

    private Activity activity;

    private boolean isDailyRecomCalled;
    /**
     * These are adapter positions in snapAdapter, not slot numbers; slot 9 lives at index 8, slot
     * 6 at 10 and slot 14 at 16.
     */
    private int SLOT_9_POSITION = 8;
    private int SLOT_6_POSITION = 10;
    private int SLOT_14_POSITION = 16;
    private boolean is_survey=false;
    private String QueryString = "";
    private int mUpdateValuePos;
    private boolean needPCSRefresh = true;
    private boolean needPromoRefresh = false;

    @Override
    public void onResume() {
        super.onResume();

        // The flag is consumed: slot 9 is blanked on this resume only, and later resumes leave it
        // alone until the flag is set again.
        if (AppState.getInstance().is_banner_removed) {
            showEmptySlot(SLOT_9_POSITION);
            // Resetting is_banner_removed to false
            AppState.getInstance().is_banner_removed = false;
        }

        if (snapAdapter != null && isDailyRecomCalled) {
            snapAdapter.startDailyRecomTimer();
        }

        setProfilePic();

        // Daily recommendations reload only when DAILY6VISIT is exactly "1"; the default "0",
        // empty and null all skip it. The timer restarts only if recommendations were already
        // requested once.
        String is_calendar = (String) new PreferenceStore().getValue("DAILY6VISIT", "0");
        if(is_calendar!=null && !is_calendar.equals("") && is_calendar.equals("1")) {
            if(snapAdapter!=null){
                if (isDailyRecomCalled) {
                    snapAdapter.startDailyRecomTimer();
                }
                callDailyRecomApi();
            }
        }

        // Preference reads and slot building run off the main thread. Every snapAdapter change is
        // posted back through runOnUiThread, and getActivity() is checked first because the
        // fragment may have detached by then.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if(getActivity()!=null && (!Constants.survry_flag || is_survey) && needPCSRefresh) {
                    getCompleteProfile(true);
                }
                // The flag is cleared before slot 14 is rebuilt, so each set of the flag causes a
                // single rebuild.
                boolean is_banner = (boolean) new PreferenceStore().getValue("REMOVEWHATSAPPBANNER", false);
                if (is_banner) {
                    new PreferenceStore().putValue("REMOVEWHATSAPPBANNER", false);
                    final List<App> apps = getApps10();

                    // A null or empty app list blanks the slot rather than leaving old content at
                    // that position.
                    if (getActivity() != null && isAdded() && apps != null && apps.size() > 0) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Snap snap = new Snap(Gravity.START, "", apps, "SLOT14", 2, false, -1, apps.size());
                                snapAdapter.setSnap(SLOT_14_POSITION, snap);
                            }
                        });
                    } else if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showEmptySlot(SLOT_14_POSITION);
                            }
                        });
                    }
                }

                // needPromoRefresh is set only by the promo branches that go to trust badge,
                // identity badge, safety, horoscope or partner-preference screens. The slot is
                // rebuilt once on the next resume; the other promo branches return without a
                // rebuild.
                if (needPromoRefresh) {
                    needPromoRefresh = false;
                    productPromotionList.clear();
                    // The field is replaced, and clicks are looked up by position in this same
                    // field, so it must hold the list the slot is built from or positions will not
                    // match.
                    productPromotionList = constructProductPromos();

                    if (getActivity() != null && isAdded() && (productPromotionList != null) && (productPromotionList.size() > 0)) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Snap snap = new Snap(Gravity.START, GetPromoHeader()
                                        , productPromotionList
                                        , "SLOT6"
                                        , 6, false, -1, 0);

                                snapAdapter.setSnap(SLOT_6_POSITION, snap);
                            }
                        });
                    } else if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showEmptySlot(SLOT_6_POSITION);
                            }
                        });
                    }
                }

                ResetPreferenceValue();
            }
        }).start();

        // This relies on the activity field having been set before onResume.
        HomeScreen HomeInstance = (HomeScreen) activity;
        if (HomeInstance.fromUpdateMatchCountDashboard) {
            HomeInstance.fromUpdateMatchCountDashboard = false;
        }

        // Opens the Gamooga chat once, then clears the flag.
        boolean openGam = (boolean) new PreferenceStore().getValue("GamoogaShow", false);
        if (openGam) {
            new PreferenceStore().putValue("GamoogaShow", false);
            Constants.openGamoogaChat(getActivity().getApplicationContext(), "5", null, "Dashboard");
            AppState.getInstance().gamoogaSendMsg = false;
        }
        // AppbarStatus true keeps the app bar collapsed on return; false always re-expands it.
        if (AppbarStatus) {
            binding.appBar.setExpanded(false);
        } else {
            binding.appBar.setExpanded(true);
        }
        setHederPromoText();
        setCount();

        if(AppState.getInstance().shortlisted_chk_dash) {
            AppState.getInstance().shortlisted_chk_dash = false;
            getShortlistedMatches();
        }
        // The safety image row is only ever shown here, never hidden, so once shown it stays
        // visible.
        if(AppState.getInstance().menuImage !=null && !AppState.getInstance().menuImage.equals("")) {
            linear_femalesafety.setVisibility(View.VISIBLE);
            iv_femalesafety.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(mcontext, AppState.getInstance().menuImage, iv_femalesafety,0,0,1);
        }
    }

    @Override
    public void onTitleClicked(int snapRequestType, String val) {

        // snapRequestType is an index into mSnaps. Out-of-range clicks are ignored, and the snap's
        // own request type, not the index, picks the destination.
        if (snapAdapter.mSnaps != null && snapAdapter.mSnaps.size() > snapRequestType) {
            int requestType = snapAdapter.mSnaps.get(snapRequestType).getRequestType();
            navigateScreen(requestType, val);
        }
    }

    @Override
    public void onViewAllClicked(int requestType, String val) {
        navigateScreen(requestType,val);
    }

    /**
     * position must be a valid index into productPromotionList. TYPE is compared with string
     * resources in order, the first match wins, and an unmatched type does nothing.
     */
    public void productPromotionClickAction(int position) {
        if(productPromotionList.get(position).TYPE.equals(getString(R.string.promos_trust_badge))) {
            AnalyticsManager.sendEvent("Dashboard", "PromoSlot", "TrustBadgeClick");
            needPromoRefresh=true;
            startActivity(new Intent(getActivity().getApplicationContext(), TrustBadgeTabsActivity.class));
        } else if(productPromotionList.get(position).TYPE.equals(getString(R.string.promos_identity_badge))) {
            // promotion click analytics
            AnalyticsManager.sendEvent("Dashboard", "PromoSlot", "IdentityBadgeClick");
            needPromoRefresh=true;
            Intent inbtrusbadge=new Intent(getActivity().getApplicationContext(), TrustBadgeTabsActivity.class);
            inbtrusbadge.putExtra("FromPage","Intermediate");
            startActivity(inbtrusbadge);
        } else if(productPromotionList.get(position).TYPE.equals(getString(R.string.promos_female_safty))) {
            AnalyticsManager.sendEvent("Dashboard", "PromoSlot", "FemaleSafetyClick");
            needPromoRefresh=true;
            String urlData = (String)new PreferenceStore().getValue("SAFETYCOMURL","");
            Intent in_Safety= new Intent(activity,WebViewActivity.class);
            in_Safety.putExtra("HoroUrlData", urlData);
            // The request code is passed both as an extra and to startActivityForResult, and the
            // two values are kept equal; 1613 below follows the same rule.
            in_Safety.putExtra("WebViewTymlivepe",1513);
            new PreferenceStore("RememberPassword").putValue("FemalSafety", "1");
            startActivityForResult(in_Safety,1513);
        } else if(productPromotionList.get(position).TYPE.equals(getString(R.string.promos_horo))) {
            AnalyticsManager.sendEvent("Dashboard", "PromoSlot", "GetHoroscopeClick");
            needPromoRefresh=true;
            Intent in_profile_info=new Intent(getActivity().getApplicationContext(), ActivityEditProfile.class);
            in_profile_info.putExtra("HOROSTATUS", "YES");
            startActivity(in_profile_info);
        } else if (productPromotionList.get(position).TYPE.equals(getString(R.string.promos_edit_pref))) {
            AnalyticsManager.sendEvent("Dashboard", "PromoSlot", "EditPPClick");
            needPromoRefresh=true;
            Bundle bundle = new Bundle();
            bundle.putInt("OwnProfile", 1048);
            bundle.putInt("page_type", 1048);
            bundle.putString("SCROLLTO","PP");
            bundle.putString("MatriId", AppState.getInstance().getMemberMatriID().toUpperCase());
            bundle.putString("Member_Name", AppState.getInstance().getMemberName());

            final Intent intent = new Intent(activity, OwnProfileEdit.class);
            intent.putExtra("OwnProfileBundle", bundle);
            intent.putExtra("fromEditPreference", 1);
            startActivity(intent);
            activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
        } else if (productPromotionList.get(position).TYPE.equals(getString(R.string.promos_restrict_promo))) {
            AnalyticsManager.sendEvent("Dashboard", "PromoSlot", "Reg30DBef-UpgradeClick");
            activity.startActivity(new Intent(activity, UpgradeMain.class));
        } else if (productPromotionList.get(position).TYPE.equals(getString(R.string.secure_connect_promo))) {
            startActivity(new Intent(activity, PrivacyTab.class));
            activity.overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
            AnalyticsManager.sendScreenViewFA(activity, "PrivacySettings");
        } else if (productPromotionList.get(position).TYPE.equals(getString(R.string.door_step_retail_promo))) {
            save_doorstep();
        }else if(productPromotionList.get(position).TYPE.equals(getString(R.string.promos_female_safty_privacy))) {
            Intent in_Safety = new Intent(mcontext, ExploreWebViewActivity.class);
            in_Safety.putExtra("ExploreUrlData", "" + AppState.getInstance().PrivacylandingUrl);
            in_Safety.putExtra("WebViewTymlivepe",1613);
            startActivityForResult(in_Safety,1613);
            AnalyticsManager.sendEvent("Dashboard", "PromoSlot", "FemaleSafety-Click");
        }else if (productPromotionList.get(position).TYPE.equals(getString(R.string.promos_video_promo))){
            startActivity(new Intent(activity, MyChatActivity.class));
            activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
            AnalyticsManager.sendEvent("Dashboard", "PromoSlot", " VideoCalling-Click");
        }
    }

    /**
     * Action 0 builds an organisation update and any other action builds a college update. Pairs
     * are key=value joined by '^'. For example, action 0, id "12" and name "Abc" give
     * "organisation=Abc^organisationid=12^collegeAvail=1^profilemodFlg=1".
     */
    public void updateField(int action, String id, String name, int scrollPosition) {

        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Kept in a field because the update request completes asynchronously.
        mUpdateValuePos = scrollPosition;

        if (action == 0)
        {
            QueryString = new StringBuilder("organisation=").append(name)
                    .append("^organisationid=").append(id).append("^collegeAvail=1^profilemodFlg=1").toString();
        }
        else
        {
            QueryString = new StringBuilder("college=").append(name)
                    .append("^collegeid=").append(id).append("^collegeAvail=1^profilemodFlg=1").toString();
        }

        // The runnable reads QueryString when it runs on the next loop pass, not when it is
        // posted.
        new android.os.Handler().post(new Runnable() {
            @Override
            public void run() {
                Call<BaseResponse2> call = null;
                StringBuilder builder = new StringBuilder();
                // The path argument is the member id, then "~", then the app version code.
                RequestUrlHelper.appendMemberId(builder, "~");
                call = RetroApiCall.editrequestcall(builder
                                .append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("requestupdate",
                                new String[]{QueryString, ConstantsNew.Companion.getREQMATRIID(), "", "5"})));

                // 1190 tags this request so the result callback can tell it apart.
                ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1190);
            }
        });
    }

    /**
     * The rewards screen opens only when EnableRewards is "1" and the item is named
     * "Dashboard/RewardsBanner"; otherwise the wedding service page opens. Any exception,
     * including a bad position, ends the click without action.
     */
    public void weddingserviceslist(int position){
        try {
            String EnableRewards = (String) new PreferenceStore().getValue("EnableRewards", "0");
            if (EnableRewards != null && !EnableRewards.equals("") && EnableRewards.equals("1") && weddingservicelistshuffled.get(position).getName().equals("Dashboard/RewardsBanner")) {
                startActivity(new Intent(activity, RewardsActivity.class));
                AnalyticsManager.sendEvent("MatrimonyRewardSource","Dashboard","Click");
            } else {
                AnalyticsManager.sendScreenViewFA(getActivity(),weddingservicelistshuffled.get(position).getName());

                Intent serv = new Intent(getActivity().getApplicationContext(), WeddingServiceActivity.class);
                serv.putExtra("source", weddingservicelistshuffled.get(position).getWeddingId());
                serv.putExtra("frompage", "BM-APP-DASHBOARD");
                serv.putExtra("pageslot9", weddingservicelistshuffled.get(position).getName());
                serv.putExtra("link", weddingservicelistshuffled.get(position).getMweddinglink());
                ArrayList<String> weddingmlinkarrList = new ArrayList<String>();
                ArrayList<String> weddingnamerrList = new ArrayList<String>();
                // Both lists come from the host's unshuffled list and stay index-aligned.
                // "Dashboard/" is stripped from names, so "Dashboard/Photography" becomes
                // "Photography".
                for (int j = 0; j < ((HomeScreen) activity).weddingservicelist.size(); j++) {
                    weddingmlinkarrList.add(((HomeScreen) activity).weddingservicelist.get(j).getMweddinglink());
                    weddingnamerrList.add(((HomeScreen) activity).weddingservicelist.get(j).getName().replace("Dashboard/", ""));
                }
                serv.putStringArrayListExtra("weddinglink", weddingmlinkarrList);
                serv.putStringArrayListExtra("weddingName", weddingnamerrList);
                getActivity().startActivity(serv);
            }
        }catch (Exception e){}
    }

    @Override
    public void onDrawerSlide(@NonNull View view, float v) {

    }

    @Override
    public void onDrawerOpened(@NonNull View view) {

    }

    @Override
    public void onDrawerClosed(@NonNull View view) {

    }

    @Override
    public void onDrawerStateChanged(int i) {

    }

    /**
     * Returning false tells NavigationView not to show the item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        return false;
    }
}
