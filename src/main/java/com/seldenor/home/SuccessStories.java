/*
 * Shows a paged list of success stories under a banner row, fetched from the server and extended
 * as the user scrolls. onCreate sends the first request, and each reply comes back through
 * onReceiveResult or onReceiveError under request id 1285. A successful reply appends stories,
 * while add_loading switches the adapter's last row between no footer, a loading footer and a
 * retry footer. The scroll listener raises the shared AppState.Sucstry_SLIMIT offset by 20 and
 * fetches again, with flag_loading blocking overlapping fetches. Story rows show a formatted date
 * and a description cut to about three lines, which a tap expands or collapses.
 */
package com.seldenor.home;

import RetrofitBase.ApiClient;
import RetrofitBase.BmApiInterface;

import Util.LinearlayoutManager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiFactory;

import app.response.SuccessStoriesResponse;

import com.seldenor.AppState;
import com.seldenor.BmAppstate;
import com.seldenor.R;
import com.seldenor.ViewInflater;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.modifiedunified.ItemSeparator;
import com.seldenor.upgrade.UpgradeMain;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import net.RequestUrlHelper;
import net.ResultCallback;

import params.ApiUrlBuilder;

import retrofit2.Call;
import retrofit2.Response;

public class SuccessStories extends BaseActivity implements View.OnClickListener, ResultCallback {
    /**
     * True while a page request is outstanding, after an empty page, or after a failed page; the
     * scroll listener fetches only while it is false.
     */
    private boolean flag_loading = false;
    /**
     * Image for the banner row, taken only from the first successful reply, while count is still
     * 0.
     */
    private String bannerUrl;
    private Activity activity;

    /**
     * Set in onPause and never cleared here, so the list and offset reset in onResume runs only on
     * the first resume.
     */
    private boolean isPaused;
    /**
     * Number of successful replies handled; 0 marks the first reply, which supplies the banner and
     * attaches the adapter after a delay.
     */
    private int count = 0;
    private RecyclerView list_view_common;
    private LinearlayoutManager mlayoutManager;
    private LinearLayout progressBar;
    private LinearLayout my_info_frame;
    private SuccessAdapter successAdapter;
    private LinearLayout edit_try_again_layout;
    /**
     * Row view types: TYPE_ITEM is a story, TYPE_LODING is the footer in its loading or retry
     * form, and TYPE_BANNER is the header at position 0.
     */
    private final int TYPE_ITEM = 0;
    private final int TYPE_LODING = 1;
    private final int TYPE_BANNER = 2;
    /**
     * Footer state read by the adapter: 0 means no footer row, 1 a progress footer, 2 a tappable
     * retry footer.
     */
    private int add_loading = 0;
    private BmApiInterface RetroApiCall = ApiFactory.createService(BmApiInterface.class);
    private ResultCallback mListener = this;
    /**
     * Stories in the order received; adapter position p, for p of 1 or more, shows element p - 1.
     */
    private ArrayList<SuccessStoriesResponse.SuccessStory> SuccessBasicLsit = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.success_stories);

        setToolbarTitle("SUCCESS STORIES", new String[0]);
        AnalyticsManager.setCustomDimension(3, AppState.getInstance().dimensionValue);
        AnalyticsManager.setCustomDimension(4, getString(R.string.app_name));
        // getIdentifier returns 0 when the platform has no such id, so the icon swap is skipped on
        // devices without it.
        int resId = Resources.getSystem().getIdentifier("up", "id", "android");
        if (resId > 0) {
            ImageView up = (ImageView) findViewById(resId);
            if (up != null) {
                up.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.left));
            }
        }
        activity = this;
        my_info_frame = findViewById(R.id.my_info_frame);
        edit_try_again_layout = findViewById(R.id.try_again_layout);
        // Routes taps to this activity's onClick, which acts only on go_primium_sucstry;
        // getSuccessStories replaces this with a retrying listener when it shows the layout
        // offline.
        edit_try_again_layout.setOnClickListener(this);
        successAdapter = new SuccessAdapter();
        list_view_common = findViewById(R.id.list_view_common);
        mlayoutManager = new LinearlayoutManager(this);
        list_view_common.setLayoutManager(mlayoutManager);
        progressBar = findViewById(R.id.ProgressBar);
        progressBar.setVisibility(View.VISIBLE);
        // Passing null still makes the view clickable, so while visible the progress layout
        // absorbs taps instead of passing them to views beneath.
        progressBar.setOnClickListener(null);
        // totalItemCount stays 0 until the adapter is attached after the first reply, so the
        // listener cannot fetch before then.
        list_view_common.addOnScrollListener(new ListOnScroll());

        my_info_frame.setVisibility(View.VISIBLE);
        edit_try_again_layout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        getSuccessStories();
    }

    public class ListOnScroll extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Example: with rows 5 to 12 on screen, 8 visible out of 13, 5 + 8 equals 13, so the
            // last row is showing. RecyclerView also calls onScrolled after a layout pass, so a
            // short first page can trigger the next fetch without scrolling.
            int visibleItemCount = mlayoutManager.getChildCount();
            int totalItemCount = mlayoutManager.getItemCount();
            int pastVisiblesItems = mlayoutManager.findFirstVisibleItemPosition();

            // Fires when the last adapter row is visible, the adapter is not empty and no page is
            // in flight. flag_loading is cleared only after a successful page that is not empty, so
            // after a failure scrolling cannot fetch again; only the retry footer can.
            if ((pastVisiblesItems + visibleItemCount == totalItemCount)&&(totalItemCount!=0)&&(!flag_loading)) {
                flag_loading = true;
                // The offset lives in AppState and outlives this activity, so it is reset to 0 by
                // the home button and on the first resume.
                AppState.getInstance().Sucstry_SLIMIT += 20;
                // Adds the footer row as a loading spinner before the request goes out, raising
                // getItemCount by one.
                add_loading=1;
                successAdapter.notifyDataSetChanged();
                getSuccessStories();
            }

        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsManager.sendScreenViewFA(this, "SuccessStory");
        // Before the first pause, this empties the list and resets the offset so the screen starts
        // from the first page; it runs after onCreate has sent its request.
        if (!isPaused) {
            if (SuccessBasicLsit != null) {
                SuccessBasicLsit.clear();
            }
            AppState.getInstance().Sucstry_SLIMIT = 0;
        }
    }

    /**
     * Maps a two-digit month such as "03" to "Mar"; any other text, such as "3" or "13", gives an
     * empty string.
     */
    private String getMonth(String month) {
        String monthasstring = "";
        switch (month) {
            case "01":
                monthasstring = "Jan";
                break;
            case "02":
                monthasstring = "Feb";
                break;
            case "03":
                monthasstring = "Mar";
                break;
            case "04":
                monthasstring = "Apr";
                break;
            case "05":
                monthasstring = "May";
                break;
            case "06":
                monthasstring = "Jun";
                break;
            case "07":
                monthasstring = "Jul";
                break;
            case "08":
                monthasstring = "Aug";
                break;
            case "09":
                monthasstring = "Sep";
                break;
            case "10":
                monthasstring = "Oct";
                break;
            case "11":
                monthasstring = "Nov";
                break;
            case "12":
                monthasstring = "Dec";
                break;
        }
        return monthasstring;
    }


    /**
     * Returns the default display's width in pixels, used as the width bound when measuring
     * description text.
     */
    private static int getScreenResolution(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics.widthPixels;
    }




    private void getSuccessStories() {
        if (Config.getInstance().isNetworkAvailable()) {
            StringBuilder builder = new StringBuilder();
            // RequestUrlHelper.appendMemberId writes into the builder with "~" as its separator
            // argument, then the app version code is appended to form the first call argument.
            RequestUrlHelper.appendMemberId(builder, "~");
            Call<SuccessStoriesResponse> renewMembershipCall = RetroApiCall.successstory(builder.append(Constants.APPVERSIONCODE).toString(), Constants.constructApiUrlMap(new ApiUrlBuilder().buildUrl("SuccessStories", new String[]{AppState.getInstance().getMemberType()})));
            // The 1285 id is what onReceiveResult checks to pick out this reply.
            ApiClient.getInstance().enqueueRequest(renewMembershipCall, mListener, 1285);
            ApiClient.pendingCalls.add(renewMembershipCall);

        } else {
            Config.getInstance().reportNetworkProblem();
            // Offline with stories already shown, the list stays and the footer turns into a retry
            // button; with none, the full-screen try-again layout replaces the list.
            if (SuccessBasicLsit.size() != 0) {
                add_loading=2;
                successAdapter.notifyDataSetChanged();
            }else{
                my_info_frame.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                list_view_common.setVisibility(View.GONE);
                edit_try_again_layout.setVisibility(View.VISIBLE);
                // The retry hides the try-again layout and shows the progress layout before
                // fetching, so a second offline result shows the layout again.
                edit_try_again_layout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        progressBar.setVisibility(View.VISIBLE);
                        edit_try_again_layout.setVisibility(View.GONE);
                        getSuccessStories();
                    }
                });
            }
        }

    }


    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
        // Plays the left slide animation when leaving.
        overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops Glide's in-memory image cache when the activity is destroyed.
        Glide.get(getApplicationContext()).clearMemory();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Cancels outstanding calls through ApiClient and resets the shared offset so the next
            // visit starts at the first page.
            ApiClient.cancelAllCalls();
            AppState.getInstance().Sucstry_SLIMIT = 0;
            finish();
            overridePendingTransition(R.anim.left_slide_in, R.anim.left_slide_out);
            return true;
        }
        return super.onOptionsItemSelected(item);

    }


    @Override
    public void onClick(View v) {

        // Opens UpgradeMain with the source extra "97", as the banner button does.
        if (v.getId() == R.id.go_primium_sucstry) {
            Intent upgradebnr_intent = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
            upgradebnr_intent.putExtra("source", "97");
            startActivity(upgradebnr_intent);
            activity.overridePendingTransition(R.anim.anim_window_in,R.anim.anim_window_out);

        }

    }

    @Override
    public void onPause() {

        super.onPause();
        isPaused = true;
    }

    @Override
    public void onReceiveResult(int responseid, Response result, String result_msg) {
        // Network is checked again when the reply arrives; if it is gone, the reply is not parsed
        // and the retry footer is shown.
        if (Config.getInstance().isNetworkAvailable()) {
            // Only replies tagged 1285 by getSuccessStories are handled; other ids are ignored.
            if (responseid == 1285) {

                try {

                    SuccessStoriesResponse response = ApiClient.getInstance().parseResponse(result, SuccessStoriesResponse.class);
                    // A reply that is not RESPONSECODE 1 or has a null story list leaves the list
                    // and offset as they are and shows the retry footer.
                    if ((response.RESPONSECODE == 1)&&(response.SUCCESSSTORIES != null)) {

                        my_info_frame.setVisibility(View.GONE);
                        list_view_common.setVisibility(View.VISIBLE);

                        // Removes the footer row, so getItemCount drops back to stories + 1.
                        add_loading = 0;
                        if (count == 0) {
                            bannerUrl = response.SUCCESSSTORYBANNER;
                        }

                        SuccessBasicLsit.addAll(response.SUCCESSSTORIES);
                        // The adapter is attached only while the offset is below 20, that is
                        // before any scroll-triggered page; later pages only refresh the attached
                        // adapter. The first reply attaches after 300 ms through a Handler bound
                        // to the calling thread's Looper.
                        if (AppState.getInstance().Sucstry_SLIMIT < 20) {
                            if (count == 0) {
                                new Handler().postDelayed(new Runnable(){
                                    @Override
                                    public void run(){
                                        list_view_common.setAdapter(successAdapter);
                                        list_view_common.addItemDecoration(new ItemSeparator(Constants.convertDp(R.dimen.srlst_res_basic_padding_exp_action)));

                                    }
                                },300);

                            } else {
                                list_view_common.setAdapter(successAdapter);
                                list_view_common.addItemDecoration(new ItemSeparator(Constants.convertDp(R.dimen.srlst_res_basic_padding_exp_action)));
                            }
                        }

                        // Clearing flag_loading re-enables scroll paging; an empty page is the end of
                        // the stories, so it stops paging. count must rise so later replies skip the
                        // banner and the delayed attach.
                        flag_loading = response.SUCCESSSTORIES.isEmpty();
                        count++;
                        successAdapter.notifyDataSetChanged();
                    } else {
                        my_info_frame.setVisibility(View.GONE);
                        add_loading=2;
                        successAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    try{
                        my_info_frame.setVisibility(View.GONE);
                        add_loading=2;
                        successAdapter.notifyDataSetChanged();
                    }catch (Exception e1){

                    }
                }
            }
        } else {
            add_loading=2;
            Config.getInstance().reportNetworkProblem();
            successAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onReceiveError(int responseid, String result_msg) {
        // A failed request shows the retry footer; tapping it requests the same offset again.
        my_info_frame.setVisibility(View.GONE);
        add_loading=2;
        successAdapter.notifyDataSetChanged();
    }

    /**
     * Holds the five views of one story row, looked up once per inflated row.
     */
    public class ViewHolderitem extends RecyclerView.ViewHolder {
        public TextView succ_name;
        public TextView succ_matriid;
        public TextView succ_message;
        public TextView succ_date;
        public ImageView succ_image;

        public ViewHolderitem(View convertView) {

            super(convertView);
            succ_image = convertView.findViewById(R.id.succ_image);
            succ_name = convertView.findViewById(R.id.succ_name);
            succ_matriid = convertView.findViewById(R.id.succ_matriid);
            succ_message = convertView.findViewById(R.id.succ_message);
            succ_date = convertView.findViewById(R.id.succ_date);

        }
    }

    /**
     * Rows are the banner at 0, the stories after it, and an optional footer last; getItemViewType
     * and getItemCount must agree on this layout.
     */
    public class SuccessAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case 0:
                    View itemView = ViewInflater.inflateView(parent, R.layout.success_stories_items, parent, false);
                    return new ViewHolderitem(itemView);
                case 1:
                    View v = ViewInflater.inflateView(parent, R.layout.load_more_footer, parent, false);
                    return new ViewHolderLoading(v);
                case 2:
                    View itemheader = ViewInflater.inflateView(parent, R.layout.success_header, parent, false);
                    return new ViewHolderBanner(itemheader);

            }

            // Returns null for any other type; getItemViewType only produces 0, 1 and 2.
            return null;
        }


        public class ViewHolderBanner extends RecyclerView.ViewHolder {
            public ImageView upgrade_img_succstr;
            public RelativeLayout primium_rel_lyt;
            public TextView go_primium_sucstry;

            public ViewHolderBanner(@NonNull View convertView) {
                super(convertView);
                upgrade_img_succstr = convertView.findViewById(R.id.upgrade_img_succstr);
                primium_rel_lyt = convertView.findViewById(R.id.primium_rel_lyt);
                go_primium_sucstry = convertView.findViewById(R.id.go_primium_sucstry);

            }
        }

        public class ViewHolderLoading extends RecyclerView.ViewHolder {
            public TextView load_more_tab_view;
            public ProgressBar mProgressBarLoadMore;

            public ViewHolderLoading(View view) {
                super(view);
                load_more_tab_view = view.findViewById(R.id.load_more_tab_view);
                mProgressBarLoadMore = view.findViewById(R.id.load_more_progressBar);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Any exception while binding is swallowed, leaving that row partly filled.
            try {
                int holderId = holder.getItemViewType();
                switch (holderId) {
                    case TYPE_ITEM:
                        ViewHolderitem viewHolder = (ViewHolderitem) holder;
                        viewHolder.succ_message.setTag(position);
                        // Position 0 is the banner, so the story of this row is the one before it.
                        Constants.loadGlideImage(getApplicationContext(), SuccessBasicLsit.get(position - 1).PHOTO, viewHolder.succ_image, -1, -1, 1);
                        viewHolder.succ_matriid.setText(Constants.fromAppHtml(SuccessBasicLsit.get(position - 1).ID));
                        viewHolder.succ_name.setText(Constants.fromAppHtml(SuccessBasicLsit.get(position - 1).GROOMNAME + " & " + SuccessBasicLsit.get(position - 1).BRIDENAME));
                        // The all-zero timestamp means no date, so the date view is hidden.
                        if (!SuccessBasicLsit.get(position - 1).TIMEPOSTED.equalsIgnoreCase("0000-00-00 00:00:00")) {
                            viewHolder.succ_date.setVisibility(View.VISIBLE);
                            // TIMEPOSTED is read as YYYY-MM-DD hh:mm:ss; its first 10 characters
                            // split on "-" give year, month and day, shown as day-Mon-year, so
                            // month "03" shows as "Mar".
                            String replacestring = SuccessBasicLsit.get(position - 1).TIMEPOSTED.substring(0, 10);
                            String month = replacestring.split("-")[1];
                            String year = replacestring.split("-")[0];
                            String day = replacestring.split("-")[2];
                            viewHolder.succ_date.setText(getResources().getString(R.string.marriage_date) + " " + day + "-" + getMonth(month) + "-" + year);
                        } else {
                            viewHolder.succ_date.setVisibility(View.GONE);
                        }
                        // Measures how many characters of sample text fit on one line; three lines are shown collapsed.
                        int Message_length = 0;
                        // breakText counts how many of the sample's first 1236 characters fit
                        // forward within the screen width minus a tenth. On a 1080 px screen the
                        // limit is 972 px; if 40 characters fit, the collapsed length is 120.
                        Message_length = (viewHolder.succ_message.getPaint().breakText("This is about a girll who walked into my life a few weeks back and changed it forever. A girl who from now onwards, would be the most prized possession of my life, one who is everything of my life from 20 Feb 13 as my wife. She is Capt Anita Vasudevanar. I Spoke to her on PM 26 Nov 12 for the first time with so many question marks in my mind and butterflies in stomach. It was really weird for me to introduce myself to her, that i`m the one who sent interest to her profile in matrimony website. Yes we came to know about each other through unionhearts.example. We spoke to our parents, we spoke to each other’s parents, and they spoke between themselves and shared the horoscope details. They decided that we both should meet each other I went all the way from Kochi to Pune to meet the girl, not knowing that she is going to be my better half for the remaining part of my life. I was blessed with first sight of her on PM 08 Dec 12. It was first time for me in Pune, and roads which took me to her place were really confusing. Stopped in between several times to enquire the address she told me. I know I was late… Finally I managed to reach close to Nursing Officers Mess, Pune. She was walking down from her mess speaking on her ", 0, 1236, true, getScreenResolution(activity) - (getScreenResolution(activity)/10), null)) * 3;

                        if (SuccessBasicLsit != null) {
                            // A longer description is cut to Message_length - 30 characters plus "
                            // ... " and the read-more text, leaving room for that suffix; with
                            // 120, the first 90 characters are kept.
                            if (Message_length < SuccessBasicLsit.get(position - 1).DESCRIPTION.length()) {
                                int reply_actually_len = Message_length;

                                ViewGroup.LayoutParams readmorelayout = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                                // This TextView is never added to the layout; it only holds the
                                // formatted read-more or read-less text for appending.
                                final TextView read_more = new TextView(activity);
                                read_more.setLayoutParams(readmorelayout);
                                read_more.setText(Constants.fromAppHtml(getResources().getString(R.string.more_read)));
                                String oversizemsg = SuccessBasicLsit.get(position - 1).DESCRIPTION.substring(0, (Message_length - 30));
                                viewHolder.succ_message.setText(oversizemsg + " ... ");
                                viewHolder.succ_message.append(read_more.getText());
                                // The listener gets the story index, position - 1, and the
                                // collapsed length; a new listener on each bind means a rebound
                                // row starts collapsed.
                                viewHolder.succ_message.setOnClickListener(new setItemClick(position - 1, viewHolder.succ_message, read_more, reply_actually_len));
                            } else {
                                viewHolder.succ_message.setText(SuccessBasicLsit.get(position - 1).DESCRIPTION);
                                // Clearing the listener stops a recycled row from toggling with
                                // another story's text.
                                viewHolder.succ_message.setOnClickListener(null);
                            }
                        }

                        break;
                    case TYPE_LODING:
                        ViewHolderLoading viewholderfooter = (ViewHolderLoading) holder;
                        viewholderfooter.load_more_tab_view.setVisibility(View.VISIBLE);
                        // Tapping retry shows the loading footer, then re-requests without raising
                        // the offset, so the same page is fetched again.
                        if (add_loading == 2) {
                            viewholderfooter.load_more_tab_view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    add_loading = 1;
                                    successAdapter.notifyDataSetChanged();
                                    getSuccessStories();

                                }

                            });

                            viewholderfooter.load_more_tab_view.setText((getResources().getString(R.string.chat_retry)).toUpperCase());
                            viewholderfooter.mProgressBarLoadMore.setVisibility(View.GONE);
                            viewholderfooter.load_more_tab_view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_load_more, 0, 0, 0);
                        } else {

                            // In the loading state the spinner shows and the retry icon is
                            // removed.
                            viewholderfooter.load_more_tab_view.setText((activity.getResources().getString(R.string.loading_caps)));
                            viewholderfooter.mProgressBarLoadMore.setVisibility(View.VISIBLE);
                            viewholderfooter.load_more_tab_view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                        break;
                    case TYPE_BANNER:
                        ViewHolderBanner headerholder = (ViewHolderBanner) holder;
                        // bannerUrl is set by the first successful reply, which comes before the
                        // adapter is attached.
                        Constants.loadGlideImage(getApplicationContext(), bannerUrl, headerholder.upgrade_img_succstr, -1, -1, 1);
                        // For member type "F" the premium strip is shown and its button opens
                        // UpgradeMain.
                        if (AppState.getInstance().getMemberType().equalsIgnoreCase("F")) {
                            headerholder.primium_rel_lyt.setVisibility(View.VISIBLE);
                            headerholder.go_primium_sucstry.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent upgradehdr_intent = new Intent(BmAppstate.getInstance().getContext(), UpgradeMain.class);
                                    upgradehdr_intent.putExtra("source", "97");
                                    startActivity(upgradehdr_intent);
                                    activity.overridePendingTransition(R.anim.anim_window_in,R.anim.anim_window_out);
                                }
                            });
                        }
                        break;
                }
            } catch (Exception ex) {
            }
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_BANNER;
            } else if (position == getItemCount() - 1) {
                if (add_loading != 0) {
                    return TYPE_LODING;
                }
            }
            return TYPE_ITEM;
        }

        @Override
        public int getItemCount() {
            // Stories plus the banner, and one more row when a footer is active.
            if (add_loading != 0) {
                return SuccessBasicLsit.size() + 2;
            }
            return SuccessBasicLsit.size() + 1;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }
    /**
     * Toggles one story's message between the full description and the collapsed cut; expand
     * starts false because each row is bound collapsed.
     */
    public class setItemClick implements View.OnClickListener {
        public final int position;
        public final TextView succ_message;
        public final TextView read_more;
        public int firstparlen = 0;
        private boolean expand = false;

        public setItemClick(int position, TextView succ_message, TextView read_more, int firstparlen) {
            this.position = position;
            this.succ_message = succ_message;
            this.read_more = read_more;
            this.firstparlen = firstparlen;
        }

        @Override
        public void onClick(View v) {
            // The click is dropped when Constants.preventDoubleClick() returns an empty string.
            if (Constants.preventDoubleClick().equals("")) {
                return;
            }
            // Ends any action mode held in AppState before toggling.
            if (AppState.getInstance().actionmode != null) {
                AppState.getInstance().actionmode.finish();
                AppState.getInstance().actionmode = null;
            }
            if (v.getId() == R.id.succ_message) {
                if (!expand) {
                    read_more.setText(Constants.fromAppHtml(getResources().getString(R.string.less_read)));
                    // Expanded text is the full description, four spaces, then the read-less text.
                    succ_message.setText(SuccessBasicLsit.get(position).DESCRIPTION + "    ");
                    succ_message.append(read_more.getText());
                    expand = true;
                } else {
                    read_more.setText(Constants.fromAppHtml(getResources().getString(R.string.more_read)));
                    // Collapsing rebuilds the same cut as onBindViewHolder, firstparlen - 30
                    // characters plus " ... " and read-more.
                    String oversizemsg = SuccessBasicLsit.get(position).DESCRIPTION.substring(0, (firstparlen - 30));
                    succ_message.setText(oversizemsg + " ... ");
                    succ_message.append(read_more.getText());
                    expand = false;
                }
            }
        }
    }

}
