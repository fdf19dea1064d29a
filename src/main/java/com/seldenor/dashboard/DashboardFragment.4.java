package com.seldenor.dashboard;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Process;
import android.view.Gravity;
import android.view.View;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import api.ApiFactory;
import app.response.CommunicationInboxResponse;
import app.response.CommunicationListResponse2;
import app.response.DashboardResponse;
import app.response.ProfileResponse;
import app.response.ShortlistResponse;
import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.BMThread;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.home.HomeScreen;
import com.seldenor.model.api.NetRequestListenerNew;
import com.seldenor.search.SearchResultBasicView;
import com.seldenor.view.matches.MatchesApiUtil;
import com.seldenor.viewprofile.BounceEmailDialogActivity;
import com.google.android.material.navigation.NavigationView;
import net.ResultCallback;
import net.RequestUrlHelper;
import net.StringBuilderFactory;
import params.ApiUrlBuilder;
import prefs.PreferenceStore;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Dashboard screen. Network replies come back through ResultCallback and are told apart by request
 * code: 1306 for the first-time PM accept, 1391 for the promo cards. The fragment is also the
 * drawer listener, the navigation item handler and the snap-list click handler.
 */
public class DashboardFragment extends Fragment implements View.OnClickListener, ResultCallback,
        NavigationView.OnNavigationItemSelectedListener, DrawerLayout.DrawerListener, SnapAdapter.OnSnapListItemClickListener {

    private Activity activity;
    private DashBoardMenuAdapter menuListAdapter;
    private SnapAdapter snapAdapter;
    private boolean slab7Called;
    private String[] scorearray ;
    /**
     * Requests enqueued with this listener report back to this fragment, keyed by request code.
     */
    private ResultCallback mSearchListener = this;
    private final Handler mWeakHandler = new Handler();
    /**
     * Static, so every instance of this fragment shares one service created at class load.
     */
    private static BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);

    /**
     * The gender is read once, when the fragment is constructed. Each call appends this after the
     * member id and follows it with "~API=...".
     */
    private String api_track = StringBuilderFactory.create("~APPTYPE=140~APPVERSION=10.4~APPVERSIONCODE=317~GENDER=")
            .append(AppState.getInstance().getMemberGender()).toString();
    private List<App> apps2;
    /**
     * Adapter position where the profile-completion or survey carousel is placed.
     */
    private int SLOT_3_POSITION = 5;
    private int SLOT_2_PADDING = 0;
    private boolean is_survey = false;
    private String title_pcs_survey;
    private int Db_Slot10_EliteEnable;
    private NetRequestListenerNew netRequestListenerNew;

    // Collects the phone-verified, unblocked shortlisted profiles with a visible profile status
    private ArrayList<ProfileResponse> constructshortlisted_MatchesList(ShortlistResponse mShortListResp,int searchListResTypeTab) {
        // The result is empty when TOTALSHORTLIST is 0 or less or SHORTLISTEDIDS is null. Kept
        // profiles are changed in place, so the response's own objects get SEARCHRESTYPE and
        // BasicDetails set.
        ArrayList<ProfileResponse> matchesListArr = new ArrayList<>();

        if (mShortListResp.TOTALSHORTLIST > 0) {

            if (mShortListResp.SHORTLISTEDIDS != null) {
                // When SHORTLISTEDIDS is non-null, it must hold an "SHLSTID" list, and that list's
                // size bounds the loop.
                int JsonLength = mShortListResp.SHORTLISTEDIDS.get("SHLSTID").size();

                for (int itemJ = 0; itemJ < JsonLength ; itemJ++) {
                    ShortlistResponse.ShortlistItem mProfileResp = mShortListResp.SHORTLISTEDIDS.get("SHLSTID").get(itemJ);

                    // Null entries are skipped. PHONEVERIFIED is matched case-sensitively, while
                    // BLOCKED is matched ignoring case.
                    if (mProfileResp != null && (mProfileResp.PROFILE.PHONEVERIFIED.equals("Y") && mProfileResp.PROFILE.BLOCKED.equalsIgnoreCase("N"))) {
                        // Only profile statuses 0, 3 and 6 are kept.
                        if (mProfileResp.PROFILE.PROFILESTATUS == 0 || mProfileResp.PROFILE.PROFILESTATUS == 3 || mProfileResp.PROFILE.PROFILESTATUS == 6) {
                            mProfileResp.PROFILE.SEARCHRESTYPE = searchListResTypeTab;
                            mProfileResp.PROFILE.BasicDetails = SearchResultBasicView.SearchBasicView(mProfileResp.PROFILE, getActivity());
                            matchesListArr.add(mProfileResp.PROFILE);
                        }
                    }
                }
            }
        }
        return matchesListArr;
    }



    // for sending first time accept response to server
    private void firstTimePMAccept(final String pmaccept) {
        try {

            // Login status 3 opens the bounce-email dialog instead, and no accept request is sent.
            if (AppState.getInstance().getLoginMemberStatus() == 3) {
                Intent bouceDialogIntent = new Intent(activity, BounceEmailDialogActivity.class);
                activity.startActivity(bouceDialogIntent);
            } else {
                    Handler mHandler = new Handler();
                    // Sent 1000 ms later through a Handler on the calling thread's looper. The
                    // reply comes to this fragment under code 1306.
                    mHandler.postDelayed(new BMThread() {
                        @Override
                        public void run() {
                            AnalyticsManager.sendEvent("PM Accept", "Dashboard-Quick response", "Accepted");
                            Call<CommunicationInboxResponse> mCallPMAccept = RetroApiCall.apppmaccept(AppState.getInstance().getMemberMatriID() + api_track + "~API=PMACCEPT", Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("UNIFIED_INBOX_PMACCEPT", new String[]{pmaccept})));
                            ApiClient.getInstance().enqueueRequest(mCallPMAccept, mSearchListener, 1306);
                        }
                    }, 1000);

            }
        } catch (Exception e) {
            //Nothing needs to do
        }
    }



    private List<App> getApps1() {
        List<App> apps = new ArrayList<>();
        // A single placeholder entry with empty text and no image.
        apps.add(new App("", 0, ""));

        return apps;
    }


    private List<App> getApps10() {

        int random_no_slot10;
        Db_Slot10_EliteEnable = AppState.getInstance().ELITEPROMOENABLE;
        List<App> apps = new ArrayList<>();

        // The one-shot WhatsApp banner comes first. Its preference flag is cleared right after, so
        // it shows once per setting of that flag. It also pre-empts the campaign banner and the
        // random pool.
        if ((Boolean) new PreferenceStore("RememberPassword").getValue("showWhatsappbanner",false) &&  AppState.getInstance().WHATSAPPBANNER!=null && !AppState.getInstance().WHATSAPPBANNER.isEmpty() && AppState.getInstance().WHATSAPPBANNER.equals("0") && AppState.getInstance().COUNTRYKEY != null &&
                !AppState.getInstance().COUNTRYKEY.isEmpty() && AppState.getInstance().COUNTRYKEY.equals("98")) {

            apps.add(new App("",0,"whatsapp",""));
            new PreferenceStore("RememberPassword").putValue("showWhatsappbanner",false);
        }else if(!AppState.getInstance().COMPAIGNBANNER.isEmpty()){

            // A non-empty campaign banner is shown alone, and the random pool is skipped.
            apps.add(new App("",0,AppState.getInstance().COMPAIGNBANNER,AppState.getInstance().COMPAIGNBANNERCLICK));
        }else {

            // The helpline card needs both the helpline text and its image to be non-empty.
            if(!AppState.getInstance().PAIDHELPLINE.isEmpty() && !AppState.getInstance().PAIDHELPLINEIMG.isEmpty())
            apps.add(new App(activity.getResources().getString(R.string.dash_slot10_paid_helpline), 0, activity.getResources().getString(R.string.dash_slot10_paid_helpline),""));

            if (AppState.getInstance().WHATSAPPBANNER!=null &&
                    !AppState.getInstance().WHATSAPPBANNER.isEmpty() && AppState.getInstance().WHATSAPPBANNER.equals("0") && AppState.getInstance().COUNTRYKEY != null &&
                    !AppState.getInstance().COUNTRYKEY.isEmpty() && AppState.getInstance().COUNTRYKEY.equals("98")) {
                apps.add(new App("", 0, "whatsapp", ""));
            }
            // The elite card and the assisted card exclude each other. The assisted card needs a
            // non-empty DashboardAssistImg preference.
            if (Db_Slot10_EliteEnable == 1) {

                apps.add(new App(getResources().getString(R.string.dash_slot10_elite_title), R.drawable.dash_elite, getResources().getString(R.string.dash_slot10_elite_content), getResources().getString(R.string.dash_slot10_elite_cta)));
            } else {
                String dashAssistImg = (String) new PreferenceStore().getValue("DashboardAssistImg", "");

                if (dashAssistImg != null && !dashAssistImg.equals(""))
                    apps.add(new App(activity.getResources().getString(R.string.dash_slot10_asssited_title), 0, activity.getResources().getString(R.string.dash_slot10_asssited_title),""));

            }
            // Keeps exactly one candidate, chosen at random. With helpline, WhatsApp and elite
            // cards present, nextInt(3) picks index 0, 1 or 2. The size check keeps nextInt from
            // getting 0, which Random rejects, so an empty pool returns an empty list.
            if(apps.size()>0){

                Random rand = new Random();
                random_no_slot10 = rand.nextInt(apps.size());
                // This local list shadows the field apps2; the field is not touched here.
                List<App> apps2 = new ArrayList<>();
                apps2.add(apps.get(random_no_slot10));
                apps.clear();
                apps.addAll(apps2);


            }

        }
        return apps;
    }

    private List<App> getApps3() {
        List<App> apps = new ArrayList<>();
        // The trailing "0" to "3" tag the discover cards in display order.
        apps.add(new App(getResources().getString(R.string.dash_discover_location), R.drawable.ic_dash_discover_location, 0, 0, "0"));
        apps.add(new App(getResources().getString(R.string.dash_discover_profession), R.drawable.ic_dash_discover_profession, 0, 0,"1"));
        apps.add(new App(getResources().getString(R.string.dash_discover_star), R.drawable.ic_dash_discover_star, 0, 0, "2"));
        apps.add(new App(getResources().getString(R.string.dash_discover_education), R.drawable.ic_dash_discover_education, 0, 0, "3"));
        return apps;
    }
    // For getting the call history list
    private void getCallsListApi(final BmApiInterface apiService, int pageStart) {
        // Paged request: START is the offset and NOOFREC is fixed at 20 per page.
        androidx.collection.a_2<String, String> mTempMap = new androidx.collection.a_2<>();
        mTempMap.put("ID", AppState.getInstance().getMemberMatriID());
        mTempMap.put("OUTPUTTYPE", "2");
        mTempMap.put("TOKENID", AppState.getInstance().getMemberTokenID());
        mTempMap.put("APPTYPE", String.valueOf(Constants.APPTYPE));
        mTempMap.put("APPVERSION", String.valueOf(Constants.APPVERSIONCODE));
        mTempMap.put("ENCID",ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
        mTempMap.put("START",String.valueOf(pageStart));
        mTempMap.put("NOOFREC","20");
        mTempMap.put("LOGINGEN",AppState.getInstance().getMemberGender());
        // REQTYPE is "1" for gender "M" and "2" otherwise. The gender must be non-null.
        mTempMap.put("REQTYPE",AppState.getInstance().getMemberGender().equals("M")?"1":"2");
        mTempMap.put("APPVERSIONCODE",String.valueOf(Constants.APPVERSIONCODE));
        mTempMap.put("CASTE",AppState.getInstance().Caste);
        StringBuilder trackBuilder = new StringBuilder();
        RequestUrlHelper.appendTrack(trackBuilder, "~");
        // The track is the "~"-joined base track followed by the version code.
        String track = trackBuilder.append(Constants.APPVERSIONCODE).toString();
        Call<CommunicationListResponse2> callApi = apiService.getCallHistory(track,mTempMap);
        ApiClient.getInstance().enqueueRequest(callApi, new ResultCallback() {
            @Override
            public void onReceiveResult(int requestCode, Response response, String flowName) {
                try{
                    CommunicationListResponse2 mCallListResponse = ApiClient.getInstance().parseResponse(response, CommunicationListResponse2.class);
                    // Only the adapter is refreshed. onReceiveError does nothing, so a failed call
                    // leaves the list as it was.
                    menuListAdapter.notifyDataSetChanged();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReceiveError(int requestCode, String errorMessage) {
            }
        }, 1405);
    }

    /**
     * Rebuilds the profile-completion slot from stored preferences and posts it to the UI thread.
     * Any exception is printed and leaves the slot as it was.
     */
    private void getCompleteProfile(boolean isUpdated) {

        // The field is replaced before the UI runnable is posted. That runnable reads the field
        // when it runs, so the latest build is what gets shown.
        apps2 = new ArrayList<>();
        try{
        String photo = (String) PreferenceStore.ofName("RememberPassword").getValue("Photo_available", null);
        String getImageBadgeStatus = (String) PreferenceStore.ofName("RememberPassword").getValue("IdentityBadgeVerified", "0");

        int horo = (int) PreferenceStore.ofName("RememberPassword").getValue("Horoscope_available", 0);
        String occupation = (String) PreferenceStore.ofName("RememberPassword").getValue("Occupation", null);
        String occupation_detail = (String) PreferenceStore.ofName("RememberPassword").getValue("Occupation_indetail", null);
        String occupation_id = (String) PreferenceStore.ofName("RememberPassword").getValue("Occupationid", "");
        String org_name = (String) PreferenceStore.ofName("RememberPassword").getValue("Organization_name", "");
        String org_id = (String) PreferenceStore.ofName("RememberPassword").getValue("Organization_id", "0");
        String inst_id = (String) PreferenceStore.ofName("RememberPassword").getValue("Institiude_id", "0");
        String inst_name = (String) PreferenceStore.ofName("RememberPassword").getValue("Institution_Name", "");

        String education = (String) PreferenceStore.ofName("RememberPassword").getValue("Education", null);
        Long ann_income = (Long) PreferenceStore.ofName("RememberPassword").getValue("Annual_income", (long) 0);
        String education_detail = (String) PreferenceStore.ofName("RememberPassword").getValue("Education_indetail", null);
        String sib_detail = (String) PreferenceStore.ofName("RememberPassword").getValue("Sibling_Details", null);
        String father = (String) PreferenceStore.ofName("RememberPassword").getValue("FatherOccupation", null);
        String mother = (String) PreferenceStore.ofName("RememberPassword").getValue("MotherOccupation", null);
        String passport = (String) PreferenceStore.ofName("RememberPassword").getValue("PP_Status", null);
        String eating = (String) PreferenceStore.ofName("RememberPassword").getValue("Eating", null);
        String drinking = (String) PreferenceStore.ofName("RememberPassword").getValue("Drinking", null);
        String smoking = (String) PreferenceStore.ofName("RememberPassword").getValue("Smoking", null);
        String horoscore = (String) PreferenceStore.ofName("RememberPassword").getValue("PCSscore", "");
        String eachscore = (String) PreferenceStore.ofName("RememberPassword").getValue("Star", "");
        // PCSscore is a "~"-separated list whose parts 1 to 12 become the "+ n%" labels below. For
        // example, "a~10~5~..." gives "+ 10%" on the photo card and "+ 5%" on the horoscope card.
        // The completion branch reads up to index 12, so the stored string needs at least 13
        // parts.
        scorearray = horoscore.split("~");

        int taketheSurvey = (int) PreferenceStore.shared().getValue("takesurvey_" + AppState.getInstance().getMemberMatriID(), 0);
        int closesurvey = (int) PreferenceStore.shared().getValue("survey_close_" + AppState.getInstance().getMemberMatriID(), 0);
        String qlt = (String) PreferenceStore.ofName("RememberPassword").getStringValue("SURVEYURL", "");
        int survey_popup_count = (int) PreferenceStore.shared().getValue("survey_popup_Count_" + AppState.getInstance().getMemberMatriID(), 0);

        // The survey flag is set only when the survey was not closed, the screen was not opened
        // from a push, Failure_flag is not 1, a survey URL exists and the popup count is at most
        // Survey_Count.
        if (closesurvey == 0
                &&  !HomeScreen.fromPushNotification
                ) {

            if (AppState.getInstance().Failure_flag != 1 && !qlt.equalsIgnoreCase("") && (survey_popup_count<=AppState.getInstance().Survey_Count)) {
                AppState.getInstance().Take_survey_flag = 1;
            } else {
                AppState.getInstance().Take_survey_flag = 0;

            }
        } else {
            AppState.getInstance().Take_survey_flag = 0;

        }
        // With no survey URL, the popup counter goes back to 0, except when opened from a push.
        if (qlt.equalsIgnoreCase("") && !HomeScreen.fromPushNotification) {
            PreferenceStore.shared().putValue("survey_popup_Count_" + AppState.getInstance().getMemberMatriID(),0);

        }

        // The survey card fills the slot alone. is_survey is false with the survey card and true
        // with the completion list, and both go to Snap.
        if (AppState.getInstance().Take_survey_flag == 1 && taketheSurvey == 0 && AppState.getInstance().Failure_flag != 1) {
            apps2.add(new App(getResources().getString(R.string.dash_slot2_survey_title), R.drawable.dash_pcs_survey, "", getResources().getString(R.string.dash_slot2_survey_cta)));
            title_pcs_survey = getResources().getString(R.string.dash_slot2_survey);
            is_survey = false;
        } else if(scorearray.length>0) {
            title_pcs_survey = getResources().getString(R.string.dash_slot2_complete);
            is_survey = true;
            // The photo preference must be non-null here.
            if (!photo.equals("Y")) {
                apps2.add(new App(getResources().getString(R.string.dash_slot2_photo_title), R.drawable.dash_pcs_photo, "+ " + scorearray[1] + "%", getResources().getString(R.string.dash_slot2_photo_cta)));
            }
            if (getImageBadgeStatus.equalsIgnoreCase("0")) {
                apps2.add(new App(getResources().getString(R.string.dash_slot2_identity_title), R.drawable.dash_pcs_identity, "", getResources().getString(R.string.get_identity_badge)));
            }
            if (!scorearray[2].equalsIgnoreCase("0")) { // a zero horoscope score hides this slot
                // Either a horoscope flag or an uploaded-horoscope flag other than 0 hides the
                // card.
                if (horo == 0 && ((int) PreferenceStore.ofName("RememberPassword").getValue("UploadHoroScope_available", 0)) == 0) {
                    apps2.add(new App(getResources().getString(R.string.dash_slot2_horoscope_title), R.drawable.dash_pcs_horoscope, "+ " + scorearray[2] + "%", getResources().getString(R.string.dash_slot2_horoscope_cta)));
                }
            }
            if (passport == null || (passport.equals("") || passport.equals("0"))) {
                apps2.add(new App(getResources().getString(R.string.dash_slot2_pp_title), R.drawable.dash_pcs_pp, "+ " + scorearray[3] + "%", getResources().getString(R.string.dash_slot2_pp_cta)));
            }
            if ((father == null || father.equals("") || father.equals("0")) || (mother == null || (mother.equals("") || mother.equals("0")))) {
                apps2.add(new App(getResources().getString(R.string.dash_slot2_family_title), R.drawable.dash_pcs_parent, "+ " + scorearray[4] + "%", getResources().getString(R.string.dash_slot2_family_cta)));
            }
            if (sib_detail == null || (sib_detail.equals("") || sib_detail.equals("0"))) {
                apps2.add(new App(getResources().getString(R.string.dash_slot2_sibling_title), R.drawable.dash_pcs_sibling, "+ " + scorearray[5] + "%", getResources().getString(R.string.dash_slot2_sibling_cta)));
            }
            // Occupation id "102" suppresses the income card.
            if (ann_income == 0 && !occupation_id.equals("102")) {
                apps2.add(new App(getResources().getString(R.string.dash_slot2_income_title), R.drawable.dash_pcs_income, "+ " + scorearray[6] + "%", getResources().getString(R.string.dash_slot2_income_cta)));
            }
            // The organization card needs an empty name and id "0", and the occupation id must not
            // be one of the three excluded ids.
            if ((!occupation_id.equals("102")) && (!occupation_id.equals("72")) && (!occupation_id.equals("67")) &&((org_name.equals("")) && (org_id.equals("0")))) {
                apps2.add(new App(getResources().getString(R.string.dash_slot2_organization_title), R.drawable.dash_pcs_occupation, "+ " + scorearray[11] + "%", getResources().getString(R.string.dash_slot2_organization_cta)));
            }
            // The institution card needs an empty name and id "0". The education value must be
            // non-null and must not be "47".
            if (((inst_name.equals("")) && (inst_id.equals("0"))) && !education.equalsIgnoreCase("47")) {
                apps2.add(new App(getResources().getString(R.string.dash_slot2_college_inst_title), R.drawable.dash_pcs_education, "+ " + scorearray[12] + "%", getResources().getString(R.string.dash_slot2_college_inst_cta)));
            }
            if (eating == null || (eating.equals("") || eating.equals("0"))) {
                apps2.add(new App(getResources().getString(R.string.dash_slot2_eating_title), R.drawable.dash_pcs_eating, "+ " + scorearray[8] + "%", getResources().getString(R.string.dash_slot2_eating_cta)));
            }
            // && binds tighter than ||. So a null or empty smoking value always adds the card,
            // while "0" adds it only when the member gender is "M".
            if (smoking == null || (smoking.equals("") || smoking.equals("0") && AppState.getInstance().getMemberGender().equals("M"))) {
                apps2.add(new App(getResources().getString(R.string.dash_slot2_smoking_title), R.drawable.dash_pcs_smoking, "+ " + scorearray[9] + "%", getResources().getString(R.string.dash_slot2_smoking_cta)));
            }
            // Same precedence as the smoking check: null or empty always adds the card, "0" only
            // for gender "M".
            if (drinking == null || (drinking.equals("") || drinking.equals("0") && AppState.getInstance().getMemberGender().equals("M"))) {
                apps2.add(new App(getResources().getString(R.string.dash_slot2_drinking_title), R.drawable.dash_pcs_drinking, "+ " + scorearray[10] + "%", getResources().getString(R.string.dash_slot2_drinking_cta)));
            }
            if (AppState.getInstance().hobbiesinterest.equals("N")) {
                apps2.add(new App(getResources().getString(R.string.dash_slot2_hobbies_title), R.drawable.dash_pcs_hobbies, "+ " + scorearray[7] + "%", getResources().getString(R.string.dash_slot2_hobbies_cta)));
            }
            if (eachscore == null || (eachscore.equals("") || eachscore.equals("0"))) {
                apps2.add(new App(getResources().getString(R.string.dash_slot2_star_title), R.drawable.ic_star_rasi, "", getResources().getString(R.string.dash_add_star_pcs_cta)));
            }
        }
        // When the fragment has no activity, nothing is posted and the slot stays unchanged.
        if(getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An empty list puts the empty-slot view at SLOT_3_POSITION in place of the
                    // carousel.
                    if (apps2.size()==0) {

                        showEmptySlot(SLOT_3_POSITION, SLOT_2_PADDING);
                    } else {
                        snapAdapter.setSnap(SLOT_3_POSITION, new Snap(Gravity.START, title_pcs_survey, apps2, "SLOT3", 2, is_survey, -5, apps2.size(), SLOT_2_PADDING));
                    }
                    // The item is refreshed only when isUpdated is set.
                    if (isUpdated) {
                        snapAdapter.notifyItemChanged(SLOT_3_POSITION);
                    }
                }
            });
        }
       }catch(Exception e){
            e.printStackTrace();
        }
    }

    private void getDiscoverCounts(){
        // No request is made while offline.
        if(Config.getInstance().isNetworkAvailable()){

            MatchesApiUtil matchesApiUtil = new MatchesApiUtil();
            matchesApiUtil.setMatchesApiUtilCallback(netRequestListenerNew);
            matchesApiUtil.callMatchesAPI(1349, 0, 8, new androidx.collection.a_2<>(), "");
        }
    }
    private void getEighthSlabValues() {

        if(Config.getInstance().isNetworkAvailable()){
            // Set only when the network is available, before the request is queued.
            slab7Called = true;
            // A usable server value, meaning not null, empty or "null", is saved. Otherwise the
            // saved value is restored into AppState.
            if (AppState.getInstance().EXPLOREBM_PARAM != null && !AppState.getInstance().EXPLOREBM_PARAM.equals("") && !AppState.getInstance().EXPLOREBM_PARAM.equals("null")) {
                new PreferenceStore("RememberPassword").putValue("EXPLOREBM", AppState.getInstance().EXPLOREBM_PARAM);

            } else {
                AppState.getInstance().EXPLOREBM_PARAM = (String) new PreferenceStore().getValue("EXPLOREBM", "");
            }
            // Same save-or-restore rule as for EXPLOREBM.
            if (AppState.getInstance().FEMALESAFETYMEMBERDET != null && !AppState.getInstance().FEMALESAFETYMEMBERDET.equals("") && !AppState.getInstance().FEMALESAFETYMEMBERDET.equals("null")) {
                new PreferenceStore("RememberPassword").putValue("FEMALESAFETYMEMBERDET", AppState.getInstance().FEMALESAFETYMEMBERDET);

            } else {
                AppState.getInstance().FEMALESAFETYMEMBERDET = (String) new PreferenceStore().getValue("FEMALESAFETYMEMBERDET", "");
            }
            mWeakHandler.post(new Runnable() {
                @Override
                public void run() {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    Call<DashboardResponse> callSlab7 = RetroApiCall.GetDashPromoscards(AppState.getInstance().getMemberMatriID() + api_track + "~API=PROMOS", Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrlById(1391, new String[0])));
                    ApiClient.getInstance().enqueueRequest(callSlab7, mSearchListener, 1391);
                    // The call is added to ApiClient.pendingCalls after it is enqueued, under code
                    // 1391.
                    ApiClient.pendingCalls.add(callSlab7);
                }
            });
        }

    }
}
