/*
 * Picks the anchor for a horizontally laid out list. Among children that are fully visible and
 * have a valid adapter position, it keeps the lowest position as the anchor. It then sets the
 * anchor rect's left to the smallest left edge and its right to the edge paired with that left.
 * updateAnchorRect then stretches the rect vertically to the canvas's top and bottom borders.
 */
package anchor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChildViewsIterable;
import com.beloo.widget.chipslayoutmanager.layouter.ICanvas;

public class HorizontalAnchorFinder extends AnchorFinderBase {

    public ChildViewsIterable childFinder;

    public HorizontalAnchorFinder(RecyclerView.LayoutManager layoutManager, ICanvas orientationHelper) {
        super(layoutManager, orientationHelper);
        this.childFinder = new ChildViewsIterable(layoutManager);
    }

    @Override public AnchorState findAnchor() {
        //  This value will be returned, its rect stays null if no child is fully visible
        AnchorState anchor = new AnchorState();

        int minPos = Integer.MAX_VALUE;
        int minChildWidth = Integer.MAX_VALUE;
        int minChildHeight = Integer.MIN_VALUE;

        for (int i = 0; i < childFinder.layoutManager.getChildCount(); ++i) {

            View child = childFinder.layoutManager.getChildAt(i);

            AnchorState tempAnchor = new AnchorState(layoutManager.getPosition(child), orientationHelper.getViewRect(child));

            int currPos = layoutManager.getPosition(child);
            int childWidth = layoutManager.getDecoratedLeft(child);
            int childHeight = layoutManager.getDecoratedRight(child);

            Rect visibleRect = new Rect(tempAnchor.rect);

            //  Is the child fully visible?
            boolean childCompletelyVisible = orientationHelper.isFullyVisible(visibleRect) &&
                    tempAnchor.position != RecyclerView.NO_POSITION;
            // Children cut by the canvas or not bound to an adapter position are skipped entirely.
            if (childCompletelyVisible) {

                if (minPos > currPos) {
                    minPos = currPos;
                    anchor = tempAnchor;
                }
                if (minChildWidth > childWidth) {
                    minChildWidth = childWidth;
                    minChildHeight = childHeight;
                } else if (minChildWidth == childWidth) {
                    //  Same left edge: keep the furthest right edge
                    minChildHeight = Math.max(minChildHeight, childHeight);
                }

            }
        }

        // Example: fully visible children at positions 5 (left 0, right 40), 6 (left 0, right 60)
        // and 7 (left 20, right 80) give position 5 with left 0 and right 60, since the right edge
        // comes only from children sharing the smallest left.
        if (!anchor.hasNoRect()) {
            anchor.rect.left = minChildWidth;
            anchor.rect.right = minChildHeight;
            anchor.position = minPos;
        }

        return anchor;
    }

    @Override public void updateAnchorRect(AnchorState anchorState) {

        if (!anchorState.hasNoRect()) {
            anchorState.rect.top =  orientationHelper.getTopBorder();
            anchorState.rect.bottom = orientationHelper.getBottomBorder();
        }
    }
}
