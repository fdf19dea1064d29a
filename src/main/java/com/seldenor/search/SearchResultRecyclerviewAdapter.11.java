package com.seldenor.search;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.MatriIdSuffixBuilder;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.editprof.ProfileComplete;
import com.seldenor.home.BranchLocator;
import com.seldenor.home.HomeScreen;
import com.seldenor.login.SplashScreen;
import com.seldenor.newviewprofile.VpCommonDet;
import com.seldenor.photo.AddPhotoScreen;
import com.seldenor.services.WeddingServiceActivity;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.view.AddDetail.HobbiesIntermediateActivity;

import app.response.ProfileResponse;
import parser.JsonException;
import draft.DraftMessageHolder;
import prefs.PreferenceStore;

import java.util.ArrayList;

// Adapter for search results; the click handler inner class reacts to taps on list items,
// banners and buttons, and routes each tap to the matching action or screen.
public class SearchResultRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity activity;

    public final ArrayList<ProfileResponse> data;

    private Fragment fragment;

    private boolean weddingPromoBanner_flag, retailPromoBanner_flag;

    private String promo_25slot;

    private int source;

    private int ReqType;

    /**
     * Each listener is bound to one fixed row position. An optional photo view and an adapter
     * click position are passed on to the fragment or activity calls.
     */
    public class SearchAdapterClick implements View.OnClickListener {
        public final int position;
        public ImageView imageview;
        /**
         * This default is replaced from data on every click before any case reads it.
         */
        public ProfileResponse items = new ProfileResponse();
        public int adaptercliclpos;

        public SearchAdapterClick(int position) {
            this.position = position;
            // adaptercliclpos stays -1 unless the four-argument constructor supplies a value, and
            // that -1 is passed as-is to the profile, interest, skip and shortlist calls.
            adaptercliclpos = -1;
        }

        public SearchAdapterClick(int position, ProfileResponse items, ImageView srch_res_mem_photo_img_id) {
            this.items = items;
            this.imageview = srch_res_mem_photo_img_id;
            this.position = position;
            adaptercliclpos = -1;
        }

        public SearchAdapterClick(int position, ImageView srch_res_mem_photo_img_id) {
            this.position = position;
            this.imageview = srch_res_mem_photo_img_id;
            adaptercliclpos = -1;
        }

        public SearchAdapterClick(int position, ImageView srch_res_mem_photo_img_id, int AdapterClickPos) {
            this.position = position;
            this.imageview = srch_res_mem_photo_img_id;
            this.adaptercliclpos = AdapterClickPos;
        }

        @Override
        public void onClick(View v) {
            // Taps are dropped when Constants.preventDoubleClick() returns an empty string, and
            // also when no network is available, so nothing below runs for them.
            if(Constants.preventDoubleClick().equals("")) {
                return;
            }
            if(!Config.getInstance().isNetworkAvailable()) {
                return;
            }
            // The row is re-read from data at tap time, so any items passed to the constructor are
            // replaced here. The position must still be inside data, or get throws.
            items = data.get(position);

            // EVENT_ACTION takes the pre-action left by the previous tap. The cases below only
            // change EVENT_PRE_ACTION afterwards, so the compose event on this tap still reports
            // the earlier screen label.
            GAVariables.EVENT_ACTION = GAVariables.EVENT_PRE_ACTION;
            // Every case, including the banners, is handled only while IGNORE_PROFILE_FLAG is set.
            // Otherwise the tap only refreshes items and EVENT_ACTION.
            if (AppState.getInstance().IGNORE_PROFILE_FLAG)
                switch (v.getId()) {
                    case R.id.srch_res_mem_photo_img_id:
                        // 1263: block list, 1311: ignore list
                        if (AppState.getInstance().ViewType && ReqType != 1263 && ReqType != 1311) {
                            ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                        } else {
                            // For these request types, activity must be a BlockListActivity or an
                            // IgnoreListActivity. Every other request type casts fragment to
                            // SearchResultFragment, so a mismatched host throws
                            // ClassCastException.
                            if (ReqType == 1263)
                                ((BlockListActivity) activity).PhotoInvoke(position, imageview);
                            else if (ReqType == 1311)
                                ((IgnoreListActivity) activity).PhotoInvoke(position, imageview);
                            else {
                                if (!SearchResultFragment.IsLongPressListener) {
                                    ((SearchResultFragment) fragment).PhotoInvoke(position, imageview);
                                    // The next index is recorded only when Basiclist holds one.
                                    // Tapping the last of 10 rows, position 9, leaves
                                    // mfromEnlargeEi_pos unchanged.
                                    if (position + 1 < AppState.getInstance().Basiclist.size())
                                        VpCommonDet.mfromEnlargeEi_pos = position + 1;
                                }
                            }
                        }
                        break;
                    case R.id.srch_res_mem_nam_txt_id:
                        if(Config.getInstance().isNetworkAvailable()) {
                            ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                        } else {
                            Toast.makeText(activity,R.string.check_network_connection, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case R.id.srch_res_mem_online_txt_id_matchingprofile:
                        // Blocked and ignored screens set the label directly. The grid and list
                        // labels apply only when currentScreen agrees with ViewType, and in any
                        // other mix the previous EVENT_PRE_ACTION is kept.
                        if (SearchResultFragment.currentScreen.equals("Privacy/Blockedprofiles" )) {
                            GAVariables.EVENT_PRE_ACTION = "Privacy/Blockedprofiles";
                        }
                        else if(SearchResultFragment.currentScreen.equals("Privacy/Ignoredprofiles" )) {
                            GAVariables.EVENT_PRE_ACTION = "Privacy/Ignoredprofiles";
                        }else if (AppState.getInstance().ViewType) {
                            if (SearchResultFragment.currentScreen.equals("Matches-Grid"))
                                GAVariables.EVENT_PRE_ACTION = "Matches-Grid";
                        } else {
                            if (SearchResultFragment.currentScreen.equals("Matches-List"))
                                GAVariables.EVENT_PRE_ACTION = "Matches-List";
                        }
                        if (!SearchResultFragment.IsLongPressListener) {
                            ((SearchResultFragment) fragment).InvokeChat(items, imageview, position);
                        }
                        break;
                    case R.id.srch_basicview_action_linear:
                    case R.id.SingleProfile:
                        // Both list types fill webapp_tem_dta before opening the profile. A
                        // JsonException is only printed, and then no profile opens.
                        if(ReqType == 1263) {
                            try {
                                if(items != null) {
                                    items = data.get(position);
                                    AppState.getInstance().webapp_tem_dta = Constants.getPageData(items.MATRIID,items.NAME, items.CARDIMAGENAME, items.AGE,items.HEIGHT, items.STATE,items.GENDER);
                                    ((BlockListActivity) activity).ViewProfileCall(position);
                                }
                            } catch (JsonException e) {
                                e.printStackTrace();
                            }
                        }
                        else if(ReqType == 1311) {
                            try {
                                if(items != null) {
                                    AppState.getInstance().webapp_tem_dta = Constants.getPageData(items.MATRIID,items.NAME, items.CARDIMAGENAME, items.AGE,items.HEIGHT, items.STATE,items.GENDER);
                                    ((IgnoreListActivity) activity).ViewProfileCall(position);
                                }
                            } catch (JsonException e) {
                                e.printStackTrace();
                            }
                        }
                        else {
                            // Any exception from the search-result profile call is only printed,
                            // so a failed open leaves the list as it is.
                            try {
                                ((SearchResultFragment) fragment).ViewProfileCall(position, adaptercliclpos);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // clears the pending draft message when a profile is viewed
                        DraftMessageHolder.draftMessage ="";
                        // Both draft fields are cleared together, even when the profile call above
                        // threw.
                        DraftMessageHolder.draftMatriId ="";
                        break;
                    case R.id.srch_basic_exp_action:
                    case R.id.list_action_Interest:
                        if (SearchResultFragment.currentScreen.equals("Privacy/Blockedprofiles" )) {
                            GAVariables.EVENT_PRE_ACTION = "Privacy/Blockedprofiles";
                        }
                        else if(SearchResultFragment.currentScreen.equals("Privacy/Ignoredprofiles" )) {
                            GAVariables.EVENT_PRE_ACTION = "Privacy/Ignoredprofiles";
                        }else if (AppState.getInstance().ViewType) {
                            if (SearchResultFragment.currentScreen.equals("Matches-Grid"))
                                GAVariables.EVENT_PRE_ACTION = "Matches-Grid";
                        } else {
                            if (SearchResultFragment.currentScreen.equals("Matches-List"))
                                GAVariables.EVENT_PRE_ACTION = "Matches-List";
                        }
                        if (!SearchResultFragment.IsLongPressListener) {
                            ((SearchResultFragment) fragment).ExpressInterestInvoke(position,imageview,adaptercliclpos,AppState.getInstance().Basiclist);
                        }
                        break;
                    case R.id.list_action_Skip:
                        // Skip and the action buttons below do nothing while a long press is
                        // active on the list.
                        if (!SearchResultFragment.IsLongPressListener)
                            ((SearchResultFragment) fragment).ViewPopupInvoke(position,1,adaptercliclpos);
                        break;
                    case R.id.action_singleclick:
                        // This is the only interest call that passes the extra trailing 1.
                        if (!SearchResultFragment.IsLongPressListener)
                            ((SearchResultFragment) fragment).ExpressInterestInvoke(position,imageview,adaptercliclpos,AppState.getInstance().Basiclist,1);
                        break;
                    case R.id.action_compose:
                    case R.id.singleclick:
                        if (SearchResultFragment.currentScreen.equals("Privacy/Blockedprofiles" )) {
                            GAVariables.EVENT_PRE_ACTION = "Privacy/Blockedprofiles";
                        }
                        else  if (SearchResultFragment.currentScreen.equals("Privacy/Ignoredprofiles")){
                            GAVariables.EVENT_PRE_ACTION = "Privacy/Ignoredprofiles";
                        } else if (AppState.getInstance().ViewType) {
                            if (SearchResultFragment.currentScreen.equals("Matches-Grid"))
                                GAVariables.EVENT_PRE_ACTION = "Matches-Grid";
                        } else {
                            if (SearchResultFragment.currentScreen.equals("Matches-List"))
                                GAVariables.EVENT_PRE_ACTION = "Matches-List";
                        }
                        if (!SearchResultFragment.IsLongPressListener) {
                            AnalyticsManager.sendEvent("PM",GAVariables.EVENT_ACTION, "Compose Mail-Click");
                            ((SearchResultFragment) fragment).ExpressInterestInvoke(position,imageview,adaptercliclpos,AppState.getInstance().Basiclist);
                        }
                        break;
                    case R.id.srch_basic_shrt_delete_text:
                    case R.id.srch_basic_shrt_delete:
                        if (SearchResultFragment.currentScreen.equals("Privacy/Blockedprofiles" )) {
                            GAVariables.EVENT_PRE_ACTION = "Privacy/Blockedprofiles";
                        }
                        else if(SearchResultFragment.currentScreen.equals("Privacy/Ignoredprofiles" )) {
                            GAVariables.EVENT_PRE_ACTION = "Privacy/Ignoredprofiles";
                        }else if (AppState.getInstance().ViewType){
                            if (SearchResultFragment.currentScreen.equals("Matches-Grid"))
                                GAVariables.EVENT_PRE_ACTION = "Matches-Grid";
                        }else{
                            if (SearchResultFragment.currentScreen.equals("Matches-List"))
                                GAVariables.EVENT_PRE_ACTION = "Matches-List";
                        }
                        if(!SearchResultFragment.IsLongPressListener){
                            // The match-of-the-day shortlist count is reset before the shortlist
                            // call runs.
                            HomeScreen.MATCHOFTHEDAY_SHORTLISTED = 0;
                            ((SearchResultFragment) fragment).ShortListProfileInvoke(position,imageview,adaptercliclpos,AppState.getInstance().Basiclist);
                        }
                        break;
                    case R.id.hobbies:
                        // Hobbies, add-photo and close taps all clear the header state and call
                        // notifyDataSetChanged, so every row is rebound without the banner.
                        AnalyticsManager.sendEvent("onboardingPhase2","Hob-Int", "Click");
                        Intent intent1 = new Intent(activity.getApplicationContext(), HobbiesIntermediateActivity.class);
                        activity.startActivity(intent1);
                        AppState.getInstance().HEADER_FOR_MATCHES = 0;
                        AppState.getInstance().showbanner = false;
                        notifyDataSetChanged();
                        break;
                    case R.id.add_button:
                    case R.id.add_photo_onboard:
                    case R.id.addphoto_btn:
                    case R.id.image_add:
                        AnalyticsManager.sendEvent("AddPhoto", "Intermediate Add Photo Banner", "Click");
                        AnalyticsManager.sendEvent("onboardingPhase2", "AddPhoto", "Click");
                        // loc_count is incremented even when the photo limit stops AddPhotoScreen
                        // from opening.
                        SplashScreen.loc_count ++;
                        // Uploads stop at 40 photos. A count of 39 opens the screen, and 40 or
                        // more shows a toast instead.
                        if (AppState.getInstance().total_photo_count < 40) {
                            Intent intent = new Intent(activity.getApplicationContext(), AddPhotoScreen.class);
                            intent.putExtra("AddPhotoPageSource","SearchResultRecyclerViewAdapter");
                            activity.startActivity(intent);
                        }else{
                            Config.getInstance().showToast(activity, R.string.cannot_more_than_40_photos);
                        }
                        AppState.getInstance().HEADER_FOR_MATCHES = 0;
                        AppState.getInstance().showbanner = false;
                        notifyDataSetChanged();
                        break;
                    case R.id.banner_close:
                        AppState.getInstance().HEADER_FOR_MATCHES = 0;
                        AppState.getInstance().showbanner = false;
                        // The dismissal is stored in preferences as well as in AppState, so it
                        // outlasts this adapter.
                        new PreferenceStore().putValue("welcomebanner", false);
                        notifyDataSetChanged();
                        break;
                    case R.id.paid_ic_close:
                        AppState.getInstance().HEADER_FOR_MATCHES = 0;
                        AppState.getInstance().showbanner = false;
                        // The paid banner's key goes through MatriIdSuffixBuilder.build, unlike
                        // the plain "welcomebanner" key.
                        new PreferenceStore().putValue(MatriIdSuffixBuilder.build(new StringBuilder(), "paidwelcomebanner"), false);
                        notifyDataSetChanged();
                        break;
                    // Closing the photo header leaves showbanner unchanged and stores nothing.
                    case R.id.close_photo:
                        AppState.getInstance().HEADER_FOR_MATCHES = 0;
                        SplashScreen.loc_count ++;
                        notifyDataSetChanged();
                        break;
                    case R.id.profile_complete_logic_banner:
                        AnalyticsManager.sendEvent("Profile Complete","Matches", "Click");
                        activity.startActivity(new Intent(activity.getApplicationContext(), ProfileComplete.class));
                        SplashScreen.loc_count ++;
                        break;
                    case R.id.know_more:
                        Toast.makeText(activity, R.string.edit_pp_toast_text, Toast.LENGTH_LONG).show();
                        break;
                    case R.id.linear_search_img_promocard:
                        // Only rand values 1 to 3 send a variant event. Banner(position) is called
                        // for any value.
                        if(AppState.getInstance().rand == 1){
                            AnalyticsManager.sendEvent("UpgradePromoBanner","MatchesAPI_Banner/Variant1", "Clicked");
                        }else if(AppState.getInstance().rand == 2){
                            AnalyticsManager.sendEvent("UpgradePromoBanner","MatchesAPI_Banner/Variant2", "Clicked");
                        }else if(AppState.getInstance().rand == 3){
                            AnalyticsManager.sendEvent("UpgradePromoBanner","MatchesAPI_Banner/Variant3", "Clicked");
                        }
                        ((SearchResultFragment) fragment).Banner(position);
                        break;
                    case R.id.payment_fail_banner:
                        // The payment and source extras are sent as strings, not ints.
                        Intent upgradeIntent = new Intent(activity.getApplicationContext(), UpgradeMain.class);
                        upgradeIntent.putExtra("payment", "2");
                        upgradeIntent.putExtra("source", "69");
                        GAVariables.PAYMENT_FAILURE = "PAYMENT_FAILURE";
                        activity.startActivity(upgradeIntent);
                        AnalyticsManager.sendEvent("UpgradePromoBanner","PaymentFailure-UpgradeStrip-"+SearchResultFragment.currentScreen, "Clicked");
                        break;
                    case R.id.bajajPromoButton:
                        // The wedding partner flow runs only in list view, with ViewType false,
                        // and while BAJAJBANNER is set.
                        if(AppState.getInstance().BAJAJBANNER && !AppState.getInstance().ViewType) {
                            ((SearchResultFragment) fragment).weddingPartner();
                        }
                        break;
                    case R.id.near_matches :
                        // Both location flags are set to 1 before MakeLocationQuery runs.
                        SearchResultFragment.loc_check_user = 1;
                        SearchResultFragment.loc_check_again = 1;
                        ((SearchResultFragment) fragment).MakeLocationQuery();
                        break;
                    case R.id.pymt_search_banner:
                    case R.id.search_img_promo :
                        if(AppState.getInstance().rand == 1){
                            AnalyticsManager.sendEvent("UpgradePromoBanner","MatchesAPI_Banner/Variant1", "Clicked");
                        }else if(AppState.getInstance().rand == 2){
                            AnalyticsManager.sendEvent("UpgradePromoBanner","MatchesAPI_Banner/Variant2", "Clicked");
                        }else if(AppState.getInstance().rand == 3){
                            AnalyticsManager.sendEvent("UpgradePromoBanner","MatchesAPI_Banner/Variant3", "Clicked");
                        }
                        // Priority order: a non-empty payment-expiry banner wins, then the wedding
                        // promo, then the retail promo, then the generic Banner call. The two
                        // promos only ever apply at position 25.
                        if(AppState.getInstance().PAYMENTEXPIRYBANNER!=null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equalsIgnoreCase("")){
                            ((SearchResultFragment) fragment).Banner_PAID();
                        }
                        else if(weddingPromoBanner_flag && position == 25 && ((HomeScreen)activity).weddingservicelist.size()>0) {
                            Intent weddingIntent = new Intent(activity, WeddingServiceActivity.class);
                            ArrayList<String> weddingserviceurl = new ArrayList<>();
                            ArrayList<String> servicename = new ArrayList<>();
                            // weddinglink and weddingName are parallel lists, with the same index
                            // for the same service.
                            for (int i = 0; i < ((HomeScreen)activity).weddingservicelist.size(); i++) {
                                weddingserviceurl.add(((HomeScreen)activity).weddingservicelist.get(i).getMweddinglink());
                                // replace removes every "Dashboard/" in the name, not only a
                                // leading one.
                                servicename.add(((HomeScreen)activity).weddingservicelist.get(i).getName().replace("Dashboard/", ""));
                            }
                            weddingIntent.putStringArrayListExtra("weddinglink", weddingserviceurl);
                            weddingIntent.putStringArrayListExtra("weddingName", servicename);
                            weddingIntent.putExtra("source" , source);
                            weddingIntent.putExtra("frompage" , "BM-APP-MATCH");
                            activity.startActivity(weddingIntent);
                            // Clearing the flag means the promo opens only once per adapter. Later
                            // taps on slot 25 fall through to the next branch.
                            weddingPromoBanner_flag = false;
                            AnalyticsManager.sendEvent("weddingservicepromo","Matches-25Slot",promo_25slot +"-click");
                        }
                        else if(retailPromoBanner_flag && position == 25){
                            Intent nearbranchintent = new Intent(activity,BranchLocator.class);
                            nearbranchintent.putExtra("FROMPAGE", "BANNER");
                            activity.startActivity(nearbranchintent);
                            // Like the wedding promo, the store locator opens once, and later taps
                            // go to Banner(position).
                            retailPromoBanner_flag = false;
                            AnalyticsManager.sendEvent("HELP CENTER", "Store Locator", "Banner-Click");

                        }
                        else
                            ((SearchResultFragment) fragment).Banner(position);
                        break;
                }
        }
    }
}
