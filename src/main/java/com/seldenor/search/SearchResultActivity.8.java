package com.seldenor.search;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Process;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AllowPhotoListener;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.home.BaseActivity;
import com.seldenor.socketchat.SocketChatWindow;
import com.seldenor.view.enlargePhoto.EnlargePhoto;
import com.seldenor.viewprofile.ShortlistDialogActivity;

import api.ApiFactory;

import app.response.BaseResponse2;
import app.response.ProfileResponse;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import prefs.PreferenceStore;

import profile.SelectedProfile;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * Hosts the actions on search result cards. Most handlers address profiles by index into
 * AppState's shared Basiclist, so indices must match that list's current order.
 */
public class SearchResultActivity extends BaseActivity implements ResultCallback, AllowPhotoListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private String Activity_name = "SEARCH RESULTS";
    /**
     * Every tap handler below does nothing while this is false.
     */
    private boolean pull_touch_control = true;
    private String blocked_profile = null;
    private String ignored_profile = null;
    private int ReqType = 0;
    private static ExceptionTrack exceptiontrack;

    private String Title;
    /**
     * Static flag. While true, taps select profiles instead of opening them.
     */
    public static boolean IsLongPressListener = false;
    private SearchActivityAdapter SearchResAdapter;
    private LinearLayout Search_ProgressBar;
    private LinearLayout Search_frame;
    private LinearLayout TryAgain;
    private SearchProfileAndPosition ViewPoPupList;
    private LinearLayout ei_toast;
    private TextView my_ei_result;
    private int temp_position;
    private LinearLayout tryagain_button_search;
    private Intent unblock_intent;

    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * This activity is the result callback for every request queued here.
     */
    private ResultCallback mSearchListener = SearchResultActivity.this;

    /**
     * Opens the chat window for a result card. Members of type "P" get it only when the admin chat
     * value is 2; otherwise nothing happens. Other member types always get it, marked with
     * FreeMemberChatTrail = 1. PHOTOAVAILABLE, PHOTOPROTECTED and COUNTRY must be non-null. If one
     * is null, the exception is caught and logged, and no chat opens.
     */
    public void InvokeChat(ProfileResponse response, ImageView photoImageView, int temp_position, Activity act) {
        Intent chatwindows_intent;
        try {
            if (pull_touch_control) {
                if (AppState.getInstance().getMemberType().equals("P")) {
                    // Chat Enabling Based on Admin Value
                    if (AppState.getInstance().getChatEnable() == 2) {
                        chatwindows_intent = new Intent(act, SocketChatWindow.class);
                        chatwindows_intent.putExtra("MemID", response.MATRIID);
                        chatwindows_intent.putExtra("MemName", response.NAME);
                        if (response.PHOTOAVAILABLE.equalsIgnoreCase("Y") && response.PHOTOPROTECTED.equalsIgnoreCase("N")) {
                            chatwindows_intent.putExtra("MemPhoto", response.THUMBNAME);
                        }
                        // This is exclusive of the check above. Protection "Y" or "C" still sends
                        // the thumbnail, but with blur_value "1"; any other protection value sends
                        // no photo.
                        if (response.PHOTOAVAILABLE.equalsIgnoreCase("Y") && (response.PHOTOPROTECTED.equalsIgnoreCase("Y") || response.PHOTOPROTECTED.equalsIgnoreCase("C"))) {
                            chatwindows_intent.putExtra("MemPhoto", response.THUMBNAME);
                            chatwindows_intent.putExtra("blur_value", "1");
                        }

                        chatwindows_intent.putExtra("MemAge", response.AGE);
                        // Builds the location line: India gives just the city, USA gives e.g.
                        // "Pune, USA" style "<city>, USA", and any other country gives only the
                        // country name.
                        if (response.COUNTRY.equalsIgnoreCase("INDIA")) {
                            chatwindows_intent.putExtra("MemCity", response.CITY);
                        } else if (response.COUNTRY.equalsIgnoreCase("USA")) {
                            chatwindows_intent.putExtra("MemCity", response.CITY + ", USA");
                        } else {
                            chatwindows_intent.putExtra("MemCity", response.COUNTRY);
                        }
                        chatwindows_intent.putExtra("BLOCKED", response.BLOCKED);
                        chatwindows_intent.putExtra("IGNORED", response.IGNORED);
                        act.startActivity(chatwindows_intent);
                    }
                } else {
                    chatwindows_intent = new Intent(act, SocketChatWindow.class);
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
                    chatwindows_intent.putExtra("FreeMemberChatTrail", 1);
                    act.startActivity(chatwindows_intent);
                }
            }
        } catch (Exception ee) {
            ee.printStackTrace();
            exceptiontrack.TrackLog(ee);
        }
    }

    /**
     * Handles a tap on a result photo, by index into the shared Basiclist. An unprotected
     * available photo opens EnlargePhoto, after an unblock or un-ignore prompt if needed. No photo
     * goes to showRequestUndo with {MatriId, name}. A protected photo opens the profile view.
     */
    public void PhotoInvoke(int temp_position, ImageView thumb_image, Activity act) {
        try {
            if (pull_touch_control) {
                this.temp_position = temp_position;
                if ((AppState.getInstance().Basiclist.get(temp_position).PHOTOPROTECTED.equals("N"))
                        && (AppState.getInstance().Basiclist.get(temp_position).PHOTOAVAILABLE.equals("Y"))) {
                    Intent enlargeintent = new Intent(act, EnlargePhoto.class);
                    enlargeintent.putExtra("MatriId", AppState.getInstance().Basiclist.get(temp_position).MATRIID);
                    enlargeintent.putExtra("Horo_Protected", AppState.getInstance().Basiclist.get(temp_position).PHOTOPROTECTED);
                    enlargeintent.putExtra("page_type", 1078);
                    enlargeintent.putExtra("LASTLOGIN", AppState.getInstance().Basiclist.get(temp_position).LASTLOGIN);
                    enlargeintent.putExtra("LastCommunication", AppState.getInstance().Basiclist.get(temp_position).LASTCOMMUNICATION);
                    enlargeintent.putExtra("LastCommunicationDate", AppState.getInstance().Basiclist.get(temp_position).LASTCOMMUNICATIONDATE);
                    enlargeintent.putExtra("Member_Name", AppState.getInstance().Basiclist.get(temp_position).NAME);
                    enlargeintent.putExtra("ONLINESTATUS", AppState.getInstance().Basiclist.get(temp_position).ONLINESTATUS);
                    enlargeintent.putExtra("Blocked", AppState.getInstance().Basiclist.get(temp_position).BLOCKED);
                    enlargeintent.putExtra("ShortlistProfileCheck", AppState.getInstance().Basiclist.get(temp_position).PROFILESHORTLISTED);
                    enlargeintent.putExtra("position", temp_position);
                    enlargeintent.putExtra("Country", AppState.getInstance().Basiclist.get(temp_position).COUNTRY);
                    enlargeintent.putExtra("State", AppState.getInstance().Basiclist.get(temp_position).STATE);
                    enlargeintent.putExtra("City", AppState.getInstance().Basiclist.get(temp_position).CITY);
                    enlargeintent.putExtra("Height", AppState.getInstance().Basiclist.get(temp_position).HEIGHT);
                    enlargeintent.putExtra("Age", AppState.getInstance().Basiclist.get(temp_position).AGE);
                    enlargeintent.putExtras(Config.getInstance().CompressImage(thumb_image));
                    blocked_profile = AppState.getInstance().Basiclist.get(temp_position).BLOCKED;
                    ignored_profile = AppState.getInstance().Basiclist.get(temp_position).IGNORED;
                    String selected_NAme = AppState.getInstance().Basiclist.get(temp_position).NAME;
                    String selected_MAtriId = AppState.getInstance().Basiclist.get(temp_position).MATRIID;
                    // && binds tighter than ||, so this reads as (blocked is Y) or (ignored is Y),
                    // each with its own null guard. Blocked is tested first below, so a profile
                    // that is both blocked and ignored only gets the unblock prompt. The else-if
                    // can call ignored_profile directly because reaching it means blocked was not
                    // Y, so ignored must be non-null and Y.
                    if (blocked_profile != null && blocked_profile.equalsIgnoreCase("Y") || ignored_profile != null && ignored_profile.equalsIgnoreCase("Y")) {
                        // Only this photo path stores the pending intent in the field; the
                        // shortlist path passes its intent to the alert only.
                        unblock_intent = enlargeintent;
                        ReqType = 0;
                        if ("Y".equalsIgnoreCase(blocked_profile)) {
                            showBlockIgnoreAlert(ReqType, enlargeintent, act, getString(R.string.unblk_mem_confrm) + selected_NAme + "(" + selected_MAtriId + ") " + getResources().getString(R.string.unblk_mem_confrm_lang), "&BLK=1", selected_MAtriId);
                        } else if (ignored_profile.equalsIgnoreCase("Y")) {
                            showBlockIgnoreAlert(ReqType, enlargeintent, act, getString(R.string.rem_mem_confrm) + selected_NAme + "(" + selected_MAtriId + ") " + getResources().getString(R.string.frm_ign_lst), "&IGN=1", selected_MAtriId);
                        }
                    } else {
                        startActivityForResult(enlargeintent, 1078);
                    }
                } else if (!AppState.getInstance().Basiclist.get(temp_position).PHOTOAVAILABLE.equals("Y")) {
                    String maid = AppState.getInstance().Basiclist.get(temp_position).MATRIID;
                    String mname = AppState.getInstance().Basiclist.get(temp_position).NAME;
                    String name[] = {maid, mname};
                    showRequestUndo(ei_toast, name, temp_position);
                } else {
                    ViewProfileCall(temp_position);
                }
            }
        } catch (Exception ee1) {
            ee1.printStackTrace();
            exceptiontrack.TrackLog(ee1);
        }
    }

    /**
     * Toggles the shortlist state of the profile at temp_position. Blocked or ignored profiles get
     * a confirmation alert with ReqType 1134 instead of a request.
     */
    public void ShortListProfileInvoke(int temp_position, ImageView thumb_image, Activity act, int SourceType) {
        Intent shortlist_intent;
        try {
            GAVariables.EVENT_ACTION = SearchResultFragment.currentScreen;
            if (pull_touch_control) {
                this.temp_position = temp_position;
                String SHORTLIST_VALUS = AppState.getInstance().Basiclist.get(temp_position).PROFILESHORTLISTED;
                shortlist_intent = new Intent(act, ShortlistDialogActivity.class);
                SelectedProfile.matriId = AppState.getInstance().Basiclist.get(temp_position).MATRIID;
                shortlist_intent.putExtra("MatriId", AppState.getInstance().Basiclist
                        .get(temp_position).MATRIID);
                shortlist_intent.putExtra("position", temp_position);
                shortlist_intent.putExtra("Member_Name", AppState.getInstance().Basiclist
                        .get(temp_position).NAME);
                shortlist_intent.putExtra("ShortlistProfileCheck", SHORTLIST_VALUS);
                shortlist_intent.putExtra("LASTCOMM", AppState.getInstance().Basiclist
                        .get(temp_position).LASTCOMMUNICATION);
                shortlist_intent.putExtras(Config.getInstance().CompressImage(thumb_image));
                blocked_profile = AppState.getInstance().Basiclist.get(temp_position).BLOCKED;
                ignored_profile = AppState.getInstance().Basiclist.get(temp_position).IGNORED;
                String selected_NAme = AppState.getInstance().Basiclist.get(temp_position).NAME;
                String selected_MAtriId = AppState.getInstance().Basiclist.get(temp_position).MATRIID;
                if (blocked_profile != null && blocked_profile.equalsIgnoreCase("Y") || ignored_profile != null && ignored_profile.equalsIgnoreCase("Y")) {
                    ReqType = 1134;
                    if ("Y".equalsIgnoreCase(blocked_profile)) {
                        showBlockIgnoreAlert(ReqType, shortlist_intent, act, getString(R.string.unblk_mem_confrm) + selected_NAme + "(" + selected_MAtriId + ") " + getResources().getString(R.string.unblk_mem_confrm_lang), "View&BLK=1", selected_MAtriId);
                    } else if (ignored_profile.equalsIgnoreCase("Y")) {
                        showBlockIgnoreAlert(ReqType, shortlist_intent, act, getString(R.string.rem_mem_confrm) + selected_NAme + "(" + selected_MAtriId + ") " + getResources().getString(R.string.frm_ign_lst), "&IGN=1", selected_MAtriId);
                    }
                } else {
                    // Only an exact "N" (any case) counts as not shortlisted. Any other value,
                    // including an empty string, takes the un-shortlist branch. A null value
                    // throws here; the catch below only logs it.
                    if (SHORTLIST_VALUS.equalsIgnoreCase("N")) {
                        Call<BaseResponse2> shortlist = RetroApiCall.shortlist(
                                AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ShortlistProfile", new String[]{""})));
                        ApiClient.getInstance().enqueueRequest(shortlist, mSearchListener, 1032);
                        // Every queued call is also added to pendingCalls, as the other requests
                        // here are.
                        ApiClient.pendingCalls.add(shortlist);

                        // The list entry is flipped to "Y" right after the request is queued,
                        // without waiting for the reply, so the adapter redraws with the new state
                        // at once.
                        AppState.getInstance().Basiclist.get(this.temp_position).PROFILESHORTLISTED = "Y";

                        if (SearchResAdapter != null)
                            SearchResAdapter.notifyDataSetChanged();

                        // A stored value of 0 means no shortlist has happened on this device yet.
                        // That first time shows the long explanatory toast and sets both flags to
                        // 1; every later shortlist shows the short toast instead.
                        if (((Integer) new PreferenceStore().getValue("ideal_shortlistcount", 0)) == 0) {
                            Toast.makeText(getApplicationContext(), AppState.getInstance().Basiclist.get(this.temp_position).NAME + " has been shortlisted. All your shortlisted profiles appear under the 'Shortlisted' tab. You can view them later and take actions.", Toast.LENGTH_LONG).show();
                            new PreferenceStore().setValue("ideal_shortlistcount", 1);
                            new PreferenceStore().setValue("first_shortlist_count", 1);
                        } else {
                            Config.getInstance().showToast(getApplicationContext(), AppState.getInstance().Basiclist.get(this.temp_position).NAME + " is shortlisted.");
                        }
                        // Similar-profile suggestions are fetched only when ViewType is false and
                        // the last suggestion call was for a different profile (or none yet). This
                        // stops a repeat fetch for the same profile. The suggestion list is
                        // cleared before setPostEiShortList refills it.
                        if (!AppState.getInstance().ViewType && (AppState.getInstance().POST_EI_APICALL_FOR.isEmpty() || !AppState.getInstance().POST_EI_APICALL_FOR.equalsIgnoreCase(AppState.getInstance().Basiclist.get(temp_position).MATRIID))) {
                            viewSimilarRequest(selected_MAtriId);
                            AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear();
                            setPostEiShortList(temp_position, SourceType);
                        }

                        AnalyticsManager.sendEvent("Shortlist", SearchResultFragment.currentScreen, "Shortlisted");


                    } else {
                        Constants.SHORTLIST_PROFILE_ID = selected_MAtriId;
                        AppState.getInstance().Basiclist.get(this.temp_position).PROFILESHORTLISTED = "N";

                        Call<BaseResponse2> deletelist = RetroApiCall.deleteshortlist(
                                AppState.getInstance().getMemberMatriID() + "~" + Constants.APPVERSIONCODE,
                                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("ShortListDelete", new String[]{})));
                        ApiClient.getInstance().enqueueRequest(deletelist, mSearchListener, 1021);
                        ApiClient.pendingCalls.add(deletelist);

                        AnalyticsManager.sendEvent("Shortlist", SearchResultFragment.currentScreen, "UnShortlisted");

                        if (SearchResAdapter != null)
                            SearchResAdapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception ee) {
            ee.printStackTrace();
            exceptiontrack.TrackLog(ee);
        }
    }

    public void ViewPopupInvoke(int temp_position, int SourceType) {
        // Guards the index against the shared list before anything is read or removed; an
        // out-of-range or negative position does nothing.
        if (temp_position > -1 && AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size() > temp_position) {
            ViewPoPupList = new SearchProfileAndPosition(AppState.getInstance()
                    .Basiclist.get(temp_position), temp_position);
            this.temp_position = temp_position;
            String maid = AppState.getInstance().Basiclist.get(temp_position).MATRIID;
            String mname = AppState.getInstance().Basiclist.get(temp_position).NAME;
            String name[] = {maid, mname};
            my_ei_result.setText(Constants.fromAppHtml(getResources().getString(R.string.skiped_profile)));

            // The profile is removed from the shared list, but ViewPoPupList still holds it with
            // its old index so it can be put back. Removing it shifts every later position down by
            // one.
            AppState.getInstance().Basiclist.remove(temp_position);
            // When the last profile is removed, the result area is swapped for the "no profiles"
            // try-again screen. The toolbar falls back to Activity_name when no Title is set.
            if (AppState.getInstance().Basiclist.size() == 0) {
                if (Title != null) {
                    setToolbarTitle(Title);
                } else {
                    setToolbarTitle(Activity_name);
                }
                Search_frame.setVisibility(View.GONE);
                showcount(getResources().getString(R.string.search_no_profiles), 0);
                Search_ProgressBar.setVisibility(View.GONE);
                cancelPullToRefresh();
                TryAgain.setVisibility(View.VISIBLE);
                TryAgain.setEnabled(true);
                ((TextView) tryagain_button_search.findViewById(R.id.try_again_text_view1))
                        .setText(getResources().getString(R.string.srch_no_profiles));
                tryagain_button_search.findViewById(R.id.try_again_text_view2)
                        .setVisibility(View.GONE);
                ImageView file = (ImageView) tryagain_button_search.findViewById(R.id.error_img);
                file.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icn_error_screen));
                if (TryAgain != null) {
                    tryagain_button_search.setOnClickListener(this);
                }
            }

            if (SearchResAdapter != null)
                SearchResAdapter.notifyDataSetChanged();
            showUndo(ei_toast, maid, name, temp_position, 2);
        }
    }

    /**
     * Outside multi-select this opens the profile, or reloads the screen when offline. In
     * multi-select it toggles the selection instead.
     */
    public void ViewProfileCall(int temp_position) {
        try {
            if (!IsLongPressListener) {
                cancelPullToRefresh();
                if (Config.getInstance().isNetworkAvailable()) {
                    if (pull_touch_control) {
                        callViewProfilePrevNext(temp_position);
                    }
                } else {
                    ReloadScreen();
                }
            } else {
                // In multi-select mode at most five profiles can be selected
                if (SearchResAdapter.selectedArray.size() >= 5 && !SearchResAdapter.selectedArray.contains(temp_position)) {
                    Config.getInstance().showToast(this, getResources().getString(R.string.search_res_selected_warning));
                } else {
                    SearchResAdapter.setNewSelection(temp_position);
                    // Deselecting the last profile ends the contextual action mode and clears the
                    // shared reference, so a stale mode is not reused.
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
     * new Handler() binds to the calling thread's looper, so run() executes later on that same
     * thread, not on a worker. Process.setThreadPriority inside it lowers the priority of
     * whichever thread that is. The type argument is not read here.
     */
    public void markasviewed_update(final String samplestroffview, int type) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                StringBuilder builder = new StringBuilder();
                RequestUrlHelper.appendMemberPrefix(builder, "~");
                Call<BaseResponse2> markasviewd = RetroApiCall.markasviewed(
                        builder.append(Constants.APPVERSIONCODE).toString(),
                        Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("MARK_AS_VIEWED_PROFILE", new String[]{samplestroffview})));
                ApiClient.getInstance().enqueueRequest(markasviewd, mSearchListener, 1330);
                ApiClient.pendingCalls.add(markasviewd);
            }
        });
    }

    /**
     * Reads the MatriId from the list passed in, not from Basiclist, so the index must be valid
     * for that list.
     */
    public void notifymeEnable(int temp_position, ArrayList<ProfileResponse> listdata) {


        String matrid = listdata.get(temp_position).MATRIID;
        this.temp_position = temp_position;

        StringBuilder builder = new StringBuilder();
        RequestUrlHelper.appendMemberPrefix(builder, "~");
        Call<BaseResponse2> NotifyEnableApi = RetroApiCall.NotifyEnable(
                builder.append(Constants.APPVERSIONCODE).toString(),
                Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("NotifyProfile", new String[]{matrid})));
        ApiClient.getInstance().enqueueRequest(NotifyEnableApi, mSearchListener, 1037);
        ApiClient.pendingCalls.add(NotifyEnableApi);
    }


    /**
     * Pairs a removed profile with the index it had, so it can be reinserted at the same place.
     */
    public static class SearchProfileAndPosition {
        public ProfileResponse profile;
        public int position;

        public SearchProfileAndPosition(ProfileResponse profile, int position) {
            this.profile = profile;
            this.position = position;
        }
    }
}
