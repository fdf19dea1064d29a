package Util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The linear layout manager the app's lists use: vertical by default, or with the orientation
 * and reverse layout given (for example the horizontal rows of the result lists).
 */
public class LinearlayoutManager extends LinearLayoutManager {

    public LinearlayoutManager(Context context) {
        super(context);
    }

    public LinearlayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
