package com.seldenor.dashboard;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import api.ApiFactory;
import base.BaseActivity2;
import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.MemberTypeChecker2;
import com.seldenor.MemberTypeIgnoreCaseChecker;
import com.seldenor.NamedPrefsReader;
import com.seldenor.PrefsReader;
import com.seldenor.R;
import com.seldenor.common.Constants;
import com.seldenor.databinding.FragmentDashboardBinding;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.MobileVerificationPopup;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.view.dailyswipe.DailySwipe;
import com.google.android.material.navigation.NavigationView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;
import prefs.PreferenceStore;
import res.ResourceHelper;
import app.response.BaseResponse2;
import app.response.CommunicationInboxResponse.InboxRecord;
import response.MembershipDetailsResponse;
import app.response.MessageResponse;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Lists the snaps by fixed position and fills each one from its own API response. Several
 * Awaiting-response actions are routed by the record's numeric COMTYPE.
 */
public class DashboardFragment extends Fragment implements View.OnClickListener, ResultCallback, NavigationView.OnNavigationItemSelectedListener, DrawerLayout.DrawerListener, SnapAdapter.OnSnapListItemClickListener {

    private FragmentDashboardBinding binding;
    /**
     * Static, so one service instance is shared by every DashboardFragment.
     */
    private static BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    private Activity activity;
    private RecyclerView mRecyclerView;
    private TextView headerNameTxt, menuMatriId, db_promo_trust_tv, db_promo_upgrade_tv, db_promo_user_name_tv;
    private ImageView db_promo_user_iv, mn_promo_iv;
    private TextView menuUpgradeBtn;
    private SnapAdapter snapAdapter;
    /**
     * Request results passed with mSearchListener arrive at this fragment's own onReceiveResult.
     */
    private ResultCallback mSearchListener = this;

    private boolean slab8Called;
    private int mutualMatchFlag;

    public List<Integer> add_req_array = Arrays.asList(128, 195, 84, 173, 88, 175, 92, 177, 96, 179,
            100, 181, 104, 183, 108, 185, 112, 187, 116, 189, 120, 191, 124, 193,
            132, 197, 136, 199, 48, 60);

    public List<Integer> req_notify_arr = Arrays.asList(60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72, 73, 74, 75, 76,
            20, 36, 23);

    private int SLOT_9_POSITION = 8;
    private int SLOT_12_POSITION = 12;

    private int mMailActionPosition = -1;

    /**
     * Built once when the fragment is created, so a gender change afterwards is not reflected.
     */
    private String api_track = "~APPTYPE=140~APPVERSION=10.4~APPVERSIONCODE=317~GENDER=" + AppState.getInstance().getMemberGender();
    private void setUserdetails(){
        if(MemberTypeChecker2.isMemberType("P")) {
            db_promo_user_iv.setVisibility(View.VISIBLE);
            mn_promo_iv.setVisibility(View.VISIBLE);
            binding.toolbarContent.paidcrown.setVisibility(View.VISIBLE);
            menuUpgradeBtn.setVisibility(View.VISIBLE);
            menuUpgradeBtn.setBackgroundResource(R.drawable.mn_round_gray);
            menuUpgradeBtn.setTextColor(ResourceHelper.getColor(activity, R.color.bm_black));
            EditTextUtil.setTextById(activity, R.string.membership_details_, menuUpgradeBtn);
            db_promo_upgrade_tv.setVisibility(View.GONE);
            db_promo_upgrade_tv.setBackgroundResource(R.drawable.dashboard_header_pomo_round);
            EditTextUtil.setTextById(activity, R.string.membership_details_, db_promo_upgrade_tv);
            // Only paid members fetch membership details. The result arrives in this fragment's
            // onReceiveResult as request 1259.
            Call<MembershipDetailsResponse> call = RetroApiCall.memberdashboard(AppState.getInstance().getMemberMatriID() + api_track + "~API=PAYDET", Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1259, new String[]{"1"})));
            ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1259);
            ApiClient.pendingCalls.add(call);
        } else {
            binding.toolbarContent.paidcrown.setVisibility(View.GONE);
            mn_promo_iv.setVisibility(View.GONE);
            db_promo_user_iv.setVisibility(View.GONE);
            menuUpgradeBtn.setVisibility(View.VISIBLE);
            menuUpgradeBtn.setBackgroundResource(R.drawable.round_button_orange);
            menuUpgradeBtn.setText(activity.getString(R.string.mn_upgrade_dashboard));

            db_promo_upgrade_tv.setVisibility(View.VISIBLE);
            db_promo_upgrade_tv.setBackgroundResource(R.drawable.bm_button_app_update);
            EditTextUtil.setTextById(activity, R.string.upgrade_now, db_promo_upgrade_tv);
        }

        // After a skipped mobile verification, the registration name is shown and the crown is
        // hidden even for paid members. onActivityCreated clears this flag.
        if (AppState.getInstance().frommobverifyskip == 1) {
            binding.toolbarContent.nameTxt.setText(AppState.getInstance().regName);
            db_promo_user_name_tv.setText(AppState.getInstance().regName);
            headerNameTxt.setText(AppState.getInstance().regName);
            binding.toolbarContent.paidcrown.setVisibility(View.GONE);
        } else {
            binding.toolbarContent.nameTxt.setText(AppState.getInstance().getMemberName());
            headerNameTxt.setText(AppState.getInstance().getMemberName());
            db_promo_user_name_tv.setText(AppState.getInstance().getMemberName());
        }
        menuMatriId.setText(AppState.getInstance().getMemberMatriID());
        // A stored offer URL overrides the button text set above for both member types. The red
        // dot shows until the offer CTA has been clicked.
        if ((String) new PreferenceStore().get("EPRPAYMENTURL", "") != null && !((String) new PreferenceStore().get("EPRPAYMENTURL", "")).isEmpty()) {
            boolean offerctaclicked = (boolean) new PreferenceStore().get("OFFERCTACLICKED", false);
            if (!offerctaclicked) {
                binding.toolbarContent.redDotIcon.setVisibility(View.VISIBLE);
            }
            menuUpgradeBtn.setText(getActivity().getResources().getString(R.string.personalized_offer));
        } else {
            // With no offer URL, both offer flags reset, so a later offer starts unviewed with its
            // dot showing.
            new PreferenceStore().put("OFFERCTACLICKED", false);
            new PreferenceStore().put("EPRPAYMENTVIEWED", false);
        }
        // trust badge
        String TrustBadgeStatus = (String) NamedPrefsReader.getPrefFrom("RememberPassword", "TrustBadgeStatus", "0");
        String IdentityBadgeVerified = (String) NamedPrefsReader.getPrefFrom("RememberPassword", "IdentityBadgeVerified", "0");
        String EnableRewards = (String) PrefsReader.getPref("EnableRewards", "0");
        String RewardUserType = (String) PrefsReader.getPref("RewardUserType", "");
        // The identity-badge text shows unless TrustBadgeStatus is "1" and IdentityBadgeVerified
        // is not "0". Only then can the rewards text apply, which needs EnableRewards "1" and
        // RewardUserType A, B or C. Otherwise the view is hidden and never made visible again
        // here.
        if (!(TrustBadgeStatus.equals("1") && !IdentityBadgeVerified.equals("0"))) {
            EditTextUtil.setTextById(activity, R.string.get_identity_badge, db_promo_trust_tv);
        } else if(EnableRewards != null && !EnableRewards.equals("") && EnableRewards.equals("1") && RewardUserType != null && !RewardUserType.equals("") && (RewardUserType.equals("A") || RewardUserType.equals("B") || RewardUserType.equals("C"))) {
            EditTextUtil.setTextById(activity, R.string.lp_getrewards, db_promo_trust_tv);
        } else {
            db_promo_trust_tv.setVisibility(View.GONE);
        }
        setHederPromoText();
    }

    private void setupAdapter() {
        List<App> dashboardSlot4Info = getApps3();
        List<App> dashboardSlot10Bottom = getApps10();

        snapAdapter = new SnapAdapter(this, getActivity());
        snapAdapter.setOnSnapListItemClickListener(this);

        // Slot indexes come from insertion order: 0-2 loading, 3 SLOT4, 4-9 loading, 10
        // mutual-match, 11 member-type slot, 12-15 loading, 16 SLOT14, 17-18 loading.
        // SLOT_9_POSITION (8) and SLOT_12_POSITION (12) point into this list, so adding or
        // removing an addSnap shifts what they target.
        snapAdapter.addSnap(getLoadingSlot());
        snapAdapter.addSnap(getLoadingSlot());
        snapAdapter.addSnap(getLoadingSlot());
        snapAdapter.addSnap(new Snap(Gravity.START, getResources().getString(R.string.lp_discover), dashboardSlot4Info, "SLOT4", 2, false, -1, 0));
        snapAdapter.addSnap(getLoadingSlot());
        snapAdapter.addSnap(getLoadingSlot());
        snapAdapter.addSnap(getLoadingSlot());
        snapAdapter.addSnap(getLoadingSlot());
        snapAdapter.addSnap(getLoadingSlot());
        snapAdapter.addSnap(getLoadingSlot());
        // Without a mutual-match flag of 1, index 10 is filled empty at once and slab8Called is
        // set, instead of waiting for a response.
        if (mutualMatchFlag == 1) {
            snapAdapter.addSnap(getLoadingSlot());
        } else {
            slab8Called = true;
            snapAdapter.addSnap(new Snap(Gravity.START, "", getApps1(), "SLOT_EMPTY", 2, false, -1, 0));
        }

        if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")){
            snapAdapter.addSnap(getLoadingSlot());
        } else {
            snapAdapter.addSnap(new Snap(Gravity.START, "", getApps1(), "SLOT_EMPTY", 2, false, -1, 0));
        }
        snapAdapter.addSnap(getLoadingSlot());
        snapAdapter.addSnap(getLoadingSlot());
        snapAdapter.addSnap(getLoadingSlot());
        snapAdapter.addSnap(getLoadingSlot());

        snapAdapter.addSnap(new Snap(Gravity.START, "", dashboardSlot10Bottom, "SLOT14", 2, false, -1, dashboardSlot10Bottom.size()));

        snapAdapter.addSnap(getLoadingSlot());
        snapAdapter.addSnap(getLoadingSlot());

        // These run after all snaps are added, because results and showEmptySlot replace snaps by
        // index.
        getEighthSlabValues();
        constructSlotPosition_new();
        getCompleteProfile(false);
        getDiscoverCounts();
        getFourthSlabValues();
        getWeddingServicesList();
        callWhoViewedMyProfileApi();
        notes_api();

        int iHoroStatus = (int) new PreferenceStore("RememberPassword").get("Horoscope_available", 0);
        // Only Horoscope_available 2 or 3 loads horoscope matches, with the limit reset to 0
        // first. Any other value, including the default 0, empties index 12.
        if (iHoroStatus == 2 || iHoroStatus == 3) {
            AppState.getInstance().HORO_MATRIIDS_ST_LIMIT = 0;
            getHoroMatchesList();
        } else {
            showEmptySlot(SLOT_12_POSITION);
        }
        if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
            getSuggestedMatches();
        }
        callDailyRecomApi();
        callMatchesApi(1386);
        mRecyclerView.setAdapter(snapAdapter);
    }

    private void showEmptySlot(int position , int... args) {
        // Replaces the snap at position with an empty, flagged SLOT_EMPTY snap, forwarding args.
        snapAdapter.setSnap(position, new Snap(Gravity.START, "", new ArrayList<App>(), "SLOT_EMPTY", 2, true, -1, 0, args));
    }

    private void updateAdapter(int slot_id, String str, Boolean... validate) {
        try {
            String name = "";
            String api_str = "";
            String industry_name = "";
            String instituiton_id = "";
            String org_name = "";
            String org_id_p_title = "";

            // Passing any validate argument switches to "^"-separated parsing; the values
            // themselves are never read. Example: "a=X^b=7" gives industry_name and org_name "X",
            // and instituiton_id and org_id_p_title "7".
            if (validate.length > 0) {
                if (str.contains("^")) {
                    industry_name = str.split("\\^")[0].split("=")[1];
                    instituiton_id = str.split("\\^")[1].split("=")[1];
                    org_name = str.split("\\^")[0].split("=")[1];
                    org_id_p_title = str.split("\\^")[1].split("=")[1];
                }
            } else if (str.contains("=")){
                // Without validate, only the text between the first and second "=" is kept.
                // Example: "smoking=2" gives api_str "2".
                api_str = str.split("=")[1];
            }

            // Titles are read through HomeScreen.instance. If it is null, the exception is caught
            // below and no card is removed.
            BaseActivity2 baseActivity = HomeScreen.instance;
            switch (slot_id) {
                case 13:
                    name = baseActivity.getResources().getString(R.string.dash_slot2_star_title);
                    new PreferenceStore("RememberPassword").put("Star", "1");
                    break;
                case 12:
                    name = baseActivity.getResources().getString(R.string.dash_slot2_identity_title);
                    break;
                case 1:
                    name = baseActivity.getResources().getString(R.string.dash_slot2_smoking_title);
                    new PreferenceStore("RememberPassword").put("Smoking", api_str);
                    break;
                case 2:
                    name = baseActivity.getResources().getString(R.string.dash_slot2_drinking_title);
                    new PreferenceStore("RememberPassword").put("Drinking", api_str);
                    break;
                case 3:
                    name = baseActivity.getResources().getString(R.string.dash_slot2_eating_title);
                    new PreferenceStore("RememberPassword").put("Eating", api_str);
                    break;
                case 4:
                    name = baseActivity.getResources().getString(R.string.dash_slot2_photo_title);
                    break;
                case 5:
                    String FatherOccupation = (String) new PreferenceStore("RememberPassword").get("FatherOccupation", null);
                    String MotherOccupation = (String) new PreferenceStore("RememberPassword").get("MotherOccupation", null);
                    String Sibling_Details = (String) new PreferenceStore("RememberPassword").get("Sibling_Details", null);

                    if (FatherOccupation.equals("1") && MotherOccupation.equals("1")) {
                        name = baseActivity.getResources().getString(R.string.dash_slot2_family_title);
                        removePCScard(name);
                    }
                    if (Sibling_Details.equals("1")) {
                        name = baseActivity.getResources().getString(R.string.dash_slot2_sibling_title);
                        removePCScard(name);
                    }
                    break;
                case 6:
                    name = baseActivity.getResources().getString(R.string.dash_slot2_hobbies_title);
                    break;
                case 7:
                    name = baseActivity.getResources().getString(R.string.dash_slot2_college_inst_title);
                    //for creating or updating studied instituiton card
                    new PreferenceStore("RememberPassword").put("Institiude_id", instituiton_id);
                    new PreferenceStore("RememberPassword").put("Institution_Name", industry_name);

                    break;
                case 8:
                    name = baseActivity.getResources().getString(R.string.dash_slot2_organization_title);

                    //for creating or updating organization cards
                    new PreferenceStore("RememberPassword").put("Organization_name", org_name);
                    new PreferenceStore("RememberPassword").put("Organization_id", org_id_p_title);

                    break;
                case 9:
                    if (str.contains("annualincome")) {
                        new PreferenceStore("RememberPassword").put("Annual_income", 1);
                        name = baseActivity.getResources().getString(R.string.dash_slot2_income_title);
                    }
                    break;
                case 10:
                    name = baseActivity.getResources().getString(R.string.dash_slot2_horoscope_title);
                    break;
                case 11:
                    name = baseActivity.getResources().getString(R.string.dash_slot2_pp_title);
                    AppState.getInstance().setMemberProfileCompleteness((int) new PreferenceStore("RememberPassword").get("PROFILE_COMP_SCORE", 0));
                    break;
            }

            // Slot 5 removes its own cards inside its case, possibly two, so it is excluded here.
            // An empty name removes nothing; this covers slot 9 without "annualincome" and unknown
            // slot ids.
            if (slot_id != 5 && !name.isEmpty()) {
                removePCScard(name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void AwaitingResponseactions(int position, List<InboxRecord> AwaitingresponseList, final int action_type, final ImageView imageview) {
        try {
            // COMTYPE is parsed before the position is recorded. A non-numeric type throws to the
            // catch and leaves mMailActionPosition unchanged.
            int firstChar = Integer.parseInt(AwaitingresponseList.get(position).COMTYPE);
            mMailActionPosition = position;
            // For request types, accept (0) proceeds only when the primary action ID is in
            // req_notify_arr. Decline (1) always proceeds, and any other action_type does nothing.
            if (add_req_array.contains(firstChar)) {
                if (action_type == 0) {
                    int firstCharReq = AwaitingresponseList.get(position).COMMUNICATIONACTION.PRIMARYACTION.ID;
                    if (req_notify_arr.contains(firstCharReq)) {
                        AwaitingResponseRequestAddActions(position, AwaitingresponseList, imageview);
                    }
                } else if (action_type == 1) {
                    AwaitingResponseRequestDeclineActions(position, AwaitingresponseList, imageview);
                }
            }
            else if (firstChar == 2 || firstChar == 12 || firstChar == 22 || firstChar == 10) {
                // Decline shows the confirmation popup while Awaiting_res_decline_show is still 0.
                // Accept, and decline after that flag is set, act directly.
                if (action_type == 1 && (int) new PreferenceStore("RememberPassword").get("Awaiting_res_decline_show", 0) == 0) {
                    AwaitingResponseDeclinePopup(position, AwaitingresponseList, action_type, imageview);
                } else {
                    AwaitingResponseAcceptDeclineAction(position, AwaitingresponseList, action_type, imageview);
                }
            }
            else if (firstChar == 1 || firstChar == 11) {
                AwaitingResponseReminderActions(position, AwaitingresponseList, imageview);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void autorenewal_nriuser(String action) {
        // "ADDON", in any case, clears slot 9 and the promo list without a request.
        if (action.equalsIgnoreCase("ADDON")) {
            showEmptySlot(SLOT_9_POSITION);
            AppState.getInstance().clearPromoList();
        } else {
            // This local shadows the static RetroApiCall.
            BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
            StringBuilder builder = new StringBuilder();
            RequestUrlHelper.append(builder, "~");
            Call<MessageResponse> call = RetroApiCall.autorenewelNri(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1340, new String[]{"1"})));
            ApiClient.getInstance().enqueueRequest(call, new ResultCallback() {
                @Override
                public void onReceiveResult(int id, Response result, String user_info) {
                    try {
                        MessageResponse response = ApiClient.getInstance().parseResponse(result, MessageResponse.class);
                        // Slot 9 is emptied whatever the response code. Only success also clears
                        // the promo list.
                        if (response.RESPONSECODE == 1 && response.ERRORCODE == 0) {
                            Toast.makeText(activity, Constants.fromAppHtml(response.MESSAGE), Toast.LENGTH_SHORT).show();
                            showEmptySlot(SLOT_9_POSITION);
                            AppState.getInstance().clearPromoList();
                        } else {
                            showEmptySlot(SLOT_9_POSITION);
                            Toast.makeText(activity, Constants.fromAppHtml(response.MESSAGE), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                @Override
                public void onReceiveError(int errorCode, String user_info) {
                }
            }, 1340);
            ApiClient.pendingCalls.add(call);
        }
    }

    public void call_DashAssis_Service() {
        Call<BaseResponse2> call = RetroApiCall.apppromolead(AppState.getInstance().getMemberMatriID() + api_track + "~API=ASSTDLEAD", Constants.constructApiUrlMap(new ApiUrlBuilder().buildCategoryUrl("assisted", new String[]{String.valueOf(2)})));
        ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1307);
    }

    public void dynamicLanding() {
        try {
            Log.d("fromVoipNotificationFlag", ""+HomeScreen.fromVoipNotification);
            // Runs at most once per AppState, and never when opened from a push, mailer or VoIP
            // notification.
            if (!HomeScreen.fromPushNotification && !HomeScreen.fromMailer && AppState.getInstance().Dynamic_landing == 0 && !HomeScreen.fromVoipNotification) {
                // Marked done before parsing, so a non-numeric DYNAMICLANDINGPAGE is swallowed by
                // the catch and not retried.
                AppState.getInstance().Dynamic_landing = 1;
                int dyanmicLanding = 0;
                if ((String) new PreferenceStore().get("DYNAMICLANDINGPAGE", "") != null && !((String) new PreferenceStore().get("DYNAMICLANDINGPAGE", "")).isEmpty()) {
                    dyanmicLanding = Integer.parseInt((String) new PreferenceStore().get("DYNAMICLANDINGPAGE", ""));
                }
                // 0, the value when nothing is stored, and unknown values leave the dashboard as
                // it is.
                switch (dyanmicLanding) {
                    case 1:
                        startActivity(new Intent(activity, DailySwipe.class));
                        break;
                    case 2:
                        startActivity(new Intent(activity, UpgradeMain.class));
                        break;
                    case 3:
                        // The matches tab can only be opened when the host is HomeScreen.
                        if (activity instanceof HomeScreen) {
                            ((HomeScreen) activity).openSelectedMatchesTab(0);
                        }
                        break;
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if(AppState.getInstance().frommobverifyskip == 1){
            // Cleared before launching the popup so it appears only once per skip.
            AppState.getInstance().frommobverifyskip = 0;
            Constants.flag = false;
            startActivity(new Intent(BmAppstate.getInstance().getContext(), MobileVerificationPopup.class));
        }
    }

}
