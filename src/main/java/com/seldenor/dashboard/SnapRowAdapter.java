/*
 * Drives one horizontal row of the dashboard. It is a RecyclerView adapter in which the slot
 * string picks the layout inflated in onCreateViewHolder, the bind routine run in onBindViewHolder
 * and how taps are routed, while the list type picks which typed list backs the row and how
 * getItemCount counts it. Bind routines read the chosen list by adapter position, load images
 * through Constants.loadGlideImage or Glide, and wire taps that start other activities, send
 * analytics, write shared AppState values or call back into the owning DashboardFragment and the
 * registered AdapterItemClickListener. The daily recommendations row also runs a countdown to
 * midnight on a Handler, which the host starts and stops through startDailyRecomTimer and
 * stopDailyRecomTimer. setAdapterItemClickListener must be called before any tap that reaches
 * mAdapterListener.
 */
package com.seldenor.dashboard;

import de.hdodenhof.circleimageview.CircleImageView;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.ExploreWebViewActivity;
import com.seldenor.GenderIgnoreCaseChecker;
import com.seldenor.R;
import com.seldenor.ResourceStringMatcher;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Config;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.dailyswipe.NameTruncator;
import com.seldenor.dashboard.loadingdots.AnimatedDotsView;
import com.seldenor.databinding.DashAdapterDailyRecommendsBinding;
import com.seldenor.databinding.DashAdapterLoadingBinding;
import com.seldenor.databinding.DashEmptySlotBinding;
import com.seldenor.databinding.DashSlot07Binding;
import com.seldenor.databinding.DashSlot0Binding;
import com.seldenor.databinding.DashViewedMyProfileBinding;
import com.seldenor.databinding.SlotExploreBinding;
import com.seldenor.databinding.VhMutualMatchBinding;
import com.seldenor.editprof.ActivityEditProfile;
import com.seldenor.editprof.AddRequestPopup;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.home.HomeScreen;
import com.seldenor.home.IntermediateDisplay;
import com.seldenor.newviewprofile.ExpandableLayout;
import com.seldenor.newviewprofile.PaymentPromoIntermediatePage;
import com.seldenor.newviewprofile.ViewProfileIntentData;
import com.seldenor.notification.push_in_app;
import com.seldenor.photo.AddPhotoScreen;
import com.seldenor.services.ServicesActivity;
import com.seldenor.trustbadge.TrustBadgeTabsActivity;
import com.seldenor.ui.discover.DiscoverActivity;
import com.seldenor.upgrade.UpgradeMain;
import com.seldenor.dailyswipe.DailySwipe;
import com.seldenor.view.whatsapp.WhatsappNotification;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.CustomViewTarget;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import api.PopupManager;

import prefs.PreferenceStore;

import app.response.CommunicationInboxResponse;
import app.response.DashboardResponse;
import app.response.ProfileResponse;
import app.response.ProfileSummary;
import app.response.PromoItem;
import app.response.SearchResultsResponse;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * One instance serves a single slot. mslot is fixed at construction, so every item in the row uses
 * the same view holder class, and getItemViewType keeps its default. mListType must agree with the
 * element type of the list passed in, because the constructor casts the list without a check and
 * the bind methods read whichever field that type fills.
 */
public class SnapRowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read by the SLOT3, SLOT4, SLOT14, SLOT16 and SLOT18 code and by the SnapRowViewHolder click
     * routing. It is filled only for list type 2 and stays null otherwise.
     */
    private List<App> mApps;
    private Activity mActivity;
    /**
     * Filled for list type 5. In this class it is only counted by getItemCount.
     */
    private List<SearchResultsResponse.SearchProfile> suggestmatches;
    /**
     * Filled for list type 4. Its profiles appear as tiles inside the one SLOT1 item and are
     * copied into AppState.daily6_list when a tile is tapped.
     */
    private List<ProfileSummary> dailyRecomList;
    /**
     * Filled for list type 1 and read by every match card binder. callviewprofile hands it by
     * reference to AppState.Basiclist, so later changes to this list are also seen through
     * AppState.
     */
    private ArrayList<ProfileResponse> matchesList;
    /**
     * Filled for list type 6. It is read by the SLOT6 promo cards and by bindPromo7Values for
     * SLOT9.
     */
    private List<PromoItem> promoCardList;
    /**
     * Filled for list type 3. bindAwaitingResponseValues reads it, and the click handler passes
     * the whole list to the fragment together with the chosen action.
     */
    private List<CommunicationInboxResponse.InboxRecord> awaitingresponseList;
    /**
     * Filled for list type 9 and read by bindExploreValues for the SLOT19 tiles.
     */
    private List<DashboardResponse.DashboardLeftMenuItem> explore;
    /**
     * Created on the first SLOT1 bind together with mRunnable. Both stay null for other slots, so
     * the timer start and stop methods do nothing there.
     */
    private Handler mHandler;
    private Runnable mRunnable;
    /**
     * Filled for list type 8 and holds the SLOT0 panel content, which is read by adapter position.
     */
    private List<DashboardResponse.DashboardPromoContent> freeMember;
    /**
     * Request type number from the dashboard. It becomes the view profile page type, selects the
     * GA pre-action in callviewprofile, serves as the DiscoverActivity request code, and is what
     * onViewAllClicked receives. It is also stored on HomeScreen for SLOT15 taps.
     */
    private int mRequestType;
    /**
     * Total result count for the row, which can exceed the number of loaded items. The last match
     * card uses the difference to build its + N more label, and callviewprofile copies it into
     * AppState.SEARCH_TOTAL_CNT.
     */
    private int totalResultCount;
    private boolean mHorizontal;
    private boolean mPager;
    /**
     * Slot key such as SLOT0 or SLOT14. It must match one of the cases in onCreateViewHolder, or
     * the row gets empty holders. The same key drives the lookups in the holder constructor, the
     * binding and the click routing.
     */
    private String mslot;
    /**
     * Chooses which of the nine list fields the constructor fills and getItemCount counts. Values
     * 1 to 9 are handled, and any other value keeps no list and gives zero items.
     */
    private int mListType;
    /**
     * Owning fragment. It is called for organization field updates, for awaiting response actions,
     * and for its add_req_array and req_notify_arr sets.
     */
    private DashboardFragment mFragment;
    /**
     * Set by startDailyRecomTimer and cleared by stopDailyRecomTimer. It keeps the runnable from
     * being posted twice, which would double the tick rate.
     */
    private boolean isTimerStarted;
    /**
     * Filled for list type 7. In this class it is only counted by getItemCount.
     */
    private List<Integer> countList;
    /**
     * position is written by startAnimation and holds the last index it notified, or the index
     * before it when the removed item was at the end.
     */
    private int position, animStartRangeInt, animEndRangeInt;
    private SnapRowAdapter pcs_adapter;
    private int animDigitsUpInt = 500;
    /**
     * Typeface style shared across bindPromo7Values calls. It is reassigned only when a payment
     * promo template names normal or bold, so a template naming neither keeps the style of the
     * card bound before it. It starts at 0.
     */
    private int style;
    /**
     * Set through setAdapterItemClickListener. Several tap handlers call it without a null check,
     * so it has to be set before the row becomes tappable.
     */
    private AdapterItemClickListener mAdapterListener;

    /**
     * Stores the row settings and keeps one list, chosen by listType. For example, listType 1
     * stores the list as matchesList and leaves the other eight list fields null. An unknown
     * listType keeps no list, and getItemCount then returns 0. The casts are unchecked, so a list
     * with the wrong element type fails only later, at the first read that uses an element as its
     * expected class.
     */
    public <T> SnapRowAdapter(Activity activity, DashboardFragment fragment, boolean horizontal, boolean pager, List<T> list, String slot, int listType, int requestType, int totalResultCount) {
        mHorizontal = horizontal;
        mPager = pager;
        mslot = slot;
        mListType = listType;
        mFragment = fragment;
        mRequestType = requestType;
        this.totalResultCount = totalResultCount;
        switch (mListType) {
            case 1:
                matchesList = (ArrayList) list;
                break;
            case 2:
                mApps = (List<App>) list;
                break;
            case 3:
                awaitingresponseList = (List<CommunicationInboxResponse.InboxRecord>) list;
                break;
            case 4:
                dailyRecomList = (List<ProfileSummary>) list;
                break;
            case 5:
                suggestmatches = (List<SearchResultsResponse.SearchProfile>) list;
                break;
            case 6:
                promoCardList = (List<PromoItem>) list;
                break;
            case 7:
                countList = (List<Integer>) list;
                break;
            case 8:
                freeMember = (List<DashboardResponse.DashboardPromoContent>) list;
                break;
            case 9:
                explore = (List<DashboardResponse.DashboardLeftMenuItem>) list;
                break;
            default:
                break;
        }
        mActivity = activity;
    }

    /*********************************************  SNAP ROW VIEW HOLDERS ; BEGIN  ****************************************/

    /* Single View Holder to handle multiple view type based on mslot  */
    public class SnapRowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Fields for every slot share this holder. Each constructor run fills only the fields of
         * the current slot's layout, and the rest stay null.
         */
        public ExpandableLayout ds_rst_expand_layout;
        public ImageView ds_rst_iv_arrow;
        public TextView ds_rst_txt_title, ds_rst_text_horo, ds_rst_text_photo, ds_rst_text_istitution, ds_rst_text_payment_promo;
        public LinearLayout rst_linear,ds_rst_linear_photo, ds_rst_linear_horo, ds_rst_linear_inst;
        public LinearLayout rst_linear_parent;
        public Button ds_rst_btn_upgrade;
        public ImageView slot10_bg;
        public TextView slot10_title, slot10_cta, slot10_content;
        public LinearLayout slot10_common_lay;
        public RelativeLayout slot10_getbadge_btn_lay;
        public ImageView pcs_icon, pp_icon, pcs_arrow, slot3_icon;
        public TextView slot2_title, slot2_cta, slot11_matches_count, slot3_title, slot3_content;
        public LinearLayout pcs_layout, discover_cont, supportLayout;
        public CardView pcs_cardview, banner_layout, whatsapp_layout;
        public AnimatedDotsView slot3_loading;
        public LinearLayout card_promo;
        public RelativeLayout view_matches_layout;
        public RelativeLayout realtive_layout;
        public ImageView promo_image;
        public ImageView slot9_icon;
        public CardView slot9layout;

        /**
         * Looks up the views of the current slot's layout and attaches this holder as click
         * listener where the slot needs one. SLOT0 listens on three separate views so onClick can
         * tell them apart by id, and SLOT3 listens only on its call to action text. SLOT4's
         * whole-view listener reaches the default case of onClick, which does nothing; its real
         * tap handler is set on discover_cont during binding. Any slot not listed here listens on
         * the whole item view.
         */
        public SnapRowViewHolder(View view) {
            super(view);
            switch (mslot) {
                case "SLOT0":
                    rst_linear = (LinearLayout) view.findViewById(com.seldenor.R.id.rst_linear);
                    ds_rst_linear_photo = (LinearLayout) view.findViewById(com.seldenor.R.id.ds_rst_linear_photo);
                    ds_rst_linear_horo = (LinearLayout) view.findViewById(com.seldenor.R.id.ds_rst_linear_horo);
                    ds_rst_linear_inst = (LinearLayout) view.findViewById(com.seldenor.R.id.ds_rst_linear_inst);
                    rst_linear_parent = (LinearLayout) view.findViewById(com.seldenor.R.id.rst_linear_parent);
                    ds_rst_expand_layout = (ExpandableLayout) view.findViewById(com.seldenor.R.id.ds_rst_expand_layout);
                    ds_rst_iv_arrow = (ImageView) view.findViewById(com.seldenor.R.id.ds_rst_iv_arrow);
                    ds_rst_txt_title = (TextView) view.findViewById(com.seldenor.R.id.ds_rst_txt_title);
                    ds_rst_btn_upgrade = (Button) view.findViewById(com.seldenor.R.id.ds_rst_btn_upgrade);
                    ds_rst_text_horo = (TextView) view.findViewById(com.seldenor.R.id.ds_rst_text_horo);
                    ds_rst_text_istitution = (TextView) view.findViewById(com.seldenor.R.id.ds_rst_text_istitution);
                    ds_rst_text_photo = (TextView) view.findViewById(com.seldenor.R.id.ds_rst_text_photo);
                    ds_rst_text_payment_promo = (TextView) view.findViewById(com.seldenor.R.id.ds_rst_text_payment_promo);
                    // These three listeners feed the SLOT0 branch of onClick, which picks the
                    // action by the clicked view's id.
                    ds_rst_btn_upgrade.setOnClickListener(this);
                    ds_rst_iv_arrow.setOnClickListener(this);
                    rst_linear.setOnClickListener(this);
                    break;
                case "SLOT1":
                    view.setOnClickListener(this);
                    break;
                case "SLOT3":
                    pcs_icon = (ImageView) view.findViewById(com.seldenor.R.id.pcs_icon);
                    pp_icon = (ImageView) view.findViewById(com.seldenor.R.id.pp_icon);
                    pcs_arrow = (ImageView) view.findViewById(com.seldenor.R.id.pcs_arrow);
                    pcs_layout = (LinearLayout) view.findViewById(com.seldenor.R.id.pcs_layout);
                    pcs_cardview = (CardView) view.findViewById(com.seldenor.R.id.pcs_cardview);
                    slot2_title = (TextView) view.findViewById(com.seldenor.R.id.slot2_title);
                    slot2_cta = (TextView) view.findViewById(com.seldenor.R.id.slot2_cta);
                    // For SLOT3 only the call to action text is clickable, not the card around it.
                    slot2_cta.setOnClickListener(this);
                    break;
                case "SLOT4":
                    view.setOnClickListener(this);
                    slot3_icon = (ImageView) view.findViewById(com.seldenor.R.id.slot3_icon);
                    discover_cont = (LinearLayout) view.findViewById(com.seldenor.R.id.discover_cont);
                    slot3_title = (TextView) view.findViewById(com.seldenor.R.id.slot3_title);
                    slot3_content = (TextView) view.findViewById(com.seldenor.R.id.slot3_content);
                    slot3_loading = (AnimatedDotsView) view.findViewById(com.seldenor.R.id.slot3_loading);
                    break;
                case "SLOT6":
                    view.setOnClickListener(this);
                    promo_image = (ImageView) view.findViewById(com.seldenor.R.id.promo_image);
                    card_promo = (LinearLayout) view.findViewById(com.seldenor.R.id.card_promo);
                    break;
                case "SLOT16":
                    view.setOnClickListener(this);
                    slot9_icon = (ImageView) view.findViewById(com.seldenor.R.id.slot9_icon);
                    slot9layout = (CardView) view.findViewById(com.seldenor.R.id.slot9layout);
                    break;
                case "SLOT14":
                    view.setOnClickListener(this);
                    slot10_bg = (ImageView) view.findViewById(com.seldenor.R.id.slot10_background);
                    slot10_title = (TextView) view.findViewById(com.seldenor.R.id.slot10_title);
                    slot10_content = (TextView) view.findViewById(com.seldenor.R.id.slot10_content);
                    slot10_cta = (TextView) view.findViewById(com.seldenor.R.id.slot10_cta);
                    slot10_common_lay = (LinearLayout) view.findViewById(com.seldenor.R.id.common_banner_lay);
                    slot10_getbadge_btn_lay = (RelativeLayout) view.findViewById(com.seldenor.R.id.get_badge_btn_lay);
                    banner_layout = (CardView) view.findViewById(com.seldenor.R.id.banner_layout);
                    whatsapp_layout = (CardView) view.findViewById(com.seldenor.R.id.whatsapp_layout);
                    realtive_layout = (RelativeLayout) view.findViewById(com.seldenor.R.id.realtive_layout);
                    break;
                case "SLOT18":
                    view.setOnClickListener(this);
                    break;
                case "SLOT20":
                    // SLOT20 reuses the SLOT14 banner layout but looks up only the support strip.
                    // The whole item opens the chatbot page.
                    supportLayout = (LinearLayout) view.findViewById(com.seldenor.R.id.supportLayout);
                    view.setOnClickListener(this);
                    break;
                // No lookups and no listener here, because onCreateViewHolder creates SLOT15 items
                // as VhMutualMatches.
                case "SLOT15":
                    break;
                default:
                    view.setOnClickListener(this);
                    break;
            }
        }

        /**
         * Routes a tap by slot. For slots backed by App items, it reads the tapped item from mApps
         * at getAdapterPosition.
         */
        @Override
        public void onClick(View view) {
            switch (mslot) {
                case "SLOT20":
                    // The chatbot page is told its source through the frompage extra, and the
                    // analytics event is sent after the activity starts.
                    Intent chatbot = new Intent(mActivity.getApplicationContext(), ExploreWebViewActivity.class);
                    chatbot.putExtra("frompage", "chatbot");
                    mActivity.startActivity(chatbot);
                    AnalyticsManager.sendEvent("Dashboard", "chatbotbanner", "Clicked");
                    break;
                case "SLOT18":
                case "SLOT3":
                    // SLOT3 and SLOT18 route by the item's name, which onclickSlot2 compares with
                    // the profile completion titles.
                    onclickSlot2(mApps.get(getAdapterPosition()).getName());
                    break;
                case "SLOT14":
                    // Branches are tried in order and the first match wins. The content is
                    // compared with whatsapp ignoring case. Then the name is compared with the
                    // elite, paid helpline and assisted title resources. Then the content is
                    // compared with the campaign banner value and the badge text resource. An item
                    // matching none of them does nothing.
                    if (mApps.get(getAdapterPosition()).getContent().equalsIgnoreCase("whatsapp")) {
                        AnalyticsManager.sendEvent("WhatsappEng", "BannerConsent", "Banner-Click");
                        mActivity.startActivity(new Intent(mActivity, WhatsappNotification.class));
                    } else if (mApps.get(getAdapterPosition()).getName().equals(mActivity.getResources().getString(com.seldenor.R.string.dash_slot10_elite_title))) {
                        AnalyticsManager.sendScreenViewFA(mActivity, "Dashboard/Elitematrimony");
                        Intent intent = new Intent(mActivity.getApplicationContext(), ServicesActivity.class);
                        intent.putExtra("elitepromo", 1);
                        mActivity.startActivity(intent);
                        mActivity.overridePendingTransition(com.seldenor.R.anim.anim_window_in, com.seldenor.R.anim.anim_window_out);
                    } else if (mApps.get(getAdapterPosition()).getName().equals(mActivity.getResources().getString(com.seldenor.R.string.dash_slot10_paid_helpline))) {
                        // ACTION_DIAL opens the dialer with the number filled in; no call is
                        // placed until the user confirms it there.
                        String number = "tel:" + AppState.getInstance().PAIDHELPLINE;
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse(number));
                        mActivity.startActivity(intent);
                        AnalyticsManager.sendEvent("Dashboard", "Paid Member Helpline", "Clicked");
                    } else if (mApps.get(getAdapterPosition()).getName().equals(mActivity.getResources().getString(com.seldenor.R.string.dash_slot10_asssited_title))) {
                        AnalyticsManager.sendScreenViewFA(mActivity, "Dashboard/Assistedmatrimony");
                        PreferenceStore pref = new PreferenceStore();
                        // The stored assisted user type defaults to 5 when nothing is saved. That
                        // value matches no branch below, so the generic label is sent. Values 3
                        // and 4 share one label.
                        String AssistUserType = (String) pref.getData("AssistUserType","5");
                        if (AssistUserType != null && !AssistUserType.equals("") && AssistUserType.equals("1")) {
                            AnalyticsManager.sendEvent("Dashboard", "AssistBan-NRI", "Clicked");
                        } else if (AssistUserType != null && !AssistUserType.equals("") && AssistUserType.equals("2")) {
                            AnalyticsManager.sendEvent("Dashboard", "AssistBan-Doctor", "Clicked");
                        } else if (AssistUserType != null && !AssistUserType.equals("") && (AssistUserType.equals("3") || AssistUserType.equals("4"))) {
                            AnalyticsManager.sendEvent("Dashboard", "AssistBan-Divorce", "Clicked");
                        } else {
                            AnalyticsManager.sendEvent("Dashboard", "AssistBan-Generic", "Clicked");
                        }
                        Intent intent = new Intent(mActivity.getApplicationContext(), ServicesActivity.class);
                        intent.putExtra("source", "71");
                        mActivity.startActivity(intent);
                        mActivity.overridePendingTransition(com.seldenor.R.anim.anim_window_in, com.seldenor.R.anim.anim_window_out);
                    } else if (mApps.get(getAdapterPosition()).getContent().equals(AppState.getInstance().COMPAIGNBANNER)) {
                        // The campaign banner's call to action text is passed to push_in_app as
                        // its url extra.
                        final Intent intent = new Intent(mActivity, push_in_app.class);
                        intent.putExtra("url", mApps.get(getAdapterPosition()).getCta());
                        mActivity.startActivity(intent);
                    }else if (mApps.get(getAdapterPosition()).getContent().equals(mActivity.getString(com.seldenor.R.string.dash_slot10_badge_content))) {
                        mActivity.startActivity(new Intent(mActivity, TrustBadgeTabsActivity.class));
                        AnalyticsManager.sendEvent("TrustBadge","trust badge source","dashboard-Click");
                    }
                    break;
                // There is no break here. After HomeScreen switches to the home menu and records
                // fromDashboardClick and mRequestType, execution continues into the SLOT0 checks.
                // A view whose id matches none of them ends there. mActivity must be a HomeScreen,
                // because it is cast without a check.
                case "SLOT15":
                    ((HomeScreen) mActivity).changeMenu(com.seldenor.R.id.action_home, 0);
                    ((HomeScreen) mActivity).fromDashboardClick = true;
                    ((HomeScreen) mActivity).dashboardRequestType = mRequestType;
                    AnalyticsManager.sendEvent("Dashboard", "Dashboard View All Matches", "View All");
                    AnalyticsManager.sendScreenViewFA(mActivity, "Dashboard View All Matches");
                case "SLOT0":
                    // The header row and the arrow both toggle the panel. The arrow turns to 180
                    // degrees over 500 ms when the panel expands and back to 0 when it collapses,
                    // so its angle follows the panel state.
                    if (view.getId() == com.seldenor.R.id.rst_linear || view.getId() == com.seldenor.R.id.ds_rst_iv_arrow) {
                        if (ds_rst_expand_layout.isExpanded()) {
                            ds_rst_expand_layout.collapse();
                            ds_rst_iv_arrow.animate().setDuration(500).rotation(0);
                        } else {
                            ds_rst_expand_layout.expand();
                            ds_rst_iv_arrow.animate().setDuration(500).rotation(180);
                        }
                    } else if (view.getId() == com.seldenor.R.id.ds_rst_btn_upgrade) {
                        // The upgrade button inside the expanded panel logs the click, then opens
                        // UpgradeMain with no extras.
                        AnalyticsManager.sendEvent("Dashboard", "TopPanelExpPayPromo", "Reg30DBef-UpgradeClick");
                        mActivity.startActivity(new Intent(mActivity, UpgradeMain.class));
                    }

                    break;
                default:
                    break;
            }
        }
    }

    /*********************************************  SNAP ROW VIEW HOLDERS ; END  ****************************************/

    /*********************************************  COMPLEX VIEW HOLDERS ; BEGIN ****************************************/

    public class VhDailyRecommendations extends RecyclerView.ViewHolder {
        /**
         * Holds the generated binding, so bind methods reach views through fields instead of
         * findViewById. It serves SLOT2, SLOT10, SLOT11 and SLOT17.
         */
        public DashAdapterDailyRecommendsBinding binding;

        public VhDailyRecommendations(DashAdapterDailyRecommendsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public class VhViewedMyProfile extends RecyclerView.ViewHolder {
        /**
         * Serves SLOT7, SLOT12 and SLOT13, which are all bound by bindViewedMyProfileValues.
         */
        public DashViewedMyProfileBinding binding;

        public VhViewedMyProfile(DashViewedMyProfileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    /**
     * Created for SLOT1. Its binding holds the three recommendation tiles, the more overlay and
     * the hour, minute and second countdown texts.
     */
    public class VhSlot0 extends RecyclerView.ViewHolder {
        public DashSlot0Binding binding;

        public VhSlot0(DashSlot0Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public class VhDashboardLoading extends RecyclerView.ViewHolder {

        /**
         * Serves the SLOT_LOADING row, whose bind only starts the dots animation.
         */
        public DashAdapterLoadingBinding binding;

        public VhDashboardLoading(DashAdapterLoadingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Fallback holder for any slot onCreateViewHolder does not handle. onBindViewHolder's default
     * case leaves it as inflated.
     */
    public class VhEmptySlot extends RecyclerView.ViewHolder {

        public VhEmptySlot(DashEmptySlotBinding binding) {
            super(binding.getRoot());
        }
    }

    public class VhSlot7 extends RecyclerView.ViewHolder {

        /**
         * Created for SLOT9 and filled by bindPromo7Values.
         */
        public DashSlot07Binding binding;

        public VhSlot7(DashSlot07Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    public class ExploreView extends RecyclerView.ViewHolder {
        /**
         * Serves SLOT19 and is filled by bindExploreValues.
         */
        public SlotExploreBinding binding;
        public ExploreView(SlotExploreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class VhMutualMatches extends RecyclerView.ViewHolder {
        /**
         * Serves SLOT8 and SLOT15 and is filled by bindMutualMatchesValues.
         */
        public VhMutualMatchBinding binding;

        public VhMutualMatches(VhMutualMatchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /*********************************************  COMPLEX VIEW HOLDERS ; END ****************************************/

    public class AwaitingResponseViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps no view references. bindAwaitingResponseValues looks up every child by id on each
         * bind.
         */
        private AwaitingResponseViewHolder(View v) {
            super(v);
        }
    }

    /**
     * Chooses the holder and layout from mslot alone; viewType is never read. Slots that share a
     * case share a layout; for example, SLOT10, SLOT11, SLOT17 and SLOT2 all inflate the daily
     * recommends binding. Every layout is inflated with attachToRoot false, because RecyclerView
     * attaches the view itself. An unknown slot gets an empty holder instead of an exception.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (mslot) {
            case "SLOT_LOADING": {
                DashAdapterLoadingBinding itemBinding = DashAdapterLoadingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new VhDashboardLoading(itemBinding);
            }

            case "SLOT0": {
                // SLOT0 uses the plain view holder, which finds its panel views by id in the
                // constructor.
                return new SnapRowViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(com.seldenor.R.layout.db_rst_slot, parent, false));
            }

            case "SLOT1": {
                DashSlot0Binding itemBinding = DashSlot0Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new VhSlot0(itemBinding);
            }

            case "SLOT3": {
                return new SnapRowViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(com.seldenor.R.layout.slot_pcs_card, parent, false));
            }

            case "SLOT9": {
                DashSlot07Binding itemBinding = DashSlot07Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new VhSlot7(itemBinding);
            }

            case "SLOT4": {
                return new SnapRowViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(com.seldenor.R.layout.dash_slot3, parent, false));
            }
            case "SLOT16": {
                return new SnapRowViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(com.seldenor.R.layout.dash_slot9, parent, false));
            }
            case "SLOT18":
                return new SnapRowViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(com.seldenor.R.layout.slot_edit_pp, parent, false));
            case "SLOT6":
                return new SnapRowViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(com.seldenor.R.layout.dash_slot_promo, parent, false));

            case "SLOT14":
                return new SnapRowViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(com.seldenor.R.layout.dash_slot10, parent, false));
            case "SLOT5":
                return new AwaitingResponseViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(com.seldenor.R.layout.dash_slot4, parent, false));

            // SLOT20 inflates the same layout as SLOT14; the bind only makes the support strip
            // visible.
            case "SLOT20":
                return new SnapRowViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(com.seldenor.R.layout.dash_slot10, parent, false));

            // SLOT12, SLOT13 and the SLOT7 case below all build the viewed profile holder.
            case "SLOT12":
            case "SLOT13": {
                DashViewedMyProfileBinding itemBinding = DashViewedMyProfileBinding.
                        inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new VhViewedMyProfile(itemBinding);
            }

            case "SLOT19": {
                SlotExploreBinding itemBinding = SlotExploreBinding.
                        inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ExploreView(itemBinding);
            }

                case "SLOT10":
                case "SLOT11":
                case "SLOT17":
                case "SLOT2": {
                    DashAdapterDailyRecommendsBinding itemBinding = DashAdapterDailyRecommendsBinding.
                            inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new VhDailyRecommendations(itemBinding);
                }

            case "SLOT15":
            case "SLOT8": {
                VhMutualMatchBinding itemBinding = VhMutualMatchBinding.
                        inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new VhMutualMatches(itemBinding);
            }
                case "SLOT7": {
                    DashViewedMyProfileBinding itemBinding = DashViewedMyProfileBinding.
                            inflate(LayoutInflater.from(parent.getContext()), parent, false);
                    return new VhViewedMyProfile(itemBinding);
                }
            default:
                DashEmptySlotBinding binding = DashEmptySlotBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new VhEmptySlot(binding);
        }
    }

    /**
     * Maps a profile completion title to the screen that fills that field. ResourceStringMatcher
     * compares the title with each string resource in turn, ignoring case, and a title matching
     * none of them does nothing. Most branches set a flag in the preference store opened under the
     * RememberPassword name and start the screen with startActivityForResult, so the result comes
     * back to the hosting activity under the code shown. The family and sibling branches share
     * code 1392 and editpart 6 and differ only in the flag they write.
     */
    private void onclickSlot2(String title) {
        if (ResourceStringMatcher.equalsResourceIgnoreCase(mActivity, com.seldenor.R.string.dash_slot2_photo_title, title)) {
            // The photo screen is told its source through AddPhotoPageSource and answers with
            // request code 1396.
            Intent photoIntent = new Intent(mActivity, AddPhotoScreen.class);
            photoIntent.putExtra("AddPhotoPageSource", "SnapRowAdapter");
            PreferenceStore pref = new PreferenceStore("RememberPassword");
            pref.putData("DASHBOARD", "Y");
            mActivity.startActivityForResult(photoIntent, 1396);

        } else if (ResourceStringMatcher.equalsResourceIgnoreCase(mActivity, com.seldenor.R.string.dash_slot2_horoscope_title, title)) {
            Intent horoIntent = new Intent(mActivity, ActivityEditProfile.class);
            // HOROSTATUS YES is passed to the edit profile screen, which answers with code 1142.
            // The slide transition is applied right after the start.
            horoIntent.putExtra("HOROSTATUS", "YES");
            PreferenceStore pref = new PreferenceStore("RememberPassword");
            pref.putData("DASHBOARD_HORO", "Y");
            mActivity.startActivityForResult(horoIntent, 1142);
            mActivity.overridePendingTransition(com.seldenor.R.anim.left_right, com.seldenor.R.anim.right_left);

        } else if (ResourceStringMatcher.equalsResourceIgnoreCase(mActivity, com.seldenor.R.string.dash_slot2_pp_title, title)) {
            Bundle bundle4editProfile = new Bundle();
            // Own profile edit takes its settings in a nested bundle under OwnProfileBundle. The
            // bundle sets page type 1048, scrolls to the PP section, and carries the member id in
            // upper case along with the member name.
            bundle4editProfile.putInt("OwnProfile", 1048);
            bundle4editProfile.putInt("page_type", 1048);
            bundle4editProfile.putString("SCROLLTO", "PP");
            bundle4editProfile.putString("MatriId", AppState.getInstance().getMemberMatriID().toUpperCase());
            bundle4editProfile.putString("Member_Name", AppState.getInstance().getMemberName());
            Intent viewProfileIntent = new Intent(mActivity.getApplicationContext(), OwnProfileEdit.class);
            viewProfileIntent.putExtra("OwnProfileBundle", bundle4editProfile);
            viewProfileIntent.putExtra("fromEditPreference", 1);

            PreferenceStore pref = new PreferenceStore("RememberPassword");
            pref.putData("DASHBOARD_PP", "Y");
            // The current profile completeness score is stored next to the PP flag, before the
            // edit screen starts.
            new PreferenceStore("RememberPassword").putData("PROFILE_COMP_SCORE", AppState.getInstance().getMemberProfileCompleteness());

            mActivity.startActivityForResult(viewProfileIntent, 1048);
            mActivity.overridePendingTransition(com.seldenor.R.anim.left_right, com.seldenor.R.anim.right_left);

        } else if (ResourceStringMatcher.equalsResourceIgnoreCase(mActivity, com.seldenor.R.string.dash_slot2_organization_title, title)) {
            // The organization popup reports the chosen value and text through the callback, which
            // passes them to the fragment with selector 0 and field code 8. The college branch
            // below uses 1 and 7.
            PopupManager.instance.showOrganizationPopup(mActivity ,0 ,new PopupManager.SelectionCallback() {
                @Override
                public void getSelectedValue(String value, String text) {
                    mFragment.updateField(0,value, text, 8);
                }
            }) ;

        } else if (ResourceStringMatcher.equalsResourceIgnoreCase(mActivity, com.seldenor.R.string.dash_slot2_college_inst_title, title)) {
            PopupManager.instance.showOrganizationPopup(mActivity ,1 ,new PopupManager.SelectionCallback() {
                @Override
                public void getSelectedValue(String value, String text) {
                    mFragment.updateField(1,value, text, 7);
                }
            }) ;

        } else if (ResourceStringMatcher.equalsResourceIgnoreCase(mActivity, com.seldenor.R.string.dash_slot2_income_title, title)) {
            // The income, eating, smoking, drinking and star branches all open AddRequestPopup
            // with request code 111 and DASHBOARD true. They differ in the ADDREQUEST number (9,
            // 3, 1, 2 and 4) and in the analytics action and label extras.
            Intent annualIncomeIntent = new Intent(mActivity, AddRequestPopup.class);
            annualIncomeIntent.putExtra("ADDREQUEST", 9);
            annualIncomeIntent.putExtra("DASHBOARD", true);
            annualIncomeIntent.putExtra("GAACTION", "Income details");
            annualIncomeIntent.putExtra("GALABEL", "Add annual income");
            mActivity.startActivityForResult(annualIncomeIntent, 111);

        } else if (ResourceStringMatcher.equalsResourceIgnoreCase(mActivity, com.seldenor.R.string.dash_slot2_family_title, title)) {
            Intent familyIntent = new Intent(mActivity, ActivityEditProfile.class);
            familyIntent.putExtra("editpart", 6);
            PreferenceStore pref = new PreferenceStore("RememberPassword");
            pref.putData("DASHBOARD_PARENT", "Y");
            mActivity.startActivityForResult(familyIntent, 1392);
            mActivity.overridePendingTransition(com.seldenor.R.anim.left_right, com.seldenor.R.anim.right_left);

        } else if (ResourceStringMatcher.equalsResourceIgnoreCase(mActivity, com.seldenor.R.string.dash_slot2_sibling_title, title)) {
            Intent siblingIntent = new Intent(mActivity, ActivityEditProfile.class);
            siblingIntent.putExtra("editpart", 6);
            PreferenceStore pref = new PreferenceStore("RememberPassword");
            pref.putData("DASHBOARD_SIBLINGS", "Y");
            mActivity.startActivityForResult(siblingIntent, 1392);
            mActivity.overridePendingTransition(com.seldenor.R.anim.left_right, com.seldenor.R.anim.right_left);
            AnalyticsManager.sendEvent("Dashboard", "Sibling details", "Add Sibling details");

        } else if (ResourceStringMatcher.equalsResourceIgnoreCase(mActivity, com.seldenor.R.string.dash_slot2_eating_title, title)) {
            Intent eatingHabitIntent = new Intent(mActivity, AddRequestPopup.class);
            eatingHabitIntent.putExtra("ADDREQUEST", 3);
            eatingHabitIntent.putExtra("DASHBOARD", true);
            eatingHabitIntent.putExtra("GAACTION", "Eating habits");
            eatingHabitIntent.putExtra("GALABEL", "Add eating habits");
            mActivity.startActivityForResult(eatingHabitIntent, 111);

        } else if (ResourceStringMatcher.equalsResourceIgnoreCase(mActivity, com.seldenor.R.string.dash_slot2_smoking_title, title)) {
            Intent smokingIntent = new Intent(mActivity, AddRequestPopup.class);
            smokingIntent.putExtra("ADDREQUEST", 1);
            smokingIntent.putExtra("DASHBOARD", true);
            smokingIntent.putExtra("GAACTION", "Smoking habits");
            smokingIntent.putExtra("GALABEL", "Add Smoking habits");
            mActivity.startActivityForResult(smokingIntent, 111);

        } else if (ResourceStringMatcher.equalsResourceIgnoreCase(mActivity, com.seldenor.R.string.dash_slot2_drinking_title, title)) {
            Intent alcoholIntent = new Intent(mActivity, AddRequestPopup.class);
            alcoholIntent.putExtra("ADDREQUEST", 2);
            alcoholIntent.putExtra("DASHBOARD", true);
            alcoholIntent.putExtra("GAACTION", "Drinking habits");
            alcoholIntent.putExtra("GALABEL", "Add drinking habits");
            mActivity.startActivityForResult(alcoholIntent, 111);

        } else if (ResourceStringMatcher.equalsResourceIgnoreCase(mActivity, com.seldenor.R.string.dash_slot2_hobbies_title, title)) {
            Intent hobbiesIntent = new Intent(mActivity, ActivityEditProfile.class);
            // Hobbies open edit profile at editpart 8 and return under code 1397. Unlike the
            // family branch, no transition override follows.
            hobbiesIntent.putExtra("editpart", 8);
            PreferenceStore pref = new PreferenceStore("RememberPassword");
            pref.putData("DASHBOARD_HOBBIES", "Y");
            mActivity.startActivityForResult(hobbiesIntent, 1397);

        } else if (ResourceStringMatcher.equalsResourceIgnoreCase(mActivity, com.seldenor.R.string.dash_slot2_survey_title, title)) {
            // The survey is shown through IntermediateDisplay with promo type 9 and two null
            // arguments. Its flag is written after that call.
            IntermediateDisplay.navigateIntermediatePromo(9, mActivity, null, null);
            PreferenceStore pref = new PreferenceStore("RememberPassword");
            pref.putData("DASHBOARD_SURVEY", "Y");

        } else if (ResourceStringMatcher.equalsResourceIgnoreCase(mActivity, com.seldenor.R.string.dash_slot2_identity_title, title)) {
            AnalyticsManager.sendEvent("TrustBadgePromo","trust badge promo source","Dashboard-CompProf-GetIdBadge");
            // The badge screen is told it came from Intermediate and answers with code 1419.
            Intent intent = new Intent(mActivity, TrustBadgeTabsActivity.class);
            intent.putExtra("FromPage", "Intermediate");
            mActivity.startActivityForResult(intent,1419);

        } else if (ResourceStringMatcher.equalsResourceIgnoreCase(mActivity, com.seldenor.R.string.dash_slot2_star_title, title)) {
            Intent starIntent = new Intent(mActivity, AddRequestPopup.class);
            starIntent.putExtra("ADDREQUEST", 4);
            starIntent.putExtra("DASHBOARD", true);
            starIntent.putExtra("GAACTION", "Star/Rasi");
            starIntent.putExtra("GALABEL", "Add Star/Rasi");
            mActivity.startActivityForResult(starIntent, 111);

        }
    }
    /**
     * Fills one tile inside the single SLOT1 item. onBindViewHolder calls it for indices 0 up to
     * at most 3, but only indices 0, 1 and 2 have a tile, so index 3 only reaches the timer setup
     * at the end.
     */
    private void bindDailyRecomValues(VhSlot0 vh , int actualPosition, int size) {
        int femaleImg, maleImg;

        // When GenderIgnoreCaseChecker reports F, the male avatar is used as both placeholder and
        // error image; otherwise the female avatar is used.
        if (GenderIgnoreCaseChecker.isGenderIgnoreCase("F")) {
            femaleImg = com.seldenor.R.drawable.ic_m_avadhar;
            maleImg = com.seldenor.R.drawable.ic_m_avadhar;
        } else {
            femaleImg = com.seldenor.R.drawable.ic_f_avadhar;
            maleImg = com.seldenor.R.drawable.ic_f_avadhar;
        }
        ProfileSummary profile = dailyRecomList.get(actualPosition);
        // Tiles 1, 2 and the fourth view are used in that order, each getting the name, photo and
        // a tap that opens the swipe screen at that index.
        switch (actualPosition) {
            case 0:
                vh.binding.tvName1.setText(profile.NAME);
                Constants.loadGlideImage(mActivity, profile.PHOTOURL, vh.binding.ivProfile1
                        , femaleImg, maleImg, 1);
                setDailyRecomClickListener(vh.binding.ivProfile1, 0);
                break;
            case 1:
                vh.binding.tvName2.setText(profile.NAME);
                Constants.loadGlideImage(mActivity, profile.PHOTOURL, vh.binding.ivProfile2
                        , femaleImg, maleImg, 1);
                setDailyRecomClickListener(vh.binding.ivProfile2, actualPosition);
                break;
            case 2:
                vh.binding.tvName4.setText(profile.NAME);
                Constants.loadGlideImage(mActivity, profile.PHOTOURL, vh.binding.ivProfile4
                        , femaleImg, maleImg, 1);
                setDailyRecomClickListener(vh.binding.ivProfile4, actualPosition);
                // the third tile turns into a "+N more" tile when more profiles remain
                if (size > 3) {
                    // Example: with 6 recommendations the label reads +4 more, because the two
                    // tiles before it already show a profile. The third photo fades to 20 percent
                    // opacity under the label, and the more overlay opens the swipe screen at
                    // index 0.
                    String moreText = "+" + (size-2) + " more";
                    vh.binding.tvName4.setText(moreText);
                    vh.binding.ivMoreMatches.setVisibility(View.VISIBLE);
                    setDailyRecomClickListener(vh.binding.ivMoreMatches, 0);
                    androidx.core.content.ContextCompat.getColor(mActivity, R.color.dash_daily_recom_bg);
                    vh.binding.ivProfile4.setAlpha(0.2f);
                    vh.binding.tvName4.setAlpha(1.0f);
                }
        }
        // The handler and runnable are built only on the first call, and they capture the views of
        // the holder bound at that moment; later binds reuse them. Each run posts itself again
        // after 1000 ms, so the countdown repeats until stopDailyRecomTimer removes it.
        if (mHandler == null) {
            mHandler = new Handler();
            mRunnable = new Runnable() {
                @Override
                public void run() {
                    // runOnUiThread keeps the text updates on the UI thread, whatever looper the
                    // handler is running on.
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setRemainingTime(vh.binding.tvHr, vh.binding.tvMinute, vh.binding.tvSec);
                        }
                    });
                    // Reposting at the end of each run keeps the loop going; removeCallbacks in
                    // stopDailyRecomTimer is the only way shown to end it.
                    mHandler.postDelayed(this, 1000);
                }
            };
            // The start is guarded by isTimerStarted inside startDailyRecomTimer, so repeated
            // binds do not add ticks.
            startDailyRecomTimer();
        }
    }

    /**
     * Each tap replaces AppState.daily6_list with a new list holding all recommendations. It then
     * opens DailySwipe at the tapped index, with that profile's ID, the current time in
     * milliseconds as Cdate, and FromDashboard true. The screen answers with request code 1385.
     */
    private void setDailyRecomClickListener(ImageView imgView, final int position) {
        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppState.getInstance().daily6_list = new ArrayList<>();
                AppState.getInstance().daily6_list.addAll(dailyRecomList);
                Intent intent_daily = new Intent(mActivity, DailySwipe.class);
                intent_daily.putExtra("Matriid", dailyRecomList.get(position).ID);
                intent_daily.putExtra("Position", position);
                intent_daily.putExtra("Cdate", System.currentTimeMillis());
                intent_daily.putExtra("FromDashboard", true);
                mActivity.startActivityForResult(intent_daily, 1385);
            }
        });
    }

    /**
     * Shows the time left until midnight on the device clock, each part padded to two digits.
     * Example: at 14:05:30 the texts read 09, 54 and 29. The seconds are 59 minus the current
     * second, so at 23:59:59 all three read 00.
     */
    private void setRemainingTime(TextView tvHr, TextView tvMinute, TextView tvSec) {
        Calendar c = Calendar.getInstance();
        int CurrentHour = c.get(Calendar.HOUR_OF_DAY);
        int CurrentMin = c.get(Calendar.MINUTE);
        int CurrentSec = c.get(Calendar.SECOND);
        int FinalHour = 23 - CurrentHour;
        int FinalMin = 59 - CurrentMin;
        int FinalSec = 59 - CurrentSec;
        String strHr = (FinalHour < 10 ? "0" : "") + FinalHour;
        String strMinute = (FinalMin < 10 ? "0" : "") + FinalMin;
        String strSec = (FinalSec < 10 ? "0" : "") + FinalSec;
        tvHr.setText(strHr);
        tvMinute.setText(strMinute);
        tvSec.setText(strSec);
    }

    /**
     * Binds a match card for SLOT7, SLOT12 and SLOT13 from matchesList. It sets the name with an
     * age and height line, the last-card view all state, the thumbnail, the tap and the margins by
     * position. Any exception inside is printed and ends the bind, so the card keeps whatever
     * views the failing step had not yet set.
     */
    private void bindViewedMyProfileValues(VhViewedMyProfile vh, int actualPosition) {
        ProfileResponse profile = matchesList.get(actualPosition);
        try {
            String AgeDetails = "", HeightDetails = "" , BasicDetails = "";
            if (profile.AGE != null) {
                // Age and height are joined straight after each other. For example, AGE 27
                // followed by a height of 5'6" gives 27 Yrs, 5'6".
                AgeDetails = profile.AGE + " Yrs, ";
            }

            if (profile.HEIGHT != null) {
                String height = profile.HEIGHT;
                // Logs each profile's name and raw height to standard output on every bind.
                System.out.println("height->" + profile.NAME + ":" + height);
                // The height is cut at the first slash and then shortened. Example: 5 ft 6 in /
                // 167 cm becomes 5 ft 6 in after the cut, then 5'6" after the replacements and the
                // removal of spaces. Lower-casing runs only when a slash is present, and the
                // replacements match only lower-case ft and in.
                if (height.contains("/")) {
                    height = height.substring(0, height.indexOf('/'));
                    height = height.toLowerCase();
                }
                height = height.replace("ft", "'");
                height = height.replace("in", "\"");
                height = height.replace(" ", "");
                HeightDetails = height;
            }

            BasicDetails = AgeDetails + HeightDetails ;

            vh.binding.tvName.setText(profile.NAME);
            vh.binding.tvProfDetails.setText(Constants.fromAppHtml(BasicDetails));

            // The last loaded card turns into the view all tile. Example: totalResultCount 50 with
            // 10 loaded gives + 41 more, because the tile's own profile also counts as not shown.
            // When the server holds no more than is loaded, the last card looks like any other.
            if (actualPosition+1 == matchesList.size()) {
                vh.binding.tvName.setVisibility(View.GONE);
                vh.binding.tvProfDetails.setVisibility(View.GONE);
                vh.binding.toolbarBg.setVisibility(View.VISIBLE);
                vh.binding.viewAll.setVisibility(View.VISIBLE);
                vh.binding.tvmore.setVisibility(View.VISIBLE);
                if ((totalResultCount - matchesList.size()) > 0) {
                    int remainingCount = totalResultCount - (matchesList.size() - 1);
                    vh.binding.tvmore.setText("+ " + remainingCount + " more");
                } else {
                    vh.binding.toolbarBg.setVisibility(View.GONE);
                    vh.binding.tvName.setVisibility(View.VISIBLE);
                    vh.binding.tvmore.setVisibility(View.GONE);
                    vh.binding.tvProfDetails.setVisibility(View.VISIBLE);
                    vh.binding.viewAll.setVisibility(View.GONE);
                }
            } else {
                vh.binding.toolbarBg.setVisibility(View.GONE);
                vh.binding.tvName.setVisibility(View.VISIBLE);
                vh.binding.tvmore.setVisibility(View.GONE);
                vh.binding.tvProfDetails.setVisibility(View.VISIBLE);
                vh.binding.viewAll.setVisibility(View.GONE);
            }
            int placeholder, errorImage;

            // Here the AppState gender is compared directly. F gives the male avatar and anything
            // else the female one, and the same image serves as placeholder and error image.
            if (AppState.getInstance().getMemberGender().equalsIgnoreCase("F")) {
                placeholder = com.seldenor.R.drawable.ic_m_avadhar;
                errorImage = com.seldenor.R.drawable.ic_m_avadhar;
            } else {
                placeholder = com.seldenor.R.drawable.ic_f_avadhar;
                errorImage = com.seldenor.R.drawable.ic_f_avadhar;
            }
            Constants.loadGlideImage(mActivity, profile.THUMBNAME, vh.binding.ivProfilePic
                    , placeholder, errorImage, 3);

            // The whole card opens the profile. callviewprofile turns a tap on the last card into
            // view all for most request types.
            vh.binding.dashMatchesParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callviewprofile(profile.MATRIID, profile.NAME, vh.getAdapterPosition());
                }
            });

            // The first card gets a 20sdp start margin and every card a 14sdp end margin. The last
            // card's params are then replaced with a 26sdp end and no start margin, which also
            // happens when a single card is both first and last.
            int marginDpNext = (int) mActivity.getResources().getDimension(R.dimen._14sdp);
            int marginDpEnd = (int) mActivity.getResources().getDimension(R.dimen._26sdp);
            if (actualPosition == 0) {
                int marginDpFirst = (int) mActivity.getResources().getDimension(R.dimen._20sdp);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(marginDpFirst, 0, marginDpNext, 0);
                vh.binding.dashMatchesParent.setLayoutParams(layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, marginDpNext, 0);
                vh.binding.dashMatchesParent.setLayoutParams(layoutParams);
            }

            if ((actualPosition+1) == matchesList.size()) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, marginDpEnd, 0);
                vh.binding.dashMatchesParent.setLayoutParams(layoutParams);
            }

        }catch(Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Binds a SLOT8 or SLOT15 card from matchesList. It sets a multi-line HTML summary of age,
     * height, education, occupation, state and country, the thumbnail, and taps that open the
     * profile. The last card also shows a view all strip unless the request type is 1389.
     */
    private void bindMutualMatchesValues(VhMutualMatches vh, int actualPosition) {
        ProfileResponse profile = matchesList.get(actualPosition);
        String Age = "", Height = "", Gender = "", Occupation = "", Education = "", State = "", Country = "", StateCountry = "";
        if (profile.AGE != null) {
            Age = profile.AGE + " Yrs, ";
        }
        if (profile.HEIGHT != null) {
            Height = profile.HEIGHT;
        }

        // Education, occupation and state each end with a br tag, so in the HTML they appear on
        // separate lines; empty or null fields add nothing.
        if (profile.EDUCATION != null && !profile.EDUCATION.equals("")) {
            Education = " " + profile.EDUCATION + ",<br>";
        }
        if (profile.OCCUPATION != null && !profile.OCCUPATION.equals("")) {
            Occupation = profile.OCCUPATION + ",<br>";
        }
        if (profile.STATE != null && !profile.STATE.equals("")) {
            State = profile.STATE + ".<br>";
        }
        // The country name is added only when COUNTRYSELECTED is non-empty and not 98. The text
        // comes from COUNTRY, while the test reads COUNTRYSELECTED.
        if (profile.COUNTRYSELECTED != null && !profile.COUNTRYSELECTED.equals("") && !("" + profile.COUNTRYSELECTED).equals("98")) {
            Country = profile.COUNTRY + ".";
        }
        StateCountry = State + Country;
        // Example: AGE 28, HEIGHT 5ft 6in, EDUCATION B.E, OCCUPATION Engineer and STATE Kerala
        // give 28 Yrs, 5ft 6in, B.E, with Engineer, and Kerala. on the next two lines. Any double
        // comma in the result is then collapsed into one.
        Gender = Age + Height + "," + Education + Occupation + StateCountry;
        Gender = Gender.replace(",,", ",");
        if (profile.BasicDetails != null) {
            vh.binding.tvBasicDetails.setText(Constants.fromAppHtml(profile.BasicDetails.trim()));
        } else {
            vh.binding.tvBasicDetails.setText("");
        }
        vh.binding.tvName.setText(profile.NAME);
        vh.binding.tvBasicDetails.setText(Constants.fromAppHtml(Gender));

        // Only the last card shows the view all strip, and never for request type 1389. Its tap
        // passes mRequestType and View All to the listener.
        if (actualPosition+1 == matchesList.size()) {
            GradientDrawable gd = new GradientDrawable();

            if (mRequestType == 1389) {
                vh.binding.llViewAll.setVisibility(View.GONE);
            } else {
                vh.binding.llViewAll.setVisibility(View.VISIBLE);
            }
            // The count line uses a fixed string resource rather than any number from the list.
            vh.binding.tvMatchCount.setText(mActivity.getString(com.seldenor.R.string.dash_mutual_count));
            vh.binding.llViewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mAdapterListener.onViewAllClicked(mRequestType, "View All");
                }
            });
        } else {
            vh.binding.llViewAll.setVisibility(View.GONE);
            vh.binding.tvName.setVisibility(View.VISIBLE);
            vh.binding.tvBasicDetails.setVisibility(View.VISIBLE);
        }
        int placeholder, errorImage;
        if (GenderIgnoreCaseChecker.isGenderIgnoreCase("F")) {
            placeholder = com.seldenor.R.drawable.ic_m_avadhar;
            errorImage = com.seldenor.R.drawable.ic_m_avadhar;
        } else {
            placeholder = com.seldenor.R.drawable.ic_f_avadhar;
            errorImage = com.seldenor.R.drawable.ic_f_avadhar;
        }
        Constants.loadGlideImage(mActivity, profile.THUMBNAME, vh.binding.ivProfilePic
                , placeholder, errorImage, 3);

        // The photo and the text area both open the profile, using the holder's current adapter
        // position rather than the position captured at bind time.
        vh.binding.ivProfilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callviewprofile(profile.MATRIID, profile.NAME, vh.getAdapterPosition());
            }
        });
        vh.binding.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callviewprofile(profile.MATRIID, profile.NAME, vh.getAdapterPosition());
            }
        });
    }

    /**
     * Opens a profile from a match row, or the full list instead. A tap on the last item calls
     * onViewAllClicked unless the request type is 1389 or 1403; for example, with 10 items, a tap
     * at position 9 with type 1386 opens view all. Otherwise it sets the GA pre-action for the
     * request type and shares the list and the tapped profile's interest fields through AppState
     * before calling Constants.callViewProfile.
     */
    private void callviewprofile(String MatriId, String Name, int actualposition) {

        // the last card opens the full list, except for these two request types
        if (actualposition+1 == getItemCount() && !(mRequestType == 1389 || mRequestType == 1403)) {
            mAdapterListener.onViewAllClicked(mRequestType, "View All");
            return;
        }

        // The id is upper-cased when present; a null id leaves the field unset.
        ViewProfileIntentData ViewProfileintent = ViewProfileIntentData.ViewProfileIntentOf();
        if (MatriId != null) {
            ViewProfileintent.MatriId = MatriId.toUpperCase();
        }

        // Request types not listed here leave GAVariables.EVENT_PRE_ACTION at whatever value it
        // already holds.
        switch (mRequestType){
            case 1016:
                GAVariables.EVENT_PRE_ACTION = "DashboardShorlistedByYou";
                break;
            case 1287:
                GAVariables.EVENT_PRE_ACTION = "Dashboard Suggestion Matches";
                break;
            case 1300:
                GAVariables.EVENT_PRE_ACTION = "DashboardShorlistedYou";
                break;
            case 1386:
                GAVariables.EVENT_PRE_ACTION = "Dashboard New Matches";
                break;
            case 1403:
                GAVariables.EVENT_PRE_ACTION = "DashboardMatchesBasedPref";
                break;
            case 1512:
                GAVariables.EVENT_PRE_ACTION = "DashboardHoroscopeMatches-List";
                break;
            case 1389:
                GAVariables.EVENT_PRE_ACTION = "Dashboard Premium Members";
                break;
            case 1390:
                GAVariables.EVENT_PRE_ACTION = "Dashboard Viewed my profile";
                break;
            case 1500:
                GAVariables.EVENT_PRE_ACTION = "Dashboard Mutual Matches";
                break;
            case 1501:
                GAVariables.EVENT_PRE_ACTION = "Dashboard MLFM";
                break;
        }

        ViewProfileintent.Member_Name = Name;
        ViewProfileintent.inbox_photoviewer = "inbox_photoviewer";
        ViewProfileintent.position = actualposition;
        ViewProfileintent.page_type = mRequestType;
        // The count, the loaded size and the list itself are shared through AppState. The list is
        // passed by reference, not copied.
        AppState.getInstance().SEARCH_TOTAL_CNT = totalResultCount;
        AppState.getInstance().ST_LIMIT = matchesList.size();
        AppState.getInstance().Basiclist = matchesList;
        // The interest flag, like label and undo text are taken from the tapped item, so
        // actualposition must be a valid index into matchesList.
        AppState.getInstance().vpEIExpFlag = matchesList.get(actualposition).EIEXPFLAG ;
        AppState.getInstance().vpEILabel = matchesList.get(actualposition).LIKELABEL ;
        AppState.getInstance().vpEIUndoText = matchesList.get(actualposition).UNDOEITEXT ;
        Constants.callViewProfile(mActivity, ViewProfileintent, false, 1, mRequestType);
    }
    /**
     * Binds by mslot, casting the holder to the type onCreateViewHolder made for that slot. Slots
     * with their own binder delegate to it, and the rest are filled inline. position indexes the
     * slot's list directly, except for SLOT1, whose single item binds up to four recommendations.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        switch (mslot) {
            case "SLOT_LOADING": {
                VhDashboardLoading ShimmerViewHolder = (VhDashboardLoading) holder;
                // Loading rows only start the dots animation and read no list.
                ShimmerViewHolder.binding.adv1.startAnimation();
                break;
            }
            case "SLOT0": {
                try {
                    // The SLOT0 panel shows each optional section only when its text is non-empty.
                    // The strip colour value picks the background and arrow, 0 for the round_black
                    // drawables and 1 for round_red; any other value keeps what an earlier bind
                    // set. A null title or payment text keeps the earlier text too. Exceptions are
                    // printed and leave the rest unbound.
                    DashboardResponse.DashboardPromoContent promoData = freeMember.get(position);
                    String title = promoData.HEADER_CONTENT;
                    String photo_content = promoData.PHOTO_CONTENT;
                    String horo_content = promoData.HORO_CONTENT;
                    String institution_content = promoData.INSTTUTION_CONTENT;
                    String payment_promo_content = promoData.PAYMENT_PROMO_CONTENT;
                    int color_val = promoData.STRIP_COLOR_VALUE ;


                    SnapRowViewHolder vh = (SnapRowViewHolder) holder;
                    if (title != null && !title.equals("")) {
                        vh.ds_rst_txt_title.setText(Constants.fromAppHtml(title));
                    }
                    if(color_val==0) {
                        vh.rst_linear_parent.setBackgroundResource(R.drawable.round_black);
                        vh.ds_rst_iv_arrow.setImageResource(R.drawable.ic_arrow_down_black);
                    } else if(color_val == 1) {
                        vh.rst_linear_parent.setBackgroundResource(R.drawable.round_red);
                        vh.ds_rst_iv_arrow.setImageResource(R.drawable.ic_arrow_down_red);
                    }

                    if (photo_content != null && !photo_content.equals("")) {
                        vh.ds_rst_linear_photo.setVisibility(View.VISIBLE);
                        vh.ds_rst_text_photo.setText(Constants.fromAppHtml(photo_content));
                    } else {
                        vh.ds_rst_linear_photo.setVisibility(View.GONE);
                    }

                    if (horo_content != null && !horo_content.equals("")) {
                        vh.ds_rst_linear_horo.setVisibility(View.VISIBLE);
                        vh.ds_rst_text_horo.setText(Constants.fromAppHtml(horo_content));
                    } else {
                        vh.ds_rst_linear_horo.setVisibility(View.GONE);
                    }


                    if (institution_content != null && !institution_content.equals("")) {
                        vh.ds_rst_linear_inst.setVisibility(View.VISIBLE);
                        vh.ds_rst_text_istitution.setText(Constants.fromAppHtml(institution_content));
                    } else {
                        vh.ds_rst_linear_inst.setVisibility(View.GONE);
                    }
                    if (payment_promo_content != null && !payment_promo_content.equals("")) {
                        vh.ds_rst_text_payment_promo.setText(Constants.fromAppHtml(payment_promo_content));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            }
            case "SLOT1": {
                int size = dailyRecomList.size();
                // At most four recommendations are bound; for example, 6 in the list gives indices
                // 0 to 3. They all go into the one SLOT1 item, because getItemCount returns 1 for
                // list type 4.
                int loopLimit = size > 4 ? 4 : size;
                for (int pos = 0; pos < loopLimit; pos++) {
                    bindDailyRecomValues((VhSlot0) holder , pos, size);
                }
                break;
            }
            case "SLOT15":
            case "SLOT8": {
                VhMutualMatches Vhholder = (VhMutualMatches) holder;
                bindMutualMatchesValues(Vhholder, position);
                break;
            }
            case "SLOT10":
            case "SLOT11":
            case "SLOT17":
            case "SLOT2": {
                VhDailyRecommendations dailyRecomHolder = (VhDailyRecommendations) holder;
                // These four slots all read matchesList, so they need list type 1.
                bindMatchesValues( dailyRecomHolder, position);
                break;
            }
            case "SLOT12":
            case "SLOT13":
                bindViewedMyProfileValues((VhViewedMyProfile) holder , position);
                break;
            case "SLOT7":
                bindViewedMyProfileValues((VhViewedMyProfile) holder , position);
                break;

            case "SLOT3": {
                SnapRowViewHolder mSlot2VH = (SnapRowViewHolder) holder;
                App mSlot2item = mApps.get(position);


                // The content is appended in brackets when it is non-empty; for example, name N
                // with content C shows N (C). The survey branch below overwrites this with the
                // name alone.
                String title = mSlot2item.getName()
                        + (("" + mSlot2item.getContent()).equals("") ? "" : " (" + mSlot2item.getContent() + ")");
                mSlot2VH.slot2_title.setText(title);

                // The icons and the completion strip are hidden first, so a recycled holder starts
                // clean. Content slot1 shows the PP icon and no strip; every other item shows the
                // strip with its icon.
                mSlot2VH.pp_icon.setVisibility(View.GONE);
                mSlot2VH.pcs_layout.setVisibility(View.GONE);
                mSlot2VH.pcs_arrow.setVisibility(View.GONE);
                if(mSlot2item.getContent().equalsIgnoreCase("slot1")){
                    mSlot2VH.pp_icon.setVisibility(View.VISIBLE);
                    mSlot2VH.pp_icon.setImageResource(mSlot2item.getDrawable());
                    mSlot2VH.pcs_arrow.setVisibility(View.GONE);
                }else {
                    String cta = mSlot2item.getCta();
                    // A call to action that matches the survey CTA resource drops the bracketed
                    // content from the title.
                    if (ResourceStringMatcher.equalsResourceIgnoreCase(mActivity, com.seldenor.R.string.dash_slot2_survey_cta, cta)) {
                        mSlot2VH.pcs_icon.setImageResource(mSlot2item.getDrawable());
                        mSlot2VH.slot2_title.setText(mSlot2item.getName());
                        mSlot2VH.pcs_layout.setVisibility(View.VISIBLE);
                    } else {
                        mSlot2VH.pcs_arrow.setVisibility(View.GONE);
                        mSlot2VH.pcs_layout.setVisibility(View.VISIBLE);
                        mSlot2VH.pcs_icon.setImageResource(mSlot2item.getDrawable());
                    }
                }

                // The call to action text is set on every bind, whichever branch ran above.
                mSlot2VH.slot2_cta.setText(mSlot2item.getCta());


                // Each card is 250sdp wide with a 13sdp top margin and a 9sdp end margin. Only the
                // first card gets a 20sdp start margin.
                int MarginAll = (int) mActivity.getResources().getDimension(R.dimen._9sdp);
                int MarginTop = (int) mActivity.getResources().getDimension(R.dimen._13sdp);
                int itemWidth = (int) mActivity.getResources().getDimension(R.dimen._250sdp);

                if (position == 0) {
                    int marginDpFirst = (int) mActivity.getResources().getDimension(R.dimen._20sdp);
                    FrameLayout.LayoutParams layoutParams =
                            new FrameLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(marginDpFirst, MarginTop, MarginAll, 0);
                    mSlot2VH.pcs_cardview.setLayoutParams(layoutParams);
                } else {
                    FrameLayout.LayoutParams layoutParams =
                            new FrameLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, MarginTop, MarginAll, 0);
                    mSlot2VH.pcs_cardview.setLayoutParams(layoutParams);
                }

                break;
            }
            case "SLOT4": {
                SnapRowViewHolder discoverVH = (SnapRowViewHolder) holder;
                App discoverItem = mApps.get(position);
                // The icon and title come straight from the App item's drawable and name.
                discoverVH.slot3_icon.setImageResource(discoverItem.getDrawable());
                discoverVH.slot3_title.setText(discoverItem.getName());
                discoverVH.discover_cont.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent discoverIntent = new Intent(mActivity, DiscoverActivity.class);
                        discoverIntent.putExtra("SEARCH_RESULT_URL", AppState.getInstance().Member_PP_Url);
                        // mlabel must parse as an integer, or the tap throws
                        // NumberFormatException. DiscoverActivity gets the member's PP search URL
                        // and answers with mRequestType as its request code.
                        discoverIntent.putExtra("FROM_SEC_DISCOVER", Integer.parseInt(discoverItem.mlabel()));
                        discoverIntent.putExtra("FROM_DISCOVER", true);
                        discoverIntent.putExtra("FROM_DASHBOARD", true);
                        mActivity.overridePendingTransition(com.seldenor.R.anim.anim_window_in, com.seldenor.R.anim.anim_window_out);
                        mActivity.startActivityForResult(discoverIntent, mRequestType);
                    }
                });
                // a zero count means the match count is still loading
                if (discoverItem.mcount() == 0) {
                    // The dots run in place of the count text. Once a non-zero count arrives and
                    // the item is bound again, the else branch shows the count and stops the
                    // animation.
                    discoverVH.slot3_loading.startAnimation();
                    discoverVH.slot3_content.setVisibility(View.GONE);
                    discoverVH.slot3_loading.setVisibility(View.VISIBLE);
                } else {
                    // The count is formatted by AppState.formatMatchCount, and the word matches is
                    // appended after it.
                    String matchCount = AppState.getInstance().formatMatchCount(discoverItem.mcount()) + " matches";
                    discoverVH.slot3_content.setVisibility(View.VISIBLE);
                    discoverVH.slot3_content.setText(matchCount);
                    discoverVH.slot3_loading.setVisibility(View.GONE);
                    discoverVH.slot3_loading.stopAnimation();
                }
                // The margins follow the match card rule: 20sdp start margin on the first card
                // only, and 14sdp end margin on every card.
                int marginDpNext = (int) mActivity.getResources().getDimension(R.dimen._14sdp);
                if (position == 0) {
                    int marginDpFirst = (int) mActivity.getResources().getDimension(R.dimen._20sdp);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(marginDpFirst, 0, marginDpNext, 0);
                    discoverVH.discover_cont.setLayoutParams(layoutParams);
                } else {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, marginDpNext, 0);
                    discoverVH.discover_cont.setLayoutParams(layoutParams);
                }
                break;
            }
            case "SLOT5": {
                AwaitingResponseViewHolder avh = (AwaitingResponseViewHolder) holder;
                bindAwaitingResponseValues(avh , position);
                break;
            }
            case "SLOT6": {
                SnapRowViewHolder vh_promo = (SnapRowViewHolder) holder;
                PromoItem promoItem = promoCardList.get(position);
                // With a single promo, the row and card fill the width and keep the layout's
                // height. With several promos, the fixed 245 by 117 sdp sizing below applies
                // instead.
                if (getItemCount() == 1) {
                    // The card's parent is a LinearLayout, which needs its own params; the row
                    // itself spans the list so that the card can.
                    vh_promo.itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    vh_promo.card_promo.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }

                // The promo image is loaded with 0 for both placeholder and error image.
                Constants.loadGlideImage(mActivity, promoItem.PHOTO, vh_promo.promo_image
                        , 0, 0, 1);

                vh_promo.card_promo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The card reports SLOT6 with its current adapter position; the listener
                        // decides what the promo opens.
                        mAdapterListener.onItemClicked("SLOT6", vh_promo.getAdapterPosition());
                    }
                });

                int dashCardWidth = (int) mActivity.getResources().getDimension(com.seldenor.R.dimen._245sdp);
                int dashCardHeight = (int) mActivity.getResources().getDimension(com.seldenor.R.dimen._117sdp);
                int dashCardTop = (int) mActivity.getResources().getDimension(com.seldenor.R.dimen._13sdp);
                int dashCardEnd = (int) mActivity.getResources().getDimension(com.seldenor.R.dimen._8sdp);

                // Only the first of several cards gets the 20sdp start margin; all of them get a
                // 13sdp top and an 8sdp end margin.
                if (getItemCount() != 1 && position == 0) {
                    int dashCardStart = (int) mActivity.getResources().getDimension(com.seldenor.R.dimen._20sdp);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dashCardWidth, dashCardHeight);
                    layoutParams.setMargins(dashCardStart, dashCardTop, dashCardEnd, 0);
                    vh_promo.card_promo.setLayoutParams(layoutParams);
                } else if (getItemCount() != 1) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dashCardWidth, dashCardHeight);
                    layoutParams.setMargins(0, dashCardTop, dashCardEnd, 0);
                    vh_promo.card_promo.setLayoutParams(layoutParams);
                }

                break;
            }
            case "SLOT9":
                bindPromo7Values((VhSlot7) holder , position);
                break;
            case "SLOT16":
                try {
                    SnapRowViewHolder vh = (SnapRowViewHolder) holder;

                    App mSlot9item = mApps.get(position);

                    // A single SLOT16 card spans the row. With several cards, each is 245sdp wide
                    // and 100sdp tall with 8sdp top and end margins, and the first also gets a
                    // 20sdp start margin.
                    if (getItemCount() == 1) {
                        vh.slot9layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    } else {
                        int marginDpFirst = (int) mActivity.getResources().getDimension(com.seldenor.R.dimen._20sdp);
                        int dashCardWidth = (int) mActivity.getResources().getDimension(com.seldenor.R.dimen._100sdp);
                        int countDashCard = (int) mActivity.getResources().getDimension(com.seldenor.R.dimen._245sdp);
                        int dashCardTop = (int) mActivity.getResources().getDimension(com.seldenor.R.dimen._8sdp);
                        int dp13 = (int) mActivity.getResources().getDimension(com.seldenor.R.dimen._13sdp);
                        int dashCardEnd = (int) mActivity.getResources().getDimension(com.seldenor.R.dimen._8sdp);
                        if (position == 0) {
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(countDashCard, dashCardWidth);
                            layoutParams.setMargins(marginDpFirst, dashCardTop, dashCardEnd, 0);
                            vh.slot9layout.setLayoutParams(layoutParams);
                        } else {
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(countDashCard, dashCardWidth);
                            layoutParams.setMargins(0, dashCardTop, dashCardEnd, 0);
                            vh.slot9layout.setLayoutParams(layoutParams);
                        }
                    }
                    // The card image comes from the App item's wedding image, with no placeholder.
                    Constants.loadGlideImage(mActivity, mSlot9item.getWeddingImage(), vh.slot9_icon
                            , 0, 0, 1);
                    vh.slot9layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mAdapterListener.onItemClicked("SLOT16", vh.getAdapterPosition());
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "SLOT14":
                try {
                    SnapRowViewHolder slot14 = (SnapRowViewHolder) holder;
                    App appItem = mApps.get(position);
                    // The whatsapp item swaps to its own card, and the break leaves the switch
                    // from inside the try. None of the banner setup below runs for it.
                    if (appItem.getContent().equals("whatsapp")) {
                        slot14.banner_layout.setVisibility(View.GONE);
                        slot14.whatsapp_layout.setVisibility(View.VISIBLE);
                        break;
                    }
                    slot14.banner_layout.setVisibility(View.VISIBLE);
                    slot14.whatsapp_layout.setVisibility(View.GONE);

                    // Campaign, paid helpline and assisted items show only a remote image and hide
                    // the title, content and call to action layer. Every other item fills that
                    // layer from the App fields over its drawable background.
                    if (appItem.getContent().equals(AppState.getInstance().COMPAIGNBANNER)) {
                        slot14.slot10_common_lay.setVisibility(View.GONE);
                        // The campaign banner value doubles as the image URL, so the item's
                        // content and the loaded image come from the same AppState field.
                        Constants.loadGlideImage(mActivity, AppState.getInstance().COMPAIGNBANNER, slot14.slot10_bg
                                , 0, 0, 1);
                    }   else if (appItem.getName().equals(mActivity.getResources().getString(com.seldenor.R.string.dash_slot10_paid_helpline))) {
                        slot14.slot10_common_lay.setVisibility(View.GONE);
                        // The paid helpline image comes from AppState, and each bind of this item
                        // sends a Served event.
                        Constants.loadGlideImage(mActivity, AppState.getInstance().PAIDHELPLINEIMG, slot14.slot10_bg
                                , 0, 0, 1);
                        AnalyticsManager.sendEvent("Dashboard", "Paid Member Helpline", "Served");
                    } else if (appItem.getName()
                            .equals(mActivity.getResources().getString(com.seldenor.R.string.dash_slot10_asssited_title))) {
                        PreferenceStore pref = new PreferenceStore();
                        // The assisted banner image URL is read from the preference key
                        // DashboardAssistImg.
                        String ImgUrl = (String) pref.getData("DashboardAssistImg", "");
                        slot14.slot10_common_lay.setVisibility(View.GONE);
                        Constants.loadGlideImage(mActivity, ImgUrl, slot14.slot10_bg
                                , 0, 0, 1);
                    } else {
                        // The drawable background is set before the layer becomes visible, with
                        // the title, content and call to action taken from the item.
                        slot14.slot10_bg.setImageResource(appItem.getDrawable());
                        slot14.slot10_common_lay.setVisibility(View.VISIBLE);
                        slot14.slot10_title.setText(appItem.getName());
                        slot14.slot10_content.setText(appItem.getContent());
                        slot14.slot10_cta.setText(appItem.getCta());
                    }

                    // The badge item hides the title and call to action and shows the badge
                    // button, with 10sdp light content text. Every other item restores the title,
                    // call to action and button visibility, so recycled holders do not keep the
                    // badge layout.
                    if(appItem.getContent()
                                    .equals(mActivity.getResources().getString(com.seldenor.R.string.dash_slot10_badge_content))){
                        slot14.slot10_title.setVisibility(View.GONE);
                        slot14.slot10_cta.setVisibility(View.GONE);
                        slot14.slot10_getbadge_btn_lay.setVisibility(View.VISIBLE);
                        // The text size is given in pixels, because getDimension already returns
                        // pixels.
                        slot14.slot10_content.setTextSize(TypedValue.COMPLEX_UNIT_PX,mActivity.getResources().getDimension(com.seldenor.R.dimen._10sdp));
                        slot14.slot10_content.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
                    } else {
                        slot14.slot10_title.setVisibility(View.VISIBLE);
                        slot14.slot10_cta.setVisibility(View.VISIBLE);
                        slot14.slot10_getbadge_btn_lay.setVisibility(View.GONE);
                    }

                    // Each bind draws a transparent pill with a 2 px white outline and 50 px
                    // corner radius behind the call to action.
                    GradientDrawable gradientDrawable = new GradientDrawable();
                    gradientDrawable.setColor(Color.TRANSPARENT);
                    gradientDrawable.setCornerRadius(50);
                    gradientDrawable.setStroke(2, Color.WHITE);

                    slot14.slot10_cta.setBackground(gradientDrawable);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "SLOT19":
                bindExploreValues((ExploreView) holder, position);
                break;
            case "SLOT20": {
                SnapRowViewHolder SlotSupport = (SnapRowViewHolder) holder;
                // SLOT20 only makes the support strip visible; its tap is wired in the holder
                // constructor.
                SlotSupport.supportLayout.setVisibility(View.VISIBLE);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Counts the list that matches mListType, and that list must not be null. Type 4 gives at most
     * one item, because all recommendation tiles sit in one SLOT1 item; for example, 6
     * recommendations give 1 and an empty list gives 0.
     */
    @Override
    public int getItemCount() {
        switch (mListType) {
            case 1:
                return matchesList.size();
            case 2:
                return mApps.size();

            case 3:
                return awaitingresponseList.size();
            case 4:
                return dailyRecomList.size() > 0 ? 1 : dailyRecomList.size();
            case 5:
                return suggestmatches.size();
            case 6:
                return promoCardList.size();
            case 7:
                return countList.size();
            case 8:
                return freeMember.size();
            case 9:
                return explore.size();
            default:
                return 0;
        }
    }

    /**
     * onItemClicked receives a slot tag such as SLOT6, SLOT9 or SLOT16, or ADDON, with the holder
     * position. onViewAllClicked receives the request type and the text View All.
     */
    public interface AdapterItemClickListener {
        void onItemClicked(String item, int position);

        void onViewAllClicked(int requestType, String content);
    }

    /**
     * Stores the listener used by the promo, card and view all taps. It can be replaced at any
     * time, and the next tap uses the new one.
     */
    public void setAdapterItemClickListener(final AdapterItemClickListener innerAdapterItemClickListener) {
        mAdapterListener = innerAdapterItemClickListener;
    }

    /**
     * When isIncremented is true, tells the given adapter that the item at actualpostion was
     * removed. It then refreshes one item: the same index, or the one before it when the index
     * equals size. For example, index 3 with size 3 refreshes index 2. When isIncremented is
     * false, it only refreshes that item. The index and adapter are kept in the position and
     * pcs_adapter fields.
     */
    public void startAnimation(SnapRowAdapter adapter, int actualpostion, boolean isIncremented, int size) {
        position = actualpostion;
        pcs_adapter = adapter;
        if(isIncremented) {
            pcs_adapter.notifyItemRemoved(position);
            if (position == size) {
                position = position - 1;
                pcs_adapter.notifyItemRangeChanged(position, 1);
            } else {
                pcs_adapter.notifyItemRangeChanged(position, 1);
            }
        } else {
            pcs_adapter.notifyItemChanged(position);
        }
    }

    /**
     * Runs only after a SLOT1 bind has built the runnable, and only once until stopped.
     */
    public void startDailyRecomTimer() {
        if (mHandler != null && mRunnable != null && !isTimerStarted) {
            isTimerStarted = true;
            // align the first tick with the start of the next second
            int intMilliSec = Calendar.getInstance().get(Calendar.MILLISECOND);
            // Example: at 250 ms past the second, the first tick is posted after 750 ms. The
            // displayed seconds then turn over close to the moment the real clock does.
            intMilliSec = 1000 - intMilliSec;
            mHandler.postDelayed(mRunnable, intMilliSec);
        }
    }

    /**
     * Removes pending ticks and clears the flag so startDailyRecomTimer can post again. The
     * handler and runnable are kept, so a restart reuses the same captured views.
     */
    public void stopDailyRecomTimer() {
        if (mHandler != null && mRunnable != null) {
            mHandler.removeCallbacks(mRunnable);
            isTimerStarted = false;
        }
    }

    /**
     * Binds SLOT2, SLOT10, SLOT11 and SLOT17 match cards from matchesList. It uses the same height
     * shortening, last-card rule and margins as bindViewedMyProfileValues, but it has no try block
     * and also skips an empty height.
     */
    private void bindMatchesValues( VhDailyRecommendations VhMatches,int actualPosition) {

        ProfileResponse profile = matchesList.get(actualPosition);
        String AgeDetails = "", Height = "";

        if (profile.AGE != null) {
            AgeDetails = profile.AGE + " Yrs, ";
        }
        if (profile.HEIGHT != null && !profile.HEIGHT.equals("")) {
            String height = profile.HEIGHT;
            if (height.contains("/")) {
                // Example: 5 ft 6 in / 167 cm becomes 5'6". A height without a slash keeps its
                // case, and the replacements only match lower-case ft and in.
                height = height.substring(0, height.indexOf('/'));
                height = height.toLowerCase();
            }
            height = height.replace("ft", "'");
            height = height.replace("in", "\"");
            height = height.replace(" ", "");

            Height = height;
        }
        VhMatches.binding.tvName.setText(profile.NAME);
        VhMatches.binding.tvProfDetails.setText(Constants.fromAppHtml(AgeDetails + Height  ));
        VhMatches.binding.viewAll.setVisibility(View.GONE);
        VhMatches.binding.tvName.setVisibility(View.VISIBLE);
        VhMatches.binding.tvProfDetails.setVisibility(View.VISIBLE);
        if (actualPosition+1 == matchesList.size()) {
            VhMatches.binding.viewAll.setVisibility(View.VISIBLE);
            VhMatches.binding.tvName.setVisibility(View.GONE);
            VhMatches.binding.tvmore.setVisibility(View.VISIBLE);
            VhMatches.binding.tvProfDetails.setVisibility(View.GONE);
            VhMatches.binding.toolbarBg.setVisibility(View.VISIBLE);
            // Example: 20 in total with 8 loaded shows + 13 more on the last card. With nothing
            // beyond the loaded list, the last card shows its name and details like the others.
            if (totalResultCount - matchesList.size() > 0) {
                int remainingCount = totalResultCount - (matchesList.size() - 1);
                VhMatches.binding.tvmore.setText("+ " + remainingCount + " more");
            } else {
                VhMatches.binding.viewAll.setVisibility(View.GONE);
                VhMatches.binding.tvName.setVisibility(View.VISIBLE);
                VhMatches.binding.tvProfDetails.setVisibility(View.VISIBLE);
                VhMatches.binding.toolbarBg.setVisibility(View.GONE);
                VhMatches.binding.tvmore.setVisibility(View.GONE);
            }
        } else {
            VhMatches.binding.viewAll.setVisibility(View.GONE);
            VhMatches.binding.tvName.setVisibility(View.VISIBLE);
            VhMatches.binding.tvProfDetails.setVisibility(View.VISIBLE);
            VhMatches.binding.toolbarBg.setVisibility(View.GONE);
            VhMatches.binding.tvmore.setVisibility(View.GONE);
        }

        int placeholder, errorImage;
        if (GenderIgnoreCaseChecker.isGenderIgnoreCase("F")) {
            placeholder = com.seldenor.R.drawable.ic_m_avadhar;
            errorImage = com.seldenor.R.drawable.ic_m_avadhar;
        } else {
            placeholder = com.seldenor.R.drawable.ic_f_avadhar;
            errorImage = com.seldenor.R.drawable.ic_f_avadhar;
        }

        // The first card gets a 20sdp start margin and each card a 14sdp end margin. The last
        // card's params are replaced with a 26sdp end and no start margin.
        int marginDp = (int) mActivity.getResources().getDimension(R.dimen._14sdp);
        int marginDpFirst;
        int marginDpEnd = (int) mActivity.getResources().getDimension(R.dimen._26sdp);
        if (actualPosition == 0) {
            marginDpFirst = (int) mActivity.getResources().getDimension(R.dimen._20sdp);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(marginDpFirst, 0, marginDp, 0);
            VhMatches.binding.dashDailyRecParent.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, marginDp, 0);
            VhMatches.binding.dashDailyRecParent.setLayoutParams(layoutParams);
        }
        if ((actualPosition+1) == matchesList.size()) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, marginDpEnd, 0);
            VhMatches.binding.dashDailyRecParent.setLayoutParams(layoutParams);
        }

        Constants.loadGlideImage(mActivity, profile.THUMBNAME, VhMatches.binding.ivProfilePic
                , placeholder, errorImage, 3);
        // The whole card opens the profile through callviewprofile, using the holder's position at
        // tap time.
        VhMatches.binding.dashDailyRecParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callviewprofile(profile.MATRIID, profile.NAME, VhMatches.getAdapterPosition());
            }
        });
    }

    /**
     * Fills a SLOT9 promo card whose layout depends on TYPE. PaymentPromo and AddOnPromo use a
     * server template with its own colours, Other shows one image, Success shows one or two
     * photos, and AwaitingEI, AcceptedEI and Membership fill the common promo layout. The TYPE
     * checks are separate if statements, so each type reaches only its own blocks. The four tap
     * listeners set at the end apply to every type.
     */
    private void bindPromo7Values(VhSlot7 vh , int actualPosition) {

        PromoItem promoCard = promoCardList.get(actualPosition);
        int errorImage, placeholder;
        String Next;
        if (GenderIgnoreCaseChecker.isGenderIgnoreCase("F")) {
            placeholder = com.seldenor.R.drawable.ic_m_avadhar;
            errorImage = com.seldenor.R.drawable.ic_m_avadhar;
        } else {
            placeholder = com.seldenor.R.drawable.ic_f_avadhar;
            errorImage = com.seldenor.R.drawable.ic_f_avadhar;
        }

        // Every view is reset to the common layout first, so a recycled holder does not keep the
        // previous card's layout.
        vh.binding.accetptedView.setVisibility(View.GONE);
        vh.binding.successStoryContainer.setVisibility(View.GONE);
        vh.binding.layout.setVisibility(View.VISIBLE);
        vh.binding.promoTitle.setVisibility(View.VISIBLE);
        vh.binding.renewImage.setVisibility(View.GONE);
        vh.binding.promoImage.setVisibility(View.VISIBLE);
        vh.binding.storyLayout.setVisibility(View.GONE);
        vh.binding.promoLayout.setVisibility(View.VISIBLE);
        vh.binding.otherImage.setVisibility(View.GONE);
        vh.binding.paymentPromoContainer.setVisibility(View.GONE);
        vh.binding.promoOverAllLayout.setVisibility(View.VISIBLE);


        // Template colour strings must be in a form Color.parseColor accepts, such as #RRGGBB, or
        // the bind throws IllegalArgumentException. TemplateList and its style fields must be
        // present for these types.
        if (promoCard.TYPE.equalsIgnoreCase("PaymentPromo")||promoCard.TYPE.equalsIgnoreCase("AddOnPromo")) {
            vh.binding.promoOverAllLayout.setVisibility(View.GONE);
            vh.binding.paymentPromoContainer.setVisibility(View.VISIBLE);

            // The style becomes normal when any of the four text styles is normal, and otherwise
            // bold when any is bold; for example, a bold heading with a normal CTA gives normal.
            // The value 0 or 1 is used as the Typeface style, NORMAL or BOLD.
            if (promoCard.TemplateList.HEADINGTEXTSTYLE.equalsIgnoreCase("normal")||promoCard.TemplateList.OFFERTEXTSTYLE.
                    equalsIgnoreCase("normal")||promoCard.TemplateList.OFFERSUBCONTENTTEXTSTYLE.equalsIgnoreCase("normal")||promoCard.TemplateList.
                    CTATEXTSTYLE.equalsIgnoreCase("normal"))
                style=0;
            else if (promoCard.TemplateList.HEADINGTEXTSTYLE.equalsIgnoreCase("bold")||promoCard.TemplateList.OFFERTEXTSTYLE.
                    equalsIgnoreCase("bold")||promoCard.TemplateList.OFFERSUBCONTENTTEXTSTYLE.equalsIgnoreCase("bold")||promoCard.TemplateList.
                    CTATEXTSTYLE.equalsIgnoreCase("bold"))
                style=1;

            vh.binding.promoOfferHeading.setText(Constants.fromAppHtml(promoCard.TemplateList.HEADING));
            vh.binding.promoOfferHeading.setTextColor(Color.parseColor(promoCard.TemplateList.HEADINGTEXTCOLOR));
            vh.binding.promoOfferHeading.setTypeface(null, style);
            // OFFERVALINRS 1 enlarges the offer text to 18sdp. Any other value moves the offer to
            // horizontal bias 0.738 through a ConstraintSet cloned from and applied to the
            // container.
            if(promoCard.TemplateList.OFFERVALINRS.equals("1"))
                vh.binding.promoOffer.setTextSize(TypedValue.COMPLEX_UNIT_PX, mActivity.getResources().getDimension(com.seldenor.R.dimen._18sdp));
            else {
                ConstraintSet constraints = new ConstraintSet();
                constraints.clone(vh.binding.paymentPromoContainer);
                constraints.setHorizontalBias(com.seldenor.R.id.promo_offer, 0.738f);
                constraints.applyTo(vh.binding.paymentPromoContainer);
            }
            // The offer is always bold, whatever the template style.
            vh.binding.promoOffer.setText(Constants.fromAppHtml(promoCard.TemplateList.OFFERCONTENT));
            vh.binding.promoOffer.setTextColor(Color.parseColor(promoCard.TemplateList.OFFERTEXTCOLOR));
            vh.binding.promoOffer.setTypeface(vh.binding.promoOffer.getTypeface(), Typeface.BOLD);
            vh.binding.promoOfferSubContent.setText(Constants.fromAppHtml(promoCard.TemplateList.OFFERSUBCONTENT));
            vh.binding.promoOfferSubContent.setTextColor(Color.parseColor(promoCard.TemplateList.OFFERSUBCONTENTTEXTCOLOR));
            vh.binding.promoOfferSubContent.setTypeface(vh.binding.promoOfferSubContent.getTypeface(), style);

            // The CTA gets the promo button drawable, which is then wrapped and tinted with
            // CTABGCOLOR, so the shape comes from the app and the colour from the server.
            vh.binding.promoOfferCta.setBackground(mActivity.getResources().getDrawable(R.drawable.promo_btn_bg));
            vh.binding.promoOfferCta.setText(Constants.fromAppHtml(promoCard.TemplateList.CTATEXT));
            vh.binding.promoOfferCta.setTextColor(Color.parseColor(promoCard.TemplateList.CTATEXTCOLOR));
            vh.binding.promoOfferCta.setTypeface(vh.binding.promoOfferCta.getTypeface(), style);
            Drawable btnBackground = DrawableCompat.wrap(vh.binding.promoOfferCta.getBackground());
            DrawableCompat.setTint(btnBackground, Color.parseColor(promoCard.TemplateList.CTABGCOLOR));
            vh.binding.promoOfferCta.setBackground(btnBackground);

            // Add-on promos hide the sub content but keep its space, show the bottom text in the
            // sub content colour, and move the heading to bias 0.80.
            if (promoCard.TYPE.equalsIgnoreCase("AddOnPromo")){
                vh.binding.promoOfferSubContent.setVisibility(View.INVISIBLE);
                vh.binding.promoOfferBtmTxt.setText(Constants.fromAppHtml(promoCard.TemplateList.BOTTOMTEXT));
                vh.binding.promoOfferBtmTxt.setTextColor(Color.parseColor(promoCard.TemplateList.OFFERSUBCONTENTTEXTCOLOR));
                vh.binding.promoOfferBtmTxt.setTypeface(vh.binding.promoOfferBtmTxt.getTypeface(), style);


                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) vh.binding.promoOfferCta.getLayoutParams();
                ConstraintLayout.LayoutParams Headerparams = (ConstraintLayout.LayoutParams) vh.binding.promoOfferHeading.getLayoutParams();

                // bias values depend on the add-on package
                Headerparams.horizontalBias =0.80f;
                vh.binding.promoOfferHeading.setLayoutParams(Headerparams);

                // The CTA bias depends on PCKID 54, 270 or 101. Other ids keep whatever bias the
                // params already hold.
                if(promoCard.TemplateList.PCKID !=null && promoCard.TemplateList.PCKID.equalsIgnoreCase("54")){
                    params.horizontalBias = 0.85f;
                } else if(promoCard.TemplateList.PCKID !=null && promoCard.TemplateList.PCKID.equalsIgnoreCase("270")){
                    params.horizontalBias = 0.88f;
                }else if(promoCard.TemplateList.PCKID !=null && promoCard.TemplateList.PCKID.equalsIgnoreCase("101")){
                    params.horizontalBias = 0.80f;
                }
                vh.binding.promoOfferCta.setLayoutParams(params);
            }
            // The template background image is loaded through a CustomViewTarget and set as the
            // container's background. A failed or cleared load leaves the background as it was.
            com.bumptech.glide.Glide.with(mActivity).load(promoCard.TemplateList.BGIMAGE).
                    into(new CustomViewTarget<ConstraintLayout, Drawable>(vh.binding.paymentPromoContainer) {
                @Override
                public void onResourceReady(@NonNull Drawable drawable, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                    vh.binding.paymentPromoContainer.setBackground(drawable);
                }
                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                }

                @Override
                public void onResourceCleared(Drawable placeholder) {
                }
            });

        }
        if (promoCard.TYPE.equalsIgnoreCase("Other")) {
            vh.binding.promoOverAllLayout.setVisibility(View.GONE);
            vh.binding.promoLayout.setVisibility(View.GONE);
            vh.binding.otherImage.setVisibility(View.VISIBLE);
            // The Other image is set as the image view's background rather than its content.
            com.bumptech.glide.Glide.with(mActivity).load(promoCard.PHOTO).
                    into(new CustomViewTarget<ImageView, Drawable>(vh.binding.otherImage) {
                @Override
                public void onResourceReady(@NonNull Drawable drawable, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                    vh.binding.otherImage.setBackground(drawable);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                }

                @Override
                public void onResourceCleared(Drawable placeholder) {

                }
            });
        }

        // Success with a ~ in PHOTO shows two photos split at the ~. For example, a~b loads a into
        // the first image and b into the second. The string must give at least two parts.
        if (promoCard.TYPE.equalsIgnoreCase("Success") && promoCard.PHOTO.contains("~")) {
            vh.binding.successStoryContainer.setVisibility(View.VISIBLE);
            vh.binding.promoOverAllLayout.setVisibility(View.GONE);
            vh.binding.paymentPromoContainer.setVisibility(View.GONE);

            if(promoCard.PHOTO != null && !promoCard.PHOTO.equals("")){
                // two photos separated by "~"
                String[] sucImg = promoCard.PHOTO.split("~");

                new RequestOptions().transform(new RoundedCorners((int) mActivity.getResources().getDimension(R.dimen._10sdp)));
                // Both photos get a rounded corner transformation built from the 10sdp, 5sdp and
                // 1sdp dimensions and the colour #ffffff.
                com.bumptech.glide.Glide.with(mActivity).load(sucImg[0]).apply(RequestOptions.bitmapTransform(
                        new RoundedCornersTransformation(mActivity,(int) mActivity.getResources().getDimension(R.dimen._10sdp),
                                (int) mActivity.getResources().getDimension(R.dimen._5sdp), "#ffffff",
                                (int) mActivity.getResources().getDimension(R.dimen._1sdp)))).into(vh.binding.successImage1);
                com.bumptech.glide.Glide.with(mActivity).load(sucImg[1]).apply(RequestOptions.bitmapTransform(
                        new RoundedCornersTransformation(mActivity,(int) mActivity.getResources().getDimension(R.dimen._10sdp),
                                (int) mActivity.getResources().getDimension(R.dimen._5sdp), "#ffffff",
                                (int) mActivity.getResources().getDimension(R.dimen._1sdp)))).into(vh.binding.successImage2);

            }
            // PHONENO supplies the success title text, and the button gets the go premium
            // resource.
            vh.binding.successpromoTitle.setText(promoCard.PHONENO);
            DashboardTextHelper.setText(mActivity, com.seldenor.R.string.go_premium_sucess, vh.binding.successpromoBtn);

            vh.binding.successpromoBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(mActivity.getApplicationContext(), UpgradeMain.class);
                    mActivity.startActivity(in);
                    mActivity.overridePendingTransition(com.seldenor.R.anim.left_right, com.seldenor.R.anim.right_left);


                }
            });

            vh.binding.successStoryContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent in = new Intent(mActivity.getApplicationContext(), UpgradeMain.class);
                    mActivity.startActivity(in);
                    mActivity.overridePendingTransition(com.seldenor.R.anim.left_right, com.seldenor.R.anim.right_left);


                }
            });
        }else if (promoCard.TYPE.equalsIgnoreCase("Success")) {

            // Success without a ~ uses the story layout with one rounded image and PHONENO as its
            // message.
            vh.binding.storyLayout.setVisibility(View.VISIBLE);
            vh.binding.promoImage.setVisibility(View.GONE);
            vh.binding.layout.setVisibility(View.GONE);
            vh.binding.promoTitle.setVisibility(View.GONE);
            RequestOptions options = new RequestOptions();
            options.transform(new RoundedCorners(
                    (int) mActivity.getResources().getDimension(R.dimen._10sdp)));
            com.bumptech.glide.Glide.with(mActivity).load(promoCard.PHOTO).apply(options).into(vh.binding.storyImage);
            vh.binding.promoMsg.setText(promoCard.PHONENO);
            DashboardTextHelper.setText(mActivity, com.seldenor.R.string.go_premium_sucess, vh.binding.promoBtn);
        }

        if (promoCard.TYPE.equalsIgnoreCase("AwaitingEI")) {
            // Awaiting cards load PHOTO with the avatar placeholder chosen above, using mode 1.
            Constants.loadGlideImage(mActivity, promoCard.PHOTO, vh.binding.promoImage
                    , placeholder, errorImage, 1);

            // The pronoun follows the member's gender: her for M and him for F. With neither, the
            // button and message keep their earlier text.
            if (com.seldenor.GenderChecker.isGender("M")) {
                Next = mActivity.getResources().getString(com.seldenor.R.string.dash_her_caps);
                vh.binding.promoBtn.setText(String.format(mActivity.getResources()
                        .getString(com.seldenor.R.string.dash_slot7_await_button), Next));
                Next = mActivity.getResources().getString(com.seldenor.R.string.her);
                vh.binding.promoMsg.setText(String.format(mActivity.getResources()
                        .getString(com.seldenor.R.string.dash_slot7_await_content), Next));
            } else if(com.seldenor.GenderChecker.isGender("F")) {
                Next = mActivity.getResources().getString(com.seldenor.R.string.dash_him_caps);
                vh.binding.promoBtn.setText(String.format(mActivity.getResources()
                        .getString(com.seldenor.R.string.dash_slot7_await_button), Next));

                Next = mActivity.getResources().getString(com.seldenor.R.string.him);
                vh.binding.promoMsg.setText(String.format(mActivity.getResources()
                        .getString(com.seldenor.R.string.dash_slot7_await_content), Next));
            }

            // Names longer than 15 characters are shortened through NameTruncator with limit 15
            // and suffix .. The shortened value is written back into the PromoItem, so later binds
            // of this card start from the short name.
            if (promoCard.NAME.length() > 15) {
                StringBuilder builder = new StringBuilder();
                promoCard.NAME = NameTruncator.truncate(promoCard.NAME, 0, 15, builder, "..");
            }
            vh.binding.promoTitle.setText(String.format(mActivity.getResources()
                    .getString(com.seldenor.R.string.dash_slot7_await_title), promoCard.NAME));
        }
        if (promoCard.TYPE.equalsIgnoreCase("AcceptedEI")) {
            vh.binding.accetptedView.setVisibility(View.VISIBLE);

            // Counts above 1 use the plural title resource. Both resources format the count as a
            // string.
            if(promoCard.COUNT > 1) {
                vh.binding.promoTitle.setText(String.format(mActivity.getResources()
                                .getString(com.seldenor.R.string.dash_slot7_accept_title_more),
                        (promoCard.COUNT + "")));
            } else {
                vh.binding.promoTitle.setText(String.format(mActivity.getResources()
                        .getString(com.seldenor.R.string.dash_slot7_accept_title), (promoCard.COUNT + "")));
            }

            // Accepted cards take their message and button text from resources and load the photo
            // with mode 5.
            DashboardTextHelper.setText(mActivity, com.seldenor.R.string.dash_slot7_accept_content, vh.binding.promoMsg);
            DashboardTextHelper.setText(mActivity, com.seldenor.R.string.dash_slot7_accept_button, vh.binding.promoBtn);
            Constants.loadGlideImage(mActivity, promoCard.PHOTO, vh.binding.promoImage
                    , placeholder, errorImage, 5);
        }
        if (promoCard.TYPE.equalsIgnoreCase("Membership")) {
            // DAYS and OFFER are formatted into HTML string resources. An empty OFFER picks the
            // no-offer text, and OFFER must not be null.
            vh.binding.promoTitle.setText(Html.fromHtml(String.format(mActivity.getResources()
                    .getString(com.seldenor.R.string.dash_slot7_paid_title), promoCard.DAYS)));

            if(promoCard.OFFER.isEmpty()){
                vh.binding.promoMsg.setText(Html.fromHtml(mActivity.getResources().getString(com.seldenor.R.string.dash_slot7_paid_content_no_off)));
            }else {
                vh.binding.promoMsg.setText(Html.fromHtml(String.format(mActivity.getResources()
                                .getString(com.seldenor.R.string.dash_slot7_paid_content),
                        promoCard.OFFER)));
            }
            DashboardTextHelper.setText(mActivity, com.seldenor.R.string.dash_renew, vh.binding.promoBtn);
            vh.binding.renewImage.setImageResource(com.seldenor.R.drawable.dash_renew);

            // Membership cards swap the promo photo for the renew image.
            vh.binding.promoImage.setVisibility(View.GONE);
            vh.binding.renewImage.setVisibility(View.VISIBLE);


        }

        // Taps on the template container and on its CTA run the same logic. Add-on promos log by
        // package id, open PaymentPromoIntermediatePage with the URL after its backslashes are
        // removed, and report ADDON to the listener. Every other type opens UpgradeMain.
        vh.binding.paymentPromoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(promoCard.TYPE.equalsIgnoreCase("AddOnPromo")){
                    if(promoCard.TemplateList.PCKID.equals("101"))
                        AnalyticsManager.sendEvent("UpgradePromoBanner", "Dashboard-ProfileHighlighter-NRI", "Clicked");
                    else if(promoCard.TemplateList.PCKID.equals("54"))
                        AnalyticsManager.sendEvent("UpgradePromoBanner", "Dashboard-AstroMatch-NRI", "Clicked");
                    else if(promoCard.TemplateList.PCKID.equals("270"))
                        AnalyticsManager.sendEvent("UpgradePromoBanner", "Dashboard-TopPlacement-NRI", "Clicked");

                    // The backslashes are removed so escaped slashes in the URL become plain ones
                    // before the URL is passed as ADDONURL.
                    String addOnUrl = promoCard.TemplateList.URL.replace("https://promo.example", "https://promo.example").replace("\\", "");
                    Intent intermediate = new Intent(mActivity, PaymentPromoIntermediatePage.class);
                    intermediate.putExtra("ADDONURL" , addOnUrl);
                    intermediate.putExtra("fromPage", "intermediateAddOn");
                    mActivity.startActivity(intermediate);
                    mAdapterListener.onItemClicked("ADDON", vh.getAdapterPosition());
                }else {
                    Intent in = new Intent(mActivity.getApplicationContext(), UpgradeMain.class);
                    mActivity.startActivity(in);
                    mActivity.overridePendingTransition(com.seldenor.R.anim.left_right, com.seldenor.R.anim.right_left);
                    AnalyticsManager.sendEvent("UpgradePromoBanner", "Dashbboard-DhoniSegZero-one", "Clicked");
                }
            }
        });
        vh.binding.promoOfferCta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(promoCard.TYPE.equalsIgnoreCase("AddOnPromo")){
                    if(promoCard.TemplateList.PCKID.equals("101"))
                        AnalyticsManager.sendEvent("UpgradePromoBanner", "Dashboard-ProfileHighlighter-NRI", "Clicked");
                    else if(promoCard.TemplateList.PCKID.equals("54"))
                        AnalyticsManager.sendEvent("UpgradePromoBanner", "Dashboard-AstroMatch-NRI", "Clicked");
                    else if(promoCard.TemplateList.PCKID.equals("270"))
                        AnalyticsManager.sendEvent("UpgradePromoBanner", "Dashboard-TopPlacement-NRI", "Clicked");

                    String addOnUrl = promoCard.TemplateList.URL.replace("https://promo.example", "https://promo.example").replace("\\", "");
                    Intent intermediate = new Intent(mActivity, PaymentPromoIntermediatePage.class);
                    intermediate.putExtra("ADDONURL" , addOnUrl);
                    intermediate.putExtra("fromPage", "intermediateAddOn");
                    mActivity.startActivity(intermediate);
                    mAdapterListener.onItemClicked("ADDON", vh.getAdapterPosition());
                }else {
                    Intent in = new Intent(mActivity.getApplicationContext(), UpgradeMain.class);
                    mActivity.startActivity(in);
                    mActivity.overridePendingTransition(com.seldenor.R.anim.left_right, com.seldenor.R.anim.right_left);
                    AnalyticsManager.sendEvent("UpgradePromoBanner", "Dashbboard-DhoniSegZero-one", "Clicked");
                }
            }
        });

        vh.binding.otherImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The single image reports SLOT9 to the listener when NAME is AutoRenewalNRI,
                // ignoring case. Any other name opens UpgradeMain.
                if(promoCard.NAME != null && promoCard.NAME.equalsIgnoreCase("AutoRenewalNRI")){
                    mAdapterListener.onItemClicked("SLOT9", vh.getAdapterPosition());
                    AnalyticsManager.sendEvent("UpgradePromoBanner", "Dashboard-AutoRenewal-NRI", "ContinueMembership-Clicked");
                }else {
                    AnalyticsManager.sendEvent("Dashboard", "Payment promotions", "Daily Offer");
                    Intent in = new Intent(mActivity.getApplicationContext(), UpgradeMain.class);
                    mActivity.startActivity(in);
                    mActivity.overridePendingTransition(com.seldenor.R.anim.left_right, com.seldenor.R.anim.right_left);
                }
            }
        });

        vh.binding.promoOverAllLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(promoCard.TYPE.equalsIgnoreCase("Success"))
                    AnalyticsManager.sendEvent("Dashboard", "Payment promotions", "Success Stories");
                else if(promoCard.TYPE.equalsIgnoreCase("AwaitingEI"))
                    AnalyticsManager.sendEvent("Dashboard", "Payment promotions", "Awaiting Reply");
                else if(promoCard.TYPE.equalsIgnoreCase("AcceptedEI"))
                    AnalyticsManager.sendEvent("Dashboard", "Payment promotions", "Accepted");
                else if(promoCard.TYPE.equalsIgnoreCase("Membership"))
                    AnalyticsManager.sendEvent("Dashboard", "Payment promotions", "Renewal");
                else if(promoCard.TYPE.equalsIgnoreCase("Other"))
                    AnalyticsManager.sendEvent("Dashboard", "Payment promotions", "Daily Offer");
                // The common layout always opens UpgradeMain, after logging a label chosen by
                // TYPE. Types outside the listed five log nothing.
                Intent in = new Intent(mActivity.getApplicationContext(), UpgradeMain.class);
                mActivity.startActivity(in);
                mActivity.overridePendingTransition(com.seldenor.R.anim.left_right, com.seldenor.R.anim.right_left);
            }
        });
    }

    /**
     * Fills a SLOT5 card from awaitingresponseList, looking up each child view on every bind
     * because the holder keeps none. COMTYPE picks the card variant, and the heading gets the
     * member's name in bold with age and height. Four views get AwaitingResponseAdapterClick
     * listeners that carry the list index captured now. Any exception is printed and stops the
     * rest of the bind.
     */
    private void bindAwaitingResponseValues(AwaitingResponseViewHolder avh , int actualPosition) {
        try {
            CommunicationInboxResponse.InboxRecord item = awaitingresponseList.get(actualPosition);

            ImageView slot4_prof_pic = (CircleImageView) avh.itemView.findViewById(com.seldenor.R.id.slot4_prof_pic);
            ImageView imgview = (ImageView) avh.itemView.findViewById(com.seldenor.R.id.slot4_decline_action_close);
            ImageView ContentImage = (ImageView) avh.itemView.findViewById(com.seldenor.R.id.slot4_action_tag_img);
            TextView AcceptRequest = (TextView) avh.itemView.findViewById(com.seldenor.R.id.slot4_action_cta);
            TextView Accept_Request = (TextView) avh.itemView.findViewById(com.seldenor.R.id.accept_request_from_match_tv);
            View view = avh.itemView.findViewById(com.seldenor.R.id.divider);
            TextView decline = (TextView) avh.itemView.findViewById(com.seldenor.R.id.decline_request);
            TextView Match_name = (TextView) avh.itemView.findViewById(com.seldenor.R.id.match_name);
            int errorImage, placeholder;
            // M gets the female round avatar and any other value the male one, for both
            // placeholder and error image.
            if (AppState.getInstance().getMemberGender().equals("M")) {
                placeholder = com.seldenor.R.drawable.ic_f_avadhar_round;
                errorImage = com.seldenor.R.drawable.ic_f_avadhar_round;
            } else {
                placeholder = com.seldenor.R.drawable.ic_m_avadhar_round;
                errorImage = com.seldenor.R.drawable.ic_m_avadhar_round;
            }
            String url;
            // The thumbnail is used only when PHOTOAVAILABLE is Y, ignoring case, and THUMBNAME is
            // set. Otherwise an empty URL goes to the same loader.
            if (item.PROFILE.PHOTOAVAILABLE.equalsIgnoreCase("Y") && item.PROFILE.THUMBNAME != null) {
                url = item.PROFILE.THUMBNAME;
                Constants.loadGlideImage(mActivity, url, slot4_prof_pic, placeholder, errorImage, 1);
            } else {
                Constants.loadGlideImage(mActivity, "", slot4_prof_pic, placeholder, errorImage, 1);
            }

            // COMTYPE 12, 10, 22 or 2 shows accept and decline with the awaiting interest tag. A
            // type in the fragment's add_req_array shows them too, with the request tag only when
            // the action id is in req_notify_arr. 11 or 1 shows a single action with a pronoun and
            // the reminder tag. The first test runs first, so 12, 10, 22 and 2 never reach the
            // add_req_array check. A non-numeric COMTYPE makes parseInt throw there.
            if (item.COMTYPE != null && !item.COMTYPE.equals("") &&
                    (item.COMTYPE.equals("12") || item.COMTYPE.equals("10") ||
                            item.COMTYPE.equals("22") || item.COMTYPE.equals("2"))) {
                imgview.setVisibility(View.GONE);
                view.setVisibility(View.VISIBLE);
                decline.setVisibility(View.VISIBLE);
                Accept_Request.setVisibility(View.VISIBLE);
                // The action button takes its label from the primary action sent with the item.
                Accept_Request.setText(item.COMMUNICATIONACTION.PRIMARYACTION.LABEL);
                ContentImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(mActivity, com.seldenor.R.drawable.dash_awaiting_interest));
            } else if (item.COMTYPE != null && !item.COMTYPE.equals("") && mFragment.add_req_array.contains(Integer.parseInt(item.COMTYPE))) {
                imgview.setVisibility(View.GONE);
                // Without a match in req_notify_arr the tag image keeps whatever an earlier bind
                // set.
                if (mFragment.req_notify_arr.contains(item.COMMUNICATIONACTION.PRIMARYACTION.ID)) {
                    ContentImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(mActivity, com.seldenor.R.drawable.dash_awaiting_request));
                }
                view.setVisibility(View.VISIBLE);
                decline.setVisibility(View.VISIBLE);
                Accept_Request.setVisibility(View.VISIBLE);
                Accept_Request.setText(item.COMMUNICATIONACTION.PRIMARYACTION.LABEL);
            } else if (item.COMTYPE != null && !item.COMTYPE.equals("") && ((item.COMTYPE.equals("11")) || item.COMTYPE.equals("1"))) {
                imgview.setVisibility(View.GONE);
                ContentImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(mActivity, com.seldenor.R.drawable.dash_awaiting_reminder));
                view.setVisibility(View.GONE);
                decline.setVisibility(View.GONE);
                Accept_Request.setVisibility(View.VISIBLE);
                String Gender = "";
                // The pronoun is her for an M member and him otherwise, appended after the action
                // label with one space.
                if (AppState.getInstance().getMemberGender().equals("M")) {
                    Gender = mActivity.getString(com.seldenor.R.string.her_ds);
                } else {
                    Gender = mActivity.getString(com.seldenor.R.string.him_ds);
                }

                Accept_Request.setText(item.COMMUNICATIONACTION.PRIMARYACTION.LABEL + " " + Gender);
            }

            String Content = "";
            String Age = "";
            try {
                // Every occurrence of the name in the heading becomes the bold name followed by
                // age and height in brackets, with the bold tag closed before the bracket. For
                // example, AGE 29 and HEIGHT 5ft 8in add (29 Yrs, 5ft 8in). A failure here only
                // skips the heading.
                Age = " </b>(" + item.PROFILE.AGE + " Yrs, " + item.PROFILE.HEIGHT + ")";

                // bold the member's name inside the heading and append age and height
                Content = item.COMACTIONHEADING.replace(item.PROFILE.NAME, "<b>" + item.PROFILE.NAME+Age);

                Match_name.setText(Constants.fromAppHtml(Content));
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The accept and name listeners receive a TextView and use the TextView constructor,
            // while the photo and decline listeners receive ImageView arguments and use the other
            // one. onClick decides by the clicked view's id, not by these arguments.
            Accept_Request.setOnClickListener(new AwaitingResponseAdapterClick(actualPosition, item.PROFILE.MATRIID, item.PROFILE.NAME, AcceptRequest, slot4_prof_pic));
            slot4_prof_pic.setOnClickListener(new AwaitingResponseAdapterClick(actualPosition, item.PROFILE.MATRIID, item.PROFILE.NAME, slot4_prof_pic, slot4_prof_pic));
            Match_name.setOnClickListener(new AwaitingResponseAdapterClick(actualPosition, item.PROFILE.MATRIID, item.PROFILE.NAME, (TextView) Match_name, slot4_prof_pic));
            decline.setOnClickListener(new AwaitingResponseAdapterClick(actualPosition, item.PROFILE.MATRIID, item.PROFILE.NAME, imgview, slot4_prof_pic));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Binds a SLOT19 explore tile with an HTML title, an icon and a tap handler. It uses the match
     * card margins without the last-card end margin.
     */
    private void bindExploreValues(ExploreView exploreView, int actualPosition)
    {
        // The entry is read by position from the explore list, which needs list type 9.
        DashboardResponse.DashboardLeftMenuItem explore_val = explore.get(actualPosition);

        exploreView.binding.tvTitle.setText(Constants.fromAppHtml(explore_val.TITLE));

        int marginDpNext = (int) mActivity.getResources().getDimension(R.dimen._14sdp);
        int marginDpEnd = (int) mActivity.getResources().getDimension(R.dimen._26sdp);
        if (actualPosition == 0) {
            int marginDpFirst = (int) mActivity.getResources().getDimension(R.dimen._20sdp);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(marginDpFirst, 0, marginDpNext, 0);
            exploreView.binding.exploreParent.setLayoutParams(layoutParams);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, marginDpNext, 0);
            exploreView.binding.exploreParent.setLayoutParams(layoutParams);
        }

        // The icon loads with 0 for placeholder and error image, using mode 1.
        Constants.loadGlideImage(mActivity, explore_val.ICON, exploreView.binding.ivIcon, 0, 0, 1);

        exploreView.binding.exploreParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String label = "";
                try {
                    // The tap does nothing when URL is null or empty, and no event is sent then.
                    if(explore_val.URL != null && !explore_val.URL.equals("")) {

                        // LANDING 1 opens the URL with ACTION_VIEW, outside the app. Any other
                        // value opens ExploreWebViewActivity with the URL and ID, under request
                        // code 1604.
                        if (explore_val.LANDING == 1) {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(explore_val.URL));
                            mActivity.startActivity(browserIntent);
                        } else {
                            Intent explore = new Intent(mActivity, ExploreWebViewActivity.class);
                            explore.putExtra("ExploreUrlData", explore_val.URL);
                            explore.putExtra("WebViewTymlivepe", 1604);
                            explore.putExtra("ID", explore_val.ID);
                            mActivity.startActivityForResult(explore, 1604);
                        }

                        // IDs 1 to 9 map to fixed analytics labels. Any other non-empty ID sends
                        // the event with an empty label, and an empty ID sends none.
                        if (explore_val.ID != null && !explore_val.ID.equals("")) {
                            if (explore_val.ID.equals("1"))
                                label = "Elite";
                            else if (explore_val.ID.equals("2"))
                                label = "Help";
                            else if (explore_val.ID.equals("3"))
                                label = "Matrimony_Bazaar";
                            else if (explore_val.ID.equals("4"))
                                label = "Matrimony_Mandaps";
                            else if (explore_val.ID.equals("5"))
                                label = "GoPremium";
                            else if (explore_val.ID.equals("6"))
                                label = "RetailBranches";
                            else if (explore_val.ID.equals("7"))
                                label = "Privacy";
                            else if (explore_val.ID.equals("8"))
                                label = "SuccessStories";
                            else if (explore_val.ID.equals("9"))
                                label = "Assisted" ;
                            AnalyticsManager.sendEvent("Dashboard", "ExploreBM",label);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Tap handler for one awaiting response card, holding the list index and member details from
     * bind time. The two constructors differ only in whether the third argument is stored as a
     * TextView or an ImageView. The ImageView passed last is forwarded to the fragment on accept
     * and decline.
     */
    public class AwaitingResponseAdapterClick implements View.OnClickListener {
        public int position;
        public String Matriid;
        public String Member_name;
        public ImageView imageview;
        public ImageView imageview1;
        public TextView textview;

        /**
         * Used when the third argument's static type is TextView, which leaves imageview null.
         */
        public AwaitingResponseAdapterClick(int position, String matriId, String memberName, TextView textview, ImageView imageview1) {
            this.position = position;
            Matriid = matriId;
            Member_name = memberName;
            this.textview = textview;
            this.imageview1 = imageview1;
        }

        @Override
        public void onClick(View view) {
            try {
                // The tap is dropped when Constants.preventDoubleClick returns an empty string.
                if (Constants.preventDoubleClick().equals("")) {
                    return;
                }
                switch (view.getId()) {
                    // Accept passes action 0 and decline passes 1 to the fragment, together with
                    // the whole list, but only when Config reports a network. Without one, the tap
                    // is ignored silently.
                    case com.seldenor.R.id.accept_request_from_match_tv:
                        if (Config.getInstance().isNetworkAvailable()) {
                            mFragment.AwaitingResponseactions(position, awaitingresponseList, 0, imageview1);
                        }
                        break;
                    case com.seldenor.R.id.decline_request:
                        if (Config.getInstance().isNetworkAvailable()) {
                            mFragment.AwaitingResponseactions(position, awaitingresponseList, 1, imageview1);
                        }
                        break;
                    case com.seldenor.R.id.match_name:
                    case com.seldenor.R.id.slot4_prof_pic:
                        // The name and the photo open the profile with mode 2 and mRequestType,
                        // upper-casing the id and setting the name only when each is present.
                        if (Config.getInstance().isNetworkAvailable()) {
                            ViewProfileIntentData ViewProfileintent = ViewProfileIntentData.ViewProfileIntentOf();
                            if (Matriid != null) {
                                ViewProfileintent.MatriId = Matriid.toUpperCase();
                            }
                            if (Member_name != null) {
                                ViewProfileintent.Member_Name = Member_name;
                            }
                            ViewProfileintent.inbox_photoviewer = "inbox_photoviewer";
                            Constants.callViewProfile(mActivity, ViewProfileintent, false, 2, mRequestType);
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Used when the third argument's static type is ImageView, which leaves textview null.
         */
        public AwaitingResponseAdapterClick(int position, String matriId, String memberName, ImageView imageview, ImageView imageview1) {
            this.position = position;
            Matriid = matriId;
            Member_name = memberName;
            this.imageview = imageview;
            this.imageview1 = imageview1;
        }
    }
}
