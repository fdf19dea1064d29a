/*
 * Supplies rows to a spinner-style drop-down from a list of DropDownClass entries. getView draws
 * the closed selection with only a name, using navi_layout. getDropDownView draws each open row
 * from n_layout with a name, a left icon and a count badge. Both reuse convertView through a
 * tagged ViewHolder. getDropDownView cuts each entry's name at "(" in the shared item itself, so
 * later closed views show the shortened name too.
 */
package com.seldenor.home;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.seldenor.R;

import java.util.ArrayList;

class DropDownAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final ArrayList<DropDownClass> dropDownList;

    public DropDownAdapter(Activity mActivity, ArrayList<DropDownClass> iterator) {
        dropDownList = iterator;
        inflater = (LayoutInflater) mActivity.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return dropDownList.size();
    }

    @Override
    public DropDownClass getItem(int position) {
        return dropDownList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the entry's itemId, not from its position.
        return getItem(position).itemId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        DropDownClass dropDownClass = getItem(position);
        View rowView = convertView;

        // A new row is inflated and its holder is tagged only when there is no view to reuse. A
        // reused view returns its stored holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            rowView = inflater.inflate(R.layout.navi_layout,
                    parent, false);
            viewHolder.menuName = (TextView) rowView.findViewById(R.id.navi_item);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.menuName.setText(dropDownClass.name);
        return rowView;
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        ViewHolder viewHolder;
        DropDownClass dropDownClass = getItem(position);
        View rowView = convertView;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            rowView = inflater.inflate(R.layout.n_layout,
                    parent, false);
            viewHolder.menuName = (TextView) rowView.findViewById(R.id.n_item);
            viewHolder.menuCount = (TextView) rowView.findViewById(R.id.n_item_count);
            rowView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // A count of 0 hides the badge. A count of 12 shows "12".
        if (dropDownClass.count != 0) {
            final String convertToStringCount = String.valueOf(dropDownClass.count);
            viewHolder.menuCount.setText(convertToStringCount);
            viewHolder.menuCount.setVisibility(View.VISIBLE);
        } else viewHolder.menuCount.setVisibility(View.GONE);
        // The name is shortened in the list item itself. For example, "Inbox (5)" becomes "Inbox "
        // with its trailing space kept, and this change persists for all later calls.
        if (dropDownClass.name.contains("("))
            dropDownClass.name = dropDownClass.name.substring(0, dropDownClass.name.indexOf("("));
        viewHolder.menuName.setText(dropDownClass.name);
        // iconId goes on the left. The zeros leave the top, right and bottom without drawables.
        viewHolder.menuName.setCompoundDrawablesWithIntrinsicBounds(dropDownClass.iconId, 0, 0, 0);
        return rowView;
    }

    /**
     * menuCount is set only for rows built by getDropDownView. Rows from getView fill menuName
     * alone.
     */
    public class ViewHolder {
        public TextView menuName;
        public TextView menuCount;
    }
}
