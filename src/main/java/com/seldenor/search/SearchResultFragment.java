/*
 * Shows a paged list of profiles, chosen by the "ReqType" argument, and carries out the actions
 * taken on its rows. onCreateView resets AppState.Basiclist and ST_LIMIT, then loadPage sends one
 * of four list requests through ApiClient with this fragment as the callback. onReceiveResult
 * routes each answer by its request code; the two Construct methods append rows, advance ST_LIMIT
 * and set addFooterToList, which the scroll listener reads to ask for the next page. Each row
 * action stores temp_position and temp_list (or tmp_position for horizontal rows) before anything
 * else, because the undo strip, onClick, onActivityResult and the response branches read them
 * later. Interests, one-tap messages, photo requests and skips wait behind a few seconds of undo
 * strip and are sent only if the undo is not tapped. Much of the state sits in statics and
 * AppState, so every instance of this fragment shares it.
 */
package com.seldenor.search;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.WebViewActivity;
import com.seldenor.chat.ApiLogHelper;
import com.seldenor.dailyswipe.NameTruncator;
import com.seldenor.home.OnAppDestroy;
import com.seldenor.photo.HtmlTextSetter;
import com.seldenor.upgrade.UpgradePayment;
import com.seldenor.view.enlargePhoto.EnlargePhoto;
import com.seldenor.viewprofile.EIActivity;
import com.seldenor.viewprofile.PMActivity;
import com.seldenor.viewprofile.reply_activity;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.services.ServicesActivity;
import com.seldenor.socketchat.SocketChatWindow;
import com.seldenor.viewprofile.ShortlistDialogActivity;
import com.seldenor.home.CardPagerAdapter;
import com.seldenor.home.HomeScreen;
import com.seldenor.upgrade.UpgradeMain;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;
import Util.LinearlayoutManager;
import api.ApiFactory;
import app.response.ActionResponse;
import app.response.StatusResponse;
import app.response.CommunicationResponse;
import app.response.EventTriggerResponse;
import app.response.MembershipDetailsResponse;
import app.response.ProfileResponse;
import app.response.ProfileSearchResponse;
import app.response.ShortlistResponse;
import app.response.SimilarProfileResponse;
import draft.DraftMessageHolder;
import listing.ListLimits;
import login.LoginCredentials;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;
import payment.PaymentConfig;
import prefs.PreferenceStore;
import profile.SelectedProfile;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The result list of a search or a matches tab shown as a fragment. Besides the list itself it
 * holds the state that the result adapters, the view profile pager and the edit screens share
 * through statics: the extended-matches block (extendedmatches, extendedmatches_pos and the
 * flags of its API call), the long-press selection mode, the profile-completion card pager
 * (cardPagerAdapter, removePCScard) and the shortlist-to-interest card pager (VHeiHSNew,
 * ShortlistEIadapter, removeShortListToEIPage), the analytics screen name, and the Retrofit
 * interface that other screens borrow (RetroApiCall).
 */
public class SearchResultFragment extends Fragment implements ResultCallback, View.OnClickListener {

    /** The Retrofit interface of the app's API, shared with screens that have none of their own. */
    public static BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);

    /** Analytics name of the list on screen, prefixed to the events sent from its profiles. */
    public static String currentScreen = "";

    /** True while rows are being picked by long press; row taps then toggle the selection. */
    public static boolean IsLongPressListener = false;
    public static boolean IsMarkIgnorePressListener = false;

    /** Extended matches: how many, the row they start at, and the state of their API call. */
    public static int extendedmatches = 0;
    public static int extendedmatches_pos = 0;
    public static boolean from_noprofile = false;
    public static boolean makeextendedapicall = false;
    public static boolean extendedapicall = false;
    public static boolean extendedapicalled = false;

    /** Row of the swipe banner in the list. */
    public static int forBanner_swipe_pos = 0;

    /** Near-you tab: banner shown, no profile near the member, location asked again. */
    public static boolean near_you_banner = false;
    public static boolean NoProfileNearYou = false;
    public static int loc_check_user = 0;
    /**
     * MakeLocationQuery reuses a held position only while loc_check_again is 0. callNearYouSearch
     * puts both loc_check_user and loc_check_again back to 0, so a value of 1 forces a fresh fix
     * for the one query that follows it.
     */
    public static int loc_check_again = 0;

    /** Remembered scroll positions of the horizontal rows, restored when they are bound again. */
    public static int EISUGGESTPOSITION = 0;
    public static int SHORTLISTTTOEIPOSITION = 0;
    public static int DISCOVER_PROMOTION_POSITION = 0;

    /** True while the offer countdown of the list header runs. */
    public static boolean isTimerRunning = false;

    /** The result adapter of the list on screen. */
    public static SearchResultRecyclerviewAdapter SearchResAdapter;

    /** The profile-completion card row and its pager adapter over HomeScreen.profileComp. */
    public static CardPagerAdapter cardPagerAdapter;

    /** The shortlist-to-interest card row and its adapter over HomeScreen.SHORTLISTTOEILIST. */
    public static SearchResultRecyclerviewAdapter.ViewHolderEIHorzontalSuggestion VHeiHSNew;
    public static ShortListToEIHorizontalAdapter ShortlistEIadapter;

    /** 0 no footer, 1 loading footer, 2 tap-to-retry footer with footerTapToRetry as text. */
    public int addFooterToList = 0;
    public String footerTapToRetry = "";
    /** Row of the recently-joined header. */
    public int addRecentyJoined = 0;
    /**
     * Set to true by the first near-you answer that ConstructSearchResult handles, and set nowhere
     * else in this class.
     */
    public boolean near_you_state_loaded = false;
    /**
     * Disabled in onCreateView, so pull-to-refresh does nothing on this list.
     */
    public SwipeRefreshLayout swipeLayout;
    public CountDownTimer myCountTimer;
    public PostEISUggestionsAdapter mPostEISuggestionadapter;

    /** Taps on the rows are ignored while this is false. */
    private boolean pull_touch_control = true;
    /** Row of the list the last action was taken on, and the list it was taken from. */
    private int temp_position;
    private ArrayList<ProfileResponse> temp_list;
    private ExceptionTrack exceptiontrack = ExceptionTrack.getInstance();

    /** The list this fragment shows: its request (1014 search, 1015 near you, 1016 shortlisted, 1300 who shortlisted me) and search URL. */
    private int ReqType = 1014;
    private String API_URL = "";
    private ShortlistProfileRecyclerviewAdapter ShortlistProfileAdapter;
    private RecyclerView list_view_common;
    private LinearlayoutManager mLayoutManger;
    private LinearLayout Search_ProgressBar, ei_toast;
    private TextView no_profiles_text, my_ei_result, my_ei_undo, my_pm_undo, my_req_undo, View_undo;
    /** "Message sent to %1$s." for the message undo strip. */
    private String content;
    /**
     * Held as a field, unlike the new Handler() calls elsewhere, so that pmunRunnable can be
     * cancelled with removeCallbacks when a message is undone or replaced before its 4 s pass.
     */
    private final Handler pmunHandler = new Handler();
    private Runnable pmunRunnable;
    /** Retrofit interface of the LT host, for the partner-preference rating (request 1411). */
    private BmApiInterface RetroApiCall_lt;

    /** State of the interest / message undo strip, as in SearchResultActivity. */
    private boolean eiundo, ei_via_posteisugg, pm_via_posteisugg, sendMailfromPostei, horizontalPM, makeposteicall;
    /** True while the undo strip belongs to an interest from the shortlist-to-interest cards. */
    private boolean shortlistToEIUndo;
    /**
     * tmp_position is the row of a horizontal list (suggestions, mutual matches); post_pm_matriid
     * holds a row index of temp_list (it is set from temp_position), not a member id. The two
     * click positions are adapter rows used to place the similar-members row.
     */
    private int tmp_position, adapterClickPosition_EI, adapterClickPosition_PM, post_pm_matriid;
    /**
     * blur_value is "0" for a clear photo and "1" for a protected one. It stays null until one of
     * the popup photo helpers runs, and they never set it back to null.
     */
    private String memPhotoUrl = "", blur_value, confirm_EI_BasicDetails, confirm_Post_EI_BasicDetails, Photo_allow;
    /** Retrofit interface of the node host, for the similar profiles when "NodeCallFromApi" is 1. */
    private BmApiInterface RetroApiCallNode;
    /**
     * Rows of temp_list whose interest is waiting behind the undo strip. It is cleared only when
     * OnAppDestroy.EISentMatriids is empty, so it can still hold rows from earlier interests, and
     * the request-17 answer walks every entry in it.
     */
    private final ArrayList<Integer> EISentPos = new ArrayList<>();
    /**
     * Keyed by member id, so a repeated request for the same member is stored once, and insertion
     * order is kept for sending. my_req_undo removes the key before the 4 s runnable sends what is
     * left.
     */
    private final LinkedHashMap<String, String> PhotoRequestMatriIds = new LinkedHashMap<>();
    /** The skipped profile, its row and the list it was removed from, for View_undo. */
    private SearchResultActivity.SearchProfileAndPosition ViewPoPupList;
    private ArrayList<ProfileResponse> ViewPoPupFrom;
    /**
     * Filled by the request-1259 answer just before subscribeMemberShip reads it. It is null until
     * then.
     */
    private MembershipDetailsResponse memberShipParser;

    /**
     * Long press on a result row, passed on by the list's touch listener.
     */
    public interface ClickListner {
        void OnLongClick(View v, int position);
    }

    /**
     * Drops the profile-completion card at position once its step is done (for example after an
     * edit of the partner preference or a verification), and refreshes the card row.
     */
    public static void removePCScard(int position) {
        // An out-of-range position only refreshes the row and changes nothing else, so callers may
        // pass a stale index without throwing.
        if (position >= 0 && position < HomeScreen.profileComp.size()) {
            HomeScreen.profileComp.remove(position);
        }
        if (cardPagerAdapter != null) {
            cardPagerAdapter.notifyDataSetChanged();
        }
        // Once the last card is gone, the whole horizontal row is hidden instead of showing an
        // empty pager.
        if (HomeScreen.profileComp.isEmpty() && VHeiHSNew != null) {
            VHeiHSNew.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Drops the shortlisted profile at position from the shortlist-to-interest cards once an
     * interest was sent to it from its profile, and refreshes the row and its title.
     */
    public static void removeShortListToEIPage(int position) {
        // The total count goes down only when a card is actually removed. The total can be larger
        // than the list, because it is the count shown in the title.
        if (position >= 0 && position < HomeScreen.SHORTLISTTOEILIST.size()) {
            HomeScreen.SHORTLISTTOEILIST.remove(position);
            // Kept at zero or above, so repeated removals never produce a negative title.
            if (HomeScreen.SHORTLISTTOEITOTALCOUNT > 0) {
                HomeScreen.SHORTLISTTOEITOTALCOUNT--;
            }
        }
        if (ShortlistEIadapter != null) {
            ShortlistEIadapter.notifyDataSetChanged();
        }
        if (VHeiHSNew != null) {
            if (HomeScreen.SHORTLISTTOEILIST.isEmpty()) {
                VHeiHSNew.itemView.setVisibility(View.GONE);
            } else {
                android.content.res.Resources res = VHeiHSNew.itemView.getResources();
                // A count of 1 picks the singular string; for example 5 picks shortlist_to_ei with
                // "5" as its argument.
                String title = HomeScreen.SHORTLISTTOEITOTALCOUNT == 1
                        ? res.getString(R.string.shortlist_to_ei_single, "" + HomeScreen.SHORTLISTTOEITOTALCOUNT)
                        : res.getString(R.string.shortlist_to_ei, "" + HomeScreen.SHORTLISTTOEITOTALCOUNT);
                VHeiHSNew.titleTxt.setText(title);
            }
        }
    }

    /**
     * The accepted (1) or pending (2) interest promotion row: opens the upgrade page for that
     * member.
     */
    public void AcceptPromo(String profileRegister, String UserId_1, int promo) {
        Intent upgPage = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
        upgPage.putExtra("IntermediateCall", 1);
        upgPage.putExtra("fromsrchURL", UserId_1);
        upgPage.putExtra("Member_Name", profileRegister);
        startActivity(upgPage);
        if (getActivity() != null) {
            getActivity().overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
        }
        // Set after the upgrade page is started, as a flag for the screens that read AppState.
        // Promo values other than 1 or 2 open the page but send no event.
        AppState.getInstance().eiacceptpromo = true;
        if (promo == 1) {
            AnalyticsManager.sendEvent("UpgradePromoBanner", "EIAcceptPromo/Listview", "Clicked");
        } else if (promo == 2) {
            AnalyticsManager.sendEvent("UpgradePromoBanner", "EIPendingPromo/Listview", "Clicked");
        }
    }

    /**
     * Outside multi-select this opens the profile at temp_position, or shows the retry footer when
     * offline. In multi-select it toggles the selection instead (at most five). SourceType is the
     * row kind the tap came from and is not read here, as in SearchResultActivity.
     */
    public void ViewProfileCall(int temp_position, int SourceType) {
        try {
            // In long-press selection mode a tap never opens a profile; it goes to the selection
            // branch below.
            if (!IsLongPressListener) {
                if (Config.getInstance().isNetworkAvailable()) {
                    if (pull_touch_control) {
                        ApiClient.cancelAllCalls();
                        ViewProfileIntentData intentData = ViewProfileIntentData.ViewProfileIntentOf();
                        intentData.position = temp_position;
                        GAVariables.EVENT_PRE_ACTION = currentScreen;
                        Constants.callViewProfile(getActivity(), intentData, false, 1);
                        // The flag is flipped, not set, so each profile opened from here
                        // alternates its value.
                        AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG;
                    }
                } else {
                    // Offline, nothing is opened. Footer state 2 turns the last row of the list
                    // into tap-to-retry.
                    addFooterToList = 2;
                    if (SearchResAdapter != null) SearchResAdapter.notifyDataSetChanged();
                }
            } else {
                // Picking a sixth row is refused with a toast. A row that is already selected
                // passes even at five, so it can still be tapped off.
                if (SearchResAdapter.selectedArray.size() >= 5 && !SearchResAdapter.selectedArray.contains(temp_position)) {
                    Config.getInstance().showToast(getActivity(), getResources().getString(R.string.search_res_selected_warning));
                } else {
                    SearchResAdapter.setNewSelection(temp_position);
                    // When the last selected row is tapped off, the action mode is finished and
                    // cleared, which ends the multi-select state.
                    if (SearchResAdapter.selectedArray.size() == 0 && AppState.getInstance().actionmode != null) {
                        AppState.getInstance().actionmode.finish();
                        AppState.getInstance().actionmode = null;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            exceptiontrack.TrackLog(e);
        }
    }

    /**
     * The upgrade banner of the list (position is the banner's row, 222 for the offer-timer
     * header): services page for promo landing "4", otherwise the upgrade page.
     */
    public void Banner(int position) {
        // The banner event is skipped when the previous screen was the matches list or grid.
        if (!GAVariables.EVENT_PRE_ACTION.equals("Matches-List") && !GAVariables.EVENT_PRE_ACTION.equals("Matches-Grid")) {
            AnalyticsManager.sendEvent("UpgradePromoBanner", GAVariables.EVENT_PRE_ACTION, "Clicked");
        }
        if (AppState.getInstance().PROMOLANDING != null && AppState.getInstance().PROMOLANDING.equalsIgnoreCase("4")) {
            AppState.getInstance().promolanding = true;
            startActivity(new Intent(BmAppstate.getInstance().getContext(), ServicesActivity.class));
        } else {
            startActivity(new Intent(getActivity(), UpgradeMain.class));
            if (getActivity() != null) {
                getActivity().overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
            }
            // Promo type 2 sets both elite flags and sends the assisted event; type 3 sets only
            // elitepage.
            if (AppState.getInstance().PAYMENTPROMOTYPE == 2 || AppState.getInstance().PAYMENTPROMOTYPE == 3) {
                AppState.getInstance().elitepage = true;
            }
            if (AppState.getInstance().PAYMENTPROMOTYPE == 2) {
                AppState.getInstance().matcheseliteassist = true;
                AnalyticsManager.sendEvent(GAVariables.CATEGORY_ELITEASSISTEDPROMO, "Assisted", "Matches-Clicked");
            }
        }
    }

    /**
     * Opens the chat window with the member of a row. Paid ("P") members get it only when the
     * admin chat value is 2; others always get it as a free-member chat trail.
     */
    public void InvokeChat(ProfileResponse response, ImageView photoImageView, int temp_position) {
        try {
            // Taps are ignored while pull_touch_control is false. Free members always reach the
            // chat; a paid ("P") member reaches it only when getChatEnable returns 2.
            if (pull_touch_control && (!AppState.getInstance().getMemberType().equals("P") || AppState.getInstance().getChatEnable() == 2)) {
                Intent chatwindows_intent = new Intent(getActivity(), SocketChatWindow.class);
                chatwindows_intent.putExtra("MemID", response.MATRIID);
                chatwindows_intent.putExtra("MemName", response.NAME);
                // A clear photo is passed as it is; a protected one ("Y" or "C") is passed with
                // blur_value "1". Without a photo no MemPhoto extra is set.
                if (response.PHOTOAVAILABLE.equalsIgnoreCase("Y") && response.PHOTOPROTECTED.equalsIgnoreCase("N")) {
                    chatwindows_intent.putExtra("MemPhoto", response.THUMBNAME);
                }
                if (response.PHOTOAVAILABLE.equalsIgnoreCase("Y") && (response.PHOTOPROTECTED.equalsIgnoreCase("Y") || response.PHOTOPROTECTED.equalsIgnoreCase("C"))) {
                    chatwindows_intent.putExtra("MemPhoto", response.THUMBNAME);
                    chatwindows_intent.putExtra("blur_value", "1");
                }
                chatwindows_intent.putExtra("MemAge", response.AGE);
                // The location line depends on the country. For example CITY "Pune" in "INDIA"
                // gives "Pune", CITY "Austin" in "USA" gives "Austin, USA", and any other country
                // gives only the country name.
                if (response.COUNTRY.equalsIgnoreCase("INDIA")) {
                    chatwindows_intent.putExtra("MemCity", response.CITY);
                } else if (response.COUNTRY.equalsIgnoreCase("USA")) {
                    chatwindows_intent.putExtra("MemCity", response.CITY + ", USA");
                } else {
                    chatwindows_intent.putExtra("MemCity", response.COUNTRY);
                }
                chatwindows_intent.putExtra("BLOCKED", response.BLOCKED);
                chatwindows_intent.putExtra("IGNORED", response.IGNORED);
                if (!AppState.getInstance().getMemberType().equals("P")) {
                    chatwindows_intent.putExtra("FreeMemberChatTrail", 1);
                }
                startActivity(chatwindows_intent);
            }
        } catch (Exception ee) {
            ee.printStackTrace();
            exceptiontrack.TrackLog(ee);
        }
    }

    /** Asks to be told when the member of the row comes online (request 1037). */
    public void notifymeEnable(int temp_position, ArrayList<ProfileResponse> listdata) {
        // The row and list are stored because the request-1037 answer sets INSTANTALERT on
        // temp_list at temp_position.
        String matrid = listdata.get(temp_position).MATRIID;
        this.temp_position = temp_position;
        this.temp_list = listdata;
        StringBuilder builder = new StringBuilder();
        // Every request here starts with the same key: the member id part appended by
        // RequestUrlHelper, then the app version code.
        RequestUrlHelper.appendMemberId(builder, "~");
        Call<StatusResponse> NotifyEnableApi = RetroApiCall.NotifyEnable(
                builder.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("NotifyProfile", new String[]{matrid})));
        ApiClient.getInstance().enqueueRequest(NotifyEnableApi, this, 1037);
        ApiClient.pendingCalls.add(NotifyEnableApi);
    }

    /**
     * Toggles the shortlist state of the row's member in listdata (requests 1032 / 1021). A
     * blocked or ignored member gets the unblock confirmation with request 1134 instead.
     */
    public void ShortListProfileInvoke(int temp_position, ImageView thumb_image, int SourceType, ArrayList<ProfileResponse> listdata) {
        try {
            GAVariables.EVENT_ACTION = currentScreen;
            if (pull_touch_control) {
                this.temp_position = temp_position;
                this.temp_list = listdata;
                ProfileResponse profile = listdata.get(temp_position);
                String SHORTLIST_VALUS = profile.PROFILESHORTLISTED;
                Intent shortlist_intent = new Intent(getActivity(), ShortlistDialogActivity.class);
                // Stored in a static before the request below, whose URL is built with an empty
                // argument instead of the member id.
                ListLimits.shortlistprofilenumber = profile.MATRIID;
                shortlist_intent.putExtra("MatriId", profile.MATRIID);
                shortlist_intent.putExtra("position", temp_position);
                shortlist_intent.putExtra("Member_Name", profile.NAME);
                shortlist_intent.putExtra("ShortlistProfileCheck", SHORTLIST_VALUS);
                shortlist_intent.putExtra("LASTCOMM", profile.LASTCOMMUNICATION);
                shortlist_intent.putExtras(Config.getInstance().CompressImage(thumb_image));
                String blocked_profile = profile.BLOCKED;
                String ignored_profile = profile.IGNORED;
                // && binds tighter than ||, so a "Y" in either the blocked or the ignored field
                // leads to the unblock question.
                if (blocked_profile != null && blocked_profile.equalsIgnoreCase("Y") || ignored_profile != null && ignored_profile.equalsIgnoreCase("Y")) {
                    if ("Y".equalsIgnoreCase(blocked_profile)) {
                        showBlockIgnoreAlert(1134, shortlist_intent, getString(R.string.unblk_mem_confrm) + profile.NAME + "(" + profile.MATRIID + ") " + getResources().getString(R.string.unblk_mem_confrm_lang), "View&BLK=1", profile.MATRIID);
                    } else {
                        showBlockIgnoreAlert(1134, shortlist_intent, getString(R.string.rem_mem_confrm) + profile.NAME + "(" + profile.MATRIID + ") " + getResources().getString(R.string.frm_ign_lst), "&IGN=1", profile.MATRIID);
                    }
                } else if (SHORTLIST_VALUS.equalsIgnoreCase("N")) {
                    Call<StatusResponse> shortlist = RetroApiCall.shortlist(
                            AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                            Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ShortlistProfile", new String[]{""})));
                    ApiClient.getInstance().enqueueRequest(shortlist, this, 1032);
                    ApiClient.pendingCalls.add(shortlist);
                    // The row shows the new state before the server answers. onReceiveResult has
                    // no branch for 1032 or 1021, so the row keeps this value whatever the server
                    // replies.
                    profile.PROFILESHORTLISTED = "Y";
                    if (SearchResAdapter != null) SearchResAdapter.notifyDataSetChanged();
                    // The first shortlist ever gets the long explanatory toast and stores 1 in
                    // "ideal_shortlistcount", so every later one gets the short toast.
                    if (((Integer) new PreferenceStore().getValue("ideal_shortlistcount", 0)) == 0) {
                        Toast.makeText(BmAppstate.getInstance().getContext(), profile.NAME + " has been shortlisted. All your shortlisted profiles appear under the 'Shortlisted' tab. You can view them later and take actions.", Toast.LENGTH_LONG).show();
                        new PreferenceStore().setValue("ideal_shortlistcount", 1);
                        new PreferenceStore().setValue("first_shortlist_count", 1);
                    } else {
                        Config.getInstance().showToast(BmAppstate.getInstance().getContext(), profile.NAME + " is shortlisted.");
                    }
                    AnalyticsManager.sendEvent("Shortlist", currentScreen, "Shortlisted");
                } else {
                    // The member id goes into a static because the delete URL is built with no
                    // arguments.
                    Constants.SHORTLIST_PROFILE_ID = profile.MATRIID;
                    profile.PROFILESHORTLISTED = "N";
                    Call<StatusResponse> deletelist = RetroApiCall.deleteshortlist(
                            AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                            Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ShortListDelete", new String[]{})));
                    ApiClient.getInstance().enqueueRequest(deletelist, this, 1021);
                    ApiClient.pendingCalls.add(deletelist);
                    AnalyticsManager.sendEvent("Shortlist", currentScreen, "UnShortlisted");
                    if (SearchResAdapter != null) SearchResAdapter.notifyDataSetChanged();
                }
            }
        } catch (Exception ee) {
            ee.printStackTrace();
            exceptiontrack.TrackLog(ee);
        }
    }

    /**
     * Yes/No alert for an action on a blocked or ignored member: for request 1134 Yes opens the
     * action's screen (which unblocks), otherwise Yes sends the unblock request with the action.
     */
    private void showBlockIgnoreAlert(final int ReqType, final Intent intent, String dataStr, final String Block_Ignore, final String blockUnblockIds) {
        // The dialog cannot be dismissed by back or an outside tap; "No" only closes it, so the
        // action is dropped unless "Yes" is chosen.
        AlertDialog.Builder adb = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogStyle);
        adb.setTitle(getString(R.string.app_name));
        adb.setMessage(dataStr);
        adb.setCancelable(false);
        adb.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        });
        adb.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                intent.putExtra("Block_Ignore", Block_Ignore);
                // With 1134 the opened screen handles the unblock itself. Other codes send the
                // unblock request here, and only code 0 (the photo viewer) then opens its screen.
                if (ReqType == 1134) {
                    startActivityForResult(intent, ReqType);
                } else {
                    new Handler().post(new Runnable() {
                        public void run() {
                            String contactBlockNew;
                            // The action part depends on the request code. For example 17 with
                            // "&BLK=1" gives "APPEISEND=1&BLK=1", 1032 gives
                            // "APPSHORTLIST=1&BLK=1", and code 0 gives "" without the block part.
                            if (ReqType == 17)
                                contactBlockNew = "APPEISEND=1" + Block_Ignore;
                            else if (ReqType == 30 || ReqType == 2 || ReqType == 1046 || ReqType == 1134)
                                contactBlockNew = "APPMSG=1" + Block_Ignore;
                            else if (ReqType == 1032)
                                contactBlockNew = "APPSHORTLIST=1" + Block_Ignore;
                            else
                                contactBlockNew = "";
                            StringBuilder builder = new StringBuilder();
                            RequestUrlHelper.appendMemberId(builder, "~");
                            Call<EventTriggerResponse> unBlockUsersAPICall = RetroApiCall.getUnBlockUsersAPI(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("UnBlockUsers", new String[]{blockUnblockIds, contactBlockNew})));
                            // The request code of the unblock call is the alert's own ReqType, so
                            // its answer arrives in onReceiveResult under that code.
                            ApiClient.getInstance().enqueueRequest(unBlockUsersAPICall, SearchResultFragment.this, ReqType);
                            ApiClient.pendingCalls.add(unBlockUsersAPICall);
                        }
                    });
                    // The photo screen opens right away with 1078, next to the unblock request
                    // that was posted; it does not wait for the server's answer.
                    if (ReqType == 0) {
                        startActivityForResult(intent, 1078);
                    }
                }
            }
        });
        // Showing a dialog can throw once the activity's window is gone. The error is logged
        // instead of crashing the fragment.
        try {
            adb.create().show();
        } catch (Exception e) {
            e.printStackTrace();
            exceptiontrack.TrackLog(e);
        }
    }

    /**
     * Builds the list: arguments "ReqType" (1014 search results, default; 1015 members near you;
     * 1016 shortlisted profiles; 1300 members who shortlisted me) and "SEARCH_RESULT_URL" (the
     * search query for 1014, as SearchResultActivity takes it). Rows come from
     * AppState.Basiclist, which the first page replaces.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View convertview = inflater.inflate(R.layout.fragment_search_result, container, false);
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments, or without the key, the fragment is a search list (1014) with an
            // empty URL.
            ReqType = args.getInt("ReqType", 1014);
            API_URL = args.getString("SEARCH_RESULT_URL", "");
        }
        content = getResources().getString(R.string.Msg_Sent);
        // These two interfaces point at other hosts than the shared RetroApiCall: one for the
        // rating call, one for the similar-profiles call.
        RetroApiCall_lt = ApiClient.getInstance().getLtRetrofit().create(BmApiInterface.class);
        RetroApiCallNode = ApiClient.getInstance().getNgRetrofit().create(BmApiInterface.class);

        swipeLayout = (SwipeRefreshLayout) convertview.findViewById(R.id.swipe_container);
        // Pull-to-refresh is switched off; the list reloads only through the paging and retry
        // paths.
        swipeLayout.setEnabled(false);
        Search_ProgressBar = (LinearLayout) convertview.findViewById(R.id.ProgressBar);
        no_profiles_text = (TextView) convertview.findViewById(R.id.try_again_text_view1);
        ei_toast = (LinearLayout) convertview.findViewById(R.id.ei_accept_undo);
        my_ei_result = (TextView) convertview.findViewById(R.id.my_ei_result);
        my_ei_undo = (TextView) convertview.findViewById(R.id.my_ei_undo);
        my_pm_undo = (TextView) convertview.findViewById(R.id.my_pm_undo);
        my_req_undo = (TextView) convertview.findViewById(R.id.my_req_undo);
        View_undo = (TextView) convertview.findViewById(R.id.View_undo);
        my_ei_undo.setOnClickListener(this);
        my_pm_undo.setOnClickListener(this);
        my_req_undo.setOnClickListener(this);
        View_undo.setOnClickListener(this);

        list_view_common = (RecyclerView) convertview.findViewById(R.id.list_view_common);
        // Prefetching four rows lets the list build the rows just below the screen before they
        // scroll into view.
        mLayoutManger = new LinearlayoutManager(BmAppstate.getInstance().getContext());
        mLayoutManger.setItemPrefetchEnabled(true);
        mLayoutManger.setInitialPrefetchItemCount(4);
        list_view_common.setLayoutManager(mLayoutManger);
        list_view_common.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The next page is asked for when the last rows come into view, once per offset.
                int last = mLayoutManger.findLastVisibleItemPosition();
                // Example: 20 rows, ST_LIMIT 20, previousStLimit 0. When row 19 shows,
                // loadPage(20) runs and previousStLimit becomes 20, so further scrolling asks
                // nothing until an answer moves ST_LIMIT to 40.
                if (addFooterToList == 1 && last >= AppState.getInstance().Basiclist.size() - 1
                        && previousStLimit != AppState.getInstance().ST_LIMIT) {
                    previousStLimit = AppState.getInstance().ST_LIMIT;
                    loadPage(AppState.getInstance().ST_LIMIT);
                }
            }
        });

        // The shared list and offset are reset so the first answer replaces rows left by another
        // list. previousStLimit 0 keeps the scroll listener from asking for offset 0 a second
        // time.
        AppState.getInstance().Basiclist.clear();
        AppState.getInstance().check_matriId.clear();
        AppState.getInstance().ST_LIMIT = 0;
        previousStLimit = 0;
        // The adapter is attached before the fetch, so the empty list and the progress bar show
        // while page 0 is loading.
        loadListView();
        Search_ProgressBar.setVisibility(View.VISIBLE);
        loadPage(0);
        return convertview;
    }

    /** Last offset asked for while scrolling, so one offset is fetched once. */
    private int previousStLimit = -1;

    /** Asks for the page at start_limit of this fragment's list. */
    private void loadPage(int start_limit) {
        // Each list kind sends its own request. Near you goes through the location lookup only for
        // offset 0; its later pages reuse the position already held.
        if (ReqType == 1300) {
            MakeWhoShortListQuery(start_limit);
        } else if (ReqType == 1016) {
            MakeShortListQuery(start_limit);
        } else if (ReqType == 1015) {
            // Offset 0 of near you may first ask for the location permission or a fresh position,
            // so its request can be sent later from a callback.
            if (start_limit == 0) {
                MakeLocationQuery();
            } else {
                callNearYouSearch(start_limit);
            }
        } else {
            FetchNextSetProfiles(start_limit);
        }
    }

    /** Sets the list's adapter on the first call and refreshes it afterwards. */
    private void loadListView() {
        if (list_view_common == null) {
            return;
        }
        // The shortlist kinds use their own adapter, built once. The search adapter is a static
        // shared with other screens.
        if (ReqType == 1016 || ReqType == 1300) {
            if (ShortlistProfileAdapter == null) {
                ShortlistProfileAdapter = new ShortlistProfileRecyclerviewAdapter(this, getActivity(), AppState.getInstance().Basiclist, AppState.getInstance().ViewType, ReqType);
                list_view_common.setAdapter(ShortlistProfileAdapter);
            } else {
                ShortlistProfileAdapter.notifyDataSetChanged();
            }
        } else {
            // The static search adapter is rebuilt when it is missing or belongs to a different
            // RecyclerView, such as one attached by another instance of this fragment.
            if (SearchResAdapter == null || list_view_common.getAdapter() != SearchResAdapter) {
                SearchResAdapter = new SearchResultRecyclerviewAdapter(this, getActivity(), AppState.getInstance().Basiclist, AppState.getInstance().ViewType, ReqType);
                list_view_common.setAdapter(SearchResAdapter);
            } else {
                SearchResAdapter.notifyDataSetChanged();
            }
        }
    }

    /** Refreshes whichever list adapter this fragment shows. */
    private void notifyListAdapter() {
        // The shortlist adapter comes first: for the shortlist kinds the static SearchResAdapter
        // may still belong to another list.
        if (ShortlistProfileAdapter != null) {
            ShortlistProfileAdapter.notifyDataSetChanged();
        } else if (SearchResAdapter != null) {
            SearchResAdapter.notifyDataSetChanged();
        }
    }

    /** Offline or failed page: the footer turns into tap-to-retry. */
    private void searchTapToRetry(String msg) {
        // msg is not read: the footer text is always cleared to "".
        if (Search_ProgressBar != null) {
            Search_ProgressBar.setVisibility(View.GONE);
        }
        addFooterToList = 2;
        footerTapToRetry = "";
        notifyListAdapter();
    }

    /**
     * Fetches the search results from start_limit (request 1014), as SearchResultActivity does
     * for a search URL: the sort option, FROMPAGE 8 and the match-of-the-day ids to exclude go
     * with it. Offline, the footer turns into tap-to-retry.
     */
    public void FetchNextSetProfiles(final int start_limit) {
        if (Config.getInstance().isNetworkAvailable()) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    // The first page clears LLTIMESTAMP, and ConstructSearchResult stores the
                    // first answer's value again.
                    if (start_limit == 0) AppState.getInstance().LLTIMESTAMP = 0;
                    ListLimits.startLimit = start_limit;
                    // Entry 3 of SortActivity.sortByArray is the sort option sent with this list.
                    // When SortRefineActive[3] is set, the refined query replaces API_URL.
                    String SearchURL = API_URL + "^OptionSelected=" + SortActivity.sortByArray[3];
                    if (AppState.getInstance().SortRefineActive[3])
                        SearchURL = AppState.getInstance().SortRefine_SearchNow + "^OptionSelected=" + SortActivity.sortByArray[3];
                    // With an empty API_URL and no active refine, no request is sent and the
                    // footer is not changed.
                    if (API_URL != null && !API_URL.equals("") || AppState.getInstance().SortRefineActive[3]) {
                        SearchURL = SearchURL + "^FROMPAGE=8";
                        // Example: API_URL "Q" with a stored id list L gives
                        // "Q^OptionSelected=<sort>^FROMPAGE=8^EXCLUDEIDS=L". With no stored value,
                        // the EXCLUDEIDS part is left out.
                        String srchquery = (String) new PreferenceStore().getValue("MATCHOFTHEDAY_ID", null);
                        if (srchquery != null) SearchURL = SearchURL + "^EXCLUDEIDS=" + srchquery;
                        StringBuilder builder = new StringBuilder();
                        RequestUrlHelper.appendMemberId(builder, "~");
                        Call<ProfileSearchResponse> call = RetroApiCall.getSearchResultAPI(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("SearchResults", new String[]{SearchURL})));
                        ApiClient.getInstance().enqueueRequest(call, SearchResultFragment.this, 1014);
                        ApiClient.pendingCalls.add(call);
                    }
                }
            });
        } else {
            addFooterToList = 2;
            notifyListAdapter();
        }
    }

    /**
     * Fetches the member's shortlisted profiles from start (request 1016); the list URL takes its
     * offset from LoginCredentials.whoShortListCount.
     */
    public void MakeShortListQuery(int start) {
        if (!Config.getInstance().isNetworkAvailable()) {
            searchTapToRetry("");
            return;
        }
        // Footer 1 shows the loading row while the page is fetched; ConstructShortlistResult
        // decides whether it stays.
        addFooterToList = 1;
        notifyListAdapter();
        // The offset travels in this static because the URL below is built with two empty
        // arguments.
        LoginCredentials.whoShortListCount = String.valueOf(start);
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        Call<ShortlistResponse> call = RetroApiCall.getShortlistAPI(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ShortlistedProfileList", new String[]{"", ""})));
        ApiClient.getInstance().enqueueRequest(call, this, 1016);
        ApiClient.pendingCalls.add(call);
    }

    /** Fetches the members who shortlisted this member, from start (request 1300). */
    public void MakeWhoShortListQuery(int start) {
        if (!Config.getInstance().isNetworkAvailable()) {
            searchTapToRetry("");
            return;
        }
        addFooterToList = 1;
        notifyListAdapter();
        // Same offset static as MakeShortListQuery; the WhoShortistMe URL is built with no
        // arguments.
        LoginCredentials.whoShortListCount = String.valueOf(start);
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        Call<ShortlistResponse> call = RetroApiCall.getWhoShortlistProfileAPI(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("WhoShortistMe", new String[]{})));
        ApiClient.getInstance().enqueueRequest(call, this, 1300);
        ApiClient.pendingCalls.add(call);
    }

    /**
     * The members near you (request 1015): the search in the member's city with the device's
     * last known position. Without the location permission it is asked for first; when it is
     * refused, or when the location is off, the search goes without a position. loc_check_again 1
     * (the "change location" tap of the near-you row) takes a fresh position instead of the one
     * already held.
     */
    public void MakeLocationQuery() {
        // Without an activity neither the permission check nor the location client can run, so
        // nothing is sent.
        if (getActivity() == null) {
            return;
        }
        if (!Config.getInstance().isNetworkAvailable()) {
            searchTapToRetry("");
            return;
        }
        AppState.getInstance().ST_LIMIT = 0;
        // A held position is reused unless loc_check_again asks for a fresh one, which skips both
        // the permission request and the location lookup.
        if (loc_check_again == 0 && ListLimits.lat != null && ListLimits.longg != null) {
            callNearYouSearch(0);
            return;
        }
        // The permission is asked for only when both fine and coarse are denied. The answer comes
        // back in onRequestPermissionsResult with REQUEST_LOCATION.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
            return;
        }
        try {
            // The last known location can be null. In that case the search still goes out, with
            // whatever lat/longg ListLimits already holds.
            LocationServices.getFusedLocationProviderClient(getActivity()).getLastLocation()
                    .addOnSuccessListener(new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            if (location != null) {
                                ListLimits.lat = String.valueOf(location.getLatitude());
                                ListLimits.longg = String.valueOf(location.getLongitude());
                            }
                            callNearYouSearch(0);
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            callNearYouSearch(0);
                        }
                    });
        } catch (SecurityException e) {
            // A revoked permission between the check and the call throws SecurityException; the
            // search then goes out without a new position.
            callNearYouSearch(0);
        }
    }

    /**
     * This permission request code equals the near-you request code 1015, but the two arrive
     * through different callbacks, so they never meet.
     */
    private static final int REQUEST_LOCATION = 1015;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION) {
            // Either grant is enough. For example [DENIED, GRANTED] (coarse only) retries
            // MakeLocationQuery, which now passes its permission check; an empty array or two
            // denials search without a position.
            if (grantResults.length > 0 && (grantResults[0] == PackageManager.PERMISSION_GRANTED
                    || (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED))) {
                MakeLocationQuery();
            } else {
                callNearYouSearch(0);
            }
        }
    }

    /** Sends the near-you search (SearchResultsCity, request 1015) from row start (its STLIMIT). */
    private void callNearYouSearch(int start) {
        // Both location flags are cleared on every near-you search, so a fresh fix is taken for
        // one query only.
        loc_check_user = 0;
        loc_check_again = 0;
        // The offset goes into ListLimits.shortlistcount, because the SearchResultsCity URL is
        // built with an empty argument.
        ListLimits.shortlistcount = String.valueOf(start);
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        Call<ProfileSearchResponse> call = RetroApiCall.appsearchresCity(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("SearchResultsCity", new String[]{""})));
        ApiClient.getInstance().enqueueRequest(call, this, 1015);
        ApiClient.pendingCalls.add(call);
    }

    /** Sends the star rating given on the partner-preference awareness card (request 1411). */
    public void CallPPstarAPI(int enabled) {
        Config.getInstance().callSubmitRatingAPI(true, RetroApiCall_lt, enabled, this);
    }

    /** The wedding-loan banner of the list: the partner's page in the web view (1369). */
    public void weddingPartner() {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("WebViewTymlivepe", 1369);
        intent.putExtra("Bajajfrompage", currentScreen);
        startActivity(intent);
        AnalyticsManager.sendEvent("Part-Delv-Banner-" + getResources().getString(R.string.app_name), "BajajFinServ", currentScreen + "-Banner-Clicked");
    }

    /**
     * The renewal / paid-member banner: landing "1" or "2" (or WVMP landing "1") loads the
     * add-on package and goes to its payment, "4" opens services, "3" or "5" the upgrade page.
     */
    public void Banner_PAID() {
        // Acts only when a renewal banner text or a non-empty view-my-profile banner text is
        // present. For example PAYMENTEXPIRYBANNER "" with WVMPPAIDBANNER "x" still acts.
        if (!(AppState.getInstance().PAYMENTEXPIRYBANNER.equalsIgnoreCase("") && ((AppState.getInstance().WVMPPAIDBANNER == null) || (AppState.getInstance().WVMPPAIDBANNER.equalsIgnoreCase(""))))) {
            // These landings fetch the membership details first; the 1259 answer then calls
            // subscribeMemberShip, which opens the payment.
            if (AppState.getInstance().PROMOLANDING.equalsIgnoreCase("1") || AppState.getInstance().PROMOLANDING.equalsIgnoreCase("2") || ((AppState.getInstance().WVMPPROMOLANDING != null) && (AppState.getInstance().WVMPPROMOLANDING.equalsIgnoreCase("1")))) {
                callMemberShipApi();
            } else if (AppState.getInstance().PROMOLANDING.equalsIgnoreCase("4")) {
                AppState.getInstance().promolanding = true;
                startActivity(new Intent(BmAppstate.getInstance().getContext(), ServicesActivity.class));
            } else if (AppState.getInstance().PROMOLANDING.equalsIgnoreCase("5") || AppState.getInstance().PROMOLANDING.equalsIgnoreCase("3")) {
                startActivity(new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class));
            }
        }
    }

    private void callMemberShipApi() {
        ApiLogHelper.log("urlConstant", "");
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        Call<MembershipDetailsResponse> call = RetroApiCall.memberdashboard(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1259, new String[0])));
        ApiClient.getInstance().enqueueRequest(call, this, 1259);
        ApiClient.pendingCalls.add(call);
    }

    /** Opens the payment of the add-on package that the membership details (1259) describe. */
    private void subscribeMemberShip(int packageId, int payment, int optionid, String packageName) {
        // The package id is stored both in preferences and in PaymentConfig before the payment
        // screen opens. The tracking call (1219) is queued but not added to pendingCalls.
        PreferenceStore preferences = new PreferenceStore();
        preferences.putValue("UpgradePackageIDForPay", packageId);
        PaymentConfig.packageId = packageId;
        StringBuilder urlBuilder = new StringBuilder();
        RequestUrlHelper.appendMemberId(urlBuilder, "~");
        Call<StatusResponse> callBaseResponse2 = RetroApiCall.paymenttrack(urlBuilder.append(Constants.APPVERSIONCODE).toString()
                , Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1219, new String[]{"2", ""})));
        ApiClient.getInstance().enqueueRequest(callBaseResponse2, this, 1219);
        // Without a stored country code, the payment uses "IN".
        if (AppState.getInstance().CN != null && !AppState.getInstance().CN.equals("")) {
            PaymentConfig.countryCode = AppState.getInstance().CN;
        } else {
            PaymentConfig.countryCode = "IN";
        }
        // Every gateway and card status is copied from the 1259 answer into PaymentConfig. A
        // missing block throws here, and the 1259 branch catches it and reports a network problem.
        PaymentConfig.currency = memberShipParser.ADDONPKGINFO.PKGCURRENCY;
        if (memberShipParser.PAYMENTHELPLINE != null && memberShipParser.PAYMENTHELPLINE.PHONENO1 != null) {
            PaymentConfig.helplinePhone = memberShipParser.PAYMENTHELPLINE.PHONENO1;
        }
        AppState.getInstance().removal_flag = memberShipParser.REMOVALFLAG;
        PaymentConfig.citrusGatewayStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYGATEWAYSTATUS;
        PaymentConfig.citrusDebitCardStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDSTATUS;
        PaymentConfig.citrusCreditCardStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDSTATUS;
        PaymentConfig.citrusNetBankingStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYNETBANKINGSTATUS;
        PaymentConfig.masterCardCreditStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDLIST.MASTERCARDSTATUS;
        PaymentConfig.visaCreditStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDLIST.VISACARDSTATUS;
        PaymentConfig.masterOCreditStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDLIST.MASTEROCARDSTATUS;
        PaymentConfig.amexCreditStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDLIST.AMEXCARDSTATUS;
        PaymentConfig.discoverCreditStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYCREDITCARDLIST.DISCOVERCARDSTATUS;
        PaymentConfig.masterCardDebitStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDLIST.MASTERCARDSTATUS;
        PaymentConfig.visaDebitStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDLIST.VISACARDSTATUS;
        PaymentConfig.masterODebitStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDLIST.MASTEROCARDSTATUS;
        PaymentConfig.amexDebitStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDLIST.AMEXCARDSTATUS;
        PaymentConfig.discoverDebitStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.CITRUSPAYDEBITCARDLIST.DISCOVERCARDSTATUS;
        PaymentConfig.juspayCreditStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.JUSPAYCREDITCARDSTATUS;
        PaymentConfig.juspayDebitStatus = memberShipParser.ADDONPKGINFO.CITRUSPAY.JUSPAYDEBITCARDSTATUS;

        Intent subcriptionPage = new Intent(getActivity(), UpgradePayment.class);
        subcriptionPage.putExtra("PCKGNAME", packageName);
        subcriptionPage.putExtra("PCKGCURRENCY", memberShipParser.ADDONPKGINFO.PKGCURRENCY);
        subcriptionPage.putExtra("PCKGPRICE", payment);
        // The add-on price text is set first. On tab 4 the view-my-profile price, when present,
        // replaces it under the same key.
        if (AppState.getInstance().ADDON_PKGRATEDISPLAY != null) {
            subcriptionPage.putExtra("PCKGPRICEVALUE", Constants.fromAppHtml(AppState.getInstance().ADDON_PKGRATEDISPLAY).toString());
        }
        if (AppState.getInstance().WVMPADDON_PKGRATEDISPLAY != null && HomeScreen.tab_selected == 4) {
            subcriptionPage.putExtra("PCKGPRICEVALUE", Constants.fromAppHtml(AppState.getInstance().WVMPADDON_PKGRATEDISPLAY).toString());
        }
        subcriptionPage.putExtra("PKGID", packageId);
        startActivityForResult(subcriptionPage, 1111);
    }

    /**
     * Photo of a row of the result list: an open photo is enlarged (after the unblock question
     * for a blocked or ignored member), a missing photo is requested with an undo, a protected
     * one opens the profile.
     */
    public void PhotoInvoke(int temp_position, ImageView thumb_image) {
        invokePhoto(temp_position, thumb_image, AppState.getInstance().Basiclist);
    }

    /** Photo of the match-of-the-day row: as PhotoInvoke, over HomeScreen.MATCHOFTHEDAYLIST. */
    public void Matchoftheday_PhotoInvoke(int temp_position, ImageView thumb_image) {
        invokePhoto(temp_position, thumb_image, HomeScreen.MATCHOFTHEDAYLIST);
    }

    /**
     * The row and list are stored first, because showRequestUndo and the undo buttons read
     * temp_list and temp_position rather than their arguments.
     */
    private void invokePhoto(int temp_position, ImageView thumb_image, ArrayList<ProfileResponse> listdata) {
        try {
            if (pull_touch_control) {
                this.temp_position = temp_position;
                this.temp_list = listdata;
                ProfileResponse profile = listdata.get(temp_position);
                // The photo path depends on the row: a clear photo opens the viewer, a missing
                // photo starts a photo request, and a protected photo opens the profile.
                if ((profile.PHOTOPROTECTED.equals("N")) && (profile.PHOTOAVAILABLE.equals("Y"))) {
                    Intent enlargeintent = new Intent(getActivity(), EnlargePhoto.class);
                    enlargeintent.putExtra("MatriId", profile.MATRIID);
                    enlargeintent.putExtra("Horo_Protected", profile.PHOTOPROTECTED);
                    enlargeintent.putExtra("page_type", 1078);
                    enlargeintent.putExtra("LASTLOGIN", profile.LASTLOGIN);
                    enlargeintent.putExtra("LastCommunication", profile.LASTCOMMUNICATION);
                    enlargeintent.putExtra("LastCommunicationDate", profile.LASTCOMMUNICATIONDATE);
                    enlargeintent.putExtra("Member_Name", profile.NAME);
                    enlargeintent.putExtra("ONLINESTATUS", profile.ONLINESTATUS);
                    enlargeintent.putExtra("Blocked", profile.BLOCKED);
                    enlargeintent.putExtra("ShortlistProfileCheck", profile.PROFILESHORTLISTED);
                    enlargeintent.putExtra("position", temp_position);
                    enlargeintent.putExtra("Country", profile.COUNTRY);
                    enlargeintent.putExtra("State", profile.STATE);
                    enlargeintent.putExtra("City", profile.CITY);
                    enlargeintent.putExtra("Height", profile.HEIGHT);
                    enlargeintent.putExtra("Age", profile.AGE);
                    enlargeintent.putExtras(Config.getInstance().CompressImage(thumb_image));
                    String blocked_profile = profile.BLOCKED;
                    String ignored_profile = profile.IGNORED;
                    // A blocked or ignored member gets the unblock question with code 0. Yes sends
                    // the unblock and opens the viewer with 1078.
                    if (blocked_profile != null && blocked_profile.equalsIgnoreCase("Y") || ignored_profile != null && ignored_profile.equalsIgnoreCase("Y")) {
                        if ("Y".equalsIgnoreCase(blocked_profile)) {
                            showBlockIgnoreAlert(0, enlargeintent, getString(R.string.unblk_mem_confrm) + profile.NAME + "(" + profile.MATRIID + ") " + getResources().getString(R.string.unblk_mem_confrm_lang), "&BLK=1", profile.MATRIID);
                        } else {
                            showBlockIgnoreAlert(0, enlargeintent, getString(R.string.rem_mem_confrm) + profile.NAME + "(" + profile.MATRIID + ") " + getResources().getString(R.string.frm_ign_lst), "&IGN=1", profile.MATRIID);
                        }
                    } else {
                        startActivityForResult(enlargeintent, 1078);
                    }
                } else if (!profile.PHOTOAVAILABLE.equals("Y")) {
                    String[] name = {profile.MATRIID, profile.NAME};
                    showRequestUndo(ei_toast, name, temp_position);
                } else {
                    ViewProfileCall(temp_position, 0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            exceptiontrack.TrackLog(e);
        }
    }

    /**
     * Sends a photo request for the row (request 1200) after a 4 s undo window; a second tap on
     * a member already asked only says so.
     */
    private void showRequestUndo(final View request_parent_layout, String[] ids, int pos) {
        my_ei_undo.setVisibility(View.GONE);
        View_undo.setVisibility(View.GONE);
        my_pm_undo.setVisibility(View.GONE);
        // Both callers pass an array of id and name, so the profile fallback only runs for other
        // input.
        if (ids != null && ids.length == 2) {
            // The check reads temp_list at temp_position, which invokePhoto set, not pos.
            if (temp_list.get(temp_position).PHOTOREQUESTSENT != 0) {
                Toast.makeText(getActivity(), Constants.fromAppHtml("You already sent a request sent to " + ids[1]), Toast.LENGTH_SHORT).show();
            } else {
                my_ei_result.setText(getResources().getString(R.string.photo_request_sent));
                // The row is marked right away, so a second tap within the window gets the
                // "already sent" toast. my_req_undo sets it back to 0.
                temp_list.get(temp_position).PHOTOREQUESTSENT = 1;
                notifyListAdapter();
                my_req_undo.setVisibility(View.VISIBLE);
                my_req_undo.setTag(ids[0] + "~" + ids[1]);
                request_parent_layout.setVisibility(View.VISIBLE);
                PhotoRequestMatriIds.put(ids[0], ids[0]);
                // After 4 s the strip hides and every id still in the map is sent, then the map is
                // cleared. With two requests in one window, the first runnable sends both and the
                // second finds the map empty.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            request_parent_layout.setVisibility(View.GONE);
                            if (PhotoRequestMatriIds.size() > 0) {
                                callPhotoRequest(PhotoRequestMatriIds);
                                PhotoRequestMatriIds.clear();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 4000);
            }
        } else {
            ViewProfileCall(pos, 0);
        }
    }

    private void callPhotoRequest(LinkedHashMap<String, String> PhotoEnquiredInfo) {
        // One request 1200 goes out per member id. onReceiveResult has no branch for 1200.
        for (Map.Entry<String, String> entry : PhotoEnquiredInfo.entrySet()) {
            String mid = entry.getKey();
            Call<ActionResponse> call = RetroApiCall.commanRequestByViewCmmn(Constants.constructApiUrlSchema(new ApiUrlBuilder().buildUrl(1200, new String[]{mid})), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1200, new String[]{mid})));
            ApiClient.getInstance().enqueueRequest(call, this, 1200);
        }
    }

    /**
     * Interest (free member) or message (paid member) to the member at adapterPosition of
     * listdata, as SearchResultActivity: a blocked or ignored member is asked to be unblocked
     * first; a free member's interest goes through the confirm popup or the undo strip; a paid
     * member's message opens the message screen, or with isFromPM the one-tap message with undo.
     */
    public void ExpressInterestInvoke(int adapterPosition, ImageView thumbimage, int clickPosition, ArrayList<ProfileResponse> listdata, int... isFromPM) {
        try {
            if (pull_touch_control) {
                temp_position = adapterPosition;
                temp_list = listdata;
                // Cleared because this path is the main list, not the suggestions shown after an
                // interest. The undo and result branches choose their target by this flag.
                ei_via_posteisugg = false;
                ProfileResponse data = listdata.get(adapterPosition);
                Intent eiPageTemp;
                // The screen depends on the member type: free members get the interest screen;
                // paid members get the reply screen when the row carries a message, otherwise the
                // message screen with the draft prefilled.
                if (AppState.getInstance().getMemberType().equals("F")) {
                    GAVariables.EVENT_CATEGORY = "EI";
                    GAVariables.EVENT_ACTION = GAVariables.EVENT_PRE_ACTION;
                    GAVariables.EVENT_LABEL = "Send Interest";
                    eiPageTemp = new Intent(getActivity(), EIActivity.class);
                } else {
                    String commidtext = data.COMM_MSG;
                    if (commidtext != null && commidtext.length() > 0) {
                        eiPageTemp = new Intent(getActivity(), reply_activity.class);
                        eiPageTemp.putExtra("CommunicationMsg", commidtext);
                        eiPageTemp.putExtra("CommunicationId", 30);
                    } else {
                        GAVariables.EVENT_CATEGORY = "PM";
                        GAVariables.EVENT_ACTION = GAVariables.EVENT_PRE_ACTION;
                        GAVariables.EVENT_LABEL = "Send";
                        eiPageTemp = new Intent(getActivity(), PMActivity.class);
                        AppState.getInstance().draftprefill = true;
                    }
                }
                DraftMessageHolder.matriId = data.MATRIID;
                eiPageTemp.putExtra("MatriId", data.MATRIID);
                eiPageTemp.putExtra("Member_Name", data.NAME);
                eiPageTemp.putExtra("position", temp_position);
                eiPageTemp.putExtra("MEMBERIMAGE", data.THUMBNAME);
                eiPageTemp.putExtras(Config.getInstance().CompressImage(thumbimage));
                eiPageTemp.putExtra("TABSELECTED", HomeScreen.tab_selected);

                String blocked_profile = data.BLOCKED;
                String ignored_profile = data.IGNORED;
                String regId = data.NAME;
                String Matriid = data.MATRIID;
                // The confirm text and the photo fields are computed for every row action, because
                // the confirm popup and the message screen both read them.
                confirm_EI_BasicDetails = Constants.Confirm_EI_popup_BasicDetails(data.COUNTRY, data.STATE, data.CITY, data.HEIGHT, data.AGE);
                Confirm_EI_popup_PhotoURL(data);
                eiPageTemp.putExtra("profBasicDetails", confirm_EI_BasicDetails);

                if (blocked_profile != null && blocked_profile.equalsIgnoreCase("Y") || ((ignored_profile != null && ignored_profile.equalsIgnoreCase("Y")))) {
                    // Free members get type 17 and paid members 1134, so the opened screen knows
                    // which action follows the unblock.
                    eiPageTemp.putExtra("type", AppState.getInstance().getMemberType().equals("F") ? 17 : 1134);
                    if (blocked_profile != null && blocked_profile.equalsIgnoreCase("Y")) {
                        eiPageTemp.putExtra("blocked_profile", blocked_profile);
                        showBlockIgnoreAlert(1134, eiPageTemp, getString(R.string.unblk_mem_confrm) + regId + "(" + Matriid + ") " + getResources().getString(R.string.unblk_mem_confrm_lang), "&BLK=1", Matriid);
                    } else {
                        eiPageTemp.putExtra("IGNORED_PROFILE", ignored_profile);
                        showBlockIgnoreAlert(1134, eiPageTemp, getString(R.string.rem_mem_confrm) + regId + "(" + Matriid + ") " + getResources().getString(R.string.frm_ign_lst), "&IGN=1", Matriid);
                    }
                } else {
                    if (AppState.getInstance().getMemberType().equals("F")) {
                        // The adapter row is kept so that setPostEiShortList can place the
                        // similar-members row under the row that was tapped.
                        adapterClickPosition_EI = clickPosition;
                        int confirm_EI_falg = (int) new PreferenceStore().getValue("confirm_EI_falg", 0);
                        String lockpassword = (String) new PreferenceStore("RememberPassword").getValue("Mem_Photo_protected", null);
                        // The confirm popup opens when the member turned the confirm flag on or
                        // protects their own photo. Its answer comes back through onActivityResult
                        // as 1374, 1377, 1378 or 1379; otherwise the interest goes straight to the
                        // undo strip.
                        if (confirm_EI_falg == 1 || (lockpassword != null && lockpassword.equals("Y"))) {
                            Constants.openConfirmEIpoup(null, this, Matriid, regId, confirm_EI_BasicDetails, memPhotoUrl, blur_value);
                        } else {
                            confirm_EI_Popup(listdata, temp_position);
                        }
                    } else {
                        adapterClickPosition_PM = clickPosition;
                        // Any isFromPM value means the one-tap message with undo; without it the
                        // message screen opens with request code 30.
                        if (isFromPM != null && isFromPM.length > 0) {
                            String lockpassword = (String) new PreferenceStore("RememberPassword").getValue("Mem_Photo_protected", null);
                            if ((lockpassword != null && lockpassword.equals("Y"))) {
                                Constants.openConfirmEIpoup(null, this, Matriid, regId, confirm_EI_BasicDetails, memPhotoUrl, blur_value);
                            } else {
                                popup_PM_photoprotect(listdata, temp_position);
                            }
                        } else {
                            // Stored so that onActivityResult, on code 30, can fetch the similar
                            // members for this row and place them.
                            makeposteicall = true;
                            post_pm_matriid = temp_position;
                            startActivityForResult(eiPageTemp, 30);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            exceptiontrack.TrackLog(e);
        }
    }

    /**
     * Interest or message from a horizontal row: ei_or_pm_postei 0 is the interest-suggestion /
     * mutual-matches row (the interest or message screen), 1 the suggestions shown after an
     * interest (the confirm popup, the one-tap message with undo when from_ is given, or the
     * message screen).
     */
    public void ExpressInterestInvokeFromHorizontal(int position, ImageView img, int ei_or_pm_postei, int... from_) {
        try {
            if (pull_touch_control) {
                // Horizontal rows use tmp_position, separate from temp_position, so a main-list
                // action waiting for its undo is not overwritten.
                tmp_position = position;
                Intent intent;
                if (AppState.getInstance().getMemberType().equals("F"))
                    intent = new Intent(getActivity(), EIActivity.class);
                else {
                    sendMailfromPostei = false;
                    intent = new Intent(getActivity(), PMActivity.class);
                    AppState.getInstance().draftprefill = true;
                }
                if (ei_or_pm_postei == 0) {
                    // With SuggestiveMatches 1 the row reads the mutual-matches list, otherwise
                    // the interest-suggestion list. onActivityResult makes the same choice for
                    // code 999.
                    if (HomeScreen.SuggestiveMatches == 1) {
                        DraftMessageHolder.draftMatriId = HomeScreen.MUTUALMATCHESLIST.get(tmp_position).MATRIID;
                        intent.putExtra("MatriId", HomeScreen.MUTUALMATCHESLIST.get(tmp_position).MATRIID);
                        intent.putExtra("Member_Name", HomeScreen.MUTUALMATCHESLIST.get(tmp_position).NAME);
                    } else {
                        DraftMessageHolder.draftMatriId = HomeScreen.EISUGGESTIONLIST.get(tmp_position).MATRIID;
                        intent.putExtra("MatriId", HomeScreen.EISUGGESTIONLIST.get(tmp_position).MATRIID);
                        intent.putExtra("Member_Name", HomeScreen.EISUGGESTIONLIST.get(tmp_position).NAME);
                    }
                    intent.putExtra("position", tmp_position);
                    intent.putExtras(Config.getInstance().CompressImage(img));
                    // Request code 999 tells onActivityResult that the action came from a
                    // horizontal row.
                    startActivityForResult(intent, 999);
                } else if (ei_or_pm_postei == 1) {
                    // position indexes POST_EI_SUGGESTIONS_LIST, the members loaded by the 1280
                    // answer.
                    SimilarProfileResponse.ViewSimilarProfile item_ = AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(position);
                    confirm_Post_EI_BasicDetails = Constants.Confirm_EI_popup_BasicDetails(item_.COUNTRY, item_.STATE, item_.CITY, item_.HEIGHT, item_.AGE);
                    Confirm_Post_EI_popup_PhotoURL(item_);
                    AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = position;
                    ei_via_posteisugg = true;
                    if (AppState.getInstance().getMemberType().equalsIgnoreCase("F")) {
                        int confirm_ei_popup_enabled = (int) new PreferenceStore().getValue("confirm_EI_falg", 0);
                        String memPhotoProt = (String) new PreferenceStore("RememberPassword").getValue("Mem_Photo_protected", null);
                        // A free member without the confirm flag and without a protected own photo
                        // sends at once with undo; otherwise the confirm popup decides.
                        if (confirm_ei_popup_enabled != 1 && (memPhotoProt == null || !memPhotoProt.equals("Y")))
                            confirm_POST_EI_Popup(AppState.getInstance().POST_EI_SUGGESTIONS_LIST, tmp_position);
                        else
                            Constants.openConfirmEIpoup(null, this, item_.ID, item_.NAME, confirm_Post_EI_BasicDetails, memPhotoUrl, blur_value);
                    } else {
                        // Any from_ value gives the one-tap message. pm_via_posteisugg sends the
                        // undo and result handling to the suggestion list.
                        if ((from_ != null) && (from_.length > 0)) {
                            pm_via_posteisugg = true;
                            String memPhotoProt = (String) new PreferenceStore("RememberPassword").getValue("Mem_Photo_protected", null);
                            if (memPhotoProt != null && memPhotoProt.equals("Y")) {
                                Constants.openConfirmEIpoup(null, this, item_.ID, item_.NAME, confirm_Post_EI_BasicDetails, memPhotoUrl, blur_value);
                            } else {
                                showHorizontalPMUndo(position);
                            }
                        } else {
                            // This flag makes onActivityResult refresh the suggestion adapter for
                            // code 999, instead of marking the mutual-matches or suggestion lists.
                            sendMailfromPostei = true;
                            intent.putExtra("MatriId", item_.ID);
                            intent.putExtra("Member_Name", item_.NAME);
                            intent.putExtra("position", tmp_position);
                            if (item_.PHOTOAVAILABLE.equalsIgnoreCase("Y"))
                                intent.putExtra("MEMBERIMAGE", item_.PHOTOURL[0]);
                            intent.putExtra("profBasicDetails", confirm_Post_EI_BasicDetails);
                            intent.putExtras(Config.getInstance().CompressImage(img));
                            intent.putExtra("TABSELECTED", HomeScreen.tab_selected);
                            intent.putExtra("POST_EI_SUGGESTIONS", true);
                            startActivityForResult(intent, 999);
                        }
                    }
                    if (mPostEISuggestionadapter != null) mPostEISuggestionadapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            exceptiontrack.TrackLog(e);
        }
    }

    /**
     * Skip of a row ("not now"): the profile leaves the list (the match of the day when that row
     * was skipped) and is marked viewed after the undo window; View_undo puts it back.
     * clickPosition (the adapter row) is not read, as SourceType.
     */
    public void ViewPopupInvoke(int temp_position, int SourceType, int clickPosition) {
        ArrayList<ProfileResponse> listdata = AppState.getInstance().Basiclist;
        // The skip flag is used once: it is cleared here, so only this skip takes the
        // match-of-the-day list.
        if (HomeScreen.MATCHOFTHEDAY_SKIP == 1) {
            HomeScreen.MATCHOFTHEDAY_SKIP = 0;
            listdata = HomeScreen.MATCHOFTHEDAYLIST;
        }
        if (temp_position > -1 && listdata != null && listdata.size() > temp_position) {
            // The profile and its row are saved before removal, so View_undo can put it back in
            // place.
            ViewPoPupList = new SearchResultActivity.SearchProfileAndPosition(listdata.get(temp_position), temp_position);
            ViewPoPupFrom = listdata;
            this.temp_position = temp_position;
            String maid = listdata.get(temp_position).MATRIID;
            String mname = listdata.get(temp_position).NAME;
            String[] name = {maid, mname};
            my_ei_result.setText(Constants.fromAppHtml(getResources().getString(R.string.skiped_profile)));
            // The row leaves the list at once; only the mark-as-viewed request waits for the undo
            // window.
            listdata.remove(temp_position);
            // The empty-list text is shown only for the main list, not for the match-of-the-day
            // list.
            if (listdata == AppState.getInstance().Basiclist && listdata.size() == 0 && no_profiles_text != null) {
                no_profiles_text.setVisibility(View.VISIBLE);
            }
            notifyListAdapter();
            showUndo(ei_toast, maid, name, temp_position, 2);
        }
    }

    /**
     * Interest from the shortlist-to-interest cards: "Interest sent" with undo; when the window
     * passes without undo the interest is sent (request 17) and the card leaves the row.
     */
    public void showShortListToEIUndo(final String matriId, String name, final int position) {
        if (ei_toast == null) {
            return;
        }
        // While this flag is set, my_ei_undo only clears it instead of changing rows of temp_list.
        shortlistToEIUndo = true;
        GAVariables.EVENT_PRE_ACTION = "Cards-ShortlistToEI";
        HtmlTextSetter.setFormattedText(getResources().getString(R.string.Int_sent), new Object[]{name}, my_ei_result);
        my_ei_undo.setTag(matriId + "~" + name);
        // The runnable below sends the interest only if this key is still in the map. The undo
        // removes it, which cancels the send.
        OnAppDestroy.EISentMatriids.put(matriId, position);
        my_ei_undo.setVisibility(View.VISIBLE);
        my_req_undo.setVisibility(View.GONE);
        my_pm_undo.setVisibility(View.GONE);
        View_undo.setVisibility(View.GONE);
        ei_toast.setVisibility(View.VISIBLE);
        // A new Handler each time, so this runnable cannot be cancelled; the undo works through
        // the map key instead.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ei_toast.setVisibility(View.GONE);
                shortlistToEIUndo = false;
                if (OnAppDestroy.EISentMatriids.containsKey(matriId)) {
                    OnAppDestroy.EISentMatriids.remove(matriId);
                    call_EI_Info(matriId);
                    removeShortListToEIPage(position);
                    AnalyticsManager.sendEvent("EI", "Cards-ShortlistToEI", "Send Interest");
                }
            }
        }, 4000);
    }

    /**
     * Example: "Y" with "N" gives the thumbnail and "0"; "Y" with "Y" or "C" gives the thumbnail
     * and "1"; "N" clears the URL but keeps the previous blur value. Any other value leaves both
     * fields from the previous call.
     */
    private void Confirm_EI_popup_PhotoURL(ProfileResponse profile) {
        if (profile.PHOTOAVAILABLE.equals("Y") && profile.THUMBNAME != null && profile.PHOTOPROTECTED.equalsIgnoreCase("N")) {
            memPhotoUrl = profile.THUMBNAME;
            blur_value = "0";
        } else if (profile.PHOTOAVAILABLE.equals("N")) {
            memPhotoUrl = "";
        }
        if (profile.PHOTOAVAILABLE.equals("Y") && profile.THUMBNAME != null
                && (profile.PHOTOPROTECTED.equalsIgnoreCase("Y") || profile.PHOTOPROTECTED.equalsIgnoreCase("C"))) {
            memPhotoUrl = profile.THUMBNAME;
            blur_value = "1";
        }
        if (blur_value == null) {
            blur_value = "0";
        }
    }

    /**
     * Only the URL depends on this profile. blur_value keeps whatever the last call set, or "0" if
     * it was still null.
     */
    private void Confirm_Post_EI_popup_PhotoURL(SimilarProfileResponse.ViewSimilarProfile profile) {
        if (profile.PHOTOAVAILABLE.equals("Y")) {
            memPhotoUrl = profile.PHOTOURL[0];
        } else {
            memPhotoUrl = "";
        }
        if (blur_value == null) {
            blur_value = "0";
        }
    }

    /** Marks the row as interest sent and shows the interest undo strip. */
    private void confirm_EI_Popup(ArrayList<ProfileResponse> profiles, int position) {
        // A confirm flag of 1 hides the interest undo, since the member already confirmed in the
        // popup.
        int show_flag_from_ps = (int) new PreferenceStore().get("confirm_EI_falg", 0);
        boolean viewReqNeeded = false;
        String recmatriId = profiles.get(position).MATRIID;
        // EIPMDET 2 makes the row show the interest as sent while it waits behind the undo.
        profiles.get(position).EIPMDET = 2;
        notifyListAdapter();
        final String[] Rec_details = {profiles.get(position).MATRIID, profiles.get(position).NAME};
        HtmlTextSetter.setFormattedText(getResources().getString(R.string.Int_sent), new Object[]{profiles.get(position).NAME}, my_ei_result);
        // Old positions are dropped only when no interest is waiting, so positions of a batch
        // still in flight survive.
        if (OnAppDestroy.EISentMatriids.size() == 0) {
            EISentPos.clear();
        }
        // In list view the members similar to this one are fetched to show under its row.
        if (!AppState.getInstance().ViewType) {
            // The request is skipped when similar members were already fetched for this member.
            if (AppState.getInstance().POST_EI_APICALL_FOR.isEmpty() || !AppState.getInstance().POST_EI_APICALL_FOR.equalsIgnoreCase(profiles.get(position).MATRIID)) {
                viewReqNeeded = true;
                viewSimilarRequest(recmatriId);
                AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear();
            }
        }
        ei_via_posteisugg = false;
        // A sixth argument to showUndo hides the undo button but keeps the delayed send.
        if (show_flag_from_ps == 1) {
            showUndo(ei_toast, recmatriId, Rec_details, position, 1, 1);
        } else {
            showUndo(ei_toast, recmatriId, Rec_details, position, 1);
        }
        // Placed after showUndo, so the row shows next to the strip once the list is refreshed.
        if (viewReqNeeded && !AppState.getInstance().ViewType) {
            setPostEiShortList(profiles, position, adapterClickPosition_EI);
        }
    }

    /**
     * position indexes the suggestion list. The same index is stored in EISentMatriids and
     * EISentPos, but the request-17 success branch skips EISentPos while ei_via_posteisugg is
     * true.
     */
    private void confirm_POST_EI_Popup(ArrayList<SimilarProfileResponse.ViewSimilarProfile> Viewsimilar, int position) {
        int show_flag_from_ps = (int) new PreferenceStore().get("confirm_EI_falg", 0);
        final String[] Rec_details = {Viewsimilar.get(position).ID, Viewsimilar.get(position).NAME};
        HtmlTextSetter.setFormattedText(getResources().getString(R.string.Int_sent), new Object[]{Viewsimilar.get(position).NAME}, my_ei_result);
        if (show_flag_from_ps == 1) {
            showUndo(ei_toast, Viewsimilar.get(position).ID, Rec_details, position, 1, 1);
        } else {
            showUndo(ei_toast, Viewsimilar.get(position).ID, Rec_details, position, 1);
        }
        // The card is marked after the strip shows. my_ei_undo and a failed 17 answer set it back
        // to 0 through tmp_position.
        Viewsimilar.get(position).INTERESETSENT = 1;
        ei_via_posteisugg = true;
    }

    /** One-tap message of a paid member: the row shows it sent, the undo strip holds it 4 s. */
    private void popup_PM_photoprotect(ArrayList<ProfileResponse> baseRespData, int position) {
        // EIPMDET 5 makes the row show the message as sent before the request goes out.
        baseRespData.get(position).EIPMDET = 5;
        notifyListAdapter();
        showPMUndo(baseRespData, position);
        // The similar-members row is only used in list view, and only once per member, as in
        // confirm_EI_Popup.
        if (!AppState.getInstance().ViewType
                && (AppState.getInstance().POST_EI_APICALL_FOR.isEmpty() || !AppState.getInstance().POST_EI_APICALL_FOR.equalsIgnoreCase(baseRespData.get(position).MATRIID))) {
            viewSimilarRequest(baseRespData.get(position).MATRIID);
            AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear();
            setPostEiShortList(baseRespData, position, adapterClickPosition_PM);
        }
    }

    /** Fetches the members similar to profilematriid (request 1280), shown after an interest. */
    private void viewSimilarRequest(String profilematriid) {
        // The scroll offset of the suggestion row is reset, because a new set of members replaces
        // the old one.
        AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = 0;
        // Set before the call, so a second action on the same member sends no second request. The
        // 1280 answer clears it when fewer than three members come back.
        AppState.getInstance().POST_EI_APICALL_FOR = profilematriid;
        Call<SimilarProfileResponse> callPostEIStatus;
        StringBuilder urlBuilder = new StringBuilder();
        RequestUrlHelper.appendMemberId(urlBuilder, "~");
        // A stored "NodeCallFromApi" of 1 sends the same request through the node host interface;
        // the request code stays 1280 either way.
        if ((int) new PreferenceStore().getValue("NodeCallFromApi", 0) == 1) {
            callPostEIStatus = RetroApiCallNode.appviewsimilarprofileNode(urlBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(
                    new ApiUrlBuilder().buildUrl(1280, new String[]{profilematriid, "0", "15"})));
        } else {
            callPostEIStatus = RetroApiCall.appviewsimilarprofile(urlBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(
                    new ApiUrlBuilder().buildUrl(1280, new String[]{profilematriid, "0", "15"})));
        }
        ApiClient.getInstance().enqueueRequest(callPostEIStatus, this, 1280);
        ApiClient.pendingCalls.add(callPostEIStatus);
    }

    /**
     * Places the similar-members row under the row acted on (postion is its adapter row) and
     * scrolls so that both show.
     */
    private void setPostEiShortList(ArrayList<ProfileResponse> listdata, int tempPos, int postion) {
        if (SearchResAdapter != null || ShortlistProfileAdapter != null) {
            AppState.getInstance().POST_EI_SIMILARTOPROFILE = listdata.get(tempPos).NAME;
            // Names longer than 15 characters are cut by NameTruncator with ".." for the row's
            // title.
            if (AppState.getInstance().POST_EI_SIMILARTOPROFILE.length() > 15) {
                AppState.getInstance().POST_EI_SIMILARTOPROFILE = NameTruncator.truncate(AppState.getInstance().POST_EI_SIMILARTOPROFILE, 0, 13, new StringBuilder(), "..");
            }
            // Example: with no row yet (0), a tap on adapter row 4 places it at 5. With an earlier
            // row at 3 and a tap on row 6, 3 <= 6 places it at 6.
            if (AppState.getInstance().POST_EI_SUGGESTIONS <= postion && AppState.getInstance().POST_EI_SUGGESTIONS != 0) {
                AppState.getInstance().POST_EI_SUGGESTIONS = postion;
            } else {
                AppState.getInstance().POST_EI_SUGGESTIONS = postion + 1;
            }
            notifyListAdapter();
        } else {
            AppState.getInstance().POST_EI_APICALL_FOR = "";
            AppState.getInstance().POST_EI_SIMILARTOPROFILE = "";
            AppState.getInstance().POST_EI_SUGGESTIONS = 0;
        }
        if (mLayoutManger == null) {
            return;
        }
        // Past the end of Basiclist the list scrolls to the index itself. Otherwise the row just
        // above the suggestions goes to the top; for example 5 with 20 rows puts row 4 at offset
        // 0.
        if (AppState.getInstance().POST_EI_SUGGESTIONS >= AppState.getInstance().Basiclist.size())
            mLayoutManger.scrollToPosition(AppState.getInstance().POST_EI_SUGGESTIONS);
        else
            mLayoutManger.scrollToPositionWithOffset(AppState.getInstance().POST_EI_SUGGESTIONS - 1, 0);
    }

    /** Drops the similar-members row. */
    private void removepost_ei() {
        AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = 0;
        AppState.getInstance().POST_EI_APICALL_FOR = "";
        AppState.getInstance().POST_EI_SUGGESTIONS = 0;
        AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear();
        AppState.getInstance().POST_EI_SIMILARTOPROFILE = "";
        notifyListAdapter();
    }

    /**
     * Only one message waits at a time: a message still held in the strip's tag is sent now and
     * its timer cancelled before this one takes its place.
     */
    private void showPMUndo(ArrayList<ProfileResponse> listdata, int i) {
        final String cids = listdata.get(i).MATRIID;
        if (ei_toast.getTag() != null) {
            call_PM_Info(ei_toast.getTag().toString());
            if (pmunRunnable != null)
                pmunHandler.removeCallbacks(pmunRunnable);
        }
        // LASTCOMMUNICATION 5, like EIPMDET 5 set by the caller, makes the row show the message as
        // sent.
        listdata.get(i).LASTCOMMUNICATION = 5;
        notifyListAdapter();
        my_pm_undo.setVisibility(View.VISIBLE);
        // The undo reads this tag as a row index; the strip's own tag holds the receiver's id.
        my_pm_undo.setTag(i);
        my_ei_undo.setVisibility(View.GONE);
        View_undo.setVisibility(View.GONE);
        my_req_undo.setVisibility(View.GONE);
        ei_toast.setTag(cids);
        // content holds a %1$s slot; names longer than 10 characters are cut with "..." before
        // being formatted into it.
        if (listdata.get(i).NAME.length() > 10) {
            my_ei_result.setText(String.format(content, NameTruncator.truncate(listdata.get(i).NAME, 0, 10, new StringBuilder(), "...")));
        } else {
            my_ei_result.setText(String.format(content, listdata.get(i).NAME));
        }
        ei_toast.setVisibility(View.VISIBLE);
        // The runnable sends only while the strip's tag is set. The undo clears the tag and
        // removes this runnable, so nothing is sent.
        pmunRunnable = new Runnable() {
            @Override
            public void run() {
                ei_toast.setVisibility(View.GONE);
                if (ei_toast.getTag() != null)
                    call_PM_Info(ei_toast.getTag().toString());
            }
        };
        pmunHandler.postDelayed(pmunRunnable, 4000);
    }

    /**
     * Same hold-and-send flow as showPMUndo, for a member of the suggestion list. horizontalPM
     * tells my_pm_undo to reset the suggestion card instead of a main-list row.
     */
    private void showHorizontalPMUndo(int position) {
        horizontalPM = true;
        final String ids = AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(position).ID;
        if (ei_toast.getTag() != null) {
            call_PM_Info(ei_toast.getTag().toString());
            if (pmunRunnable != null)
                pmunHandler.removeCallbacks(pmunRunnable);
        }
        if (mPostEISuggestionadapter != null) {
            mPostEISuggestionadapter.notifyDataSetChanged();
        }
        my_pm_undo.setVisibility(View.VISIBLE);
        my_pm_undo.setTag(position);
        my_ei_undo.setVisibility(View.GONE);
        View_undo.setVisibility(View.GONE);
        my_req_undo.setVisibility(View.GONE);
        ei_toast.setTag(ids);
        if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(position).NAME.length() > 10) {
            my_ei_result.setText(String.format(content, NameTruncator.truncate(AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(position).NAME, 0, 10, new StringBuilder(), "...")));
        } else {
            my_ei_result.setText(String.format(content, AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(position).NAME));
        }
        ei_toast.setVisibility(View.VISIBLE);
        // The card is marked through tmp_position, which the caller set to the same index as
        // position.
        AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).INTERESETSENT = 1;
        pmunRunnable = new Runnable() {
            @Override
            public void run() {
                ei_toast.setVisibility(View.GONE);
                if (ei_toast.getTag() != null)
                    call_PM_Info(ei_toast.getTag().toString());
            }
        };
        pmunHandler.postDelayed(pmunRunnable, 4000);
    }

    /**
     * The undo strip: iProfileAction 1 interest sent (request 17 after the window), 2 profile
     * skipped (marked viewed, request 1320, after the window). type hides the interest undo.
     */
    private void showUndo(final View parent_view, String mTitle, final String[] MatriIds, final int position, final int iProfileAction, final int... type) {
        // The strip kind is chosen by iProfileAction. Both kinds store the member in an
        // OnAppDestroy map, and the delayed runnable sends whatever is still there when it runs.
        if (iProfileAction == 1) {
            my_ei_undo.setTag(MatriIds[0] + "~" + MatriIds[1]);
            OnAppDestroy.EISentMatriids.put(MatriIds[0], position);
            EISentPos.add(position);
            // With a type argument, the interest undo button stays hidden, but the send still
            // waits for the delay.
            if (type != null && type.length > 0) {
                my_ei_undo.setVisibility(View.GONE);
            } else {
                my_ei_undo.setVisibility(View.VISIBLE);
            }
            my_req_undo.setVisibility(View.GONE);
            my_pm_undo.setVisibility(View.GONE);
            View_undo.setVisibility(View.GONE);
            parent_view.setVisibility(View.VISIBLE);
        } else if (iProfileAction == 2) {
            View_undo.setTag(MatriIds[0] + "~" + MatriIds[1]);
            OnAppDestroy.AViewedMatriids.put(MatriIds[0], position);
            my_ei_undo.setVisibility(View.GONE);
            my_req_undo.setVisibility(View.GONE);
            my_pm_undo.setVisibility(View.GONE);
            View_undo.setVisibility(View.VISIBLE);
            parent_view.setVisibility(View.VISIBLE);
        }
        // The delay grows with the batch: one pending interest gives 3500 + 500 = 4000 ms, three
        // give 5000 ms. Waiting interests decide before skips.
        int delay = 4000;
        if (OnAppDestroy.EISentMatriids.size() > 0) {
            delay = 3500 + OnAppDestroy.EISentMatriids.size() * 500;
        } else if (OnAppDestroy.AViewedMatriids.size() > 0) {
            delay = 3500 + OnAppDestroy.AViewedMatriids.size() * 500;
        }
        // Each iProfileAction used here has just put an entry into its map, so the runnable is
        // posted on every call.
        if (OnAppDestroy.EISentMatriids.size() > 0 || OnAppDestroy.AViewedMatriids.size() > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // The first runnable to fire sends every interest in the map, including
                        // those of earlier calls; later runnables find the map empty.
                        if (iProfileAction == 1 && OnAppDestroy.EISentMatriids.size() > 0) {
                            // The loop walks a copy of the keys because it removes entries from
                            // the map inside the loop.
                            for (String mMatriId_Temp : new ArrayList<>(OnAppDestroy.EISentMatriids.keySet())) {
                                final int positionPostRequest = OnAppDestroy.EISentMatriids.get(mMatriId_Temp);
                                parent_view.setVisibility(View.GONE);
                                call_EI_Info(mMatriId_Temp);
                                OnAppDestroy.EISentMatriids.remove(mMatriId_Temp);
                                // The sent notification is shown only if no undo set eiundo and
                                // the row has a thumbnail; eiundo is then cleared for the next
                                // entry.
                                if (!eiundo && temp_list != null && positionPostRequest < temp_list.size()
                                        && temp_list.get(positionPostRequest).THUMBNAME != null && !temp_list.get(positionPostRequest).THUMBNAME.equalsIgnoreCase("")) {
                                    Config.getInstance().EINotify(temp_list.get(positionPostRequest).THUMBNAME, temp_list.get(positionPostRequest).NAME);
                                }
                                eiundo = false;
                            }
                        } else if (iProfileAction == 2 && OnAppDestroy.AViewedMatriids.size() > 0) {
                            // Skipped profiles are marked as viewed one request each, and leave
                            // the map so an undo has nothing left to cancel.
                            for (String mMatriId_Temp : new ArrayList<>(OnAppDestroy.AViewedMatriids.keySet())) {
                                parent_view.setVisibility(View.GONE);
                                CallmarkasviewedProfile(mMatriId_Temp);
                                OnAppDestroy.AViewedMatriids.remove(mMatriId_Temp);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, delay);
        }
    }

    /** Sends the interest to matriId (request 17). */
    private void call_EI_Info(String matriId) {
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        Call<CommunicationResponse> call = RetroApiCall.appeisend2(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(17, new String[]{matriId})));
        ApiClient.getInstance().enqueueRequest(call, this, 17);
        ApiClient.pendingCalls.add(call);
    }

    /** Sends the saved draft (or the default text) as a message to RecID (request 30). */
    private void call_PM_Info(final String RecID) {
        // The tag is cleared first, so neither the pending timer nor the next showPMUndo sends
        // this message a second time.
        ei_toast.setTag(null);
        // A stored draft wins; otherwise the app's default mail text is sent.
        String DraftMsg = (String) new PreferenceStore().get("MAIL_DRAFT", "");
        String AppDefault = (String) new PreferenceStore().get("APPDEFAULT", "0");
        if (DraftMsg != null && !DraftMsg.equals("")) {
            DraftMessageHolder.message = DraftMsg;
        } else {
            DraftMessageHolder.message = BmAppstate.getInstance().getContext().getResources().getString(R.string.mailer_def_temp);
        }
        final String APPDEFAULT = AppDefault;
        // The request is posted rather than sent inline. The draft text is read from
        // DraftMessageHolder when the runnable runs, not when it was posted.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                ArrayMap<String, String> postparams = new ArrayMap<>();
                postparams.put("ID", AppState.getInstance().getMemberMatriID());
                postparams.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
                postparams.put("APPVERSION", Double.toString(Constants.APPVERSION));
                postparams.put("OUTPUTTYPE", "2");
                postparams.put("SINGLECLICK", "1");
                postparams.put("APPDEFAULT", APPDEFAULT);
                postparams.put("APPTYPE", Integer.toString(Constants.APPTYPE));
                postparams.put("TOKENID", AppState.getInstance().getMemberTokenID());
                postparams.put("APPVERSIONCODE", Integer.toString(Constants.APPVERSIONCODE));
                postparams.put("DEVICEDET", AppState.getInstance().DeviceDetail);
                postparams.put("RECEIVERID", RecID);
                postparams.put("MESSAGE", DraftMessageHolder.message);
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<CommunicationResponse> call = RetroApiCall.sendmsg(builder.append(Constants.APPVERSIONCODE).toString(), postparams);
                ApiClient.getInstance().enqueueRequest(call, SearchResultFragment.this, 30);
                ApiClient.pendingCalls.add(call);
            }
        });
    }

    /** Marks a skipped profile as viewed (request 1320). */
    private void CallmarkasviewedProfile(final String viewed_ids) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberId(builder, "~");
                Call<StatusResponse> call = RetroApiCall.getViewedProfileAPI(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("VIEWED_PROFILE", new String[]{viewed_ids})));
                ApiClient.getInstance().enqueueRequest(call, SearchResultFragment.this, 1320);
                ApiClient.pendingCalls.add(call);
            }
        });
    }

    /** The undo buttons of the strip. */
    @Override
    public void onClick(View v) {
        // Every undo button returns without doing anything when offline, so the action stays
        // pending and its timer still sends it.
        int id = v.getId();
        if (id == R.id.my_ei_undo) {
            // The network is checked before eiundo is set, so an offline tap leaves the interest
            // and its notification untouched.
            if (!Config.getInstance().isNetworkAvailable()) {
                return;
            }
            eiundo = true;
            // The row to reset depends on the source: shortlist cards only clear their flag,
            // suggestion cards go back to not sent, and main-list rows drop their sent marks.
            if (shortlistToEIUndo) {
                shortlistToEIUndo = false;
            } else if (ei_via_posteisugg) {
                AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).INTERESETSENT = 0;
                if (mPostEISuggestionadapter != null) {
                    mPostEISuggestionadapter.notifyDataSetChanged();
                }
            } else if (temp_list != null && temp_position < temp_list.size()) {
                temp_list.get(temp_position).EIPMDET = 0;
                temp_list.get(temp_position).LASTCOMMUNICATION = 0;
                // The similar-members row goes away with the undo only when it was fetched for
                // this member.
                if (AppState.getInstance().POST_EI_APICALL_FOR.equalsIgnoreCase(temp_list.get(temp_position).MATRIID))
                    removepost_ei();
                notifyListAdapter();
            }
            DraftMessageHolder.message = "";
            DraftMessageHolder.subject = "";
            // The local interest count goes back down by one, whatever the source of the interest.
            AppState.getInstance().Interest_count--;
            String[] Slt_Mat_tag = ((String) my_ei_undo.getTag()).split("~");
            // Removing the id from the map is what stops the delayed runnable, or the shortlist
            // card runnable, from sending it.
            OnAppDestroy.EISentMatriids.remove(Slt_Mat_tag[0]);
            Config.getInstance().showToast(getActivity(), R.string.swipe_exp_int_cancelled);
            ei_toast.setVisibility(View.GONE);
            if (GAVariables.POST_EI_SEND_INTREST.equals("POST_EI_SEND_INTREST")) {
                AnalyticsManager.sendEvent("EI", "PST-After-SHT-EI/" + currentScreen, "Undo Interest");
                GAVariables.POST_EI_SEND_INTREST = "";
            } else {
                AnalyticsManager.sendEvent("EI", currentScreen, "Undo Interest");
            }
        } else if (id == R.id.my_pm_undo) {
            if (!Config.getInstance().isNetworkAvailable()) {
                return;
            }
            ei_toast.setVisibility(View.GONE);
            if (pmunRunnable != null)
                pmunHandler.removeCallbacks(pmunRunnable);
            // horizontalPM, set by showHorizontalPMUndo, means the held message came from the
            // suggestion row; otherwise the main-list row at temp_position is reset.
            if (horizontalPM) {
                horizontalPM = false;
                if (mPostEISuggestionadapter != null && AppState.getInstance().POST_EI_SUGGESTIONS_LIST != null && my_pm_undo.getTag() != null) {
                    // my_pm_undo's tag is the card index stored by showHorizontalPMUndo; it is
                    // cleared after use.
                    AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(Integer.valueOf(my_pm_undo.getTag().toString())).INTERESETSENT = 0;
                    mPostEISuggestionadapter.notifyDataSetChanged();
                    my_pm_undo.setTag(null);
                }
                AnalyticsManager.sendEvent("PM", currentScreen + "/" + "PST-After-SHT-EI", "Undo");
            } else {
                // The row is reset only while the strip's tag is still set, which means the
                // message has not gone out yet.
                if (ei_toast.getTag() != null && temp_list != null && temp_position < temp_list.size()) {
                    temp_list.get(temp_position).EIPMDET = 0;
                    temp_list.get(temp_position).LASTCOMMUNICATION = 0;
                    if (AppState.getInstance().POST_EI_APICALL_FOR.equalsIgnoreCase(temp_list.get(temp_position).MATRIID))
                        removepost_ei();
                }
                notifyListAdapter();
                AnalyticsManager.sendEvent("PM", currentScreen, "Undo");
            }
            // Clearing the tag keeps the cancelled runnable and the next showPMUndo from sending
            // the message.
            ei_toast.setTag(null);
        } else if (id == R.id.my_req_undo) {
            if (!Config.getInstance().isNetworkAvailable()) {
                return;
            }
            // The tag is "id~name"; removing the id before the 4 s runnable runs keeps it from
            // being requested.
            String[] Slt_Mat_tag_req = ((String) my_req_undo.getTag()).split("~");
            if (temp_list != null && temp_position < temp_list.size()) {
                temp_list.get(temp_position).PHOTOREQUESTSENT = 0;
            }
            notifyListAdapter();
            PhotoRequestMatriIds.remove(Slt_Mat_tag_req[0]);
            ei_toast.setVisibility(View.GONE);
        } else if (id == R.id.View_undo) {
            if (!Config.getInstance().isNetworkAvailable()) {
                return;
            }
            // The tag of View_undo is "id~name"; only the id is used, to drop the pending
            // mark-as-viewed.
            String[] Viewed = ((String) View_undo.getTag()).split("~");
            if (ViewPoPupList != null && ViewPoPupFrom != null) {
                // The saved profile goes back at its old index, capped at the list size. For
                // example a profile skipped from row 7 of a list now holding 5 rows goes back at
                // 5.
                ViewPoPupFrom.add(Math.min(ViewPoPupList.position, ViewPoPupFrom.size()), ViewPoPupList.profile);
                if (no_profiles_text != null) no_profiles_text.setVisibility(View.GONE);
            }
            notifyListAdapter();
            // Taking the id out of the map keeps the showUndo timer from marking it as viewed.
            OnAppDestroy.AViewedMatriids.remove(Viewed[0]);
            ei_toast.setVisibility(View.GONE);
            AnalyticsManager.sendEvent("Mark As viewed", GAVariables.EVENT_PRE_ACTION, "Undo");
        }
    }

    /**
     * Answers of the screens opened from the rows (by their result code, as in
     * SearchResultActivity): a message sent (30), an interest sent from the interest screen, the
     * confirm popup's send (1374 / 1377 / 1378) or skip (1379), a shortlist (1032).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        try {
            // The switch runs on resultCode, the code the opened screen returned, and requestCode
            // only decides within a case.
            switch (resultCode) {
                case 1047:
                    // Result 1047 clears the communication state of the last row acted on.
                    temp_list.get(temp_position).LASTCOMMUNICATION = 0;
                    break;
                case 30:
                    // 999 marks the horizontal row as acted on, or, for a suggestion message, only
                    // refreshes its adapter.
                    if (requestCode == 999) {
                        if (!sendMailfromPostei) {
                            if (HomeScreen.SuggestiveMatches == 1)
                                HomeScreen.MUTUALMATCHESLIST.get(tmp_position).ACTIONSEND = 1;
                            else
                                HomeScreen.EISUGGESTIONLIST.get(tmp_position).ACTIONSEND = 1;
                        } else if (mPostEISuggestionadapter != null) {
                            mPostEISuggestionadapter.notifyDataSetChanged();
                        }
                        break;
                    }
                    // Request code 30 is the message screen opened from a main-list row; it shows
                    // the message as sent and may bring in the similar-members row.
                    if (requestCode == 30) {
                        temp_list.get(temp_position).LASTCOMMUNICATION = 5;
                        temp_list.get(temp_position).EIPMDET = 5;
                        // The braces cover only the similar-members fetch; the three resets below
                        // run after every code-30 result.
                        if (!AppState.getInstance().ViewType && makeposteicall)
                            if (AppState.getInstance().POST_EI_APICALL_FOR.isEmpty() || !AppState.getInstance().POST_EI_APICALL_FOR.equalsIgnoreCase(temp_list.get(post_pm_matriid).MATRIID)) {
                                viewSimilarRequest(temp_list.get(post_pm_matriid).MATRIID);
                                AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear();
                                setPostEiShortList(temp_list, post_pm_matriid, adapterClickPosition_PM);
                            }
                        // Reset so that a later message result without a new tap places no
                        // similar-members row.
                        makeposteicall = false;
                        post_pm_matriid = 0;
                        adapterClickPosition_PM = 0;
                    } else {
                        // Any other request code that returns 30 is the reply screen: its heading
                        // goes into the strip and the row is marked 9.
                        if (intent != null && intent.getStringExtra("ComActionHeading") != null) {
                            my_ei_result.setText(intent.getStringExtra("ComActionHeading"));
                        }
                        temp_list.get(temp_position).LASTCOMMUNICATION = 9;
                    }
                    // A "blocked" extra means the screen unblocked the member, so both flags of
                    // the row go back to "N".
                    if (intent != null && intent.getStringExtra("blocked") != null) {
                        temp_list.get(temp_position).BLOCKED = "N";
                        temp_list.get(temp_position).IGNORED = "N";
                    }
                    break;
                case 1032:
                    temp_list.get(temp_position).PROFILESHORTLISTED = "Y";
                    break;
                case 1377:
                case 1378:
                    // Photo_allow is read later by the 17 and 30 answers, which call PhotoAllowAPI
                    // when it is "1".
                    Photo_allow = intent.getStringExtra("Photo_allow");
                    if ((AppState.getInstance().getMemberType().equals("F"))) {
                        if (ei_via_posteisugg)
                            confirm_POST_EI_Popup(AppState.getInstance().POST_EI_SUGGESTIONS_LIST, tmp_position);
                        else
                            confirm_EI_Popup(temp_list, temp_position);
                    } else {
                        if (pm_via_posteisugg) {
                            showHorizontalPMUndo(tmp_position);
                        } else
                            popup_PM_photoprotect(temp_list, temp_position);
                    }
                    break;
                // 1374 always takes the interest path, whatever the member type, targeting the
                // suggestion card or the main-list row.
                case 1374:
                    if (!ei_via_posteisugg)
                        confirm_EI_Popup(temp_list, temp_position);
                    else
                        confirm_POST_EI_Popup(AppState.getInstance().POST_EI_SUGGESTIONS_LIST, tmp_position);
                    break;
                case 1379:
                    if (GAVariables.POST_EI_SEND_INTREST.equals("POST_EI_SEND_INTREST")) {
                        AnalyticsManager.sendEvent("EI", "PST-After-SHT-EI/" + currentScreen, "Skip Confirm Popup ");
                        GAVariables.POST_EI_SEND_INTREST = "";
                    } else {
                        AnalyticsManager.sendEvent("EI", currentScreen, "Skip Confirm Popup ");
                    }
                    break;
            }
            // The adapter is refreshed after every result code, including codes no case handles.
            notifyListAdapter();
        } catch (Exception e) {
            e.printStackTrace();
            exceptiontrack.TrackLog(e);
        }
    }

    /** A page of search / near-you results (1014, 1015) into AppState.Basiclist. */
    private void ConstructSearchResult(Response responsedata, int type) throws java.io.IOException {
        // The progress bar is hidden whatever the answer; only the listed error codes turn the
        // footer into tap-to-retry.
        ProfileSearchResponse searchResponse = ApiClient.getInstance().parseResponse(responsedata, ProfileSearchResponse.class);
        if (Search_ProgressBar != null) Search_ProgressBar.setVisibility(View.GONE);
        // Rows are handled only when both RESPONSECODE 1 and ERRCODE 0 are present.
        if (searchResponse.RESPONSECODE == 1 && searchResponse.ERRCODE == 0) {
            int searchResultload_flag = 0;
            if (searchResponse.TOTALRESULTS > 0 && searchResponse.SEARCHRES != null) {
                AppState.getInstance().SEARCH_TOTAL_CNT = searchResponse.TOTALRESULTS;
                // This comes to total >= 20 and ST_LIMIT + 20 < total. Example: total 45 gives
                // footer 1 at offsets 0 and 20 and footer 0 at 40, since 60 >= 45. A total of
                // exactly 20 gives 0.
                if (!(AppState.getInstance().SEARCH_TOTAL_CNT / 20 * 20 <= AppState.getInstance().ST_LIMIT && AppState.getInstance().ST_LIMIT + 20 >= AppState.getInstance().SEARCH_TOTAL_CNT) && AppState.getInstance().SEARCH_TOTAL_CNT >= 20 && !(AppState.getInstance().ST_LIMIT + 20 >= AppState.getInstance().SEARCH_TOTAL_CNT)) {
                    addFooterToList = 1;
                } else {
                    addFooterToList = 0;
                }
                // Offset 0 replaces the rows and keeps this answer's timestamp.
                if (AppState.getInstance().ST_LIMIT == 0) {
                    AppState.getInstance().Basiclist.clear();
                    AppState.getInstance().LLTIMESTAMP = searchResponse.LLTIMESTAMP;
                }
                // The offset moves only when the page holds at least 20 profiles, and by no more
                // than 20. A short page of 15 leaves ST_LIMIT where it is.
                if (searchResponse.SEARCHRES.get("PROFILE").size() > 19) {
                    AppState.getInstance().ST_LIMIT += searchResponse.SEARCHRES.get("PROFILE").size() <= 20 ? searchResponse.SEARCHRES.get("PROFILE").size() : 20;
                }
                for (ProfileResponse item : searchResponse.SEARCHRES.get("PROFILE")) {
                    // Rows that fail the filter (not phone verified, blocked, or a status other
                    // than 0, 3, 6, 7) are dropped, but the offset above already counted them.
                    if (item != null && item.PHONEVERIFIED.equals("Y") && item.BLOCKED.equalsIgnoreCase("N") && (item.PROFILESTATUS == 0 || item.PROFILESTATUS == 3 || item.PROFILESTATUS == 6 || item.PROFILESTATUS == 7)) {
                        item.SEARCHRESTYPE = type;
                        item.BasicDetails = SearchResultBasicView.SearchBasicView(item, getActivity());
                        if (AppState.getInstance().Basiclist.size() > 0) {
                            int isStatusChanged;
                            // When containsMatriId returns true, the item is appended and its id
                            // recorded. Otherwise isStatusChanged gives the index of the stored
                            // row to replace, or -1 to drop the item.
                            if (AppState.getInstance().containsMatriId(AppState.getInstance().Basiclist, item.MATRIID, item.PROFILEHIGHLIGHTTYPE)) {
                                AppState.getInstance().Basiclist.add(item);
                                AppState.getInstance().check_matriId.add(item.MATRIID);
                            } else if ((isStatusChanged = AppState.getInstance().isStatusChanged(AppState.getInstance().Basiclist, item)) != -1) {
                                AppState.getInstance().Basiclist.set(isStatusChanged, item);
                            }
                        } else {
                            AppState.getInstance().check_matriId.add(item.MATRIID);
                            AppState.getInstance().Basiclist.add(item);
                        }
                        searchResultload_flag = 1;
                    }
                }
            }
            // For near you, an empty list after this answer sets NoProfileNearYou.
            if (type == 1015) {
                near_you_state_loaded = true;
                NoProfileNearYou = AppState.getInstance().Basiclist.size() == 0;
            }
            if (no_profiles_text != null) {
                // The empty text shows only when this page added nothing and the list is empty.
                no_profiles_text.setVisibility(searchResultload_flag == 0 && AppState.getInstance().Basiclist.size() == 0 ? View.VISIBLE : View.GONE);
            }
            loadListView();
        } else if (searchResponse.RESPONSECODE == 2 && searchResponse.ERRCODE == 2) {
            // RESPONSECODE 2 with ERRCODE 2, and ERRCODE 61, switch to the retry footer; other
            // failures leave the list as it is.
            searchTapToRetry("..");
        } else if (searchResponse.ERRCODE == 61) {
            searchTapToRetry("...");
        }
    }

    /**
     * A page of the shortlisted / who-shortlisted-me list (1016, 1300): the phone-verified,
     * unblocked profiles in status 0, 3 or 6, as DashboardFragment builds the same lists.
     */
    private void ConstructShortlistResult(Response response, int type) throws java.io.IOException {
        ShortlistResponse shortlistResponse = ApiClient.getInstance().parseResponse(response, ShortlistResponse.class);
        if (Search_ProgressBar != null) Search_ProgressBar.setVisibility(View.GONE);
        if (shortlistResponse.RESPONSECODE == 1 && shortlistResponse.ERRORCODE == 0) {
            AppState.getInstance().SEARCH_TOTAL_CNT = shortlistResponse.TOTALSHORTLIST;
            if (AppState.getInstance().ST_LIMIT == 0) {
                AppState.getInstance().Basiclist.clear();
            }
            // Every received item counts, filtered or not, so the offset follows the server.
            // Example: total 25, first page of 20 with 2 filtered gives 18 rows, ST_LIMIT 20 and
            // footer 1; the next 5 make ST_LIMIT 25 and footer 0.
            int received = 0;
            if (shortlistResponse.TOTALSHORTLIST > 0 && shortlistResponse.SHORTLISTEDIDS != null && shortlistResponse.SHORTLISTEDIDS.get("SHLSTID") != null) {
                for (ShortlistResponse.ShortlistItem mProfileResp : shortlistResponse.SHORTLISTEDIDS.get("SHLSTID")) {
                    received++;
                    // Unlike the search filter, status 7 is left out here.
                    if (mProfileResp != null && mProfileResp.PROFILE.PHONEVERIFIED.equals("Y") && mProfileResp.PROFILE.BLOCKED.equalsIgnoreCase("N")
                            && (mProfileResp.PROFILE.PROFILESTATUS == 0 || mProfileResp.PROFILE.PROFILESTATUS == 3 || mProfileResp.PROFILE.PROFILESTATUS == 6)) {
                        mProfileResp.PROFILE.SEARCHRESTYPE = type;
                        mProfileResp.PROFILE.BasicDetails = SearchResultBasicView.SearchBasicView(mProfileResp.PROFILE, getActivity());
                        AppState.getInstance().Basiclist.add(mProfileResp.PROFILE);
                    }
                }
            }
            AppState.getInstance().ST_LIMIT += received;
            // An empty page stops paging even if the total says more exist, since received is 0.
            addFooterToList = AppState.getInstance().ST_LIMIT < shortlistResponse.TOTALSHORTLIST && received > 0 ? 1 : 0;
            if (no_profiles_text != null) {
                no_profiles_text.setVisibility(AppState.getInstance().Basiclist.size() == 0 ? View.VISIBLE : View.GONE);
            }
            loadListView();
        } else {
            // Any failure code of the shortlist lists switches to the retry footer.
            searchTapToRetry("");
        }
    }

    @Override
    public void onReceiveResult(int requestCode, Response response, String reqTag) {
        // The answer is routed by the request code given when the call was queued; a parse failure
        // of a list page turns into the retry footer.
        if (requestCode == 1014 || requestCode == 1015) {
            try {
                ConstructSearchResult(response, requestCode);
            } catch (Exception e) {
                exceptiontrack.TrackResponseCatch(e, String.valueOf(requestCode), response);
                searchTapToRetry("!!");
            }
        } else if (requestCode == 1016 || requestCode == 1300) {
            try {
                ConstructShortlistResult(response, requestCode);
            } catch (Exception e) {
                exceptiontrack.TrackResponseCatch(e, String.valueOf(requestCode), response);
                searchTapToRetry("!!");
            }
        } else if (requestCode == 17) {
            // The interest sent: the rows it went to show it (or go back on failure).
            try {
                CommunicationResponse communicationParser = ApiClient.getInstance().parseResponse(response, CommunicationResponse.class);
                // Set on every answer; the next undo-strip timer reads it to skip the sent
                // notification and then clears it.
                eiundo = true;
                // On success every row in EISentPos is marked; a RESPONSECODE of 2 puts the
                // matching rows or the suggestion card back to not sent.
                if (communicationParser.RESPONSECODE == 1) {
                    if (EISentPos.size() > 0 && !ei_via_posteisugg && temp_list != null) {
                        for (Integer item : EISentPos) {
                            // EI_UNDO_POPUP is set for each waiting position, and the heading from
                            // the answer replaces the strip text.
                            AppState.getInstance().EI_UNDO_POPUP = 1;
                            if (item < temp_list.size()) {
                                // Placeholder names "Later" and "OnRequest" are replaced with the
                                // generic member string once the interest goes through.
                                if (temp_list.get(item).NAME.equalsIgnoreCase("Later") || temp_list.get(item).NAME.equalsIgnoreCase("OnRequest"))
                                    temp_list.get(item).NAME = getString(R.string.mem);
                                temp_list.get(item).LASTCOMMUNICATION = 9;
                            }
                            if (communicationParser.RECORDLIST.COMACTIONHEADING != null) {
                                my_ei_result.setText(communicationParser.RECORDLIST.COMACTIONHEADING);
                            }
                        }
                        // Photo access is granted for the row at temp_position when the confirm
                        // popup returned Photo_allow "1".
                        if (Photo_allow != null && Photo_allow.equals("1"))
                            Constants.PhotoAllowAPI(temp_list.get(temp_position).MATRIID, this, RetroApiCall);
                    } else if (ei_via_posteisugg) {
                        if (Photo_allow != null && Photo_allow.equals("1"))
                            Constants.PhotoAllowAPI(AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).ID, this, RetroApiCall);
                    }
                    String vconftype = "Send Interest";
                    // The analytics label tells whether the interest went through the confirm
                    // popup.
                    if (((int) PreferenceStore.getInstance().getValue("confirm_EI_falg", 0)) == 1) {
                        vconftype = "Send Interest Confirm Popup";
                    }
                    if (GAVariables.POST_EI_SEND_INTREST.equals("POST_EI_SEND_INTREST")) {
                        AnalyticsManager.sendEvent("EI", "PST-After-SHT-EI/" + currentScreen, vconftype);
                        GAVariables.POST_EI_SEND_INTREST = "";
                    } else {
                        AnalyticsManager.sendEvent("EI", currentScreen, vconftype);
                    }
                } else if (communicationParser.RESPONSECODE == 2) {
                    // For a suggestion card the card goes back to not sent; main-list rows are
                    // reset only where the answer's MATRIID matches.
                    if (ei_via_posteisugg) {
                        AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).INTERESETSENT = 0;
                        if (mPostEISuggestionadapter != null)
                            mPostEISuggestionadapter.notifyDataSetChanged();
                    } else if (EISentPos.size() > 0 && temp_list != null) {
                        for (Integer item : EISentPos) {
                            if (item < temp_list.size() && communicationParser.MATRIID.equalsIgnoreCase(temp_list.get(item).MATRIID)) {
                                temp_list.get(item).EIPMDET = 0;
                                temp_list.get(item).LASTCOMMUNICATION = 0;
                                // Error codes 235 and 236 show a fixed message; other failures
                                // show the server's OUTPUTMESSAGE when it has one.
                                if (communicationParser.ERRCODE == 235 || communicationParser.ERRCODE == 236) {
                                    Config.getInstance().showToast(getActivity(), R.string.error236);
                                } else if (communicationParser.OUTPUTMESSAGE != null && !communicationParser.OUTPUTMESSAGE.equals("")) {
                                    Config.getInstance().showToast(getActivity(), communicationParser.OUTPUTMESSAGE);
                                }
                            }
                        }
                    }
                }
                notifyListAdapter();
            } catch (Exception e) {
                exceptiontrack.TrackResponseCatch(e, String.valueOf(requestCode), response);
            }
        } else if (requestCode == 30) {
            // The one-tap message sent: the row shows it (or goes back, with the server's word).
            try {
                CommunicationResponse communicationParser = ApiClient.getInstance().parseResponse(response, CommunicationResponse.class);
                // Main-list rows only; a suggestion message is not reset here on failure.
                if (!pm_via_posteisugg && temp_list != null && temp_position < temp_list.size()) {
                    if (communicationParser.RESPONSECODE == 1) {
                        temp_list.get(temp_position).LASTCOMMUNICATION = 5;
                        temp_list.get(temp_position).EIPMDET = 5;
                    } else {
                        temp_list.get(temp_position).LASTCOMMUNICATION = 0;
                        temp_list.get(temp_position).EIPMDET = 0;
                        Config.getInstance().showToast(getActivity(), communicationParser.OUTPUTMESSAGE);
                    }
                }
                notifyListAdapter();
                // Photo access follows the message the same way as the interest. For a suggestion
                // the flag pm_via_posteisugg is cleared first.
                if (!pm_via_posteisugg && Photo_allow != null && Photo_allow.equals("1") && temp_list != null) {
                    Constants.PhotoAllowAPI(temp_list.get(temp_position).MATRIID, this, RetroApiCall);
                } else if (pm_via_posteisugg && Photo_allow != null && Photo_allow.equals("1")) {
                    pm_via_posteisugg = false;
                    Constants.PhotoAllowAPI(AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).ID, this, RetroApiCall);
                }
                if (mPostEISuggestionadapter != null) {
                    mPostEISuggestionadapter.notifyDataSetChanged();
                }
                if (GAVariables.POST_EI_SEND_INTREST.equals("POST_EI_SEND_INTREST")) {
                    AnalyticsManager.sendEvent("PM", "PST-After-SHT-EI/" + currentScreen, "Send");
                    GAVariables.POST_EI_SEND_INTREST = "";
                } else {
                    AnalyticsManager.sendEvent("PM", currentScreen, "Send-Direct");
                }
            } catch (Exception e) {
                exceptiontrack.TrackResponseCatch(e, String.valueOf(requestCode), response);
            }
        } else if (requestCode == 1259) {
            try {
                memberShipParser = ApiClient.getInstance().parseResponse(response, MembershipDetailsResponse.class);
                // The package values come from AppState, not from the parsed answer;
                // subscribeMemberShip reads memberShipParser for the rest.
                subscribeMemberShip(AppState.getInstance().ADDON_PKGID, AppState.getInstance().ADDON_PKGRATE,
                        AppState.getInstance().ADDON_PKGDURATION, AppState.getInstance().ADDON_PKGNAME);
            } catch (Exception e) {
                Config.getInstance().reportNetworkProblem(getActivity(), String.valueOf(requestCode));
                exceptiontrack.TrackResponseCatch(e, String.valueOf(requestCode), response);
            }
        } else if (requestCode == 1280) {
            // The members similar to the one just contacted: kept when there are at least three.
            try {
                SimilarProfileResponse similarProfileParser = ApiClient.getInstance().parseResponse(response, SimilarProfileResponse.class);
                // The list is created when missing, so the addAll and size checks below never run
                // on null.
                if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST == null)
                    AppState.getInstance().POST_EI_SUGGESTIONS_LIST = new ArrayList<>();
                if ((similarProfileParser.RESPONSECODE == 1) && (similarProfileParser.ERRCODE == 0)
                        && similarProfileParser.TOTAL_FOUND > 0 && similarProfileParser.PROFILEDET.SIMILARPROFILES != null) {
                    if (similarProfileParser.PROFILEDET.SIMILARPROFILES.MATCHES.size() > 0) {
                        AppState.getInstance().POST_EI_SUGGESTIONS_LIST.addAll(similarProfileParser.PROFILEDET.SIMILARPROFILES.MATCHES);
                    }
                    // Fewer than three members are not shown: for example two matches clear the
                    // list and POST_EI_APICALL_FOR, so the next action on that member asks again.
                    if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST.size() < 3) {
                        AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear();
                        AppState.getInstance().POST_EI_APICALL_FOR = "";
                        AppState.getInstance().POST_EI_SUGGESTIONS = 0;
                    }
                } else {
                    AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear();
                    AppState.getInstance().POST_EI_APICALL_FOR = "";
                    AppState.getInstance().POST_EI_SUGGESTIONS = 0;
                }
                notifyListAdapter();
            } catch (Exception e) {
                Config.getInstance().reportNetworkProblem(getActivity(), String.valueOf(requestCode));
                exceptiontrack.TrackResponseCatch(e, String.valueOf(requestCode), response);
            }
        } else if (requestCode == 1037) {
            try {
                StatusResponse baseResponseParser = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
                if ((baseResponseParser.RESPONSECODE == 1) && (baseResponseParser.ERRCODE == 0)) {
                    if (baseResponseParser.MESSAGE != null && !baseResponseParser.MESSAGE.equalsIgnoreCase(""))
                        Toast.makeText(BmAppstate.getInstance().getContext(), Constants.fromAppHtml(baseResponseParser.MESSAGE), Toast.LENGTH_LONG).show();
                    // INSTANTALERT 1 makes the row show the notify-me state; it is set only when
                    // the answer reports success.
                    temp_list.get(temp_position).INSTANTALERT = 1;
                    if (SearchResAdapter != null) SearchResAdapter.notifyDataSetChanged();
                    AnalyticsManager.sendEvent("Chat-InstantAlert", currentScreen, "NotifyMeOnline-Clicked");
                }
            } catch (Exception e) {
                exceptiontrack.TrackResponseCatch(e, String.valueOf(requestCode), response);
            }
        }
    }

    @Override
    public void onReceiveError(int reqType, String errorCode) {
        // Every error puts pull_touch_control back to true, so row taps work again.
        pull_touch_control = true;
        // A page of the list that failed turns its footer into tap-to-retry.
        if (reqType == 1014 || reqType == 1015 || reqType == 1016 || reqType == 1300) {
            searchTapToRetry("");
        }
    }
}
