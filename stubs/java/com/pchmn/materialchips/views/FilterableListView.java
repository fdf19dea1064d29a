/*
 * Stand-in for com.pchmn.materialchips.views.FilterableListView (MaterialChipsInput), which no registry here serves.
 * The app only holds a reference of this type (app.chips.ChipEditText); nothing is called on it.
 */
package com.pchmn.materialchips.views;

import android.content.Context;
import android.widget.RelativeLayout;

public class FilterableListView extends RelativeLayout {

    public FilterableListView(Context context) {
        super(context);
    }
}
