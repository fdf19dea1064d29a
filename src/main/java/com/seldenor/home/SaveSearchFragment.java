/*
 * An activity that loads the member's saved searches, lists them, and hands the chosen search back
 * to its caller as a result. onCreate shows a progress view and, when the network is up, posts a
 * request 600 ms later whose reply arrives in onReceiveResult under id 1019; delete replies come
 * back under id 1025. Each list entry keeps its index in the server response, so a tapped row can
 * be traced back to its full criteria even after rows are removed. Errors swap the list for an
 * error layout with a message, and onDestroy cancels pending calls and the delayed request.
 */
package com.seldenor.home;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import Util.LinearlayoutManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import api.ApiFactory;

import app.response.StatusResponse;
import app.response.SavedSearchResponse;
import app.response.SavedSearchUrlBuilder;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.chat.ApiLogHelper;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.LogBuilder;
import com.seldenor.common.RecyclerviewItenDecorator;

import horoscope.HoroscopeAuth;

import androidx.core.content.ContextCompat;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

import searchstate.SearchFilterState;

public class SaveSearchFragment extends Activity implements
        ResultCallback,
        SaveSrchAdapter.OnItemClickListner {
    private static final String TAG = LogBuilder.makeLogTag("SaveSearchFragment");
    private Activity activity;
    private TextView save_srch_errTextView;
    private LinearLayout saveSrchProgressBar;
    private SaveSrchAdapter save_srch_adapter;
    private RecyclerView lv;
    private SavedSearchResponse SavedRes;
    private ArrayList<SaveSrchChild> saveSrchList;
    /**
     * Index in saveSrchList to remove when a delete reply with id 1025 succeeds.
     */
    private int deletePos;

    private Handler handler;
    private ExceptionTrack exe_track = ExceptionTrack.getInstance();
    private BmApiInterface RetroApiCall = (BmApiInterface) ApiFactory.createService(BmApiInterface.class);
    private ResultCallback mListener = this;
    private RelativeLayout saved_srch_listview_layout;
    private LinearLayout sav_srch_errLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.save_search_layout);
        if (activity == null) {
            activity = this;
        }
        handler = new Handler();
        saved_srch_listview_layout = (RelativeLayout) findViewById(R.id.saved_srch_listview_layout);
        LinearLayout sav_srch_lay_click = (LinearLayout) findViewById(R.id.sav_srch_lay);
        sav_srch_lay_click.setOnClickListener(null);

        lv = (RecyclerView) findViewById(R.id.saved_srch_listview);
        LinearlayoutManager linearLayoutManager = new LinearlayoutManager(activity);
        lv.setLayoutManager(linearLayoutManager);
        saveSrchProgressBar = (LinearLayout) findViewById(R.id.saveSrchProgressBar);
        sav_srch_errLayout = (LinearLayout) findViewById(R.id.save_srch_errLayout);
        save_srch_errTextView = (TextView) findViewById(R.id.save_srch_errTextView);
        // Progress stays visible until a reply or error arrives, or is hidden right away when
        // there is no network.
        saveSrchProgressBar.setVisibility(View.VISIBLE);
        if (Config.getInstance().isNetworkAvailable()) {
            // The request is posted with a 600 ms delay on the main handler; onDestroy removes it,
            // so closing the screen earlier sends nothing.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Shared request fields are reset to empty parameters and type 2 before the
                    // call is built.
                    HoroscopeAuth.requestParams = "";
                    HoroscopeAuth.requestType = 2;
                    ApiLogHelper.log("urlConstant", "SaveSearch");
                    StringBuilder urlBuilder = new StringBuilder();
                    // The path starts with the member id followed by "~", then the app version
                    // code is appended; the query map comes from the "SaveSearch" parameters.
                    RequestUrlHelper.appendMemberId(urlBuilder, "~");
                    Call<SavedSearchResponse> callsearch = RetroApiCall.appsavesearch_1(urlBuilder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("SaveSearch", new String[0])));
                    // Id 1019 routes the reply to the list branch of onReceiveResult; the call is
                    // also kept in pendingCalls so cancelAllCalls in onDestroy can stop it.
                    ApiClient.getInstance().enqueueRequest(callsearch, mListener, 1019);
                    ApiClient.pendingCalls.add(callsearch);
                }
            }, 600);
        } else {
            saveSrchProgressBar.setVisibility(View.GONE);
            sav_srch_errLayout.setVisibility(View.VISIBLE);
            save_srch_errTextView.setText(R.string.check_network_connection);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the calls kept in pendingCalls, then clears every handler message and callback
        // so a still-waiting delayed request never runs.
        ApiClient.cancelAllCalls();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onReceiveError(int methodId, String errCode) {
        // Hides progress and list, leaving the try-later message; null replies come through here
        // as well.
        saveSrchProgressBar.setVisibility(View.GONE);
        sav_srch_errLayout.setVisibility(View.VISIBLE);
        saved_srch_listview_layout.setVisibility(View.GONE);
        save_srch_errTextView.setText(R.string.try_ltr);
    }

    @Override
    public void onReceiveResult(int methodId, Response response, String errCode) {
        if (response != null) {
            switch (methodId) {
                case 1019:
                    try {
                        saveSrchProgressBar.setVisibility(View.GONE);
                        SavedRes = ApiClient.getInstance().parseResponse(response, SavedSearchResponse.class);
                        // Three outcomes: success with items builds the list, success with zero
                        // items shows the no-saved-search message, and anything else reports the
                        // error code and asks to try later.
                        if (SavedRes.RESPONSECODE == 1 && SavedRes.ERRCODE == 0 && SavedRes.SAVEDSEARCH.COUNT > 0) {
                            saveSrchList = new ArrayList<>();
                            // Each entry records its index in ITEMS, e.g. the third item gets 2,
                            // so onItemClick can find the full criteria later.
                            int position = 0;
                            for (SavedSearchResponse.SavedSearchCriteria item : SavedRes.SAVEDSEARCH.ITEMS) {
                                saveSrchList.add(new SaveSrchChild(item.SEARCHNAME, item.SEARCHID, position));
                                position++;
                            }
                            // The adapter is given saveSrchList itself, so removing an entry from
                            // that list later changes what it displays.
                            save_srch_adapter = new SaveSrchAdapter(null, activity, saveSrchList);
                            save_srch_adapter.setListner(this);
                            RecyclerviewItenDecorator mDividerDecorator = new RecyclerviewItenDecorator(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.list_divider));
                            // A divider decoration is added each time a list reply arrives.
                            lv.addItemDecoration(mDividerDecorator);
                            lv.setAdapter(save_srch_adapter);
                        } else if (SavedRes.RESPONSECODE == 1 && SavedRes.ERRCODE == 0 && SavedRes.SAVEDSEARCH.COUNT == 0) {
                            sav_srch_errLayout.setVisibility(View.VISIBLE);
                            save_srch_errTextView.setText(R.string.no_sav_fnd);
                        } else {
                            AnalyticsManager.sendErrorCode(SavedRes.ERRCODE, Constants.str_ExURL, TAG);
                            sav_srch_errLayout.setVisibility(View.VISIBLE);
                            save_srch_errTextView.setText(R.string.try_ltr);
                        }
                    } catch (Exception e) {
                        // Parsing errors or a missing field land here, e.g. a reply with no
                        // SAVEDSEARCH block; the screen then shows try-later and the exception is
                        // logged.
                        saveSrchProgressBar.setVisibility(View.GONE);
                        sav_srch_errLayout.setVisibility(View.VISIBLE);
                        saved_srch_listview_layout.setVisibility(View.GONE);
                        save_srch_errTextView.setText(R.string.try_ltr);
                        exe_track.TrackLog(e);
                    }
                    break;
                case 1025:
                    try {
                        StatusResponse InvokeDeleteRes = ApiClient.getInstance().parseResponse(response, StatusResponse.class);
                        // A successful delete removes the entry at deletePos and refreshes the
                        // list, showing the no-saved-search message when that was the last one;
                        // ITEMS is left unchanged, which is why entries keep their original index.
                        if (InvokeDeleteRes != null && InvokeDeleteRes.RESPONSECODE == 1 && InvokeDeleteRes.ERRCODE == 0) {
                            Toast.makeText(activity.getApplicationContext(), "Saved search deleted", Toast.LENGTH_SHORT).show();
                            saveSrchProgressBar.setVisibility(View.GONE);
                            saved_srch_listview_layout.setVisibility(View.VISIBLE);
                            saveSrchList.remove(deletePos);
                            save_srch_adapter.notifyDataSetChanged();
                            if (saveSrchList.size() == 0) {
                                sav_srch_errLayout.setVisibility(View.VISIBLE);
                                save_srch_errTextView.setText(R.string.no_sav_fnd);
                            }
                        } else {
                            AnalyticsManager.sendErrorCode(InvokeDeleteRes.ERRCODE, Constants.str_ExURL, TAG);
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
        } else {
            // For a null response the error layout is shown and the network problem is reported.
            onReceiveError(methodId, null);
            // Reporting the network problem can throw; the catch shows the same error layout and
            // logs it.
            try {
                Config.getInstance().reportNetworkProblem();
            } catch (Exception e) {
                saveSrchProgressBar.setVisibility(View.GONE);
                sav_srch_errLayout.setVisibility(View.VISIBLE);
                saved_srch_listview_layout.setVisibility(View.GONE);
                save_srch_errTextView.setText(R.string.try_ltr);
                exe_track.TrackLog(e);
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        try {
            // Maps the tapped row to its index in ITEMS: with rows A(0), B(1), C(2) and B deleted,
            // tapping row 1 gives 2 and so selects C.
            position = saveSrchList.get(position).position;
            SavedSearchResponse.SavedSearchCriteria item = SavedRes.SAVEDSEARCH.ITEMS.get(position);
            // The chosen criteria go into shared static state, the search URL is built from them,
            // and refine values are saved before returning.
            SearchFilterState.savedSearchItem = SavedRes.SAVEDSEARCH.ITEMS.get(position);
            AppState.getInstance().Member_Search_Url = SavedSearchUrlBuilder.SavedConstructPPUrl(SavedRes.SAVEDSEARCH.ITEMS.get(position));
            SavedSearchUrlBuilder.savevalueforrefine(SavedRes.SAVEDSEARCH.ITEMS.get(position));
            Bundle bundle = new Bundle();
            bundle.putInt("page_type", 1014);
            bundle.putBoolean("SearchForm", true);
            AppState.getInstance().SEARCH_PAGE_REQ_TYPE = 0;
            // The result carries REQ_TYPE 1017 and the built URL with RESULT_OK, and this screen
            // closes so the caller receives it.
            Intent intent = new Intent();
            intent.putExtra("REQ_TYPE", 1017);
            intent.putExtra("SAVE_SEARCH_URL", AppState.getInstance().Member_Search_Url);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            // On failure the shared selected item is cleared, so a failed selection leaves no
            // saved search selected.
            SearchFilterState.savedSearchItem = null;
            e.printStackTrace();
            exe_track.TrackLog(e);
        }
    }
}
