package com.seldenor.dashboard;

import Util.CircleImageView;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.databinding.FragmentDashboardBinding;
import com.seldenor.databinding.ToolbarPromoDashboardBinding;
import com.seldenor.home.HomeScreen;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import java.util.ArrayList;
import java.util.List;
import base.BaseActivity2;
import net.ResultCallback;
import prefs.PreferenceStore;

/**
 * Dashboard screen that hosts a snap list of slots, a side drawer menu and a collapsing promo app
 * bar; it is also the network callback that fills or empties those slots.
 */
public class DashboardFragment extends Fragment implements View.OnClickListener,
        ResultCallback, NavigationView.OnNavigationItemSelectedListener, DrawerLayout.DrawerListener,
        SnapAdapter.OnSnapListItemClickListener{

    private SnapAdapter snapAdapter;

    private HorizontalScrollView menuPaidLayout;
    private ImageView paidcrown;
    private TextView menuUpgradeBtn;
    private TextView expireDateTxt;
    private ImageView mn_promo_iv;
    private LinearLayout cbs_promo_layout;
    private TextView CBSCONTENT;
    private TextView CBSDOMAIN;
    private CircleImageView CBSTHUMBURL;
    private CircleImageView header_img;
    private ImageView menu_back_arrow;
    private TextView headerNameTxt;
    private TextView menuMatriId;
    public DrawerLayout composeDrawer;
    private View header;

    private LinearLayout mn_resp_received_new_linear;
    private LinearLayout mn_accepted_received_new_linear;
    private LinearLayout mn_viewed_new_linear;
    private TextView mn_rsp_rec_val_tv;
    private TextView mn_rsp_rec_cnt_tv;
    private TextView mn_rsp_rec_v_tv;
    private TextView mn_rsp_rec_tv;
    private TextView mn_rsp_accept_val_tv;
    private TextView mn_rsp_acc_cnt_tv;
    private TextView mn_rsp_acc_v_tv;
    private TextView mn_acc_rec_tv;
    private TextView mn_rsp_vp_val_tv;
    private TextView mn_viewed_cnt_tv;
    private TextView mn_viewed_v_tv;

    private LinearLayout mn_resp_received_parent_linear;
    private LinearLayout mn_accepted_received_parent_linear;
    private LinearLayout mn_view_profile_parent_linear;

    private LinearLayout linear_femalesafety;
    private ImageView iv_femalesafety;


    private DashBoardMenuAdapter menuListAdapter;
    private List<DashBoradGroupClass> groupList;

    private String mDiscoverTitle, mNewMatchesTitle, mViewedMyProfileTitle, mAwaitingTitle, mAwaitingRemTitle, mOnlineMatchTitle, mExtendedTitle, mPremiumTitle, mPPTitle, mMutualTitle,
            mWeddingpartnerTitle, mDailyRecomTitle, mMLFMTitle, horoscopeMatchTitle;
    private String matches = "";

    private FragmentDashboardBinding binding;
    private int loginCount;
    private int mutualMatchFlag;
    private Activity activity;
    private boolean AppbarStatus = false;

    private boolean slab5Called, slab6Called, slab8Called, slab10Called, slab11Called;

    private ResultCallback mSearchListener = this;
    /**
     * Static, so it is shared by all instances and holds whichever instance last created its view.
     */
    private static ResultCallback mSearchListenerNew;


    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private RecyclerView.OnScrollListener scrollListener;
    /**
     * These are adapter positions, not slot numbers: slot 4 sits at position 3, and slot 11 at
     * position 7, ahead of slot 9 at position 8. Changing a value changes which row showEmptySlot
     * clears.
     */
    private int SLOT_0_POSITION = 0;
    private int SLOT_2_POSITION = 2;
    private int SLOT_4_POSITION = 3;
    private int SLOT_5_POSITION = 4;
    private int SLOT_7_POSITION = 6;
    private int SLOT_11_POSITION = 7;
    private int SLOT_9_POSITION = 8;
    private int SLOT_8_POSITION = 9;

    private int SLOT_6_POSITION = 10;
    private int SLOT_10_POSITION = 11;
    private int SLOT_12_POSITION = 12;
    private int SLOT_17_POSITION = 14;

    private int SLOT_13_POSITION = 15;

    private int SLOT_15_POSITION = 17;
    private int SLOT_16_POSITION = 18;

    /**
     * Extra padding passed with an empty slot; slot 4 padding goes with SLOT_5_POSITION, and slot
     * 7 padding with SLOT_9_POSITION.
     */
    private int SLOT_4_PADDING = 0;
    private int SLOT_7_PADDING = 0;

    private String short_listed_you;
    private String short_listed_by;


    private LinearLayout db_promo_add_linear;
    private TextView db_promo_promo_cnt_tv;
    private TextView db_promo_user_name_tv;
    private ImageView db_promo_user_iv;
    private TextView db_promo_trust_tv;
    private ImageView db_promo_hamber_image;
    private RelativeLayout db_promo_hamber_image_parent;
    private TextView db_promo_upgrade_tv;
    private CircleImageView db_promo_user_user_image;
    private RelativeLayout db_promo_image_parent_relative;

    private LinearLayout db_promo_upgrade_linear;
    private TextView db_promo_upgrade_pending_tv;
    private ImageView db_promo_add_image;
    private String explore_bm_title;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, com.seldenor.R.layout.fragment_dashboard, container, false);

        mRecyclerView = binding.recyclerView;

        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.addOnScrollListener(scrollListener);

        // The stored value must be an Integer or the cast throws; 0 when the key is absent.
        loginCount = (Integer) new PreferenceStore().getValue("PREF_TOTAL_LAUNCH_COUNT", 0);

        mDiscoverTitle = getResources().getString(com.seldenor.R.string.lp_discover);
        mNewMatchesTitle = getResources().getString(com.seldenor.R.string.dash_new_matches);
        mViewedMyProfileTitle = getResources().getString(com.seldenor.R.string.dash_viewed_your_profile);
        mAwaitingTitle = getResources().getString(com.seldenor.R.string.dash_awaiting_your_response_header);
        mAwaitingRemTitle = getResources().getString(com.seldenor.R.string.dash_awaiting_reminder);
        mOnlineMatchTitle = getResources().getString(com.seldenor.R.string.dash_online_matches);
        mExtendedTitle = getResources().getString(com.seldenor.R.string.dash_extended_matches);
        mPremiumTitle = getResources().getString(com.seldenor.R.string.premium_members);
        mPPTitle = getResources().getString(com.seldenor.R.string.dash_slot2_pp_title);
        mMutualTitle = getResources().getString(com.seldenor.R.string.mutual_matches);
        mDailyRecomTitle = getResources().getString(com.seldenor.R.string.daily_recommendations);
        mMLFMTitle = getResources().getString(com.seldenor.R.string.mlfm_dash);
        horoscopeMatchTitle = getResources().getString(com.seldenor.R.string.horoscopeMatchTitle);
        matches = getResources().getString(com.seldenor.R.string.dash_matches_title);
        explore_bm_title = getResources().getString(R.string.explore_bm);

        short_listed_you = getResources().getString(com.seldenor.R.string.short_listed_you);
        short_listed_by = getResources().getString(com.seldenor.R.string.short_listed_by);
        String EnableRewards = (String) new PreferenceStore().getValue("EnableRewards", "0");
        String RewardUserType = (String) new PreferenceStore().getValue("RewardUserType", "");
        // The rewards title needs EnableRewards to be exactly "1" and RewardUserType to be A, B or
        // C. The default "0" means a missing preference gives the plain wedding service title.
        if ((EnableRewards != null && !EnableRewards.equals("")) && EnableRewards.equals("1")) {
            if ((RewardUserType != null && !RewardUserType.equals(""))
                    && (RewardUserType.equals("A") || RewardUserType.equals("B") || RewardUserType.equals("C"))) {
                mWeddingpartnerTitle = getResources().getString(com.seldenor.R.string.lp_reward_wedding_service);
            } else {
                mWeddingpartnerTitle = getResources().getString(com.seldenor.R.string.lp_wedding_service);
            }

        } else {

            mWeddingpartnerTitle = getResources().getString(com.seldenor.R.string.lp_wedding_service);
        }


        // Read from the "RememberPassword" store, not the default one.
        mutualMatchFlag = (Integer) new PreferenceStore("RememberPassword").readValue("DashMutualMatchFlag", 0);

        // The adapter outlives the view. Only a fresh adapter clears the slab flags, so a
        // recreated view keeps the slab state it already had.
        if (snapAdapter == null) {
            slab5Called = false;
            slab6Called = false;
            slab8Called = false;
            slab10Called = false;
            slab11Called = false;
            setupAdapter();
        } else {
            // Reattaching the existing adapter keeps loaded slots instead of requesting them
            // again.
            mRecyclerView.setAdapter(snapAdapter);
            getCompleteProfile(true);
            // The cast requires the host activity to be a HomeScreen.
            HomeScreen mHomeScreen = ((HomeScreen) activity);
            if (mHomeScreen.fromDashboardClick) {
                // A dashboard click recorded by the activity is replayed here as a successful
                // result with an empty Intent.
                onActivityResult(mHomeScreen.dashboardRequestType, Activity.RESULT_OK, new Intent());
            }
            // Cleared after use so the same request is not replayed on the next view creation; -1
            // means nothing is pending.
            mHomeScreen.fromDashboardClick = false;
            mHomeScreen.dashboardRequestType = -1;
        }


        mSearchListenerNew = mSearchListener;


        composeDrawer = binding.composeDrawer;
        binding.drawerContainerCompose.setNavigationItemSelectedListener(this);
        // Locked closed, so an edge swipe does not open the drawer.
        binding.composeDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        binding.composeDrawer.addDrawerListener(this);

        header = binding.dashHeader.headerLayout;
        menuPaidLayout = header.findViewById(R.id.menuPaidLayout);
        menuUpgradeBtn = header.findViewById(R.id.menuUpgradeBtn);
        expireDateTxt = header.findViewById(R.id.expireDateTxt);
        mn_promo_iv = header.findViewById(R.id.mn_promo_iv);
        cbs_promo_layout = header.findViewById(R.id.cbs_promo_layout);
        CBSCONTENT = header.findViewById(R.id.CBSCONTENT);
        CBSDOMAIN = header.findViewById(R.id.CBSDOMAIN);
        CBSTHUMBURL = header.findViewById(R.id.CBSTHUMBURL);
        headerNameTxt = header.findViewById(R.id.headerNameTxt);

        // Index 0 assumes the profile header is the first child of the drawer's header container.
        View headerMatriProfile = binding.drawerContainerCompose.e.b.getChildAt(0);
        header_img = headerMatriProfile.findViewById(R.id.header_img);
        menu_back_arrow = headerMatriProfile.findViewById(R.id.menu_back_arrow);
        // This replaces the assignment made from the dash header, so headerNameTxt ends up
        // pointing at the drawer header's view.
        headerNameTxt = headerMatriProfile.findViewById(R.id.headerNameTxt);
        menuMatriId = headerMatriProfile.findViewById(R.id.menu_matriID);

        paidcrown = binding.toolbar.findViewById(R.id.paidcrown);

        ((BaseActivity2) getActivity()).setSupportActionBar(binding.toolbar);

        mn_resp_received_parent_linear = header.findViewById(R.id.mn_resp_received_parent_linear);

        mn_accepted_received_parent_linear = header.findViewById(R.id.mn_accepted_received_parent_linear);

        mn_view_profile_parent_linear = header.findViewById(R.id.mn_view_profile_parent_linear);


        mn_resp_received_new_linear = header.findViewById(R.id.mn_resp_received_new_linear);
        mn_accepted_received_new_linear = header.findViewById(R.id.mn_accepted_received_new_linear);
        mn_viewed_new_linear = header.findViewById(R.id.mn_viewed_new_linear);

        mn_rsp_rec_val_tv = header.findViewById(R.id.mn_rsp_rec_val_tv);
        mn_rsp_rec_cnt_tv = header.findViewById(R.id.mn_rsp_rec_cnt_tv);
        mn_rsp_rec_v_tv = header.findViewById(R.id.mn_rsp_rec_v_tv);
        mn_rsp_rec_tv = header.findViewById(R.id.mn_rsp_rec_tv);

        mn_rsp_accept_val_tv = header.findViewById(R.id.mn_rsp_accept_val_tv);
        mn_rsp_acc_cnt_tv = header.findViewById(R.id.mn_rsp_acc_cnt_tv);
        mn_rsp_acc_v_tv = header.findViewById(R.id.mn_rsp_acc_v_tv);
        mn_acc_rec_tv = header.findViewById(R.id.mn_acc_rec_tv);

        mn_rsp_vp_val_tv = header.findViewById(R.id.mn_rsp_vp_val_tv);
        mn_viewed_cnt_tv = header.findViewById(R.id.mn_viewed_cnt_tv);
        mn_viewed_v_tv = header.findViewById(R.id.mn_viewed_v_tv);
        linear_femalesafety = header.findViewById(R.id.linear_femalesafety);
        iv_femalesafety = header.findViewById(R.id.iv_femalesafety);
        binding.toolbarContent.userDetail.setOnClickListener(this);

        ToolbarPromoDashboardBinding dashCollapsing = binding.dashCollapsing;
        db_promo_add_linear = dashCollapsing.dbPromoAddLinear;
        db_promo_promo_cnt_tv = dashCollapsing.dbPromoPromoCntTv;
        db_promo_user_name_tv = dashCollapsing.dbPromoUserNameTv;
        db_promo_user_iv = dashCollapsing.dbPromoUserIv;
        db_promo_trust_tv = dashCollapsing.dbPromoTrustTv;
        db_promo_hamber_image = dashCollapsing.dbPromoHamberImage;
        db_promo_hamber_image_parent = dashCollapsing.dbPromoHamberImageParent;


        db_promo_upgrade_tv = dashCollapsing.dbPromoUpgradeTv;
        db_promo_user_user_image = dashCollapsing.dbPromoUserUserImage;
        db_promo_image_parent_relative = dashCollapsing.dbPromoImageParentRelative;

        db_promo_upgrade_linear = dashCollapsing.dbPromoUpgradeLinear;
        db_promo_upgrade_pending_tv = dashCollapsing.dbPromoUpgradePendingTv;
        db_promo_add_image = dashCollapsing.dbPromoAddImage;

        db_promo_upgrade_pending_tv.setOnClickListener(this);

        mn_view_profile_parent_linear.setOnClickListener(this);

        mn_resp_received_parent_linear.setOnClickListener(this);
        mn_accepted_received_parent_linear.setOnClickListener(this);
        db_promo_add_image.setOnClickListener(this);
        db_promo_add_linear.setOnClickListener(this);
        db_promo_trust_tv.setOnClickListener(this);
        db_promo_hamber_image.setOnClickListener(this);
        db_promo_hamber_image_parent.setOnClickListener(this);
        db_promo_upgrade_tv.setOnClickListener(this);
        db_promo_user_user_image.setOnClickListener(this);
        db_promo_image_parent_relative.setOnClickListener(this);
        linear_femalesafety.setOnClickListener(this);
        iv_femalesafety.setOnClickListener(this);
        binding.dashCollapsing.dbPromoHamberImage.setOnClickListener(this);


        menu_back_arrow.setOnClickListener(this);

        menuUpgradeBtn.setOnClickListener(this);

        header_img.setOnClickListener(this);

        cbs_promo_layout.setOnClickListener(this);


        setUserdetails();

        groupList = Config.getInstance().getMenuListItem();

        // The raw cast requires getMenuListItem to return an ArrayList at runtime, otherwise it
        // throws ClassCastException.
        menuListAdapter = new DashBoardMenuAdapter(activity, (ArrayList) groupList);

        LinearLayoutManager linLaymanager = new LinearLayoutManager(activity);
        binding.menuRecycleView.setLayoutManager(linLaymanager);
        binding.menuRecycleView.setAdapter(menuListAdapter);

        setCount();

        // A null state list animator stops AppBarLayout from animating its elevation between
        // states.
        binding.appBar.setStateListAnimator(null);
        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                Log.d(getClass().getCanonicalName(), state.name());
                // Show the toolbar only while the app bar is collapsed
                if (state.equals(State.COLLAPSED)) {
                    binding.toolbar.setVisibility(View.VISIBLE);
                    AppbarStatus = true;
                } else if (state.equals(State.EXPANDED)) {
                    binding.toolbar.setVisibility(View.GONE);
                    AppbarStatus=false;
                }
                System.out.println("AppBarStateChangeListener " + state.name());
            }
        });


        menuListAdapter.setOnItemClickListener(new DashBoardMenuAdapter.OnclickListener() {
            @Override
            public void onClick(int i, View view) {
                // Help and wedding-service entries toggle their sub-list instead of opening a screen
                if (groupList.get(i).menuName == com.seldenor.R.string.lp_help
                        || groupList.get(i).menuName == com.seldenor.R.string.lp_weddingservice_partner) {

                    // Accordion behaviour: tapping the open group closes it, and tapping a closed
                    // one opens it and closes every other group. For example, with Help open,
                    // tapping wedding service sets Help's divider to false and flips wedding
                    // service to true.
                    for (int j = 0; j < groupList.size(); j++) {
                        if (j == i && (
                                groupList.get(i).menuName == com.seldenor.R.string.lp_help
                                        || groupList.get(i).menuName == com.seldenor.R.string.lp_weddingservice_partner)) {
                            groupList.get(i).divider = !groupList.get(i).divider;
                        } else {
                            groupList.get(j).divider = false;
                        }
                    }

                    // A full refresh is needed because any row's divider may have changed, not
                    // just the tapped one.
                    menuListAdapter.notifyDataSetChanged();
                } else {
                    onItemClick(view, i);
                }
            }
        });

        // Logged on every view creation, including when the existing adapter is reattached.
        AnalyticsManager.sendScreenViewFA(activity, "Dashboard");
        setProfilePic();
        return binding.getRoot();
    }


    @Override
    public void onPause() {
        // Stops the daily recommendation timer while the screen is not in the foreground.
        super.onPause();
        if (snapAdapter != null)
            snapAdapter.stopDailyRecomTimer();
    }

    @Override
    public void onReceiveError(int reqType, String response) {
        // A failed request leaves its dashboard slot empty, or falls back to another request
        try {
            switch (reqType) {
                case 1349:
                    showEmptySlot(SLOT_4_POSITION);
                    break;
                // Fallback chain: a failed 1386 triggers the online matches request, a failed 1387
                // retries matches as 1388, and only a failed 1388 empties slot 2.
                case 1386:
                    callOnlineMatchesApi();
                    break;
                case 1387:
                    callMatchesApi(1388);
                    break;
                case 1388:
                    showEmptySlot(SLOT_2_POSITION);
                    break;
                case 1390:
                    showEmptySlot(SLOT_7_POSITION);
                    break;
                // One failure here empties three slots and clears the CBS menu count and URL. The
                // menu is then refreshed so it stops showing the old values.
                case 1391:
                    showEmptySlot(SLOT_9_POSITION, SLOT_7_PADDING);
                    showEmptySlot(SLOT_6_POSITION);
                    showEmptySlot(SLOT_0_POSITION);
                    AppState.getInstance().CBS_MENU_CNT = "";
                    AppState.getInstance().CBS_MENU_URL = "";
                    menuListAdapter.notifyDataSetChanged();
                    break;
                case 1389:
                    showEmptySlot(SLOT_8_POSITION);
                    break;
                // Both request types share slot 5, so either failing empties it.
                case 1270:
                case 1274:
                    showEmptySlot(SLOT_5_POSITION, SLOT_4_PADDING);
                    break;
                // 1287 and 1300 both feed slot 11; a failure of either empties it.
                case 1287:
                    showEmptySlot(SLOT_11_POSITION);
                    break;
                case 1300:
                    showEmptySlot(SLOT_11_POSITION);
                    break;
                case 1500:
                    showEmptySlot(SLOT_10_POSITION);
                    break;
                // Both request types share slot 12.
                case 1511:
                case 1512:
                    showEmptySlot(SLOT_12_POSITION);
                    break;
                case 1403:
                    showEmptySlot(SLOT_15_POSITION);
                    break;
                case 1502:
                    showEmptySlot(SLOT_16_POSITION);
                    break;
                case 1501:
                    showEmptySlot(SLOT_13_POSITION);
                    break;
                case 1016:
                    showEmptySlot(SLOT_17_POSITION);
                    break;

            }
        } catch (Exception e) {
            // ignored
        }
    }

}
