/*
 * Feeds a grouped member list to an ExpandableListView. Each header in groupList is the key of its
 * member list in Collections, and at most DISPLAY_COUNT rows show under it. Filtering always
 * starts from the snapshot taken at construction. publishResults then swaps in a new Collections
 * map and notifies, so every row lookup reads the filtered map. bindChild fills a member row and
 * is shared with ChatBuddySubFrag.
 */
package com.seldenor.chat;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.seldenor.AppState;
import com.seldenor.R;
import com.seldenor.common.Constants;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Expandable list of ChatBuddyMainFrag: one header per ChatGroupClass (chat_buddy_main) and at
 * most five members under it (chat_buddy_child). A group holding more than five members shows the
 * "more" link on its fifth row, which runs moreObj of that group. gpColor 1 marks a group that
 * only holds the "no profiles" row. getFilter narrows the members by name or member id.
 */
public class ChatBuddyAdapter extends BaseExpandableListAdapter implements Filterable {

    /**
     * Cap on the rows per group. A group of 8 members shows 5 rows, with the "more" link on row
     * index 4.
     */
    private static final int DISPLAY_COUNT = 5;

    private final Activity activity;
    private final ChatBuddyMainFrag fragment;
    public List<ChatGroupClass> groupList;
    /**
     * Keyed by ChatGroupClass, which keeps Object's identity equality. The instances in groupList
     * must be the same objects used as keys here, or lookups return null.
     */
    public Map<ChatGroupClass, List<ChatChildClass>> Collections;
    /**
     * A shallow copy: keys added to the caller's map later are not seen by the filter, but the
     * member lists themselves are shared.
     */
    private final Map<ChatGroupClass, List<ChatChildClass>> originalCollections;
    /**
     * Indexed by group position. A list shorter than groupList leaves the later groups without a
     * "more" link.
     */
    private final ArrayList<View.OnClickListener> moreObj;
    /**
     * Indexed by group position. A null or short array colours the remaining headers black.
     */
    private final int[] gpColor;

    public ChatBuddyAdapter(Activity activity, ChatBuddyMainFrag fragment, List<ChatGroupClass> groupList,
                            Map<ChatGroupClass, List<ChatChildClass>> collections,
                            ArrayList<View.OnClickListener> moreObj, int[] gpColor) {
        this.activity = activity;
        this.fragment = fragment;
        this.groupList = groupList;
        this.Collections = collections;
        this.originalCollections = new LinkedHashMap<>(collections);
        this.moreObj = moreObj;
        this.gpColor = gpColor;
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<ChatChildClass> children = Collections.get(groupList.get(groupPosition));
        // A group with no list shows no rows instead of failing.
        return children == null ? 0 : Math.min(children.size(), DISPLAY_COUNT);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Assumes a list exists for the group. The list widget asks only for positions that
        // getChildrenCount allowed.
        return Collections.get(groupList.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are bare positions and change when a filter drops rows, which is why hasStableIds
        // reports false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.chat_buddy_main, parent, false);
        }
        TextView title = convertView.findViewById(R.id.chat_catagory);
        title.setText(groupList.get(groupPosition).name);
        // Only the value 1 greys the title. For example, gpColor {0, 1, 0} greys only the second
        // header.
        int colour = (gpColor != null && groupPosition < gpColor.length && gpColor[groupPosition] == 1) ? R.color.grey : R.color.black;
        title.setTextColor(ContextCompat.getColor(activity, colour));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.chat_buddy_child, parent, false);
        }
        List<ChatChildClass> children = Collections.get(groupList.get(groupPosition));
        ChatChildClass child = children.get(childPosition);
        bindChild(activity, convertView, child);

        TextView needMore = convertView.findViewById(R.id.need_more_id);
        // All four conditions are needed. A group of exactly 5 shows no link, because nothing is
        // hidden. Rows are recycled, so the else branch must hide the link and clear a stale
        // listener.
        if (childPosition == DISPLAY_COUNT - 1 && children.size() > DISPLAY_COUNT && moreObj != null && groupPosition < moreObj.size()) {
            needMore.setVisibility(View.VISIBLE);
            needMore.setOnClickListener(moreObj.get(groupPosition));
        } else {
            needMore.setVisibility(View.GONE);
            needMore.setOnClickListener(null);
        }
        return convertView;
    }

    /** Fills a chat_buddy_child row; a row without member id shows only its text. */
    static void bindChild(Activity activity, View row, ChatChildClass child) {
        TextView name = row.findViewById(R.id.buddy_name);
        TextView matriId = row.findViewById(R.id.buddy_matri_id);
        ImageView photo = row.findViewById(R.id.buddy_prof_img);
        ImageView status = row.findViewById(R.id.buddy_status);
        name.setText(child.name);
        // A text-only row such as "no profiles" hides the id, photo and status views. Because rows
        // are recycled, they must be hidden here explicitly.
        if (child.mId == null || child.mId.equals("")) {
            matriId.setVisibility(View.GONE);
            photo.setVisibility(View.GONE);
            status.setVisibility(View.GONE);
            return;
        }
        matriId.setVisibility(View.VISIBLE);
        photo.setVisibility(View.VISIBLE);
        matriId.setText(child.mId);
        // A member whose stored gender is "M" gets the ic_f placeholder; any other value gets
        // ic_m.
        int placeHolder = "M".equals(AppState.getInstance().getMemberGender()) ? R.drawable.ic_f_avadhar_dash : R.drawable.ic_m_avadhar_dash;
        Constants.loadGlideImage(activity, child.url, photo, placeHolder, -1, 1);
        // Only "available" and "away" show a badge; any other state hides it.
        if ("available".equals(child.state)) {
            status.setVisibility(View.VISIBLE);
            status.setImageResource(R.drawable.online);
        } else if ("away".equals(child.state)) {
            status.setVisibility(View.VISIBLE);
            status.setImageResource(R.drawable.icn_busy);
        } else {
            status.setVisibility(View.GONE);
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                Map<ChatGroupClass, List<ChatChildClass>> result = new LinkedHashMap<>();
                // Matching is case-insensitive and ignores surrounding spaces; a null constraint
                // counts as empty.
                String text = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.getDefault());
                for (ChatGroupClass group : groupList) {
                    List<ChatChildClass> all = originalCollections.get(group);
                    // An empty query restores each group's full list. A group without a list is
                    // passed through as is.
                    if (text.isEmpty() || all == null) {
                        result.put(group, all);
                        continue;
                    }
                    List<ChatChildClass> matched = new ArrayList<>();
                    for (ChatChildClass child : all) {
                        // While a query is active, text-only rows are dropped, so a group may end
                        // up with no rows at all.
                        if (child.mId == null || child.mId.equals("")) continue;
                        if ((child.name != null && child.name.toLowerCase(Locale.getDefault()).contains(text))
                                || child.mId.toLowerCase(Locale.getDefault()).contains(text)) {
                            matched.add(child);
                        }
                    }
                    result.put(group, matched);
                }
                FilterResults results = new FilterResults();
                results.values = result;
                // count holds the number of groups, not matched members, so it is never 0 while
                // groupList has groups.
                results.count = result.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replaces the public map; the other methods read this new map, while
                // originalCollections stays unchanged for the next filter.
                Collections = (Map<ChatGroupClass, List<ChatChildClass>>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
