package com.seldenor.search;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.MemberTypeIgnoreCaseChecker;
import com.seldenor.common.AnalyticsManager;
import com.seldenor.common.GAVariables;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.home.HomeScreen;

import prefs.PreferenceStore;

public class SearchResultRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int loginCount;
    private int pendingpromoshowedcount;
    private int acceptpromoshowedcount;
    public boolean isPPAwarenessAdded;
    private int ReqType;
    private Fragment fragment;
    private final boolean displayType;

    /**
     * The first matching branch decides the type, so the order of these checks is part of the
     * layout. Many branches also write flags into AppState or this adapter, so those flags reflect
     * the rows whose types were computed most recently.
     */
    @Override
    public int getItemViewType(int position) {

        // Request types 1263 and 1311 never get any of the inserted cards
        if (!displayType && position == 8
                && (HomeScreen.tab_selected == 0 || HomeScreen.tab_selected == 1)
                && (loginCount % 5) == 0 && AppState.getInstance().PPAwareBanner != null && !AppState.getInstance().PPAwareBanner.trim().equals("") && OwnProfileEdit.showPPAwarenessBanner
                && (ReqType != 1263 && ReqType != 1311)) {
            // Nothing in this method sets this back to false, so it stays true after the card has
            // been placed once.
            isPPAwarenessAdded = true;
            return 25;
        }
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

        boolean flag = false;

        // Banner slots near row 5 need enough results. A header needs more than 4 entries, and no
        // header needs more than 5. For example, a header with 5 entries gives true, but no header
        // with 5 entries gives false.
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

        // Priority at this slot is promo list (24), then BAJAJBANNER (21), then accepted promo
        // (13), then pending promo (15), then paid banners. If none matches, control falls through
        // to the header and footer checks at the end.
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
                // Picks which accepted promo to show, stepping every 60 rows and wrapping within
                // the list. For example, at position 130 with 2 promos, 130 / 60 = 2, which wraps
                // to 2 % 2 = 0. The modulo cannot divide by zero because this branch needs at
                // least 2 promos.
                acceptpromoshowedcount = position / 60;
                if (acceptpromoshowedcount > (AppState.getInstance().Acceptedpromolistcount - 1))
                    acceptpromoshowedcount = acceptpromoshowedcount % AppState.getInstance().Acceptedpromolistcount;
                AppState.getInstance().EI_ACCEPT = 1;
                AppState.getInstance().BANNER_SIX = 1;
                return 13;

            } else if (((AppState.getInstance().Acceptedpromolistcount < 2) && (AppState.getInstance().Pendingpromolistcount >= 2))
                    && !displayType && MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
                // Same 60-row stepping as the accepted promo. The count is at least 2 here, so the
                // modulo is defined.
                pendingpromoshowedcount = position / 60;
                if(pendingpromoshowedcount > (AppState.getInstance().Pendingpromolistcount - 1))
                    pendingpromoshowedcount = pendingpromoshowedcount % AppState.getInstance().Pendingpromolistcount;
                AppState.getInstance().EI_PENDING = 1;
                AppState.getInstance().BANNER_SIX = 1;
                return 15;

            } else if (AppState.getInstance().Acceptedpromolistcount < 2 && AppState.getInstance().Pendingpromolistcount <= 2) {
                // The footer keeps the last row even when it lands on a banner slot.
                if (position == (getItemCount() - 1)
                        && ReqType != 1263
                        && ReqType != 1311
                        && ((SearchResultFragment) fragment).addFooterToList != 0)
                    return 5;
                else {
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
                    // No paid banner applies, so the slot becomes an ordinary row and BANNER_SIX
                    // is left unchanged.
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
            // The three clauses together reduce to Acceptedpromolistcount < 2 &&
            // Pendingpromolistcount < 2. For example, counts 1 and 1 enter this block, while 1 and
            // 3 or 3 and 3 skip to the checks below.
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
            // Members other than F fall through to the checks below.
            if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
                if (!displayType) {
                    if (AppState.getInstance().paymentmatchespromo != null && (ReqType != 1263 && ReqType != 1311)
                            && !(HomeScreen.fromPushNotification && HomeScreen.msgType == 5)) {
                        AppState.getInstance().THIRD_BANNER = 1;
                        AppState.getInstance().BANNER_SIXTEEN = 1;
                        return 1;
                    }
                } else {
                    // Unlike the banner-six path, the card variant here also rejects an empty
                    // string.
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
            // Row 20 is shifted to 21 when the suggestions card sits at 20, or taken at 19 by the
            // swipe banner. Off tab 0 the slot becomes an ordinary row.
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
            if (!AppState.getInstance().ViewType
                    && ((position - 1 == AppState.getInstance().POST_EI_SUGGESTIONS && position == 26)
                    || (position == SearchResultFragment.forBanner_swipe_pos && position == 24)
                    || (position == 25 && SearchResultFragment.forBanner_swipe_pos != 24))
                    && ReqType != 1263 && ReqType != 1311) {
                // On tabs other than 0, this slot shows the pending promo when both promo counts
                // are at least 2.
                if (HomeScreen.tab_selected != 0 && AppState.getInstance().Acceptedpromolistcount >= 2
                        && AppState.getInstance().Pendingpromolistcount >= 2 && MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
                    pendingpromoshowedcount = position / 60;
                    if (pendingpromoshowedcount > (AppState.getInstance().Pendingpromolistcount - 1))
                        pendingpromoshowedcount = pendingpromoshowedcount % AppState.getInstance().Pendingpromolistcount;
                    AppState.getInstance().EI_PENDING = 1;
                    AppState.getInstance().BANNER_TWENTYSIX = 1;
                    return 15;
                }
                // The wedding banner uses only row 25 itself, not the shifted rows 24 or 26.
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
            // A push notification of msgType 5 shows a total-matches header at row 0 and a
            // recently-joined header at addRecentyJoined.
            if (HomeScreen.fromPushNotification && HomeScreen.msgType == 5) {
                if (position == 0) {
                    // The count is seeded from SEARCH_TOTAL_CNT only while it is still 0, so a
                    // value already set is kept.
                    if (AppState.getInstance().SEARCH_TOTAL_MATCHES_CNT == 0) {
                        AppState.getInstance().SEARCH_TOTAL_MATCHES_CNT = AppState.getInstance().SEARCH_TOTAL_CNT;
                    }
                    // Clearing the header code here changes how later rows evaluate the
                    // HEADER_FOR_MATCHES checks above.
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
                // Tags rows before the recently-joined header with one analytics action and rows
                // after it with another. These rows then take the default type.
                if (position < ((SearchResultFragment) fragment).addRecentyJoined) {
                    GAVariables.EVENT_ACTION_PUSH_NOTI = "TodayMatch";
                } else {
                    GAVariables.EVENT_ACTION_PUSH_NOTI = "RJP";
                }
            }
        }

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
                // An absent preference reads as false. The event is sent each time this row's type
                // is computed.
                if ((Boolean) PreferenceStore.getInstance().getValue("ContactfilterApplied", Boolean.FALSE)) {
                    AnalyticsManager.sendEvent("ContactFilter", "GetMoreMatches-ViewedMyProfile",
                            "Served");
                    return 26;
                }
            }
        }
        // Every row not claimed above gets type 0.
        return 0;
    }
}
