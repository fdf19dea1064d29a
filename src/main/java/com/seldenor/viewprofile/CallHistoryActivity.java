/*
 * Shows the signed-in member's call history as a list that is fetched from the server in pages of
 * 20 rows. initViews loads the first page at offset 0. Scrolling to the end of the list calls
 * callLoadMoreList, which waits, raises the offset by 20 and calls getListApi again.
 * Pull-to-refresh, the try-again layout and a pending refresh flag seen in onResume all reset the
 * offset to 0 and reload. The shared fields mCallList, mCountInt and mLoadingHiddenBool link the
 * network callbacks, the adapter and the scroll listener, and getListApi's callbacks decide
 * whether rows are appended, replaced or cleared.
 */
package com.seldenor.viewprofile;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import Util.LinearlayoutManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import api.ApiFactory;

import app.response.CallHistoryResponse;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.GenderIgnoreCaseChecker;
import com.seldenor.R;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.home.BaseActivity;
import com.seldenor.newviewprofile.ViewProfileActivity;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.view.privacy.PrivacyTab;
import com.google.android.material.snackbar.Snackbar;

import androidx.core.content.ContextCompat;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Registers itself in initViews as the pull-to-refresh listener and as the click listener for the
 * try-again layout and the know-more text.
 */
public class CallHistoryActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,View.OnClickListener{

	private TextView mNoRecordTxt,mKnowMoreTxt;
	private LinearLayout mNoRecordsLay;
	private RecyclerView mCallHistoryRecyclerView;
	/**
	 * setAdapter builds the adapter from this list object, and later pages are added to it before
	 * notifyDataSetChanged is called.
	 */
	private ArrayList<CallHistoryResponse.CommunicationItem> mCallList = new ArrayList<>();
	private ProgressBar mLoadMoreProgressBar, mStartProgressBar;
	/**
	 * START offset of the last page asked for, stepping by 20 (0, 20, 40, and so on). A value of 0
	 * makes a successful response replace the list instead of appending to it.
	 */
	private int mCountInt = 0;
	/**
	 * While true, the scroll listener may start another page load. It is set to false when a
	 * load-more starts and back to true on a result, an error or no network.
	 */
	private boolean mLoadingHiddenBool = true;
	/**
	 * Refreshed from the layout manager on each downward scroll and used only for the end-of-list
	 * test.
	 */
	private int mVisibleItemCountInt, mTotalItemCountInt, mPastVisibleItemCountInt;
	private CallHistoryAdapter mCallHistoryAdapter;
	private LinearlayoutManager mLinearLayoutManager;
	private SwipeRefreshLayout mPullToRefreshLay;
	private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
	private LinearLayout mTryAgainLay;
	private RelativeLayout mMainLay;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_call_history_screen);
		initViews();
	}

	/**
	 * The offset advances by 20 only if the network is available when the 5000 ms delay ends.
	 * Otherwise the load-more bar is hidden and the scroll trigger re-armed at once.
	 */
	private void callLoadMoreList() {
		mLoadMoreProgressBar.setVisibility(View.VISIBLE);
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (Config.getInstance().isNetworkAvailable()) {
					mCountInt = mCountInt + 20;
					getListApi(mCountInt);
				} else {
					mLoadMoreProgressBar.setVisibility(View.GONE);
					mLoadingHiddenBool = true;
				}
			}
		}, 5000);
	}

	/**
	 * Adding 0.5 before the int cast rounds to the nearest pixel for positive values. For example,
	 * 96 dips at density 2.0 gives 192.5, which becomes 192.
	 */
	private static int convertDipToPixels(float dips, Activity context) {
		return (int) (dips * context.getResources().getDisplayMetrics().density + 0.5F);
	}

	/**
	 * START is the offset passed in, and NOOFREC is fixed at 20 to match the step used in
	 * callLoadMoreList. The path is the member id followed by "~" and the app version code.
	 */
	private void getListApi(final int count) {
		ArrayMap<String, String> map = new ArrayMap<>();
		map.put("ID", AppState.getInstance().getMemberMatriID());
		map.put("OUTPUTTYPE", "2");
		map.put("TOKENID", AppState.getInstance().getMemberTokenID());
		map.put("APPTYPE", String.valueOf(Constants.APPTYPE));
		map.put("APPVERSION", String.valueOf(Constants.APPVERSIONCODE));
		map.put("ENCID", ApiUrlBuilder.encrypt(AppState.getInstance().getMemberMatriID()));
		map.put("START", String.valueOf(count));
		map.put("NOOFREC", String.valueOf(20));
		map.put("LOGINGEN", AppState.getInstance().getMemberGender());
		// Gives "1" only when the gender string is exactly "M" and "2" for any other value.
		map.put("REQTYPE", AppState.getInstance().getMemberGender().equals("M") ? "1":"2");
		map.put("APPVERSIONCODE", String.valueOf(Constants.APPVERSIONCODE));
		map.put("CASTE", AppState.getInstance().Caste);
		StringBuilder urlBuilder = new StringBuilder();
		RequestUrlHelper.appendMemberId(urlBuilder, "~");
		Call<CallHistoryResponse> callHistoryResponseCall = RetroApiCall.getCallHistory(urlBuilder.append(Constants.APPVERSIONCODE).toString(), map);
		// 1405 is passed as the request code, and the catch block below reuses it to report a
		// parse failure through onReceiveError.
		ApiClient.getInstance().enqueueRequest(callHistoryResponseCall, new ResultCallback() {
			@Override
			public void onReceiveError(int error, String msg) {
				mLoadMoreProgressBar.setVisibility(View.GONE);
				mStartProgressBar.setVisibility(View.GONE);
				// A failed next page is asked for again by the next scroll, not skipped.
				if (count > 0 && mCountInt == count) mCountInt = count - 20;
				// For example, if page 40 fails while mCountInt is still 40, it drops back to 20,
				// so the next load-more adds 20 and asks for 40 again. If a refresh has already
				// set it to 0, it is left alone.
				mLoadingHiddenBool = true;
			}

			@Override
			public void onReceiveResult(int result, Response response, String msg) {
				try {
					CallHistoryResponse callListResponse = ApiClient.getInstance().parseResponse(response, CallHistoryResponse.class);
					mLoadMoreProgressBar.setVisibility(View.GONE);
					mStartProgressBar.setVisibility(View.GONE);
					// Re-arms the scroll trigger for the next page. Errors re-arm it as
					// well.
					mLoadingHiddenBool = true;
					// A null RECORDLIST adds no rows, so later pages that come back empty leave
					// the current list unchanged.
					if (callListResponse.RECORDLIST != null) {
						// The check uses the current offset, not the requested one. A first-page
						// result therefore clears any old rows and shows the total record count in
						// a snackbar.
						if (mCountInt == 0) {
							mCallList.clear();
							showcount(getString(R.string.total_rec) + " " + callListResponse.TOTALREC);
						}
						mCallList.addAll(callListResponse.RECORDLIST);
						setAdapter(mCallList);
					}

					// An empty first page, with Phone_ProtectedStr set to something other than "V"
					// and a female member, shows the no-record layout and clears the list.
					if(mCountInt == 0 && callListResponse.RECORDLIST == null && AppState.getInstance().Phone_ProtectedStr != null && !AppState.getInstance().Phone_ProtectedStr.equals("V") && AppState.getInstance().getMemberGender().equals("F")){

						mNoRecordsLay.setVisibility(View.VISIBLE);
						mCallList.clear();
						if (mCallHistoryAdapter != null) mCallHistoryAdapter.notifyDataSetChanged();
						// Dropping the adapter makes the next non-empty response build a new
						// adapter and layout manager in setAdapter.
						mCallHistoryAdapter = null;

					}else if (mCountInt == 0 && callListResponse.RECORDLIST == null) {
						mNoRecordsLay.setVisibility(View.GONE);
						mNoRecordTxt.setText(callListResponse.OUTPUTMESSAGE);
						mCallList.clear();
						if (mCallHistoryAdapter != null) mCallHistoryAdapter.notifyDataSetChanged();
						mCallHistoryAdapter = null;
					}
				} catch (IOException e) {
					e.printStackTrace();
					// A parse failure goes down the error path, which hides both progress bars,
					// rolls back the offset and re-arms the scroll trigger.
					onReceiveError(1405, e.getMessage());
				}
			}
		}, 1405);
	}


	private void initViews() {
		// The toolbar title and the analytics screen name both depend on the same check for "M".
		setToolbarTitle(GenderIgnoreCaseChecker.isGenderIgnoreCase("M") ? getResources().getString(R.string.call_initiated) : getResources().getString(R.string.call_received));
        AnalyticsManager.sendScreenViewFA(this, GenderIgnoreCaseChecker.isGenderIgnoreCase("M") ? "webrtc-callinitiated" : "webrtc-callrecevied");
		mCallHistoryRecyclerView = (RecyclerView) findViewById(R.id.call_history_list);
		mLoadMoreProgressBar = (ProgressBar) findViewById(R.id.load_more_progressBar);
		mStartProgressBar = (ProgressBar) findViewById(R.id.start_progress);
		mPullToRefreshLay = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
		mTryAgainLay = (LinearLayout) findViewById(R.id.try_again_layout);
		mMainLay = (RelativeLayout) findViewById(R.id.main_lay);
		mNoRecordsLay = (LinearLayout) findViewById(R.id.no_record_lay);
		mNoRecordTxt = (TextView) findViewById(R.id.no_records_txt);
		mKnowMoreTxt = (TextView) findViewById(R.id.know_more);

		// Acts only on downward scrolls and only once setAdapter has created the layout manager.
		// For example, with 5 children visible, the first visible at position 15 and 20 items in
		// total, 5 + 15 >= 20 starts a load.
		mCallHistoryRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrolled(@NonNull RecyclerView recyclerview, int dx, int dy) {
				//Check for scroll down
				if (dy > 0 && mLinearLayoutManager != null) {
					mVisibleItemCountInt = mLinearLayoutManager.getChildCount();
					mTotalItemCountInt = mLinearLayoutManager.getItemCount();
					mPastVisibleItemCountInt = mLinearLayoutManager.findFirstVisibleItemPosition();
					if (mLoadingHiddenBool) {
						if ((mVisibleItemCountInt + mPastVisibleItemCountInt) >= mTotalItemCountInt) {
							// Clearing the flag first stops further scroll events from queuing
							// more loads during the delay and the request.
							mLoadingHiddenBool = false;
							callLoadMoreList();
						}
					}
				}
			}

		});


		mPullToRefreshLay.setEnabled(true);
		mPullToRefreshLay.setOnRefreshListener(this);
		// The refresh spinner appears between 96 dp and 150 dp from the top, converted to pixels
		// for this screen.
		mPullToRefreshLay.setProgressViewOffset(true, convertDipToPixels(96, this), convertDipToPixels(150, this));
		mPullToRefreshLay.setColorSchemeResources(R.color.themegreen);

		mTryAgainLay.setOnClickListener(this);
		mKnowMoreTxt.setOnClickListener(this);

		// The first page loads at offset 0. Without a network, only the try-again layout is shown.
		if(Config.getInstance().isNetworkAvailable()){
			mStartProgressBar.setVisibility(View.VISIBLE);
			getListApi(mCountInt);
		}else{
			mTryAgainLay.setVisibility(View.VISIBLE);
		}
	}

	private void setAdapter(ArrayList<CallHistoryResponse.CommunicationItem> inboxListsBoolean) {
		// The first call creates the adapter and the layout manager. Setting mLinearLayoutManager
		// is what lets the scroll listener start acting.
		if (mCallHistoryAdapter == null) {
			mCallHistoryAdapter = new CallHistoryAdapter(this, inboxListsBoolean);
			mLinearLayoutManager = new LinearlayoutManager(this);
			mCallHistoryRecyclerView.setLayoutManager(mLinearLayoutManager);
			mCallHistoryRecyclerView.setAdapter(mCallHistoryAdapter);
		} else {
			// Later calls only notify the adapter, with the notify posted to the UI thread.
			this.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mCallHistoryAdapter.notifyDataSetChanged();
				}
			});
		}
	}

	/**
	 * Shows the given text in a short snackbar with the toast colour as background and centred
	 * text, sized in pixels from a dimension resource.
	 */
	private void showcount(String count) {

		Snackbar snackbar = Snackbar.make(findViewById(R.id.root_view), count, Snackbar.LENGTH_SHORT);
		View sbView = snackbar.getView();

		sbView.setBackgroundColor(ContextCompat.getColor(CallHistoryActivity.this, R.color.toastcolor));
		TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._16sp));
		textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
		snackbar.show();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Closes the screen and plays the left-slide animation after the default back handling.
		finish();
		overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				break;
		}
		return super.onOptionsItemSelected(item);
	}


	@Override
	public void onRefresh() {
		// The offset returns to the first page and the swipe spinner is stopped at once, without
		// waiting for the response.
		mCountInt = 0;
		mPullToRefreshLay.setRefreshing(false);
		if(Config.getInstance().isNetworkAvailable()){
			mTryAgainLay.setVisibility(View.GONE);
			mMainLay.setVisibility(View.VISIBLE);
			getListApi(mCountInt);
		}else{
			mTryAgainLay.setVisibility(View.VISIBLE);
			mMainLay.setVisibility(View.GONE);
		}
	}

	/**
	 * pos indexes into mCallList. Without a network, nothing happens.
	 */
	public void moveViewProfile(int pos) {
		if(Config.getInstance().isNetworkAvailable()) {
			ViewProfileIntentData vpintentobj = ViewProfileIntentData.ViewProfileIntentOf();
			vpintentobj.MatriId = mCallList.get(pos).PROFILE.MATRIID;
			vpintentobj.Member_Name = mCallList.get(pos).PROFILE.NAME;
			vpintentobj.inbox_photoviewer = "inbox_photoviewer";
			// Sets IntermediateCall to 1 when the row's action tag contains "Interest".
			if (mCallList.get(pos).COMACTIONTAG.contains("Interest"))
				vpintentobj.IntermediateCall = 1;
			vpintentobj.toolbarcheck = "hide";
			Intent in = new Intent(this, ViewProfileActivity.class);
			Bundle bn = new Bundle();
			bn.putParcelable("parcelVpData", vpintentobj);
			in.putExtra("vpdetails", bn);
			// Opens the profile screen with request code 1030, passing the data as a parcel inside
			// a bundle.
			startActivityForResult(in, 1030);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// The flag is cleared before reloading, so one request sets off one reload. That reload
		// starts again from the first page.
		if(AppState.getInstance().CALLLOG_LIST_REFRESH){
			AppState.getInstance().CALLLOG_LIST_REFRESH = false;
			mCountInt = 0;
			getListApi(mCountInt);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.try_again_layout:
				if (Config.getInstance().isNetworkAvailable()) {
					mTryAgainLay.setVisibility(View.GONE);
					mMainLay.setVisibility(View.VISIBLE);
					// Retries from the first page.
					mCountInt = 0;
					getListApi(mCountInt);
				}
				break;
			case R.id.know_more:
				// Opens the privacy screen with the FromCallList extra set to "true".
				Intent intent = new Intent(BmAppstate.getInstance().getContext(), PrivacyTab.class);
				intent.putExtra("FromCallList","true");
				startActivity(intent);
				overridePendingTransition(R.anim.anim_window_in, R.anim.anim_window_out);
				break;
		}
	}
}
