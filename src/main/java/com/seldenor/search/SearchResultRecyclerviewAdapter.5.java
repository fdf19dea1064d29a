package com.seldenor.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.AppState;
import com.seldenor.common.Constants;
import com.seldenor.editprof.OwnProfileEdit;
import com.seldenor.home.HomeScreen;

import java.util.ArrayList;
import java.util.Random;

import app.response.ProfileResponse;
import preferences.PreferenceStore;

public class SearchResultRecyclerviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity activity;
    public final ArrayList<ProfileResponse> data;
    public final ArrayList<Integer> selectedArray;
    private Fragment fragment;
    private int loginCount,ReqType;
    private boolean weddingPromoBanner_flag, retailPromoBanner_flag;
    private int source;
    private String promo_25slot;
    private static boolean promo_25 = false;
    private static int promo_25_rand;
    /**
     * Fills the promo banner row and records which slot was shown in promo_25slot, so the click
     * handler can use it.
     */
    private void setWeddingPromoBanner(ViewHolderListBanner mHolder,int mPosition){

        mHolder.bajafinparent.setVisibility(View.GONE);
        weddingPromoBanner_flag = true;
        // The cast assumes the stored launch count is an Integer.
        int totallaunch_count = (int) new PreferenceStore().getValue("PREF_TOTAL_LAUNCH_COUNT",0);
        String img_url = (String)new PreferenceStore("RememberPassword").getStringValue("retailbannerimg",null);
        mHolder.linear_search_img_promo.setVisibility(View.VISIBLE);

        // The retail banner shows on even launch counts above zero (2, 4, 6) when an image URL is
        // stored. Otherwise, on odd counts or with no image, the wedding service banner is used.
        if(totallaunch_count > 0 && (totallaunch_count %2)==0  && img_url != null && !img_url.equals("") ){
            weddingPromoBanner_flag = false;
            retailPromoBanner_flag = true;
            Constants.loadGlideImage(activity.getApplicationContext(), img_url,mHolder.search_img_promo,-1, -1,1);
            promo_25slot = "retailbanner";

        }else if(totallaunch_count > 0 && ((HomeScreen)activity).weddingservicelist != null && ((HomeScreen)activity).weddingservicelist.size() > 0) {
            if(!promo_25) {
                promo_25 = true;
                int length_random = ((HomeScreen)activity).weddingservicelist.size();
                // The index is drawn once per process, since promo_25 and promo_25_rand are
                // static, so every adapter instance shows the same wedding service. nextInt(size)
                // returns 0 to size-1, for example 0 to 3 for four services. The size check above
                // keeps the list non-empty.
                promo_25_rand =  new Random().nextInt(length_random - 0) + 0;
            }
            Constants.loadGlideImage(activity.getApplicationContext(),((HomeScreen)activity).weddingservicelist.get(promo_25_rand).getWeddingImage(), mHolder.search_img_promo, -1,-1, 1);
            promo_25slot = ((HomeScreen)activity).weddingservicelist.get(promo_25_rand).getName().toLowerCase();
            source = ((HomeScreen)activity).weddingservicelist.get(promo_25_rand).getWeddingId();
        }
        // The banner container and the image both use the same position-bound click handler.
        mHolder.pymt_search_banner.setOnClickListener(new SearchAdapterClick(mPosition));
        mHolder.search_img_promo.setOnClickListener(new SearchAdapterClick(mPosition));

    }

    @SuppressLint("UseSparseArrays")
    public void clearSelection() {
        selectedArray.clear();
        notifyDataSetChanged();
    }

    // Extra rows (headers and banners) are not added for request types 1263 and 1311
    @Override
    public int getItemCount() {
        int count = data.size();
        // loginCount % 5 == 0 also holds for 0, and then for 5, 10 and so on. Basiclist must hold
        // at least 8 entries.
        if ((HomeScreen.tab_selected == 0 || HomeScreen.tab_selected == 1) && loginCount % 5 == 0 && AppState.getInstance().PPAwareBanner != null && !AppState.getInstance().PPAwareBanner.trim().equals("") && AppState.getInstance().Basiclist != null && AppState.getInstance().Basiclist.size() > 7 && OwnProfileEdit.showPPAwarenessBanner && ReqType != 1263 && ReqType != 1311)
            count++;
        if (count > 0 && AppState.getInstance().HEADER_FOR_MATCHES != 0 && ReqType != 1263 && ReqType != 1311) {
            count++;
        }
        if(ReqType != 1263 && ReqType != 1311 && SearchResultFragment.NoProfileNearYou && HomeScreen.tab_selected == 7){
            count++;
        }
        if (AppState.getInstance().MATCH_OF_THE_DAY_ITEM != 1 && HomeScreen.tab_selected == 0 && AppState.getInstance().WEDDING_BANNER == 1 && ReqType != 1263 && ReqType != 1311) {
            count++;
        }

        if (AppState.getInstance().MATCH_OF_THE_DAY_ITEM != 1 && HomeScreen.tab_selected == 0 && AppState.getInstance().PP_AWARENESS == 1 && ReqType != 1263 && ReqType != 1311) {
            count++;
        }

        // The fragment cast is reached only when tab 7 and near_you_banner hold.
        if(ReqType != 1263 && ReqType != 1311 && (HomeScreen.tab_selected == 7 && SearchResultFragment.near_you_banner && ((SearchResultFragment)fragment).near_you_state_loaded)){
            count++;
        }

        if (count > 0 && AppState.getInstance().POST_EI_SUGGESTIONS > 0 && ReqType != 1263 && ReqType != 1311)
            count++;
        if (AppState.getInstance().TODAYS_NEWMATCHES_ITEM == 1 && HomeScreen.tab_selected == 1 && ReqType != 1263 && ReqType != 1311)
            count++;
        if (AppState.getInstance().MATCH_OF_THE_DAY_ITEM == 1 && HomeScreen.tab_selected == 0 && ReqType != 1263 && ReqType != 1311)
            count++;

        if (AppState.getInstance().RECENTLY_JOINED_ITEM == 1 && HomeScreen.tab_selected == 1 && ReqType != 1263 && ReqType != 1311)
            count++;

        if (AppState.getInstance().RECENTLY_JOINED_ITEM == 1 && HomeScreen.tab_selected == 1 && ReqType != 1263 && ReqType != 1311)
            count++;

        if (AppState.getInstance().SIXETH_BANNER == 1 && HomeScreen.tab_selected == 0 && ReqType != 1263 && ReqType != 1311)
            count++;

        if (AppState.getInstance().TWELVETH_BANNER == 1 && (HomeScreen.tab_selected == 0 || HomeScreen.tab_selected == 1) && ReqType != 1263 && ReqType != 1311)
            count++;

        if ((SearchResultFragment.extendedmatches != 0) && ReqType == 1017 && !SearchResultFragment.from_noprofile) {
            count++;
        }
        if (AppState.getInstance().BANNER_SIX == 1 && ReqType != 1263 && ReqType != 1311)
            count++;
        if (AppState.getInstance().BANNER_SIXTEEN == 1 && ReqType != 1263 && ReqType != 1311)
            count++;
        if (AppState.getInstance().BANNER_TWENTYSIX == 1 && ReqType != 1263 && ReqType != 1311)
            count++;

        return count;
    }
}
