package com.seldenor.search;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.AllowPhotoListener;
import com.seldenor.common.Constants;
import com.seldenor.common.ExceptionTrack;
import com.seldenor.common.GAVariables;
import com.seldenor.home.BaseActivity;
import com.seldenor.registration.LocalData;
import com.seldenor.viewprofile.BounceEmailDialogActivity;

import compat.ResourceHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import json.JsonException;
import json.JsonObjectWrapper;

import net.ResultCallback;
import net.StringBuilderFactory;

import popup.ActionPopupMenu;

import app.response.ProfileResponse;

import storage.PreferenceStore;

import util.StringFormatter;

/**
 * Search results screen. It loads result rows from the shared AppState.Basiclist, supports
 * pull-to-refresh, and builds rows of filter chips for the discover flow.
 */
public class SearchResultActivity extends BaseActivity implements
        ResultCallback, AllowPhotoListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    private Menu mav_actionMenu;
    private ActionPopupMenu mav_popup;
    private int mav_pos;
    private String mav_viewed_ids;

    private boolean fromOnlineMatches, fromMutualMatches, fromHoroMatches, fromMLFM, fromdiscover = false, fromSavedSearch_notify = false;
    private boolean fromdashboard = false;

    private RelativeLayout refinesearch_layout;
    private double scrollspeed;
    private HorizontalScrollView discover_pp_container;
    private LinearLayout linear;
    private String Title, Activity_name = "SEARCH RESULTS";
    private boolean pull_flag = false;

    /**
     * This list is static, so every instance of this screen shares it. The ignore action clears it
     * and then stores only the one row position being ignored.
     */
    private static ArrayList<Integer> ignorearrayList = new ArrayList<Integer>();

    private MenuInflater mav_inflater;
    private Handler mHandler;
    private SwipeRefreshLayout Search_swipeLayout;
    private SearchActivityAdapter SearchResAdapter;
    private LinearLayout Search_ProgressBar, Search_frame;
    private RecyclerView listview,list_view_common;
    private TextView editprofile_tab;
    private boolean searchResToast = false;
    private boolean pull_touch_control = true;
    private boolean frominapp_notify = false;

    private static ExceptionTrack exceptiontrack;
    private int frm_sec_discover = 0;
    private int adapterClickPosition_PM = 0;
    private boolean hide_discover_lay;
    private int total_count;
    /**
     * This map is static and keyed by numeric code strings with display labels as values. A null
     * or empty map makes loaddiscoverpp show the progress bar and hide the chip row instead of
     * building chips.
     */
    private static LinkedHashMap<String, String> Discoverppinfo;
    private ArrayList<String> Discover_loc_array = new ArrayList<String>();
    private ArrayList<Integer> Discover_edu_array = new ArrayList<Integer>();
    private ArrayList<Integer> Discover_occu_array = new ArrayList<Integer>();
    private ArrayList<String> Discover_star_array = new ArrayList<String>();

    // Marks the profile as contacted and, when needed, requests similar-profile suggestions
    private void popup_PM_photoprotect(ArrayList<ProfileResponse> baseRespData,int position){
        // The shared Basiclist entry is changed before the adapter is notified, so the redraw
        // picks up the new EIPMDET value for this row.
        AppState.getInstance().Basiclist.get(position).EIPMDET = 5;
        if (SearchResAdapter != null)
            SearchResAdapter.notifyDataSetChanged();
        showPMUndo(position);
        int postEISugFlag = 0;
        // Similar-profile suggestions are requested only when ViewType is false and no request is
        // recorded for this profile. That means POST_EI_APICALL_FOR is either empty or holds a
        // different MATRIID, compared without case.
        if (!AppState.getInstance().ViewType && !AppState.getInstance().ViewType
                && (AppState.getInstance().POST_EI_APICALL_FOR.isEmpty() || !AppState.getInstance().POST_EI_APICALL_FOR
                .equalsIgnoreCase(AppState.getInstance().Basiclist.get(position).MATRIID))) {
            postEISugFlag = 1;
        }
        if (postEISugFlag == 1) {
            String Mid = AppState.getInstance().Basiclist.get(position).MATRIID;
            viewSimilarRequest(Mid);
            postEISugFlag = 1;
            // Earlier suggestions are dropped as soon as a new request is sent.
            AppState.getInstance().POST_EI_SUGGESTIONS_LIST.clear();
        } else postEISugFlag = 0;

        // The post-action shortlist step runs only when a suggestion request was sent in this
        // call. It uses the stored click position, not the position argument.
        if(postEISugFlag!=0 && !AppState.getInstance().ViewType) {
            setPostEiShortList(position,adapterClickPosition_PM);
        }
    }

    /**
     * Only pagelink 1014 adds a track prefix and URL path. For any other value the URL is
     * SearchTrackURl alone and track is just the source. Example: uid "U", uniqueId "7", source
     * "S" gives track "REGSRCH.U-7@S" and URL SearchTrackURl + "appsrchdisptrack". A JSON failure
     * is logged, and the object is still returned, possibly incomplete.
     */
    private JsonObjectWrapper jsonMySearchdata(String uniqueId, String source, int pagelink) {
        String Track_Seo= "";
        String trackUrlPath = "";
        JsonObjectWrapper jsonObject = new JsonObjectWrapper();

        if(pagelink == 1014) {
            Track_Seo = StringBuilderFactory.create("REGSRCH.").append(AppState.getInstance().getUidMatches())
                    .append("-").append(uniqueId).append("@").toString();
            trackUrlPath = "appsrchdisptrack";
        }

        try {
            jsonObject.put("url", AppState.getInstance().SearchTrackURl + trackUrlPath);
            jsonObject.put("track", Track_Seo + source);

        } catch (JsonException e) {
            e.printStackTrace();
            exceptiontrack.TrackLog(e);
        }
        return jsonObject;
    }

    private void loadListView() {
        try {
            pull_flag = false;

            Search_swipeLayout = findViewById(R.id.swipe_container);
            Search_swipeLayout.setOnRefreshListener(this);
            Search_swipeLayout.setColorSchemeResources(R.color.themegreen);
            // This listener acts only on finger release or cancel, and only while
            // pull_touch_control is true. It returns false so SwipeRefreshLayout still receives
            // the gesture.
            Search_swipeLayout.setOnTouchListener(new View.OnTouchListener() {

                public boolean onTouch(View v, MotionEvent event) {
                    if (pull_touch_control) {
                        if (event.getAction() == android.view.MotionEvent.ACTION_UP
                                || event.getAction() == android.view.MotionEvent.ACTION_CANCEL) {
                            // The loading title is shown only for the pull-to-refresh check
                            // outside the in-app-notification and discover flows.
                            // pull_touch_control is then turned off, so later releases skip this
                            // block while it stays false.
                            if(AppState.getInstance().pull_to_refresh_chk && frominapp_notify == false && fromdiscover == false){
                                setToolbarTitle(getString(R.string.pull_to_refresh_loading));
                                pull_touch_control=false;
                            } else showDropDownView_pulltorefresh();
                        }
                    }
                    return false;
                }

            });

            // The adapter is created once, on the first load, around the shared Basiclist. Later
            // loads only notify it of changed data.
            if (SearchResAdapter == null && AppState.getInstance().Basiclist != null) {
                SearchResAdapter = new SearchActivityAdapter(SearchResultActivity.this,
                        AppState.getInstance().Basiclist, false,
                        scrollspeed, 1014);

                list_view_common.setAdapter(SearchResAdapter);
            } else if (SearchResAdapter != null) {
                SearchResAdapter.notifyDataSetChanged();
            }

            Search_ProgressBar.setVisibility(View.GONE);
            Search_frame.setVisibility(View.VISIBLE);

            cancelPullToRefresh();
            SearchResAdapter.notifyDataSetChanged();

            // The title with the match count is set once per screen, because searchResToast stays
            // true afterward. Horoscope matches leave the flag false, so their title is set again
            // on every load. Example: Title "Matches" becomes "Matches (" + formatted count + ")".
            if (searchResToast == false) {
                String total_count_str = AppState.getInstance().formatMatchCount(this.total_count);
                String matchProfiles = getString(R.string.srch_title_matchingprofiles);
                if(!fromHoroMatches)
                    searchResToast = true;
                if (frominapp_notify == false && fromdiscover == false) {
                    if (null != Title) {
                        setToolbarTitle(Title + " (" + total_count_str + ")");
                    } else {
                        setToolbarTitle(Activity_name);
                    }
                }
            }

            if(listview!=null)
                listview.i0(AppState.getInstance().mCurrentX);
            // The bounce-email dialog opens only when the flag is set and the stored Member_Status
            // equals 3, with 0 used when the value is unset. The flag is cleared before the dialog
            // starts, so a later reload does not open it again.
            if (AppState.getInstance().SearchShowBouncingEmailPopup && (Integer) new PreferenceStore().get("Member_Status", 0) == 3) {
                AppState.getInstance().SearchShowBouncingEmailPopup = false;
                Intent intent = new Intent(getApplicationContext(), BounceEmailDialogActivity.class);
                startActivity(intent);
            }
        } catch (final Exception e) {
            e.printStackTrace();
            exceptiontrack.TrackLog(e);
        }
    }

    /**
     * Builds one chip per education group. Only the text before the first "/" of the group key is
     * shown. Every code in the group is joined with "~" into the container string. The codes that
     * appear in Discover_edu_array are joined into the selected string, and any such match turns
     * the chip green. Codes must be numeric strings, because parseInt is not guarded here.
     */
    private void loaddiscoveredupp() {
        linear = findViewById(R.id.button_list);
        linear.removeAllViews();
        discover_pp_container.fullScroll(View.FOCUS_LEFT);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(7, 5, 7, 5);
        layoutParams.gravity = Gravity.CENTER;
        Set EducationArray = LocalData.getDynamicArray(getApplicationContext(), 8, null, false);
        int edu_size = EducationArray.size();
        String education_selected[] = new String[EducationArray.size()];
        String education_container[] = new String[EducationArray.size()];
        Iterator edu_iterator = EducationArray.iterator();
        TextView text_view[] = new TextView[EducationArray.size()];
        TextView selected_txtview[] = new TextView[edu_size];
        String edu_selected = "";
        String edu_container = "";
        int count = 0;
        int location_counter = 0;
        int is_select = 0;
        while (edu_iterator.hasNext()) {
            Map.Entry<String, LinkedHashMap<String, Integer>> edu_pairs = (Map.Entry) edu_iterator
                    .next();
            String Title = edu_pairs.getKey();
            String[] splitcount = Title.split("/");
            LinkedHashMap<String, Integer> edu_values = edu_pairs.getValue();
            text_view[count] = new TextView(getApplicationContext());
            text_view[count]
                    .setText(Constants.fromAppHtml(splitcount[0]));
            text_view[count].setAllCaps(true);
            text_view[count]
                    .setHeight((int) getResources().getDimension(
                            R.dimen._36sdp));
            text_view[count].setLayoutParams(layoutParams);
            text_view[count].setGravity(Gravity.CENTER);
            text_view[count].setBackground(ResourceHelper.Drawables.getDrawable(this,
                    R.drawable.bg_unselected_rounded_corners));
            text_view[count].setTextColor(Color.parseColor("#000000"));

            edu_selected = "";
            edu_container = "";
            Iterator edm_iterator_inner = edu_values.entrySet().iterator();
            while (edm_iterator_inner.hasNext()) {
                int edm_pair_inner = Integer
                        .parseInt(((Map.Entry) edm_iterator_inner.next())
                                .getKey().toString());
                edu_container = StringFormatter.join(edu_container, edm_pair_inner, "~");
            }
            education_container[count] = edu_container;

            Iterator edm_iterator = edu_values.entrySet().iterator();
            is_select = 0;
            while (edm_iterator.hasNext()) {
                int edm_pair = Integer.parseInt(((Map.Entry) edm_iterator
                        .next()).getKey().toString());
                if (Discover_edu_array.contains(edm_pair)) {
                    edu_selected = StringFormatter.join(edu_selected, edm_pair, "~");
                    text_view[count]
                            .setBackground(ResourceHelper.Drawables.getDrawable(this,
                                    R.drawable.bg_prefreed_selection_green_rounded_corners));
                    text_view[count].setTextColor(Color.parseColor("#ffffff"));
                    is_select = 1;
                }
            }
            education_selected[count] = edu_selected;
            // A selected chip is added and then removed right away. It is held in selected_txtview
            // so the loop after this one can put it back at the front.
            linear.addView(text_view[count]);
            if (is_select == 1) {
                selected_txtview[location_counter] = text_view[count];
                location_counter++;
                linear.removeView(text_view[count]);
            }
            // The click listener gets this group's selected and container strings as they stood
            // when the chip was built.
            text_view[count].setOnClickListener(handleOnClickedu(text_view[count],
                    frm_sec_discover, education_selected[count],
                    education_container[count], count));
            count++;
        }
        // Selected chips are moved to the front of the row
        if (edu_size > 0) {
            // Selected chips go back in at indexes 0, 1, 2 and so on, so they lead the row in
            // their original order. Unselected chips keep their relative order after them.
            for (int i = 0; i < edu_size; i++) {
                if (selected_txtview[i] != null)
                    linear.addView(selected_txtview[i], i);
            }
        }
    }

    /**
     * Same chip layout as the education row, built from the occupation groups and matched against
     * Discover_occu_array. The codes must also be numeric strings here.
     */
    private void loaddiscoveroccuupp() {
        linear = findViewById(R.id.button_list);
        linear.removeAllViews();
        discover_pp_container.fullScroll(View.FOCUS_LEFT);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(7, 5, 7, 5);
        layoutParams.gravity = Gravity.CENTER;
        Set EducationArray = LocalData.getDynamicArray(getApplicationContext(), 12, null, false);
        int occu_size = EducationArray.size();
        String occu_selected[] = new String[EducationArray.size()];
        String occu_container[] = new String[EducationArray.size()];
        Iterator edm_iterator2 = EducationArray.iterator();
        TextView text_view[] = new TextView[EducationArray.size()];
        TextView selected_txtview[] = new TextView[occu_size];
        String ocu_selected = "";
        String ocu_container = "";
        int count = 0;
        int location_counter = 0;
        int is_select = 0;
        while (edm_iterator2.hasNext()) {
            Map.Entry<String, LinkedHashMap<String, Integer>> edu_pairs = (Map.Entry) edm_iterator2
                    .next();
            String Title = edu_pairs.getKey();
            String[] splitcount = Title.split("/");
            LinkedHashMap<String, Integer> edu_values = edu_pairs.getValue();
            text_view[count] = new TextView(getApplicationContext());
            text_view[count]
                    .setText(Constants.fromAppHtml(splitcount[0]));
            text_view[count].setAllCaps(true);
            text_view[count]
                    .setHeight((int) getResources().getDimension(
                            R.dimen._36sdp));
            text_view[count].setLayoutParams(layoutParams);
            text_view[count].setGravity(Gravity.CENTER);
            text_view[count].setBackground(ResourceHelper.Drawables.getDrawable(this,
                    R.drawable.bg_unselected_rounded_corners));
            text_view[count].setTextColor(Color.parseColor("#000000"));
            ocu_selected = "";
            ocu_container = "";

            Iterator edm_iterator_inner = edu_values.entrySet().iterator();
            while (edm_iterator_inner.hasNext()) {
                int edm_pair_inner = Integer
                        .parseInt(((Map.Entry) edm_iterator_inner.next())
                                .getKey().toString());
                ocu_container = StringFormatter.join(ocu_container, edm_pair_inner, "~");
            }
            occu_container[count] = ocu_container;
            Iterator edm_iterator = edu_values.entrySet().iterator();
            is_select = 0;
            while (edm_iterator.hasNext()) {
                int edm_pair = Integer.parseInt(((Map.Entry) edm_iterator
                        .next()).getKey().toString());
                if (Discover_occu_array.contains(edm_pair)) {
                    ocu_selected = StringFormatter.join(ocu_selected, edm_pair, "~");
                    text_view[count]
                            .setBackground(ResourceHelper.Drawables.getDrawable(this,
                                    R.drawable.bg_prefreed_selection_green_rounded_corners));
                    text_view[count].setTextColor(Color.parseColor("#ffffff"));
                    is_select = 1;
                }

            }
            occu_selected[count] = ocu_selected;
            linear.addView(text_view[count]);
            if (is_select == 1) {
                selected_txtview[location_counter] = text_view[count];
                location_counter++;
                linear.removeView(text_view[count]);
            }
            text_view[count].setOnClickListener(handleOnClickoccu(text_view[count],
                    frm_sec_discover, occu_selected[count], occu_container[count], count));
            count++;
        }
        // Selected chips are moved to the front of the row
        if (occu_size > 0) {
            for (int i = 0; i < occu_size; i++) {
                if (selected_txtview[i] != null) {
                    linear.addView(selected_txtview[i], i);
                }
            }
        }
    }

    private void loaddiscoverpp() {
        try {
            if (Discoverppinfo != null && Discoverppinfo.size() > 0) {
                linear = (LinearLayout) findViewById(R.id.button_list);
                linear.removeAllViews();
                discover_pp_container.fullScroll(View.FOCUS_LEFT);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(7, 5, 7, 5);
                layoutParams.gravity = Gravity.CENTER;
                TextView text_view[] = new TextView[Discoverppinfo.size()];
                int count = 0;
                LinkedHashMap<String,String> Discover_loc_linkhashmap_temp = new LinkedHashMap<String, String>();

                if(Discover_loc_array.size()>0) {
                    // A leading "0" entry is removed from the field itself, so it is gone for
                    // later calls as well.
                    if (Discover_loc_array.get(0).equals("0"))
                        Discover_loc_array.remove(0);
                    for (int num_loc = 0; num_loc < Discover_loc_array.size(); num_loc++) {
                        Discover_loc_linkhashmap_temp.put(Discover_loc_array.get(num_loc), Integer.toString(num_loc));
                    }
                }
                // Selected locations come first, followed by the remaining entries
                LinkedHashMap<String,String> DiscoverppinfoLinked = new LinkedHashMap<String,String>();
                DiscoverppinfoLinked.putAll(Discover_loc_linkhashmap_temp);
                DiscoverppinfoLinked.putAll(Discoverppinfo);
                Iterator entries = DiscoverppinfoLinked.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry entry = (Map.Entry) entries.next();
                    int endaddress = Integer.parseInt(entry.getKey().toString());
                    // Entries whose value is "0" get no chip. This also covers a first selected
                    // code that has no label, because its placeholder index is "0".
                    if(!entry.getValue().equals("0")) {
                        text_view[count] = new TextView(
                                getApplicationContext());
                        text_view[count].setText((Constants.fromAppHtml((String) entry
                                .getValue())));
                        text_view[count].setAllCaps(true);

			/* For setting chip */
                        text_view[count]
                                .setHeight((int) getResources().getDimension(
                                        R.dimen._36sdp));
                        text_view[count].setLayoutParams(layoutParams);
                        text_view[count].setGravity(Gravity.CENTER);

                        // The first N chips are colored as selected, where N is the number of
                        // selected locations. This only matches the selection when every selected
                        // code has a label in Discoverppinfo.
                        if(Discover_loc_array.size()>0)
                        {
                            if (count < Discover_loc_array.size()) {
                                text_view[count].setTextColor(Color.parseColor("#ffffff"));
                                text_view[count]
                                        .setBackground(ResourceHelper.Drawables.getDrawable(this,
                                                R.drawable.bg_prefreed_selection_green_rounded_corners));
                            } else {
                                text_view[count].setTextColor(Color.parseColor("#000000"));
                                text_view[count].setBackground(ResourceHelper.Drawables.getDrawable(this,
                                        R.drawable.bg_unselected_rounded_corners));

                            }
                        }else
                        {
                            text_view[count].setTextColor(Color.parseColor("#000000"));
                            text_view[count].setBackground(ResourceHelper.Drawables.getDrawable(this,
                                    R.drawable.bg_unselected_rounded_corners));
                        }
                        linear.addView(text_view[count]);
                        text_view[count]
                                .setOnClickListener(handleOnClick(text_view[count],
                                        frm_sec_discover, Integer.toString(endaddress)));
                        count++;
                    }
                }
            }
            else {
                // When there is no location info, the progress bar is shown, the chip row is
                // hidden, and hide_discover_lay is set.
                mHandler = new Handler();
                Search_ProgressBar = (LinearLayout) findViewById(R.id.ProgressBar);
                discover_pp_container = (HorizontalScrollView) findViewById(R.id.discover_pp_container);
                Search_ProgressBar.setVisibility(View.VISIBLE);
                discover_pp_container.setVisibility(View.GONE);
                hide_discover_lay = true;
                discover_pp_container.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Star chips are shown only for keys that are present in Discover_Star_array_pp. Selected
     * stars are placed first in the map and colored by position.
     */
    private void loaddiscoverstarpp() {
        linear = (LinearLayout) findViewById(R.id.button_list);
        linear.removeAllViews();
        discover_pp_container.fullScroll(View.FOCUS_LEFT);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(7, 5, 7, 5);
        layoutParams.gravity = Gravity.CENTER;
        Set Discover_Array = LocalData.getDynamicArray(getApplicationContext(), 14, null, false);
        LinkedHashMap<String,String> DiscoverppinfoLinked = new LinkedHashMap<String, String>();
        for (Iterator iter = Discover_Array.iterator(); iter.hasNext(); ) {
            Map.Entry entry = (Map.Entry) iter.next();
            DiscoverppinfoLinked.put((String) entry.getKey(), (String) entry.getValue());
        }
        LinkedHashMap<String,String> Discover_loc_linkhashmap_temp = new LinkedHashMap<String, String>();
        for(int num_loc = 0;num_loc<Discover_star_array.size();num_loc++)
        {
            Discover_loc_linkhashmap_temp.put(Discover_star_array.get(num_loc),Integer.toString(num_loc));
        }
        LinkedHashMap<String,String> DiscoverppinfoLinked_temp = new LinkedHashMap<String,String>();
        DiscoverppinfoLinked_temp.putAll(Discover_loc_linkhashmap_temp);
        DiscoverppinfoLinked_temp.putAll(DiscoverppinfoLinked);

        Iterator entries = DiscoverppinfoLinked_temp.entrySet().iterator();
        TextView text_view[] = new TextView[Discover_Array.size()];
        int count = 0;
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            if(AppState.getInstance().Discover_Star_array_pp.contains(entry.getKey())) {
                text_view[count] = new TextView(getApplicationContext());
                text_view[count].setText((Constants.fromAppHtml((String) entry
                        .getValue())));
                text_view[count].setAllCaps(true);
		    /* For setting chip */
                text_view[count]
                        .setHeight((int) getResources().getDimension(
                                R.dimen._36sdp));
                text_view[count].setLayoutParams(layoutParams);
                text_view[count].setGravity(Gravity.CENTER);

                // This position check lines up with the selection only when every selected star is
                // also in Discover_Star_array_pp. If one is missing, the chips that follow it
                // shift into the selected range.
                if (count < Discover_star_array.size()) {
                    text_view[count].setTextColor(Color.parseColor("#ffffff"));
                    text_view[count]
                            .setBackground(ResourceHelper.Drawables.getDrawable(this,
                                    R.drawable.bg_prefreed_selection_green_rounded_corners));
                } else {
                    text_view[count].setTextColor(Color.parseColor("#000000"));
                    text_view[count].setBackground(ResourceHelper.Drawables.getDrawable(this,
                            R.drawable.bg_unselected_rounded_corners));

                }
                linear.addView(text_view[count]);
                text_view[count]
                        .setOnClickListener(handleOnClickstr(text_view[count],
                                frm_sec_discover, (String) entry
                                        .getKey()));
                count++;
            }
        }

        Discover_Array.clear();
    }

    /**
     * A viewType of "0" only stores the popup state and shows nothing. "N" inflates the matches
     * menu, and any other value inflates the viewed menu. The item handler uses the viewed_ids and
     * pos passed to this call, not the stored mav_ fields.
     */
    private void openPopup(String viewed_ids, int pos, ActionPopupMenu popup,
                           MenuInflater inflater, Menu A_menu, String viewType) {
        if(viewType.equals("0")) mav_inflater = popup.getMenuInflater();
        mav_viewed_ids = viewed_ids;
        mav_pos = pos;
        mav_popup = popup;
        mav_actionMenu = A_menu;
        if(!viewType.equals("0")){
            if(viewType.equals(""))
                inflater.inflate(R.menu.action_viewed, popup.menu);
            else if(viewType.equals("N"))
                inflater.inflate(R.menu.action_matches, popup.menu);
            else inflater.inflate(R.menu.action_viewed, popup.menu);
            final MenuBuilder menuBuilder = popup.menu;
            // Re-apply the action titles as spannable text
            int[] actionFonts = {R.id.action_ignore, R.id.action_mav};

            for (int div = 0; div < (actionFonts.length); div++) {
                int id = actionFonts[div];
                MenuItem item = menuBuilder.findItem(id);
                SpannableString s = new SpannableString(item.getTitle());
                menuBuilder.findItem(id).setTitle(s);
            }


            popup.itemClickListener = new ActionPopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    int id = item.getItemId();
                    switch (id) {
                        case R.id.action_mav:
                            CallmarkasviewedProfile(viewed_ids, pos);
                            GAVariables.ignore_markasviewed = 1;
                            break;
                        case R.id.action_ignore:
                            ignorearrayList.clear();
                            ignorearrayList.add(pos);
                            CallIgnoreProfile(viewed_ids);
                            GAVariables.ignore_markasviewed = 1;
                            break;

                        default:
                            break;
                    }
                    // Every click is reported as handled, including clicks on items with no case
                    // here.
                    return true;
                }

            };
            popup.show();
        }

    }

    /**
     * The refine bar appears when a drag starts, and only for plain search results that have at
     * least one match. Any from* flag being true suppresses it. A count of exactly 1 uses the
     * singular text.
     */
    private void removecountonscroll(int newState) {
        try {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {

                if (total_count > 0 && fromdiscover != true
                        && fromSavedSearch_notify != true
                        && frominapp_notify != true && fromdashboard != true
                        && fromMutualMatches != true
                        && fromOnlineMatches != true
                        && fromMLFM != true
                        && fromHoroMatches != true) {
                        refinesearch_layout.setVisibility(View.VISIBLE);
                    if (total_count == 1) {
                        editprofile_tab.setText(Constants.fromAppHtml(getResources().getString(R.string.go_to_edit_single_scroll)));
                    } else {
                        editprofile_tab.setText(Constants.fromAppHtml(getResources().getString(R.string.go_to_edit_scroll)));

                    }
                }

            }
        } catch (Exception e) {

        }
    }
}
