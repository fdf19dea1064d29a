/*
 * Stand-in for com.beloo.widget.chipslayoutmanager.layouter.ICanvas (ChipsLayoutManager,
 * com.beloo.widget:ChipsLayoutManager), which no registry here serves: the visible area of the layout manager, the
 * bounds of a child in it and its borders. Only the members that the app's anchor finders call.
 */
package com.beloo.widget.chipslayoutmanager.layouter;

import android.graphics.Rect;
import android.view.View;

public interface ICanvas {
    /** The decorated bounds of a child view. */
    Rect getViewRect(View view);

    /** Whether the rect lies wholly inside the visible area. */
    boolean isFullyVisible(Rect rect);

    int getTopBorder();

    int getBottomBorder();

    int getLeftBorder();

    int getRightBorder();
}
