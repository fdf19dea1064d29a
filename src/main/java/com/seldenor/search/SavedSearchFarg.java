/*
 * Lists the member's saved searches and lets the user open one as a search or delete it, with
 * progress, empty and error states shown in between. After the host activity is created, a delayed
 * request loads the list. Its code 1019 result keeps the parsed response in savedRes and builds
 * saveSrchList, whose rows each remember their index into that response. The search button maps
 * the adapter's selected row back through that index and starts SearchActivity with a URL built
 * from the chosen criteria. InvokeSavedSearchDelete confirms with a dialog, stores deletePos and
 * sends a delete request; its code 1025 result removes that row, and both requests share one
 * callback told apart by code.
 */
package com.seldenor.search;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import Util.LinearlayoutManager;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.response.StatusResponse;
import app.response.SavedSearchResponse;
import app.response.SavedSearchUrlBuilder;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.chat.ApiLogHelper;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.SaveSrchAdapter;
import com.seldenor.home.SaveSrchChild;
import com.seldenor.view.search.SearchActivity;

import net.ResultCallback;
import net.RequestUrlHelper;

import api.ApiFactory;

import androidx.core.content.ContextCompat;

import params.ApiUrlBuilder;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

import searchstate.SearchFilterState;

import horoscope.HoroscopeAuth;

/**
 * The fragment is its own network callback through mListener, and it is also passed to its adapter
 * as the row-click listener.
 */
public class SavedSearchFarg extends Fragment implements ResultCallback, SaveSrchAdapter.OnItemClickListner {
    private static final String TAG = LogBuilder.makeLogTag("SaveSearchFragment");

    private View mView;
    private RecyclerView lv;
    private TextView search_profile, save_srch_errTextView;
    /**
     * Kept after loading so the search button can look up the full criteria by the index stored in
     * each list row.
     */
    private SavedSearchResponse savedRes;
    private LinearLayout saveSrchProgressBar, sav_srch_errLayout;
    private BmApiInterface RetroApiCall;
    private ResultCallback mListener;
    private RelativeLayout saved_srch_listview_layout;
    private Activity activity;
    private SaveSrchAdapter save_srch_adapter;

    /**
     * One row per saved search; each row's position field indexes savedRes.SAVEDSEARCH.ITEMS, and
     * that stays valid after rows are removed because savedRes itself is never trimmed.
     */
    private ArrayList<SaveSrchChild> saveSrchList;
    /**
     * Created in onActivityCreated and used for both delayed requests, so onDestroy can drop any
     * request that has not run yet.
     */
    private Handler handler;
    /**
     * Row index chosen for deletion; it is written when the dialog opens and read again on confirm
     * and when the 1025 result arrives.
     */
    private int deletePos;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();

    public SavedSearchFarg() {
        // The service and listener are set up in the constructor, so they exist before any
        // lifecycle callback sends a request.
        RetroApiCall = ApiFactory.createService(BmApiInterface.class);
        mListener = this;
    }


    @Override
    public void onAttach(@androidx.annotation.NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be HomeScreen; attaching to any other activity throws
        // ClassCastException here.
        activity=(HomeScreen) context;
    }

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.save_search_layout, container, false);
        return mView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        handler = new Handler();
        AnalyticsManager.sendScreenViewFA(activity, "SavedSearch");
        saved_srch_listview_layout = (RelativeLayout) mView.findViewById(R.id.saved_srch_listview_layout);
        LinearLayout sav_srch_lay = (LinearLayout) mView.findViewById(R.id.sav_srch_lay);
        // Android marks a view clickable even when the listener passed is null, so this layout
        // consumes taps instead of letting them reach views beneath it.
        sav_srch_lay.setOnClickListener(null);

        lv = (RecyclerView) mView.findViewById(R.id.saved_srch_listview);
        LinearlayoutManager linearLayoutManager = new LinearlayoutManager(activity);

        lv.setLayoutManager(linearLayoutManager);

        saveSrchProgressBar =  (LinearLayout) mView.findViewById(R.id.saveSrchProgressBar);
        sav_srch_errLayout =  (LinearLayout) mView.findViewById(R.id.save_srch_errLayout);
        save_srch_errTextView = (TextView) mView.findViewById(R.id.save_srch_errTextView);


        search_profile = (TextView) mView.findViewById(R.id.search_profile);
        search_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Maps the selected row to its ITEMS index; for example, after row 0 of three
                    // is deleted, the new row 0 still carries position 1 and opens ITEMS[1]. If
                    // the list never loaded, saveSrchList is null and the catch below runs.
                    int temp_data_index = saveSrchList.get(save_srch_adapter.selected_position).position;
                   SavedSearchResponse.SavedSearchCriteria savedSearchItem = savedRes.SAVEDSEARCH.ITEMS.get(temp_data_index);
                    // The chosen criteria are published through static state before the URL is
                    // built, and the catch clears them again if any later step throws.
                    SearchFilterState.savedSearchItem = savedSearchItem;
                    AppState.getInstance().Member_Search_Url = SavedSearchUrlBuilder.SavedConstructPPUrl(savedRes.SAVEDSEARCH.ITEMS.get(temp_data_index));
                    SavedSearchUrlBuilder.savevalueforrefine(savedRes.SAVEDSEARCH.ITEMS.get(temp_data_index));

                    Bundle args = new Bundle();
                    args.putInt("page_type",1014);
                    args.putBoolean("SearchForm", true);
                    AppState.getInstance().SEARCH_PAGE_REQ_TYPE = 0;
                    Intent main = new Intent();
                    main.putExtra("REQ_TYPE", 1017);
                    main.putExtra("SAVE_SEARCH_URL", AppState.getInstance().Member_Search_Url);
                    if(AppState.getInstance().Member_Search_Url != null && AppState.getInstance().Member_Search_Url.equals("")){
                        AppState.getInstance().Member_Search_Url = AppState.getInstance().Member_Search_Url;
                    }
                    Intent searchIntent = new Intent(activity, SearchActivity.class);
                    searchIntent.putExtra("SAVED_SEARCH_RESULT_URL", AppState.getInstance().Member_Search_Url);
                    searchIntent.putExtra("FROM_SAVE_SEARCH", true);
                    startActivity(searchIntent);
                    activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    // The analytics label is 1-based, so ITEMS index 2 is reported as
                    // SavedSearch3.
                    AnalyticsManager.sendEvent("SavedSearch", "SavedSearch" + (temp_data_index + 1), "SearchProfiles");
                }
                catch (Exception e)
                {
                    // Clearing it keeps a half-applied selection out of the shared search state
                    // when opening fails.
                    SearchFilterState.savedSearchItem = null;
                    e.printStackTrace();
                    exe_track.TrackLog(e);
                }
            }
        });

        // The progress bar stays visible until a result or error callback hides it; with no
        // network it is hidden again at once below.
        saveSrchProgressBar.setVisibility(View.VISIBLE);
        if(Config.getInstance().isNetworkAvailable()) {
            // The request runs 600 ms later through the handler; if the fragment is destroyed
            // first, onDestroy removes it and nothing is sent.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    HoroscopeAuth.requestParams = "";
                    HoroscopeAuth.requestType = 2;
                    ApiLogHelper.log("urlConstant", "SaveSearch");
                    StringBuilder urlBuilder = new StringBuilder();
                    // The first path argument is one string: the member id, then "~", then the app
                    // version code.
                    RequestUrlHelper.appendMemberId(urlBuilder, "~");
                    Call<SavedSearchResponse> call = RetroApiCall.appsavesearch_1(urlBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("SaveSearch", new String[0])));
                    // Code 1019 selects the list branch in onReceiveResult. The call is also added
                    // to ApiClient.pendingCalls, which onDestroy's cancelAllCalls works on.
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1019);
                    ((ArrayList) ApiClient.pendingCalls).add(call);
                }
            }, 600);
        }
        else
        {
            // With no network no request is made, so the error text replaces the spinner straight
            // away.
            saveSrchProgressBar.setVisibility(View.GONE);
            sav_srch_errLayout.setVisibility(View.VISIBLE);
            save_srch_errTextView.setText(R.string.check_network_connection);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Passing null removes every pending callback and message on this handler, so a
            // delayed list or delete request cannot fire after the fragment is gone.
            handler.removeCallbacksAndMessages(null);
        }
        ApiClient.cancelAllCalls();
    }

    @Override
    public void onItemClick(int position) {

    }

    /**
     * Handles the results of both requests. A null response only calls reportNetworkProblem, and
     * the error layout appears only if that call throws.
     */
    @Override
    public void onReceiveResult(int requestCode, Response response,String errorMsg) {

        if(response!=null) {
            switch (requestCode) {
                case 1019: {
                    try {
                        saveSrchProgressBar.setVisibility(View.GONE);
                        // Any exception while parsing or reading fields, including a missing
                        // SAVEDSEARCH object, falls to the catch, which hides the list and shows
                        // the retry text.
                        savedRes = ApiClient.getInstance().parseResponse(response,SavedSearchResponse.class);
                        int respCode=savedRes.RESPONSECODE;
                        int errCode=savedRes.ERRCODE;

                        // Success needs RESPONSECODE 1 and ERRCODE 0; COUNT then picks between
                        // filling the list and the empty state, and every other combination is
                        // treated as a server error.
                        if (respCode == 1 && errCode == 0&& savedRes.SAVEDSEARCH.COUNT>0) {
                            saveSrchList = new ArrayList<SaveSrchChild>();
                            // The loop index becomes each row's position, so three ITEMS give rows
                            // carrying 0, 1 and 2 in response order.
                            int index = 0;
                            for (SavedSearchResponse.SavedSearchCriteria item :savedRes.SAVEDSEARCH.ITEMS)
                            {
                                saveSrchList.add(new SaveSrchChild(item.SEARCHNAME, item.SEARCHID, index));
                                index++;
                            }
                            save_srch_adapter = new SaveSrchAdapter(this, activity, saveSrchList);
                            save_srch_adapter.setListner(this);
                            lv.setAdapter(save_srch_adapter);
                        }else if(respCode==1&&errCode==0&&savedRes.SAVEDSEARCH.COUNT==0){
                            sav_srch_errLayout.setVisibility(View.VISIBLE);
                            // With nothing saved, the search button is hidden because there is no
                            // row for it to act on.
                            search_profile.setVisibility(View.GONE);
                            save_srch_errTextView.setText(R.string.no_sav_fnd);
                        } else {
                            // The server's error code is reported to analytics before the generic
                            // retry text is shown.
                            AnalyticsManager.sendErrorCode(errCode, Constants.str_ExURL, TAG);
                            sav_srch_errLayout.setVisibility(View.VISIBLE);
                            save_srch_errTextView.setText(R.string.try_ltr);
                        }

                    }
                    catch (Exception e)
                    {
                        saveSrchProgressBar.setVisibility(View.GONE);
                        sav_srch_errLayout.setVisibility(View.VISIBLE);
                        saved_srch_listview_layout.setVisibility(View.GONE);
                        save_srch_errTextView.setText(R.string.try_ltr);
                        exe_track.TrackLog(e);
                    }
                    break;
                }

                case 1025: {
                    try {
                        // The delete reply is read only for its status codes.
                        StatusResponse baseRes = ApiClient.getInstance().parseResponse(response,StatusResponse.class);

                        int respCode=baseRes.RESPONSECODE;
                        int errCode=baseRes.ERRCODE;

                        if (respCode == 1 && errCode == 0) {
                            Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.save_search_delete), Toast.LENGTH_SHORT).show();
                            saveSrchProgressBar.setVisibility(View.GONE);
                            saved_srch_listview_layout.setVisibility(View.VISIBLE);
                            // Removes by index the row recorded in deletePos, then
                            // notifyDataSetChanged asks the adapter to redraw.
                            saveSrchList.remove(deletePos);
                            save_srch_adapter.notifyDataSetChanged();
                            // Deleting the last row switches to the same empty state as a list
                            // response with COUNT 0.
                            if(saveSrchList.size() ==0){
                                sav_srch_errLayout.setVisibility(View.VISIBLE);
                                search_profile.setVisibility(View.GONE);
                                save_srch_errTextView.setText(R.string.no_sav_fnd);
                            }
                        } else {
                            // On a failed delete the list is shown again unchanged, together with
                            // the error text.
                            AnalyticsManager.sendErrorCode(errCode,Constants.str_ExURL,TAG);
                            saveSrchProgressBar.setVisibility(View.GONE);
                            saved_srch_listview_layout.setVisibility(View.VISIBLE);
                            sav_srch_errLayout.setVisibility(View.VISIBLE);
                            save_srch_errTextView.setText(R.string.try_ltr);
                        }
                    } catch (Exception e) {
                        saveSrchProgressBar.setVisibility(View.GONE);
                        sav_srch_errLayout.setVisibility(View.VISIBLE);
                        saved_srch_listview_layout.setVisibility(View.GONE);
                        save_srch_errTextView.setText(R.string.try_ltr);
                        exe_track.TrackLog(e);
                    }
                    break;
                }
            }
        }
        else {
            try {
                Config.getInstance().reportNetworkProblem();;
            }
            catch(Exception e){
                saveSrchProgressBar.setVisibility(View.GONE);
                sav_srch_errLayout.setVisibility(View.VISIBLE);
                saved_srch_listview_layout.setVisibility(View.GONE);
                save_srch_errTextView.setText(R.string.try_ltr);
                exe_track.TrackLog(e);
            }
        }
    }

    @Override
    public void onReceiveError(int requestCode, String error)
    {
        // Any transport error, for either request code, ends in the same generic error state with
        // the list hidden.
        saveSrchProgressBar.setVisibility(View.GONE);
        sav_srch_errLayout.setVisibility(View.VISIBLE);
        saved_srch_listview_layout.setVisibility(View.GONE);
        save_srch_errTextView.setText(R.string.try_ltr);

    }

    /**
     * Opens a confirmation dialog for the row at selected_position and, on yes, sends the delete
     * request; its result arrives in onReceiveResult as code 1025.
     */
    public  void InvokeSavedSearchDelete(int selected_position){

        // Stored in a field because the confirm button, the delayed request and the later result
        // all need the same row index.
        deletePos = selected_position;
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity,R.style.MyAlertDialogStyle);
        dialogBuilder.setTitle(activity.getResources().getString(R.string.search_delete_search));

        // The message ends with the row's display name followed by a question mark.
        String message = activity.getResources().getString(R.string.search_delete_del)+" "+saveSrchList.get(selected_position).childMenuName+"?";

        dialogBuilder.setMessage(message);
        dialogBuilder.setNegativeButton(activity.getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        dialogBuilder.setPositiveButton(activity.getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // With no network, the yes button only closes the dialog.
                if(Config.getInstance().isNetworkAvailable()) {
                    saveSrchProgressBar.setVisibility(View.VISIBLE);
                    saved_srch_listview_layout.setVisibility(View.GONE);
                    // The search id goes into shared AppState; the request call below takes no id
                    // argument of its own.
                    AppState.getInstance().SAVED_SEARCH_DELETE = saveSrchList.get(deletePos).searchId;
                    // The spinner is already showing and the list hidden while the request waits
                    // its 300 ms.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ApiLogHelper.log("urlConstant", "SaveSearchDelete");
                            StringBuilder urlBuilder = new StringBuilder();
                            RequestUrlHelper.appendMemberId(urlBuilder, "~");
                            Call<StatusResponse> call_remove = RetroApiCall.removesavedsearch(urlBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("SaveSearchDelete", new String[0])));
                            ApiClient.getInstance().enqueueRequest(call_remove, mListener, 1025);
                            ((ArrayList) ApiClient.pendingCalls).add(call_remove);
                        }
                    }, 300);
                    // As with opening, the label is 1-based, so deleting row 0 reports
                    // SavedSearch1.
                    AnalyticsManager.sendEvent("SavedSearch", "SavedSearch" + (deletePos + 1), "DeleteSearch");
                }
            }
        });
        final AlertDialog alertDialog = dialogBuilder.create();
        try {
            // An AlertDialog's buttons exist only once it is shown, so their colour is set in the
            // show listener rather than before show().
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(activity,R.color.theme_orange));
                    alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(activity,R.color.theme_orange));
                }
            });
            alertDialog.show();
        } catch (Exception e) {
            // A failure to show the dialog is logged, and the fragment carries on without it.
            ExceptionTrack.getInstance().TrackLog(e);
        }
    }


}
