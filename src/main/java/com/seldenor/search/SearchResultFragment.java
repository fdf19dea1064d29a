package com.seldenor.search;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Process;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.ArrayList;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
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

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;
import api.ApiFactory;
import app.response.BaseResponse2;
import app.response.EventTriggerResponse;
import app.response.ProfileResponse;
import net.RequestUrlHelper;
import net.ResultCallback;
import params.ApiUrlBuilder;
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
public class SearchResultFragment extends Fragment implements ResultCallback {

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
    public boolean near_you_state_loaded = false;
    public SwipeRefreshLayout swipeLayout;
    public CountDownTimer myCountTimer;
    public PostEISUggestionsAdapter mPostEISuggestionadapter;

    /** Taps on the rows are ignored while this is false. */
    private boolean pull_touch_control = true;
    /** Row of the list the last action was taken on, and the list it was taken from. */
    private int temp_position;
    private ArrayList<ProfileResponse> temp_list;
    private ExceptionTrack exceptiontrack = ExceptionTrack.getInstance();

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
        if (position >= 0 && position < HomeScreen.profileComp.size()) {
            HomeScreen.profileComp.remove(position);
        }
        if (cardPagerAdapter != null) {
            cardPagerAdapter.notifyDataSetChanged();
        }
        if (HomeScreen.profileComp.isEmpty() && VHeiHSNew != null) {
            VHeiHSNew.itemView.setVisibility(View.GONE);
        }
    }

    /**
     * Drops the shortlisted profile at position from the shortlist-to-interest cards once an
     * interest was sent to it from its profile, and refreshes the row and its title.
     */
    public static void removeShortListToEIPage(int position) {
        if (position >= 0 && position < HomeScreen.SHORTLISTTOEILIST.size()) {
            HomeScreen.SHORTLISTTOEILIST.remove(position);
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
            if (!IsLongPressListener) {
                if (Config.getInstance().isNetworkAvailable()) {
                    if (pull_touch_control) {
                        ApiClient.cancelAllCalls();
                        ViewProfileIntentData intentData = ViewProfileIntentData.ViewProfileIntentOf();
                        intentData.position = temp_position;
                        GAVariables.EVENT_PRE_ACTION = currentScreen;
                        Constants.callViewProfile(getActivity(), intentData, false, 1);
                        AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG;
                    }
                } else {
                    addFooterToList = 2;
                    if (SearchResAdapter != null) SearchResAdapter.notifyDataSetChanged();
                }
            } else {
                if (SearchResAdapter.selectedArray.size() >= 5 && !SearchResAdapter.selectedArray.contains(temp_position)) {
                    Config.getInstance().showToast(getActivity(), getResources().getString(R.string.search_res_selected_warning));
                } else {
                    SearchResAdapter.setNewSelection(temp_position);
                    if (SearchResAdapter.selectedArray.size() == 0 && AppState.getInstance().actionmode != null) {
                        AppState.getInstance().actionmode.finish();
                        AppState.getInstance().actionmode = null;
                    }
                }
            }
        } catch (Exception ee1) {
            ee1.printStackTrace();
            exceptiontrack.TrackLog(ee1);
        }
    }

    /**
     * The upgrade banner of the list (position is the banner's row, 222 for the offer-timer
     * header): services page for promo landing "4", otherwise the upgrade page.
     */
    public void Banner(int position) {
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
            if (pull_touch_control && (!AppState.getInstance().getMemberType().equals("P") || AppState.getInstance().getChatEnable() == 2)) {
                Intent chatwindows_intent = new Intent(getActivity(), SocketChatWindow.class);
                chatwindows_intent.putExtra("MemID", response.MATRIID);
                chatwindows_intent.putExtra("MemName", response.NAME);
                if (response.PHOTOAVAILABLE.equalsIgnoreCase("Y") && response.PHOTOPROTECTED.equalsIgnoreCase("N")) {
                    chatwindows_intent.putExtra("MemPhoto", response.THUMBNAME);
                }
                if (response.PHOTOAVAILABLE.equalsIgnoreCase("Y") && (response.PHOTOPROTECTED.equalsIgnoreCase("Y") || response.PHOTOPROTECTED.equalsIgnoreCase("C"))) {
                    chatwindows_intent.putExtra("MemPhoto", response.THUMBNAME);
                    chatwindows_intent.putExtra("blur_value", "1");
                }
                chatwindows_intent.putExtra("MemAge", response.AGE);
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
        String matrid = listdata.get(temp_position).MATRIID;
        this.temp_position = temp_position;
        this.temp_list = listdata;
        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberId(builder, "~");
        Call<BaseResponse2> NotifyEnableApi = RetroApiCall.NotifyEnable(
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
                SelectedProfile.matriId = profile.MATRIID;
                shortlist_intent.putExtra("MatriId", profile.MATRIID);
                shortlist_intent.putExtra("position", temp_position);
                shortlist_intent.putExtra("Member_Name", profile.NAME);
                shortlist_intent.putExtra("ShortlistProfileCheck", SHORTLIST_VALUS);
                shortlist_intent.putExtra("LASTCOMM", profile.LASTCOMMUNICATION);
                shortlist_intent.putExtras(Config.getInstance().CompressImage(thumb_image));
                String blocked_profile = profile.BLOCKED;
                String ignored_profile = profile.IGNORED;
                if (blocked_profile != null && blocked_profile.equalsIgnoreCase("Y") || ignored_profile != null && ignored_profile.equalsIgnoreCase("Y")) {
                    if ("Y".equalsIgnoreCase(blocked_profile)) {
                        showBlockIgnoreAlert(1134, shortlist_intent, getString(R.string.unblk_mem_confrm) + profile.NAME + "(" + profile.MATRIID + ") " + getResources().getString(R.string.unblk_mem_confrm_lang), "View&BLK=1", profile.MATRIID);
                    } else {
                        showBlockIgnoreAlert(1134, shortlist_intent, getString(R.string.rem_mem_confrm) + profile.NAME + "(" + profile.MATRIID + ") " + getResources().getString(R.string.frm_ign_lst), "&IGN=1", profile.MATRIID);
                    }
                } else if (SHORTLIST_VALUS.equalsIgnoreCase("N")) {
                    Call<BaseResponse2> shortlist = RetroApiCall.shortlist(
                            AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                            Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ShortlistProfile", new String[]{""})));
                    ApiClient.getInstance().enqueueRequest(shortlist, this, 1032);
                    ApiClient.pendingCalls.add(shortlist);
                    profile.PROFILESHORTLISTED = "Y";
                    if (SearchResAdapter != null) SearchResAdapter.notifyDataSetChanged();
                    if (((Integer) new PreferenceStore().getValue("ideal_shortlistcount", 0)) == 0) {
                        Toast.makeText(BmAppstate.getInstance().getContext(), profile.NAME + " has been shortlisted. All your shortlisted profiles appear under the 'Shortlisted' tab. You can view them later and take actions.", Toast.LENGTH_LONG).show();
                        new PreferenceStore().setValue("ideal_shortlistcount", 1);
                        new PreferenceStore().setValue("first_shortlist_count", 1);
                    } else {
                        Config.getInstance().showToast(BmAppstate.getInstance().getContext(), profile.NAME + " is shortlisted.");
                    }
                    AnalyticsManager.sendEvent("Shortlist", currentScreen, "Shortlisted");
                } else {
                    Constants.SHORTLIST_PROFILE_ID = profile.MATRIID;
                    profile.PROFILESHORTLISTED = "N";
                    Call<BaseResponse2> deletelist = RetroApiCall.deleteshortlist(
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
                if (ReqType == 1134) {
                    startActivityForResult(intent, ReqType);
                } else {
                    new Handler().post(new Runnable() {
                        public void run() {
                            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                            String contactBlockNew = ReqType == 1032 ? "APPSHORTLIST=1" + Block_Ignore : "";
                            StringBuilder builder = new StringBuilder();
                            RequestUrlHelper.appendMemberId(builder, "~");
                            Call<EventTriggerResponse> unBlockUsersAPICall = RetroApiCall.getUnBlockUsersAPI(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("UnBlockUsers", new String[]{blockUnblockIds, contactBlockNew})));
                            ApiClient.getInstance().enqueueRequest(unBlockUsersAPICall, SearchResultFragment.this, ReqType);
                            ApiClient.pendingCalls.add(unBlockUsersAPICall);
                        }
                    });
                }
            }
        });
        try {
            adb.create().show();
        } catch (Exception e) {
            e.printStackTrace();
            exceptiontrack.TrackLog(e);
        }
    }

    @Override
    public void onReceiveResult(int requestCode, Response response, String reqTag) {
        if (requestCode == 1037) {
            try {
                BaseResponse2 baseResponseParser = (BaseResponse2) ApiClient.getInstance().parseResponse(response, BaseResponse2.class);
                if ((baseResponseParser.RESPONSECODE == 1) && (baseResponseParser.ERRCODE == 0)) {
                    if (baseResponseParser.MESSAGE != null && !baseResponseParser.MESSAGE.equalsIgnoreCase(""))
                        Toast.makeText(BmAppstate.getInstance().getContext(), Constants.fromAppHtml(baseResponseParser.MESSAGE), Toast.LENGTH_LONG).show();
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
        pull_touch_control = true;
    }
}
