/*
 * Feeds an ExpandableListView: group rows come from the title list and child rows from the
 * SparseArray entry at the same position. Each row is a recycled or newly inflated layout whose
 * text is reset on every call. Only PARTNERNAME and DESC are shown; the adapter does not read URL.
 */
package com.seldenor.weddingpartner;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.seldenor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Wedding partner groups (wedding_list_group) with their partners (wedding_list_item). The
 * children of group n are stored under key n.
 */
public class WeddingListAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final List<String> expandableListTitle;
    private final SparseArray<ArrayList<WeddingData>> expandableListDetail;

    public WeddingListAdapter(Context context, List<String> expandableListTitle,
                              SparseArray<ArrayList<WeddingData>> expandableListDetail) {
        this.context = context;
        this.expandableListTitle = expandableListTitle;
        this.expandableListDetail = expandableListDetail;
    }

    @Override
    public int getGroupCount() {
        // Group count comes from the titles alone, so a SparseArray entry whose key is at or past
        // that count is never shown.
        return expandableListTitle.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group with no entry in the SparseArray reports zero children instead of failing.
        ArrayList<WeddingData> children = expandableListDetail.get(groupPosition);
        return children == null ? 0 : children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return expandableListTitle.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return expandableListDetail.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in each group, so they are not unique across the list;
        // hasStableIds returns false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A layout is inflated only when the list has no view to recycle; attachToRoot false
        // leaves adding it to the list itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.wedding_list_group, parent, false);
        }
        // Text is set on every call because a recycled view still shows the previous group's
        // title.
        TextView listTitle = convertView.findViewById(R.id.listTitle);
        listTitle.setText((String) getGroup(groupPosition));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.wedding_list_item, parent, false);
        }
        WeddingData item = (WeddingData) getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.expanded_name)).setText(item.PARTNERNAME);
        ((TextView) convertView.findViewById(R.id.expanded_desc)).setText(item.DESC);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
