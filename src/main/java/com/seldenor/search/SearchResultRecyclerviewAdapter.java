package com.seldenor.search;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.dashboard.DashboardTextHelper;
import com.seldenor.home.DiscoverSectionPromotionAdapter;
import com.seldenor.home.HomeScreen;

import java.util.ArrayList;

import preferences.PreferenceStore;
import app.response.DiscoverProfilesResponse;
import app.response.ProfileResponse;

public class SearchResultRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public class ViewHolderDiscoverPromotion_Section extends RecyclerView.ViewHolder {
        public RecyclerView discoverRecycler_Section;
        public TextView discover_section_title;
        public LinearLayout discover_8thpos_container;

        public ViewHolderDiscoverPromotion_Section(View view) {
            super(view);
            discoverRecycler_Section = (RecyclerView) view.findViewById(R.id.discover_section_promo_recycler);
            discover_section_title = (TextView) view.findViewById(R.id.discover_promo_title);
            discover_8thpos_container = (LinearLayout) view.findViewById(R.id.discover_8thpos_container);
            // The section stays hidden until displayDiscoverList finds a non-empty list for its
            // position.
            discover_8thpos_container.setVisibility(View.GONE);
        }
    }

    public class ViewHolderPPAwarenessCard extends RecyclerView.ViewHolder {
        public ImageView star1;
        public ImageView star2;
        public ImageView star3;
        public ImageView star4;
        public ImageView star5;

        public ViewHolderPPAwarenessCard(View view) {
            super(view);
            star1 = (ImageView) view.findViewById(R.id.star1);
            star2 = (ImageView) view.findViewById(R.id.star2);
            star3 = (ImageView) view.findViewById(R.id.star3);
            star4 = (ImageView) view.findViewById(R.id.star4);
            star5 = (ImageView) view.findViewById(R.id.star5);
        }
    }

    private int acceptpromoshowedcount, pendingpromoshowedcount;
    private String membertype = "";
    private final Activity activity;
    public final ArrayList<ProfileResponse> data;
    private int ReqType;
    private float scale;
    private Fragment fragment;
    private final boolean displayType;
    private int mail_to_message, listBottomPadding;
    private final DisplayMetrics metrics_;
    /**
     * View type ids must stay distinct, since RecyclerView uses them to choose the holder for each
     * row.
     */
    private final int TYPE_ITEM = 0;
    private final int TYPE_THIRD_BANNER = 1;
    private final int TYPE_FIRST_BANNER = 3, TYPE_THIRD_EI_SUGGEST = 4, TYPE_FOOTER = 5,
            TYPE_PAID_THIRD_BANEER = 6, TODAYS_MATCHES_HEADER = 7, RECENTLY_JOINED_HEADER = 8,
            TYPE_PROFILE_COMPLETE = 10, TYPE_THIRD_EI_PENDING = 9, NEAR_MATCHES = 11,
            EXTENDED_MATCHES = 12, EI_ACCEPT = 13, TYPE_NO_PROFILE = 14, EI_PENDING = 15, TYPE_POSTEI_SUGGESTIONS = 16, TYPE_DISCOVER_PROMOTION = 17;
    private  final int TYPE_MATCH_OF_THE_DAY = 19 , TYPE_DISCOVER_PROMOTION_SECTION_TYPES = 20;
    private final int TYPE_BAJAJ_BANNER = 21 ;
    private  final int TYPE_WEDDING_PROMO_BANNER = 22;
    private final int TYPE_PP_AWARENESS_CARD = 23 ,TYPE_PP_AWARENESS_BANNER = 25;
    private final int  CONTACT_FILTER_BANNER = 26;
    /**
     * Static, so the value is shared by every adapter instance and outlives each one.
     */
    public static int selectionforHome = 0;
    public final ArrayList<Integer> selectedArray = new ArrayList<>();
    private String language = "en";
    private final ViewUtil mViewUtil;
    private Animation animation;
    private int loginCount,lastPage = 0;
    private final int TYPE_DYNAMIC_PAYMENT_PROMO = 24;
    public boolean isPPAwarenessAdded = false;
    private boolean weddingPromoBanner_flag = false ,retailPromoBanner_flag=false;
    private int source = 0;
    /**
     * Static, so these promo values are shared across adapter instances.
     */
    private static int promo_25_rand;
    private static boolean promo_25;
    private String promo_25slot;
    private ArrayList<DiscoverProfilesResponse.DiscoverProfile> selectDiscoverListItem;
    private DiscoverSectionPromotionAdapter discoverProfileAdapter;


    public SearchResultRecyclerviewAdapter(final Fragment fragment,Activity activity, ArrayList<ProfileResponse> activityData, boolean displayType, int request_code) {
        this.activity = activity;
        this.data = activityData;
        this.fragment = fragment;
        this.ReqType = request_code;
        this.displayType = displayType;
        // Metrics come from the default display of the given activity and are filled once here.
        metrics_ = new DisplayMetrics();
        mViewUtil = new ViewUtil(fragment);
        WindowManager mWindowManager = (WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE);
        Display mDisplay = mWindowManager.getDefaultDisplay();
        mDisplay.getMetrics(metrics_);

        animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.right_to_left);
        animation.setDuration(600);
        animation.setRepeatMode(0);

        // Defaults apply when nothing is stored: English for language, 0 for the mail-to-message
        // setting and the launch count.
        language = (String) new PreferenceStore().get("Language_selected", "en");
        mail_to_message = (int) new PreferenceStore().get("MAILTOMESSAGE", 0);
        if(activity != null){
            scale = activity.getResources().getConfiguration().fontScale;
        }else if(fragment != null){
            scale = fragment.getResources().getConfiguration().fontScale;
        }
        listBottomPadding = (int) activity.getResources().getDimension(R.dimen._10sdp);
        loginCount = (int) new PreferenceStore().get("PREF_TOTAL_LAUNCH_COUNT", 0);

    }

    /**
     * Shows the membership tag on a card: HIGHLIGHTTYPE CPM, C, CS, CP or CA gives the premium
     * image, AM gives the assisted image, and null or any other value leaves the tag hidden.
     * Matching ignores case.
     */
    private void LoadPaymentTag(ProfileResponse profilesFields, ViewHolderCardView list) {
        // Holders are recycled, so the tag is hidden first; without this a reused card could keep
        // the previous profile's tag.
        list.payment_promo_tag.setVisibility(View.GONE);
        if (profilesFields.HIGHLIGHTTYPE != null &&
                (profilesFields.HIGHLIGHTTYPE.equalsIgnoreCase("CPM") ||
                        profilesFields.HIGHLIGHTTYPE.equalsIgnoreCase("C") ||
                        profilesFields.HIGHLIGHTTYPE.equalsIgnoreCase("CS") ||
                        profilesFields.HIGHLIGHTTYPE.equalsIgnoreCase("CP") ||
                        profilesFields.HIGHLIGHTTYPE.equalsIgnoreCase("CA"))
        ) {
            list.payment_promo_tag.setVisibility(View.VISIBLE);
            // displayType picks the vp_ image set; NRITAG equal to 1 picks the NRI variant within
            // either set.
            if (displayType) {
                if (profilesFields.NRITAG == 1) {
                    list.payment_promo_tag.setImageResource(R.drawable.vp_tag_premium_nri);
                } else {
                    list.payment_promo_tag.setImageResource(R.drawable.vp_tag_premium);
                }
            } else {
                if (profilesFields.NRITAG == 1) {
                    list.payment_promo_tag.setImageResource(R.drawable.tag_premium_nri);
                } else {
                    list.payment_promo_tag.setImageResource(R.drawable.tag_premium);
                }
            }
        } else if (profilesFields.HIGHLIGHTTYPE != null && profilesFields.HIGHLIGHTTYPE.equalsIgnoreCase("AM")) {
            list.payment_promo_tag.setVisibility(View.VISIBLE);
            if (displayType) {
                if (profilesFields.NRITAG == 1) {
                    list.payment_promo_tag.setImageResource(R.drawable.vp_tag_assisted_nri);
                } else {
                    list.payment_promo_tag.setImageResource(R.drawable.vp_tag_assisted);
                }
            } else {
                if (profilesFields.NRITAG == 1) {
                    list.payment_promo_tag.setImageResource(R.drawable.tag_assisted_nri);
                } else {
                    list.payment_promo_tag.setImageResource(R.drawable.tag_assisted);
                }
            }
        }
    }

    // Payment Tag
    private void LoadPaymentTagList(ProfileResponse profilesFields, ViewHolderListView list) {
        try {
            list.payment_promo_tag.setVisibility(View.GONE);
            if (profilesFields.HIGHLIGHTTYPE != null &&
                    (profilesFields.HIGHLIGHTTYPE.equalsIgnoreCase("CPM") ||
                            profilesFields.HIGHLIGHTTYPE.equalsIgnoreCase("C") ||
                            profilesFields.HIGHLIGHTTYPE.equalsIgnoreCase("CS") ||
                            profilesFields.HIGHLIGHTTYPE.equalsIgnoreCase("CP") ||
                            profilesFields.HIGHLIGHTTYPE.equalsIgnoreCase("CA"))
            ) {
                list.payment_promo_tag.setVisibility(View.VISIBLE);
                if (displayType) {
                    if (profilesFields.NRITAG == 1) {
                        list.payment_promo_tag.setText(activity.getString(R.string.prem_mem_nri));
                    } else {
                        list.payment_promo_tag.setText(activity.getString(R.string.prem_mem));
                    }
                } else {
                    if (profilesFields.NRITAG == 1) {
                        list.payment_promo_tag.setText(activity.getString(R.string.prem_mem_nri));
                    } else {
                        list.payment_promo_tag.setText(activity.getString(R.string.prem_mem));
                    }
                }
            } else if (profilesFields.HIGHLIGHTTYPE != null && profilesFields.HIGHLIGHTTYPE.equalsIgnoreCase("AM")) {
                list.payment_promo_tag.setVisibility(View.VISIBLE);
                if (displayType) {
                    if (profilesFields.NRITAG == 1) {
                        list.payment_promo_tag.setText(activity.getString(R.string.assisted_mem_nri));
                    } else {
                        list.payment_promo_tag.setText(activity.getString(R.string.assisted_mem));
                    }
                } else {
                    if (profilesFields.NRITAG == 1) {
                        list.payment_promo_tag.setText(activity.getString(R.string.assisted_mem_nri));
                    } else {
                        list.payment_promo_tag.setText(activity.getString(R.string.assisted_mem));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns off all five stars so a rating cannot be given again from this card.
     */
    private void disableClick(ViewHolderPPAwarenessCard holder){

        holder.star1.setEnabled(false);
        holder.star2.setEnabled(false);
        holder.star3.setEnabled(false);
        holder.star4.setEnabled(false);
        holder.star5.setEnabled(false);

    }

    // 1: location, 2: profession, 3: education followed by featured, 4: featured
    private void displayDiscoverList(ViewHolderDiscoverPromotion_Section holder, int position) {
        switch (position) {
            case 1:
                if (AppState.getInstance().DiscoverPreferredLocation != null && AppState.getInstance().DiscoverPreferredLocation.size() > 0) {
                    holder.discover_8thpos_container.setVisibility(View.VISIBLE);
                    // The AppState list is copied, so the inner adapter keeps its own ArrayList
                    // rather than the shared one.
                    selectDiscoverListItem = new ArrayList<>(AppState.getInstance().DiscoverPreferredLocation);
                    // Only the first profile decides the title: a country other than India, or a
                    // missing or empty city, gives the generic title, otherwise it reads "Profiles
                    // From <city>".
                    if (selectDiscoverListItem.get(0).COUNTRY != null && !selectDiscoverListItem.get(0).COUNTRY.equalsIgnoreCase("India")){
                        DashboardTextHelper.setTitle(activity, R.string.discover_promo_title, holder.discover_section_title);
                    } else if (selectDiscoverListItem.get(0).CITY != null && !selectDiscoverListItem.get(0).CITY.isEmpty()) {
                        holder.discover_section_title.setText("Profiles From " + selectDiscoverListItem.get(0).CITY);
                    } else {
                        DashboardTextHelper.setTitle(activity, R.string.discover_promo_title, holder.discover_section_title);
                    }
                    discoverProfileAdapter = new DiscoverSectionPromotionAdapter(activity, selectDiscoverListItem, fragment, 0);
                    holder.discoverRecycler_Section.setAdapter(discoverProfileAdapter);
                } else {
                    // With no profiles for this section, the promotion type is reset to 0 and the
                    // whole list is rebound so the section can be dropped.
                    HomeScreen.DISCOVER_TYPES_PROMO = 0;
                    notifyDataSetChanged();
                }
                break;
            case 3:
                if (AppState.getInstance().DiscoverPreferredEduc != null && AppState.getInstance().DiscoverPreferredEduc.size() > 0) {
                    holder.discover_8thpos_container.setVisibility(View.VISIBLE);
                    holder.discover_section_title.setText(activity.getResources().getString(R.string.profiles_based_on_education));
                    selectDiscoverListItem = new ArrayList<>(AppState.getInstance().DiscoverPreferredEduc);
                    discoverProfileAdapter = new DiscoverSectionPromotionAdapter(activity, selectDiscoverListItem, fragment, 3);
                    holder.discoverRecycler_Section.setAdapter(discoverProfileAdapter);
                } else {
                    HomeScreen.DISCOVER_TYPES_PROMO = 0;
                    notifyDataSetChanged();
                }
                // falls through to the featured profiles
            case 4:
                if (AppState.getInstance().DiscoverFeaturedProfiles != null && AppState.getInstance().DiscoverFeaturedProfiles.size() > 0) {
                    holder.discover_8thpos_container.setVisibility(View.VISIBLE);
                    holder.discover_section_title.setText(activity.getResources().getString(R.string.discover_featured));
                    selectDiscoverListItem = new ArrayList<>(AppState.getInstance().DiscoverFeaturedProfiles);
                    discoverProfileAdapter = new DiscoverSectionPromotionAdapter(activity, selectDiscoverListItem, fragment, 3);
                    holder.discoverRecycler_Section.setAdapter(discoverProfileAdapter);
                } else {
                    HomeScreen.DISCOVER_TYPES_PROMO = 0;
                    notifyDataSetChanged();
                }
                break;
            case 2:
                if (AppState.getInstance().DiscoverPreferredProf != null && AppState.getInstance().DiscoverPreferredProf.size() > 0) {
                    holder.discover_8thpos_container.setVisibility(View.VISIBLE);
                    holder.discover_section_title.setText(activity.getResources().getString(R.string.profiles_based_on_profession));
                    selectDiscoverListItem = new ArrayList<>(AppState.getInstance().DiscoverPreferredProf);
                    discoverProfileAdapter = new DiscoverSectionPromotionAdapter(activity, selectDiscoverListItem, fragment, 1);
                    holder.discoverRecycler_Section.setAdapter(discoverProfileAdapter);
                } else {
                    HomeScreen.DISCOVER_TYPES_PROMO = 0;
                    notifyDataSetChanged();
                }
                break;
            default:
        }
        // Every branch, including an empty list, scrolls the inner list to the position shared
        // through SearchResultFragment, so the row reopens where it was left.
        holder.discoverRecycler_Section.scrollToPosition(SearchResultFragment.DISCOVER_PROMOTION_POSITION);
    }

    private void displayPromoTimer(final ViewholderFirstPositionTimer holder) {
        // A zero in either value means there is no running promo, and no timer is made.
        if ((AppState.getInstance().SYSMILLISECONDS != 0) && (AppState.getInstance().STPMILLISECOND != 0)) {
            long currentmillisec = System.currentTimeMillis();
            long deviceelapsesec = (currentmillisec - AppState.getInstance().SYSMILLISECONDS);
            // The remaining promo time is reduced by the wall-clock time since SYSMILLISECONDS and
            // written back to AppState, so the stored value is the one the timer starts from.
            AppState.getInstance().STPMILLISECOND = AppState.getInstance().STPMILLISECOND - deviceelapsesec;
            long millisec = AppState.getInstance().STPMILLISECOND;
            // The static flag keeps a second timer from being started while one is counting; it is
            // set on the first tick and cleared in onFinish.
            if (!SearchResultFragment.isTimerRunning) {
                ((SearchResultFragment)fragment).myCountTimer = new CountDownTimer(millisec, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        SearchResultFragment.isTimerRunning = true;

                        // Example: 3,725,000 ms gives 01:02:05. Hours wrap at 24, so 90,061,000 ms
                        // (25 h 1 m 1 s) shows as 01:01:01.
                        int seconds = (int) (millisUntilFinished / 1000) % 60;
                        int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                        int hours = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);

                        holder.stpHour.setText(String.format("%02d", hours));
                        holder.stpMinute.setText(String.format("%02d", minutes));
                        holder.stpSecond.setText(String.format("%02d", seconds));

                        // The promo text and button label are rewritten each second, and only when
                        // all three values are non-empty; otherwise the layout's existing text
                        // stays.
                        if ((AppState.getInstance().PAYMENTPROMOCONTENT1 != null) && !(AppState.getInstance().PAYMENTPROMOCONTENT1.isEmpty()) && !(AppState.getInstance().PAYMENTPROMOCONTENT1.equals("")) &&
                                (AppState.getInstance().PAYMENTPROMOCONTENT2 != null) && !(AppState.getInstance().PAYMENTPROMOCONTENT2.isEmpty()) && !(AppState.getInstance().PAYMENTPROMOCONTENT2.equals(""))
                                && (AppState.getInstance().PAYMENTBUTTONLABEL != null) && !(AppState.getInstance().PAYMENTBUTTONLABEL.isEmpty())) {
                            holder.promo_content1.setText(AppState.getInstance().PAYMENTPROMOCONTENT1);
                            holder.promo_content2.setText(AppState.getInstance().PAYMENTPROMOCONTENT2);
                            holder.stpUpgrade.setText(AppState.getInstance().PAYMENTBUTTONLABEL);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Clearing the texts and setting STPMILLISECOND to 0 makes later calls
                        // skip the timer until new promo values are stored.
                        SearchResultFragment.isTimerRunning = false;
                        holder.lin_timer_promo.setVisibility(View.GONE);
                        AppState.getInstance().PAYMENTPROMOCONTENT1 = "";
                        AppState.getInstance().PAYMENTPROMOCONTENT2 = "";
                        AppState.getInstance().PAYMENTBUTTONLABEL = "";
                        AppState.getInstance().STPMILLISECOND = 0;
                    }
                }.start();
            }
        }
    }

}
