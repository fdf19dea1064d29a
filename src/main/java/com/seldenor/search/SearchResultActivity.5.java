package com.seldenor.search;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import Util.LinearlayoutManager;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Process;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AllowPhotoListener;
import com.seldenor.common.BmToast;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.dailyswipe.NameTruncator;
import com.seldenor.home.BaseActivity;
import com.seldenor.home.OnAppDestroy;

import api.ApiFactory;

import app.response.EventTriggerResponse;
import app.response.ProfileResponse;

import net.ResultCallback;
import net.RequestUrlHelper;

import params.ApiUrlBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import retrofit2.Call;

public class SearchResultActivity extends BaseActivity implements ResultCallback, AllowPhotoListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    private static ExceptionTrack exceptiontrack;
    private static boolean tap_to_retry = false;
    public static ArrayList<ProfileResponse> SearchResult_Basiclist = new ArrayList<>(new LinkedHashSet<ProfileResponse>());
    private SearchActivityAdapter SearchResAdapter;
    private LinearLayout Search_ProgressBar;
    private ShortlistProfileRecyclerviewAdapter ShortlistProfileAdapter;
    private String Title;
    private LinearLayout TryAgain;
    private TextView View_undo;
    private String content;
    private LinearLayout ei_toast;
    private LinearlayoutManager mLayoutManger;
    public PostEISUggestionsAdapter mPostEISuggestionadapter;
    private TextView my_ei_result;
    private TextView my_ei_undo;
    private TextView my_pm_undo;
    private TextView my_req_undo;
    private Handler pmunHandler;
    private Runnable pmunRunnable;
    private int temp_position;
    private int tmp_position;
    private int total_count;
    private LinearLayout tryagain_button_search;
    private String Activity_name = "SEARCH RESULTS";
    private boolean eiundo = false;
    private ArrayList<Integer> EISentPos = new ArrayList<>();
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    private ResultCallback mSearchListener = this;
    private LinkedHashMap<String, String> PhotoRequestMatriIds = new LinkedHashMap<>();
    private boolean frominapp_notify = false;
    private boolean fromdiscover = false;
    private boolean horizontalPM = false;


    private void removepost_ei() {
        // Resets all post-interest suggestion state and redraws whichever list adapter exists, so
        // that suggestion rows disappear from it. The list is assumed to be non-null here.
        AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = 0;
        AppState.getInstance().POST_EI_APICALL_FOR = "";
        AppState.getInstance().POST_EI_SUGGESTIONS = 0;
        AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear();
        AppState.getInstance().POST_EI_SIMILARTOPROFILE = "";
        if (SearchResAdapter != null)
            SearchResAdapter.notifyDataSetChanged();
        if (ShortlistProfileAdapter != null)
            ShortlistProfileAdapter.notifyDataSetChanged();
    }

    private void removeposteishortlist() {
        // Unlike removepost_ei, this also clears POST_EI_VP and recreates the suggestion list when
        // it is null, so later clear/add calls on it still work.
        AppState.getInstance().POST_EI_APICALL_FOR = "";
        AppState.getInstance().POST_EI_SUGGESTIONS = 0;
        AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = 0;
        AppState.getInstance().POST_EI_VP = false;
        if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST != null) {
            AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear();
        } else {
            AppState.getInstance().POST_EI_SUGGESTIONS_LIST = new ArrayList<>();
        }
    }
    /*
     this function used to show tap to retry and set values
     */
    private void searchTapToRetry(String msg) {
        // Hides the loader and stops the pull-to-refresh spinner before showing the retry view, so
        // that neither indicator stays over it. The msg is appended directly after the localized
        // "tap to retry" text.
        Search_ProgressBar.setVisibility(View.GONE);
        cancelPullToRefresh();
        ReloadScreen();
        tap_to_retry = true;
        TryAgain.setVisibility(View.VISIBLE);
        TryAgain.setEnabled(true);
        TextView tryAgainText = (TextView) tryagain_button_search.findViewById(R.id.try_again_text_view2);
        tryAgainText.setText(getResources().getString(R.string.TAP_TO_RETRY_NEW) + msg);
        if (TryAgain != null)
            tryagain_button_search.setOnClickListener(this);
    }
    private void setPostEiShortList(int tempPos, int postion) {
        if (SearchResAdapter != null) {
            // tempPos must be a valid index into Basiclist. Names longer than 15 characters are
            // shortened with NameTruncator to 13 characters plus "..".
            AppState.getInstance().POST_EI_SIMILARTOPROFILE = AppState.getInstance().Basiclist.get(tempPos).NAME;

            if (AppState.getInstance().POST_EI_SIMILARTOPROFILE.length() > 15) {
                AppState.getInstance().POST_EI_SIMILARTOPROFILE = NameTruncator.truncate(AppState.getInstance().POST_EI_SIMILARTOPROFILE, 0, 13, new StringBuilder(), "..");

            }
            AppState.getInstance().POST_EI_SIMILARTOPROFILE = AppState.getInstance().POST_EI_SIMILARTOPROFILE;
            // The stored suggestion slot is kept at position only when one already exists at or
            // before it. Otherwise the slot goes just below the tapped row: with no stored slot
            // and position 4, it becomes 5.
            if (AppState.getInstance().POST_EI_SUGGESTIONS <= postion && AppState.getInstance().POST_EI_SUGGESTIONS != 0) {
                AppState.getInstance().POST_EI_SUGGESTIONS = postion;
            } else {
                AppState.getInstance().POST_EI_SUGGESTIONS = postion + 1;
            }
            SearchResAdapter.notifyDataSetChanged();
        } else if (ShortlistProfileAdapter != null) {
            AppState.getInstance().POST_EI_SIMILARTOPROFILE = AppState.getInstance().Basiclist.get(tempPos).NAME;

            if (AppState.getInstance().POST_EI_SIMILARTOPROFILE.length() > 15) {
                AppState.getInstance().POST_EI_SIMILARTOPROFILE = NameTruncator.truncate(AppState.getInstance().POST_EI_SIMILARTOPROFILE, 0, 13, new StringBuilder(), "..");

            }
            AppState.getInstance().POST_EI_SIMILARTOPROFILE = AppState.getInstance().POST_EI_SIMILARTOPROFILE;
            if (AppState.getInstance().POST_EI_SUGGESTIONS <= postion && AppState.getInstance().POST_EI_SUGGESTIONS != 0) {
                AppState.getInstance().POST_EI_SUGGESTIONS = postion;
            } else {
                AppState.getInstance().POST_EI_SUGGESTIONS = postion + 1;
            }
            ShortlistProfileAdapter.notifyDataSetChanged();
        } else {
            // With no list adapter, the suggestion state is cleared, and the scroll below then
            // targets index 0, or -1 through the offset branch.
            AppState.getInstance().POST_EI_APICALL_FOR = "";
            AppState.getInstance().POST_EI_SIMILARTOPROFILE = "";
            AppState.getInstance().POST_EI_SUGGESTIONS = 0;
        }

        // A slot at or past the end of the list can only be scrolled into view. Otherwise the row
        // above the slot is pinned to the top, so the tapped profile and its suggestions show
        // together.
        if (AppState.getInstance().POST_EI_SUGGESTIONS >= AppState.getInstance().Basiclist.size())
            mLayoutManger.scrollToPosition(AppState.getInstance().POST_EI_SUGGESTIONS);
        else
            mLayoutManger.scrollToPositionWithOffset(AppState.getInstance().POST_EI_SUGGESTIONS - 1, 0);
    }
    /*
     this function used to show block popup
     */
    private void showBlockIgnoreAlert(final int ReqType, final Intent intent, Activity activity, String dataStr, final String Block_Ignore, final String blockUnblockIds) {
        // Non-cancelable, so the user must answer Yes or No. Nothing runs on No.
        AlertDialog.Builder adb = new AlertDialog.Builder(activity, R.style.MyAlertDialogStyle);
        adb.setTitle(getString(R.string.app_name));
        adb.setMessage(dataStr);
        adb.setCancelable(false);
        DialogInterface.OnClickListener Dialogcancel = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        };
        DialogInterface.OnClickListener Dialogsuccess = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                new Handler().post(new Runnable() {
                    public void run() {
                        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

                        intent.putExtra("Block_Ignore", Block_Ignore);
                        // For request code 1134 the intent is launched for a result, and the
                        // unblock API is not called.
                        if (ReqType == 1134) {
                            startActivityForResult(intent, ReqType);
                        } else {
                            new Handler().post(new Runnable() {
                                public void run() {
                                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                                    String contactBlockNew;

                                    // The request type chooses which action flag goes with the
                                    // unblock. Block_Ignore is appended to it, and unknown types
                                    // send an empty action string.
                                    if (ReqType == 17)
                                        contactBlockNew = "APPEISEND=1" + Block_Ignore;
                                    else if (ReqType == 30 || ReqType == 2 || ReqType == 1046 || ReqType == 1134) {
                                        contactBlockNew = "APPMSG=1" + Block_Ignore;
                                    } else if (ReqType == 1032) {
                                        contactBlockNew = "APPSHORTLIST=1" + Block_Ignore;
                                    } else if (ReqType == 7) {
                                        contactBlockNew = "APPEIACC=1^EIID=" + Block_Ignore;
                                    } else if (ReqType == 11) {
                                        contactBlockNew = "APPEIDEC=1" + Block_Ignore;
                                    } else {
                                        contactBlockNew = "";
                                    }
                                    StringBuilder builder = new StringBuilder();
                                    // The first URL segment is "~" followed by the app version
                                    // code.
                                    RequestUrlHelper.appendPrefix(builder, "~");
                                    Call<EventTriggerResponse> unBlockUsersAPICall = RetroApiCall.getUnBlockUsersAPI(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("UnBlockUsers", new String[]{blockUnblockIds, contactBlockNew})));
                                    // The call is enqueued with this activity as the callback
                                    // under ReqType, and is also recorded in
                                    // ApiClient.pendingCalls.
                                    ApiClient.getInstance().enqueueRequest(unBlockUsersAPICall, mSearchListener, ReqType);
                                    ApiClient.pendingCalls.add(unBlockUsersAPICall);
                                }
                            });
                        }
                    }
                });
            }
        };
        adb.setNegativeButton("No", Dialogcancel);
        adb.setPositiveButton("Yes", Dialogsuccess);
        AlertDialog alertDialogsuccess = adb.create();

        // If the dialog fails to show, the failure is logged instead of crashing the screen.
        try {
            alertDialogsuccess.show();
        } catch (Exception e) {
            e.printStackTrace();
            exceptiontrack.TrackLog(e);
        }
    }

    /*
     this function used to showCommonWarn msg
     */
    private void showCommonWarn(String mMsg, int duration) {
        // The message is interpreted as app HTML before it is displayed.
        BmToast.DisplayToast(this, Constants.fromAppHtml(mMsg), duration);
    }

    /*
     this function used to showDropDownView_pulltorefresh
     */
    private void showDropDownView_pulltorefresh() {

        // The toolbar title is left unchanged when the screen was opened from an in-app
        // notification or from discover. Otherwise it shows the title with the formatted match
        // count, falling back to "SEARCH RESULTS" when there is no title.
        if (!frominapp_notify && !fromdiscover) {
            if (Title != null) {
                setToolbarTitle(Title + " (" + AppState.getInstance().formatMatchCount(total_count) + ")");
            } else {
                setToolbarTitle(Activity_name);
            }
        }
    }
    /*
     * shows the PM undo banner for a post-EI suggestion and sets horizontalPM to true
     */
    private void showHorizontalPMUndo(int position) {
        horizontalPM = true;

        // Works the same way as showPMUndo, but the ID comes from the post-interest suggestion
        // list, and position must be a valid index into that list.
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
        AppState.getInstance().POST_EI_SUGGESTIONS_LIST.get(tmp_position).INTERESETSENT = 1;

        // When the timer fires, it sends the PM for whatever ID ei_toast holds at that moment. A
        // newer banner replaces both the tag and this runnable.
        pmunRunnable = new Runnable() {
            @Override
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                ei_toast.setVisibility(View.GONE);

                if (ei_toast.getTag() != null)
                    call_PM_Info(ei_toast.getTag().toString());
            }
        };
        pmunHandler.postDelayed(pmunRunnable, 4000);


    }
    /*
     this function used to show the PM undo banner for a search result
     */
    private void showPMUndo(int ids) {

        // A PM is sent only after a 4000 ms undo window. If a previous PM is still waiting, it is
        // sent at once and its timer is cancelled, so at most one PM is pending and ei_toast's tag
        // always holds that ID.
        final int i = ids;
        final String cids = AppState.getInstance().Basiclist.get(i).MATRIID;

        if (ei_toast.getTag() != null) {

            call_PM_Info(ei_toast.getTag().toString());
            if (pmunRunnable != null)
                pmunHandler.removeCallbacks(pmunRunnable);
        }

        // The row is marked before the adapter refresh so the list reflects the message right
        // away, while the request itself waits out the undo window.
        AppState.getInstance().Basiclist.get(i).LASTCOMMUNICATION = 5;


        if (SearchResAdapter != null) {
            SearchResAdapter.notifyDataSetChanged();
        }
        my_pm_undo.setVisibility(View.VISIBLE);

        my_pm_undo.setTag(ids);


        my_ei_undo.setVisibility(View.GONE);
        View_undo.setVisibility(View.GONE);
        my_req_undo.setVisibility(View.GONE);

        ei_toast.setTag(cids);
        if (AppState.getInstance().Basiclist.get(i).NAME.length() > 10) {
            my_ei_result.setText(String.format(content, NameTruncator.truncate(AppState.getInstance().Basiclist.get(i).NAME, 0, 10, new StringBuilder(), "...")));
        } else {
            my_ei_result.setText(String.format(content, AppState.getInstance().Basiclist.get(i).NAME));
        }
        ei_toast.setVisibility(View.VISIBLE);

        pmunRunnable = new Runnable() {
            @Override
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                ei_toast.setVisibility(View.GONE);

                if (ei_toast.getTag() != null)
                    call_PM_Info(ei_toast.getTag().toString());
            }
        };
        pmunHandler.postDelayed(pmunRunnable, 4000);

    }

    private void showRequestUndo(final View request_parent_layout, String[] ids, int pos) {

        // Exactly two ids (matri ID and name) mean a photo request. Any other input, including
        // null, opens the profile at pos instead.
        final int position = pos;

        my_ei_undo.setVisibility(View.GONE);
        View_undo.setVisibility(View.GONE);
        my_pm_undo.setVisibility(View.GONE);

        if (ids != null && ids.length == 2) {
            // The already-sent check and the flag update use temp_position, not pos.
            if (AppState.getInstance().Basiclist.get(temp_position).PHOTOREQUESTSENT != 0) {
                Toast.makeText(SearchResultActivity.this, Constants.fromAppHtml("You already sent a request sent to " + ids[1]), Toast.LENGTH_SHORT).show();
            } else {
                my_ei_result.setText(getResources().getString(R.string.photo_request_sent));
                AppState.getInstance().Basiclist.get(temp_position).PHOTOREQUESTSENT = 1;
                if (SearchResAdapter != null) {
                    SearchResAdapter.notifyDataSetChanged();
                }
                my_req_undo.setVisibility(View.VISIBLE);
                my_req_undo.setTag(ids[0] + "~" + ids[1]);
                request_parent_layout.setVisibility(View.VISIBLE);
                // Requests are collected in a map keyed by matri ID, so repeated taps on the same
                // profile add it only once. Each timer sends whatever has been collected and then
                // clears the map, so taps within the same 4000 ms window go out in one call and
                // later timers find nothing to send.
                PhotoRequestMatriIds.put(ids[0], ids[0]);

                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {

                        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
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

            ViewProfileCall(position);

        }
    }

    /*
     this function used to showUndo
     */
    private void showUndo(final View parent_view, String mTitle, final String[] MatriIds, final int position, final int iProfileAction, final int... type) {

        // iProfileAction selects the undo banner: 1 for an interest sent, 2 for a profile marked
        // viewed, 3 for a mail sent. MatriIds needs at least two elements; the tag is stored as
        // "id~name".
        if (iProfileAction == 1) {
            my_ei_undo.setTag(MatriIds[0] + "~" + MatriIds[1]);
            final String Match_Id = MatriIds[0];
            OnAppDestroy.EISentMatriids.put(Match_Id, position);
            EISentPos.add(position);

            // Passing any value for type keeps the interest undo button hidden while the banner
            // still shows.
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
            final String Match_Id = MatriIds[0];
            OnAppDestroy.AViewedMatriids.put(Match_Id, position);
            my_ei_undo.setVisibility(View.GONE);
            my_req_undo.setVisibility(View.GONE);
            my_pm_undo.setVisibility(View.GONE);
            View_undo.setVisibility(View.VISIBLE);
            parent_view.setVisibility(View.VISIBLE);
        } else if (iProfileAction == 3) {

            my_ei_undo.setTag(MatriIds[0] + "~" + MatriIds[1]);

            final String Match_Id = MatriIds[0];
            OnAppDestroy.MailSentMatriids.put(Match_Id, position);

            my_ei_undo.setVisibility(View.GONE);
            my_pm_undo.setVisibility(View.GONE);
            my_req_undo.setVisibility(View.GONE);
            parent_view.setVisibility(View.VISIBLE);

        }
        // The flush delay grows with the number of pending IDs, at 500 ms each on top of 3500 ms:
        // one pending ID waits 4000 ms and three wait 5000 ms. Pending interests take precedence
        // over pending viewed marks.
        int delay = 4000;
        if (OnAppDestroy.EISentMatriids.size() > 0) {
            delay = 3500 + OnAppDestroy.EISentMatriids.size() * 500;
        } else if (OnAppDestroy.AViewedMatriids.size() > 0) {
            delay = 3500 + OnAppDestroy.AViewedMatriids.size() * 500;
        }

        // Mail-sent actions (iProfileAction 3) schedule no flush of their own. They are only
        // recorded in MailSentMatriids, and this timer runs only while interest or viewed IDs are
        // pending.
        if (OnAppDestroy.EISentMatriids.size() > 0 || OnAppDestroy.AViewedMatriids.size() > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    try {

                        if (iProfileAction == 1 && OnAppDestroy.EISentMatriids.size() > 0) {
                            for (Map.Entry<String, Integer> EIAsentListtemp : OnAppDestroy.EISentMatriids.entrySet()) {
                                String mMatriId_Temp = EIAsentListtemp.getKey();
                                final int positionPostRequest = EIAsentListtemp.getValue();
                                parent_view.setVisibility(View.GONE);

                                if (OnAppDestroy.EISentMatriids.containsKey(mMatriId_Temp)) {
                                    call_EI_Info(mMatriId_Temp);
                                    OnAppDestroy.EISentMatriids.remove(mMatriId_Temp);
                                } else {
                                    OnAppDestroy.EISentMatriids.remove(mMatriId_Temp);
                                }
                                // The sent-interest notice is shown only when the send was not
                                // undone and the profile has a non-empty thumbnail.
                                // POST_EI_VP_SERACH_RESULT decides whether the stored position
                                // refers to SearchResult_Basiclist or to Basiclist.
                                if (!AppState.getInstance().POST_EI_VP_SERACH_RESULT && !eiundo && AppState.getInstance().Basiclist.get(positionPostRequest).THUMBNAME != null && !AppState.getInstance().Basiclist.get(positionPostRequest).THUMBNAME.equalsIgnoreCase("")) {

                                    Config.getInstance().EINotify(AppState.getInstance().Basiclist.get(positionPostRequest).THUMBNAME, AppState.getInstance().Basiclist.get(positionPostRequest).NAME);
                                } else if (AppState.getInstance().POST_EI_VP_SERACH_RESULT && !eiundo && SearchResult_Basiclist.get(positionPostRequest).THUMBNAME != null && !SearchResult_Basiclist.get(positionPostRequest).THUMBNAME.equalsIgnoreCase("")) {
                                    Config.getInstance().EINotify(SearchResult_Basiclist.get(positionPostRequest).THUMBNAME, SearchResult_Basiclist.get(positionPostRequest).NAME);
                                }

                                // Reset after each entry, so an undo suppresses the notice for
                                // only one flushed profile.
                                eiundo = false;
                            }
                        } else if (iProfileAction == 2 && OnAppDestroy.AViewedMatriids.size() > 0) {
                            for (Map.Entry<String, Integer> AViewedListtemp : OnAppDestroy.AViewedMatriids.entrySet()) {
                                String mMatriId_Temp = AViewedListtemp.getKey();
                                int positionPostRequest = AViewedListtemp.getValue();
                                parent_view.setVisibility(View.GONE);

                                if (OnAppDestroy.AViewedMatriids.containsKey(mMatriId_Temp)) {
                                    CallmarkasviewedProfile(mMatriId_Temp, position);
                                    OnAppDestroy.AViewedMatriids.remove(mMatriId_Temp);
                                } else {
                                    OnAppDestroy.AViewedMatriids.remove(mMatriId_Temp);
                                }


                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, delay);
        }
    }

}
