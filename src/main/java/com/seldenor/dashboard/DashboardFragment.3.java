package com.seldenor.dashboard;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Process;
import android.view.View;
import androidx.collection.a_2;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import com.seldenor.AppState;
import com.seldenor.GenderChecker;
import com.seldenor.MemberTypeChecker2;
import com.seldenor.NamedPrefsReader;
import com.seldenor.R;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.databinding.FragmentDashboardBinding;
import com.seldenor.model.api.NetRequestListenerNew;
import com.seldenor.search.SearchResultBasicView;
import com.seldenor.view.matches.MatchesApiUtil;
import com.seldenor.viewprofile.reply_activity;
import com.google.android.material.navigation.NavigationView;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import api.ApiFactory;
import app.response.CommunicationInboxResponse;
import app.response.DashboardResponse;
import response.MembershipDetailsResponse;
import app.response.ProfileResponse;
import app.response.PromoItem;
import app.response.SearchResponse2;
import net.ResultCallback;
import params.ApiUrlBuilder;
import prefs.PreferenceStore;

import retrofit2.Call;

public class DashboardFragment extends Fragment
        implements View.OnClickListener,
        ResultCallback,
        NavigationView.OnNavigationItemSelectedListener,
        DrawerLayout.DrawerListener,
        SnapAdapter.OnSnapListItemClickListener {

    private FragmentDashboardBinding binding;

    /**
     * These defaults hold until constructSlotPosition_new runs.
     */
    private int SLOT_3_POSITION = 5;
    private int SLOT_6_POSITION = 10;

    /**
     * Static, so one service instance is shared by every fragment and by the static
     * callFromEIIntermediate.
     */
    private static BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);

    private final Handler mWeakHandler = new Handler();
    private Activity activity;

    private boolean slab_shortlisted;
    private boolean slab_shortlisted_by;
    private boolean slab5Called;
    private boolean slab6Called;
    private boolean slab8Called;
    private boolean slab10Called;
    private boolean slab11Called;
    private boolean slab12Called;
    /**
     * Built once when the fragment object is created, so a gender read later by AppState does not
     * change it.
     */
    private String api_track = "~APPTYPE=140~APPVERSION=10.4~APPVERSIONCODE=317~GENDER=" + AppState.getInstance().getMemberGender();
    private MembershipDetailsResponse memberShipParser;
    private int loginCount;

    private int temp_pos_accept;
    private DashboardResponse.DashboardPromoLinks mPromotionsObj = new DashboardResponse.DashboardPromoLinks();

    private long loading_Viewed_my_Profile_Start = 0;

    private String mTag, mHead, mDate, mPrimaryLabel, mSecLabel;
    private int mActType, mIdPrimary, mIdSec, mPendingCnt;
    private boolean clicked_doorstep;
    private int mutualMatchFlag;

    /**
     * Responses to requests queued with this listener come back to this fragment's ResultCallback
     * methods.
     */
    private ResultCallback mSearchListener = this;

    private static ResultCallback mSearchListenerNew;
    private NetRequestListenerNew netRequestListenerNew;


    /**
     * Alternates slot positions by login parity. With loginCount 4, slot 3 goes to 10 and slot 6
     * to 5. With 7, they stay at 5 and 10. A negative odd count gives -1 and takes the else
     * branch.
     */
    private void constructSlotPosition_new() {

        if (loginCount % 2 == 0) {
            SLOT_3_POSITION = 10;
            SLOT_6_POSITION = 5;
        } else {
            SLOT_3_POSITION = 5;
            SLOT_6_POSITION = 10;
        }
    }

    /**
     * Each slab request is made only while its flag is false, so repeated calls skip slabs already
     * requested.
     */
    private void callSlabsApi() {
        if (!slab5Called) {
            callWhoViewedMyProfileApi();
        }
        if (!slab6Called) {
            callMatchesApi(1389);
        }
        if (!slab8Called) {
            // The mutual matches slab also needs mutualMatchFlag to be exactly 1.
            if (mutualMatchFlag == 1)
                getMutualMatches();
        }
        if (!slab12Called) {
            callMatchesApi(1403);
        }

        if (!slab10Called) {
            getMLFMMatches();
        }

        // Horoscope status comes from the "RememberPassword" store and defaults to 0. Only status
        // 2 or 3 fetches horoscope matches.
        int heroscopeStatus = (int) new PreferenceStore("RememberPassword").getIntData("Horoscope_available", 0);
        if (!slab11Called && (heroscopeStatus == 2 || heroscopeStatus == 3)) {
            // The shared start limit is reset to 0 before every horoscope request.
            AppState.getInstance().HORO_MATRIIDS_ST_LIMIT = 0;
            getHoroMatchesList();
        }

        if (!slab_shortlisted_by) {
            getwhoShortlistedMatches();
        }
        if (!slab_shortlisted) {
            getShortlistedMatches();
        }
    }

    private void callWhoViewedMyProfileApi() {
        Config mConfig = Config.getInstance();
        if (mConfig.isNetworkAvailable(false)) {
            // The flag is set only when the network is available, so an offline attempt leaves it
            // false and a later callSlabsApi retries.
            slab5Called = true;
            loading_Viewed_my_Profile_Start = System.currentTimeMillis();
            // The first argument is the member ID followed by the tracking suffix, e.g.
            // "~APPTYPE=140~APPVERSION=10.4~APPVERSIONCODE=317~GENDER=<gender>~API=WHOVIEWED".
            // Request code 1390 tells this response apart in the shared callback.
            Call<SearchResponse2> callObj = RetroApiCall.getWhoViewedProfileAPI(AppState.getInstance().getMemberMatriID() + api_track + "~API=WHOVIEWED",
                    Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("DashboardViewedMyProfile", new String[]{"8"})));
            ApiClient.getInstance().enqueueRequest(callObj, mSearchListener, 1390);
            ApiClient.pendingCalls.add(callObj);
        }
    }

    private void callMatchesApi(final int request_code) {
        Config mConfig = Config.getInstance();
        if (mConfig.isNetworkAvailable(false)) {
            mWeakHandler.post(new Runnable() {
                @Override
                public void run() {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    // When neither partner preference URL is set in memory, the new-matching URL
                    // is restored from the saved "PPUrl" preference.
                    if ((AppState.getInstance().Member_PP_NewMatching_Url == null) && (AppState.getInstance().Member_PP_Url == null)) {
                        AppState.getInstance().Member_PP_NewMatching_Url = (String) new PreferenceStore("RememberPassword").getStringData("PPUrl", null);
                    }
                    // With no node partner preference URL, the preference query is rebuilt instead
                    // of requesting matches.
                    if (AppState.getInstance().getMemberNodePPUrl() == null || AppState.getInstance().getMemberNodePPUrl().equals("")) {
                        MakePartPrefQuery();
                    } else {
                        MatchesApiUtil matchesApiUtil = new MatchesApiUtil();
                        matchesApiUtil.setMatchesApiUtilCallback(netRequestListenerNew);
                        // Requests the first page: offset 0, 8 results. The caller's request code,
                        // 1389 or 1403, tells the two slabs apart in the listener.
                        matchesApiUtil.callMatchesAPI(request_code, 0, 8, new a_2<>(), "");
                    }
                }
            });
        }
    }

    private void callOnlineMatchesApi() {
        Config mConfig = Config.getInstance();
        if (mConfig.isNetworkAvailable()) {
            mWeakHandler.post(new Runnable() {
                @Override
                public void run() {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    // A null matching URL becomes "" before it reaches the URL builder.
                    String matchUrl = "";
                    if (AppState.getInstance().Member_PP_Matching_Url == null) {
                        matchUrl = "";
                    } else {
                        matchUrl = AppState.getInstance().Member_PP_Matching_Url;
                    }
                    Call<SearchResponse2> callMatchObj = RetroApiCall.getDashboardOnlineMembers(AppState.getInstance().getMemberMatriID() + api_track + "~API=ONLINEMEM",
                            Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("DashboardOnlineMatches", new String[]{matchUrl, "0", "8"})));
                    // Request code 1387 marks online-member results. Parameters ask for offset 0
                    // and 8 results.
                    ApiClient.getInstance().enqueueRequest(callMatchObj, mSearchListener, 1387);
                    ApiClient.pendingCalls.add(callMatchObj);
                }
            });
        }
    }


    /**
     * Keeps only profiles that are phone verified ("Y", case-sensitive), not blocked ("N", any
     * case) and in status 0, 3 or 6. The result is empty when TOTALRESULTS is 0 or SEARCHRES is
     * null.
     */
    private ArrayList<ProfileResponse> constructMatchesList(SearchResponse2 matchparser, int resultType) {
        ArrayList<ProfileResponse> profileList = new ArrayList<>();
        if (matchparser.TOTALRESULTS > 0 && matchparser.SEARCHRES != null) {
            int count = ((ArrayList<ProfileResponse>) matchparser.SEARCHRES.get("PROFILE")).size();
            for (int i = 0; i < count; i++) {
                ProfileResponse profObj = matchparser.SEARCHRES.get("PROFILE").get(i);
                if (profObj != null && profObj.PHONEVERIFIED.equals("Y")
                        && profObj.BLOCKED.equalsIgnoreCase("N")
                        && ((profObj.PROFILESTATUS == 0) ||
                        (profObj.PROFILESTATUS == 3) ||
                        (profObj.PROFILESTATUS == 6))
                ) {
                    // Each kept profile is tagged with the caller's result type and gets its basic
                    // view text built.
                    profObj.SEARCHRESTYPE = resultType;
                    profObj.BasicDetails = SearchResultBasicView.SearchBasicView(profObj, getActivity());
                    profileList.add(profObj);
                }
            }
        }
        return profileList;
    }


    /**
     * Builds at most one promo card. For member type "P" the order is: payment promo, then add-on
     * promo, then every OTHERPROMOLIST entry, then a membership card when validity is under 30
     * days. Other members get the payment promo alone, or else a pool of other promos, the first
     * awaiting profile, the first accepted profile and the success story.
     */
    private ArrayList<PromoItem> constructPromoList(DashboardResponse dashboardResponse, int listSize) {
        ArrayList<PromoItem> promoList = new ArrayList<>();
        if (MemberTypeChecker2.isMemberType("P")) {
            // A promo offer qualifies only when all four of its text fields are non-null and
            // non-empty. If any field is blank, the next branch is tried.
            if (dashboardResponse.PAYMENTPROMOOFFERLIST != null && dashboardResponse.PAYMENTPROMOOFFERLIST.OFFERCONTENT != null && !dashboardResponse.PAYMENTPROMOOFFERLIST.OFFERCONTENT.equalsIgnoreCase("")
                    && dashboardResponse.PAYMENTPROMOOFFERLIST.HEADING != null && !dashboardResponse.PAYMENTPROMOOFFERLIST.HEADING.equalsIgnoreCase("")
                    && dashboardResponse.PAYMENTPROMOOFFERLIST.CTATEXT != null && !dashboardResponse.PAYMENTPROMOOFFERLIST.CTATEXT.equalsIgnoreCase("")
                    && dashboardResponse.PAYMENTPROMOOFFERLIST.OFFERSUBCONTENT != null && !dashboardResponse.PAYMENTPROMOOFFERLIST.OFFERSUBCONTENT.equalsIgnoreCase("")) {
                AppState.getInstance().paymentPromoPadding = 1;
                promoList.add(new PromoItem("PaymentPromo", dashboardResponse.PAYMENTPROMOOFFERLIST));
            } else if (dashboardResponse.ADDONPROMOOFFERLIST != null && dashboardResponse.ADDONPROMOOFFERLIST.OFFERCONTENT != null && !dashboardResponse.ADDONPROMOOFFERLIST.OFFERCONTENT.equalsIgnoreCase("")
                    && dashboardResponse.ADDONPROMOOFFERLIST.HEADING != null && !dashboardResponse.ADDONPROMOOFFERLIST.HEADING.equalsIgnoreCase("")
                    && dashboardResponse.ADDONPROMOOFFERLIST.CTATEXT != null && !dashboardResponse.ADDONPROMOOFFERLIST.CTATEXT.equalsIgnoreCase("")
                    && dashboardResponse.ADDONPROMOOFFERLIST.OFFERSUBCONTENT != null && !dashboardResponse.ADDONPROMOOFFERLIST.OFFERSUBCONTENT.equalsIgnoreCase("")) {
                AppState.getInstance().paymentPromoPadding = 1;
                promoList.add(new PromoItem("AddOnPromo", dashboardResponse.ADDONPROMOOFFERLIST));
            } else if (dashboardResponse.OTHERPROMOLIST.size() > 0) {
                for (int iterator = 0; iterator < dashboardResponse.OTHERPROMOLIST.size(); iterator++) {
                    DashboardResponse.DashboardPromoLanding otherPromoObj = dashboardResponse.OTHERPROMOLIST.get(iterator);
                    promoList.add(new PromoItem(otherPromoObj.LANDING, "",
                            otherPromoObj.PROMOTIONBANNER, "", "", "Other", 0, "", ""));
                }
                AppState.getInstance().paymentPromoPadding = 1;
            } else {
                if (memberShipParser != null
                        && memberShipParser.MEMBERSHIPDET != null) {
                    // The validity text is split on whitespace and its first token must parse as
                    // an int, so "25 days" gives 25 and shows the card, while "45 days" shows
                    // nothing. A non-numeric first token makes parseInt throw.
                    String validity_days[] = memberShipParser.MEMBERSHIPDET.MEMBERSHIPVALIDITY.split("\\s+");
                    if (validity_days != null && validity_days.length > 0
                            && Integer.parseInt(validity_days[0]) < 30) {
                        String Offer_Promo_text = null;
                        if (new PreferenceStore().getData("MENU_PKG_OFFER") != null && !new PreferenceStore().getData("MENU_PKG_OFFER").toString().isEmpty()) {
                            Offer_Promo_text = new PreferenceStore().getData("MENU_PKG_OFFER").toString();
                        }
                        // A stored offer text of "0" means no offer. The card is then built with
                        // an empty offer string.
                        if (Offer_Promo_text != null && !Offer_Promo_text.equals("0")) {
                            promoList.add(new PromoItem(activity.getResources().getString(R.string.dash_slot7_paid_title), "", "", "",
                                    "", "Membership",
                                    0, memberShipParser.MEMBERSHIPDET.MEMBERSHIPVALIDITY, Offer_Promo_text));
                        } else {
                            promoList.add(new PromoItem(activity.getString(R.string.dash_slot7_paid_title),
                                    "", "", "", "", "Membership",
                                    0, memberShipParser.MEMBERSHIPDET.MEMBERSHIPVALIDITY, ""));
                        }
                    }
                }
            }
        } else {
            if (dashboardResponse.PAYMENTPROMOOFFERLIST != null && dashboardResponse.PAYMENTPROMOOFFERLIST.OFFERCONTENT != null && !dashboardResponse.PAYMENTPROMOOFFERLIST.OFFERCONTENT.equalsIgnoreCase("")
                    && dashboardResponse.PAYMENTPROMOOFFERLIST.HEADING != null && !dashboardResponse.PAYMENTPROMOOFFERLIST.HEADING.equalsIgnoreCase("")
                    && dashboardResponse.PAYMENTPROMOOFFERLIST.CTATEXT != null && !dashboardResponse.PAYMENTPROMOOFFERLIST.CTATEXT.equalsIgnoreCase("")
                    && dashboardResponse.PAYMENTPROMOOFFERLIST.OFFERSUBCONTENT != null && !dashboardResponse.PAYMENTPROMOOFFERLIST.OFFERSUBCONTENT.equalsIgnoreCase("")) {
                AppState.getInstance().paymentPromoPadding = 1;
                promoList.add(new PromoItem("PaymentPromo", dashboardResponse.PAYMENTPROMOOFFERLIST));
            } else {
                if (dashboardResponse.OTHERPROMOLIST.size() > 0) {
                    for (int iterator = 0; iterator < dashboardResponse.OTHERPROMOLIST.size(); iterator++) {
                        DashboardResponse.DashboardPromoLanding otherPromoObj = dashboardResponse.OTHERPROMOLIST.get(iterator);
                        promoList.add(new PromoItem(otherPromoObj.LANDING, "",
                                otherPromoObj.PROMOTIONBANNER, "","", "Other", 0, "", ""));
                    }
                }
                if (dashboardResponse.AWAITINGPROFILELIST.size() > 0) {
                    DashboardResponse.DashboardAwaitingProfile awaitingprofileObj = dashboardResponse.AWAITINGPROFILELIST.get(0);
                    promoList.add(new PromoItem(awaitingprofileObj.NAME, awaitingprofileObj.MATRIID, awaitingprofileObj.PHOTO,
                            awaitingprofileObj.PHONENO, "", "AwaitingEI", dashboardResponse.AWAITINGPROFILECOUNT, "", ""));
                }
                // An accepted card needs a count above 1 as well as a non-empty list, so a single
                // accepted profile gives no card.
                if (dashboardResponse.ACCEPTEDPROFILELIST.size() > 0 && dashboardResponse.ACCEPTEDPROFILECOUNT > 1) {
                    DashboardResponse.DashboardAcceptedProfile acceptedpObj = dashboardResponse.ACCEPTEDPROFILELIST.get(0);
                    promoList.add(new PromoItem(acceptedpObj.NAME, acceptedpObj.MATRIID, acceptedpObj.PHOTO, acceptedpObj.PHONENO,
                            acceptedpObj.COMTYPE, "AcceptedEI", dashboardResponse.ACCEPTEDPROFILECOUNT, "", ""));
                }
                if (dashboardResponse.SUCCESSSTORIES != null) {
                    DashboardResponse.DashboardSuccessStory successstoryObj = dashboardResponse.SUCCESSSTORIES;
                    promoList.add(new PromoItem("", "", successstoryObj.PHOTO, successstoryObj.CONTENT, "", "Success", 0, "", ""));
                }
            }
        }
        // The candidates shrink to one random pick. With three candidates, nextInt(3) returns 0 to
        // 2, and the list leaves with size 1. Padding is only ever set to 1 here, never back to 0.
        if (promoList.size() > 0) {
            // get random slab item
            Random rand = new Random();
            int index = rand.nextInt(promoList.size());
            ArrayList<PromoItem> randomList = new ArrayList<>();
            randomList.add(promoList.get(index));
            promoList.clear();
            promoList.addAll(randomList);
            if (promoList.get(0).TYPE.equalsIgnoreCase("Success") || promoList.get(0).TYPE.equalsIgnoreCase("Other")) {
                AppState.getInstance().paymentPromoPadding = 1;
            }
        }
        return promoList;
    }

    /**
     * Builds the product promo cards from saved badge flags. The flags are strings that default to
     * "0", and the cards are shuffled into random order.
     */
    private ArrayList<PromoItem> constructProductPromos() {
        String TrustBadgeStatus = (String) NamedPrefsReader.getPrefFrom("RememberPassword", "TrustBadgeStatus", "0");
        String TrustBadgeVerified = (String) NamedPrefsReader.getPrefFrom("RememberPassword", "TrustBadgeVerified", "0");
        String IdentityStatus = (String) NamedPrefsReader.getPrefFrom("RememberPassword", "IdentityBadgeVerified", "0");
        int heroscopeStatus = (int) new PreferenceStore("RememberPassword").getIntData("Horoscope_available", 0);
        ArrayList<PromoItem> promoDatas = new ArrayList<>();
        if (TrustBadgeStatus.equals("1")) {
            if (TrustBadgeVerified.equals("0")) {
                // The trust badge card needs an unverified trust badge and a verified identity.
                // The identity card below needs identity "0", so the two never appear together.
                if (mPromotionsObj.TRUSTBADGE != null && !IdentityStatus.equals("0")) {
                    promoDatas.add(new PromoItem("", "", mPromotionsObj.TRUSTBADGE, "","", getString(R.string.promos_trust_badge), 0, "", ""));
                }
            }
        }
        if (TrustBadgeStatus.equals("1")) {
            if (IdentityStatus.equals("0")) {
                if (mPromotionsObj.IDENTITY != null) {
                    promoDatas.add(new PromoItem("", "", mPromotionsObj.IDENTITY, "", "", getString(R.string.promos_identity_badge), 0, "", ""));
                }
            }
        }
        String femalesaftyverified = (String) NamedPrefsReader.getPrefFrom("RememberPassword", "FemalSafety", "0");
        // The female safety card is shown only to members of gender "F" whose safety flag is still
        // "0".
        if (mPromotionsObj.FEMALESAFTY != null && GenderChecker.isGender("F")
                && femalesaftyverified.equals("0")) {
            promoDatas.add(new PromoItem("", "", mPromotionsObj.FEMALESAFTY, "", "", getString(R.string.promos_female_safty), 0, "", ""));
        }
        if (mPromotionsObj.HORO != null) {
            // Horoscope status 0 or 1 shows this promo, while 2 or 3 fetch horoscope matches in
            // callSlabsApi instead.
            if (heroscopeStatus == 1 || heroscopeStatus == 0) {
                promoDatas.add(new PromoItem("", "", mPromotionsObj.HORO, "", "", getString(R.string.promos_horo), 0, "", ""));
            }
        }
        if (mPromotionsObj.EDITPREFERENCE != null) {
            promoDatas.add(new PromoItem("", "", mPromotionsObj.EDITPREFERENCE, "", "", getString(R.string.promos_edit_pref), 0, "", ""));
        }
        if (mPromotionsObj.RESTRICTIONPROMO != null) {
            promoDatas.add(new PromoItem("", "", mPromotionsObj.RESTRICTIONPROMO, "", "", getString(R.string.promos_restrict_promo), 0, "", ""));
        }
        if (mPromotionsObj.SECURECONNECTPROMO != null) {
            promoDatas.add(new PromoItem("", "", mPromotionsObj.SECURECONNECTPROMO, "", "", getString(R.string.secure_connect_promo), 0, "", ""));
        }

        if (AppState.getInstance().DASHBOARD_TRUSTBADGEDOORSTEPIMG != null) {
            // The doorstep card is skipped once clicked_doorstep is true or the trust badge is
            // verified.
            if (!AppState.getInstance().DASHBOARD_TRUSTBADGEDOORSTEPIMG.equals("") && !clicked_doorstep && TrustBadgeVerified.equals("0")) {
                promoDatas.add(new PromoItem("", "", AppState.getInstance().DASHBOARD_TRUSTBADGEDOORSTEPIMG,
                        "", "", getString(R.string.door_step_retail_promo), 0, "", ""));
            }
        }
        if (mPromotionsObj.FEMALESAFETYPRIVACY != null) {
            if(!mPromotionsObj.FEMALESAFETYPRIVACY.equals("")) {
                promoDatas.add(new PromoItem("", "", mPromotionsObj.FEMALESAFETYPRIVACY, "", "",
                        getString(R.string.promos_female_safty_privacy), 0, "", ""));
            }
        }
        if (mPromotionsObj.VIDEOPROMO != null && !mPromotionsObj.VIDEOPROMO.equals("")) {
            promoDatas.add(new PromoItem("", "", mPromotionsObj.VIDEOPROMO, "", "", getString(R.string.promos_video_promo), 0, "", ""));
        }

        if (promoDatas.size() > 0)
            Collections.shuffle(promoDatas);

        return promoDatas;
    }

    /**
     * On the normal path the result is all or nothing: exactly three cards or an empty list. The
     * list must hold at least four records even though only three are taken. An exception returns
     * whatever was gathered before it, which can be one or two items.
     */
    private ArrayList<CommunicationInboxResponse.InboxRecord> constructAwaitingResponseList(CommunicationInboxResponse inboxResponse, int listSize) {
        ArrayList<CommunicationInboxResponse.InboxRecord> AcceptSlabCardData = new ArrayList();
        try {
            if (inboxResponse.RESPONSECODE == 1 && inboxResponse.ERRCODE == 0
                    && (inboxResponse.TOTALREC > 0) && inboxResponse.RECORDLIST != null
                    && inboxResponse.RECORDLIST.size() > 3) {
                int acc_profilecount=0;
                for (int i = 0; i < inboxResponse.RECORDLIST.size(); i++) {
                    if (inboxResponse.RECORDLIST.get(i).PROFILE.PROFILESTATUS == 0 &&
                            inboxResponse.RECORDLIST.get(i).COMMUNICATIONACTION.PRIMARYACTION.ID != 0
                    ) {
                        // Only records whose profile status is 0 and whose primary action ID is
                        // non-zero count toward the three.
                        if(acc_profilecount < 3) {  // take at most 3 profiles
                            AcceptSlabCardData.add(inboxResponse.RECORDLIST.get(i));
                            acc_profilecount = acc_profilecount + 1;
                        }
                    }
                }

                if (AcceptSlabCardData.size() == 3) {
                    return AcceptSlabCardData;
                } else {
                    AcceptSlabCardData.clear();
                }
            }

        } catch (Exception e) {
            return AcceptSlabCardData;
        }
        return AcceptSlabCardData;
    }

    private void closeDrawer() {
        if (binding.composeDrawer.o(GravityCompat.START))
            binding.composeDrawer.c(GravityCompat.START);
    }

    /**
     * Does nothing offline. temp_pos_accept must be a valid index into AwaitingRecord.
     */
    private void callReplyActivityFirstTime(int commu_id, int actiontype,
                                            ArrayList<CommunicationInboxResponse.InboxRecord> AwaitingRecord) {

        if (Config.getInstance().isNetworkAvailable()) {
            Intent accept_intent = new Intent(activity, reply_activity.class);
            // Only action type 1 adds the first-accept extras.
            if (actiontype == 1) {
                accept_intent.putExtra("firstPMAccept", "firstPMAccept");
                // The "" + prefix turns a null field into the text "null" rather than a null
                // extra.
                accept_intent.putExtra("mTag", "" + mTag);
                accept_intent.putExtra("mHead", "" + mHead);
                accept_intent.putExtra("mDate", "" + mDate);
                accept_intent.putExtra("mPrimaryLabel", "" + mPrimaryLabel);
                accept_intent.putExtra("mSecLabel", "" + mSecLabel);
                accept_intent.putExtra("mActType", mActType);
                accept_intent.putExtra("mIdPrimary", mIdPrimary);
                accept_intent.putExtra("mIdSec", mIdSec);
                accept_intent.putExtra("mPendingCnt", mPendingCnt);
            }
            accept_intent.putExtra("MatriId", AwaitingRecord.get(temp_pos_accept).PROFILE.MATRIID);
            accept_intent.putExtra("Member_Name", AwaitingRecord.get(temp_pos_accept).PROFILE.NAME);
            accept_intent.putExtra("CommunicationId", commu_id);
            if (AwaitingRecord.get(temp_pos_accept).COMACTIONCONTENT != null) {
                accept_intent.putExtra("CommunicationMsg", AwaitingRecord.get(temp_pos_accept).COMACTIONCONTENT);
            }
            accept_intent.putExtra("LastCommunicationDate", Config.getInstance().InbroundOfDate(AwaitingRecord.get(temp_pos_accept).COMDATE));
            // Sends the first secondary action ID when the list is non-null and that ID is
            // positive, otherwise 0.
            accept_intent.putExtra("UNIFIED_REPLY_ACTIVITY_ACTION", AwaitingRecord.get(temp_pos_accept).COMMUNICATIONACTION.SECONDARYACTION != null && AwaitingRecord.get(temp_pos_accept).COMMUNICATIONACTION.SECONDARYACTION.get(0).ID > 0 ? AwaitingRecord.get(temp_pos_accept).COMMUNICATIONACTION.SECONDARYACTION.get(0).ID : 0);
            // The communication ID doubles as the request code, so the result handler receives it
            // back.
            startActivityForResult(accept_intent, commu_id);
        }
    }

    /**
     * Static entry point using the shared service and the static listener field, with action code
     * 2.
     */
    public static void callFromEIIntermediate() {
        Constants.MakeInterestAcceptcall(2, RetroApiCall, mSearchListenerNew);
    }

}
