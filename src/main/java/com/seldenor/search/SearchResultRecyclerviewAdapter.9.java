package com.seldenor.search;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.Constants;
import com.seldenor.common.GAVariables;
import com.seldenor.databinding.VhPpawarenessBannerBinding;
import com.seldenor.home.HomeScreen;
import com.seldenor.newviewprofile.ViewProfileIntentData;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import app.response.DiscoverProfilesResponse;
import app.response.ProfileResponse;

public class SearchResultRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    private final Activity activity;
    /**
     * This is the same list instance for the adapter's lifetime. Callers change its contents
     * rather than the reference.
     */
    public final ArrayList<ProfileResponse> data;
    /**
     * false selects the list layouts and true selects the card layouts in onCreateViewHolder.
     * Several view types have a holder only in list mode.
     */
    private final boolean displayType;

    public class ViewholderFirstPositionpayment extends RecyclerView.ViewHolder
    {
        public LinearLayout payment_fail_banner;
        public TextView pay_fail_txt;

        public ViewholderFirstPositionpayment(View itemView) {
            super(itemView);
            payment_fail_banner = itemView.findViewById(com.seldenor.R.id.payment_fail_banner);
            pay_fail_txt = itemView.findViewById(com.seldenor.R.id.pay_fail_txt);
            // The failure text and the visible banner are set once, at creation, so every bind
            // reuses them.
            pay_fail_txt.setText(fragment.getResources().getString(com.seldenor.R.string.pay_fail_sec_login));
            payment_fail_banner.setVisibility(View.VISIBLE);
        }
    }

    public class ViewHolderFirstPOsitionElite extends RecyclerView.ViewHolder
    {
        public ImageView img_close;
        public ImageView img_promo;
        public FrameLayout img_promo_layout;

        public ViewHolderFirstPOsitionElite(View itemView) {
            super(itemView);
            img_close = itemView.findViewById(com.seldenor.R.id.img_close);
            img_promo = itemView.findViewById(com.seldenor.R.id.img_promo);
            img_promo_layout = itemView.findViewById(com.seldenor.R.id.img_promo_layout);
        }
    }

    public class ViewholderFirstPositionNearyou extends RecyclerView.ViewHolder
    {
        public LinearLayout near_matches;
        public TextView near_text_view;

        public ViewholderFirstPositionNearyou(View itemView) {
            super(itemView);
            near_matches = itemView.findViewById(com.seldenor.R.id.near_matches);
            near_text_view = itemView.findViewById(com.seldenor.R.id.near_text_view);
        }
    }

    public class ViewHolderCardBanner extends RecyclerView.ViewHolder
    {
        public LinearLayout linear_search_img_promocard;
        public ImageView search_img_promo;
        public CardView search_card_container;

        public ViewHolderCardBanner(View itemView) {
            super(itemView);
            linear_search_img_promocard = itemView.findViewById(com.seldenor.R.id.linear_search_img_promocard);
            search_img_promo = itemView.findViewById(com.seldenor.R.id.search_img_promo);
            search_card_container = itemView.findViewById(com.seldenor.R.id.search_card_container);
        }
    }

    public class ViewHolderDailyrecommendationPromotion extends RecyclerView.ViewHolder
    {
        public RecyclerView dailyrecommendRecycler;

        public ViewHolderDailyrecommendationPromotion(View itemView) {
            super(itemView);
            // The promotion's own nested list, separate from the outer results list.
            dailyrecommendRecycler = itemView.findViewById(com.seldenor.R.id.dailyrecommend_promo_recycler);
        }
    }

    public class ViewHolderContactFilterBanner extends RecyclerView.ViewHolder
    {
        public TextView confirm_btn;

        public ViewHolderContactFilterBanner(View itemView) {
            super(itemView);
            confirm_btn = itemView.findViewById(com.seldenor.R.id.confirm_btn);
        }
    }

    public class ViewHolderDiscoverPromotion_Section extends RecyclerView.ViewHolder
    {
        public RecyclerView discoverRecycler_Section;
        public TextView discover_section_title;
        public LinearLayout discover_8thpos_container;

        public ViewHolderDiscoverPromotion_Section(View itemView) {
            super(itemView);
            // The nested list, title and container belong to the sectioned discover layout (type
            // 20). ViewHolderDDiscoverPromotion has only a list.
            discoverRecycler_Section = itemView.findViewById(com.seldenor.R.id.discover_section_promo_recycler);
            discover_section_title = itemView.findViewById(com.seldenor.R.id.discover_promo_title);
            discover_8thpos_container = itemView.findViewById(com.seldenor.R.id.discover_8thpos_container);
            // The 8th-position container starts hidden in every new holder.
            discover_8thpos_container.setVisibility(View.GONE);
        }
    }

    public class ViewHolderDDiscoverPromotion extends RecyclerView.ViewHolder
    {
        public RecyclerView discoverRecycler;

        public ViewHolderDDiscoverPromotion(View itemView) {
            super(itemView);
            discoverRecycler = itemView.findViewById(com.seldenor.R.id.discover_promo_recycler);
        }
    }

    public void openViewProfileFromDiscover(int pos) {
        // Basiclist is replaced by a new, empty list before the Runnable below inserts the
        // discover profiles into it.
        AppState.getInstance().Basiclist = new ArrayList<>(new LinkedHashSet<>());
        // Either branch leaves "DISCOVER" as the first entry of current_vsp_or_msv.
        if (AppState.getInstance().current_vsp_or_msv.size() == 0) {
            AppState.getInstance().current_vsp_or_msv.add("DISCOVER");
        } else {
            AppState.getInstance().current_vsp_or_msv.add(0, "DISCOVER");
        }

        final ArrayList<ProfileResponse> vpBasiclist = new ArrayList<>();
        // local copy: an unknown promo type clears it only for this call
        ArrayList<DiscoverProfilesResponse.DiscoverProfile> selectDiscoverListItem = this.selectDiscoverListItem;
        // Only promo types 1, 2 and 3 name a strip for analytics. Any other value swaps in an
        // empty list, so no profiles are added and EVENT_PRE_ACTION keeps whatever it held before.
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
            // DiscoverProfile only carries id, name, age, city, thumbnail and photo flag. Every
            // other field is filled with a fixed null, "N" or 0 default, so the profile screen can
            // read these entries like search results.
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
        // pos is 0-based in the discover strip. Adding 1 lines it up with the inserts below, which
        // start one past save_searchpos_fordiscovervp (tempcount starts at 1).
        pos= pos+1;
        final int iVSPId = pos;
        // The insertions into the shared Basiclist and the launch of the profile screen run on the
        // UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This is read inside the Runnable, so the value used is the one current when it
                // runs, not when the click happened.
                int save_searchpos_fordiscovervp =  AppState.getInstance().save_searchpos_fordiscovervp;
                int tempcount = 1;
                for(ProfileResponse item:vpBasiclist)
                {
                    AppState.getInstance().Basiclist.add(save_searchpos_fordiscovervp+tempcount,item);
                    tempcount++;
                }
                // For example, save_searchpos_fordiscovervp = 7 and a tapped strip index of 2 give
                // inserts at 8, 9, 10, … and a selected position of 7 + 3 = 10. That is the third
                // inserted profile, the one tapped.
                int newSelectPos = save_searchpos_fordiscovervp+iVSPId;
                ViewProfileIntentData data = ViewProfileIntentData.ViewProfileIntentOf();
                data.position = newSelectPos;
                data.page_type = 1362;
                data.FromPage = "DiscoverPromo_8thPosition";
                GAVariables.DISCOVER_PROMO_8th = "DiscoverPromo_8thPosition";
                Constants.callViewProfile (activity,data, false,1);
            }
        });
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {

        // Any exception thrown while inflating or building a holder is printed, and null is
        // returned for that view type.
        try {
            // Type 0 is an ordinary profile row. Only the layout differs between list and card
            // mode.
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
                    switch (AppState.getInstance().HEADER_FOR_MATCHES) {
                        // Header values 3 to 8 all share the add-photo layout.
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
                        // viewType here is always 3, so header values 15 and 18 build the
                        // suggestion strip with 3, unlike types 4 and 16 below.
                        case 15:
                        case 18: {
                            View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.horizontal_list_container, parent, false);
                            return new ViewHolderEIHorzontalSuggestion(view, viewType);
                        }
                        case 16: {
                            View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.dailyrecommend_promotion, parent, false);
                            // This is sent when a holder is created, not on each bind. A recycled
                            // strip does not report again.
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
                // Types 5 and 14 share ViewHolderProgressBar and differ only in layout and the
                // viewType passed in.
                return new ViewHolderProgressBar(view, viewType);
            } else if (viewType == 12) {
                View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.add_photo, parent, false);
                return new ViewholderFirstPositionAddPhoto(view);

            } else if (viewType == 16) {
                View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.horizontal_list_container, parent, false);
                // Type 16 deliberately passes 4, so this holder behaves like the type 4 suggestion
                // strip.
                return new ViewHolderEIHorzontalSuggestion(view, 4);
            }else if (viewType == 17) {
                View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.discover_promotion, parent, false);
                // Like the other "Served" events, this fires once per created holder.
                AnalyticsManager.sendEvent("Scenario-Block-view", "DiscoverMatches", SearchResultFragment.currentScreen + "-Served");
                return new ViewHolderDDiscoverPromotion(view);
            }else if (viewType == 20) {
                View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.discover_8thposition_promotion, parent, false);
                return new ViewHolderDiscoverPromotion_Section(view);
            } else if (viewType == 14) {
                View view = LayoutInflater.from(parent.getContext()).inflate(com.seldenor.R.layout.try_again_screen, parent, false);
                return new ViewHolderProgressBar(view, viewType);
            } else if (!displayType && viewType == 25) {
                // Only tabs 0 and 1 report the banner. Other tabs create it silently.
                switch (HomeScreen.tab_selected){
                    case 0: AnalyticsManager.sendEvent("EditPreference", "Matches-List", "Banner-Served"); break;
                    case 1: AnalyticsManager.sendEvent("EditPreference", "NewMatches-List", "Banner-Served"); break;
                    default: break;
                }
                // This banner is built through data binding, so its holder keeps the binding
                // instead of looking up views.
                VhPpawarenessBannerBinding binding =  DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        com.seldenor.R.layout.vh_ppawareness_banner, parent, false);
                return new VhPPAwareness(binding);
            }
            else if (viewType == 26) {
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
     * This is the source list for openViewProfileFromDiscover. It must be assigned before that
     * method runs with promo type 1, 2 or 3, because its size() is read there.
     */
    private ArrayList<DiscoverProfilesResponse.DiscoverProfile> selectDiscoverListItem;

    /**
     * This toggles pos in the selection: a second call with the same value deselects it. The
     * parameter is a boxed Integer, so on a List remove(Object) matches by value. An int would
     * pick remove(int) and drop by index.
     */
    public void setNewSelection(Integer pos) {
        if (selectedArray.contains(pos))
            selectedArray.remove(pos);
        else
            selectedArray.add(pos);
        // Every row is rebound so that selection marks follow the new state.
        notifyDataSetChanged();
        // The action mode title shows the selection count followed by the localized "selected"
        // text.
        AppState.getInstance().actionmode.setTitle("" + selectedArray.size() + " " + activity.getResources().getString(com.seldenor.R.string.search_res_selected));
    }


    //privacy banner
    public class VoipPrivacyBanner extends RecyclerView.ViewHolder{
        public TextView  knowmoreTxt;

        public VoipPrivacyBanner(View itemView) {
            super(itemView);

            knowmoreTxt = itemView.findViewById(com.seldenor.R.id.know_more);
        }
    }
    public class VhPPAwareness extends  RecyclerView.ViewHolder{
        /**
         * Kept so the binding's views and variables can be set when the banner is bound.
         */
        public VhPpawarenessBannerBinding binding;

        public VhPPAwareness(@NonNull VhPpawarenessBannerBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

}
