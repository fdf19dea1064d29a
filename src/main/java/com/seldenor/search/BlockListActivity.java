/*
 * Shows a list of blocked profiles in a paged RecyclerView and lets the user unblock them. Rows
 * live in the app-wide AppState.Basiclist, with AppState.check_matriId holding the ids already
 * added, AppState.ST_LIMIT holding the next page offset and SEARCH_TOTAL_CNT the server total.
 * onResume requests the first page of 20 (request type 1263). Later pages come from the scroll
 * listener or from opening a profile near the list end, and pull-to-refresh asks for offset 0 and
 * prepends unseen ids. Every response comes back through onReceiveResult keyed by request type:
 * 1263 pages are merged by ConstructSearchResult, and 1262 confirms an unblock started from the
 * photo-tap dialog and removes that row.
 */
package com.seldenor.search;

import RetrofitBase.BmApiInterface;

import Util.LinearlayoutManager;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.chat.ApiLogHelper;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.common.LogBuilder;
import com.seldenor.home.BaseActivity;
import com.seldenor.modifiedunified.ItemSeparator;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.view.enlargePhoto.EnlargePhoto;

import api.ApiFactory;

import androidx.core.content.ContextCompat;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import app.response.StatusResponse;
import app.response.BlockIgnoreListResponse;
import app.response.CommunicationResponse;
import app.response.EventTriggerResponse;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as its own ResultCallback, so every request it enqueues reports back to onReceiveResult or
 * onReceiveError. It also serves as the swipe-refresh listener and the click listener for the undo
 * button.
 */
public class BlockListActivity extends BaseActivity implements ResultCallback, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener{
	private static final String TAG = LogBuilder.makeLogTag("DiscoverActivity");
	private LinearLayout discover_frame;
	private TextView discover_count_txt;
	private RecyclerView list_view_common;
	/**
	 * Adapter bound directly to AppState.Basiclist, so any change to that shared list needs a
	 * notifyDataSetChanged call to reach the screen. It stays null until loadListView first runs.
	 */
	private SearchResultRecyclerviewAdapter SearchresultRecyclerview;
	private LinearLayout discover_ProgressBar,discover_try_again_layout;
	private Handler mHandler;
	/**
	 * search_position must be 6 for any block-list request or adapter creation to happen.
	 * previousStLimit holds the ST_LIMIT offset of the last page requested, so the same offset is
	 * not fetched twice.
	 */
	private int search_position = 0, pageType,previousStLimit;
	private LinearLayout toastRoot;
	private TextView try_again_text_view1;
	private TextView try_again_text_view2;
	private ImageView error_img;
	/**
	 * Name of the profile being unblocked, kept so the confirmation toast in onReceiveResult can
	 * show it after the response arrives.
	 */
	private String Blocked_person_name = null ,title ="";
	/**
	 * Row index of the pending unblock, set by callAPIUnblock and removed from the list once the
	 * 1262 response succeeds; only the most recent call's index is kept.
	 */
	private int blocklist_pos = -1;
	private LinearlayoutManager mLayoutManger;
	/**
	 * Static, so it is shared by all instances; when true, the next 1263 page clears the list and
	 * id set before merging, and it is then reset to false.
	 */
	private static Boolean check;
	/**
	 * pull_touch_control gates the swipe layout's touch handling during a refresh, pull_flag stops
	 * repeated refresh triggers until loadListView clears it, and refresh enables the match-count
	 * toast until a scroll-driven fetch turns it off.
	 */
	private boolean pull_touch_control = true,pull_flag = false, refresh = true;
	private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
	/**
	 * Passed to enqueueRequest so that responses reach this activity's onReceiveResult.
	 */
	private ResultCallback mListener = this;
	private ExceptionTrack exceptiontrack;

	private SwipeRefreshLayout discover_swipeLayout;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.discover_act_frame);

		exceptiontrack = ExceptionTrack.getInstance();
		check          = false;

		// pageType is stamped onto each loaded profile's SEARCHRESTYPE and picks the toolbar
		// title; search_position decides whether fetching is enabled.
		pageType 		= getIntent().getIntExtra("DiscoverCategory", 0);
		search_position = getIntent().getIntExtra("Discover_Position", 0);

		mHandler    	= new Handler();
		Constants.CurrentReqType = 1263;
		// Swaps in a new empty shared list, so rows from an earlier screen that used Basiclist do
		// not show here.
		AppState.getInstance().Basiclist = new ArrayList<>(new LinkedHashSet<>());
		discover_frame = (LinearLayout) findViewById(R.id.discover_frame);
		discover_count_txt = (TextView) findViewById(R.id.discover_count_txt);
		LayoutInflater inflator  = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent and later attached to discover_frame, so the RecyclerView it
		// holds lives inside that frame.
		View mView               = inflator.inflate(R.layout.common_listview,null);
		toastRoot 				 = (LinearLayout) findViewById(R.id.ei_accept_undo);
		toastRoot.setVisibility(View.GONE);
		TextView ei_undo = (TextView) findViewById(R.id.my_ei_undo);
		ei_undo.setOnClickListener(this);
		
		mView.findViewById(R.id.demoview_frame).setVisibility(View.GONE);
		mView.invalidate();
		discover_ProgressBar = (LinearLayout) findViewById(R.id.ProgressBar);
		discover_try_again_layout = (LinearLayout) findViewById(R.id.try_again_layout);
		try_again_text_view1 = (TextView) findViewById(R.id.try_again_text_view1);
		try_again_text_view2 = (TextView) findViewById(R.id.try_again_text_view2);
		error_img = (ImageView) findViewById(R.id.error_img);

		list_view_common = (RecyclerView) mView.findViewById(R.id.list_view_common);
		mLayoutManger    = new LinearlayoutManager(BmAppstate.getInstance().getContext());
		mLayoutManger.setItemPrefetchEnabled(true);
		mLayoutManger.setInitialPrefetchItemCount(4);
		list_view_common.setLayoutManager(mLayoutManger);
		ContinuousScroll scrollListener = new ContinuousScroll();
		list_view_common.addOnScrollListener(scrollListener);
		list_view_common.addItemDecoration(new ItemSeparator(Constants.convertDp(R.dimen.srlst_res_basic_padding_exp_action)));
		discover_frame.addView(mView);

		pull_touch_control = true;
		if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size() > 0)
			AppState.getInstance().Basiclist.clear();
		if (AppState.getInstance().check_matriId != null && AppState.getInstance().check_matriId.size() > 0)
			AppState.getInstance().check_matriId.clear();

		// Resets paging to offset 0; the first request itself is sent from onResume, not here.
		AppState.getInstance().ST_LIMIT = 0;
		if(AppState.getInstance().Basiclist == null) {
			AppState.getInstance().Basiclist     = new ArrayList<>(new LinkedHashSet<>());
		}
		// Progress is shown and the list frame hidden until the first page arrives and
		// loadListView swaps them.
		discover_ProgressBar.setVisibility(View.VISIBLE);
		discover_frame.setVisibility(View.GONE);
		
		if(pageType == 1263)
			title = getResources().getString(R.string.block_profile_title);

		setToolbarTitle(title);


	}

	/**
	 * Pages the list as the user scrolls, and shows a running position counter while scrolling.
	 * loading and previousTotal make sure only one page is requested per growth of the item count.
	 */
	public class ContinuousScroll extends RecyclerView.OnScrollListener {
		/**
		 * Number of rows from the end at which the next page is requested.
		 */
		private final int visibleThreshold = 4;
		private int previousTotal = 0;
		private boolean loading = true;
		@Override
		public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
			super.onScrollStateChanged(recyclerView, newState);
			discover_count_txt.setVisibility(View.GONE);
		}

		@Override
		public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
			super.onScrolled(recyclerView, dx, dy);
			try{
				int visibleItemCount = mLayoutManger.getChildCount();
				int totalItemCount   = mLayoutManger.getItemCount();
				int firstVisibleItem = mLayoutManger.findFirstVisibleItemPosition();
				int firstVis         = 0;

				// Paging and the counter only work while the server total is at least the number
				// of rows loaded.
				if (AppState.getInstance().SEARCH_TOTAL_CNT >= totalItemCount) {
					if (list_view_common.getChildCount() > 3) {
						firstVis = mLayoutManger.findFirstVisibleItemPosition();
						discover_count_txt.setVisibility(View.VISIBLE);
						// The counter shows the first visible position plus 2 when row 0 is fully
						// visible, otherwise plus 3; for example, first visible row 5 with row 0
						// off screen shows 8.
						if (mLayoutManger.findFirstCompletelyVisibleItemPosition() == 0)
							discover_count_txt.setText("" + (firstVis + 2));
						else
							discover_count_txt.setText("" + (firstVis + 3));
					}
					// Once the item count grows past the last seen total, the previous page counts
					// as delivered and loading is released.
					if (loading && (totalItemCount > previousTotal)) {
						loading = false;
						previousTotal = totalItemCount;
					}
					if (AppState.getInstance().SEARCH_TOTAL_CNT >= totalItemCount && !loading) {
						// Fetches when the bottom is within visibleThreshold rows. For example, 20
						// items, 6 visible and first visible row 10 gives 14 <= 14, so the page at
						// ST_LIMIT is requested, provided that offset differs from the last one
						// requested and rows remain on the server.
						if (totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold && previousStLimit != AppState.getInstance().ST_LIMIT && AppState.getInstance().SEARCH_TOTAL_CNT > AppState.getInstance().ST_LIMIT) {
							// Turns off the match-count toast for scroll-loaded pages.
							refresh = false;
							FetchNextSetProfiles(AppState.getInstance().ST_LIMIT);
							previousStLimit = AppState.getInstance().ST_LIMIT;
							loading = true;
						}
					}
				}
			}catch(Exception e){
				exceptiontrack.TrackLog(e);
			}
		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// Sets the shared blkprfenable flag before the screen closes through the toolbar's
				// up button.
				AppState.getInstance().blkprfenable = true;
				finish();
				overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Leaves the try-again layout with whatever text and image it already shows.
	 */
	private void showErrorScreen() {
		discover_ProgressBar.setVisibility(View.GONE);
		discover_count_txt.setVisibility(View.GONE);
		discover_try_again_layout.setVisibility(View.VISIBLE);
		discover_frame.setVisibility(View.GONE);
	}

	/**
	 * Reuses the try-again layout as an empty state: the message is swapped for the
	 * no-blocked-profiles text, and the first line and image are hidden.
	 */
	private void showEmptyListScreen() {
		discover_ProgressBar.setVisibility(View.GONE);
		discover_try_again_layout.setVisibility(View.VISIBLE);
		discover_count_txt.setVisibility(View.GONE);
		try_again_text_view2.setText(getResources().getString(R.string.no_blocked_profiles));
		try_again_text_view1.setVisibility(View.GONE);
		error_img.setVisibility(View.GONE);
		discover_frame.setVisibility(View.GONE);
	}

	@Override
	public void onReceiveResult(int requestType, Response ret, String showMsg) {
		try {
			// Re-enables the swipe layout's touch handling that onTouch turned off when a refresh
			// started.
			pull_touch_control = true;
			if (ret != null) {
				// 1261 responses are checked only for failure, which is reported to analytics with
				// its error code.
				if (requestType == 1261) {
					StatusResponse response = RetrofitBase.ApiClient.getInstance().parseResponse(ret, StatusResponse.class);
					if (response.RESPONSECODE != 1) {
						AnalyticsManager.sendErrorCode(response.ERRCODE,Constants.str_ExURL,TAG);
					}
				}else if (requestType == 1262) {
					discover_ProgressBar.setVisibility(View.GONE);
					EventTriggerResponse response = RetrofitBase.ApiClient.getInstance().parseResponse(ret, EventTriggerResponse.class);
					if (response.RESPONSECODE == 1 && response.UNBLOCK == 1) {
						// Removes the row saved by callAPIUnblock. ST_LIMIT and the total drop by
						// one (never below zero), so the next page offset still lines up with the
						// server list, which is one entry shorter: offset 40 becomes 39.
						AppState.getInstance().Basiclist.remove(blocklist_pos);
						if (AppState.getInstance().ST_LIMIT > 0)
							AppState.getInstance().ST_LIMIT--;
						if (AppState.getInstance().SEARCH_TOTAL_CNT > 0)
							AppState.getInstance().SEARCH_TOTAL_CNT--;
						SearchresultRecyclerview.notifyDataSetChanged();
						Config.getInstance().showToast(BlockListActivity.this, getResources().getString(R.string.is_unblock_confrm) + " " + Blocked_person_name + " " + getResources().getString(R.string.is_unblock_confrm_after));
						AnalyticsManager.sendEvent("Block", "Privacy/Blockedprofiles", "Unblock");
					}
					// Runs even when the unblock failed, so an empty list always ends on the empty
					// screen.
					if (AppState.getInstance().Basiclist.size() == 0) {
						showEmptyListScreen();
					}
				} else {
					// ConstructSearchResult acts only on 1263, so other types, such as the 1047
					// undo response, reach only the count toast below.
					ConstructSearchResult(ret, requestType);
					if (refresh && AppState.getInstance().SEARCH_TOTAL_CNT != 0) {
						if(requestType != 1263) {
							Config.getInstance().showToast(BlockListActivity.this, AppState.getInstance().SEARCH_TOTAL_CNT + " matches");
						}
					}
				}
			} else {
				showErrorScreen();
			}
		}catch(Exception e){
			Config.getInstance().reportNetworkProblem(this, String.valueOf(requestType));
			exceptiontrack.TrackLog(e);
		}
	}

	@Override
	public void onReceiveError(int reqType, String errCode) {
		showErrorScreen();
	}

	/**
	 * Handles a tap on a row's photo. An unprotected, available photo leads to the enlarge-photo
	 * screen, or to a confirmation dialog first if the profile is blocked or ignored. Any other
	 * profile is opened through ViewProfileCall.
	 */
	public void PhotoInvoke(int position , ImageView photo) {
		try {
			if (AppState.getInstance().Basiclist.get(position).PHOTOPROTECTED.equals("N") && AppState.getInstance().Basiclist.get(position).PHOTOAVAILABLE.equals("Y")) {
				Intent EP = new Intent(getApplicationContext(), EnlargePhoto.class);
				EP.putExtra("MatriId", AppState.getInstance().Basiclist.get(position).MATRIID);
				EP.putExtra("Horo_Protected", AppState.getInstance().Basiclist.get(position).PHOTOPROTECTED);
				EP.putExtra("page_type", 1078);
				EP.putExtra("LASTLOGIN", AppState.getInstance().Basiclist.get(position).LASTLOGIN);
				EP.putExtra("LastCommunication", AppState.getInstance().Basiclist.get(position).LASTCOMMUNICATION);
				EP.putExtra("LastCommunicationDate", AppState.getInstance().Basiclist.get(position).LASTCOMMUNICATIONDATE);
				EP.putExtra("Member_Name", AppState.getInstance().Basiclist.get(position).NAME);
				EP.putExtra("ONLINESTATUS", AppState.getInstance().Basiclist.get(position).ONLINESTATUS);
				EP.putExtra("Blocked", AppState.getInstance().Basiclist.get(position).BLOCKED);
				EP.putExtra("ShortlistProfileCheck", AppState.getInstance().Basiclist.get(position).PROFILESHORTLISTED);
				EP.putExtra("position", position);
				EP.putExtra("Country", AppState.getInstance().Basiclist.get(position).COUNTRY);
				EP.putExtra("State", AppState.getInstance().Basiclist.get(position).STATE);
				EP.putExtra("City", AppState.getInstance().Basiclist.get(position).CITY);
				EP.putExtra("Height", AppState.getInstance().Basiclist.get(position).HEIGHT);
				EP.putExtra("Age", AppState.getInstance().Basiclist.get(position).AGE);
				// Attaches the compressed bitmap of the tapped ImageView, so the enlarge screen
				// can show it straight away.
				EP.putExtras(Config.getInstance().CompressImage(photo));
				String Checkblock = AppState.getInstance().Basiclist.get(position).BLOCKED;
				String prfid = AppState.getInstance().Basiclist.get(position).MATRIID;
				String Checkignore = AppState.getInstance().Basiclist.get(position).IGNORED;
				String name = AppState.getInstance().Basiclist.get(position).NAME;


				// Blocked takes precedence: a profile both blocked and ignored gets the unblock
				// message.
				if ((Checkblock != null && Checkblock.equalsIgnoreCase("Y")) || (Checkignore != null && Checkignore.equalsIgnoreCase("Y"))) {
					if (Checkblock != null && Checkblock.equalsIgnoreCase("Y")) {
						String confirmMessage = getString(R.string.unblk_mem_confrm) + name + "(" + prfid + ") " + getResources().getString(R.string.unblk_mem_confrm_lang);
						showBlockIgnoreAlert(pageType, EP, this, confirmMessage, "&BLK=1", prfid, position);
					} else if (Checkignore.equalsIgnoreCase("Y")) {
						String confirmMessage = getString(R.string.rem_mem_confrm) + name + "(" + prfid + ") " + getResources().getString(R.string.frm_ign_lst);
						showBlockIgnoreAlert(pageType, EP, this, confirmMessage, "&IGN=1", prfid, position);
					}
				} else {
					// Request code 1078; on return, onActivityResult refreshes the rows.
					startActivityForResult(EP, 1078);
				}

			} else {
				ViewProfileCall(position);
				// Makes the next 1263 page replace the list instead of adding to it.
				check = true;
			}
		}catch(Exception e){
			exceptiontrack.TrackLog(e);
		}
	}

	/**
	 * Restores the page title after a pull-to-refresh finishes or is released.
	 */
	private void showDropDownView_pulltorefresh() {
		setToolbarTitle(title);
	}

	@Override
	public void onBackPressed() {
		// Animates the closing screen with the same left-slide transition used by the up button.
		super.onBackPressed();
		finish();
		overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		try {
			// Redraws the rows from the shared list after any screen started for a result returns.
			if (SearchresultRecyclerview != null)
				SearchresultRecyclerview.notifyDataSetChanged();
		}catch(Exception e){
			exceptiontrack.TrackLog(e);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		AnalyticsManager.sendScreenViewFA(BlockListActivity.this,"Privacy/Blockedprofiles");
		// Reloads from scratch on each resume while this is the block-list entry point
		// (BLOCK_PROFILE_CLK 1 and position 6). Paging is reset to offset 0 and the list is
		// emptied before the first page of 20 is requested.
		if (AppState.getInstance().BLOCK_PROFILE_CLK == 1 && search_position == 6 ) {
			AppState.getInstance().ST_LIMIT = 0;
			previousStLimit = 0;

			// Clearing happens only once an adapter exists, so the first resume after onCreate
			// skips it; onCreate has already emptied both collections.
			if (AppState.getInstance().Basiclist != null && SearchresultRecyclerview != null) {
				discover_ProgressBar.setVisibility(View.VISIBLE);
				AppState.getInstance().check_matriId.clear();
				AppState.getInstance().Basiclist.clear();
				SearchresultRecyclerview.notifyDataSetChanged();
			}

			// The request is posted to the main-thread handler, so it is sent after onResume
			// returns.
			mHandler.post(new Runnable() {
				@Override
				public void run() {
					Bundle bundle = new Bundle();
					bundle.putString("ST", "0");
					bundle.putString("LT", "20");
					bundle.putString("urlConstant", "BLOCK_PROFILESLIST");
					StringBuilder builder = new StringBuilder();
					RequestUrlHelper.appendMemberId(builder, "~");
					Call<BlockIgnoreListResponse> call = RetroApiCall.viewblockids(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1263, new String[]{"BLOCK_PROFILESLIST", "0", "20"})));
					RetrofitBase.ApiClient.getInstance().enqueueRequest(call, mListener, 1263);
					RetrofitBase.ApiClient.pendingCalls.add(call);
				}
			});
		}

		setToolbarTitle(title);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		finish();
	}

	/**
	 * Merges one 1263 page into the shared list. It sets the server total, moves ST_LIMIT on after
	 * full pages and skips ids already loaded. It then switches the screen between list, empty and
	 * error states.
	 */
	private void ConstructSearchResult(Response response, int reqType) {
		try {
			if (reqType == 1263) {
				BlockIgnoreListResponse blockListResponse = RetrofitBase.ApiClient.getInstance().parseResponse(response, BlockIgnoreListResponse.class);

				if (blockListResponse.RESPONSECODE == 1 && blockListResponse.ERRCODE == 0) {
					AppState.getInstance().SEARCH_TOTAL_CNT = blockListResponse.TOTALBLOCKLIST;

					// A zero total shows the empty screen here, but processing carries on, and the
					// BLOCKEDIDS checks below can still switch to the error screen.
					if (AppState.getInstance().SEARCH_TOTAL_CNT == 0) {
						showEmptyListScreen();
					}
					if(check) {
						AppState.getInstance().Basiclist.clear();
						AppState.getInstance().check_matriId.clear();
						check = false;
					}
				if(blockListResponse.BLOCKEDIDS !=null && blockListResponse.BLOCKEDIDS.size() > 0) {
					if (blockListResponse.BLOCKEDIDS != null && blockListResponse.BLOCKEDIDS.get("BLOCKID") != null && blockListResponse.BLOCKEDIDS.get("BLOCKID").size() > 0) {

						if (blockListResponse.BLOCKEDIDS != null) {
							// ST_LIMIT moves on only for a full page of 20 and not during a
							// refresh. So 0 becomes 20 after a full page, while a last page of 7
							// leaves it alone. previousStLimit then equals ST_LIMIT, which stops
							// further scroll fetches.
							if (blockListResponse.BLOCKEDIDS.get("BLOCKID").size() > 19 && !AppState.getInstance().pull_to_refresh_chk) {
								AppState.getInstance().ST_LIMIT += blockListResponse.BLOCKEDIDS.get("BLOCKID").size();
							}
						}
						// This local flag shadows the static check field in this loop; it records
						// whether any entry so far had an accepted status.
						boolean check = false;
						for (BlockIgnoreListResponse.BlockedProfileEntry entry : blockListResponse.BLOCKEDIDS.get("BLOCKID")) {

							if (entry != null) {
								// Only profiles with status 0, 3 or 6 are listed; the rest are
								// skipped without being recorded as seen.
								if (entry.PROFILE.PROFILESTATUS == 0 || entry.PROFILE.PROFILESTATUS == 3 || entry.PROFILE.PROFILESTATUS == 6) {
									entry.PROFILE.SEARCHRESTYPE = pageType;
									entry.PROFILE.BasicDetails = SearchResultBasicView.SearchBasicView(entry.PROFILE, this);
									// check_matriId removes duplicates across pages and refreshes.
									// During a refresh each new id is inserted at index 0, so new
									// ids C then D on a list A,B give D,C,A,B.
									if (AppState.getInstance().check_matriId.size() > 0) {
										if (!AppState.getInstance().check_matriId.contains(entry.PROFILE.MATRIID)){
											if(AppState.getInstance().pull_to_refresh_chk) {
												AppState.getInstance().Basiclist.add(0, entry.PROFILE);
											} else
												AppState.getInstance().Basiclist.add(entry.PROFILE);
											AppState.getInstance().check_matriId.add(entry.PROFILE.MATRIID);
										}
									} else {
										// With an empty id set, entries are appended even during a
										// refresh.
										AppState.getInstance().check_matriId.add(entry.PROFILE.MATRIID);
										AppState.getInstance().Basiclist.add(entry.PROFILE);
									}
									check=true;
								}
							}
						 // This check runs inside the loop, once per entry, so the screen follows
						 // the entries seen so far and loadListView may run several times for one
						 // page.
						 if(check){
								if (AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size() != 0) {
									discover_try_again_layout.setVisibility(View.GONE);
									loadListView();
								} else
									showEmptyListScreen();
							}
							else {
								showEmptyListScreen();
							}
						}
					} else {
						showErrorScreen();
					}
				} else {
					showErrorScreen();
				}
				} else {
					 showErrorScreen();}
			}
		}catch(Exception e){
			showErrorScreen();
			exceptiontrack.TrackLog(e);
		}
	}

	/**
	 * Requests 20 block-list rows starting at start, as request type 1263. Nothing is sent without
	 * a network connection or when search_position is not 6. The call is also added to the shared
	 * pendingCalls list.
	 */
	private void FetchNextSetProfiles(int start) {
		if (Config.getInstance().isNetworkAvailable()) {
            Bundle bundle = new Bundle();
			if (search_position == 6) {
                bundle.putString("urlConstant", "BLOCK_PROFILESLIST");
                bundle.putString("ST", String.valueOf(start));
                bundle.putString("LT", "20");
				StringBuilder builder = new StringBuilder();
				RequestUrlHelper.appendMemberId(builder, "~");
				Call<BlockIgnoreListResponse> call = RetroApiCall.viewblockids(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1263, new String[]{"BLOCK_PROFILESLIST", String.valueOf(start), "20"})));
				RetrofitBase.ApiClient.getInstance().enqueueRequest(call,mListener,1263);
				RetrofitBase.ApiClient.pendingCalls.add(call);

			}

		}
	}

	/**
	 * Wires pull-to-refresh and shows the list. The adapter is created on the first call (only for
	 * search_position 6), and later calls just notify it. Pull-to-refresh is finished from here,
	 * once fresh rows are merged.
	 */
	private void loadListView() {
		try {
			// Allows onRefresh to start a new refresh once rows have been loaded.
			pull_flag = false;
			discover_swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
			discover_swipeLayout.setOnRefreshListener(this);
			discover_swipeLayout.setColorSchemeResources(R.color.themegreen);
			// On finger up or cancel, the title shows the loading text if a refresh is running,
			// otherwise it is restored. Handling is then switched off until onReceiveResult turns
			// it back on. Returning false leaves the touch to the swipe layout.
			discover_swipeLayout.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					if (pull_touch_control) {
						int action = event.getAction();
						if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
							if(AppState.getInstance().pull_to_refresh_chk)
								setToolbarTitle(getString(R.string.pull_to_refresh_loading));
							else
								showDropDownView_pulltorefresh();
							if(AppState.getInstance().pull_to_refresh_chk) {
								pull_touch_control = false;
							}
						}
					}
					return false;
				}
			});
			runOnUiThread(new Runnable() {
				public void run() {
					if (SearchresultRecyclerview == null && AppState.getInstance().Basiclist != null) {
						if (search_position == 6) {
							// The adapter keeps a reference to the shared list itself, so changes
							// to Basiclist show up after a notify.
							SearchresultRecyclerview = new SearchResultRecyclerviewAdapter(BlockListActivity.this, AppState.getInstance().Basiclist, false, 1263);
						}
						list_view_common.setAdapter(SearchresultRecyclerview);
					} else if (SearchresultRecyclerview != null) {
						SearchresultRecyclerview.notifyDataSetChanged();
					}
					discover_ProgressBar.setVisibility(View.GONE);
					discover_frame.setVisibility(View.VISIBLE);
					cancelPullToRefresh();
					SearchresultRecyclerview.notifyDataSetChanged();
				}
			});
		} catch (Exception e) {
			exceptiontrack.TrackLog(e);
		}
	}

	/**
	 * Clearing pull_to_refresh_chk here means later pages are appended, and ST_LIMIT moves on
	 * again in ConstructSearchResult.
	 */
	private void cancelPullToRefresh() {
		try{
			if (AppState.getInstance().pull_to_refresh_chk) {
				AppState.getInstance().pull_to_refresh_chk = false;
				discover_swipeLayout.setRefreshing(false);
				showDropDownView_pulltorefresh();
			}
		}catch(Exception e){
			exceptiontrack.TrackLog(e);
		}
	}



	/**
	 * Clears the shared list on close when BLOCK_PROFILE_CLK is 1, then notifies the adapter so it
	 * matches the emptied list. onDestroy calls this again.
	 */
	@Override
	public void finish()
	{
		super.finish();

		if(AppState.getInstance().BLOCK_PROFILE_CLK == 1)
		{
			if (AppState.getInstance().Basiclist != null)
				AppState.getInstance().Basiclist.clear();
		}
		if(SearchresultRecyclerview !=null)
			SearchresultRecyclerview.notifyDataSetChanged();
	}



	/**
	 * Picks what a refresh does: an active pull-to-refresh asks for offset 0. Otherwise a
	 * non-empty list is only redisplayed, and an empty one asks for offset 20.
	 */
	private void init()
	{
		if (AppState.getInstance().pull_to_refresh_chk) {
			FetchNextSetProfiles(0);
		} else if (AppState.getInstance().Basiclist.size() > 0) {
			loadListView();
		} else {
			FetchNextSetProfiles(20);
		}
	}

	@Override
	public void onRefresh() {
		// pull_flag lets only the first trigger through until loadListView clears it. Setting
		// pull_to_refresh_chk before init makes init fetch offset 0 and makes new rows go to the
		// top.
		mHandler.postDelayed(new Runnable(){
	         @Override
	         public void run() {
				 if(!pull_flag){
					 if(!pull_flag){
						 pull_flag = true;
						 AppState.getInstance().pull_to_refresh_chk = true;
						 init();
						 if(SearchresultRecyclerview != null)
							 SearchresultRecyclerview.notifyDataSetChanged();
					 }
				 }
	         }
	      }, 1);
	}
	/**
	 * Opens the profile viewer for position with data from AppState.webapp_tem_dta. All pending
	 * requests are cancelled first, and VIEW_PROFILE_FLAG is flipped afterwards.
	 */
	private void callViewProfilePrevNext(int position){
		RetrofitBase.ApiClient.cancelAllCalls();
		ViewProfileIntentData viewProfileIntentData = ViewProfileIntentData.ViewProfileIntentOf();
		viewProfileIntentData.position = position;
		viewProfileIntentData.page_data = AppState.getInstance().webapp_tem_dta;
		viewProfileIntentData.page_from_VP = Constants.KEY_WEBAPPS_PAGE_FROM_BOCKED;
		Constants.callViewProfile(BlockListActivity.this,viewProfileIntentData, false,1);
		AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG;
	}
	/**
	 * Opens the profile at position, or fetches the next page instead when the tap lands near the
	 * end of the loaded rows. Needs a network connection; nothing happens offline.
	 */
	public void ViewProfileCall(int position) {

		try{
			GAVariables.EVENT_PRE_ACTION = "Blocked";
			if (Config.getInstance().isNetworkAvailable()){
				if (AppState.getInstance().VIEW_PROFILE_FLAG) {
					// Near the end means one of the last four loaded rows, with a total over 18,
					// and not the very last row on the server. For example, 20 loaded of 35 with
					// position 17 qualifies.
					if (AppState.getInstance().SEARCH_TOTAL_CNT > 18 && (position == AppState.getInstance().Basiclist.size() - 1 || position == AppState.getInstance().Basiclist.size() - 2 || position == AppState.getInstance().Basiclist.size() - 3 || position == AppState.getInstance().Basiclist.size() - 4) && position != AppState.getInstance().SEARCH_TOTAL_CNT - 1) {

						synchronized (this) {
							// If rows remain and this offset was not requested yet, that tap
							// fetches the page at ST_LIMIT and the profile is not opened;
							// otherwise it opens normally. For example, ST_LIMIT 20 after one full
							// page with previousStLimit 0 fetches offset 20.
							if (AppState.getInstance().SEARCH_TOTAL_CNT > AppState.getInstance().ST_LIMIT && previousStLimit != AppState.getInstance().ST_LIMIT) {
								FetchNextSetProfiles(AppState.getInstance().ST_LIMIT);
								previousStLimit = AppState.getInstance().ST_LIMIT;
							} else {
								callViewProfilePrevNext(position);
								check = true;
							}
						}
					}else {
						RetrofitBase.ApiClient.cancelAllCalls();
						ViewProfileIntentData viewProfileIntentData = ViewProfileIntentData.ViewProfileIntentOf();
						viewProfileIntentData.position = position;
						viewProfileIntentData.page_data = AppState.getInstance().webapp_tem_dta;
						viewProfileIntentData.page_from_VP = Constants.KEY_WEBAPPS_PAGE_FROM_BOCKED;
                        Constants.callViewProfile(BlockListActivity.this,viewProfileIntentData, false,1);
						AppState.getInstance().VIEW_PROFILE_FLAG = !AppState.getInstance().VIEW_PROFILE_FLAG;
						check = true;
					}
				}else {
					// With VIEW_PROFILE_FLAG false, the profile opens without cancelling requests,
					// flipping the flag or setting check.
					ViewProfileIntentData viewProfileIntentData = ViewProfileIntentData.ViewProfileIntentOf();
					viewProfileIntentData.position = position;
					viewProfileIntentData.page_data = AppState.getInstance().webapp_tem_dta;
					viewProfileIntentData.page_from_VP = Constants.KEY_WEBAPPS_PAGE_FROM_BOCKED;
							Constants.callViewProfile(BlockListActivity.this,viewProfileIntentData, false,1);
				}
			}
		}catch(Exception e){
			exceptiontrack.TrackLog(e);
		}
	}

	/**
	 * Shows a non-cancellable Yes/No confirmation with txt as the message. Yes starts
	 * callAPIUnblock for the profile at position, and No only closes the dialog.
	 */
	private void showBlockIgnoreAlert(int reqType, final Intent VP, final Activity context, final String txt, final String paramaters , final String prfid, final int position) {
		AlertDialog.Builder answer = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
		answer.setTitle(getResources().getString(R.string.app_name));
		answer.setMessage(txt);
		answer.setCancelable(false);
		answer.setNegativeButton("No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
			}
		});
		answer.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int id) {

				// The name is read from the shared list when Yes is clicked, so it reflects the
				// row now at position.
				callAPIUnblock(prfid, AppState.getInstance().Basiclist.get(position).NAME, position);

			}
		});
		final AlertDialog alertDialog = answer.create();
		try {
			// The dialog's buttons exist only once it is shown, so they are coloured in the show
			// listener.
			alertDialog.setOnShowListener( new DialogInterface.OnShowListener() {

						@Override
						public void onShow(DialogInterface dialog) {
							alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(BlockListActivity.this, R.color.theme_orange));
							alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(BlockListActivity.this, R.color.theme_orange));
						}
					});
			alertDialog.show();
		}catch(Exception e){
			exceptiontrack.TrackLog(e);
		}
	}

	/**
	 * Starts the unblock request (type 1262) for matriId. Its name and row position are saved
	 * first, because onReceiveResult uses them to remove the row and build the toast. The progress
	 * view stays up until the response is handled.
	 */
	public void callAPIUnblock(final String matriId, String name, final int poss) {
		discover_ProgressBar.setVisibility(View.VISIBLE);
		Blocked_person_name = name;
		blocklist_pos = poss;
		// The request is posted to the main looper, so it is enqueued after this method returns.
		Handler mHandler = new Handler();
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				Bundle bundle = new Bundle();
				bundle.putString("urlConstant", "unblock_profile");
				bundle.putString("UnBlockMatriId", matriId);
				StringBuilder builder = new StringBuilder();
				RequestUrlHelper.appendMemberId(builder, "~");
				Call<EventTriggerResponse> call = RetroApiCall.unblockfromblocklistall(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1262, new String[]{"unblock_profile", matriId})));
				RetrofitBase.ApiClient.getInstance().enqueueRequest(call, mListener, 1262);
				RetrofitBase.ApiClient.pendingCalls.add(call);
			}
		});
	}
	@Override
	public void onClick(View v) {

		// Handles the undo button in the ei_accept_undo toast. The toast is hidden and an
		// EISendUndo request is sent as type 1047, whose response only reaches the count-toast
		// branch of onReceiveResult.
		if(v.getId()== R.id.my_ei_undo) {
			//SendUndo
			if (Config.getInstance().isNetworkAvailable()) {
				toastRoot.setVisibility(View.GONE);
				Handler mHandler = new Handler();
				mHandler.post(new Runnable() {
					@Override
					public void run() {
                        ApiLogHelper.log("urlConstant", "EISendUndo");
						StringBuilder builder = new StringBuilder();
						RequestUrlHelper.appendMemberId(builder, "~");
						Call<CommunicationResponse> call = RetroApiCall.appeisendundo(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl(1047, new String[]{"EISendUndo"})));
						RetrofitBase.ApiClient.getInstance().enqueueRequest(call, mListener, 1047);
						RetrofitBase.ApiClient.pendingCalls.add(call);
					}
				});
			}
		}
	}
}
