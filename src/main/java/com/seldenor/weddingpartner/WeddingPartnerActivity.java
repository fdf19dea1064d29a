/*
 * Loads a grouped list of wedding partners from the server and shows it as an expandable list with
 * every group opened. onCreate binds the views and, when the network is available, shows the
 * progress bar and enqueues the request after 500 ms with this activity as the callback.
 * onReceiveResult or onReceiveError then runs. expandableListTitle and expandableListDetail are
 * parallel: group index i maps to the title at i and to the child list under key i. The
 * child-click listener reads both of them to log an analytics event and open a web view on the
 * partner URL.
 */
package com.seldenor.weddingpartner;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.ApiFactory;

import app.response.WeddingPartnersResponse;

import com.seldenor.R;
import com.seldenor.WebViewActivity;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseActivity;

import androidx.core.content.ContextCompat;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WeddingPartnerActivity extends BaseActivity implements View.OnClickListener,ResultCallback {
    private WeddingListAdapter mWeddingListAdapter;
    /**
     * Group titles in server order; the title at index i belongs to key i of expandableListDetail.
     */
    private List<String> expandableListTitle;
    /**
     * Child rows keyed by group index; filled only in onReceiveResult.
     */
    private SparseArray<ArrayList<WeddingData>> expandableListDetail;
    private ExpandableListView expandableListView;
    private LinearLayout weddingProgressbar, wedding_error_screen;
    /**
     * A no-argument Handler binds to the looper of the thread that creates the activity, so the
     * delayed request runnable runs on that thread.
     */
    private final Handler handler = new Handler();
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    /**
     * Handed to the API client as the callback, so results arrive in onReceiveResult or
     * onReceiveError of this activity.
     */
    private ResultCallback mListener = this;
    private TextView no_records;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weddingpartner);
        String title = getString(R.string.lp_wedding).toUpperCase();
        setToolbarTitle(title);

        // getIdentifier returns 0 when the platform has no such id, and the check below then skips
        // the icon swap.
        int mActionHomeResourceId = Resources.getSystem().getIdentifier("up", "id", "android");

        if (mActionHomeResourceId > 0) {
            ImageView mActionBarUpView = findViewById(mActionHomeResourceId);

            if (mActionBarUpView != null) {
                mActionBarUpView.setImageDrawable(ContextCompat.getDrawable(WeddingPartnerActivity.this,R.drawable.left));
            }
        }
        weddingProgressbar = findViewById(R.id.ProgressBar);
        wedding_error_screen = findViewById(R.id.wedding_error_screen);
        wedding_error_screen.setOnClickListener(this);
        expandableListView = findViewById(R.id.expandableListView);
        no_records = findViewById(R.id.no_records);
        expandableListTitle = new ArrayList<>();
        expandableListDetail = new SparseArray<>();
        Config mConfig = Config.getInstance();
        // Without network nothing is requested, the progress bar stays hidden and the list stays
        // empty.
        if (mConfig.isNetworkAvailable()) {
            weddingProgressbar.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Send request to Server
                    StringBuilder builder = new StringBuilder();
                    RequestUrlHelper.appendMemberId(builder, "~");
                    // The first argument is the builder content after appendMemberId with "~",
                    // followed by Constants.APPVERSIONCODE.
                    Call<WeddingPartnersResponse> call = RetroApiCall.appweddingpartnerslist(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap((new ApiUrlBuilder()).buildUrl("weddingpartner", new String[]{""})));
                    // Neither callback below inspects the task code given here.
                    ApiClient.getInstance().enqueueRequest(call, mListener, 1309);
                }
            }, 500);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // The toolbar home button closes the screen with the same slide animation as back, and
        // still passes the item to super.
        if (itemId == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onReceiveError(int taskCode, String errormsg) {
        // The message string is looked up by name at runtime. Any error toasts and then closes the
        // activity.
        int resId = getResources().getIdentifier("error116", "string", getPackageName());
        Config.getInstance().showToast(WeddingPartnerActivity.this, resId);
        finish();
    }

    @Override
    public void onReceiveResult(int taskCode, Response jsonData, String ErrorMsg) {
        try {
            // Both views are hidden first, so they stay hidden even when the response is null or
            // its codes fail.
            weddingProgressbar.setVisibility(View.GONE);
            wedding_error_screen.setVisibility(View.GONE);
            if (jsonData != null) {
                WeddingPartnersResponse wedding_list_response = ApiClient.getInstance().parseResponse(jsonData, WeddingPartnersResponse.class);
                // Only RESPONSECODE 1 together with ERRCODE 0 fills the screen; any other pair
                // leaves it blank with no message.
                if (wedding_list_response.RESPONSECODE == 1 && wedding_list_response.ERRCODE == 0) {
                    if (wedding_list_response.TOTALLIST > 0) {
                        // A missing "MAINLIST" key yields null. Iterating it then throws, and the
                        // catch below sends that to onReceiveError.
                        ArrayList<WeddingPartnersResponse.WeddingGroup> MainList = wedding_list_response.WEDDINGRESULT.get("MAINLIST");
                        int i=0;
                        for (WeddingPartnersResponse.WeddingGroup group : MainList) {
                            expandableListTitle.add(group.NAME);
                            ArrayList<WeddingData> _child_Item = new ArrayList<>();
                            for (WeddingPartnersResponse.WeddingItem child : group.SUBLIST) {
                                _child_Item.add(new WeddingData(child.PARTNERNAME, child.DESC, child.URL));
                            }
                            // i counts groups so each key equals its title index; for groups A and
                            // B, the titles are [A, B] and the keys are 0 and 1.
                            expandableListDetail.put(i, _child_Item);
                            i++;
                        }
                        mWeddingListAdapter = new WeddingListAdapter(this, expandableListTitle, expandableListDetail);
                        expandableListView.setAdapter(mWeddingListAdapter);
                        // Converts 32 dp to pixels, rounded; at density 2.0 this is 64 + 0.5 =
                        // 64.5, truncated to 64.
                        int indicatorWidth = (int) ((32 * getResources().getDisplayMetrics().density) + 0.5f);
                        // Places the group indicator in the last indicatorWidth pixels at the end
                        // edge; for a 1080-px-wide list at left 0, the bounds are 1016 to 1080.
                        expandableListView.setIndicatorBoundsRelative(expandableListView.getRight() - indicatorWidth, expandableListView.getWidth());

                        for (int groupIndex = 0; groupIndex < mWeddingListAdapter.getGroupCount(); groupIndex++)
                            expandableListView.expandGroup(groupIndex);
                        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                            @Override
                            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                                // Indexes by group position and then by child position into the
                                // same structures the adapter was built from.
                                String URLGOT = expandableListDetail.get(groupPosition).get(childPosition).URL;
                                String GroupName = expandableListTitle.get(groupPosition);
                                String Partnername = expandableListDetail.get(groupPosition).get(childPosition).PARTNERNAME;
                                // The category carries the app name, the label is the group name,
                                // and the action is the partner name plus "-Click".
                                AnalyticsManager.sendEvent("WeddingPartners-"+ getString(R.string.app_name) +"", ""+ GroupName+"" +  "" ,  "" + Partnername + "-Click");
                                Intent mWeddingIntent = new Intent(getApplicationContext(), com.seldenor.WebViewActivity.class);
                                mWeddingIntent.putExtra("HoroType", 0);
                                mWeddingIntent.putExtra("HoroUrlData", URLGOT);
                                mWeddingIntent.putExtra("WebViewTymlivepe", 1119);
                                mWeddingIntent.putExtra("wedding_flag",true);
                                startActivity(mWeddingIntent);
                                // Returning false reports the click as not consumed by this
                                // listener.
                                return false;
                            }
                        });
                    } else if (wedding_list_response.TOTALLIST == 0) {
                        expandableListView.setVisibility(View.GONE);
                        no_records.setVisibility(View.VISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception thrown while parsing or binding ends in the error toast and closes the
            // screen.
            onReceiveError(taskCode, e.getMessage());
        }
    }
}
