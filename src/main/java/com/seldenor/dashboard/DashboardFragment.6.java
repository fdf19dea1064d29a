package com.seldenor.dashboard;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import Util.CircleImageView;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import api.ApiFactory;
import app.response.CommunicationCountResponse;
import app.response.CommunicationInboxResponse;
import app.response.NotesResponse;

import com.seldenor.AppRate;
import com.seldenor.AppState;
import com.seldenor.GenderIgnoreCaseChecker;
import com.seldenor.R;
import com.seldenor.WebViewActivity;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.databinding.FragmentDashboardBinding;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.SettingsFragment;
import com.seldenor.home.SuccessStories;
import com.seldenor.rewards.RewardsActivity;
import com.seldenor.trustbadge.TrustBadgeTabsActivity;
import com.seldenor.ui.myChats.MyChatActivity;
import com.seldenor.ui.videocallhistory.CallHistoryLogActivity;
import com.seldenor.view.dailyswipe.DailySwipe;
import com.seldenor.view.notes.NotesActivity;
import com.seldenor.view.search.SearchActivity;
import com.google.android.material.navigation.NavigationView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.ApiKeyHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;
import prefs.PreferenceStore;
import retrofit2.Call;

public class DashboardFragment extends Fragment implements View.OnClickListener, ResultCallback, NavigationView.OnNavigationItemSelectedListener, DrawerLayout.DrawerListener, SnapAdapter.OnSnapListItemClickListener {
    /**
     * Static, so one service instance is shared by every instance of this fragment.
     */
    private static BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    private Activity activity;
    private List<DashBoradGroupClass> groupList;
    private List<App> apps2;
    private boolean photo_val_chk = false;
    private CircleImageView db_promo_user_user_image;
    private TextView db_promo_promo_cnt_tv;
    private TextView db_promo_trust_tv;
    /**
     * Responses from requests queued here are delivered back to this fragment's ResultCallback.
     */
    private ResultCallback mSearchListener = this;
    private LinearLayout mn_resp_received_parent_linear, mn_resp_received_new_linear, mn_accepted_received_parent_linear,
            mn_accepted_received_new_linear, mn_view_profile_parent_linear;
    private TextView mn_rsp_rec_val_tv, mn_rsp_rec_cnt_tv, mn_rsp_accept_val_tv, mn_rsp_acc_cnt_tv, mn_rsp_vp_val_tv;
    private CircleImageView header_img;
    private SnapAdapter snapAdapter;
    private BmApiInterface RetroApiCallNode = ApiClient.getInstance().getNgRetrofit().create(BmApiInterface.class);
    private ArrayList<CommunicationInboxResponse.InboxRecord> awaitingResponseList = new ArrayList<>();
    private String AwaitingApiCall_Status = "";
    private int received_count_new = 0;
    private int SLOT_5_POSITION = 4;
    private int SLOT_3_POSITION = 5;
    private int SLOT_2_PADDING = 0;
    private int SLOT_4_PADDING = 0;
    /**
     * -1 means no mail action is pending.
     */
    private int mMailActionPosition = -1;

    private FragmentDashboardBinding binding;

    private void notes_api() {
        try {

            String parammeterValue = 1 + "";

            String url = new ApiUrlBuilder().buildUrl("GetSavedNotes", new String[]{"", "", parammeterValue});
            // The key is the member's matri ID, a "~" separator, then the app version code.
            String API_KEY_V = AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE;
            Call<NotesResponse> call = RetroApiCallNode.saveNotesAPI(API_KEY_V, Constants.constructApiUrlMap(url));
            // 1364 tags the response so the callback can tell a notes result from other requests.
            // The call is also recorded in the shared pending list.
            ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1364);
            ((ArrayList) ApiClient.pendingCalls).add(call);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private void onItemClick(View view, int position) {
        Config config = Config.getInstance();
        // Menu clicks do nothing at all without a network connection.
        if (config.isNetworkAvailable()) {
            GAVariables.EVENT_ACTION = "Left Menu Fragment Screen";
            GAVariables.EVENT_LABEL = "Click";
            // An empty result means a click arrived too soon after the previous one, and it is
            // dropped.
            if (Constants.preventDoubleClick().equals("")) {
                return;
            }

            view.getId();
            try {
                TextView nameTxt = (TextView) view.findViewById(R.id.left_menu_item_name);
                String nameTxt_END = nameTxt.getText().toString();
                String nameTxt_Tag = nameTxt.getTag().toString();
                Intent buynow_item;
                Bundle bundle;

                // Items are routed by comparing their displayed text with string resources, so any
                // change to those strings or their translations changes routing. The first
                // matching branch wins.
                if ((nameTxt_END.equals(activity.getResources().getString(R.string.get_trust_badge))) || (nameTxt_END.equals(activity.getResources().getString(R.string.view_trust_badge)))) {
                    startActivity(new Intent(activity, TrustBadgeTabsActivity.class));
                    AnalyticsManager.sendEvent("TrustBadge", "trust badge source", "hamburger-Click");
                    // Set so the promo header is marked for refresh after the trust badge screen
                    // is visited.
                    needPromoRefresh = true;
                } else if (nameTxt_END.equals(activity.getResources().getString(R.string.learn_how_to_safe_with_us))) {
                    // An unset preference yields an empty URL for the web view.
                    String url = (String) new PreferenceStore().getValue("SAFETYCOMURL", "");
                    buynow_item = new Intent(activity, WebViewActivity.class);
                    buynow_item.putExtra("HoroUrlData", url);
                    buynow_item.putExtra("WebViewTymlivepe", 1513);
                    // The request code matches the WebViewTymlivepe extra.
                    startActivityForResult(buynow_item, 1513);
                    AnalyticsManager.sendEvent("BotNav", "SafewithUs-Female", "Click");
                } else if (nameTxt_END.equals(activity.getResources().getString(R.string.lp_edit_prof))) {
                    if (Config.getInstance().isNetworkAvailable()) {
                        // Both flags are set before launching the editor, so profile completeness
                        // and promo data are marked for refresh.
                        needPCSRefresh = true;
                        needPromoRefresh = true;
                        bundle = new Bundle();
                        bundle.putInt("OwnProfile", 1048);
                        bundle.putInt("page_type", 1048);
                        bundle.putString("MatriId", AppState.getInstance().getMemberMatriID().toUpperCase());
                        bundle.putString("Member_Name", AppState.getInstance().getMemberName());
                        buynow_item = new Intent(activity, OwnProfileEdit.class);
                        buynow_item.putExtra("OwnProfileBundle", bundle);
                        startActivity(buynow_item);
                        activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                        AnalyticsManager.sendScreenViewFA(activity, "Menu/EditProfile");
                        AnalyticsManager.sendEvent("BotNav", "Menu", "EDIT PROFILE");
                    }

                } else if (nameTxt_END.equals(activity.getResources().getString(R.string.lp_edit_preference))) {
                    if (Config.getInstance().isNetworkAvailable()) {
                        needPCSRefresh = true;
                        needPromoRefresh = true;
                        bundle = new Bundle();
                        bundle.putInt("OwnProfile", 1048);
                        bundle.putInt("page_type", 1048);
                        bundle.putString("SCROLLTO", "PP");
                        bundle.putString("MatriId", AppState.getInstance().getMemberMatriID().toUpperCase());
                        bundle.putString("Member_Name", AppState.getInstance().getMemberName());
                        buynow_item = new Intent(activity, OwnProfileEdit.class);
                        buynow_item.putExtra("OwnProfileBundle", bundle);
                        buynow_item.putExtra("fromEditPreference", 1);
                        startActivity(buynow_item);
                        activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                        AnalyticsManager.sendScreenViewFA(activity, "Menu/EditPreference");
                        AnalyticsManager.sendEvent("BotNav", "Menu", "EDIT PREFERENCE");
                    }
                } else if (nameTxt_END.equals(activity.getResources().getString(R.string.dash_chat))) {
                    AppState.getInstance().leftmenuRefresh = true;
                    // The chat menu flag is true only while the total unread count is positive.
                    AppState.getInstance().leftMenuMyChat = AppState.getInstance().TOTALUNREADCOUNT > 0;
                    startActivity(new Intent(activity, MyChatActivity.class));
                    activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    AnalyticsManager.sendEvent("BotNav", "Menu", "CHATS");

                } else if (nameTxt_END.equals(activity.getResources().getString(R.string.calls))) {
                    startActivity(new Intent(getActivity().getApplicationContext(), CallHistoryLogActivity.class));
                    activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                } else if (nameTxt_END.equals(activity.getResources().getString(R.string.dash_notes))) {
                    startActivity(new Intent(activity, NotesActivity.class));
                    activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    AnalyticsManager.sendEvent("BotNav", "Menu", "NOTES");
                } else if (nameTxt_END.equals(activity.getResources().getString(R.string.daily6_title))) {
                    startActivity(new Intent(activity, DailySwipe.class));
                    activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    AnalyticsManager.sendEvent("BotNav", "Menu", "DAILY RECOMMENDATIONS");
                } else if (nameTxt_END.equals(activity.getResources().getString(R.string.lp_lgout))) {
                    activity.startActivity(new Intent(activity, SettingsFragment.class));
                    activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    AnalyticsManager.sendEvent("BotNav", "Menu", "SETTINGS");
                } else if (nameTxt_END.equals(activity.getResources().getString(R.string.lp_sucstry))) {
                    activity.startActivity(new Intent(activity, SuccessStories.class));
                    activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    AnalyticsManager.sendEvent("BotNav", "Menu", "MORE-SUCCESS STORIES");
                } else if (nameTxt_END.equals(activity.getResources().getString(R.string.lp_getrewards))) {
                    activity.startActivity(new Intent(activity, RewardsActivity.class));
                    activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    AnalyticsManager.sendEvent("MatrimonyRewardSource", "hamburger-MatrimonyRewards", "Click");
                } else if (nameTxt_END.equals(activity.getResources().getString(R.string.your_shortlisted_matches))) {
                    // Assumes the host activity is HomeScreen. Any cast failure falls into the
                    // empty catch below.
                    AnalyticsManager.sendScreenViewFA(activity, "Menu-Shortlisted-you");
                    ((HomeScreen) activity).openSelectedMatchesTab(9);
                } else if (nameTxt_END.equals(activity.getResources().getString(R.string.lp_your_view_matches))) {
                    Intent i = new Intent(activity, SearchActivity.class);
                    i.putExtra("RECENTLY_VIEW", "RECENTLY_VIEW");
                    activity.overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
                    startActivity(i);
                }
                else if (groupList.size() - 1 == position) {

                    // The store is opened only when update content is non-empty and either the
                    // UPGRADE or the FORCEUPGRADE preference is set.
                    if (AppState.getInstance().update_content != null &&
                            AppState.getInstance().update_content.size() > 0) {
                        if ((boolean) new PreferenceStore().getValue("UPGRADE", false) || (boolean) new PreferenceStore().getValue("FORCEUPGRADE", false)) {
                            final Intent goToMarket = new Intent(Intent.ACTION_VIEW);
                            goToMarket.setData(Uri.parse("market://details?id=" + "com." + Constants.PACKAGE_NAME));
                            if (AppRate.MyStartActivity(getActivity(), goToMarket)) {
                                goToMarket.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                                        + "com." + Constants.PACKAGE_NAME));
                            }
                        }
                    }

                } else if (nameTxt_Tag.equals(activity.getResources().getString(R.string.lp_matches))) {
                    AnalyticsManager.sendEvent("BotNav", "Menu", "CBS BANNER");
                    AnalyticsManager.sendEvent("BotNav", "Menu", "CBS BANNER");
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppState.getInstance().CBS_MENU_URL)));
                }
            } catch (Exception e) {
            }
        }
    }


    private void removeMailItem() {
        try {
            // Acts only when a mail action position has been recorded and still falls inside the
            // awaiting list. The status string picks whether the sent or the inbox slab is fetched
            // again.
            if (snapAdapter.mCommunicationAdapter != null && mMailActionPosition != -1 && awaitingResponseList.size() > mMailActionPosition) {
                if (AwaitingApiCall_Status.equals("AWAITING_REPLY_UNIFIED")) {
                    getFourthSlabValues_sent();
                } else if (AwaitingApiCall_Status.equals("PENDING_UNIFIED")) {
                    getFourthSlabValues_inbox();
                }
                // The list size is checked right after the refetch call, and the empty slot is
                // shown only when no awaiting records remain.
                if (awaitingResponseList.size() == 0) {
                    showEmptySlot(SLOT_5_POSITION, SLOT_4_PADDING);
                }
            }
            // Always reset, so a later call does nothing until a new action position is recorded.
            mMailActionPosition = -1;
        } catch (Exception ignored) {
        }
    }

    private boolean needPCSRefresh = true;
    private boolean needPromoRefresh = false;

    private void removePCScard(String PCS_Type) {
        try {
            for (int k = 0; k < apps2.size(); k++) {
                if (apps2.get(k).getName().equalsIgnoreCase(PCS_Type)) {
                    int completeness = AppState.getInstance().getMemberProfileCompleteness();
                    // Drops the first two characters and the last one of the card content and
                    // parses the rest as the completeness gain; for a 6-character content,
                    // characters 2 to 4 are parsed. If that slice is not numeric, parseInt throws
                    // before completeness is saved, so both the stored value and the list stay
                    // unchanged.
                    completeness += Integer.parseInt(apps2.get(k).getContent().substring(2, apps2.get(k).getContent().length() - 1));
                    AppState.getInstance().setMemberProfileCompleteness(completeness);
                    // Removing inside the index loop is only sound because the method returns
                    // right after, so only the first card whose name matches, ignoring case, is
                    // removed.
                    apps2.remove(k);
                    // Once the last card is gone, the slot shows its empty placeholder. Otherwise
                    // the adapter animates the removal at index k with the new size.
                    if (apps2.size() == 0) {
                        showEmptySlot(SLOT_3_POSITION, SLOT_2_PADDING);
                    } else {
                        snapAdapter.mPcsAdapter.startAnimation(snapAdapter.mPcsAdapter, k, true, apps2.size());
                    }
                    return;
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private void save_doorstep() {
        BmApiInterface apiInterface = RetroApiCall;
        StringBuilder builder = new StringBuilder();
        // Puts the request key's prefix and separator before the app version code
        ApiKeyHelper.appendPrefix(builder, "~");
        Call<CommunicationCountResponse> call = apiInterface.doorstep_verification(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("DASHBOARD_DOOR_STEP_VERIFICATION", new String[0])));
        // 1603 tags the door-step verification response for the shared callback.
        ApiClient.getInstance().enqueueRequest(call, mSearchListener, 1603);
        ((ArrayList) ApiClient.pendingCalls).add(call);

    }

    private int menu_viewed_count = 0;

    /**
     * Each count defaults to 0 when absent. A section is hidden when its total is 0, and its "new"
     * badge shows only when the total and the new count are both positive.
     */
    private void setCount() {
        try {
            int menu_rsp_count = (int) new PreferenceStore().getValue("PENTOTCNT", 0);
            // Kept in a field, unlike the other counts, so the received-new value outlives this
            // call.
            received_count_new = (int) new PreferenceStore().getValue("PENNEWCNT", 0);
            int menu_regect_count = (int) new PreferenceStore().getValue("ACCTOTCNT", 0);
            int menu_regect_new_count = (int) new PreferenceStore().getValue("ACCNEWCNT", 0);
            if (menu_rsp_count > 0) {
                mn_resp_received_parent_linear.setVisibility(View.VISIBLE);
                mn_rsp_rec_val_tv.setText(String.valueOf(menu_rsp_count));
                if (received_count_new > 0) {
                    mn_resp_received_new_linear.setVisibility(View.VISIBLE);
                    mn_rsp_rec_cnt_tv.setText(String.valueOf(received_count_new));
                } else {
                    mn_resp_received_new_linear.setVisibility(View.GONE);
                }
            } else {
                mn_resp_received_parent_linear.setVisibility(View.GONE);

            }

            if (menu_regect_count > 0) {
                mn_rsp_accept_val_tv.setText(String.valueOf(menu_regect_count));
                mn_accepted_received_parent_linear.setVisibility(View.VISIBLE);
                if (menu_regect_new_count > 0) {
                    mn_rsp_acc_cnt_tv.setText(String.valueOf(menu_regect_new_count));
                    mn_accepted_received_new_linear.setVisibility(View.VISIBLE);
                } else {
                    mn_accepted_received_new_linear.setVisibility(View.GONE);
                }
            } else {
                mn_accepted_received_parent_linear.setVisibility(View.GONE);

            }
            // Nothing in this method reads this count from preferences. It starts at 0, which
            // keeps the viewed section hidden until it is assigned.
            if (menu_viewed_count > 0) {
                mn_rsp_vp_val_tv.setText(String.valueOf(menu_viewed_count));
                mn_view_profile_parent_linear.setVisibility(View.VISIBLE);
            } else {
                mn_view_profile_parent_linear.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setHederPromoText() {
        try {
            String festivalText = (String) new PreferenceStore().getValue("FESTIVALCONENT_DASHBOARD", "");
            // With no festival text, a greeting is chosen by the hour: 0 to 11 morning, 12 to 15
            // afternoon, 16 to 20 evening, and 21 to 23 night. For example, 15:30 gives afternoon.
            if (festivalText != null && festivalText.equals("")) {
                Calendar c = Calendar.getInstance();
                int hour = c.get(Calendar.HOUR_OF_DAY);
                if (hour >= 0 && hour < 12) {
                    db_promo_promo_cnt_tv.setText(activity.getResources().getString(R.string.good_morning));
                } else if (hour >= 12 && hour < 16) {
                    db_promo_promo_cnt_tv.setText(activity.getResources().getString(R.string.good_aftenoon));
                } else if (hour >= 16 && hour < 21) {
                    db_promo_promo_cnt_tv.setText(activity.getResources().getString(R.string.good_evening));
                } else if (hour >= 21 && hour < 24) {
                    db_promo_promo_cnt_tv.setText(activity.getResources().getString(R.string.good_night));
                }
            } else {
                db_promo_promo_cnt_tv.setText(Constants.fromAppHtml(festivalText));
            }

            // Missing badge values default to "0", which counts as not verified and leads to the
            // identity badge prompt.
            String trust_new = (String) new PreferenceStore("RememberPassword").getValue("TrustBadgeStatus", "0");
            String iden_new = (String) new PreferenceStore("RememberPassword").getValue("IdentityBadgeVerified", "0");
            String rewardstatus = (String) new PreferenceStore().getValue("EnableRewards", "0");
            String rewarduser = (String) new PreferenceStore().getValue("RewardUserType", "");
            // The rewards text appears only when the trust badge is "1", identity is not "0",
            // rewards are enabled with "1", and the user type is A, B or C. Any other verified
            // user gets the line hidden.
            if ((trust_new.equals("1")) && (!iden_new.equals("0"))) {
                if (rewardstatus != null && !rewardstatus.equals("") && (rewardstatus.equals("1")) && rewarduser != null && !rewarduser.equals("")
                        && (rewarduser.equals("A") || rewarduser.equals("B") || rewarduser.equals("C"))) {
                    db_promo_trust_tv.setText(activity.getResources().getString(R.string.lp_getrewards));
                } else {
                    db_promo_trust_tv.setVisibility(View.GONE);
                }
            } else {
                db_promo_trust_tv.setText(activity.getResources().getString(R.string.get_identity_badge));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setProfilePic() {
        // Stays 0 when the gender is neither M nor F, so no placeholder drawable is set.
        int placeImage = 0;
        int placeImage2 = 0;
        // Stops before reading photo fields when no member stats are loaded.
        if (AppState.getInstance().getMemberStats() == null) {
            return;
        }
        String photourl = (String) ArrayClassText.getValue("PHOTOTHUMB");

        if (GenderIgnoreCaseChecker.isGenderIgnoreCase("M")) {
            // A "/tmp/" URL selects the under-validation placeholder for that gender instead of
            // the round avatar.
            if (photourl.contains("/tmp/")) {
                placeImage = R.drawable.male_under_val;
                placeImage2 = R.drawable.male_under_val;
            } else {

                placeImage = R.drawable.ic_m_avadhar_round;
                placeImage2 = R.drawable.ic_m_avadhar_round;
            }
        } else if (GenderIgnoreCaseChecker.isGenderIgnoreCase("F")) {
            if (photourl.contains("/tmp/")) {
                placeImage = R.drawable.female_under_val;
                placeImage2 = R.drawable.female_under_val;
            } else {
                placeImage = R.drawable.ic_f_avadhar_round;
                placeImage2 = R.drawable.ic_f_avadhar_round;
            }

        }
        // The photo path is taken only when a photo is available and frommobverifyskip is not 1.
        if (AppState.getInstance().getMemberStats() != null && ((String) ArrayClassText.getValue("PHOTOAVAILABLE")).equals("Y") && AppState.getInstance().frommobverifyskip != 1) {
            //  If photo available, then showing photo of the logged User.
            if (photourl.contains("/tmp/") ) {

                Constants.loadGlideImage(activity, "", binding.toolbarContent.headerImg, 0, placeImage, 1);
                Constants.loadGlideImage(activity, "", header_img, 0, placeImage2, 1);
                Constants.loadGlideImage(activity, "", db_promo_user_user_image, 0, placeImage2, 1);

            } else {
                Constants.loadGlideImage(activity, photourl, binding.toolbarContent.headerImg, 0, placeImage, 1);
                Constants.loadGlideImage(activity, photourl, header_img, 0, placeImage2, 1);
                Constants.loadGlideImage(activity, photourl, db_promo_user_user_image, 0, placeImage2, 1);

            }

        } else if (AppState.getInstance().getMemberStats() != null && (Integer.valueOf((String) ArrayClassText.getValue("NOOFPHOTOS")) == 0) && photo_val_chk && AppState.getInstance().frommobverifyskip != 1) {
            Constants.loadGlideImage(activity, "", binding.toolbarContent.headerImg, 0, placeImage, 1);
            Constants.loadGlideImage(activity, "", header_img, 0, placeImage2, 1);
            Constants.loadGlideImage(activity, "", db_promo_user_user_image, 0, placeImage2, 1);

        } else {
            // In this fallback the toolbar keeps the round placeholder, while the two other views
            // get the non-round gender avatar.
            int UserImage = GenderIgnoreCaseChecker.isGenderIgnoreCase("M") ? R.drawable.ic_m_avadhar
                    : R.drawable.ic_f_avadhar;

            Constants.loadGlideImage(activity, "", binding.toolbarContent.headerImg, 0, placeImage, 1);
            Constants.loadGlideImage(activity, "", header_img, 0, UserImage, 1);
            Constants.loadGlideImage(activity, "", db_promo_user_user_image, 0, UserImage, 1);

        }
    }
}
