package com.seldenor.search;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.home.HomeScreen;
import com.seldenor.MemberTypeIgnoreCaseChecker;

import java.util.ArrayList;

public class SearchResultRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final boolean displayType;
    private int acceptpromoshowedcount;
    private int pendingpromoshowedcount;
    private int ReqType;

    public final ArrayList<Integer> selectedArray;

	
	
    public ArrayList<Integer> getSelection() {
        return selectedArray;
    }
	
	
    // Sets the promo banner flags (after the 6th, 16th and 26th results) for the current list and position.
    public void isbannertrue(int position){
        int basicListSize;

        int listSize = 4;

        // The list needs more than 4 items when HEADER_FOR_MATCHES is non-zero, and otherwise more
        // than 5.
        if((AppState.getInstance().HEADER_FOR_MATCHES != 0 && AppState.getInstance().Basiclist.size() > listSize) || AppState.getInstance().Basiclist.size() > 5)
            basicListSize = 1;
        else
            basicListSize = 0;

        if(!displayType && basicListSize == 1 && ReqType != 1263 && ReqType != 1311) {
            // Taken together, these two clauses hold whenever Acceptedpromolistcount >= 2,
            // whatever the pending count is.
            if (AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2
                    || AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount <= 2) {
                if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
                    // The promo index advances by one every 60 positions and wraps once it passes
                    // the last promo. With two promos, position 90 gives 1, and position 150 gives
                    // 2, which wraps to 0.
                    acceptpromoshowedcount = position / 60;
                    if (acceptpromoshowedcount > AppState.getInstance().Acceptedpromolistcount - 1) {
                        // Acceptedpromolistcount is at least 2 on this path, so the modulo never
                        // divides by zero.
                        acceptpromoshowedcount = acceptpromoshowedcount % AppState.getInstance().Acceptedpromolistcount;
                    }
                    AppState.getInstance().BANNER_SIX = 1;
                }
            } else if (AppState.getInstance().Acceptedpromolistcount < 2 && AppState.getInstance().Pendingpromolistcount >= 2
                    && !displayType && MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
                pendingpromoshowedcount = position / 60;
                if (pendingpromoshowedcount > AppState.getInstance().Pendingpromolistcount - 1) {
                    // Pendingpromolistcount is at least 2 on this path, so the modulo never
                    // divides by zero.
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
        // These thresholds are the sixth-banner ones (4 and 5) moved up by ten.
        if (((AppState.getInstance().HEADER_FOR_MATCHES != 0 && AppState.getInstance().Basiclist.size() > 14) || AppState.getInstance().Basiclist.size() > 15) && (ReqType != 1263 && ReqType != 1311)) {
            // This holds in every case except when both promo counts are below 2.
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

        // Unlike the other two banners, this one also requires ViewType to be false, and both
        // promo counts must be at least 2.
        if (!AppState.getInstance().ViewType && (AppState.getInstance().HEADER_FOR_MATCHES != 0 && AppState.getInstance().Basiclist.size() > 24 || AppState.getInstance().Basiclist.size() > 25) && ReqType != 1263 && ReqType != 1311) {
            if (AppState.getInstance().Acceptedpromolistcount >= 2 && AppState.getInstance().Pendingpromolistcount >= 2) {
                if (MemberTypeIgnoreCaseChecker.isMemberTypeIgnoreCase("F")) {
                    pendingpromoshowedcount = position / 60;
                    if (pendingpromoshowedcount > AppState.getInstance().Pendingpromolistcount - 1) {
                        // Both counts are at least 2 here, so the modulo is defined.
                        pendingpromoshowedcount = pendingpromoshowedcount % AppState.getInstance().Pendingpromolistcount;
                    }
                    AppState.getInstance().BANNER_TWENTYSIX = 1;
                }
            }
        }
    }


}
