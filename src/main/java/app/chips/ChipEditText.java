/*
 * An AppCompat edit text that holds one FilterableListView, reachable both through the public
 * field and its getter and setter.
 */
package app.chips;

import android.content.Context;

import com.pchmn.materialchips.views.FilterableListView;

public class ChipEditText extends androidx.appcompat.widget.AppCompatEditText{
    /**
     * Null after construction until setFilterableListView assigns it.
     */
    public FilterableListView filterableListView;

    public ChipEditText(Context context) {
        super(context);
    }

    public FilterableListView getFilterableListView() {
        return filterableListView;
    }

    public void setFilterableListView(FilterableListView filterableListView) {
        this.filterableListView = filterableListView;
    }
}
