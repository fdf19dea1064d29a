/*
 * Stand-in for com.beloo.widget.chipslayoutmanager.ChildViewsIterable (ChipsLayoutManager,
 * com.beloo.widget:ChipsLayoutManager), which no registry here serves: walks the children of a layout manager. The app's
 * anchor finders read its layout manager to walk them by index.
 */
package com.beloo.widget.chipslayoutmanager;

import androidx.recyclerview.widget.RecyclerView;

public class ChildViewsIterable {

    public final RecyclerView.LayoutManager layoutManager;

    public ChildViewsIterable(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }
}
