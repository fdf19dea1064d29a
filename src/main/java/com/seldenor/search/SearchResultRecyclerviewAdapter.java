/*
 * Drives a RecyclerView of profile search results that mixes profile rows with many inserted rows:
 * headers, promo banners, suggestion and discover strips, a match-of-the-day row, a load-more
 * footer and a contact-filter banner. getItemCount adds one slot to data.size() for each insert
 * whose flag is set. getItemViewType picks a numeric type per position from flags in the AppState
 * singleton and in HomeScreen and SearchResultFragment statics, and writes several of those flags
 * itself. onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it; for
 * profile rows it first steps the adapter position back past every insert before it to get a data
 * index. Taps go through SearchAdapterClick and MatchOftheDayAdapterClick to the hosting fragment
 * or activity, displayType picks list rows (false) or card rows (true), and ReqType 1263 or 1311
 * turns most inserts off.
 */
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

import prefs.PreferenceStore;
import app.response.DiscoverProfilesResponse;
import app.response.ProfileResponse;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.TypedValue;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.MemberTypeChecker2;
import com.seldenor.HtmlTextAppender;
import net.StringBuilderFactory;
import android.content.Intent;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.graphics.drawable.DrawableCompat;
import com.seldenor.upgrade.UpgradeMain;
import app.response.PromoItem;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.Glide;
import android.annotation.SuppressLint;
import com.seldenor.editprof.OwnProfileEdit;
import java.util.Random;
import com.seldenor.MemberTypeIgnoreCaseChecker;
import Util.LinearlayoutManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.widget.FrameLayout;
import com.seldenor.BmAppstate;
import com.seldenor.common.Config;
import com.seldenor.databinding.VhPpawarenessBannerBinding;
import com.seldenor.home.CardPagerAdapter;
import com.seldenor.view.privacy.PrivacyTab;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import android.widget.Toast;
import com.seldenor.MatriIdSuffixBuilder;
import com.seldenor.editprof.ProfileComplete;
import com.seldenor.home.BranchLocator;
import com.seldenor.login.SplashScreen;
import com.seldenor.newviewprofile.VpCommonDet;
import com.seldenor.photo.AddPhotoScreen;
import com.seldenor.services.WeddingServiceActivity;
import com.seldenor.view.AddDetail.HobbiesIntermediateActivity;
import org.json.JSONException;
import draft.DraftMessageHolder;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.view.MotionEvent;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;
import android.widget.ProgressBar;

public class SearchResultRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holder for the discover section row (type 20): a horizontal RecyclerView that
     * displayDiscoverList fills, the title above it, and a container that displayDiscoverList only
     * shows once it finds a non-empty list for the chosen discover type.
     */
    public class ViewHolderDiscoverPromotion_Section extends RecyclerView.ViewHolder {
        public RecyclerView discoverRecycler_Section;
        public TextView discover_section_title;
        public LinearLayout discover_8thpos_container;

        public ViewHolderDiscoverPromotion_Section(View view) {
            super(view);
            discoverRecycler_Section = (RecyclerView) view.findViewById(R.id.discover_section_promo_recycler);
            discover_section_title = (TextView) view.findViewById(R.id.discover_promo_title);
            discover_8thpos_container = (LinearLayout) view.findViewById(R.id.discover_8thpos_container);
            // Hidden at creation so a section whose list turns out empty never shows an empty
            // frame; displayDiscoverList makes it VISIBLE only after it has checked that the
            // chosen AppState list has entries.
            discover_8thpos_container.setVisibility(View.GONE);
        }
    }

    /**
     * Holder for the five rating stars of the preference-awareness card (type 23);
     * setPPAwarenessCard gives each star its own PPStarClick, and the star view ids let
     * PPStarClick tell which rating was tapped.
     */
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

    /**
     * Indexes into AppState.Acceptedpromolist and Pendingpromolist for the promo row being drawn.
     * getItemViewType and isbannertrue set them to position / 60, wrapped modulo the list count
     * when too large, and setEIBanner and setEIpendingBanner read them. Example: position 130
     * gives 2, and with 2 accepted promos 2 is past the last index 1, so 2 % 2 = 0 picks the first
     * promo.
     */
    private int acceptpromoshowedcount, pendingpromoshowedcount;
    /**
     * Copy of the member type from AppState, refreshed by setBanner, setCardBanner and the two EI
     * promo setters; the EI promo click handlers read this field at tap time, so they see whatever
     * the most recent bind stored.
     */
    private String membertype = "";
    private final Activity activity;
    /**
     * Profile rows drawn by type 0 rows; its indexes are not adapter positions, because
     * onBindViewHolder subtracts every inserted row that precedes a position before calling
     * data.get, and SearchAdapterClick uses the same data index.
     */
    public final ArrayList<ProfileResponse> data;
    /**
     * Request code from the host. 1263 and 1311 turn off most inserted rows, hide shortlist and
     * online icons, and route the action button, the profile tap and the photo tap to the block or
     * ignore list activity instead of SearchResultFragment.
     */
    private int ReqType;
    /**
     * Font scale of the current configuration; ViewHolderEIHorzontalSuggestion compares it with
     * the Constants font scale values to choose the card pager height for type 3 holders.
     */
    private float scale;
    private Fragment fragment;
    /**
     * false draws list rows through ViewHolderListView, true draws card rows through
     * ViewHolderCardView; many inserted rows, such as the awareness banner, match of the day and
     * discover strips, are only produced when it is false.
     */
    private final boolean displayType;
    /**
     * mail_to_message is read from preferences in the constructor; when it is 1 every mail button
     * and label uses the message wording instead of the mail wording. listBottomPadding is the
     * pixel bottom padding forced onto list rows when ReqType is 1311.
     */
    private int mail_to_message, listBottomPadding;
    /**
     * Filled from the default display in both constructors.
     */
    private final DisplayMetrics metrics_;
    /**
     * Numbers for the view types; getItemViewType returns the same values as literals, for example
     * 0 for a profile row, 5 for the load-more footer, 12 for the extended-matches header, 16 for
     * the post-EI strip and 25 for the awareness banner, and onCreateViewHolder and
     * onBindViewHolder switch on those literals.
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
     * Static, so shared by every adapter instance; the extended-matches header sets it to 1 when
     * it binds at adapter position 0 on tab 0.
     */
    public static int selectionforHome = 0;
    /**
     * Data indexes chosen in multi-select mode; setNewSelection toggles entries, rows whose data
     * index is in it show overlaylayout on bind, clearSelection empties it, and getSelection hands
     * out this same list.
     */
    public final ArrayList<Integer> selectedArray = new ArrayList<>();
    /**
     * Selected app language from preferences; "en" puts the like-profile title in
     * list_action_title, and any other value puts it in list_action_title_reg instead.
     */
    private String language = "en";
    /**
     * Loads member photos, blur text and the request-photo label into list and card rows; built
     * from the fragment or the activity depending on the constructor.
     */
    private final ViewUtil mViewUtil;
    /**
     * Right-to-left slide played on the post-EI suggestion list when its adapter is attached;
     * loaded once per adapter with a 600 ms duration and reused on every bind of that strip.
     */
    private Animation animation;
    /**
     * loginCount is the total launch count read once at construction; when it is a multiple of 5,
     * zero included, the awareness banner may be inserted at position 8. lastPage is the pager
     * page last selected in the card pager, used to tell a Next swipe from a Previous one.
     */
    private int loginCount,lastPage = 0;
    private final int TYPE_DYNAMIC_PAYMENT_PROMO = 24;
    /**
     * Set to true by getItemViewType when it returns type 25; nothing in this class sets it back
     * to false.
     */
    public boolean isPPAwarenessAdded = false;
    /**
     * Tell the banner click which image setWeddingPromoBanner drew in slot 25; each is cleared
     * after its click has opened a screen, so a second tap on the same row falls through to the
     * default Banner action.
     */
    private boolean weddingPromoBanner_flag = false ,retailPromoBanner_flag=false;
    /**
     * Wedding service id of the service shown in slot 25, passed as the "source" extra to
     * WeddingServiceActivity.
     */
    private int source = 0;
    /**
     * Static index into the HomeScreen wedding service list, shared by every adapter instance; it
     * is drawn the first time promo_25 is false and then reused, so slot 25 keeps showing the same
     * service.
     */
    private static int promo_25_rand;
    private static boolean promo_25;
    /**
     * Analytics label for what slot 25 shows: "retailbanner" for the retail image, or the
     * lower-cased service name for a wedding service; the click event appends "-click" to it.
     */
    private String promo_25slot;
    /**
     * The discover list last shown by displayDiscoverList, copied out of AppState;
     * openViewProfileFromDiscover turns its entries into profile rows when one is tapped.
     */
    private ArrayList<DiscoverProfilesResponse.DiscoverProfile> selectDiscoverListItem;
    private DiscoverSectionPromotionAdapter discoverProfileAdapter;


    /**
     * Fragment-based constructor. The fragment is later cast to SearchResultFragment by the type
     * rules, the binds and the clicks, and activity is dereferenced for the window service and the
     * dimension before any null check, so both must be set for this form.
     */
    public SearchResultRecyclerviewAdapter(final Fragment fragment,Activity activity, ArrayList<ProfileResponse> activityData, boolean displayType, int request_code) {
        this.activity = activity;
        this.data = activityData;
        this.fragment = fragment;
        this.ReqType = request_code;
        this.displayType = displayType;
        metrics_ = new DisplayMetrics();
        mViewUtil = new ViewUtil(fragment);
        // The default display metrics are copied into metrics_ through the window manager of the
        // activity.
        WindowManager mWindowManager = (WindowManager) activity
                .getSystemService(Context.WINDOW_SERVICE);
        Display mDisplay = mWindowManager.getDefaultDisplay();
        mDisplay.getMetrics(metrics_);

        // The slide animation is loaded once here; setting the duration to 600 ms overrides
        // whatever the resource declares, and it is reused for every post-EI strip bind.
        animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.right_to_left);
        animation.setDuration(600);
        animation.setRepeatMode(0);

        // Language and mail wording are read once per adapter, so a preference change made later
        // is only seen by an adapter built after it.
        language = (String) new PreferenceStore().get("Language_selected", "en");
        mail_to_message = (int) new PreferenceStore().get("MAILTOMESSAGE", 0);
        if(activity != null){
            scale = activity.getResources().getConfiguration().fontScale;
        }else if(fragment != null){
            scale = fragment.getResources().getConfiguration().fontScale;
        }
        // R.dimen._10sdp converted to pixels by getDimension and truncated to int; applied as the
        // bottom padding of list rows when ReqType is 1311.
        listBottomPadding = (int) activity.getResources().getDimension(R.dimen._10sdp);
        // Launch count read once and shared by getItemCount, getItemViewType and onBindViewHolder,
        // so the three agree on whether the awareness banner exists for this adapter's whole life.
        loginCount = (int) new PreferenceStore().get("PREF_TOTAL_LAUNCH_COUNT", 0);

    }

    /**
     * Sets the paid tag image on a card row from HIGHLIGHTTYPE: CPM, C, CS, CP or CA in any case
     * show a premium tag, AM shows an assisted tag, and null or any other value leaves it hidden.
     * NRITAG 1 picks the NRI drawable, and displayType picks the vp_ drawables; onBindViewHolder
     * only calls this for card rows, which exist when displayType is true.
     */
    private void LoadPaymentTag(ProfileResponse profilesFields, ViewHolderCardView list) {
        // Hidden first so a recycled card never keeps the tag of the profile it showed before.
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
        // Same HIGHLIGHTTYPE rules as LoadPaymentTag, but for list rows it writes text: prem_mem
        // or assisted_mem, or their _nri strings when NRITAG is 1; both displayType branches set
        // the same string. Any exception, for example from a missing view, is printed and the tag
        // keeps whatever state it had reached.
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
     * Runs before enableStar in every PPStarClick case, so after the first tap no star on this
     * card accepts another one and the rating API is called once per card.
     */
    private void disableClick(ViewHolderPPAwarenessCard holder){

        holder.star1.setEnabled(false);
        holder.star2.setEnabled(false);
        holder.star3.setEnabled(false);
        holder.star4.setEnabled(false);
        holder.star5.setEnabled(false);

    }

    // 1: location, 2: profession, 3: education, 4: featured
    private void displayDiscoverList(ViewHolderDiscoverPromotion_Section holder, int position) {
        // position here is the discover type from HomeScreen.DISPLAY_DISCOVER_TYPE_PROMO, not an
        // adapter position. Each case copies the AppState list into selectDiscoverListItem, so
        // later changes to the AppState list do not alter what openViewProfileFromDiscover maps,
        // and builds a DiscoverSectionPromotionAdapter with a mode number: 0 for location, 1 for
        // profession, 3 for education and featured. Any other type changes nothing but the scroll.
        switch (position) {
            case 1:
                if (AppState.getInstance().DiscoverPreferredLocation != null && AppState.getInstance().DiscoverPreferredLocation.size() > 0) {
                    holder.discover_8thpos_container.setVisibility(View.VISIBLE);
                    selectDiscoverListItem = new ArrayList<>(AppState.getInstance().DiscoverPreferredLocation);
                    // Only the first profile decides the title: outside India it gets the generic
                    // discover title, inside India with a non-empty city it gets "Profiles From "
                    // plus that city, and with no city the generic title again. Example: a first
                    // entry with country India and city Pune gives "Profiles From Pune".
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
                    // With nothing to show, DISCOVER_TYPES_PROMO is set to 0 and the whole list
                    // refreshed; getItemViewType only returns type 20 while that flag is 1, so on
                    // the next layout the slot becomes an ordinary row.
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
                break;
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
        // The strip's scroll is restored from SearchResultFragment.DISCOVER_PROMOTION_POSITION, a
        // static shared value, on every bind of this row.
        holder.discoverRecycler_Section.scrollToPosition(SearchResultFragment.DISCOVER_PROMOTION_POSITION);
    }

    private void displayPromoTimer(final ViewholderFirstPositionTimer holder) {
        // Both AppState timestamps must be non-zero; when either is 0 the header is drawn with its
        // layout text and no countdown starts.
        if ((AppState.getInstance().SYSMILLISECONDS != 0) && (AppState.getInstance().STPMILLISECOND != 0)) {
            long currentmillisec = System.currentTimeMillis();
            // The device time elapsed since SYSMILLISECONDS is taken off the remaining
            // STPMILLISECOND and written back into AppState before the timer starts. Example:
            // 600000 ms remaining and 90000 ms elapsed leave 510000 ms, about 8.5 minutes.
            long deviceelapsesec = (currentmillisec - AppState.getInstance().SYSMILLISECONDS);
            AppState.getInstance().STPMILLISECOND = AppState.getInstance().STPMILLISECOND - deviceelapsesec;
            long millisec = AppState.getInstance().STPMILLISECOND;
            // A new timer is only built while the static isTimerRunning flag is false; the flag
            // becomes true inside onTick and false again in onFinish, and the timer is stored in
            // the fragment's myCountTimer field.
            if (!SearchResultFragment.isTimerRunning) {
                ((SearchResultFragment)fragment).myCountTimer = new CountDownTimer(millisec, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        SearchResultFragment.isTimerRunning = true;

                        // millisUntilFinished is split into clock fields. Example: 3725000 ms is
                        // 3725 s, so seconds 3725 % 60 = 5, minutes 62 % 60 = 2 and hours 1, shown
                        // as 01:02:05. Hours wrap at 24, so only hours beyond whole days are
                        // shown.
                        int seconds = (int) (millisUntilFinished / 1000) % 60;
                        int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                        int hours = (int) ((millisUntilFinished / (1000 * 60 * 60)) % 24);

                        holder.stpHour.setText(String.format("%02d", hours));
                        holder.stpMinute.setText(String.format("%02d", minutes));
                        holder.stpSecond.setText(String.format("%02d", seconds));

                        // The promo texts and button label are copied on each tick only when both
                        // content strings and the label are non-null and non-empty; otherwise the
                        // views keep their layout text while the clock still runs.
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
                        // On finish the header is hidden and the promo strings and remaining time
                        // are cleared in AppState, so the zero check at the top of
                        // displayPromoTimer stops any later bind from starting another countdown.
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


    //Card Banner
    public class ViewHolderCardBanner extends RecyclerView.ViewHolder {
        /**
         * Card-mode banner holder used for types 1 and 21 when displayType is true; setCardBanner
         * hides search_card_container until it has chosen an image to load into search_img_promo.
         */
        public CardView search_card_container;
        public ImageView search_img_promo;
        public LinearLayout linear_search_img_promocard;

        public ViewHolderCardBanner(View v) {
            super(v);
            linear_search_img_promocard = (LinearLayout) v.findViewById(R.id.linear_search_img_promocard);
            search_img_promo = (ImageView) v.findViewById(R.id.search_img_promo);
            search_card_container = (CardView) v.findViewById(R.id.search_card_container);
        }
    }

    // Highlights the first "enabled" stars and reports the chosen rating after a short delay.
    private void enableStar(final ViewHolderPPAwarenessCard ppholderCard, final int enabled, Activity mActivity) {
        // Cases 1 to 5 tint that many stars yellow and the rest star_gray with SRC_IN, so each
        // star shows only the flat colour; any other value changes no tint but still schedules the
        // API call below.
        switch (enabled) {
            case 1:
                ppholderCard.star1.setColorFilter(mActivity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ppholderCard.star2.setColorFilter(mActivity.getResources().getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN);
                ppholderCard.star3.setColorFilter(mActivity.getResources().getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN);
                ppholderCard.star4.setColorFilter(mActivity.getResources().getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN);
                ppholderCard.star5.setColorFilter(mActivity.getResources().getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN);
                break;
            case 2:
                ppholderCard.star1.setColorFilter(mActivity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ppholderCard.star2.setColorFilter(mActivity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ppholderCard.star3.setColorFilter(mActivity.getResources().getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN);
                ppholderCard.star4.setColorFilter(mActivity.getResources().getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN);
                ppholderCard.star5.setColorFilter(mActivity.getResources().getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN);
                break;
            case 3:
                ppholderCard.star1.setColorFilter(mActivity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ppholderCard.star2.setColorFilter(mActivity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ppholderCard.star3.setColorFilter(mActivity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ppholderCard.star4.setColorFilter(mActivity.getResources().getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN);
                ppholderCard.star5.setColorFilter(mActivity.getResources().getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN);
                break;
            case 4:
                ppholderCard.star1.setColorFilter(mActivity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ppholderCard.star2.setColorFilter(mActivity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ppholderCard.star3.setColorFilter(mActivity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ppholderCard.star4.setColorFilter(mActivity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ppholderCard.star5.setColorFilter(mActivity.getResources().getColor(R.color.star_gray), PorterDuff.Mode.SRC_IN);
                break;
            case 5:
                ppholderCard.star1.setColorFilter(mActivity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ppholderCard.star2.setColorFilter(mActivity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ppholderCard.star3.setColorFilter(mActivity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ppholderCard.star4.setColorFilter(mActivity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                ppholderCard.star5.setColorFilter(mActivity.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
                break;
        }
        // The 600 ms delay lets the tint be seen before SearchResultFragment.CallPPstarAPI is
        // called with the same rating. new Handler() binds to the looper of the calling thread,
        // which for a click is the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ((SearchResultFragment) fragment).CallPPstarAPI(enabled);
            }
        }, 600);
    }

    /**
     * Fills the list banner for types 1 and 6. The loan banner part is hidden first since the same
     * layout also serves types 21 and 22, then the analytics action is set from AppState.ViewType.
     * Later steps override earlier ones: the promo image, the assisted text banner for
     * PAYMENTPROMOTYPE 2, the renewal image, the expiry image, and last the renewal text block,
     * which hides the image row again.
     */
    private void setBanner(ViewHolderListBanner holderBanner, int position) {
        holderBanner.bajafinparent.setVisibility(View.GONE);
        if (AppState.getInstance().ViewType)
            GAVariables.EVENT_PRE_ACTION = "Matches-Grid";
        else
            GAVariables.EVENT_PRE_ACTION = "Matches-List";
        membertype = AppState.getInstance().getMemberType();
        // paymentmatchespromo must not be null here, because it is dereferenced without a check.
        // The image row is hidden first, so a recycled holder does not keep an earlier image.
        holderBanner.linear_search_img_promo.setVisibility(View.GONE);
        // All four rand branches load the same paymentmatchespromo URL into the same view, so any
        // non-empty URL with a promo type other than 2 shows the image whatever rand is; rand only
        // changes the variant label that the click reports.
        if (AppState.getInstance().PAYMENTPROMOTYPE != 2 && !AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
            if (AppState.getInstance().rand == 1) {
                holderBanner.linear_search_img_promo.setVisibility(View.VISIBLE);
                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromo, holderBanner.search_img_promo, -1, -1, 1);
            } else if (AppState.getInstance().rand == 2 && !AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
                holderBanner.linear_search_img_promo.setVisibility(View.VISIBLE);
                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromo, holderBanner.search_img_promo, -1, -1, 1);
            } else if (AppState.getInstance().rand == 3 && !AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
                holderBanner.linear_search_img_promo.setVisibility(View.VISIBLE);
                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromo, holderBanner.search_img_promo, -1, -1, 1);
            } else if (!AppState.getInstance().paymentmatchespromo.equalsIgnoreCase("")) {
                holderBanner.linear_search_img_promo.setVisibility(View.VISIBLE);
                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromo, holderBanner.search_img_promo, -1, -1, 1);
            }
        } else {
            // This branch runs when the promo type is 2 or the promo URL is empty; only promo type
            // 2 with member type "M" or "F" shows the paymt_one text banner, each with its own
            // wording and avatar. Every other combination adds nothing here.
            if (AppState.getInstance().PAYMENTPROMOTYPE == 2 && membertype.equals("M")) {
                holderBanner.paymt_one.setVisibility(View.VISIBLE);
                holderBanner.paymt_one.setBackgroundColor(ContextCompat.getColor(activity, R.color.assistedpromo));
                DashboardTextHelper.setText(activity, R.string.assisted_matrimomy, holderBanner.promo_txt);
                DashboardTextHelper.setText(activity, R.string.get_it_now, holderBanner.promo_btn);
                holderBanner.promo_txt.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_title));
                holderBanner.promo_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._14sp));
                holderBanner.promo_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._13sp));
                holderBanner.promo_btn.setBackgroundResource(R.drawable.rounded_upgrade_paybanner_btn_blue);
                holderBanner.promo_btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holderBanner.img_promo.setImageResource(R.drawable.male);
            } else if (AppState.getInstance().PAYMENTPROMOTYPE == 2 && membertype.equals("F")) {
                holderBanner.paymt_one.setVisibility(View.VISIBLE);
                holderBanner.paymt_one.setBackgroundColor(ContextCompat.getColor(activity, R.color.assistedpromo));
                DashboardTextHelper.setText(activity, R.string.get_assisted_service, holderBanner.promo_txt);
                DashboardTextHelper.setText(activity, R.string.get_it_now, holderBanner.promo_btn);
                holderBanner.promo_txt.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_title));
                holderBanner.promo_txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._14sp));
                holderBanner.promo_btn.setBackgroundResource(R.drawable.rounded_upgrade_paybanner_btn_blue);
                holderBanner.promo_btn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holderBanner.promo_btn.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._13sp));
                holderBanner.img_promo.setImageResource(R.drawable.female);
            }
        }

        // For a renewing member the image row is forced visible with the promo image for any promo
        // type except 2, after the choices above.
        if (AppState.getInstance().renew && AppState.getInstance().PAYMENTPROMOTYPE != 2) {
            holderBanner.linear_search_img_promo.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromo, holderBanner.search_img_promo, -1, -1, 1);
        }

        // An expiry banner URL is loaded last into the same ImageView, so it replaces the promo
        // image; the click handler also tests PAYMENTEXPIRYBANNER first and then calls
        // Banner_PAID.
        if (AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equalsIgnoreCase("")) {
            holderBanner.linear_search_img_promo.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().PAYMENTEXPIRYBANNER, holderBanner.search_img_promo, -1, -1, 1);
        }
        // Renewal text replaces any image: the renewal block and its note are shown and the image
        // row hidden. RENEWALCONTENT2 is optional, and without it renew_txt2 keeps the text it
        // already had.
        if (AppState.getInstance().RENEWALCONTENT1 != null && !AppState.getInstance().RENEWALCONTENT1.equalsIgnoreCase("")) {
            holderBanner.paymnt_newrenew.setVisibility(View.VISIBLE);
            holderBanner.linear_search_img_promo.setVisibility(View.GONE);
            holderBanner.renew_txt1.setText(Constants.fromAppHtml(AppState.getInstance().RENEWALCONTENT1));
            holderBanner.renew_txt1.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_title));
            holderBanner.renew_txt1.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._14sp));
            holderBanner.renew_note.setVisibility(View.VISIBLE);
            if (AppState.getInstance().RENEWALCONTENT2 != null && !AppState.getInstance().RENEWALCONTENT2.equalsIgnoreCase("")) {
                holderBanner.renew_txt2.setText(Constants.fromAppHtml(AppState.getInstance().RENEWALCONTENT2));
            }
        }

        // The frame and the image both route to SearchAdapterClick, whose pymt_search_banner and
        // search_img_promo case chooses between the expiry, wedding, retail and default
        // Banner(position) actions.
        holderBanner.pymt_search_banner.setOnClickListener(new SearchAdapterClick(position));
        holderBanner.search_img_promo.setOnClickListener(new SearchAdapterClick(position));
    }

    /**
     * Turns a list banner holder into the loan promo: every other part of the shared layout is
     * hidden, then the background, the text (a string plus the loan amount from HomeScreen) and a
     * served event are chosen by HomeScreen.tab_selected. Tabs 0 and 4 share text 1, tabs 2 and 5
     * text 2, tab 1 the plain text, and any other tab, 3 included, text 3; each tab sends its own
     * action label.
     */
    private void setBanner_forbajaj(ViewHolderListBanner holderBanner, int position) {

        holderBanner.linear_search_img_promo.setVisibility(View.GONE);
        holderBanner.paymt_one.setVisibility(View.GONE);
        holderBanner.renew_note.setVisibility(View.GONE);
        holderBanner.paymnt_newrenew.setVisibility(View.GONE);
        holderBanner.bajafinparent.setVisibility(View.VISIBLE);
        switch (HomeScreen.tab_selected) {
            case 0:
                holderBanner.bajafinparent.setBackground(ContextCompat.getDrawable(activity, R.drawable.bajafinpromo));
                holderBanner.bajajPromoText.setText(activity.getString(R.string.bajajPromoText1) + " " + HomeScreen.bajajLoanAmount);
                // The served event is sent on every bind, so scrolling the banner off screen and
                // back sends it again.
                AnalyticsManager.sendEvent("Part-Delv-Banner-" + activity.getResources().getString(R.string.app_name), "BajajFinServ", "Matches-Banner-Served");
                break;
            case 1:
                holderBanner.bajafinparent.setBackground(ContextCompat.getDrawable(activity, R.drawable.bajafinpromotwo));
                holderBanner.bajajPromoText.setText(activity.getString(R.string.bajajPromoText) + " " + HomeScreen.bajajLoanAmount);
                AnalyticsManager.sendEvent("Part-Delv-Banner-" + activity.getResources().getString(R.string.app_name), "BajajFinServ", "NewMatches-Banner-Served");
                break;
            case 2:
                holderBanner.bajafinparent.setBackground(ContextCompat.getDrawable(activity, R.drawable.bajafinpromo));
                holderBanner.bajajPromoText.setText(activity.getString(R.string.bajajPromoText2) + " " + HomeScreen.bajajLoanAmount);
                AnalyticsManager.sendEvent("Part-Delv-Banner-" + activity.getResources().getString(R.string.app_name), "BajajFinServ", "PremiumMatches-Banner-Served");
                break;
            case 4:
                holderBanner.bajafinparent.setBackground(ContextCompat.getDrawable(activity, R.drawable.bajafinpromo));
                holderBanner.bajajPromoText.setText(activity.getString(R.string.bajajPromoText1) + " " + HomeScreen.bajajLoanAmount);
                AnalyticsManager.sendEvent("Part-Delv-Banner-" + activity.getResources().getString(R.string.app_name), "BajajFinServ", "ViewedMyProfile-Banner-Served");
                break;
            case 5:
                holderBanner.bajafinparent.setBackground(ContextCompat.getDrawable(activity, R.drawable.bajafinpromotwo));
                holderBanner.bajajPromoText.setText(activity.getString(R.string.bajajPromoText2) + " " + HomeScreen.bajajLoanAmount);
                AnalyticsManager.sendEvent("Part-Delv-Banner-" + activity.getResources().getString(R.string.app_name), "BajajFinServ", "RecentlyViewed-Banner-Served");
                break;
            default:
                holderBanner.bajafinparent.setBackground(ContextCompat.getDrawable(activity, R.drawable.bajafinpromotwo));
                holderBanner.bajajPromoText.setText(activity.getString(R.string.bajajPromoText3) + " " + HomeScreen.bajajLoanAmount);
                AnalyticsManager.sendEvent("Part-Delv-Banner-" + activity.getResources().getString(R.string.app_name), "BajajFinServ", "NearYou-Banner-Served");
                break;
        }
        // Only the button is a click target; SearchAdapterClick forwards it to weddingPartner only
        // while the AppState loan banner flag is set and AppState.ViewType is false.
        holderBanner.bajajPromoButton.setOnClickListener(new SearchAdapterClick(position));
    }

    /**
     * Card-mode counterpart of setBanner, used for types 1 and 21 when displayType is true. The
     * card is reset to a flat white card with no padding and hidden, then shown with
     * paymentmatchespromocard when that URL is non-empty (every rand branch loads the same image),
     * then given the expiry image if one exists, and finally forced visible with the card promo
     * for a renewing member.
     */
    private void setCardBanner(ViewHolderCardBanner holderCard, int position) {
        holderCard.search_card_container.setCardBackgroundColor(Color.WHITE);
        holderCard.search_card_container.setContentPadding(0, 0, 0, 0);
        holderCard.search_card_container.setMaxCardElevation(0);
        holderCard.search_card_container.setVisibility(View.GONE);
        membertype = AppState.getInstance().getMemberType();
        if (!AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase("")) {
            if (AppState.getInstance().rand == 1 && !AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase("")) {
                holderCard.linear_search_img_promocard.setVisibility(View.VISIBLE);
                holderCard.search_card_container.setVisibility(View.VISIBLE);
                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromocard, holderCard.search_img_promo, -1, -1, 1);
            } else if (AppState.getInstance().rand == 2 && !AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase("")) {
                holderCard.linear_search_img_promocard.setVisibility(View.VISIBLE);
                holderCard.search_card_container.setVisibility(View.VISIBLE);
                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromocard, holderCard.search_img_promo, -1, -1, 1);
            } else if (AppState.getInstance().rand == 3 && !AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase("")) {
                holderCard.linear_search_img_promocard.setVisibility(View.VISIBLE);
                holderCard.search_card_container.setVisibility(View.VISIBLE);
                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromocard, holderCard.search_img_promo, -1, -1, 1);
            } else if (!AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase("")) {
                holderCard.linear_search_img_promocard.setVisibility(View.VISIBLE);
                holderCard.search_card_container.setVisibility(View.VISIBLE);
                Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromocard, holderCard.search_img_promo, -1, -1, 1);
            }
        }

        if (AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equalsIgnoreCase("")) {
            holderCard.linear_search_img_promocard.setVisibility(View.VISIBLE);
            holderCard.search_card_container.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().PAYMENTEXPIRYBANNER, holderCard.search_img_promo, -1, -1, 1);
        }

        if (AppState.getInstance().renew) {
            holderCard.linear_search_img_promocard.setVisibility(View.VISIBLE);
            holderCard.search_card_container.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity.getApplicationContext(), AppState.getInstance().paymentmatchespromocard, holderCard.search_img_promo, -1, -1, 1);
        }
        // The whole image row is the click target; SearchAdapterClick logs the rand variant for
        // linear_search_img_promocard and then calls Banner(position).
        holderCard.linear_search_img_promocard.setOnClickListener(new SearchAdapterClick(position));
    }

    /**
     * Binds the accepted-interest promo (type 13) to the entry at acceptpromoshowedcount in
     * AppState.Acceptedpromolist, the index getItemViewType stored when it chose this type. Names
     * longer than 12 characters are cut to 12 plus "..", so a 14-character name shows its first 12
     * characters and the dots. Any exception, such as an index past the list end, is printed and
     * leaves the row partly filled.
     */
    private void setEIBanner(final ViewHolderListEIpromo view, final int position) {
        try {
            membertype = AppState.getInstance().getMemberType();

            view.eipromo.setVisibility(View.VISIBLE);

            if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).NAME.length() > 12) {
                view.eipromo_name.setText(Constants.fromAppHtml(AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).NAME.subSequence(0, 12).toString() + ".."));
            } else {
                view.eipromo_name.setText(AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).NAME);
            }

            // Wording depends on the member's gender and on COMTYPE: "13" uses the you-accepted
            // text and "14" the accepted-you text, each with the phone number in bold HTML; any
            // other COMTYPE, or a gender other than M or F, leaves both text views as they were.
            if (AppState.getInstance().getMemberGender().equals("M")) {
                if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).COMTYPE.equalsIgnoreCase("13")) {
                    view.eipromotext_view.setText(activity.getResources().getString(R.string.you_accepted_her));
                    view.eipromotext_view2.setText(Constants.fromAppHtml("<b> It's your turn to contact her on<br>" +
                            AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHONENO + "</b>"));
                } else if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).COMTYPE.equalsIgnoreCase("14")) {
                    view.eipromotext_view.setText(activity.getResources().getString(R.string.she_accepted_you));
                    view.eipromotext_view2.setText(Constants.fromAppHtml("<b> It's your turn to contact her on<br>" +
                            AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHONENO + "</b>"));
                }
            } else if (AppState.getInstance().getMemberGender().equals("F")) {
                if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).COMTYPE.equalsIgnoreCase("13")) {
                    view.eipromotext_view.setText(activity.getResources().getString(R.string.you_accepted_him));
                    view.eipromotext_view2.setText(Constants.fromAppHtml("<b> It's your turn to contact him on<br>" +
                            AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHONENO + "</b>"));
                } else if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).COMTYPE.equalsIgnoreCase("14")) {
                    view.eipromotext_view.setText(activity.getResources().getString(R.string.he_accepted_you));
                    view.eipromotext_view2.setText(Constants.fromAppHtml("<b> It's your turn to contact him on<br>" +
                            AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHONENO + "</b>"));
                }
            }

            // A non-empty PHOTO URL is loaded through Glide; with an empty one, a male member sees
            // the female placeholder avatar and a female member the male one.
            if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO != null && !AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO.equals("")) {
                Constants.loadGlideImage(activity.getApplicationContext(),
                        AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO,
                        view.eipromoimg, -1, -1,1);
            } else if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO.equalsIgnoreCase("")
                    && AppState.getInstance().getMemberGender().equals("M")) {
                view.eipromoimg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.add_photo_f_75x75_avatar));
            } else if (AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO.equalsIgnoreCase("")
                    && AppState.getInstance().getMemberGender().equals("F")) {
                view.eipromoimg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.add_photo_m_75x75_avatar));
            }

            view.call_now.setText(activity.getResources().getString(R.string.call_nowtxt));
            // The anonymous subclass replaces onClick, so the double-click and network checks of
            // SearchAdapterClick do not run for this row. The tap is posted with runOnUiThread and
            // only acts for member type F with no long press active, and it reads
            // acceptpromoshowedcount when the tap happens, not when the row was bound.
            view.eipromo.setOnClickListener(new SearchAdapterClick(position) {
                @Override
                public void onClick(View v) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (membertype.equals("F") && !SearchResultFragment.IsLongPressListener) {
                                ((SearchResultFragment) fragment).AcceptPromo(AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).NAME,AppState.getInstance().Acceptedpromolist.get(acceptpromoshowedcount).PHOTO,1);
                            }
                        }
                    });
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pending-interest counterpart of setEIBanner (type 15), indexed by pendingpromoshowedcount
     * into AppState.Pendingpromolist. The 12-character name cut and the avatar rules are the same;
     * the wording depends only on gender, with the phone number in bold HTML, and the button label
     * is the view-phone text.
     */
    private void setEIpendingBanner(final ViewHolderListpendingtpromo view, final int position) {
        try {
            membertype = AppState.getInstance().getMemberType();


            view.eipendingpromo.setVisibility(View.VISIBLE);
            if (AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).NAME.length() > 12) {
                view.eipendingpromo_name.setText(Constants.fromAppHtml(AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).NAME.subSequence(0, 12).toString() + ".."));
            } else {
                view.eipendingpromo_name.setText(AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).NAME);
            }

            if (AppState.getInstance().getMemberGender().equals("M")) {
                view.eipendingpromotext_view.setText(activity.getResources().getString(R.string.why_wait_for_her_reply));
                view.eipendingpromotext_view2.setText(Constants.fromAppHtml("<b> Contact her directly on<br>" +
                        AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHONENO + "</b>"));
            } else if (AppState.getInstance().getMemberGender().equals("F")) {
                view.eipendingpromotext_view.setText(activity.getResources().getString(R.string.why_wait_for_him_reply));
                view.eipendingpromotext_view2.setText(Constants.fromAppHtml("<b> Contact him directly on<br>" +
                        AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHONENO + "</b>"));

            }

            if (AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO != null && !AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO.equals("")) {
                Constants.loadGlideImage(activity.getApplicationContext(),
                        AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO,
                        view.eipendingpromoimg, -1, -1,1);
            } else if (AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO.equalsIgnoreCase("")
                    && AppState.getInstance().getMemberGender().equals("M")) {
                view.eipendingpromoimg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.add_photo_f_75x75_avatar));
            } else if (AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO.equalsIgnoreCase("")
                    && AppState.getInstance().getMemberGender().equals("F")) {
                view.eipendingpromoimg.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.add_photo_m_75x75_avatar));
            }

            view.pending_view_phone_num.setText(activity.getResources().getString(R.string.view_phno_small));

            // Unlike the accepted promo, this tap does not check for a long press; it calls
            // AcceptPromo with 2 where setEIBanner passes 1, and it also reads the index at tap
            // time.
            view.eipendingpromo.setOnClickListener(new SearchAdapterClick(position) {
                @Override
                public void onClick(View v) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (membertype.equals("F")) {
                                ((SearchResultFragment) fragment).AcceptPromo(AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).NAME,AppState.getInstance().Pendingpromolist.get(pendingpromoshowedcount).PHOTO,2);
                            }
                        }
                    });
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the text and action button of a card row. The two displayType checks together make the
     * action bar visible before the ReqType rules run, and the 1311 branch below can hide it
     * again.
     */
    private void setListViewAction(final ProfileResponse item, final ViewHolderCardView view, final int position) {
        if (!displayType) {
            view.srch_basicview_action_linear.setVisibility(View.VISIBLE);
        }

        if (displayType) {
            view.srch_basicview_action_linear.setVisibility(View.VISIBLE);
        }

        // List mode shows the id alone; card mode wraps it in brackets through HtmlTextAppender.
        if (!displayType) {
            view.MatriID.setText(Constants.fromAppHtml(item.MATRIID));
        } else {
            HtmlTextAppender.appendHtmlText(StringBuilderFactory.create("("), item.MATRIID, ")", view.MatriID);
        }

        // The name goes through setNameWithBlurEffect; names longer than 20 characters keep their
        // first 19 characters plus "...", so a 25-character name shows as 19 characters and the
        // dots.
        view.IDName.setText(Constants.setNameWithBlurEffect(Constants.fromAppHtml(item.NAME).toString(), "", 1));
        if (item.NAME.length() > 20) {
            view.IDName.setText(Constants.setNameWithBlurEffect(Constants.fromAppHtml(item.NAME.subSequence(0, 19).toString() + "...").toString(), "", 1));
        }

        view.Name.setText(Constants.fromAppHtml(item.BasicDetails));

        // The chat icon's listener carries the item and photo view. ONLINESTATUS "Y" clears the
        // old filter, tints it green and shows the chat-now text; anything else, null included,
        // tints it grey and shows LASTLOGIN.
        view.Online.setOnClickListener(new SearchAdapterClick(position, item, view.image));
        if (item.ONLINESTATUS != null && item.ONLINESTATUS.equals("Y")) {
            view.Online.setColorFilter(null);
            view.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
            view.Online.setColorFilter(ContextCompat.getColor(activity, R.color.bm_green), PorterDuff.Mode.SRC_ATOP);
            DashboardTextHelper.setText(activity,R.string.chat_now,view.Online_txt);
        } else {
            view.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
            view.Online.setColorFilter(ContextCompat.getColor(activity, R.color.mat_text_field_bg), PorterDuff.Mode.SRC_ATOP);
            view.Online_txt.setText(item.LASTLOGIN);
        }

        // PROFILESHORTLISTED must be non-null, since equals is called on it. "Y" gives an orange
        // icon with the shortlisted text, any other value a grey icon with the shortlist text.
        if (item.PROFILESHORTLISTED.equals("Y")) {
            view.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
            view.shrt.setColorFilter(ContextCompat.getColor(activity, R.color.bm_orange), PorterDuff.Mode.SRC_ATOP);
            view.shrt_txt.setText(R.string.srch_basic_shortlisted);
        } else {
            view.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
            view.shrt.setColorFilter(ContextCompat.getColor(activity, R.color.grey), PorterDuff.Mode.SRC_ATOP);
            view.shrt_txt.setText(R.string.srch_basic_shortlist);
        }


        // Passing 0 as the third argument sets adaptercliclpos to 0, where the two-argument
        // constructor would give -1; that value is forwarded with the shortlist call.
        view.shrt.setOnClickListener(new SearchAdapterClick(position, view.image, 0));

        // 1263 : block list page
        if (ReqType == 1263) {
            view.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.icn_unlock), null, null, null);
            view.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
            view.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
            view.exp.setText(R.string.srch_basic_blocked);
            // The unblock call casts the activity to BlockListActivity and passes the id, name and
            // data index, so this branch needs the adapter to be hosted by that activity.
            view.exp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((BlockListActivity)activity).callAPIUnblock(item.MATRIID, item.NAME,position);
                }
            });
        } else {
            // Rows for ReqType 1311 get no action bar at all.
            if (ReqType == 1311){
                view.srch_basicview_action_linear.setVisibility(View.GONE);
            }else {
                // EIPMDET picks the button: 2 interest sent, 3 interest received, 5 mail sent and
                // 6 mail received, each green with white text and opening the profile through
                // ViewProfileCall(position, 0). Any other value falls to the send-interest or
                // send-mail button below.
                if (item.EIPMDET == 2) {
                    view.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.interest_sent), null, null, null);
                    view.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                    view.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    view.exp.setText(R.string.interestSent);
                    view.exp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                        }
                    });

                } else if (item.EIPMDET == 3) {

                    view.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.interest_recd), null, null, null);
                    view.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                    view.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    view.exp.setText(R.string.interestrecv);
                    view.exp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                        }
                    });
                } else if (item.EIPMDET == 5) {
                    //mail sent case
                    view.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.mail_sent), null, null, null);
                    view.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                    view.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    // mail_to_message 1 swaps the mail wording for the message wording on this
                    // button.
                    if(mail_to_message==1) {
                        view.exp.setText(R.string.mail_to_message_text_sent);
                    } else {
                        view.exp.setText(R.string.srch_basic_mail_sent);
                    }
                    view.exp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                        }
                    });

                } else if (item.EIPMDET == 6) {
                    //mail recieved case
                    view.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.mail_recd), null, null, null);
                    view.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                    view.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                    if(mail_to_message==1) {
                        view.exp.setText(R.string.srch_basic_message_recv);
                    } else {
                        view.exp.setText(R.string.srch_basic_mail_recv);
                    }
                    view.exp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                        }
                    });

                } else {
                    // For EIPMDET other than 1 and a member type other than F, the mail button
                    // appears only when EIPMDET is 4 or the member type is P; any other
                    // combination leaves the button unchanged here. EIPMDET 1 or member type F
                    // gets the send-interest button.
                    if (item.EIPMDET != 1 && !MemberTypeChecker2.isMemberType("F")) {
                        if (item.EIPMDET == 4 || MemberTypeChecker2.isMemberType("P")) {
                            view.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.send_mail), null, null, null);
                            view.exp.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_subtitle));
                            view.exp.setBackgroundResource(R.drawable.interest_drawable);
                            if(mail_to_message==1) {
                                view.exp.setText(R.string.mail_to_message_text);
                            } else {
                                view.exp.setText(R.string.srch_basic_mail);
                            }
                            view.exp.setOnClickListener(new SearchAdapterClick(position, view.image));
                        }

                    } else {
                        view.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.send_interest), null, null, null);
                        view.exp.setText(R.string.interest);
                        view.exp.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_subtitle));
                        view.exp.setBackgroundResource(R.drawable.interest_drawable);
                        view.exp.setOnClickListener(new SearchAdapterClick(position, view.image));
                    }
                }
            }
        }
    }

    /**
     * List-row counterpart of setListViewAction, which also chooses among three action areas: exp
     * (one button), list_action_new (interest and skip icons) and singleclick (mail). profile_id
     * is the adapter position from onBindViewHolder and becomes adaptercliclpos in the click
     * handlers, while position indexes data. The whole body is in a try, so a failure stops the
     * row part way and is only printed.
     */
    private void setListViewActionList(ProfileResponse item, ViewHolderListView holder, int position, int profile_id) {
        try {
            if (!displayType)
                holder.srch_basicview_action_linear.setVisibility(View.VISIBLE);
            if (displayType) {
                holder.srch_basicview_action_linear.setVisibility(View.VISIBLE);
            }

            // List mode shows the id alone; card mode wraps it in brackets in the HTML text.
            if (!displayType) {
                holder.MatriID.setText(Constants.fromAppHtml(item.MATRIID));
            } else {
                holder.MatriID.setText(Constants.fromAppHtml("(" + item.MATRIID + ")"));
            }

                // Same 20-character rule as card rows: longer names keep 19 characters plus "...",
                // and both forms go through setNameWithBlurEffect.
                holder.IDName.setText(Constants.setNameWithBlurEffect(Constants.fromAppHtml(item.NAME).toString(), "", 1));
                if (item.NAME.length() > 20) {
                    holder.IDName.setText(Constants.setNameWithBlurEffect(Constants.fromAppHtml(item.NAME.subSequence(0, 19).toString() + "...").toString(), "", 1));
                }

            holder.Name.setText(Constants.fromAppHtml(item.BasicDetails));
            // The chat icon carries the item and photo view; green with chat-now text when
            // ONLINESTATUS is "Y", grey with LASTLOGIN otherwise.
            holder.Online.setOnClickListener(new SearchAdapterClick(position, item, holder.image));
            if (item.ONLINESTATUS != null && item.ONLINESTATUS.equals("Y")) {
                holder.Online.setColorFilter(null);
                holder.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
                holder.Online.setColorFilter(ContextCompat.getColor(activity, R.color.bm_green), android.graphics.PorterDuff.Mode.SRC_ATOP);
                holder.Online_txt.setText(activity.getResources().getString(R.string.chat_now));
            } else {
                holder.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
                holder.Online.setColorFilter(ContextCompat.getColor(activity, R.color.mat_text_field_bg), android.graphics.PorterDuff.Mode.SRC_ATOP);
                holder.Online_txt.setText(item.LASTLOGIN);
            }
            if (item.PROFILESHORTLISTED.equals("Y")) {
                holder.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
                holder.shrt.setColorFilter(ContextCompat.getColor(activity, R.color.bm_orange), android.graphics.PorterDuff.Mode.SRC_ATOP);
                holder.shrt_txt.setText(R.string.srch_basic_shortlisted);
            } else {
                holder.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
                holder.shrt.setColorFilter(ContextCompat.getColor(activity, R.color.grey), android.graphics.PorterDuff.Mode.SRC_ATOP);
                holder.shrt_txt.setText(R.string.srch_basic_shortlist);
            }
            // The icon and its label both shortlist; the listeners pass profile_id so the fragment
            // gets the adapter position as well as the data index.
            holder.shrt.setOnClickListener(new SearchAdapterClick(position, holder.image, profile_id));
            holder.shrt_txt.setOnClickListener(new SearchAdapterClick(position, holder.image,profile_id));

            // Blocked profiles only offer unblocking
            if (ReqType == 1263) {
                holder.singleclick.setVisibility(View.GONE);
                holder.list_action_new.setVisibility(View.GONE);
                holder.exp.setVisibility(View.VISIBLE);
                holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.icn_unlock), null, null, null);
                holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                holder.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                holder.exp.setText(R.string.srch_basic_blocked);
                holder.exp.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ((BlockListActivity) activity).callAPIUnblock(item.MATRIID, item.NAME, position);
                    }
                });

            } else if (ReqType == 1311) {
                holder.srch_basicview_action_linear.setVisibility(View.GONE);
            } else if (item.EIPMDET == 2) {
                holder.singleclick.setVisibility(View.GONE);
                holder.list_action_new.setVisibility(View.GONE);
                holder.exp.setVisibility(View.VISIBLE);
                holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.interest_sent), null, null, null);
                holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                holder.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                holder.exp.setText(R.string.interestSent);
                holder.exp.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ((SearchResultFragment) fragment).ViewProfileCall(
                                position, 0);

                    }
                });

            } else if (item.EIPMDET == 3) {
                holder.singleclick.setVisibility(View.GONE);
                holder.list_action_new.setVisibility(View.GONE);
                holder.exp.setVisibility(View.VISIBLE);
                holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.interest_recd), null, null, null);
                holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                holder.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                holder.exp.setText(R.string.interestrecv);
                holder.exp.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ((SearchResultFragment) fragment).ViewProfileCall(
                                position, 0);
                    }
                });
            } else if (item.EIPMDET == 5) {
                holder.singleclick.setVisibility(View.GONE);
                holder.list_action_new.setVisibility(View.GONE);
                holder.exp.setVisibility(View.VISIBLE);
                holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.mail_sent), null, null, null);
                holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                holder.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                if(mail_to_message == 1){
                    holder.exp.setText(R.string.mail_to_message_text_sent);
                }else {
                    holder.exp.setText(R.string.srch_basic_mail_sent);
                }
                holder.exp.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ((SearchResultFragment) fragment).ViewProfileCall(
                                position, 0);

                    }
                });
            } else if (item.EIPMDET == 6) {
                holder.singleclick.setVisibility(View.GONE);
                holder.list_action_new.setVisibility(View.GONE);
                holder.exp.setVisibility(View.VISIBLE);
                holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.mail_recd), null, null, null);
                holder.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                holder.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                if(mail_to_message == 1){
                    holder.exp.setText(R.string.srch_basic_message_recv);
                }else {
                    holder.exp.setText(R.string.srch_basic_mail_recv);
                }
                holder.exp.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ((SearchResultFragment) fragment).ViewProfileCall(
                                position, 0);

                    }
                });
            } else if (item.EIPMDET == 1 || AppState.getInstance().getMemberType().equals("F")) {


                // Reached for EIPMDET 1, or a member of type F, after the codes above did not
                // match. The LISTVIEWFLAG preference then decides: flag 1 for a member who is not
                // type P shows the interest and skip icons, otherwise the single send-interest
                // button.
                holder.singleclick.setVisibility(View.GONE);

                PreferenceStore preferenceStore = new PreferenceStore();
                // The preference is read on every bind, so a changed flag is applied to recycled
                // rows on their next bind.
                int ListViewFlag = (Integer) preferenceStore.get("LISTVIEWFLAG", Integer.valueOf(0));
                if (ListViewFlag == 1 && !AppState.getInstance().getMemberType().equals("P")) {
                    holder.exp.setVisibility(View.GONE);
                    holder.list_action_new.setVisibility(View.VISIBLE);

                    // Skip is hidden for Constants.CurrentReqType 1213 and 1301, the same rule the
                    // ViewHolderListView constructor applies.
                    if(Constants.CurrentReqType == 1213 || Constants.CurrentReqType == 1301){
                        holder.list_action_Skip.setVisibility(View.GONE);
                    }else{
                        holder.list_action_Skip.setVisibility(View.VISIBLE);
                    }


                    // English puts the title in list_action_title, other languages in
                    // list_action_title_reg; a male member sees the like-her text, any other
                    // gender the like-his text.
                    if (language.equalsIgnoreCase("en")) {
                        holder.list_action_title.setVisibility(View.VISIBLE);
                        holder.list_action_title_reg.setVisibility(View.GONE);
                        holder.list_action_title.setText(AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? activity.getResources().getString(R.string.like_her_profile) : activity.getResources().getString(R.string.like_his_profile));
                    } else {
                        holder.list_action_title.setVisibility(View.GONE);
                        holder.list_action_title_reg.setVisibility(View.VISIBLE);
                        holder.list_action_title_reg.setText(AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? activity.getResources().getString(R.string.like_her_profile) : activity.getResources().getString(R.string.like_his_profile));
                    }


                    holder.list_action_Interest.setOnClickListener(new SearchAdapterClick(position, holder.image, profile_id));
                    holder.list_action_Skip.setOnClickListener(new SearchAdapterClick(position, holder.image, profile_id));
                } else {
                    holder.list_action_new.setVisibility(View.GONE);
                    holder.exp.setVisibility(View.VISIBLE);
                    holder.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.send_interest), null, null, null);
                    holder.exp.setText(R.string.interest);
                    holder.exp.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_subtitle));
                    holder.exp.setBackgroundResource(R.drawable.interest_drawable);
                    holder.exp.setOnClickListener(new SearchAdapterClick(position, holder.image, profile_id));
                }

            } else if (item.EIPMDET == 4 || AppState.getInstance().getMemberType().equals("P")) {

                // EIPMDET 4 or member type P gets the one-tap mail area; exp and the interest
                // icons are hidden, and the area, its label and the compose icon all route to
                // SearchAdapterClick, where action_singleclick adds an extra argument 1.
                holder.singleclick.setVisibility(View.VISIBLE);
                holder.exp.setVisibility(View.GONE);
                holder.list_action_new.setVisibility(View.GONE);
                if(mail_to_message == 1){
                    holder.action_singleclick.setText(R.string.mail_to_message_text);
                }else {
                    holder.action_singleclick.setText(R.string.srch_basic_mail);
                }
                holder.action_compose.setOnClickListener(new SearchAdapterClick(position, holder.image, profile_id));
                holder.action_singleclick.setOnClickListener(new SearchAdapterClick(position, holder.image, profile_id));
                holder.singleclick.setOnClickListener(new SearchAdapterClick(position, holder.image, profile_id));

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setPPAwarenessCard(ViewHolderPPAwarenessCard holder, final int position) {
        // A new PPStarClick is made for each star on every bind, so a recycled card points its
        // listeners at the holder it now belongs to.
        holder.star1.setOnClickListener(new PPStarClick(holder));
        holder.star2.setOnClickListener(new PPStarClick(holder));
        holder.star3.setOnClickListener(new PPStarClick(holder));
        holder.star4.setOnClickListener(new PPStarClick(holder));
        holder.star5.setOnClickListener(new PPStarClick(holder));
    }

    private void setPaymentPromoBanner(ViewHolderPaymentPromo holder) {
        // Draws the dynamic payment promo (type 24) from the first entry of
        // AppState.getPromoList(), so the list must be non-empty, which getItemViewType checks
        // before returning 24. TYPE "PaymentPromo" builds the styled text card and "Other" shows a
        // plain image; both open UpgradeMain on tap.
        boolean isTextBold = false;
        PromoItem promoItem = (PromoItem) AppState.getInstance().getPromoList().get(0);
        if(promoItem.TYPE.equalsIgnoreCase("PaymentPromo")) {
            holder.paymentPromoContainer.setVisibility(View.VISIBLE);
            holder.imagelayout.setVisibility(View.GONE);
            // isTextBold is true only when none of the four styles is "normal" and at least one is
            // "bold". Example: bold, italic, bold, bold gives true; if any one style is "normal"
            // it stays false even when the others are bold.
            if (!promoItem.TemplateList.HEADINGTEXTSTYLE.equalsIgnoreCase("normal") &&
                    !promoItem.TemplateList.OFFERTEXTSTYLE.equalsIgnoreCase("normal") &&
                    !promoItem.TemplateList.OFFERSUBCONTENTTEXTSTYLE.equalsIgnoreCase("normal") &&
                    !promoItem.TemplateList.CTATEXTSTYLE.equalsIgnoreCase("normal") &&
                    (promoItem.TemplateList.HEADINGTEXTSTYLE.equalsIgnoreCase("bold") ||
                            promoItem.TemplateList.OFFERTEXTSTYLE.equalsIgnoreCase("bold") ||
                            promoItem.TemplateList.OFFERSUBCONTENTTEXTSTYLE.equalsIgnoreCase("bold") ||
                            promoItem.TemplateList.CTATEXTSTYLE.equalsIgnoreCase("bold"))) {
                isTextBold = true;
            }
            // OFFERVALINRS "1" enlarges the offer text to _18sdp; any other value keeps the layout
            // size and moves the offer with a horizontal bias of 0.738 in the ConstraintLayout.
            if (promoItem.TemplateList.OFFERVALINRS.equals("1")) {

                holder.promo_offer_heading.setText(Constants.fromAppHtml(promoItem.TemplateList.HEADING));
                // Color.parseColor throws IllegalArgumentException for a colour string it cannot
                // read; nothing in this method catches it, so onBindViewHolder's outer catch
                // prints it and the card stays partly styled.
                holder.promo_offer_heading.setTextColor(Color.parseColor(promoItem.TemplateList.HEADINGTEXTCOLOR));
                holder.promo_offer_heading.setTypeface(null, isTextBold ? Typeface.BOLD : Typeface.NORMAL);

                holder.promo_offer.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen._18sdp));
                holder.promo_offer.setText(Constants.fromAppHtml(promoItem.TemplateList.OFFERCONTENT));
                holder.promo_offer.setTextColor(Color.parseColor(promoItem.TemplateList.OFFERTEXTCOLOR));
                // The offer text is always bold; heading, sub content and CTA follow isTextBold.
                holder.promo_offer.setTypeface(holder.promo_offer.getTypeface(),Typeface.BOLD);

                holder.promo_offer_sub_content.setText(Constants.fromAppHtml(promoItem.TemplateList.OFFERSUBCONTENT));
                holder.promo_offer_sub_content.setTextColor(Color.parseColor(promoItem.TemplateList.OFFERSUBCONTENTTEXTCOLOR));
                holder.promo_offer_sub_content.setTypeface(holder.promo_offer_sub_content.getTypeface(), isTextBold ? Typeface.BOLD : Typeface.NORMAL);

                holder.promo_offer_cta.setBackground(activity.getResources().getDrawable(R.drawable.promo_btn_bg));
                holder.promo_offer_cta.setText(Constants.fromAppHtml(promoItem.TemplateList.CTATEXT));
                holder.promo_offer_cta.setTextColor(Color.parseColor(promoItem.TemplateList.CTATEXTCOLOR));
                holder.promo_offer_cta.setTypeface(holder.promo_offer_cta.getTypeface(), isTextBold ? Typeface.BOLD : Typeface.NORMAL);
                // The CTA background is first set to promo_btn_bg, then wrapped with
                // DrawableCompat so setTint can colour it with CTABGCOLOR, and set back on the
                // view.
                Drawable ctaBackground = holder.promo_offer_cta.getBackground();
                ctaBackground = DrawableCompat.wrap(ctaBackground);
                DrawableCompat.setTint(ctaBackground, Color.parseColor(promoItem.TemplateList.CTABGCOLOR));
                holder.promo_offer_cta.setBackground(ctaBackground);
            } else {
                holder.promo_offer_heading.setText(Constants.fromAppHtml(promoItem.TemplateList.HEADING));
                holder.promo_offer_heading.setTextColor(Color.parseColor(promoItem.TemplateList.HEADINGTEXTCOLOR));
                holder.promo_offer_heading.setTypeface(null, isTextBold ? Typeface.BOLD : Typeface.NORMAL);

                // The set is cloned from the container's current constraints, changed and applied
                // back, so only the horizontal bias of promo_offer differs from the layout.
                ConstraintSet cset = new ConstraintSet();
                cset.clone(holder.paymentPromoContainer);
                cset.setHorizontalBias(R.id.promo_offer, (float) 0.738);
                cset.applyTo(holder.paymentPromoContainer);

                holder.promo_offer.setText(Constants.fromAppHtml(promoItem.TemplateList.OFFERCONTENT));
                holder.promo_offer.setTextColor(Color.parseColor(promoItem.TemplateList.OFFERTEXTCOLOR));
                holder.promo_offer.setTypeface(holder.promo_offer.getTypeface(), Typeface.BOLD);

                holder.promo_offer_sub_content.setText(Constants.fromAppHtml(promoItem.TemplateList.OFFERSUBCONTENT));
                holder.promo_offer_sub_content.setTextColor(Color.parseColor(promoItem.TemplateList.OFFERSUBCONTENTTEXTCOLOR));
                holder.promo_offer_sub_content.setTypeface(holder.promo_offer_sub_content.getTypeface(), isTextBold ? Typeface.BOLD : Typeface.NORMAL);
                holder.promo_offer_cta.setBackground(activity.getResources().getDrawable(R.drawable.promo_btn_bg));
                holder.promo_offer_cta.setText(Constants.fromAppHtml(promoItem.TemplateList.CTATEXT));
                holder.promo_offer_cta.setTextColor(Color.parseColor(promoItem.TemplateList.CTATEXTCOLOR));
                holder.promo_offer_cta.setTypeface(holder.promo_offer_cta.getTypeface(), isTextBold ? Typeface.BOLD : Typeface.NORMAL);
                Drawable ctaBackground = holder.promo_offer_cta.getBackground();
                ctaBackground = DrawableCompat.wrap(ctaBackground);
                DrawableCompat.setTint(ctaBackground, Color.parseColor(promoItem.TemplateList.CTABGCOLOR));
                holder.promo_offer_cta.setBackground(ctaBackground);
            }

            // Glide loads BGIMAGE into the container's background through a CustomViewTarget; a
            // failed load or a cleared resource leaves the current background unchanged.
            Glide.with(activity).load(promoItem.TemplateList.BGIMAGE).into(new CustomViewTarget<ConstraintLayout, Drawable>(holder.paymentPromoContainer) {

                @Override
                public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                    holder.paymentPromoContainer.setBackground(resource);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {

                }

                @Override
                public void onResourceCleared(Drawable placeholder) {

                }
            });
            // The container and the CTA both open UpgradeMain with the left-right slide and log
            // the same click event labelled with SearchResultFragment.currentScreen.
            holder.paymentPromoContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent viewPromoScreen = new Intent(activity.getApplicationContext(), UpgradeMain.class);

                    activity.startActivity(viewPromoScreen);
                    activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    AnalyticsManager.sendEvent("UpgradePromoBanner",SearchResultFragment.currentScreen,"Clicked");


                }
            });
            holder.promo_offer_cta.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent viewPromoScreen = new Intent(activity.getApplicationContext(), UpgradeMain.class);

                    activity.startActivity(viewPromoScreen);
                    activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);
                    AnalyticsManager.sendEvent("UpgradePromoBanner",SearchResultFragment.currentScreen,"Clicked");

                }
            });
        }
        // "Other" hides the styled card and loads PHOTO into otherImage; its tap opens UpgradeMain
        // without an analytics event. A TYPE that is neither value leaves both parts as the layout
        // or an earlier bind left them.
        if(promoItem.TYPE.equalsIgnoreCase("Other")){
            holder.paymentPromoContainer.setVisibility(View.GONE);
            holder.imagelayout.setVisibility(View.VISIBLE);
            Constants.loadGlideImage(activity, promoItem.PHOTO,holder.otherImage, 0 , 0 , 1);
            holder.otherImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent viewPromoScreen = new Intent(activity.getApplicationContext(), UpgradeMain.class);

                    activity.startActivity(viewPromoScreen);
                    activity.overridePendingTransition(R.anim.left_right, R.anim.right_left);

                }
            });
        }

    }

    /**
     * Tints every non-null compound drawable with SRC_IN, so each shows only the given color.
     * color is a color resource id resolved through ContextCompat. Any exception is dropped
     * without output.
     */
    private void setTextViewDrawableColor(TextView textView, int color) {
        try{
            for (Drawable drawable : textView.getCompoundDrawables()) {
                if (drawable != null) {
                    drawable.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(textView.getContext(), color), PorterDuff.Mode.SRC_IN));
                }
            }
        }catch (Exception e){

        }

    }

    /**
     * Fills the list banner for slot 25 (type 22) with either a retail image or a wedding-service
     * image and records which in the flags the click reads. An even launch count above 0 with a
     * stored retailbannerimg URL shows the retail image; otherwise a positive launch count and a
     * non-empty HomeScreen weddingservicelist show one service. Example: launch count 4 with a URL
     * shows the retail image; 5 shows a wedding service.
     */
    private void setWeddingPromoBanner(ViewHolderListBanner mHolder,int mPosition){

        mHolder.bajafinparent.setVisibility(View.GONE);
        // The wedding flag starts true on each bind and is cleared if the retail branch runs, so
        // the click can tell the two apart; with a zero launch count nothing is loaded but the
        // flag stays true.
        weddingPromoBanner_flag = true;
        // Read on every bind through getValue rather than reusing loginCount.
        int totallaunch_count = (int) new PreferenceStore().getValue("PREF_TOTAL_LAUNCH_COUNT",0);
        String img_url = (String)new PreferenceStore("RememberPassword").getStringValue("retailbannerimg",null);
        mHolder.linear_search_img_promo.setVisibility(View.VISIBLE);

        // The wedding branch casts the activity to HomeScreen; it is only evaluated when the
        // retail test fails and the launch count is positive.
        if(totallaunch_count > 0 && (totallaunch_count %2)==0  && img_url != null && !img_url.equals("") ){
            weddingPromoBanner_flag = false;
            retailPromoBanner_flag = true;
            Constants.loadGlideImage(activity.getApplicationContext(), img_url,mHolder.search_img_promo,-1, -1,1);
            promo_25slot = "retailbanner";

        }else if(totallaunch_count > 0 && ((HomeScreen)activity).weddingservicelist != null && ((HomeScreen)activity).weddingservicelist.size() > 0) {
            if(!promo_25) {
                promo_25 = true;
                int length_random = ((HomeScreen)activity).weddingservicelist.size();
                // nextInt(size) returns 0 to size - 1. promo_25 and promo_25_rand are static, so
                // this pick is made once and then reused by every adapter instance.
                promo_25_rand =  new Random().nextInt(length_random - 0) + 0;
            }
            Constants.loadGlideImage(activity.getApplicationContext(),((HomeScreen)activity).weddingservicelist.get(promo_25_rand).getWeddingImage(), mHolder.search_img_promo, -1,-1, 1);
            promo_25slot = ((HomeScreen)activity).weddingservicelist.get(promo_25_rand).getName().toLowerCase();
            source = ((HomeScreen)activity).weddingservicelist.get(promo_25_rand).getWeddingId();
        }
        // Both the frame and the image route to SearchAdapterClick, which checks the retail and
        // wedding flags only when position is 25.
        mHolder.pymt_search_banner.setOnClickListener(new SearchAdapterClick(mPosition));
        mHolder.search_img_promo.setOnClickListener(new SearchAdapterClick(mPosition));

    }

    /**
     * Empties the multi-select set and redraws every row, so each overlay is hidden on the next
     * bind.
     */
    @SuppressLint("UseSparseArrays")
    public void clearSelection() {
        selectedArray.clear();
        notifyDataSetChanged();
    }

    // Extra rows (headers and banners) are not added for request types 1263 and 1311
    @Override
    public int getItemCount() {
        // Starts from data.size() and adds one per inserted row whose conditions hold; each test
        // must match the conditions under which getItemViewType returns that insert, or
        // onBindViewHolder's index correction misses or repeats profiles. Several flags counted
        // here (BANNER_SIX, SIXETH_BANNER, WEDDING_BANNER, PP_AWARENESS) are written by
        // getItemViewType, so the count reflects what the type pass has already found.
        int count = data.size();
        // The awareness banner needs tab 0 or 1, a launch count divisible by 5, a non-blank banner
        // URL and more than 7 entries in AppState.Basiclist, so position 8 can exist for it.
        if ((HomeScreen.tab_selected == 0 || HomeScreen.tab_selected == 1) && loginCount % 5 == 0 && AppState.getInstance().PPAwareBanner != null && !AppState.getInstance().PPAwareBanner.trim().equals("") && AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size() > 7 && OwnProfileEdit.showPPAwarenessBanner && ReqType != 1263 && ReqType != 1311)
            count++;
        // count > 0 keeps the header flag from giving an otherwise empty list a single header row.
        if (count > 0 && AppState.getInstance().HEADER_FOR_MATCHES != 0 && ReqType != 1263 && ReqType != 1311) {
            count++;
        }
        // The try-again row for an empty near-you result on tab 7.
        if(ReqType != 1263 && ReqType != 1311 && SearchResultFragment.NoProfileNearYou && HomeScreen.tab_selected == 7){
            count++;
        }
        // The wedding slot and the awareness card on tab 0 are only counted when no match of the
        // day is shown; WEDDING_BANNER and PP_AWARENESS are set by getItemViewType when it reaches
        // those slots, so they are counted once the type pass has seen them.
        if (AppState.getInstance().MATCH_OF_THE_DAY_ITEM != 1 && HomeScreen.tab_selected == 0 && AppState.getInstance().WEDDING_BANNER == 1 && ReqType != 1263 && ReqType != 1311) {
            count++;
        }

        if (AppState.getInstance().MATCH_OF_THE_DAY_ITEM != 1 && HomeScreen.tab_selected == 0 && AppState.getInstance().PP_AWARENESS == 1 && ReqType != 1263 && ReqType != 1311) {
            count++;
        }

        // The near-you header on tab 7 once the fragment has loaded the location state.
        if(ReqType != 1263 && ReqType != 1311 && (HomeScreen.tab_selected == 7 && SearchResultFragment.near_you_banner && ((SearchResultFragment)fragment).near_you_state_loaded)){
            count++;
        }

        // The post-EI strip, counted only when the list already has rows.
        if (count > 0 && AppState.getInstance().POST_EI_SUGGESTIONS > 0 && ReqType != 1263 && ReqType != 1311)
            count++;
        // Tab 1 headers for today's new matches and recently joined, and the match of the day row
        // on tab 0.
        if (AppState.getInstance().TODAYS_NEWMATCHES_ITEM == 1 && HomeScreen.tab_selected == 1 && ReqType != 1263 && ReqType != 1311)
            count++;
        if (AppState.getInstance().MATCH_OF_THE_DAY_ITEM == 1 && HomeScreen.tab_selected == 0 && ReqType != 1263 && ReqType != 1311)
            count++;

        if (AppState.getInstance().RECENTLY_JOINED_ITEM == 1 && HomeScreen.tab_selected == 1 && ReqType != 1263 && ReqType != 1311)
            count++;

        // The row at the discover or suggestion slot around 8 on tab 0, and the twelfth-position
        // row on tabs 0 and 1.
        if (AppState.getInstance().SIXETH_BANNER == 1 && HomeScreen.tab_selected == 0 && ReqType != 1263 && ReqType != 1311)
            count++;

        if (AppState.getInstance().TWELVETH_BANNER == 1 && (HomeScreen.tab_selected == 0 || HomeScreen.tab_selected == 1) && ReqType != 1263 && ReqType != 1311)
            count++;

        // The extended-matches header is only counted for ReqType 1017 and when the search did not
        // come from the no-profile path.
        if ((SearchResultFragment.extendedmatches != 0) && ReqType == 1017 && !SearchResultFragment.from_noprofile) {
            count++;
        }
        // These three banner flags are set to 1 by getItemViewType or isbannertrue and nothing in
        // this class sets them back to 0, so once a banner has been served its slot stays counted.
        if (AppState.getInstance().BANNER_SIX == 1 && ReqType != 1263 && ReqType != 1311)
            count++;
        if (AppState.getInstance().BANNER_SIXTEEN == 1 && ReqType != 1263 && ReqType != 1311)
            count++;
        if (AppState.getInstance().BANNER_TWENTYSIX == 1 && ReqType != 1263 && ReqType != 1311)
            count++;

        return count;
    }

    /**
     * Chooses the type for a position by testing a long chain of rules in order, first match
     * winning: the awareness banner at 8, the post-EI strip, near-you and no-profile rows on tab
     * 7, match of the day, extended-matches headers, the slots around 6, 16, 20 and 25,
     * push-notification headers, position 0 headers, the discover or suggestion slot around 8, the
     * footer and the tab 4 filter banner. Many branches also set AppState flags that getItemCount
     * and onBindViewHolder read.
     */
    @Override
    public int getItemViewType(int position) {

        // Request types 1263 and 1311 never get any of the inserted cards
        if (!displayType && position == 8
                && (HomeScreen.tab_selected == 0 || HomeScreen.tab_selected == 1)
                && (loginCount % 5) == 0 && AppState.getInstance().PPAwareBanner != null && !AppState.getInstance().PPAwareBanner.trim().equals("") && OwnProfileEdit.showPPAwarenessBanner
                && (ReqType != 1263 && ReqType != 1311)) {
            // 25 is TYPE_PP_AWARENESS_BANNER, only produced in list mode; isPPAwarenessAdded
            // records that it has been served.
            isPPAwarenessAdded = true;
            return 25;
        }
        // A positive POST_EI_SUGGESTIONS is both the flag and the position of the post-EI strip: a
        // value of 4 puts type 16 at position 4.
        if (position == AppState.getInstance().POST_EI_SUGGESTIONS && AppState.getInstance().POST_EI_SUGGESTIONS > 0 && ReqType != 1263 && ReqType != 1311) {
            return 16;
        } else if (ReqType != 1263 && ReqType != 1311 && HomeScreen.tab_selected == 7 && SearchResultFragment.near_you_banner && ((SearchResultFragment) fragment).near_you_state_loaded && position == 0) {
            return 11;
        } else if (ReqType != 1263 && ReqType != 1311 && SearchResultFragment.NoProfileNearYou && HomeScreen.tab_selected == 7) {
            return 14;
        } else if (position == 0 && AppState.getInstance().MATCH_OF_THE_DAY_ITEM == 1 && !displayType && HomeScreen.tab_selected == 0 && AppState.getInstance().HEADER_FOR_MATCHES == 0 && ReqType != 1263 && ReqType != 1311) {
            return 19;
        } else if (!displayType && position == 1 && AppState.getInstance().MATCH_OF_THE_DAY_ITEM == 1 && HomeScreen.tab_selected == 0 && AppState.getInstance().HEADER_FOR_MATCHES != 0 && ReqType != 1263 && ReqType != 1311) {
            return 19;
        } else if (AppState.getInstance().POST_EI_SUGGESTIONS == SearchResultFragment.extendedmatches_pos && position == (SearchResultFragment.extendedmatches_pos + 1) && SearchResultFragment.extendedmatches != 0 && HomeScreen.tab_selected == 0 && ReqType != 1263 && ReqType != 1311 && !SearchResultFragment.from_noprofile) {
            return 12;
        } else if (!displayType && (HomeScreen.tab_selected == 0) && (HomeScreen.DISCOVERPROMOTION == 1) && (SearchResultFragment.extendedmatches_pos == 8) && (position == SearchResultFragment.extendedmatches_pos + 1) && (SearchResultFragment.extendedmatches != 0) && (HomeScreen.tab_selected == 0) && (ReqType != 1263) && (ReqType != 1311) && !SearchResultFragment.from_noprofile) {
            return 12;
        }else if (!displayType && (HomeScreen.tab_selected == 0) && (HomeScreen.DISCOVER_TYPES_PROMO == 1) && (SearchResultFragment.extendedmatches_pos == 8) && (position == SearchResultFragment.extendedmatches_pos + 1) && (SearchResultFragment.extendedmatches != 0) && (HomeScreen.tab_selected == 0) && (ReqType != 1263) && (ReqType != 1311) && !SearchResultFragment.from_noprofile) {
            return 12;
        } else if (!SearchResultFragment.from_noprofile && position == SearchResultFragment.extendedmatches_pos && SearchResultFragment.extendedmatches != 0 && HomeScreen.tab_selected == 0 && ReqType != 1263 && ReqType != 1311 && AppState.getInstance().POST_EI_SUGGESTIONS != SearchResultFragment.extendedmatches_pos && !(!displayType && (HomeScreen.tab_selected == 0) && (HomeScreen.DISCOVERPROMOTION == 1) && (SearchResultFragment.extendedmatches_pos == 8))) {
            return 12;
        } else if(!SearchResultFragment.from_noprofile && position == SearchResultFragment.extendedmatches_pos && SearchResultFragment.extendedmatches !=0 && HomeScreen.tab_selected == 0 && ReqType != 1263 && ReqType != 1311 && AppState.getInstance().POST_EI_SUGGESTIONS != SearchResultFragment.extendedmatches_pos && !( !displayType && (HomeScreen.tab_selected == 0) && (HomeScreen.DISCOVER_TYPES_PROMO == 1) && (SearchResultFragment.extendedmatches_pos == 8))){
            return 12;
        } else if (ReqType != 1263 && ReqType != 1311 && SearchResultFragment.from_noprofile && HomeScreen.tab_selected == 0 && position == 0 && AppState.getInstance().HEADER_FOR_MATCHES == 0 && AppState.getInstance().MATCH_OF_THE_DAY_ITEM != 1) {
            return 12;
        } else if (ReqType != 1263 && ReqType != 1311 && SearchResultFragment.from_noprofile && HomeScreen.tab_selected == 0 && position == 1 && ((AppState.getInstance().HEADER_FOR_MATCHES != 0 && AppState.getInstance().MATCH_OF_THE_DAY_ITEM != 1) || (AppState.getInstance().HEADER_FOR_MATCHES == 0 && AppState.getInstance().MATCH_OF_THE_DAY_ITEM == 1))) {
            return 12;
        } else if (ReqType != 1263 && ReqType != 1311 && SearchResultFragment.from_noprofile && HomeScreen.tab_selected == 0 && position == 2 && AppState.getInstance().HEADER_FOR_MATCHES != 0 && AppState.getInstance().MATCH_OF_THE_DAY_ITEM == 1) {
            return 12;
        }

        // flag is true with more than 5 profiles in Basiclist, or more than 4 when a header is
        // shown. Example: a header and 5 profiles give true; no header and 5 profiles give false.
        boolean flag = false;

        if (((AppState.getInstance().HEADER_FOR_MATCHES != 0 && AppState.getInstance().Basiclist != null
                && AppState.getInstance().Basiclist.size() > 4) || (AppState.getInstance().Basiclist != null
                && AppState.getInstance().Basiclist.size() > 5))) {
            flag = true;
        }

        // Slot of the sixth banner
        boolean bannerSixPosition = (position - 1 == AppState.getInstance().POST_EI_SUGGESTIONS && position == 6)
                || (position == SearchResultFragment.forBanner_swipe_pos && position == 4)
                || (position == 5 && SearchResultFragment.forBanner_swipe_pos != 4);
        // Slot of the sixteenth banner
        boolean bannerSixteenPosition = (position - 1 == AppState.getInstance().POST_EI_SUGGESTIONS && position == 16)
                || (position == SearchResultFragment.forBanner_swipe_pos && position == 14)
                || (position == 15 && SearchResultFragment.forBanner_swipe_pos != 14 && ReqType != 1263 && ReqType != 1311);

        // Slot 6 banner, list mode only, with flag set. Order of choice: the dynamic payment promo
        // (24) when the promo list has entries, the loan banner (21) when its flag is set and
        // ViewType is false, then the accepted promo (13), the pending promo (15), the footer, and
        // the paid banners (1 or 6). Each chosen banner sets BANNER_SIX, which onBindViewHolder
        // uses to step profile indexes back.
        if (!displayType && bannerSixPosition && flag && ReqType != 1263 && ReqType != 1311) {
            if (AppState.getInstance().getPromoList().size() > 0) {
                AppState.getInstance().BANNER_SIX = 1;
                return 24;
            } else if (AppState.getInstance().BAJAJBANNER && !AppState.getInstance().ViewType) {
                AppState.getInstance().BANNER_SIX = 1;
                return 21;
            }
            else if (((AppState.getInstance().Acceptedpromolistcount >= 2) && (AppState.getInstance().Pendingpromolistcount >= 2 || AppState.getInstance().Pendingpromolistcount <= 2))
                    && MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
                // Example: position 5 gives 5 / 60 = 0, so the first accepted promo is shown; a
                // position of 60 or more picks a later one, wrapped by the list count.
                acceptpromoshowedcount = position / 60;
                if (acceptpromoshowedcount > (AppState.getInstance().Acceptedpromolistcount - 1))
                    acceptpromoshowedcount = acceptpromoshowedcount % AppState.getInstance().Acceptedpromolistcount;
                AppState.getInstance().EI_ACCEPT = 1;
                AppState.getInstance().BANNER_SIX = 1;
                return 13;

            } else if (((AppState.getInstance().Acceptedpromolistcount < 2) && (AppState.getInstance().Pendingpromolistcount >= 2))
                    && !displayType && MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
                pendingpromoshowedcount = position / 60;
                if(pendingpromoshowedcount > (AppState.getInstance().Pendingpromolistcount - 1))
                    pendingpromoshowedcount = pendingpromoshowedcount % AppState.getInstance().Pendingpromolistcount;
                AppState.getInstance().EI_PENDING = 1;
                AppState.getInstance().BANNER_SIX = 1;
                return 15;

            } else if (AppState.getInstance().Acceptedpromolistcount < 2 && AppState.getInstance().Pendingpromolistcount <= 2) {
                if (position == (getItemCount() - 1)
                        && ReqType != 1263
                        && ReqType != 1311
                        && ((SearchResultFragment) fragment).addFooterToList != 0)
                    return 5;
                else {
                    // Member type F gets the paid banner (1) when the promo URL is non-null and
                    // the list was not opened from a type 5 push; type P with header 0 or 9 gets
                    // type 6 when a who-viewed or expiry banner URL exists. Anything else makes
                    // the slot a profile row and clears THIRD_BANNER.
                    if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
                        if (!displayType) {
                            if (AppState.getInstance().paymentmatchespromo != null && (ReqType != 1263 && ReqType != 1311)
                                    && !(HomeScreen.fromPushNotification && HomeScreen.msgType == 5)) {
                                AppState.getInstance().THIRD_BANNER = 1;
                                AppState.getInstance().BANNER_SIX = 1;
                                return 1;
                            }
                        } else {
                            if (AppState.getInstance().paymentmatchespromocard != null && (ReqType != 1263 && ReqType != 1311)
                                    && !(HomeScreen.fromPushNotification && HomeScreen.msgType == 5)) {
                                AppState.getInstance().THIRD_BANNER = 1;
                                AppState.getInstance().BANNER_SIX = 1;
                                return 1;
                            }
                        }

                    } else if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("P")
                            && (AppState.getInstance().HEADER_FOR_MATCHES == 0
                            || AppState.getInstance().HEADER_FOR_MATCHES == 9)
                            && !displayType) {
                        if (((AppState.getInstance().WVMPPAIDBANNER != null && !AppState.getInstance().WVMPPAIDBANNER.equals(""))
                                || (AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equals("")))
                                && (ReqType != 1263 && ReqType != 1311) && !(HomeScreen.fromPushNotification && HomeScreen.msgType == 5)) {
                            AppState.getInstance().THIRD_BANNER = 1;
                            AppState.getInstance().BANNER_SIX = 1;
                            return 6;
                        }
                    }
                    AppState.getInstance().THIRD_BANNER = 0;
                    return 0;
                }
            }
        } else if (bannerSixteenPosition) {
            if (position == (getItemCount() - 1)
                    && ReqType != 1263
                    && ReqType != 1311
                    && ((SearchResultFragment) fragment).addFooterToList != 0)
                return 5;
            // The three-part test reduces to fewer than two accepted and fewer than two pending
            // promos. Then only a P member in list mode with a who-viewed or expiry URL gets type
            // 6, and any other case becomes a profile row.
            if ((AppState.getInstance().Acceptedpromolistcount < 2 || AppState.getInstance().Pendingpromolistcount < 2)
                    && (AppState.getInstance().Acceptedpromolistcount < 2 || AppState.getInstance().Pendingpromolistcount > 2)
                    && (AppState.getInstance().Acceptedpromolistcount >= 2 || AppState.getInstance().Pendingpromolistcount < 2)) {
                if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("P")
                        && !displayType) {
                    if (((AppState.getInstance().WVMPPAIDBANNER != null && !AppState.getInstance().WVMPPAIDBANNER.equals(""))
                            || (AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equals("")))
                            && (ReqType != 1263 && ReqType != 1311) && !(HomeScreen.fromPushNotification && HomeScreen.msgType == 5)) {
                        AppState.getInstance().THIRD_BANNER = 1;
                        AppState.getInstance().BANNER_SIXTEEN = 1;
                        return 6;
                    }
                }
                AppState.getInstance().THIRD_BANNER = 0;
                return 0;
            }
            if (position == (getItemCount() - 1)
                    && ReqType != 1263
                    && ReqType != 1311
                    && ((SearchResultFragment) fragment).addFooterToList != 0)
                return 5;
            // With promo counts outside that case, member type F gets the paid banner (1), using
            // the list promo in list mode and a non-empty card promo in card mode; other member
            // types fall through to the rules below.
            if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
                if (!displayType) {
                    if (AppState.getInstance().paymentmatchespromo != null && (ReqType != 1263 && ReqType != 1311)
                            && !(HomeScreen.fromPushNotification && HomeScreen.msgType == 5)) {
                        AppState.getInstance().THIRD_BANNER = 1;
                        AppState.getInstance().BANNER_SIXTEEN = 1;
                        return 1;
                    }
                } else {
                    if (AppState.getInstance().paymentmatchespromocard != null && !AppState.getInstance().paymentmatchespromocard.equalsIgnoreCase("") && (ReqType != 1263 && ReqType != 1311)
                            && !(HomeScreen.fromPushNotification && HomeScreen.msgType == 5)) {
                        AppState.getInstance().THIRD_BANNER = 1;
                        AppState.getInstance().BANNER_SIXTEEN = 1;
                        return 1;
                    }
                }
                AppState.getInstance().THIRD_BANNER = 0;
                return 0;
            }
        } else {
            // Positions that are neither slot 6 nor 16. The awareness card sits at 20, or 21 after
            // the post-EI strip, or 19 when that is the swipe position, only with
            // AppState.ViewType false; it is shown only on tab 0, and on other tabs the slot is a
            // profile row and PP_AWARENESS is cleared.
            if (HomeScreen.PP_AWARENESS_CARD == 1 && !AppState.getInstance().ViewType
                    && ((position - 1 == AppState.getInstance().POST_EI_SUGGESTIONS && position == 21)
                    || (position == SearchResultFragment.forBanner_swipe_pos && position == 19)
                    || (position == 20 && SearchResultFragment.forBanner_swipe_pos != 19))
                    && ReqType != 1263 && ReqType != 1311) {
                if (HomeScreen.tab_selected == 0) {
                    AppState.getInstance().PP_AWARENESS = 1;
                    return 23;
                }
                AppState.getInstance().PP_AWARENESS = 0;
                return 0;
            }
            // Slot 25, or 26 after the post-EI strip, or 24 by swipe position. Off tab 0 an F
            // member with two or more of each promo kind gets the pending promo (15); on tab 0
            // only position 25 itself can get the wedding banner (22); every other case clears
            // WEDDING_BANNER and gives a profile row.
            if (!AppState.getInstance().ViewType
                    && ((position - 1 == AppState.getInstance().POST_EI_SUGGESTIONS && position == 26)
                    || (position == SearchResultFragment.forBanner_swipe_pos && position == 24)
                    || (position == 25 && SearchResultFragment.forBanner_swipe_pos != 24))
                    && ReqType != 1263 && ReqType != 1311) {
                if (HomeScreen.tab_selected != 0 && AppState.getInstance().Acceptedpromolistcount >= 2
                        && AppState.getInstance().Pendingpromolistcount >= 2 && MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
                    pendingpromoshowedcount = position / 60;
                    if (pendingpromoshowedcount > (AppState.getInstance().Pendingpromolistcount - 1))
                        pendingpromoshowedcount = pendingpromoshowedcount % AppState.getInstance().Pendingpromolistcount;
                    AppState.getInstance().EI_PENDING = 1;
                    AppState.getInstance().BANNER_TWENTYSIX = 1;
                    return 15;
                }
                if (position == 25 && HomeScreen.tab_selected == 0
                        && AppState.getInstance().paymentmatchespromo != null
                        && (ReqType != 1263 && ReqType != 1311)
                        && !(HomeScreen.fromPushNotification && HomeScreen.msgType == 5)) {
                    AppState.getInstance().WEDDING_BANNER = 1;
                    return 22;
                }
                AppState.getInstance().WEDDING_BANNER = 0;
                return 0;
            }
            // A type 5 push builds a two-section list: position 0 is the today's matches header
            // (7) and the fragment's addRecentyJoined position is the recently joined header (8).
            // Rows above that header report "TodayMatch" and rows below report "RJP". Each count
            // is copied from SEARCH_TOTAL_CNT only while it is still 0, so the first value is
            // kept.
            if (HomeScreen.fromPushNotification && HomeScreen.msgType == 5) {
                if (position == 0) {
                    if (AppState.getInstance().SEARCH_TOTAL_MATCHES_CNT == 0) {
                        AppState.getInstance().SEARCH_TOTAL_MATCHES_CNT = AppState.getInstance().SEARCH_TOTAL_CNT;
                    }
                    // HEADER_FOR_MATCHES is cleared so getItemCount and onBindViewHolder stop
                    // counting a separate header for this list.
                    AppState.getInstance().HEADER_FOR_MATCHES = 0;
                    return 7;
                }
                if (position == ((SearchResultFragment) fragment).addRecentyJoined) {
                    if (AppState.getInstance().SEARCH_RECENTLY_JOINED_CNT == 0) {
                        AppState.getInstance().SEARCH_RECENTLY_JOINED_CNT = AppState.getInstance().SEARCH_TOTAL_CNT;
                    }
                    AppState.getInstance().RECENTLY_JOINED_ITEM = 1;
                    return 8;
                }
                if (position < ((SearchResultFragment) fragment).addRecentyJoined) {
                    GAVariables.EVENT_ACTION_PUSH_NOTI = "TodayMatch";
                } else {
                    GAVariables.EVENT_ACTION_PUSH_NOTI = "RJP";
                }
            }
        }

        // Position 0 header rules (type 3); onCreateViewHolder picks the actual layout from
        // HEADER_FOR_MATCHES. Value 19 needs list mode on tab 0, other non-zero values need list
        // mode and no type 5 push, and 14, 15, 16 and 18 are also returned on tab 0.
        if (position == 0 && AppState.getInstance().HEADER_FOR_MATCHES == 19 && !displayType && HomeScreen.tab_selected == 0) {
            return 3;
        } else if (position == 0
                && AppState.getInstance().HEADER_FOR_MATCHES != 0 && !displayType && (ReqType != 1263 && ReqType != 1311) && !((HomeScreen.fromPushNotification && HomeScreen.msgType == 5) || AppState.getInstance().HEADER_FOR_MATCHES == 14 || AppState.getInstance().HEADER_FOR_MATCHES == 15)) {
            return 3;
        } else if (position == 0 && !displayType && HomeScreen.tab_selected == 0 && AppState.getInstance().HEADER_FOR_MATCHES == 14 && (ReqType != 1263 && ReqType != 1311)) {
            return 3;
        } else if (position == 0 && !displayType && HomeScreen.tab_selected == 0 && AppState.getInstance().HEADER_FOR_MATCHES == 15 && (ReqType != 1263 && ReqType != 1311)) {
            return 3;
        } else if (position == 0 && !displayType && HomeScreen.tab_selected == 0 && AppState.getInstance().HEADER_FOR_MATCHES == 16 && (ReqType != 1263 && ReqType != 1311)) {
            return 3;
        } else if (position == 0 && !displayType && HomeScreen.tab_selected == 0 && AppState.getInstance().HEADER_FOR_MATCHES == 18 && (ReqType != 1263 && ReqType != 1311)) {
            return 3;
        } else if ((position == 8
                && AppState.getInstance().POST_EI_SUGGESTIONS != 8 || position == 9
                && AppState.getInstance().POST_EI_SUGGESTIONS == 8) && SearchResultFragment.forBanner_swipe_pos != 7
                || (position == SearchResultFragment.forBanner_swipe_pos && position == 7) && (HomeScreen.DISCOVERPROMOTION == 1 || HomeScreen.DISCOVER_TYPES_PROMO == 1 || HomeScreen.EISUGGESTIONAVAILABLE == 1)) {
            // Inside the slot: the footer if it is the last row, otherwise EI suggestions (4), the
            // discover promotion (17) or the discover section (20), in that order, each only on
            // tab 0 in list mode. SIXETH_BANNER records whether the slot was taken, and returning
            // 0 clears it.
            if (position == getItemCount() - 1
                    && ReqType != 1263
                    && ReqType != 1311
                    && ((SearchResultFragment) fragment).addFooterToList != 0) {
                return 5;
            } else if (!displayType && HomeScreen.tab_selected == 0
                    && HomeScreen.EISUGGESTIONAVAILABLE == 1 && (ReqType != 1263 && ReqType != 1311)) {
                AppState.getInstance().SIXETH_BANNER = 1;
                return 4;
            }else if (!displayType && HomeScreen.tab_selected == 0 && HomeScreen.DISCOVERPROMOTION == 1 && (ReqType != 1263 && ReqType != 1311)) {
                AppState.getInstance().SIXETH_BANNER = 1;
                return 17;
            }else if (!displayType && HomeScreen.tab_selected == 0 && HomeScreen.DISCOVER_TYPES_PROMO == 1 && (ReqType != 1263 && ReqType != 1311)) {
                AppState.getInstance().SIXETH_BANNER = 1;
                return 20;
            }
            AppState.getInstance().SIXETH_BANNER = 0;
            return 0;
        } else if (position == getItemCount() - 1
                && ReqType != 1263
                && ReqType != 1311
                && ((SearchResultFragment) fragment).addFooterToList != 0) {
            return 5;
        } else if (position == 3 && HomeScreen.tab_selected == 4) {
            // GetMoreMatches -> Filter Header
            if(!(ReqType == 1263 || ReqType == 1311)) {
                // On tab 4, position 3 holds the contact-filter banner (26) while the
                // ContactfilterApplied preference is true; the served event is sent each time this
                // type is computed.
                if ((Boolean) PreferenceStore.getInstance().getValue("ContactfilterApplied", Boolean.FALSE)) {
                    AnalyticsManager.sendEvent("ContactFilter", "GetMoreMatches-ViewedMyProfile",
                            "Served");
                    return 26;
                }
            }
        }
        return 0;
    }

    /**
     * Returns the selection list itself, so callers see later toggles and clearSelection.
     */
    public ArrayList<Integer> getSelection() {
        return selectedArray;
    }

    // Sets the promo banner flags (after the 6th, 16th and 26th results) for the current list and position.
    public void isbannertrue(int position){
        // Repeats the banner decisions of getItemViewType for slots 6, 16 and 26 without returning
        // a type, so BANNER_SIX, BANNER_SIXTEEN, BANNER_TWENTYSIX and the promo indexes can be set
        // before those rows are reached. Basiclist must be non-null, since size() is called on it
        // without a check.
        int basicListSize;

        int listSize = 4;

        // Same threshold as flag in getItemViewType: more than 4 profiles with a header, more than
        // 5 without.
        if((AppState.getInstance().HEADER_FOR_MATCHES != 0 && AppState.getInstance().Basiclist.size() > listSize) || AppState.getInstance().Basiclist.size() > 5)
            basicListSize = 1;
        else
            basicListSize = 0;

        if(!displayType && basicListSize == 1 && ReqType != 1263 && ReqType != 1311) {
            // && binds tighter than ||, so this reads (two or more accepted and two or more
            // pending) or (two or more accepted and at most two pending), which holds for any
            // count with two or more accepted; only an F member then sets BANNER_SIX.
            if (AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2
                    || AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount <= 2) {
                if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
                    acceptpromoshowedcount = position / 60;
                    if (acceptpromoshowedcount > AppState.getInstance().Acceptedpromolistcount - 1) {
                        acceptpromoshowedcount = acceptpromoshowedcount % AppState.getInstance().Acceptedpromolistcount;
                    }
                    AppState.getInstance().BANNER_SIX = 1;
                }
            } else if (AppState.getInstance().Acceptedpromolistcount < 2 && AppState.getInstance().Pendingpromolistcount >= 2
                    && !displayType && MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
                // Example: position 130 gives 130 / 60 = 2; with 2 pending promos that index is
                // past the end, so 2 % 2 = 0.
                pendingpromoshowedcount = position / 60;
                if (pendingpromoshowedcount > AppState.getInstance().Pendingpromolistcount - 1) {
                    pendingpromoshowedcount = pendingpromoshowedcount % AppState.getInstance().Pendingpromolistcount;
                }
                AppState.getInstance().BANNER_SIX = 1;
            } else if (AppState.getInstance().Acceptedpromolistcount < 2
                    && AppState.getInstance().Pendingpromolistcount <= 2) {

                if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
                    if (!displayType) {
                        if (AppState.getInstance().paymentmatchespromo != null && ReqType != 1263 && ReqType != 1311 && (!HomeScreen.fromPushNotification || HomeScreen.msgType != 5))
                            AppState.getInstance().BANNER_SIX = 1;
                    } else if (AppState.getInstance().paymentmatchespromocard != null && ReqType != 1263 && ReqType != 1311 && (!HomeScreen.fromPushNotification || HomeScreen.msgType != 5))
                        AppState.getInstance().BANNER_SIX = 1;
                } else if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("P") && AppState.getInstance().HEADER_FOR_MATCHES == 0 && !displayType && (AppState.getInstance().WVMPPAIDBANNER != null && !AppState.getInstance().WVMPPAIDBANNER.equals("") || AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equals("")) && ReqType != 1263 && ReqType != 1311 && (!HomeScreen.fromPushNotification || HomeScreen.msgType != 5))
                    AppState.getInstance().BANNER_SIX = 1;
            }
        }
        // Slot 16 needs more than 14 profiles with a header or more than 15 without. Its three
        // promo-count cases together cover every count except fewer than two of both; inside them
        // only an F member with a promo URL or a qualifying P member sets BANNER_SIXTEEN.
        if (((AppState.getInstance().HEADER_FOR_MATCHES != 0 && AppState.getInstance().Basiclist.size() > 14) || AppState.getInstance().Basiclist.size() > 15) && (ReqType != 1263 && ReqType != 1311)) {
            if (AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2
                    || AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount <= 2
                    || AppState.getInstance().Acceptedpromolistcount < 2 && AppState.getInstance().Pendingpromolistcount >= 2) {
                if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
                    if (!displayType) {
                        if (AppState.getInstance().paymentmatchespromo != null && ReqType != 1263 && ReqType != 1311 && (!HomeScreen.fromPushNotification || HomeScreen.msgType != 5))
                            AppState.getInstance().BANNER_SIXTEEN = 1;
                    } else if (AppState.getInstance().paymentmatchespromocard != null && ReqType != 1263 && ReqType != 1311 && (!HomeScreen.fromPushNotification || HomeScreen.msgType != 5))
                        AppState.getInstance().BANNER_SIXTEEN = 1;
                } else if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("P") && AppState.getInstance().HEADER_FOR_MATCHES == 0 && !displayType && (AppState.getInstance().WVMPPAIDBANNER != null && !AppState.getInstance().WVMPPAIDBANNER.equals("") || AppState.getInstance().PAYMENTEXPIRYBANNER != null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equals("")) && ReqType != 1263 && ReqType != 1311 && (!HomeScreen.fromPushNotification || HomeScreen.msgType != 5))
                    AppState.getInstance().BANNER_SIXTEEN = 1;
            }
        }

        // Slot 26 needs ViewType false and, since && binds first, (a header and more than 24
        // profiles) or more than 25; with two or more of each promo kind an F member sets the
        // pending index and BANNER_TWENTYSIX.
        if (!AppState.getInstance().ViewType && (AppState.getInstance().HEADER_FOR_MATCHES != 0 && AppState.getInstance().Basiclist.size() > 24 || AppState.getInstance().Basiclist.size() > 25) && ReqType != 1263 && ReqType != 1311) {
            if (AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2) {
                if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
                    pendingpromoshowedcount = position / 60;
                    if (pendingpromoshowedcount > AppState.getInstance().Pendingpromolistcount - 1) {
                        pendingpromoshowedcount = pendingpromoshowedcount % AppState.getInstance().Pendingpromolistcount;
                    }
                    AppState.getInstance().BANNER_TWENTYSIX = 1;
                }
            }
        }
    }


    /**
     * Data-binding holder for the awareness banner (type 25); binding.ivPPAwareness shows the
     * banner image and the binding root takes the click.
     */
    public class VhPPAwareness extends RecyclerView.ViewHolder {
        public VhPpawarenessBannerBinding binding;

        public VhPPAwareness(@NonNull VhPpawarenessBannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Header holder for HEADER_FOR_MATCHES 2: a promo image with a close button inside
     * img_promo_layout.
     */
    public class ViewHolderFirstPOsitionElite extends RecyclerView.ViewHolder {
        public ImageView img_close, img_promo;
        public FrameLayout img_promo_layout;


        public ViewHolderFirstPOsitionElite(View v) {
            super(v);
            img_close = v.findViewById(R.id.img_close);
            img_promo = v.findViewById(R.id.img_promo);
            img_promo_layout = v.findViewById(R.id.img_promo_layout);
        }
    }

    /**
     * Holder for the contact-filter banner (type 26); its confirm button reverts the filter in
     * onBindViewHolder.
     */
    public class ViewHolderContactFilterBanner extends RecyclerView.ViewHolder {
        public TextView confirm_btn;

        public ViewHolderContactFilterBanner(View itemView) {
            super(itemView);
            confirm_btn = itemView.findViewById(R.id.confirm_btn);
        }
    }

    /**
     * Header holder for HEADER_FOR_MATCHES 16, a horizontal strip filled by
     * DailyrecommendPromotionAdapter.
     */
    public class ViewHolderDailyrecommendationPromotion extends RecyclerView.ViewHolder {
        public RecyclerView dailyrecommendRecycler;

        public ViewHolderDailyrecommendationPromotion(View itemView) {
            super(itemView);
            dailyrecommendRecycler = itemView.findViewById(R.id.dailyrecommend_promo_recycler);
        }
    }

    /**
     * Header holder for HEADER_FOR_MATCHES 17. Its text and visibility are set once at creation,
     * since they do not depend on the bound position.
     */
    public class ViewholderFirstPositionpayment extends RecyclerView.ViewHolder {
        public TextView pay_fail_txt;
        public LinearLayout payment_fail_banner;

        public ViewholderFirstPositionpayment(View v) {
            super(v);
            payment_fail_banner = v.findViewById(R.id.payment_fail_banner);
            pay_fail_txt = v.findViewById(R.id.pay_fail_txt);

            // The text is read through fragment.getResources(), so this holder needs a non-null
            // fragment.
            pay_fail_txt.setText(fragment.getResources().getString(R.string.pay_fail_sec_login));
            payment_fail_banner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holder for the near-you header (type 11); onBindViewHolder writes clickable spans into
     * near_text_view.
     */
    public class ViewholderFirstPositionNearyou extends RecyclerView.ViewHolder {
        public LinearLayout near_matches;
        public TextView near_text_view;

        public ViewholderFirstPositionNearyou(View v) {
            super(v);
            near_matches = v.findViewById(R.id.near_matches);
            near_text_view = v.findViewById(R.id.near_text_view);
        }
    }

    //privacy banner
    public class VoipPrivacyBanner extends RecyclerView.ViewHolder {
        /**
         * Header holder for HEADER_FOR_MATCHES 19; its know-more text opens PrivacyTab from
         * onBindViewHolder.
         */
        public TextView knowmoreTxt;

        public VoipPrivacyBanner(View v) {
            super(v);
            knowmoreTxt = v.findViewById(R.id.know_more);
        }
    }

    /**
     * Called to display the view of particular position
     */

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int checkposition) {
        // Binds by the holder's own view type rather than recomputing it. The whole body is in one
        // try, so a failure in any branch is printed and the row stays as far as it got.
        try {
            // i starts as the adapter position and is stepped back once for every inserted row
            // before it, ending as the index into data. Example on tab 0 in list mode with a
            // header, match of the day, SIXETH_BANNER and BANNER_SIX set and other flags off:
            // position 10 loses one each for the header, match of the day, the discover slot and
            // the slot 6 banner, giving data index 6.
            int i = checkposition;

            switch (holder.getItemViewType()) {
                case 0:

                    // The awareness banner sits at position 8, so only positions above 7 step back
                    // for it, under the same tab, launch count and URL tests that produce it.
                    if (!displayType) {
                        if (checkposition > 7) {
                            if (HomeScreen.tab_selected == 0 || HomeScreen.tab_selected == 1) {
                                if (loginCount % 5 == 0 && AppState.getInstance().PPAwareBanner != null && !AppState.getInstance().PPAwareBanner.trim().equals("")  && OwnProfileEdit.showPPAwarenessBanner) {
                                    if (ReqType != 1263 && ReqType != 1311) {
                                        i--;
                                    }
                                }
                            }
                        }
                    }
                    // A position 0 header pushes every profile down one.
                    if (AppState.getInstance().HEADER_FOR_MATCHES != 0) {
                        if (ReqType != 1263 && ReqType != 1311)
                            i--;
                    }
                    if (!displayType && AppState.getInstance().MATCH_OF_THE_DAY_ITEM == 1 && HomeScreen.tab_selected == 0) {
                        if (ReqType != 1263 && ReqType != 1311) {
                            i--;
                        }
                    }

                    // The near-you header on tab 7 pushes every profile down one.
                    if (ReqType != 1263 && ReqType != 1311) {
                        if (HomeScreen.tab_selected == 7 && SearchResultFragment.near_you_banner && ((SearchResultFragment) fragment).near_you_state_loaded) {
                            i--;
                        }
                    }

                    // The wedding and awareness-card slots are tested against the partly corrected
                    // i, not the raw position, so i must equal exactly 25 or 20 after the earlier
                    // steps for these to apply.
                    if (i != 0) {
                        if (i == 25 && AppState.getInstance().MATCH_OF_THE_DAY_ITEM != 1 && HomeScreen.tab_selected == 0) {
                            if (AppState.getInstance().WEDDING_BANNER == 1 && ReqType != 1263 && ReqType != 1311) i--;
                        }
                    }
                    if (i != 0) {
                        if (i == 20 && AppState.getInstance().MATCH_OF_THE_DAY_ITEM != 1 && HomeScreen.tab_selected == 0) {
                            if (AppState.getInstance().PP_AWARENESS == 1 && ReqType != 1263 && ReqType != 1311) i--;
                        }
                    }
                    // Rows after the post-EI strip position step back one; the strip itself is
                    // type 16 and never reaches this case.
                    if (AppState.getInstance().POST_EI_SUGGESTIONS > 0) {
                        if (checkposition > AppState.getInstance().POST_EI_SUGGESTIONS) {
                            if (ReqType != 1263 && ReqType != 1311) {
                                i--;
                            }
                        }
                    }
                    // On tab 1 the today's new matches header sits above every profile.
                    if (AppState.getInstance().TODAYS_NEWMATCHES_ITEM == 1 && HomeScreen.tab_selected == 1) {
                        if (ReqType != 1263 && ReqType != 1311)
                            i--;
                    }
                    // The recently joined header at addRecentyJoined shifts rows from
                    // addRecentyJoined + 1 on, only on tab 1.
                    if (AppState.getInstance().RECENTLY_JOINED_ITEM == 1) {
                        if (checkposition >= ((SearchResultFragment) fragment).addRecentyJoined + 1) {
                            if (ReqType != 1263 && ReqType != 1311 && HomeScreen.tab_selected == 1) {
                                i--;
                            }
                        }
                    }
                    // The discover or suggestion slot shifts rows from position 9 on, and the
                    // twelfth-position row shifts rows from 13 on.
                    if (AppState.getInstance().SIXETH_BANNER == 1) {
                        if (checkposition >= 9) {
                            if (HomeScreen.tab_selected == 0) {
                                if (ReqType != 1263 && ReqType != 1311)
                                    i--;
                            }
                        }
                    }
                    if (AppState.getInstance().TWELVETH_BANNER == 1) {
                        if (checkposition >= 13) {
                            if (HomeScreen.tab_selected == 0 || HomeScreen.tab_selected == 1) {
                                if (ReqType != 1263 && ReqType != 1311)
                                    i--;
                            }
                        }
                    }
                    // Rows after the extended-matches header step back one on tab 0, unless i has
                    // already reached 0.
                    if (SearchResultFragment.extendedmatches != 0) {
                        if (checkposition > SearchResultFragment.extendedmatches_pos) {
                            if (i != 0 && HomeScreen.tab_selected == 0) {
                                if (ReqType != 1263 && ReqType != 1311)
                                    i--;
                            }
                        }
                    }
                    // getbannerposition returns the latest 6 + 60k not beyond checkposition, or 6
                    // when there is none, so this step applies to every position from 6 on and
                    // subtracts exactly one. Example: checkposition 70 gives 66, 70 >= 66, one
                    // step.
                    if (checkposition >= getbannerposition(6, checkposition)) {
                        if (ReqType != 1263 && ReqType != 1311 && AppState.getInstance().BANNER_SIX == 1) {
                            i--;
                        }
                    }
                    if (checkposition >= getbannerposition(16, checkposition)) {
                        if (ReqType != 1263 && ReqType != 1311 && AppState.getInstance().BANNER_SIXTEEN == 1) {
                            i--;
                        }
                    }
                    if (checkposition >= getbannerposition(26, checkposition)) {
                        if (ReqType != 1263 && ReqType != 1311 && AppState.getInstance().BANNER_TWENTYSIX == 1) {
                            i--;
                        }
                    }
                    // On tab 4 the contact-filter banner at position 3 shifts the profile at
                    // corrected index 3 back one while the preference is set.
                    if (!displayType && i == 3) {
                        if (ReqType != 1263 && ReqType != 1311) {
                            if (HomeScreen.tab_selected == 4) {
                                if ((Boolean) PreferenceStore.getInstance().get("ContactfilterApplied", false))
                                    i--;

                            }
                        }
                    }
                    // An index outside data throws IndexOutOfBoundsException, which the outer
                    // catch prints, leaving the row unbound.
                    final ProfileResponse profileResponse = data.get(i);
                    // pos is the data index used by the clicks; checkposition stays the adapter
                    // position and is passed where the fragment needs it.
                    final int pos = i;

                    if (!displayType) {

                        ViewHolderListView view = ((ViewHolderListView) holder);
                        // PROFILESTATUS 1 hides the profile body and the action bar, leaving an
                        // empty row.
                        if (profileResponse.PROFILESTATUS == 1) {
                            view.srch_basicview_container_list.setVisibility(View.GONE);
                            view.srch_basicview_action_linear.setVisibility(View.GONE);
                        } else {
                            view.srch_basicview_container_list.setVisibility(View.VISIBLE);
                            if (ReqType == 1263 || ReqType == 1311) {
                                view.shrt.setVisibility(View.GONE);
                                view.shrt_txt.setVisibility(View.GONE);
                                view.Online.setVisibility(View.GONE);
                                view.Online_txt.setVisibility(View.GONE);
                                view.divider.setVisibility(View.GONE);
                            }
                            view.TimeReceived.setVisibility(View.GONE);
                            // The more-options icon is visible for five CurrentReqType codes in
                            // list mode and kept INVISIBLE otherwise, so the row layout does not
                            // shift.
                            if (Constants.CurrentReqType == 1014 || Constants.CurrentReqType == 1017 || Constants.CurrentReqType == 1024 || Constants.CurrentReqType == 1015 || Constants.CurrentReqType == 1342) {
                                view.ignored_markasvwd.setVisibility(View.VISIBLE);
                            } else {
                                view.ignored_markasvwd.setVisibility(View.INVISIBLE);
                            }
                            // The request-photo label reads PHOTOREQUESTSENT from
                            // AppState.Basiclist at the same index as data, so the two lists are
                            // expected to line up; 1 or 3 shows the sent text.
                            mViewUtil.setMemberPhoto(profileResponse, view.image, view.blurr_image_listtxt, view.req_phototxt, view.ivReload);
                            if (AppState.getInstance().Basiclist.get(pos).PHOTOREQUESTSENT == 1 ||
                                    AppState.getInstance().Basiclist.get(pos).PHOTOREQUESTSENT == 3) {
                                view.req_phototxt.setText(activity.getResources().getString(R.string.sent_request_vp));
                            } else {
                                view.req_phototxt.setText(activity.getResources().getString(R.string.request_photo));
                            }
                            // The LISTVIEWFLAG rule of the holder constructor is repeated per
                            // bind, so a changed preference or member type reaches recycled rows;
                            // this path also hides the more-options icon.
                            int ListViewFlag = (int) PreferenceStore.getInstance().get("LISTVIEWFLAG", 0);
                            if (ListViewFlag == 1 && !AppState.getInstance().getMemberType().equals("P")) {
                                view.ignored_markasvwd.setVisibility(View.INVISIBLE);
                                view.exp.setVisibility(View.GONE);
                                view.list_action_new.setVisibility(View.VISIBLE);
                                if (Constants.CurrentReqType == 1213 || Constants.CurrentReqType == 1301) {
                                    view.list_action_Skip.setVisibility(View.GONE);
                                } else {
                                    view.list_action_Skip.setVisibility(View.VISIBLE);
                                }
                                if (language.equalsIgnoreCase("en")) {
                                    view.list_action_title.setVisibility(View.VISIBLE);
                                    view.list_action_title_reg.setVisibility(View.GONE);
                                    view.list_action_title.setText(AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? activity.getResources().getString(R.string.like_her_profile) : activity.getResources().getString(R.string.like_his_profile));
                                } else {
                                    view.list_action_title.setVisibility(View.GONE);
                                    view.list_action_title_reg.setVisibility(View.VISIBLE);
                                    view.list_action_title_reg.setText(AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? activity.getResources().getString(R.string.like_her_profile) : activity.getResources().getString(R.string.like_his_profile));
                                }
                            } else {
                                view.list_action_new.setVisibility(View.GONE);
                                view.exp.setVisibility(View.VISIBLE);
                            }
                            // Tag first, then the action areas; setListViewActionList may override
                            // the visibility set just above for particular EIPMDET values.
                            LoadPaymentTagList(profileResponse, view);
                            setListViewActionList(profileResponse, view, pos, checkposition);
                            view.image.setOnClickListener(new SearchAdapterClick(pos, view.image));
                            // The more-options listener is attached only when no long press is
                            // active at bind time and checked again at tap time; a row bound
                            // during a long press keeps whatever listener it had.
                            if (!SearchResultFragment.IsLongPressListener) {
                                view.ignored_markasvwd.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (!SearchResultFragment.IsLongPressListener) {
                                            ((SearchResultFragment) fragment).ViewPopupInvoke(pos, 1, checkposition);
                                        }
                                    }
                                });
                            }

                            view.srch_basicview_action_linear.setOnClickListener(new SearchAdapterClick(pos));
                            view.srch_basicview_container.setOnClickListener(new SearchAdapterClick(pos, view.image, checkposition));
                            // PROFILEHIGHLIGHTTYPE 1 gives the body the highlight drawable and
                            // makes the inner parts transparent so it shows through; otherwise all
                            // three parts are white.
                            if (profileResponse.PROFILEHIGHLIGHTTYPE == 1) {
                                view.srch_basicview_container_list.setBackground(ContextCompat.getDrawable(BmAppstate.getInstance().getContext(), R.drawable.image_highlight));
                                view.srch_basicview_action_linear.setBackgroundColor(Color.TRANSPARENT);
                                view.srch_basicview_container.setBackgroundColor(Color.TRANSPARENT);
                            } else {
                                view.srch_basicview_container_list.setBackgroundColor(Color.WHITE);
                                view.srch_basicview_action_linear.setBackgroundColor(Color.WHITE);
                                view.srch_basicview_container.setBackgroundColor(Color.WHITE);
                            }
                            // The overlay marks rows whose data index is in the multi-select set.
                            if (selectedArray.contains(pos))
                                view.overlaylayout.setVisibility(View.VISIBLE);

                            else
                                view.overlaylayout.setVisibility(View.GONE);

                            // The mutual tag reads MUTUAL from AppState.Basiclist and is hidden on
                            // tab 8 whatever its value.
                            if ((AppState.getInstance().Basiclist.get(pos).MUTUAL != null)
                                    && (AppState.getInstance().Basiclist.get(pos).MUTUAL.equalsIgnoreCase("Y")) && HomeScreen.tab_selected != 8) {
                                view.Mutual.setVisibility(View.VISIBLE);
                            } else {
                                view.Mutual.setVisibility(View.GONE);
                            }

                            // The prime label follows PRIMEUSER 1.
                            if (profileResponse.PRIMEUSER == 1) {
                                view.tvPrimeLbl.setVisibility(View.VISIBLE);
                            } else {
                                view.tvPrimeLbl.setVisibility(View.GONE);
                            }

                            // ADDEDBADGECOUNT "1" shows the single verified tag, any other
                            // non-empty value except "0" the multiple-verified one; null, empty or
                            // "0" hides it.
                            if(profileResponse.ADDEDBADGECOUNT != null && !profileResponse.ADDEDBADGECOUNT.isEmpty() && !profileResponse.ADDEDBADGECOUNT.equals("0")) {
                                view.badgeVerifyTag.setVisibility(View.VISIBLE);
                                view.badgeVerifyTag.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, profileResponse.ADDEDBADGECOUNT.equals("1") ? R.drawable.ic_tag_verified : R.drawable.ic_tag_muliple_verified), null, null, null);
                            }else{
                                view.badgeVerifyTag.setVisibility(View.GONE);
                            }

                            view.notifyMeTxt.setVisibility(View.GONE);
                            // For a P member on the HomeScreen instance, the label shows "online"
                            // for ONLINESTATUS "Y", otherwise notify-me for INSTANTALERT 0,
                            // notified for 1, and is hidden for other values; tapping notify-me
                            // calls notifymeEnable with the data index.
                            if(activity == HomeScreen.instance && AppState.getInstance().getMemberType().equalsIgnoreCase("P")){
                                view.notifyMeTxt.setVisibility(View.GONE);
                                view.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.mat_font_title));

                                if(profileResponse.ONLINESTATUS != null && profileResponse.ONLINESTATUS.equals("Y")){
                                    view.notifyMeTxt.setText(R.string.online);
                                    view.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.bm_lightblack));
                                    view.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.online), null, null, null);
                                }else{
                                    switch (profileResponse.INSTANTALERT){
                                        case 0 :
                                            view.notifyMeTxt.setText(R.string.notify_me);
                                            view.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.theme_orange));
                                            view.notifyMeTxt.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ((SearchResultFragment) fragment).notifymeEnable(pos, AppState.getInstance().Basiclist);
                                                }
                                            });
                                            view.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.shape_9), null, null, null);
                                            break;
                                        case 1:
                                            view.notifyMeTxt.setText(R.string.notified_msg);
                                            view.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.grey));
                                            view.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.shape_9), null, null, null);
                                            break;
                                        default:
                                            view.notifyMeTxt.setVisibility(View.GONE);
                                            break;
                                    }
                                }
                            }
                        }
                    } else {
                        // Card rows repeat the list steps with card holders: no divider, three
                        // mark-as-viewed codes, setMemberPhotoCard, LoadPaymentTag and
                        // setListViewAction.
                        ViewHolderCardView view = ((ViewHolderCardView) holder);
                        if (profileResponse.PROFILESTATUS == 1) {
                            view.srch_basicview_container_card.setVisibility(View.GONE);
                            view.srch_basicview_action_linear.setVisibility(View.GONE);
                        } else {
                            view.srch_basicview_container_card.setVisibility(View.VISIBLE);

                            if (ReqType == 1263 || ReqType == 1311) {
                                view.shrt.setVisibility(View.GONE);
                                view.shrt_txt.setVisibility(View.GONE);
                                view.Online.setVisibility(View.GONE);
                                view.Online_txt.setVisibility(View.GONE);
                            }
                            view.TimeReceived.setVisibility(View.GONE);
                            if (Constants.CurrentReqType == 1014 || Constants.CurrentReqType == 1017 || Constants.CurrentReqType == 1024) {
                                view.ignored_markasvwd.setVisibility(View.VISIBLE);
                            } else {
                                view.ignored_markasvwd.setVisibility(View.INVISIBLE);
                            }
                            // Unlike list mode, the listener is always attached here, and at tap
                            // time it also checks IsMarkIgnorePressListener.
                            view.ignored_markasvwd.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!SearchResultFragment.IsLongPressListener && !SearchResultFragment.IsMarkIgnorePressListener) {
                                        ((SearchResultFragment) fragment).ViewPopupInvoke(pos, 1, checkposition);
                                    }
                                }
                            });

                            view.srch_basicview_action_linear.setOnClickListener(new SearchAdapterClick(pos));
                            mViewUtil.setMemberPhotoCard(profileResponse, view.image, view.blurr_image_text);
                            LoadPaymentTag(profileResponse, view);
                            setListViewAction(profileResponse, view, pos);
                            view.image.setOnClickListener(new SearchAdapterClick(pos, view.image));

                            // A highlighted profile gets a light-blue card with radius, padding
                            // and elevation 5; other profiles get a white card with no padding and
                            // no maximum elevation.
                            if (profileResponse.PROFILEHIGHLIGHTTYPE == 1) {
                                view.search_card_container.setCardBackgroundColor(Color.rgb(116, 197, 225));
                                view.search_card_container.setRadius(5);
                                view.search_card_container.setContentPadding(3, 3, 3, 3);
                                view.search_card_container.setMaxCardElevation(5);
                                view.search_card_container.setCardElevation(5);
                            } else {
                                view.search_card_container.setCardBackgroundColor(Color.WHITE);
                                view.search_card_container.setContentPadding(0, 0, 0, 0);
                                view.search_card_container.setMaxCardElevation(0);
                            }
                            view.srch_basicview_container.setBackgroundColor(Color.WHITE);
                            if (selectedArray.contains(pos))
                                view.overlaylayout.setVisibility(View.VISIBLE);
                            else
                                view.overlaylayout.setVisibility(View.GONE);

                            // For P members the label shows online for ONLINESTATUS "Y", else
                            // notified (1), notify-me (0) with a click, or is hidden for other
                            // INSTANTALERT values.
                            if(AppState.getInstance().getMemberType().equalsIgnoreCase("P")) {
                                view.notifyMeTxt.setVisibility(View.GONE);
                                if (profileResponse.ONLINESTATUS != null && profileResponse.ONLINESTATUS.equals("Y")) {
                                    view.notifyMeTxt.setText(R.string.online);
                                    view.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.white));
                                    view.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.online), null, null, null);
                                }else{
                                    switch (profileResponse.INSTANTALERT) {
                                        case 1:
                                            view.notifyMeTxt.setText(R.string.notified_msg);
                                            view.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.grey));
                                            view.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.shape_9), null, null, null);
                                            break;
                                        case 0:
                                            view.notifyMeTxt.setText(R.string.notify_me);
                                            view.notifyMeTxt.setTextColor(activity.getResources().getColor(R.color.theme_orange));
                                            view.notifyMeTxt.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ((SearchResultFragment) fragment).notifymeEnable(pos, AppState.getInstance().Basiclist);
                                                }
                                            });
                                            view.notifyMeTxt.setCompoundDrawablesWithIntrinsicBounds(activity.getResources().getDrawable(R.drawable.shape_9), null, null, null);
                                            break;
                                        default:
                                            view.notifyMeTxt.setVisibility(View.GONE);
                                            break;
                                    }
                                }
                            }

                            if(profileResponse.ADDEDBADGECOUNT != null && !profileResponse.ADDEDBADGECOUNT.isEmpty() && !profileResponse.ADDEDBADGECOUNT.equals("0")) {
                                view.badgeVerifyTag.setVisibility(View.VISIBLE);
                                view.badgeVerifyTag.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, profileResponse.ADDEDBADGECOUNT.equals("1") ? R.drawable.ic_tag_verified : R.drawable.ic_tag_muliple_verified), null, null, null);
                            }else{
                                view.badgeVerifyTag.setVisibility(View.GONE);
                            }
                        }
                    }
                    break;

                // Type 1 is the paid banner: setBanner in list mode, setCardBanner in card mode.
                case 1:
                    if (!displayType) {
                        setBanner(((ViewHolderListBanner) holder), checkposition);
                    } else {
                        setCardBanner(((ViewHolderCardBanner) holder), checkposition);
                    }
                    break;

                // Type 22 is only bound in list mode; onCreateViewHolder has no holder for it in
                // card mode.
                case 22:
                    if (!displayType)
                        setWeddingPromoBanner(((ViewHolderListBanner) holder), checkposition);
                    break;

                // Type 6 reuses setBanner, whose expiry-image step is what this type relies on.
                case 6:
                    if (!displayType) {
                        setBanner(((ViewHolderListBanner) holder), checkposition);
                    }
                    break;
                // Type 21 is the loan banner in list mode; card mode falls back to setCardBanner.
                case 21:

                    if (!displayType) {
                        setBanner_forbajaj(((ViewHolderListBanner) holder), checkposition);

                    } else {
                        setCardBanner(((ViewHolderCardBanner) holder), checkposition);

                    }
                    break;
                // Header row. The inner switch uses HEADER_FOR_MATCHES as it is now, which must
                // still match the value onCreateViewHolder used to pick the holder class, or the
                // casts below throw and the outer catch prints the error.
                case 3:
                    switch (AppState.getInstance().HEADER_FOR_MATCHES) {
                        case 1:
                            final ViewholderFirstPositionTimer VH1 = ((ViewholderFirstPositionTimer) holder);
                            // Starts or resumes the countdown; its upgrade button calls
                            // Banner(222) on the fragment.
                            displayPromoTimer(VH1);
                            VH1.stpUpgrade.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ((SearchResultFragment) fragment).Banner(222);
                                }
                            });
                            break;
                        case 3:
                            final ViewholderFirstPositionAddPhoto VH2 = ((ViewholderFirstPositionAddPhoto) holder);

                            VH2.addpho.setVisibility(View.VISIBLE);
                            // i is still the adapter position here, since the index correction
                            // only runs for type 0; the close, add and image taps all route to
                            // SearchAdapterClick.
                            VH2.close_photos.setOnClickListener(new SearchAdapterClick(i));
                            VH2.add_button.setOnClickListener(new SearchAdapterClick(i));
                            VH2.image_add.setOnClickListener(new SearchAdapterClick(i));
                            break;
                        case 4:
                            final ViewholderFirstPositionAddPhoto profileHolder = ((ViewholderFirstPositionAddPhoto) holder);
                            profileHolder.profile.setVisibility(View.VISIBLE);
                            // Profile-complete banner for header 4; the tap opens ProfileComplete
                            // through SearchAdapterClick.
                            profileHolder.profile.setOnClickListener(new SearchAdapterClick(i));
                            break;
                        case 5:
                            final ViewholderFirstPositionAddPhoto VH10 = ((ViewholderFirstPositionAddPhoto) holder);
                            // Hobbies banner for header 5; the opened event is sent on every bind.
                            VH10.promo_hobbiesinterest.setVisibility(View.VISIBLE);
                            VH10.addpho.setVisibility(View.GONE);
                            VH10.hobbies.setOnClickListener(new SearchAdapterClick(i));
                            AnalyticsManager.sendEvent("onboardingPhase2", "Hob-Int", "Opened");
                            break;
                        case 6:
                            final ViewholderFirstPositionAddPhoto onboardHolder = ((ViewholderFirstPositionAddPhoto) holder);
                            onboardHolder.lin_add_photo_onboard.setVisibility(View.VISIBLE);
                            // The green "(+20%)" is appended as HTML to the localized add-photo
                            // prompt.
                            onboardHolder.addtext.setText(Constants.fromAppHtml(activity.getString(R.string.add_photo_onboard) + "<font color='#67bc43'> (+20%)</font>"));
                            onboardHolder.addpho.setVisibility(View.GONE);
                            // The avatar follows the member's gender; other values keep the layout
                            // image.
                            if (AppState.getInstance().getMemberGender().equals("F")) {
                                onboardHolder.add_photo_onboard.setImageResource(R.drawable.img_avatar_fmale);
                            } else if (AppState.getInstance().getMemberGender().equals("M")) {
                                onboardHolder.add_photo_onboard.setImageResource(R.drawable.img_avatar_male);
                            }
                            onboardHolder.add_photo_onboard.setOnClickListener(new SearchAdapterClick(i));
                            onboardHolder.addphoto_btn.setOnClickListener(new SearchAdapterClick(i));
                            AnalyticsManager.sendEvent("onboardingPhase2", "AddPhoto", "Opened");
                            break;
                        case 2:
                            final ViewHolderFirstPOsitionElite VH4 = ((ViewHolderFirstPOsitionElite) holder);
                            // Elite header (2) loads PAYMENTPROMOIMG. Close hides it, sets
                            // promoimg_banner, clears HEADER_FOR_MATCHES and refreshes, so the
                            // count and the types drop the header.
                            Constants.loadGlideImage(activity.getApplicationContext(),
                                    AppState.getInstance().PAYMENTPROMOIMG,
                                    VH4.img_promo, -1, -1, 1);
                            VH4.img_close.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    VH4.img_promo_layout.setVisibility(View.GONE);
                                    AppState.getInstance().promoimg_banner = true;
                                    AppState.getInstance().HEADER_FOR_MATCHES = 0;
                                    notifyDataSetChanged();
                                }
                            });
                            VH4.img_promo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Only promo types 2 and 3 act on a tap. ELITEPROMOENABLE 1
                                    // adds the elitepromo extra, else type 2 adds asistedpromo;
                                    // type 3 also sets matcheseliteassist and logs the elite
                                    // click.
                                    if (AppState.getInstance().PAYMENTPROMOTYPE == 2 || AppState.getInstance().PAYMENTPROMOTYPE == 3) {

                                        AppState.getInstance().elitepage = true;
                                        // Launch Upgrade page for Elite offer
                                        Intent upIntent = new Intent(activity.getApplicationContext(), UpgradeMain.class);
                                        if (AppState.getInstance().ELITEPROMOENABLE == 1) {
                                            upIntent.putExtra("elitepromo", 1);
                                        } else if (AppState.getInstance().PAYMENTPROMOTYPE == 2) {
                                            upIntent.putExtra("asistedpromo", 1);
                                        }
                                        activity.startActivity(upIntent);
                                        if (AppState.getInstance().PAYMENTPROMOTYPE == 3) {
                                            AppState.getInstance().matcheseliteassist = true;
                                            AnalyticsManager.sendEvent(GAVariables.CATEGORY_ELITEASSISTEDPROMO, "Elite", "Matches-Clicked");
                                        }

                                    }
                                }
                            });
                            break;
                        case 7:
                            final ViewholderFirstPositionAddPhoto promo_holder = ((ViewholderFirstPositionAddPhoto) holder);
                            // Headers 7 and 8 show their promo frame and hide the add-photo part;
                            // their close icons route to SearchAdapterClick, which clears the
                            // header and the banner preference.
                            promo_holder.banner_promo_layout.setVisibility(View.VISIBLE);
                            promo_holder.addpho.setVisibility(View.GONE);
                            promo_holder.banner_close.setOnClickListener(new SearchAdapterClick(i));
                            break;
                        case 8:
                            final ViewholderFirstPositionAddPhoto promo_paid_holder = ((ViewholderFirstPositionAddPhoto) holder);
                            promo_paid_holder.paid_banner_promo_layout.setVisibility(View.VISIBLE);
                            promo_paid_holder.addpho.setVisibility(View.GONE);
                            promo_paid_holder.paid_ic_close.setOnClickListener(new SearchAdapterClick(i));
                            break;
                        case 13:
                            // Header 13 loads WVMPPAIDBANNER when non-empty; the holder
                            // constructor has already chosen free or paid content.
                            final ViewHolderWhoVIewMyProfile WVMPBanner = (ViewHolderWhoVIewMyProfile) holder;
                            if (AppState.getInstance().WVMPPAIDBANNER != null && !AppState.getInstance().WVMPPAIDBANNER.equalsIgnoreCase("")) {
                                Constants.loadGlideImage(activity.getApplicationContext(),
                                        AppState.getInstance().WVMPPAIDBANNER,
                                        WVMPBanner.WVMP_img_promo, -1, -1, 1);
                            }
                            break;
                        case 15:
                            // Header 15 reuses the horizontal container built as type 3, which
                            // shows the pager. The holder and a new CardPagerAdapter are stored in
                            // SearchResultFragment statics, so the fragment can update the pager
                            // after this bind.
                            SearchResultFragment.VHeiHSNew = ((ViewHolderEIHorzontalSuggestion) holder);
                            SearchResultFragment.VHeiHSNew.closeView.setVisibility(View.GONE);
                            SearchResultFragment.cardPagerAdapter = new CardPagerAdapter(activity);
                            SearchResultFragment.VHeiHSNew.memCard.setAdapter(SearchResultFragment.cardPagerAdapter);
                            SearchResultFragment.VHeiHSNew.titleTxt.setVisibility(View.GONE);
                            if (HomeScreen.profileComp.size() > 0) {
                                SearchResultFragment.cardPagerAdapter.notifyDataSetChanged();
                            }
                            break;
                        case 16:
                            final ViewHolderDailyrecommendationPromotion VHDaily6 = (ViewHolderDailyrecommendationPromotion) holder;
                            LinearlayoutManager dailymLinearLayout = new LinearlayoutManager(activity, RecyclerView.HORIZONTAL, false);
                            dailymLinearLayout.setItemPrefetchEnabled(true);
                            dailymLinearLayout.setInitialPrefetchItemCount(4);
                            VHDaily6.dailyrecommendRecycler.setLayoutManager(dailymLinearLayout);
                            DailyrecommendPromotionAdapter dailyadapter = new DailyrecommendPromotionAdapter(activity.getApplicationContext(), AppState.getInstance().daily6_list);
                            VHDaily6.dailyrecommendRecycler.setAdapter(dailyadapter);
                            // Marks the daily strip as shown in preferences on every bind.
                            PreferenceStore.getInstance().put("DAILY6PROMOSHOWN", "1");
                            break;

                        case 17:
                            // The payment-failure strip's tap opens UpgradeMain through
                            // SearchAdapterClick.
                            final ViewholderFirstPositionpayment VHPay = ((ViewholderFirstPositionpayment) holder);
                            VHPay.payment_fail_banner.setOnClickListener(new SearchAdapterClick(i));
                            break;

                        case 18:
                            // Header 18 stores its holder and a new ShortListToEIHorizontalAdapter
                            // in fragment statics; the title uses the single-item string when the
                            // total is 1.
                            final ViewHolderEIHorzontalSuggestion VHeiHSNew = ((ViewHolderEIHorzontalSuggestion) holder);
                            SearchResultFragment.VHeiHSNew = VHeiHSNew;
                            SearchResultFragment.ShortlistEIadapter = new ShortListToEIHorizontalAdapter(activity, fragment);
                            VHeiHSNew.closeView.setVisibility(View.GONE);
                            VHeiHSNew.memCard.setAdapter(SearchResultFragment.ShortlistEIadapter);
                            String title = activity.getResources().getString(R.string.shortlist_to_ei, "" + HomeScreen.SHORTLISTTOEITOTALCOUNT);
                            if (HomeScreen.SHORTLISTTOEITOTALCOUNT == 1) {
                                title = activity.getResources().getString(R.string.shortlist_to_ei_single, "" + HomeScreen.SHORTLISTTOEITOTALCOUNT);
                            }

                            VHeiHSNew.titleTxt.setText(title);
                            VHeiHSNew.titleTxt.setText(title);

                            // The saved pager page is restored once and SHORTLISTTTOEIPOSITION
                            // reset to 0.
                            if (HomeScreen.SHORTLISTTOEILIST.size() > 0) {
                                SearchResultFragment.ShortlistEIadapter.notifyDataSetChanged();
                                VHeiHSNew.memCard.setCurrentItem(SearchResultFragment.SHORTLISTTTOEIPOSITION);
                                SearchResultFragment.SHORTLISTTTOEIPOSITION = 0;
                            }
                            break;
                        case 19:
                            // The privacy banner's know-more text opens PrivacyTab with FromSearch
                            // "true".
                            VoipPrivacyBanner VHvoip = ((VoipPrivacyBanner) holder);
                            VHvoip.knowmoreTxt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent privacyIntent = new Intent(BmAppstate.getInstance().getContext(), PrivacyTab.class);
                                    privacyIntent.putExtra("FromSearch", "true");
                                    activity.startActivity(privacyIntent);
                                }
                            });
                            break;
                        default:
                            break;
                    }
                    break;
                case 4:
                    // The close handler clears EISUGGESTIONAVAILABLE and SIXETH_BANNER, so
                    // getItemViewType and getItemCount stop producing this strip, and
                    // notifyItemRemoved animates it out.
                    final ViewHolderEIHorzontalSuggestion VHeiSuggestion = (ViewHolderEIHorzontalSuggestion) holder;
                    VHeiSuggestion.closeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HomeScreen.EISUGGESTIONAVAILABLE = 0;
                            notifyItemRemoved(checkposition);
                            AppState.getInstance().SIXETH_BANNER = 0;
                        }
                    });
                    // A new horizontal layout manager and adapter are built on every bind, with
                    // four items prefetched.
                    LinearlayoutManager eiLinearLayout = new LinearlayoutManager(activity, RecyclerView.HORIZONTAL, false);
                    eiLinearLayout.setItemPrefetchEnabled(true);
                    eiLinearLayout.setInitialPrefetchItemCount(4);
                    VHeiSuggestion.memberlist.setLayoutManager(eiLinearLayout);
                    HorzontalEISuggestionAdapter eiAdapter = new HorzontalEISuggestionAdapter(activity, fragment, HomeScreen.SuggestiveMatches);
                    VHeiSuggestion.memberlist.setAdapter(eiAdapter);
                    // EISUGGESTPOSITION is passed to scrollToPosition and then reset to 0, so the saved value
                    // serves one bind only.
                    VHeiSuggestion.memberlist.scrollToPosition(SearchResultFragment.EISUGGESTPOSITION);
                    SearchResultFragment.EISUGGESTPOSITION = 0;
                    // SuggestiveMatches 1 titles the strip as mutual matches; other values use the
                    // activity-based title.
                    if (HomeScreen.SuggestiveMatches == 1) {
                        VHeiSuggestion.titleTxt.setText(activity.getResources().getString(R.string.mutual_matches));
                    } else {
                        VHeiSuggestion.titleTxt.setText(activity.getResources().getString(R.string.based_on_your_activity));
                    }
                    break;
                case 12:
                    // Extended-matches header. On tab 0 it shows the bold label with
                    // EXTENDED_MATCHES_CNT and sets selectionforHome at position 0; on other tabs
                    // the bar is hidden.
                    final ViewholderFirstPositionAddPhoto VH5 = ((ViewholderFirstPositionAddPhoto) holder);
                    if (HomeScreen.tab_selected == 0) {
                        if (checkposition == 0) {
                            selectionforHome = 1;
                        }
                        VH5.today_matches_content.setText(Constants.fromAppHtml("<b>" + activity.getResources().getString(R.string.EXTENDED_MATCHES) + "</b>" + " (" + AppState.getInstance().EXTENDED_MATCHES_CNT + ")"));
                        VH5.todays_matches.setVisibility(View.VISIBLE);
                    } else {
                        VH5.todays_matches.setVisibility(View.GONE);
                    }
                    VH5.addpho.setVisibility(View.GONE);
                    // On tab 0 the label explains the extended list, with the zero-count wording
                    // after a no-profile search.
                    if (HomeScreen.tab_selected == 0) {
                        VH5.tvNoProfileLbl.setVisibility(View.VISIBLE);
                        if (SearchResultFragment.from_noprofile)
                            VH5.tvNoProfileLbl.setText(activity.getResources().getString(R.string.extend_count_with_zerocount));
                        else
                            VH5.tvNoProfileLbl.setText(activity.getResources().getString(R.string.extend_count_without_zerocount));
                    } else {
                        VH5.tvNoProfileLbl.setVisibility(View.GONE);
                    }
                    break;
                case 7:
                    final ViewholderFirstPositionAddPhoto newMatchesHolder = ((ViewholderFirstPositionAddPhoto) holder);
                    // Push headers 7 and 8 show their bar only on tab 1 with CurrentReqType 1024;
                    // otherwise the bar is hidden and the row stays empty.
                    if ((HomeScreen.tab_selected == 1) && (Constants.CurrentReqType == 1024)) {
                        newMatchesHolder.today_matches_content.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_today_matches, 0, 0, 0);
                        newMatchesHolder.today_matches_content.setText(Constants.fromAppHtml("<b>Today's Matches</b>" + " (" + AppState.getInstance().SEARCH_TOTAL_MATCHES_CNT + ")"));
                        newMatchesHolder.todays_matches.setVisibility(View.VISIBLE);
                    } else {
                        newMatchesHolder.todays_matches.setVisibility(View.GONE);
                    }
                    newMatchesHolder.addpho.setVisibility(View.GONE);
                    break;
                case 8:
                    final ViewholderFirstPositionAddPhoto recentlyJoinedHolder = ((ViewholderFirstPositionAddPhoto) holder);
                    if ((HomeScreen.tab_selected == 1) && (Constants.CurrentReqType == 1024)) {
                        recentlyJoinedHolder.today_matches_content.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_recently_joined, 0, 0, 0);
                        recentlyJoinedHolder.today_matches_content.setText(Constants.fromAppHtml("<b>RECENTLY JOINED PROFILES</b>" + " (" + AppState.getInstance().SEARCH_RECENTLY_JOINED_CNT + ")"));
                        recentlyJoinedHolder.todays_matches.setVisibility(View.VISIBLE);
                    } else {
                        recentlyJoinedHolder.todays_matches.setVisibility(View.GONE);
                    }
                    recentlyJoinedHolder.addpho.setVisibility(View.GONE);
                    break;

                case 11:
                    //Near You
                    final ViewholderFirstPositionNearyou VH8 = ((ViewholderFirstPositionNearyou) holder);

                    SpannableString ss = null;
                    VH8.near_matches.setVisibility(View.VISIBLE);
                    String near_city_name = AppState.getInstance().nearYouCities;
                    // A comma-separated city list is cut to its first 10 characters; a single city
                    // stays whole. Example: "Chennai, Madurai" becomes "Chennai, M".
                    if (near_city_name.contains(",")) {
                        near_city_name = near_city_name.substring(0, Math.min(10, near_city_name.length()));
                    }
                    String sentence = "These Matches are from " + near_city_name;

                    // Tapping the fixed prefix sets both location flags and reruns the location
                    // query, only while near_you_banner is set.
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            if (SearchResultFragment.near_you_banner) {
                                SearchResultFragment.loc_check_user = 1;
                                SearchResultFragment.loc_check_again = 1;
                                ((SearchResultFragment) fragment).MakeLocationQuery();
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                        }
                    };
                    // Tapping the city part opens the city drawer, so the host must be HomeScreen.
                    ClickableSpan cityNameSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            ((HomeScreen) activity).openNearYouCityDrawer();
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                        }
                    };

                    ss = new SpannableString(sentence);
                    // The prefix "These Matches are from " is exactly 23 characters, so index 23
                    // splits it from the city: black and the location query on one side, orange
                    // and the city drawer on the other. Changing the wording means changing 23.
                    ss.setSpan(clickableSpan, 0, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(cityNameSpan, 23, (sentence.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity.getApplicationContext(), R.color.bm_black)), 0, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(activity.getApplicationContext(), R.color.bm_orange)), 23, (sentence.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    VH8.near_text_view.setText(ss);
                    VH8.near_text_view.setHighlightColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.bm_orange));
                    // LinkMovementMethod is what lets the text view deliver taps to the
                    // ClickableSpan objects.
                    VH8.near_text_view.setMovementMethod(LinkMovementMethod.getInstance());
                    break;
                case 16:
                    final ViewHolderEIHorzontalSuggestion mPostEISuggestion = ((ViewHolderEIHorzontalSuggestion) holder);
                    mPostEISuggestion.title_layout.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.white));
                    // The title fills POST_EI_SIMILARTOPROFILE into the similar-profiles string.
                    mPostEISuggestion.titleTxt.setText(String.format(activity.getResources().getString(R.string.tv_vp_more_profiles_similar), AppState.getInstance().POST_EI_SIMILARTOPROFILE));
                    mPostEISuggestion.memberlist.setVisibility(View.VISIBLE);
                    mPostEISuggestion.horizontalView.setVisibility(View.VISIBLE);
                    mPostEISuggestion.horizontalView.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.white));
                    mPostEISuggestion.memberlist.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.white));
                    final LinearlayoutManager mPostEISuggestionLayout = new LinearlayoutManager(activity, RecyclerView.HORIZONTAL, false);

                    // An empty list shows the progress bar and a checking message; once the list
                    // has entries a new adapter is built and stored in the fragment on every bind,
                    // and the slide animation is attached.
                    if (AppState.getInstance().POST_EI_SUGGESTIONS_LIST.size() == 0) {
                        mPostEISuggestion.ProgressBar.setVisibility(View.VISIBLE);
                        if (mPostEISuggestion.progress_msg != null) {
                            mPostEISuggestion.progress_msg.setText(activity.getResources().getString(R.string.similar_profile_ckeck));
                        }

                    } else {
                        mPostEISuggestion.memberlist.setLayoutManager(mPostEISuggestionLayout);
                        ((SearchResultFragment) fragment).mPostEISuggestionadapter = new PostEISUggestionsAdapter(activity.getApplicationContext(), fragment, null);
                        mPostEISuggestion.memberlist.setAdapter(((SearchResultFragment) fragment).mPostEISuggestionadapter);
                        mPostEISuggestion.ProgressBar.setVisibility(View.GONE);
                        mPostEISuggestion.memberlist.setAnimation(animation);
                    }

                    // The saved scroll position is passed to scrollToPosition on every bind, and it is cleared
                    // only when the strip is closed.
                    mPostEISuggestion.memberlist.scrollToPosition(AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS);

                    // Closing clears the scroll, the API target, the position, the list and the
                    // profile label, so getItemCount and getItemViewType stop producing the strip
                    // after the refresh.
                    mPostEISuggestion.closeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppState.getInstance().POST_EI_SUGGESTIONS_SCROLLPOS = 0;
                            AppState.getInstance().POST_EI_APICALL_FOR = "";
                            AppState.getInstance().POST_EI_SUGGESTIONS = 0;
                            AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear();
                            AppState.getInstance().POST_EI_SIMILARTOPROFILE = "";
                            notifyDataSetChanged();
                        }
                    });
                    break;
                case 19:
                    // Match of the day always binds the first entry of
                    // HomeScreen.MATCHOFTHEDAYLIST with posmotd 0; an empty list leaves the row as
                    // created.
                    if (HomeScreen.MATCHOFTHEDAYLIST.size() > 0) {
                        final ProfileResponse profileResponsemotd = HomeScreen.MATCHOFTHEDAYLIST.get(0);
                        final int posmotd = 0;
                        if (!displayType) {

                            ViewHolderMatchOfTheDay view = ((ViewHolderMatchOfTheDay) holder);
                            if (profileResponsemotd.PROFILESTATUS == 1) {
                                view.srch_basicview_container_list.setVisibility(View.GONE);
                                view.srch_basicview_action_linear.setVisibility(View.GONE);
                            } else {
                                view.srch_basicview_container_list.setVisibility(View.VISIBLE);
                                if (ReqType == 1263 || ReqType == 1311) {
                                    view.shrt.setVisibility(View.GONE);
                                    view.shrt_txt.setVisibility(View.GONE);
                                    view.Online.setVisibility(View.GONE);
                                    view.Online_txt.setVisibility(View.GONE);
                                }

                                // The received time is shown formatted through InbroundOfDate for
                                // CurrentReqType 1213, raw for 1301, and hidden otherwise.
                                if (Constants.CurrentReqType == 1213) {
                                    view.TimeReceived.setVisibility(View.VISIBLE);
                                    view.TimeReceived.setText(Config.getInstance().InbroundOfDate(profileResponsemotd.DATE));
                                } else if (Constants.CurrentReqType == 1301) {
                                    view.TimeReceived.setVisibility(View.VISIBLE);
                                    view.TimeReceived.setText(profileResponsemotd.DATE);
                                } else {
                                    view.TimeReceived.setVisibility(View.GONE);
                                }

                                mViewUtil.setMemberPhoto(profileResponsemotd, view.image, view.blurr_image_listtxt, view.req_phototxt, view.ivReload);
                                if (HomeScreen.MATCHOFTHEDAYLIST.get(posmotd).PHOTOREQUESTSENT == 1 || HomeScreen.MATCHOFTHEDAYLIST.get(posmotd).PHOTOREQUESTSENT == 3) {
                                    view.req_phototxt.setText(activity.getResources().getString(R.string.sent_request_vp));
                                } else {
                                    view.req_phototxt.setText(activity.getResources().getString(R.string.request_photo));
                                }
                                // The LISTVIEWFLAG rule decides between exp and the inline icons,
                                // read on every bind.
                                int ListViewFlag = (int) PreferenceStore.getInstance().get("LISTVIEWFLAG", 0);
                                if (ListViewFlag == 1 && !AppState.getInstance().getMemberType().equals("P")) {
                                    view.exp.setVisibility(View.GONE);
                                } else {
                                    view.exp.setVisibility(View.VISIBLE);
                                }
                                //Paid promo
                                try {
                                    // Same HIGHLIGHTTYPE and NRITAG rules as LoadPaymentTagList.
                                    view.payment_promo.setVisibility(View.GONE);
                                    if (profileResponsemotd.HIGHLIGHTTYPE != null && (profileResponsemotd.HIGHLIGHTTYPE.equalsIgnoreCase("CPM")
                                            || profileResponsemotd.HIGHLIGHTTYPE.equalsIgnoreCase("C")
                                            || profileResponsemotd.HIGHLIGHTTYPE.equalsIgnoreCase("CS")
                                            || profileResponsemotd.HIGHLIGHTTYPE.equalsIgnoreCase("CP") || profileResponsemotd.HIGHLIGHTTYPE.equalsIgnoreCase("CA"))) {
                                        view.payment_promo.setVisibility(View.VISIBLE);
                                        if (displayType) {
                                            if (profileResponsemotd.NRITAG == 1) {
                                                view.payment_promo.setText(activity.getString(R.string.prem_mem_nri));
                                            } else {
                                                view.payment_promo.setText(activity.getString(R.string.prem_mem));
                                            }
                                        } else {
                                            if (profileResponsemotd.NRITAG == 1) {
                                                view.payment_promo.setText(activity.getString(R.string.prem_mem_nri));
                                            } else {
                                                view.payment_promo.setText(activity.getString(R.string.prem_mem));
                                            }
                                        }
                                    } else if (profileResponsemotd.HIGHLIGHTTYPE != null && profileResponsemotd.HIGHLIGHTTYPE.equalsIgnoreCase("AM")) {
                                        view.payment_promo.setVisibility(View.VISIBLE);
                                        if (displayType) {
                                            if (profileResponsemotd.NRITAG == 1) {
                                                view.payment_promo.setText(activity.getString(R.string.assisted_mem_nri));
                                            } else {
                                                view.payment_promo.setText(activity.getString(R.string.assisted_mem));
                                            }
                                        } else {
                                            if (profileResponsemotd.NRITAG == 1) {
                                                view.payment_promo.setText(activity.getString(R.string.assisted_mem_nri));
                                            } else {
                                                view.payment_promo.setText(activity.getString(R.string.assisted_mem));
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try {


                                    if (!displayType) {
                                        view.srch_basicview_action_linear.setVisibility(View.VISIBLE);
                                    }

                                    if (!displayType) {
                                        view.MatriID.setText(Constants.fromAppHtml(profileResponsemotd.MATRIID));
                                    } else {
                                        view.MatriID.setText(Constants.fromAppHtml("(" + profileResponsemotd.MATRIID + ")"));
                                    }

                                    // Unlike profile rows the name is not blurred; longer than 20
                                    // characters it keeps 19 plus "...".
                                    view.IDName.setText(Constants.fromAppHtml(profileResponsemotd.NAME));
                                    if (profileResponsemotd.NAME.length() > 20)
                                        view.IDName.setText(Constants.fromAppHtml(profileResponsemotd.NAME.subSequence(0, 19).toString() + "..."));
                                    view.Name.setText(Constants.fromAppHtml(profileResponsemotd.BasicDetails));
                                    // Every listener here is a MatchOftheDayAdapterClick, which
                                    // switches on the _mod view ids of this layout.
                                    view.Online.setOnClickListener(new MatchOftheDayAdapterClick(posmotd, profileResponsemotd, view.image));
                                    if (profileResponsemotd.ONLINESTATUS != null && profileResponsemotd.ONLINESTATUS.equals("Y")) {
                                        view.Online.setColorFilter(null);
                                        view.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
                                        view.Online.setColorFilter(ContextCompat.getColor(activity, R.color.bm_green), PorterDuff.Mode.SRC_ATOP);
                                        view.Online_txt.setText(activity.getResources().getString(R.string.chat_now));
                                    } else {
                                        view.Online.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.chat));
                                        view.Online.setColorFilter(ContextCompat.getColor(activity, R.color.motd_grey), PorterDuff.Mode.SRC_ATOP);
                                        view.Online_txt.setText(profileResponsemotd.LASTLOGIN);
                                    }

                                    // A shortlisted profile is tinted green in this row, unlike
                                    // the orange of profile rows.
                                    if (profileResponsemotd.PROFILESHORTLISTED.equals("Y")) {
                                        view.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
                                        view.shrt.setColorFilter(ContextCompat.getColor(activity, R.color.bm_green), PorterDuff.Mode.SRC_ATOP);
                                        view.shrt_txt.setText(R.string.srch_basic_shortlisted);
                                    } else {
                                        view.shrt.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.vp_shortlist));
                                        view.shrt.setColorFilter(ContextCompat.getColor(activity, R.color.motd_grey), PorterDuff.Mode.SRC_ATOP);
                                        view.shrt_txt.setText(R.string.srch_basic_shortlist);
                                    }
                                    view.shrt.setOnClickListener(new MatchOftheDayAdapterClick(posmotd, view.image, checkposition));
                                    // The unblock call passes checkposition, the adapter position.
                                    if (ReqType == 1263) {
                                        view.singleclick.setVisibility(View.GONE);
                                        view.exp.setVisibility(View.VISIBLE);
                                        view.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.icn_unlock), null, null, null);
                                        view.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                                        view.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                                        view.exp.setText(R.string.srch_basic_blocked);
                                        view.exp.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                ((BlockListActivity) activity).callAPIUnblock(profileResponsemotd.MATRIID, profileResponsemotd.NAME, checkposition);
                                            }
                                        });
                                    } else if (ReqType == 1311) {
                                        view.srch_basicview_action_linear.setVisibility(View.GONE);
                                    } else {
                                        // EIPMDET 2, 3, 5 and 6 show a green status button that
                                        // opens ViewProfileCall(0, 0); EIPMDET 1 or member F shows
                                        // the interest icons or button; EIPMDET 4 or member P
                                        // shows the mail area.
                                        if (profileResponsemotd.EIPMDET == 2) {
                                            view.singleclick.setVisibility(View.GONE);
                                            view.list_action_new.setVisibility(View.GONE);
                                            view.exp.setVisibility(View.VISIBLE);
                                            view.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.interest_sent), null, null, null);
                                            view.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                                            view.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                                            view.exp.setText(R.string.interestSent);
                                            view.exp.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ((SearchResultFragment) fragment).ViewProfileCall(0, 0);
                                                }
                                            });
                                        } else if (profileResponsemotd.EIPMDET == 3) {
                                            view.singleclick.setVisibility(View.GONE);
                                            view.list_action_new.setVisibility(View.GONE);
                                            view.exp.setVisibility(View.VISIBLE);
                                            view.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.interest_recd), null, null, null);
                                            view.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                                            view.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                                            view.exp.setText(R.string.interestrecv);
                                            view.exp.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ((SearchResultFragment) fragment).ViewProfileCall(0, 0);
                                                }
                                            });
                                        } else if (profileResponsemotd.EIPMDET == 5) {
                                            view.singleclick.setVisibility(View.GONE);
                                            view.list_action_new.setVisibility(View.GONE);
                                            view.exp.setVisibility(View.VISIBLE);
                                            view.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.mail_sent), null, null, null);
                                            view.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                                            view.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                                            if (mail_to_message == 1)
                                                view.exp.setText(R.string.mail_to_message_text_sent);
                                            else
                                                view.exp.setText(R.string.srch_basic_mail_sent);
                                            view.exp.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ((SearchResultFragment) fragment).ViewProfileCall(0, 0);
                                                }
                                            });
                                        } else if (profileResponsemotd.EIPMDET == 6) {
                                            view.singleclick.setVisibility(View.GONE);
                                            view.list_action_new.setVisibility(View.GONE);
                                            view.exp.setVisibility(View.VISIBLE);
                                            view.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.mail_recd), null, null, null);
                                            view.exp.setBackgroundResource(R.drawable.interest_drawablegreen);
                                            view.exp.setTextColor(ContextCompat.getColor(activity, R.color.white));
                                            if (mail_to_message == 1)
                                                view.exp.setText(R.string.srch_basic_message_recv);
                                            else
                                                view.exp.setText(R.string.srch_basic_mail_recv);
                                            view.exp.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    ((SearchResultFragment) fragment).ViewProfileCall(0, 0);
                                                }
                                            });
                                        } else if (profileResponsemotd.EIPMDET == 1 || AppState.getInstance().getMemberType().equals("F")) {
                                            view.singleclick.setVisibility(View.GONE);
                                            if (ListViewFlag == 1) {
                                                view.exp.setVisibility(View.GONE);
                                                view.list_action_new.setVisibility(View.VISIBLE);
                                                if (Constants.CurrentReqType == 1213 || Constants.CurrentReqType == 1301) {
                                                    view.list_action_Skip.setVisibility(View.GONE);
                                                } else {
                                                    view.list_action_Skip.setVisibility(View.VISIBLE);
                                                }
                                                if (language.equalsIgnoreCase("en")) {
                                                    view.list_action_title.setVisibility(View.VISIBLE);
                                                    view.list_action_title_reg.setVisibility(View.GONE);
                                                    view.list_action_title.setText(AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? activity.getResources().getString(R.string.like_her_profile) : activity.getResources().getString(R.string.like_his_profile));
                                                } else {
                                                    view.list_action_title.setVisibility(View.GONE);
                                                    view.list_action_title_reg.setVisibility(View.VISIBLE);
                                                    view.list_action_title_reg.setText(AppState.getInstance().getMemberGender().equalsIgnoreCase("M") ? activity.getResources().getString(R.string.like_her_profile) : activity.getResources().getString(R.string.like_his_profile));
                                                }
                                                view.list_action_Interest.setOnClickListener(new MatchOftheDayAdapterClick(posmotd, view.image, checkposition));
                                                view.list_action_Skip.setOnClickListener(new MatchOftheDayAdapterClick(posmotd, view.image, checkposition));
                                            } else {
                                                view.list_action_new.setVisibility(View.GONE);
                                                view.exp.setVisibility(View.VISIBLE);
                                                view.exp.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, R.drawable.send_interest), null, null, null);
                                                view.exp.setText(R.string.interest);
                                                view.exp.setTextColor(ContextCompat.getColor(activity, R.color.mat_font_subtitle));
                                                view.exp.setBackgroundResource(R.drawable.interest_drawable);
                                                view.exp.setOnClickListener(new MatchOftheDayAdapterClick(posmotd, view.image, checkposition));
                                            }
                                        } else if (profileResponsemotd.EIPMDET == 4 || AppState.getInstance().getMemberType().equals("P")) {
                                            view.singleclick.setVisibility(View.VISIBLE);
                                            view.list_action_new.setVisibility(View.GONE);
                                            view.exp.setVisibility(View.GONE);
                                            if (mail_to_message == 1)
                                                view.action_singleclick.setText(R.string.mail_to_message_text);
                                            else
                                                view.action_singleclick.setText(R.string.srch_basic_mail);
                                            view.action_compose.setOnClickListener(new MatchOftheDayAdapterClick(posmotd, view.image, checkposition));
                                            view.action_singleclick.setOnClickListener(new MatchOftheDayAdapterClick(posmotd, view.image, checkposition));
                                            view.singleclick.setOnClickListener(new MatchOftheDayAdapterClick(posmotd, view.image, checkposition));
                                        }
                                    }


                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                view.image.setOnClickListener(new MatchOftheDayAdapterClick(posmotd, view.image));
                                view.srch_basicview_action_linear.setOnClickListener(new MatchOftheDayAdapterClick(posmotd));
                                view.srch_basicview_container.setOnClickListener(new MatchOftheDayAdapterClick(posmotd, view.image, 0));
                                // In its usual slot, 0 without a header or 1 with one, the row is
                                // transparent so the match-of-the-day background shows; otherwise
                                // all parts are white.
                                if ((((checkposition == 0) && (AppState.getInstance().HEADER_FOR_MATCHES == 0)) || ((checkposition == 1) && (AppState.getInstance().HEADER_FOR_MATCHES != 0))) && (AppState.getInstance().MATCH_OF_THE_DAY_ITEM == 1 && !displayType && HomeScreen.tab_selected == 0)) {
                                    if (ReqType != 1263 && ReqType != 1311) {
                                        view.srch_basicview_container_list.setBackgroundColor(Color.TRANSPARENT);
                                        view.srch_basicview_action_linear.setBackgroundColor(Color.TRANSPARENT);
                                        view.srch_basicview_container.setBackgroundColor(Color.TRANSPARENT);
                                    } else {
                                        view.srch_basicview_container_list.setBackgroundColor(Color.WHITE);
                                        view.srch_basicview_action_linear.setBackgroundColor(Color.WHITE);
                                        view.srch_basicview_container.setBackgroundColor(Color.WHITE);
                                    }
                                } else {
                                    view.srch_basicview_container_list.setBackgroundColor(Color.WHITE);
                                    view.srch_basicview_action_linear.setBackgroundColor(Color.WHITE);
                                    view.srch_basicview_container.setBackgroundColor(Color.WHITE);
                                }
                                if ((profileResponsemotd.MUTUAL != null)
                                        && (profileResponsemotd.MUTUAL.equalsIgnoreCase("Y")) && HomeScreen.tab_selected != 8) {
                                    view.Mutual.setVisibility(View.VISIBLE);
                                } else {
                                    view.Mutual.setVisibility(View.GONE);
                                }
                                if(profileResponsemotd.ADDEDBADGECOUNT != null && !profileResponsemotd.ADDEDBADGECOUNT.isEmpty() && !profileResponsemotd.ADDEDBADGECOUNT.equals("0")) {
                                    view.badgeVerifyTag.setVisibility(View.VISIBLE);
                                    view.badgeVerifyTag.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(activity, profileResponsemotd.ADDEDBADGECOUNT.equals("1") ? R.drawable.ic_tag_verified : R.drawable.ic_tag_muliple_verified), null, null, null);
                                }else{
                                    view.badgeVerifyTag.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                    break;
                case 13:
                    // Type 13 is the accepted promo; setEIBanner reads the index getItemViewType
                    // stored.
                    setEIBanner(((ViewHolderListEIpromo) holder), checkposition);
                    break;
                case 14:
                    // Type 14 fills the try-again view; tapping its text loads page 1017 on
                    // HomeScreen, so the host must be HomeScreen.
                    final ViewHolderProgressBar VH7 = (ViewHolderProgressBar) holder;
                    VH7.try_again_layout.setVisibility(View.VISIBLE);
                    VH7.try_again_text_view1.setText(Constants.fromAppHtml(this.fragment.getResources().getString(R.string.srch_no_profiles_nearyou)));
                    VH7.try_again_text_view1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ((HomeScreen) activity).LoadHomeScreenCenterPage(1017);
                        }
                    });
                    break;
                case 15:
                    setEIpendingBanner(((ViewHolderListpendingtpromo) holder), checkposition);
                    break;
                case 5:
                    // The footer. addFooterToList 2 shows a retry label: the fragment's
                    // footerTapToRetry, or the upper-cased retry string with "...".
                    final ViewHolderProgressBar VHProgress = (ViewHolderProgressBar) holder;
                    VHProgress.load_more_tab_view.setVisibility(View.VISIBLE);

                    if (((SearchResultFragment) fragment).addFooterToList == 2) {
                        if (((SearchResultFragment) fragment).footerTapToRetry != null && !((SearchResultFragment) fragment).footerTapToRetry.isEmpty())
                            VHProgress.load_more_tab_view.setText(((SearchResultFragment) fragment).footerTapToRetry);
                        else
                            VHProgress.load_more_tab_view.setText((activity.getResources().getString(R.string.chat_retry) + "...").toUpperCase());
                        VHProgress.load_more_tab_view.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icn_load_more, 0, 0, 0);
                        VHProgress.load_more_progressBar.setVisibility(View.GONE);
                        // Tapping retry fetches the next ST_LIMIT profiles, switches to the
                        // loading state and removes its own listener, so a second tap cannot start
                        // another fetch.
                        VHProgress.search_footer_container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ((SearchResultFragment) fragment).FetchNextSetProfiles(AppState.getInstance().ST_LIMIT);
                                VHProgress.load_more_tab_view.setText(activity.getResources().getString(R.string.loading_profiles));
                                VHProgress.search_footer_container.setOnClickListener(null);
                                VHProgress.load_more_tab_view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                VHProgress.load_more_progressBar.setVisibility(View.VISIBLE);
                            }
                        });
                    } else {
                        // Any other footer state shows loading with no listener and the progress
                        // bar visible.
                        VHProgress.load_more_tab_view.setText(activity.getResources().getString(R.string.loading_profiles));
                        VHProgress.search_footer_container.setOnClickListener(null);
                        VHProgress.load_more_tab_view.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        VHProgress.load_more_progressBar.setVisibility(View.VISIBLE);
                    }
                    break;
                case 20:
                    // The discover section gets a new horizontal layout manager, then
                    // displayDiscoverList picks the list by
                    // HomeScreen.DISPLAY_DISCOVER_TYPE_PROMO.
                    final ViewHolderDiscoverPromotion_Section VHSection = (ViewHolderDiscoverPromotion_Section) holder;
                    LinearlayoutManager sectionLinearLayout = new LinearlayoutManager(activity, RecyclerView.HORIZONTAL, false);
                    sectionLinearLayout.setItemPrefetchEnabled(true);
                    sectionLinearLayout.setInitialPrefetchItemCount(4);
                    VHSection.discoverRecycler_Section.setLayoutManager(sectionLinearLayout);
                    displayDiscoverList(VHSection, HomeScreen.DISPLAY_DISCOVER_TYPE_PROMO);
                    break;
                case 17:
                    // The discover promotion strip gets a new layout manager and a new
                    // DiscoverPromotionAdapter on every bind.
                    final ViewHolderDDiscoverPromotion VH3 = (ViewHolderDDiscoverPromotion) holder;
                    LinearlayoutManager mLinearLayout = new LinearlayoutManager(activity, RecyclerView.HORIZONTAL, false);
                    mLinearLayout.setItemPrefetchEnabled(true);
                    mLinearLayout.setInitialPrefetchItemCount(4);
                    VH3.discoverRecycler.setLayoutManager(mLinearLayout);
                    DiscoverPromotionAdapter madapter = new DiscoverPromotionAdapter(activity.getApplicationContext());
                    VH3.discoverRecycler.setAdapter(madapter);
                    break;
                case 23:
                    // Types 23 and 24 are only bound in list mode.
                    if (!displayType) {
                        setPPAwarenessCard(((ViewHolderPPAwarenessCard) holder), checkposition);
                    }
                    break;
                case 24:
                    if (!displayType) {
                        setPaymentPromoBanner(((ViewHolderPaymentPromo) holder));
                    }
                    break;
                case 25:
                    final VhPPAwareness VHPPAware = (VhPPAwareness) holder;
                    // The awareness banner is only filled when the URL is non-blank; its tap opens
                    // OwnProfileEdit scrolled to "PP" with the member's id in upper case and page
                    // 1048.
                    if (AppState.getInstance().PPAwareBanner != null && !AppState.getInstance().PPAwareBanner.trim().equals("")) {
                        Constants.loadGlideImage(activity.getApplicationContext(),
                                AppState.getInstance().PPAwareBanner,
                                VHPPAware.binding.ivPPAwareness, -1, -1, 1);
                        VHPPAware.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("OwnProfile", 1048);
                                bundle.putInt("page_type", 1048);
                                bundle.putString("SCROLLTO", "PP");
                                bundle.putString("MatriId", AppState.getInstance().getMemberMatriID().toUpperCase());
                                bundle.putString("Member_Name", AppState.getInstance().getMemberName());
                                Intent editIntent = new Intent(activity, OwnProfileEdit.class);
                                editIntent.putExtra("OwnProfileBundle", bundle);
                                editIntent.putExtra("fromEditPreference", 1);
                                activity.startActivity(editIntent);
                                // The click event names the list for tabs 0 and 1; other tabs send
                                // none.
                                if (HomeScreen.tab_selected == 0) {
                                    AnalyticsManager.sendEvent("EditPreference", "Matches-List", "Banner-Clicked");
                                } else if (HomeScreen.tab_selected == 1) {
                                    AnalyticsManager.sendEvent("EditPreference", "NewMatches-List", "Banner-Clicked");
                                }
                            }
                        });
                    }
                    break;
                case 26:
                    ViewHolderContactFilterBanner VhContactFilter = ((ViewHolderContactFilterBanner) holder);
                    // Confirm reverts the contact filter: it logs, shows a toast, calls
                    // Constants.updateFilter, stores ContactfilterApplied false and refreshes,
                    // after which position 3 on tab 4 is no longer type 26.
                    VhContactFilter.confirm_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AnalyticsManager.sendEvent("ContactFilter", "GetMoreMatches-ViewedMyProfile", "Confirm");
                            Config.getInstance().showToast(activity, activity.getString(R.string.reverted_txt));
                            Constants.updateFilter();
                            new PreferenceStore().put("ContactfilterApplied", false);
                            notifyDataSetChanged();
                        }
                    });
                    break;
                default:
                    break;
            }

            // For 1311 list rows only the bottom padding is replaced with listBottomPadding; left,
            // top and right keep their current values.
            if (ReqType == 1311 && holder instanceof ViewHolderListView) {
                ViewHolderListView view = ((ViewHolderListView) holder);
                int leftPadding = view.srch_basicview_container.getPaddingLeft();
                int rightPadding = view.srch_basicview_container.getPaddingRight();
                int topPadding = view.srch_basicview_container.getPaddingTop();

                view.srch_basicview_container.setPadding(leftPadding, topPadding, rightPadding, listBottomPadding);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Holder for the discover promotion strip (type 17).
     */
    public class ViewHolderDDiscoverPromotion extends RecyclerView.ViewHolder
    {
        public RecyclerView discoverRecycler;

        public ViewHolderDDiscoverPromotion(View itemView) {
            super(itemView);
            discoverRecycler = itemView.findViewById(com.seldenor.R.id.discover_promo_recycler);
        }
    }

    /**
     * Opens a profile tapped in the discover section. The shown discover profiles become minimal
     * ProfileResponse rows, are inserted into AppState.Basiclist right after
     * save_searchpos_fordiscovervp, and the view-profile screen opens at the tapped one. pos is
     * the index within the strip.
     */
    public void openViewProfileFromDiscover(int pos) {
        // Basiclist is replaced by a copy of itself before the Runnable below inserts the
        // discover profiles into it.
        AppState.getInstance().Basiclist = new ArrayList<>(AppState.getInstance().Basiclist);
        // "DISCOVER" becomes the first entry of current_vsp_or_msv whether or not the list was
        // empty.
        if (AppState.getInstance().current_vsp_or_msv.size() == 0) {
            AppState.getInstance().current_vsp_or_msv.add("DISCOVER");
        } else {
            AppState.getInstance().current_vsp_or_msv.add(0, "DISCOVER");
        }

        final ArrayList<ProfileResponse> vpBasiclist = new ArrayList<>();
        // local copy: an unknown promo type clears it only for this call
        ArrayList<DiscoverProfilesResponse.DiscoverProfile> selectDiscoverListItem = this.selectDiscoverListItem;
        // DISPLAY_DISCOVER_TYPE_PROMO picks the analytics source for types 1 to 3; any other type,
        // featured 4 included, leaves the local list empty, so nothing is inserted.
        switch (HomeScreen.DISPLAY_DISCOVER_TYPE_PROMO)
        {
            case 3:
                GAVariables.EVENT_PRE_ACTION = "DiscoverMatchesEducation-Strip";
                break;
            case 2:
                GAVariables.EVENT_PRE_ACTION = "DiscoverMatchesProfession-Strip";
                break;
            case 1:
                GAVariables.EVENT_PRE_ACTION = "DiscoverMatchesCity-Strip";
                break;
            default:
                selectDiscoverListItem = new ArrayList<>();
                break;
        }
        // for ViewProfile Onclick

        for (int i = 0; i < selectDiscoverListItem.size(); i++) {
            // Only id, name, age, city, thumbnail and photo flag come from the discover entry; the
            // rest is filled with fixed values such as not shortlisted, not ignored, not blocked
            // and EIPMDET 1.
            ProfileResponse tempbasic = new ProfileResponse();
            tempbasic.MATRIID = selectDiscoverListItem.get(i).MATRIID;
            tempbasic.NAME = selectDiscoverListItem.get(i).NAME;
            tempbasic.AGE = selectDiscoverListItem.get(i).AGE;
            tempbasic.CITY = selectDiscoverListItem.get(i).CITY;
            tempbasic.THUMBNAME = selectDiscoverListItem.get(i).THUMBNAME;
            tempbasic.PROFILESTATUS = 0;
            tempbasic.HEIGHT = null;
            tempbasic.RELIGION = null;
            tempbasic.CASTE = null;
            tempbasic.SUBCASTE = null;
            tempbasic.STAR = null;
            tempbasic.CITY = selectDiscoverListItem.get(i).CITY;
            tempbasic.STATE = null;
            tempbasic.COUNTRY = null;
            tempbasic.EDUCATION = null;
            tempbasic.OCCUPATION = null;
            tempbasic.PHOTOAVAILABLE = selectDiscoverListItem.get(i).PHOTOAVAILABLE;
            tempbasic.PHOTOPROTECTED = "N";
            tempbasic.PHONEVERIFIED = null;
            tempbasic.ONLINESTATUS = null;
            tempbasic.LASTLOGIN = null;
            tempbasic.IDEALMATCH = "N";
            tempbasic.HIGHLIGHTTYPE = "";
            tempbasic.PROFILESHORTLISTED = "N";
            tempbasic.LASTCOMMUNICATION = 0;
            tempbasic.LASTCOMMUNICATIONDATE = "0000-00-00";
            tempbasic.LASTCOMMUNICATIONID = "N";
            tempbasic.PROFILEHIGHLIGHTTYPE = 0;
            tempbasic.IGNORED = "N";
            tempbasic.BLOCKED = "N";
            tempbasic.EIPMDET = 1;
            tempbasic.NRITAG = 0;
            vpBasiclist.add(tempbasic);

        }
        // pos becomes one-based because the first inserted row goes to
        // save_searchpos_fordiscovervp + 1. Example: saved position 10 and strip index 2 insert at
        // 11, 12 and 13, and the view opens at 13.
        pos= pos+1;
        final int iVSPId = pos;
        // The inserts and the view-profile launch run on the UI thread through runOnUiThread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int save_searchpos_fordiscovervp =  AppState.getInstance().save_searchpos_fordiscovervp;
                int tempcount = 1;
                for(ProfileResponse item:vpBasiclist)
                {
                    AppState.getInstance().Basiclist.add(save_searchpos_fordiscovervp+tempcount,item);
                    tempcount++;
                }
                int newSelectPos = save_searchpos_fordiscovervp+iVSPId;
                ViewProfileIntentData data = ViewProfileIntentData.ViewProfileIntentOf();
                data.position = newSelectPos;
                // page_type 1362 and the FromPage label tell the view-profile call where the list
                // came from.
                data.page_type = 1362;
                data.FromPage = "DiscoverPromo_8thPosition";
                GAVariables.DISCOVER_PROMO_8th = "DiscoverPromo_8thPosition";
                Constants.callViewProfile (activity,data, false,1);
            }
        });
    }

    /**
     * Inflates the holder class for a view type. Type 3 depends on HEADER_FOR_MATCHES at creation
     * and is only built in list mode; several types (3 with other header values, 19 without match
     * of the day, 22 to 24 in card mode, unknown types) return null, and any exception is printed
     * and also gives null.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {

        try {
            // Type 0 uses the list or card profile layout by displayType.
            if (viewType == 0) {
                if (!displayType) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.searchprofile_list_view_action, parent, false);
                    return new ViewHolderListView(view);
                } else {
                    View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.searchprofile_card_view_action, parent, false);
                    return new ViewHolderCardView(view);
                }

            } else if (viewType == 3) {
                if (!displayType) {
                    // Header values 3 to 8 share the add_photo layout, whose sections are switched
                    // on by onBindViewHolder; 15 and 18 share the horizontal container built with
                    // type 3, which shows the pager.
                    switch (AppState.getInstance().HEADER_FOR_MATCHES) {
                        case 8:
                        case 7:
                        case 6:
                        case 5:
                        case 4:
                        case 3: {
                            View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.add_photo, parent, false);
                            return new ViewholderFirstPositionAddPhoto(view);
                        }

                        case 2: {
                            View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.search_image_promo, parent, false);
                            return new ViewHolderFirstPOsitionElite(view);
                        }
                        case 1: {
                            View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.search_timer_promo, parent, false);
                            return new ViewholderFirstPositionTimer(view);
                        }
                        case 13: {
                            View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.search_header, parent, false);
                            return new ViewHolderWhoVIewMyProfile(view);

                        }
                        case 15:
                        case 18: {
                            View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.horizontal_list_container, parent, false);
                            return new ViewHolderEIHorzontalSuggestion(view, viewType);
                        }
                        case 16: {
                            View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.dailyrecommend_promotion, parent, false);
                            // These served events are sent when a holder is created, not on every
                            // bind.
                            AnalyticsManager.sendEvent("DailyRecommendations", "DailyRecStrip-" + SearchResultFragment.currentScreen, "Served");
                            return new ViewHolderDailyrecommendationPromotion(view);
                        }
                        case 17 : {
                            View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.payment_failure_second_login, parent, false);
                            AnalyticsManager.sendEvent("UpgradePromoBanner",
                                    "PaymentFailure-UpgradeStrip-" + SearchResultFragment.currentScreen,
                                    "Served");

                            return new ViewholderFirstPositionpayment(view);
                        }
                        case 19 : {
                            View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.voip_privacy_card, parent, false);
                            return new VoipPrivacyBanner(view);
                        }
                    }
                }

                return null;
            } else if (!displayType && viewType == 19)  {
                // Match of the day needs MATCH_OF_THE_DAY_ITEM 1 at creation; otherwise no holder
                // is built.
                if (AppState.getInstance().MATCH_OF_THE_DAY_ITEM == 1)
                {
                    View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.match_of_the_day, parent, false);
                    AnalyticsManager.sendEvent("Scenario-Block-view", "Matchoftheday", "Matches");
                    return new ViewHolderMatchOfTheDay(view);
                }
                else
                {
                    return null;
                }

            } else if (viewType == 13) {
                View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.payment_eipromo, parent, false);
                return new ViewHolderListEIpromo(view);
            } else if (viewType == 15) {
                View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.payment_pendingpromo, parent, false);
                return new ViewHolderListpendingtpromo(view);
            } else if (viewType == 11) {
                View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.near_you_lay, parent, false);
                return new ViewholderFirstPositionNearyou(view);

            }
            else if (viewType == 7) {
                View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.add_photo, parent, false);
                return new ViewholderFirstPositionAddPhoto(view);

            }
            else if (viewType == 8) {
                View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.add_photo, parent, false);
                return new ViewholderFirstPositionAddPhoto(view);

            }
            else if (viewType == 21) {
                // Types 21 and 1 share the list banner in list mode and the promo card in card
                // mode.
                if (!displayType) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.payment_search_banner, parent, false);
                    return new ViewHolderListBanner(view);
                } else {
                    View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.promocard, parent, false);
                    return new ViewHolderCardBanner(view);

                }
            }
            else if (viewType == 1) {
                if (!displayType) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.payment_search_banner, parent, false);
                    return new ViewHolderListBanner(view);
                } else {
                    View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.promocard, parent, false);
                    return new ViewHolderCardBanner(view);

                }
            }
            else if (viewType == 24) {
                if (!displayType) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.payment_promo_dashboard, parent, false);
                    return new ViewHolderPaymentPromo(view);
                }else{
                    return null;
                }

            }
            else if (viewType == 22) {
                if (!displayType) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.payment_search_banner, parent, false);
                    return new ViewHolderListBanner(view);
                } else {
                    return null;
                }
            }
            else if (HomeScreen.PP_AWARENESS_CARD == 1 && viewType == 23) {
                if (!displayType) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.ppawareness_list_item, parent, false);
                    return new ViewHolderPPAwarenessCard(view);
                }else{
                    return null;
                }

            }
            else if (viewType == 6) {
                View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.payment_search_banner, parent, false);
                return new ViewHolderListBanner(view);
            }
            else if (viewType == 4) {
                View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.horizontal_list_container, parent, false);
                return new ViewHolderEIHorzontalSuggestion(view, viewType);
            } else if (viewType == 5) {
                View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.load_more_footer, parent, false);
                return new ViewHolderProgressBar(view, viewType);
            } else if (viewType == 12) {
                View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.add_photo, parent, false);
                return new ViewholderFirstPositionAddPhoto(view);

            } else if (viewType == 16) {
                View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.horizontal_list_container, parent, false);
                // Type 16 builds the horizontal container as type 4, which shows the RecyclerView
                // list instead of the pager.
                return new ViewHolderEIHorzontalSuggestion(view, 4);
            }else if (viewType == 17) {
                View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.discover_promotion, parent, false);
                AnalyticsManager.sendEvent("Scenario-Block-view", "DiscoverMatches", SearchResultFragment.currentScreen + "-Served");
                return new ViewHolderDDiscoverPromotion(view);
            }else if (viewType == 20) {
                View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.discover_8thposition_promotion, parent, false);
                return new ViewHolderDiscoverPromotion_Section(view);
            } else if (viewType == 14) {
                View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.try_again_screen, parent, false);
                return new ViewHolderProgressBar(view, viewType);
            } else if (!displayType && viewType == 25) {
                // The banner-served event is sent once per created holder, labelled by tab 0 or 1.
                switch (HomeScreen.tab_selected){
                    case 0: AnalyticsManager.sendEvent("EditPreference", "Matches-List", "Banner-Served"); break;
                    case 1: AnalyticsManager.sendEvent("EditPreference", "NewMatches-List", "Banner-Served"); break;
                    default: break;
                }
                // The awareness banner is inflated through data binding, unlike the other rows.
                VhPpawarenessBannerBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        com.seldenor.R.layout.vh_ppawareness_banner, parent, false);
                return new VhPPAwareness(binding);
            }
            else if (viewType == 26) {
                // The contact-filter banner is built for type 26 in either mode.
                View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.contact_filter_banner, parent, false);
                return new ViewHolderContactFilterBanner(view);
            }

            return null;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Toggles one data index in the selection. pos is an Integer, so remove(pos) removes that
     * value, not the element at that index; the list then redraws so every overlay matches.
     */
    public void setNewSelection(Integer pos) {
        if (selectedArray.contains(pos))
            selectedArray.remove(pos);
        else
            selectedArray.add(pos);
        notifyDataSetChanged();
        // The action mode title shows the new count, so AppState.actionmode must be set while
        // selecting.
        AppState.getInstance().actionmode.setTitle("" + selectedArray.size() + " " + activity.getResources().getString(com.seldenor.R.string.search_res_selected));
    }

    /**
     * Activity-only constructor: fragment stays null, so paths that cast fragment to
     * SearchResultFragment cannot run, while the ReqType 1263 and 1311 branches call the activity
     * instead. language keeps its default "en".
     */
    public SearchResultRecyclerviewAdapter(Activity activity, ArrayList<ProfileResponse> data, boolean displayType, int ReqType) {

        this.activity = activity;
        this.data = data;
        this.ReqType = ReqType;
        this.displayType = displayType;
        metrics_ = new DisplayMetrics();
        // ViewUtil is built from the activity here instead of the fragment.
        mViewUtil = new ViewUtil(activity);
        // A null activity is tolerated here: metrics, animation and bottom padding are then left
        // at their defaults.
        if (activity != null) {
            WindowManager window = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            Display display = window.getDefaultDisplay();
            display.getMetrics(metrics_);
            animation = AnimationUtils.loadAnimation(activity.getApplicationContext(), R.anim.right_to_left);
            animation.setDuration(600);
            animation.setRepeatMode(0);
        }

        // Mail wording and launch count are read once, through getData in this constructor.
        mail_to_message = (int) new PreferenceStore().getData("MAILTOMESSAGE", 0);

        if (activity != null) {
            scale = activity.getResources().getConfiguration().fontScale;

            int dimen_ = R.dimen._10sdp;
            listBottomPadding = (int) this.activity.getResources().getDimension(dimen_);
        } else if (fragment != null)
            scale = fragment.getResources().getConfiguration().fontScale;

        loginCount = (int) new PreferenceStore().getData("PREF_TOTAL_LAUNCH_COUNT", 0);

    }

    // Returns the last step of 60 from position that does not pass the limit, or position itself
    // when that step would be negative.
    private int getbannerposition(int position, int noofrownreptprofiles) {
        int i;
        // The loop only advances i by 60 until it passes the limit. Example: position 16 and limit
        // 80 step 16, 76, then 136 ends the loop, so 76 is returned; with limit 10 the loop never
        // runs, 16 - 60 is negative and 16 is returned.
        for (i = position; i <= noofrownreptprofiles; i = i + 60) {
        }
        i = i - 60;
        if (i >= 0) {
            return i;
        }
        return position;
    }

    /**
     * Holder for the pending-interest promo row (type 15), filled by setEIpendingBanner.
     */
    public class ViewHolderListpendingtpromo extends RecyclerView.ViewHolder {

        public TextView pending_view_phone_num, eipendingpromotext_view2, eipendingpromotext_view, eipendingpromo_name;
        public ImageView eipendingpromoimg;
        public LinearLayout eipendingpromo;

        public ViewHolderListpendingtpromo(View view) {

            super(view);
            pending_view_phone_num = (TextView) view.findViewById(R.id.pending_view_phone_num);
            eipendingpromotext_view2 = (TextView) view.findViewById(R.id.eipendingpromotext_view2);
            eipendingpromotext_view = (TextView) view.findViewById(R.id.eipendingpromotext_view);
            eipendingpromo_name = (TextView) view.findViewById(R.id.eipendingpromo_name);
            eipendingpromoimg = (ImageView) view.findViewById(R.id.eipendingpromoimg);
            eipendingpromo = (LinearLayout) view.findViewById(R.id.eipendingpromo);


        }
    }

    /**
     * Listener shared by the five stars of one card: the star's view id gives a rating of 1 to 5,
     * all stars are disabled so only one rating is taken, then enableStar tints them and schedules
     * the API call.
     */
    public class PPStarClick implements View.OnClickListener {
        public ViewHolderPPAwarenessCard holder;

        public PPStarClick(ViewHolderPPAwarenessCard holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
            // An id that is none of the five stars does nothing.
            switch (view.getId()) {

                case R.id.star1:
                    disableClick(holder);
                    enableStar(holder, 1, activity);
                    break;

                case R.id.star2:
                    disableClick(holder);
                    enableStar(holder, 2, activity);
                    break;

                case R.id.star3:
                    disableClick(holder);
                    enableStar(holder, 3, activity);
                    break;

                case R.id.star4:
                    disableClick(holder);
                    enableStar(holder, 4, activity);
                    break;

                case R.id.star5:
                    disableClick(holder);
                    enableStar(holder, 5, activity);
                    break;
            }
        }
    }

    // Adapter for search results; the click handler inner class reacts to taps on list items,
    // banners and buttons, and routes each tap to the matching action or screen.

    public class SearchAdapterClick implements View.OnClickListener {
        /**
         * Data index of the row; for header and banner rows it is the adapter position passed by
         * the bind.
         */
        public final int position;
        public ImageView imageview;
        /**
         * Replaced by data.get(position) at the start of every click, so the item passed to a
         * constructor is not the one onClick uses.
         */
        public ProfileResponse items = new ProfileResponse();
        /**
         * Adapter position of the row, or -1 from constructors that do not take one; forwarded to
         * the fragment with the action.
         */
        public int adaptercliclpos;

        public SearchAdapterClick(int position) {
            this.position = position;
            adaptercliclpos = -1;
        }

        public SearchAdapterClick(int position, ProfileResponse items, ImageView srch_res_mem_photo_img_id) {
            this.items = items;
            this.imageview = srch_res_mem_photo_img_id;
            this.position = position;
            adaptercliclpos = -1;
        }

        public SearchAdapterClick(int position, ImageView srch_res_mem_photo_img_id) {
            this.position = position;
            this.imageview = srch_res_mem_photo_img_id;
            adaptercliclpos = -1;
        }

        public SearchAdapterClick(int position, ImageView srch_res_mem_photo_img_id, int AdapterClickPos) {
            this.position = position;
            this.imageview = srch_res_mem_photo_img_id;
            this.adaptercliclpos = AdapterClickPos;
        }

        @Override
        public void onClick(View v) {
            // An empty string from Constants.preventDoubleClick drops the tap, and a missing
            // network drops it too, both without a message.
            if(Constants.preventDoubleClick().equals("")) {
                return;
            }
            if(!Config.getInstance().isNetworkAvailable()) {
                return;
            }
            // position must be a valid index into data for every click, header and banner rows
            // included, because this lookup runs before the switch.
            items = data.get(position);

            // EVENT_ACTION takes EVENT_PRE_ACTION before the cases below update EVENT_PRE_ACTION,
            // so it carries the label left by an earlier update.
            GAVariables.EVENT_ACTION = GAVariables.EVENT_PRE_ACTION;
            // Every action waits on AppState.IGNORE_PROFILE_FLAG; while it is false, taps do
            // nothing.
            if (AppState.getInstance().IGNORE_PROFILE_FLAG)
                switch (v.getId()) {
                    // In grid view outside the two lists the photo opens the profile; otherwise it
                    // goes to the host's PhotoInvoke.
                    case R.id.srch_res_mem_photo_img_id:
                        // 1263: block list, 1311: ignore list
                        if (AppState.getInstance().ViewType && ReqType != 1263 && ReqType != 1311) {
                            ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                        } else {
                            if (ReqType == 1263)
                                ((BlockListActivity) activity).PhotoInvoke(position, imageview);
                            else if (ReqType == 1311)
                                ((IgnoreListActivity) activity).PhotoInvoke(position, imageview);
                            else {
                                if (!SearchResultFragment.IsLongPressListener) {
                                    ((SearchResultFragment) fragment).PhotoInvoke(position, imageview);
                                    // In search the next data index is stored for the
                                    // enlarged-photo screen when one exists.
                                    if (position + 1 < AppState.getInstance().Basiclist.size())
                                        VpCommonDet.mfromEnlargeEi_pos = position + 1;
                                }
                            }
                        }
                        break;
                    case R.id.srch_res_mem_nam_txt_id:
                        if(Config.getInstance().isNetworkAvailable()) {
                            ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                        } else {
                            Toast.makeText(activity,R.string.check_network_connection, Toast.LENGTH_SHORT).show();
                        }
                        break;
                    // Chat picks the analytics label from the current screen, then calls
                    // InvokeChat unless a long press is active.
                    case R.id.srch_res_mem_online_txt_id_matchingprofile:
                        if (SearchResultFragment.currentScreen.equals("Privacy/Blockedprofiles" )) {
                            GAVariables.EVENT_PRE_ACTION = "Privacy/Blockedprofiles";
                        }
                        else if(SearchResultFragment.currentScreen.equals("Privacy/Ignoredprofiles" )) {
                            GAVariables.EVENT_PRE_ACTION = "Privacy/Ignoredprofiles";
                        }else if (AppState.getInstance().ViewType) {
                            if (SearchResultFragment.currentScreen.equals("Matches-Grid"))
                                GAVariables.EVENT_PRE_ACTION = "Matches-Grid";
                        } else {
                            if (SearchResultFragment.currentScreen.equals("Matches-List"))
                                GAVariables.EVENT_PRE_ACTION = "Matches-List";
                        }
                        if (!SearchResultFragment.IsLongPressListener) {
                            ((SearchResultFragment) fragment).InvokeChat(items, imageview, position);
                        }
                        break;
                    case R.id.srch_basicview_action_linear:
                    case R.id.SingleProfile:
                        // Both list types fill webapp_tem_dta before opening the profile. A
                        // JSONException is only printed, and then no profile opens.
                        if(ReqType == 1263) {
                            try {
                                if(items != null) {
                                    items = data.get(position);
                                    AppState.getInstance().webapp_tem_dta = Constants.getPageData(items.MATRIID,items.NAME, items.CARDIMAGENAME, items.AGE,items.HEIGHT, items.STATE,items.GENDER);
                                    ((BlockListActivity) activity).ViewProfileCall(position);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        else if(ReqType == 1311) {
                            try {
                                if(items != null) {
                                    AppState.getInstance().webapp_tem_dta = Constants.getPageData(items.MATRIID,items.NAME, items.CARDIMAGENAME, items.AGE,items.HEIGHT, items.STATE,items.GENDER);
                                    ((IgnoreListActivity) activity).ViewProfileCall(position);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        else {
                            // Search rows pass adaptercliclpos so the fragment gets the adapter
                            // position as well as the data index.
                            try {
                                ((SearchResultFragment) fragment).ViewProfileCall(position, adaptercliclpos);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // clears the pending draft message when a profile is viewed
                        DraftMessageHolder.draftMessage ="";
                        DraftMessageHolder.draftMatriId ="";
                        break;
                    case R.id.srch_basic_exp_action:
                    case R.id.list_action_Interest:
                        // Interest from the button or the inline icon, labelled by screen, passing
                        // the whole AppState.Basiclist.
                        if (SearchResultFragment.currentScreen.equals("Privacy/Blockedprofiles" )) {
                            GAVariables.EVENT_PRE_ACTION = "Privacy/Blockedprofiles";
                        }
                        else if(SearchResultFragment.currentScreen.equals("Privacy/Ignoredprofiles" )) {
                            GAVariables.EVENT_PRE_ACTION = "Privacy/Ignoredprofiles";
                        }else if (AppState.getInstance().ViewType) {
                            if (SearchResultFragment.currentScreen.equals("Matches-Grid"))
                                GAVariables.EVENT_PRE_ACTION = "Matches-Grid";
                        } else {
                            if (SearchResultFragment.currentScreen.equals("Matches-List"))
                                GAVariables.EVENT_PRE_ACTION = "Matches-List";
                        }
                        if (!SearchResultFragment.IsLongPressListener) {
                            ((SearchResultFragment) fragment).ExpressInterestInvoke(position,imageview,adaptercliclpos,AppState.getInstance().Basiclist);
                        }
                        break;
                    // Skip opens the fragment's popup with mode 1 and the adapter position.
                    case R.id.list_action_Skip:
                        if (!SearchResultFragment.IsLongPressListener)
                            ((SearchResultFragment) fragment).ViewPopupInvoke(position,1,adaptercliclpos);
                        break;
                    // The one-tap mail passes an extra 1 to ExpressInterestInvoke.
                    case R.id.action_singleclick:
                        if (!SearchResultFragment.IsLongPressListener)
                            ((SearchResultFragment) fragment).ExpressInterestInvoke(position,imageview,adaptercliclpos,AppState.getInstance().Basiclist,1);
                        break;
                    case R.id.action_compose:
                    case R.id.singleclick:
                        // Compose logs a PM click and then sends through ExpressInterestInvoke.
                        if (SearchResultFragment.currentScreen.equals("Privacy/Blockedprofiles" )) {
                            GAVariables.EVENT_PRE_ACTION = "Privacy/Blockedprofiles";
                        }
                        else  if (SearchResultFragment.currentScreen.equals("Privacy/Ignoredprofiles")){
                            GAVariables.EVENT_PRE_ACTION = "Privacy/Ignoredprofiles";
                        } else if (AppState.getInstance().ViewType) {
                            if (SearchResultFragment.currentScreen.equals("Matches-Grid"))
                                GAVariables.EVENT_PRE_ACTION = "Matches-Grid";
                        } else {
                            if (SearchResultFragment.currentScreen.equals("Matches-List"))
                                GAVariables.EVENT_PRE_ACTION = "Matches-List";
                        }
                        if (!SearchResultFragment.IsLongPressListener) {
                            AnalyticsManager.sendEvent("PM",GAVariables.EVENT_ACTION, "Compose Mail-Click");
                            ((SearchResultFragment) fragment).ExpressInterestInvoke(position,imageview,adaptercliclpos,AppState.getInstance().Basiclist);
                        }
                        break;
                    case R.id.srch_basic_shrt_delete_text:
                    case R.id.srch_basic_shrt_delete:
                        if (SearchResultFragment.currentScreen.equals("Privacy/Blockedprofiles" )) {
                            GAVariables.EVENT_PRE_ACTION = "Privacy/Blockedprofiles";
                        }
                        else if(SearchResultFragment.currentScreen.equals("Privacy/Ignoredprofiles" )) {
                            GAVariables.EVENT_PRE_ACTION = "Privacy/Ignoredprofiles";
                        }else if (AppState.getInstance().ViewType){
                            if (SearchResultFragment.currentScreen.equals("Matches-Grid"))
                                GAVariables.EVENT_PRE_ACTION = "Matches-Grid";
                        }else{
                            if (SearchResultFragment.currentScreen.equals("Matches-List"))
                                GAVariables.EVENT_PRE_ACTION = "Matches-List";
                        }
                        if(!SearchResultFragment.IsLongPressListener){
                            // MATCHOFTHEDAY_SHORTLISTED is set to 0 so the shortlist counts as a
                            // normal row, not the match of the day.
                            HomeScreen.MATCHOFTHEDAY_SHORTLISTED = 0;
                            ((SearchResultFragment) fragment).ShortListProfileInvoke(position,imageview,adaptercliclpos,AppState.getInstance().Basiclist);
                        }
                        break;
                    case R.id.hobbies:
                        AnalyticsManager.sendEvent("onboardingPhase2","Hob-Int", "Click");
                        // Hobbies opens the intermediate screen, clears the header and the banner
                        // flag, and refreshes the list.
                        Intent hobbiesIntent = new Intent(activity.getApplicationContext(), HobbiesIntermediateActivity.class);
                        activity.startActivity(hobbiesIntent);
                        AppState.getInstance().HEADER_FOR_MATCHES = 0;
                        AppState.getInstance().showbanner = false;
                        notifyDataSetChanged();
                        break;
                    case R.id.add_button:
                    case R.id.add_photo_onboard:
                    case R.id.addphoto_btn:
                    case R.id.image_add:
                        AnalyticsManager.sendEvent("AddPhoto", "Intermediate Add Photo Banner", "Click");
                        AnalyticsManager.sendEvent("onboardingPhase2", "AddPhoto", "Click");
                        SplashScreen.loc_count ++;
                        // Fewer than 40 photos opens AddPhotoScreen; at 40 or more a toast
                        // explains the limit. The header is cleared either way.
                        if (AppState.getInstance().total_photo_count < 40) {
                            Intent intent = new Intent(activity.getApplicationContext(), AddPhotoScreen.class);
                            intent.putExtra("AddPhotoPageSource","SearchResultRecyclerViewAdapter");
                            activity.startActivity(intent);
                        }else{
                            Config.getInstance().showToast(activity, R.string.cannot_more_than_40_photos);
                        }
                        AppState.getInstance().HEADER_FOR_MATCHES = 0;
                        AppState.getInstance().showbanner = false;
                        notifyDataSetChanged();
                        break;
                    case R.id.banner_close:
                        // The welcome close stores welcomebanner false, so the header stays off
                        // after a restart.
                        AppState.getInstance().HEADER_FOR_MATCHES = 0;
                        AppState.getInstance().showbanner = false;
                        new PreferenceStore().putValue("welcomebanner", false);
                        notifyDataSetChanged();
                        break;
                    case R.id.paid_ic_close:
                        AppState.getInstance().HEADER_FOR_MATCHES = 0;
                        AppState.getInstance().showbanner = false;
                        // The paid banner's key goes through MatriIdSuffixBuilder.appendMatriId, unlike
                        // the plain "welcomebanner" key.
                        new PreferenceStore().putValue(MatriIdSuffixBuilder.appendMatriId(new StringBuilder(), "paidwelcomebanner"), false);
                        notifyDataSetChanged();
                        break;
                    case R.id.close_photo:
                        // Closing the photo header only clears HEADER_FOR_MATCHES and counts the
                        // view.
                        AppState.getInstance().HEADER_FOR_MATCHES = 0;
                        SplashScreen.loc_count ++;
                        notifyDataSetChanged();
                        break;
                    case R.id.profile_complete_logic_banner:
                        AnalyticsManager.sendEvent("Profile Complete","Matches", "Click");
                        // Profile-complete opens ProfileComplete and counts the view.
                        activity.startActivity(new Intent(activity.getApplicationContext(), ProfileComplete.class));
                        SplashScreen.loc_count ++;
                        break;
                    case R.id.know_more:
                        Toast.makeText(activity, R.string.edit_pp_toast_text, Toast.LENGTH_LONG).show();
                        break;
                    case R.id.linear_search_img_promocard:
                        // The card promo logs its rand variant, then calls Banner(position); other
                        // rand values log nothing.
                        if(AppState.getInstance().rand == 1){
                            AnalyticsManager.sendEvent("UpgradePromoBanner","MatchesAPI_Banner/Variant1", "Clicked");
                        }else if(AppState.getInstance().rand == 2){
                            AnalyticsManager.sendEvent("UpgradePromoBanner","MatchesAPI_Banner/Variant2", "Clicked");
                        }else if(AppState.getInstance().rand == 3){
                            AnalyticsManager.sendEvent("UpgradePromoBanner","MatchesAPI_Banner/Variant3", "Clicked");
                        }
                        ((SearchResultFragment) fragment).Banner(position);
                        break;
                    case R.id.payment_fail_banner:
                        // The payment-failure strip opens UpgradeMain with payment "2" and source
                        // "69" and marks PAYMENT_FAILURE.
                        Intent upgradeIntent = new Intent(activity.getApplicationContext(), UpgradeMain.class);
                        upgradeIntent.putExtra("payment", "2");
                        upgradeIntent.putExtra("source", "69");
                        GAVariables.PAYMENT_FAILURE = "PAYMENT_FAILURE";
                        activity.startActivity(upgradeIntent);
                        AnalyticsManager.sendEvent("UpgradePromoBanner","PaymentFailure-UpgradeStrip-"+SearchResultFragment.currentScreen, "Clicked");
                        break;
                    case R.id.bajajPromoButton:
                        // The loan button acts only while the AppState loan flag is set and
                        // ViewType is false.
                        if(AppState.getInstance().BAJAJBANNER && !AppState.getInstance().ViewType) {
                            ((SearchResultFragment) fragment).weddingPartner();
                        }
                        break;
                    case R.id.near_matches :
                        // near_matches sets both location flags, then reruns the query.
                        SearchResultFragment.loc_check_user = 1;
                        SearchResultFragment.loc_check_again = 1;
                        ((SearchResultFragment) fragment).MakeLocationQuery();
                        break;
                    case R.id.pymt_search_banner:
                    case R.id.search_img_promo :
                        if(AppState.getInstance().rand == 1){
                            AnalyticsManager.sendEvent("UpgradePromoBanner","MatchesAPI_Banner/Variant1", "Clicked");
                        }else if(AppState.getInstance().rand == 2){
                            AnalyticsManager.sendEvent("UpgradePromoBanner","MatchesAPI_Banner/Variant2", "Clicked");
                        }else if(AppState.getInstance().rand == 3){
                            AnalyticsManager.sendEvent("UpgradePromoBanner","MatchesAPI_Banner/Variant3", "Clicked");
                        }
                        // Order: the expiry banner first, then the wedding banner (only at
                        // position 25 with services), then the retail banner at 25, else the
                        // default Banner(position).
                        if(AppState.getInstance().PAYMENTEXPIRYBANNER!=null && !AppState.getInstance().PAYMENTEXPIRYBANNER.equalsIgnoreCase("")){
                            ((SearchResultFragment) fragment).Banner_PAID();
                        }
                        else if(weddingPromoBanner_flag && position == 25 && ((HomeScreen)activity).weddingservicelist.size()>0) {
                            Intent weddingIntent = new Intent(activity, WeddingServiceActivity.class);
                            ArrayList<String> weddingserviceurl = new ArrayList<>();
                            ArrayList<String> servicename = new ArrayList<>();
                            // Links and names of every service are passed, with "Dashboard/"
                            // removed from each name.
                            for (int i = 0; i < ((HomeScreen)activity).weddingservicelist.size(); i++) {
                                weddingserviceurl.add(((HomeScreen)activity).weddingservicelist.get(i).getMweddinglink());
                                servicename.add(((HomeScreen)activity).weddingservicelist.get(i).getName().replace("Dashboard/", ""));
                            }
                            weddingIntent.putStringArrayListExtra("weddinglink", weddingserviceurl);
                            weddingIntent.putStringArrayListExtra("weddingName", servicename);
                            weddingIntent.putExtra("source" , source);
                            weddingIntent.putExtra("frompage" , "BM-APP-MATCH");
                            activity.startActivity(weddingIntent);
                            // Clearing the flag sends the next tap on this row to the default
                            // action until the banner is bound again.
                            weddingPromoBanner_flag = false;
                            AnalyticsManager.sendEvent("weddingservicepromo","Matches-25Slot",promo_25slot +"-click");
                        }
                        else if(retailPromoBanner_flag && position == 25){
                            Intent nearbranchintent = new Intent(activity,BranchLocator.class);
                            nearbranchintent.putExtra("FROMPAGE", "BANNER");
                            activity.startActivity(nearbranchintent);
                            retailPromoBanner_flag = false;
                            AnalyticsManager.sendEvent("HELP CENTER", "Store Locator", "Banner-Click");

                        }
                        else
                            ((SearchResultFragment) fragment).Banner(position);
                        break;
                }
        }
    }


    /**
     * Click handler for the match-of-the-day row; it mirrors SearchAdapterClick with the _mod view
     * ids and sets the HomeScreen MATCHOFTHEDAY flags for each action.
     */
    public class MatchOftheDayAdapterClick implements View.OnClickListener {
        public ImageView imageview;
        public int adaptercliclpos;
        public final int position;
        public ProfileResponse items;

        public MatchOftheDayAdapterClick(int pos, ImageView imageview, int adaptercliclpos) {
            position = pos;
            this.imageview = imageview;
            this.adaptercliclpos = adaptercliclpos;
        }

        public MatchOftheDayAdapterClick(int pos, ImageView imageview) {
            position = pos;
            this.imageview = imageview;
            adaptercliclpos = -1;
        }

        public MatchOftheDayAdapterClick(int pos, ProfileResponse items, ImageView imageview) {
            this.items = items;
            this.imageview = imageview;
            position = pos;
            adaptercliclpos = -1;
        }

        public MatchOftheDayAdapterClick(int pos) {
            position = pos;
            adaptercliclpos = -1;
        }

        @Override
        public void onClick(View v) {
            // EVENT_PRE_ACTION is set before the double-click and network checks, so it changes
            // even for a dropped tap.
            GAVariables.EVENT_PRE_ACTION = "Matchoftheday";
            if(Constants.preventDoubleClick().equals(""))
                return ;
                if(!Config.getInstance().isNetworkAvailable())
                return;
            // items is read from data at this index; the ReqType 1263 and 1311 branches send its
            // fields to getPageData.
            items = data.get(position);

            // Like SearchAdapterClick, every action waits on AppState.IGNORE_PROFILE_FLAG.
            if(AppState.getInstance().IGNORE_PROFILE_FLAG) {
                switch (v.getId()) {
                    // Compose marks MATCHOFTHEDAY_SENDMAIL and sends with MATCHOFTHEDAYLIST as the
                    // list.
                    case R.id.singleclick_mod:
                    case R.id.action_compose_mod:
                        GAVariables.MATCHOFTHEDAY = "MATCHOFTHEDAY";
                        HomeScreen.MATCHOFTHEDAY_SENDMAIL = 1;
                        if (!SearchResultFragment.IsLongPressListener) {
                            AnalyticsManager.sendEvent("PM", "Matchoftheday", "Compose Mail-Click");
                            ((SearchResultFragment) fragment).ExpressInterestInvoke(position, imageview, adaptercliclpos,HomeScreen.MATCHOFTHEDAYLIST);
                        }
                        break;

                    case R.id.action_singleclick_mod:

                        // The one-tap mail marks MATCHOFTHEDAY_SENDMAIL even during a long press,
                        // then sends with the extra 1.
                        HomeScreen.MATCHOFTHEDAY_SENDMAIL = 1;
                        if (!SearchResultFragment.IsLongPressListener) {
                            GAVariables.MATCHOFTHEDAY = "MATCHOFTHEDAY";
                            ((SearchResultFragment) fragment).ExpressInterestInvoke(position, imageview, adaptercliclpos,HomeScreen.MATCHOFTHEDAYLIST, 1);
                        }
                        break;

                    // Interest and skip mark their own HomeScreen flags before calling the
                    // fragment.
                    case R.id.list_action_Interest_mod:
                        if (!SearchResultFragment.IsLongPressListener) {
                            HomeScreen.MATCHOFTHEDAY_INTEREST = 1;
                            ((SearchResultFragment) fragment).ExpressInterestInvoke(position, imageview, adaptercliclpos,HomeScreen.MATCHOFTHEDAYLIST);
                        }
                        break;
                    case R.id.list_action_Skip_mod:

                        if (!SearchResultFragment.IsLongPressListener) {
                            HomeScreen.MATCHOFTHEDAY_SKIP = 1;
                            ((SearchResultFragment) fragment).ViewPopupInvoke(position, 1, adaptercliclpos);
                        }
                        break;
                    // Shortlist marks MATCHOFTHEDAY_SHORTLISTED 1 and passes MATCHOFTHEDAYLIST.
                    case R.id.srch_basic_shrt_delete_mod:
                        if (!SearchResultFragment.IsLongPressListener) {
                            HomeScreen.MATCHOFTHEDAY_SHORTLISTED = 1;
                            GAVariables.MATCHOFTHEDAY = "MATCHOFTHEDAY";
                            ((SearchResultFragment) fragment).ShortListProfileInvoke(position, imageview, adaptercliclpos,HomeScreen.MATCHOFTHEDAYLIST);
                        }
                        break;
                    case R.id.SingleProfile_mod:
                    case R.id.srch_basicview_action_linear_mod:
                        // 1263: opened from the block list, 1311: opened from the ignore list
                        if (ReqType == 1263) {
                            try {

                                AppState.getInstance().webapp_tem_dta = Constants.getPageData(items.MATRIID, items.NAME, items.CARDIMAGENAME,
                                        items.AGE, items.HEIGHT, items.STATE, items.GENDER);
                                ((BlockListActivity) activity).ViewProfileCall(position);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (ReqType == 1311) {
                            try {
                                AppState.getInstance().webapp_tem_dta = Constants.getPageData(items.MATRIID, items.NAME, items.CARDIMAGENAME,
                                        items.AGE, items.HEIGHT, items.STATE, items.GENDER);
                                ((IgnoreListActivity) activity).ViewProfileCall(position);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if(Config.getInstance().isNetworkAvailable()) {
                            // Outside the two lists the profile opened is always the first
                            // match-of-the-day entry, labelled "MATCHOFTHEDAY".
                            ViewProfileIntentData viewdet = ViewProfileIntentData.ViewProfileIntentOf();
                            viewdet.MatriId = HomeScreen.MATCHOFTHEDAYLIST.get(0).MATRIID;
                            viewdet.Member_Name = HomeScreen.MATCHOFTHEDAYLIST.get(0).NAME;
                            viewdet.FromPage = "MATCHOFTHEDAY";
                            viewdet.inbox_photoviewer = "inbox_photoviewer";
                            Constants.callViewProfile(activity, viewdet, false, 2);
                        }
                        // In every branch the draft subject and body are cleared and the row is
                        // marked viewed.
                        DraftMessageHolder.draftSubject = "";
                        DraftMessageHolder.draftBody = "";
                        HomeScreen.MATCHOFTHEDAY_VIEWED = 1;
                        HomeScreen.MATCHOFTHEDAYAVAILABLE = 0;
                        // MATCH_OF_THE_DAY_ITEM 0 makes getItemCount and getItemViewType drop the
                        // row.
                        AppState.getInstance().MATCH_OF_THE_DAY_ITEM = 0;
                        break;

                    case R.id.srch_res_mem_photo_img_id_mod:

                        // In list view, or in the two lists, the photo enlarges; in grid view it
                        // opens the profile and marks it viewed.
                        if (!AppState.getInstance().ViewType || ReqType==1263 || ReqType==1311) {
                            if (ReqType == 1263) {
                                HomeScreen.MATCHOFTHEDAY_ENLARGE_PHOTO = 1;
                                try {
                                    AppState.getInstance().webapp_tem_dta = Constants.getPageData(items.MATRIID, items.NAME, items.CARDIMAGENAME,
                                            items.AGE, items.HEIGHT, items.STATE, items.GENDER);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                ((BlockListActivity) activity).PhotoInvoke(position, imageview);
                            } else if (ReqType == 1311) {
                                HomeScreen.MATCHOFTHEDAY_ENLARGE_PHOTO = 1;
                                ((IgnoreListActivity) activity).PhotoInvoke(position, imageview);
                            } else if (!SearchResultFragment.IsLongPressListener) {
                                HomeScreen.MATCHOFTHEDAY_ENLARGE_PHOTO = 1;
                                ((SearchResultFragment) fragment).Matchoftheday_PhotoInvoke(position, imageview);
                                // The enlarged-photo index is the same position, not position + 1
                                // as for profile rows.
                                VpCommonDet.mfromEnlargeEi_pos = position;
                            }
                        } else {
                            ((SearchResultFragment) fragment).ViewProfileCall(position, 0);
                            HomeScreen.MATCHOFTHEDAY_VIEWED = 1;
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Shared holder for the add_photo layout, used by header values 3 to 8 and types 7, 8 and 12;
     * each bind turns on the one section it needs.
     */
    public class ViewholderFirstPositionAddPhoto extends RecyclerView.ViewHolder {


        public LinearLayout addpho;
        public TextView addtext;

        public ImageView add_photo_onboard, close_photos;
        public FrameLayout banner_promo_layout,paid_banner_promo_layout;
        public ImageView banner_close,paid_ic_close;
        public LinearLayout profile, promo_hobbiesinterest, lin_add_photo_onboard;
        public RelativeLayout todays_matches;
        public TextView addphoto_btn, add_button, hobbies,today_matches_content,tvNoProfileLbl;
        public ImageView image_add;

        public ViewholderFirstPositionAddPhoto(View v) {
            super(v);
            addpho = (LinearLayout) v.findViewById(R.id.add_photo_banners);
            close_photos = (ImageView) v.findViewById(R.id.close_photo);
            add_button = (TextView) v.findViewById(R.id.add_button);
            image_add = (ImageView) v.findViewById(R.id.image_add);
            add_photo_onboard = (ImageView) v.findViewById(R.id.add_photo_onboard);
            profile = (LinearLayout) v.findViewById(R.id.profile_complete_logic_banner);
            promo_hobbiesinterest = (LinearLayout) v.findViewById(R.id.promo_hobbiesinterest);
            hobbies = (TextView) v.findViewById(R.id.hobbies);
            lin_add_photo_onboard = (LinearLayout) v.findViewById(R.id.lin_add_photo_onboard);
            banner_promo_layout = (FrameLayout) v.findViewById(R.id.banner_promo_layout);
            paid_banner_promo_layout = (FrameLayout) v.findViewById(R.id.paid_banner_promo_layout);
            banner_close = (ImageView) v.findViewById(R.id.banner_close);
            paid_ic_close = (ImageView) v.findViewById(R.id.paid_ic_close);
            todays_matches = (RelativeLayout) v.findViewById(R.id.todaysmatches);
            addtext = (TextView) v.findViewById(R.id.addtext);
            addphoto_btn = (TextView) v.findViewById(R.id.addphoto_btn);
            today_matches_content = (TextView) v.findViewById(R.id.today_matches_content);
            tvNoProfileLbl = (TextView) v.findViewById(R.id.tvNoProfileLbl);
        }
    }

    /**
     * Holder for the countdown header (HEADER_FOR_MATCHES 1).
     */
    public class ViewholderFirstPositionTimer extends RecyclerView.ViewHolder {


        public TextView stpUpgrade;
        public LinearLayout lin_timer_promo;
        public TextView stpHour, stpMinute, stpSecond, promo_content1, promo_content2;

        public ViewholderFirstPositionTimer(View v) {
            super(v);
            lin_timer_promo = (LinearLayout) v.findViewById(R.id.lin_timer_promo);
            stpHour = (TextView) v.findViewById(R.id.stphour);
            stpMinute = (TextView) v.findViewById(R.id.stpminute);
            stpSecond = (TextView) v.findViewById(R.id.stpsecond);
            // stp_upgrade is cast to Button, so the layout must use a Button for that id.
            stpUpgrade = (Button) v.findViewById(R.id.stp_upgrade);
            promo_content1 = (TextView) v.findViewById(R.id.promo_content1);
            promo_content2 = (TextView) v.findViewById(R.id.promo_content2);

        }
    }


    /**
     * Shared holder for horizontal_list_container: type 4 shows the RecyclerView list, type 3 the
     * card pager sized by font scale.
     */
    public class ViewHolderEIHorzontalSuggestion extends RecyclerView.ViewHolder {
        public RecyclerView memberlist;
        public WrapContentViewPager memCard;
        public RelativeLayout title_layout;
        public ImageView closeView;
        public LinearLayout horizontalView,ProgressBar;
        public TextView titleTxt,progress_msg;
        /**
         * Pager height in dp before conversion to pixels.
         */
        public float height;

        public ViewHolderEIHorzontalSuggestion(View view, int type) {
            super(view);
            title_layout = view.findViewById(R.id.title_layout);
            closeView = view.findViewById(R.id.closeView);
            horizontalView = view.findViewById(R.id.horizontalView);
            titleTxt = view.findViewById(R.id.titleTxt);
            memberlist = view.findViewById(R.id.memberlist);
            memCard = view.findViewById(R.id.pending_card);
            ProgressBar = view.findViewById(R.id.ProgressBar);
            progress_msg = view.findViewById(R.id.progress_msg);
            ProgressBar.setVisibility(View.GONE);
            // Type 4 shows the horizontal list and hides the pager.
            if(type == 4){
                memberlist.setVisibility(View.VISIBLE);
                horizontalView.setVisibility(View.VISIBLE);
                memCard.setVisibility(View.GONE);
            }
            if(type == 3){
                horizontalView.setVisibility(View.VISIBLE);
                memberlist.setVisibility(View.GONE);
                memCard.setVisibility(View.VISIBLE);
                memCard.setClipToPadding(false);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) memCard.getLayoutParams();
                // The first matching test wins: small 220, normal 230, large 260, huge 320 dp; any
                // other scale keeps 260.
                height = 260;
                if (scale == Constants.font_scale_small) {
                    height = 220;
                } else if (scale == Constants.font_scale_normal) {
                    height = 230;
                } else if (scale == Constants.font_scale_large) {
                    height = 260;
                } else if (AppState.getInstance().HEADER_FOR_MATCHES == 18 && scale == Constants.font_scale_large) {
                    height = 330;
                } else if (scale == Constants.font_scale_huge) {
                    height = 320;
                } else if (AppState.getInstance().HEADER_FOR_MATCHES == 18 && scale == Constants.font_scale_huge) {
                    height = 350;
                }
                // Header 15 uses a fixed 170 dp. The + 0.5 rounds to the nearest pixel: at density
                // 2.0, 230 dp gives 460.5, truncated to 460.
                if (AppState.getInstance().HEADER_FOR_MATCHES == 15){
                    params.height = (int) (170 * activity.getResources().getDisplayMetrics().density + 0.5);
                } else {
                    params.height = (int) (height * activity.getResources().getDisplayMetrics().density + 0.5f);
                }

                // With at most one card in both lists there is nothing to page, so no padding or
                // listeners are set.
                if(HomeScreen.profileComp.size() <= 1 && HomeScreen.SHORTLISTTOEILIST.size()<= 1) {
                    memCard.setPadding(0, 0, 0, 0);
                } else {

                    // While a finger moves on the pager the fragment's swipe refresh is disabled,
                    // and it is enabled again on up or cancel; returning false lets the pager
                    // handle every event.
                    memCard.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            switch (motionEvent.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    return false;
                                case MotionEvent.ACTION_MOVE:
                                    ((SearchResultFragment) fragment).swipeLayout.setEnabled(false);
                                    return false;
                                case MotionEvent.ACTION_UP:
                                case MotionEvent.ACTION_CANCEL:
                                    ((SearchResultFragment) fragment).swipeLayout.setEnabled(true);
                                    return false;
                            }
                            return false;
                        }
                    });
                    memCard.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            // The current page is measured again so the pager height fits it;
                            // lastPage is an adapter field shared by every pager holder.
                            memCard.reMeasureCurrentPage(memCard.getCurrentItem());
                            if(lastPage > position){
                                AnalyticsManager.sendEvent("Cards", "Previous", "Click");
                            }else if(lastPage < position){
                                AnalyticsManager.sendEvent("Cards", "Next", "Click");
                            }
                            lastPage = position;
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    });
                    // Padding in pixels: 3 dp left, 10 dp top and right, none at the bottom.
                    int paddingLeft = (int) (3 * activity.getResources().getDisplayMetrics().density + 0.5);
                    int paddingTop = (int) (10 * activity.getResources().getDisplayMetrics().density + 0.5);
                    int paddingRight = (int) (10 * activity.getResources().getDisplayMetrics().density + 0.5);
                    int paddingBottom = 0;

                    memCard.setPadding(Math.round(paddingLeft), Math.round(paddingTop), Math.round(paddingRight), Math.round(paddingBottom));
                }
                // A negative margin of 15 dp pulls neighbouring pages into the padding around the
                // current one.
                int pageMargin = (int) (15 * activity.getResources().getDisplayMetrics().density + 0.5);
                memCard.setPageMargin(-Math.round(pageMargin));
            }
        }
    }

    /**
     * Shared holder for payment_search_banner, used by types 1, 6, 21 and 22; each setter shows
     * its own part of the layout.
     */
    public class ViewHolderListBanner extends RecyclerView.ViewHolder {
        public LinearLayout paymt_one;
        public LinearLayout linear_search_img_promo;
        public LinearLayout paymnt_newrenew;
        public RelativeLayout bajafinparent;
        public ImageView search_img_promo,img_promo;
        public TextView promo_txt,promo_btn,bajajPromoButton,
                bajajPromoText,renew_note,renew_txt2, renew_txt1;
        public FrameLayout pymt_search_banner;

        public ViewHolderListBanner(View view) {
            super(view);
            paymt_one = view.findViewById(R.id.paymnt1);
            paymnt_newrenew = view.findViewById(R.id.paymnt_newrenew);
            linear_search_img_promo = view.findViewById(R.id.linear_search_img_promo);
            bajafinparent = view.findViewById(R.id.bajafinparent);
            img_promo = view.findViewById(R.id.img_promo);
            search_img_promo = view.findViewById(R.id.search_img_promo);
            promo_txt = view.findViewById(R.id.promo_txt);
            promo_btn = view.findViewById(R.id.promo_btn);
            renew_note = view.findViewById(R.id.renew_note);
            renew_txt2 = view.findViewById(R.id.renew_txt2);
            renew_txt1 = view.findViewById(R.id.renew_txt1);
            pymt_search_banner = view.findViewById(R.id.pymt_search_banner);
            bajajPromoButton = view.findViewById(R.id.bajajPromoButton);
            bajajPromoText = view.findViewById(R.id.bajajPromoText);

        }
    }

    /**
     * Holder for the dynamic payment promo (type 24): a styled text card and an image layout, one
     * shown at a time.
     */
    public class ViewHolderPaymentPromo extends RecyclerView.ViewHolder {
        public TextView promo_offer_heading,promo_offer,promo_offer_sub_content,promo_offer_cta;
        public ImageView otherImage;
        public ConstraintLayout paymentPromoContainer;
        public RelativeLayout imagelayout;

        public ViewHolderPaymentPromo(@NonNull View itemView) {
            super(itemView);

            promo_offer_heading = itemView.findViewById(R.id.promo_offer_heading);
            promo_offer = itemView.findViewById(R.id.promo_offer);
            promo_offer_sub_content = itemView.findViewById(R.id.promo_offer_sub_content);
            promo_offer_cta = itemView.findViewById(R.id.promo_offer_cta);
            paymentPromoContainer = itemView.findViewById(R.id.paymentPromoContainer);
            imagelayout = itemView.findViewById(R.id.imagelayout);
            otherImage = itemView.findViewById(R.id.otherImage);

        }
    }

    /**
     * Holder for the accepted-interest promo row (type 13), filled by setEIBanner.
     */
    public class ViewHolderListEIpromo extends RecyclerView.ViewHolder {
        public TextView call_now, eipromotext_view,eipromotext_view2,eipromo_name;
        public ImageView eipromoimg;
        public LinearLayout eipromo;

        public ViewHolderListEIpromo(View view) {
            super(view);
            call_now = view.findViewById(R.id.call_now);
            eipromotext_view2 = view.findViewById(R.id.eipromotext_view2);
            eipromotext_view = view.findViewById(R.id.eipromotext_view);
            eipromo_name = view.findViewById(R.id.eipromo_name);
            eipromoimg = view.findViewById(R.id.eipromoimg);
            eipromo = view.findViewById(R.id.eipromo);

        }
    }

    /**
     * Holder for match_of_the_day; its ids carry the _mod suffix that MatchOftheDayAdapterClick
     * switches on.
     */
    public class ViewHolderMatchOfTheDay extends RecyclerView.ViewHolder {

        public final TextView exp;
        public ImageView action_compose;
        public final TextView action_singleclick;
        public final LinearLayout singleclick;
        public final TextView Online_txt;
        public final ImageView Online;
        public final TextView shrt_txt;
        public final ImageView shrt;
        public RelativeLayout srch_basicview_action_linear;
        public final LinearLayout srch_basicview_container;
        public final ImageView image;
        public final TextView blurr_image_listtxt;
        public final TextView req_phototxt;
        public final TextView MatriID;
        public final TextView IDName;
        public final AppCompatTextView payment_promo;
        public AppCompatTextView badgeVerifyTag;
        public AppCompatTextView Mutual;
        public final TextView Name;
        public final TextView TimeReceived;
        public final LinearLayout srch_basicview_container_list;
        public final LinearLayout list_action_new;
        public final TextView list_action_title;
        public final TextView list_action_title_reg;
        public ImageView list_action_Skip;
        public ImageView list_action_Interest;
        public ImageView ivReload;


        public ViewHolderMatchOfTheDay(View v) {
            super(v);
            exp = v.findViewById(R.id.srch_basic_exp_action_mod);
            action_singleclick = v.findViewById(R.id.action_singleclick_mod);
            action_compose = v.findViewById(R.id.action_compose_mod);
            singleclick = v.findViewById(R.id.singleclick_mod);
            Online_txt = v.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile_text_mod);
            Online = v.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile_mod);
            shrt_txt = v.findViewById(R.id.srch_basic_shrt_delete_text_mod);
            shrt = v.findViewById(R.id.srch_basic_shrt_delete_mod);
            srch_basicview_action_linear = v.findViewById(R.id.srch_basicview_action_linear_mod);
            srch_basicview_container = v.findViewById(R.id.SingleProfile_mod);
            image = v.findViewById(R.id.srch_res_mem_photo_img_id_mod);
            blurr_image_listtxt = v.findViewById(R.id.blurr_image_txtlist_mod);
            req_phototxt = v.findViewById(R.id.req_phototxt_mod);
            MatriID = v.findViewById(R.id.srch_result_member_name_text_view_mod);
            IDName = v.findViewById(R.id.srch_result_member_name_text_view_name_mod);
            Mutual = v.findViewById(R.id.mutual_icon_mod);
            Name = v.findViewById(R.id.srch_res_mem_nam_txt_id_mod);
            payment_promo = v.findViewById(R.id.payment_banner_tag);
            badgeVerifyTag = v.findViewById(R.id.badge_verify_tag);
            TimeReceived = v.findViewById(R.id.srch_res_profile_time_mod);
            srch_basicview_container_list    = v.findViewById(R.id.srch_basicview_container_list_mod);
            list_action_new                  = v.findViewById(R.id.list_action_new_mod);
            list_action_title                = v.findViewById(R.id.list_action_title_mod);
            list_action_title_reg                = v.findViewById(R.id.list_action_title_regional_mod);
            list_action_Skip                 = v.findViewById(R.id.list_action_Skip_mod);
            list_action_Interest             = v.findViewById(R.id.list_action_Interest_mod);
            ivReload                         = v.findViewById(R.id.ivReload);

            // The two lists hide shortlist and online icons at creation, as profile rows do.
            if (ReqType == 1263  || ReqType == 1311) {
                shrt.setVisibility(View.GONE);
                shrt_txt.setVisibility(View.GONE);
                Online.setVisibility(View.GONE);
                Online_txt.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Card-mode profile holder; ReqType and CurrentReqType visibility rules run at creation and
     * again in onBindViewHolder.
     */
    public class ViewHolderCardView extends RecyclerView.ViewHolder {
        public ImageView image, shrt, Online,payment_promo_tag,ignored_markasvwd;
        public TextView Online_txt,notifyMeTxt, shrt_txt, exp;
        public TextView blurr_image_text, Name, MatriID, IDName, TimeReceived;
        public AppCompatTextView badgeVerifyTag;

        public CardView search_card_container;
        public LinearLayout srch_basicview_container;
        public RelativeLayout srch_basicview_action_linear;
        public FrameLayout srch_basicview_container_card;
        public View overlaylayout;

        public ViewHolderCardView(View view) {
            super(view);
            exp = (TextView) view.findViewById(R.id.srch_basic_exp_action);
            Online_txt = view.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile_text);
            Online = (ImageView) view.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile);
            shrt_txt = (TextView) view.findViewById(R.id.srch_basic_shrt_delete_text);
            shrt = (ImageView) view.findViewById(R.id.srch_basic_shrt_delete);
            srch_basicview_action_linear = view.findViewById(R.id.srch_basicview_action_linear);
            srch_basicview_container_card = view.findViewById(R.id.card_view_single_profile);
            image = (ImageView) view.findViewById(R.id.srch_res_mem_photo_img_id);
            blurr_image_text = (TextView) view.findViewById(R.id.blurr_image_title);
            TimeReceived = (TextView) view.findViewById(R.id.srch_res_profile_time);
            MatriID = (TextView) view.findViewById(R.id.srch_result_member_name_text_view);
            IDName = (TextView) view.findViewById(R.id.srch_result_member_name_text_view_name);
            Name = (TextView) view.findViewById(R.id.srch_res_mem_nam_txt_id);
            payment_promo_tag =  view.findViewById(R.id.payment_banner_tag);
            badgeVerifyTag = view.findViewById(R.id.badge_verify_tag);
            notifyMeTxt = view.findViewById(R.id.notifyMeTxt);
            search_card_container = (CardView) view.findViewById(R.id.search_card_container);
            srch_basicview_container = (LinearLayout) view.findViewById(R.id.srch_basicview_container);
            ignored_markasvwd = view.findViewById(R.id.more_options);
            overlaylayout = view.findViewById(R.id.overlaylayout);

            // These request types hide the shortlist and online indicators
            if(ReqType == 1263 || ReqType == 1311) {
                shrt.setVisibility(View.GONE);
                shrt_txt.setVisibility(View.GONE);
                Online.setVisibility(View.GONE);
                Online_txt.setVisibility(View.GONE);
            }
            // The received time is only shown for these request types
            if(Constants.CurrentReqType == 1213 || Constants.CurrentReqType == 1301)
                TimeReceived.setVisibility(View.VISIBLE);
            else
                TimeReceived.setVisibility(View.GONE);
            // White text with a 1 px black shadow for the received time.
            TimeReceived.setShadowLayer(1f, 0f, 0f, ContextCompat.getColor(activity,R.color.bm_black));
            TimeReceived.setTextColor(ContextCompat.getColor(activity,R.color.white));
            // More-options is visible for three CurrentReqType codes and kept INVISIBLE otherwise,
            // so the layout does not shift.
            if(Constants.CurrentReqType == 1014 || Constants.CurrentReqType == 1017 || Constants.CurrentReqType == 1024)
                ignored_markasvwd.setVisibility(View.VISIBLE);
            else
                ignored_markasvwd.setVisibility(View.INVISIBLE);

        }
    }

    /**
     * List-mode profile holder with three action areas: exp, list_action_new and singleclick.
     */
    public class ViewHolderListView extends RecyclerView.ViewHolder {
        public final TextView Online_txt;
        public final TextView exp;
        public final ImageView image, Online, shrt;
        public ImageView list_action_Skip, list_action_Interest,ignored_markasvwd,action_compose;
        public final TextView shrt_txt;
        public final TextView action_singleclick;
        public final TextView blurr_image_listtxt;
        public final TextView req_phototxt;
        public final TextView list_action_title,list_action_title_reg;
        public final TextView Mutual;
        public final TextView Name;
        public final TextView MatriID;
        public final TextView IDName;
        public final TextView TimeReceived,notifyMeTxt;
        public AppCompatTextView tvPrimeLbl;
        public AppCompatTextView badgeVerifyTag;
        public final View overlaylayout,divider;
        public final LinearLayout srch_basicview_container,singleclick;
        public final LinearLayout list_action_new,srch_basicview_container_list;
        public ImageView ivReload;
        public RelativeLayout srch_basicview_action_linear;

        public AppCompatTextView payment_promo_tag;

        public ViewHolderListView(View view) {
            super(view);
            exp = view.findViewById(R.id.srch_basic_exp_action);
            action_singleclick = view.findViewById(R.id.action_singleclick);
            action_compose = view.findViewById(R.id.action_compose);
            singleclick = view.findViewById(R.id.singleclick);
            tvPrimeLbl = view.findViewById(R.id.tvPrimeLbl);
            list_action_new = view.findViewById(R.id.list_action_new);
            list_action_title = view.findViewById(R.id.list_action_title);
            list_action_title_reg = view.findViewById(R.id.list_action_title_regional);
            list_action_Skip =  view.findViewById(R.id.list_action_Skip);
            list_action_Interest = (ImageView) view.findViewById(R.id.list_action_Interest);
            Online_txt = view.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile_text);
            Online = (ImageView) view.findViewById(R.id.srch_res_mem_online_txt_id_matchingprofile);
            divider = view.findViewById(R.id.divider);
            shrt_txt = view.findViewById(R.id.srch_basic_shrt_delete_text);
            shrt = (ImageView) view.findViewById(R.id.srch_basic_shrt_delete);
            srch_basicview_action_linear = view.findViewById(R.id.srch_basicview_action_linear);
            ignored_markasvwd = view.findViewById(R.id.more_options);
            srch_basicview_container = view.findViewById(R.id.SingleProfile);
            image = (ImageView) view.findViewById(R.id.srch_res_mem_photo_img_id);
            blurr_image_listtxt = view.findViewById(R.id.blurr_image_txtlist);
            req_phototxt = view.findViewById(R.id.req_phototxt);
            MatriID = view.findViewById(R.id.srch_result_member_name_text_view);
            IDName = view.findViewById(R.id.srch_result_member_name_text_view_name);
            Mutual = view.findViewById(R.id.mutual_icon);

            Name = view.findViewById(R.id.srch_res_mem_nam_txt_id);
            payment_promo_tag = view.findViewById(R.id.payment_banner_tag);
            badgeVerifyTag = view.findViewById(R.id.badge_verify_tag);
            notifyMeTxt = view.findViewById(R.id.notifyMeTxt);
            TimeReceived = view.findViewById(R.id.srch_res_profile_time);
            overlaylayout = view.findViewById(R.id.overlaylayout);
            srch_basicview_container_list = view.findViewById(R.id.srch_basicview_container_list);
            ivReload = view.findViewById(R.id.ivReload);
            // These request types hide the shortlist and online indicators
            if(ReqType == 1263 || ReqType == 1311) {
                shrt.setVisibility(View.GONE);
                shrt_txt.setVisibility(View.GONE);
                Online.setVisibility(View.GONE);
                Online_txt.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
            }
            // The received time is only shown for these request types, which also hide the skip action
            if(Constants.CurrentReqType == 1213 || Constants.CurrentReqType == 1301) {
                TimeReceived.setVisibility(View.VISIBLE);
                list_action_Skip.setVisibility(View.GONE);
            }
            else
                TimeReceived.setVisibility(View.GONE);
            if(Constants.CurrentReqType == 1014 || Constants.CurrentReqType == 1017 || Constants.CurrentReqType == 1024)
                ignored_markasvwd.setVisibility(View.VISIBLE);
            else
                ignored_markasvwd.setVisibility(View.INVISIBLE);

            // Non-paid members with the list view flag set get the inline action bar
            if((int)new PreferenceStore().getValue("LISTVIEWFLAG",0) == 1 && !MemberTypeChecker2.isMemberType("P")) {
                exp.setVisibility(View.GONE);
                list_action_new.setVisibility(View.VISIBLE);
                if (Constants.CurrentReqType == 1213 || Constants.CurrentReqType == 1301) {
                    list_action_Skip.setVisibility(View.GONE);
                } else {
                    list_action_Skip.setVisibility(View.VISIBLE);
                }
            }
            else{
                list_action_new.setVisibility(View.GONE);
                exp.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Header holder for HEADER_FOR_MATCHES 13. Member type F sees the free promo with an upgrade
     * button; other members see the image, which calls Banner_PAID. The upgrade button passes
     * extendedmatches_pos read at tap time.
     */
    public class ViewHolderWhoVIewMyProfile extends RecyclerView.ViewHolder {
        public LinearLayout WVMP_Freepromo;
        public TextView upgrade_button,search_header_txt;
        public ImageView WVMP_img_promo;

        public ViewHolderWhoVIewMyProfile(View view) {
            super(view);
            WVMP_Freepromo = view.findViewById(R.id.WVMP_Freepromo);
            upgrade_button = view.findViewById(R.id.upgrade_button);
            WVMP_img_promo = view.findViewById(R.id.WVMP_img_promo);
            if (MemberTypeChecker2.isMemberType("F")) {
                WVMP_Freepromo.setVisibility(View.VISIBLE);
                WVMP_img_promo.setVisibility(View.GONE);
            } else {
                WVMP_Freepromo.setVisibility(View.GONE);
                WVMP_img_promo.setVisibility(View.VISIBLE);
                WVMP_img_promo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SearchResultFragment) fragment).Banner_PAID();
                    }
                });
            }
            upgrade_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((SearchResultFragment) fragment).Banner(SearchResultFragment.extendedmatches_pos);
                }
            });
            search_header_txt = view.findViewById(R.id.search_header_txt);
            // setTextSize(float) uses sp, so this is 12 sp.
            search_header_txt.setTextSize(12);
        }
    }

    /**
     * Shared holder for the footer (5) and the try-again view (14); only the fields of its own
     * type are found, and the others stay null.
     */
    public class ViewHolderProgressBar extends RecyclerView.ViewHolder {
        public LinearLayout search_footer_container,try_again_layout;
        public ProgressBar load_more_progressBar;
        public TextView load_more_tab_view, try_again_text_view1 , try_again_text_view2;
        public ImageView error_img ;

        public ViewHolderProgressBar(View view, int viewType) {
            super(view);

            // 5: load-more footer, 14: try-again error view
            if(viewType == 5) {

                load_more_tab_view = view.findViewById(R.id.load_more_tab_view);
                search_footer_container = view.findViewById(R.id.search_footer_container);

                load_more_progressBar = view.findViewById(R.id.load_more_progressBar);
            } else if (viewType == 14) {
                try_again_layout = view.findViewById(R.id.try_again_layout);
                    try_again_layout.setVisibility(View.VISIBLE );
                    try_again_text_view1 = view.findViewById(R.id.try_again_text_view1);
                    try_again_text_view2 = view.findViewById(R.id.try_again_text_view2);
                    try_again_text_view2.setVisibility(View.GONE);
                    error_img = view.findViewById(R.id.error_img);
                // The error image is set and then hidden, so only the text shows.
                error_img.setImageDrawable(ContextCompat.getDrawable(activity.getApplicationContext(), R.drawable.icn_error_screen));
                error_img.setVisibility(View.GONE);


            }
        }
    }

}
