/*
 * Picks the anchor for a vertically laid out list. Among children that are fully visible and have
 * a valid adapter position, it keeps the lowest position as the anchor and moves its rect's top to
 * the smallest decorated top among them. updateAnchorRect then spans the rect across the canvas's
 * left and right borders.
 */
package anchor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.ChildViewsIterable;
import com.beloo.widget.chipslayoutmanager.layouter.ICanvas;

public class VerticalAnchorFinder extends AnchorFinderBase {

    public ChildViewsIterable childFinder;

    public VerticalAnchorFinder(RecyclerView.LayoutManager layoutManager, ICanvas orientationHelper) {
        super(layoutManager, orientationHelper);

        this.childFinder = new ChildViewsIterable(layoutManager);
    }

    @Override
    public AnchorState findAnchor() {

        //  This value will be returned, its rect stays null if no child is fully visible
        AnchorState anchor = new AnchorState();

        int minPos = Integer.MAX_VALUE;
        int minChildTop = Integer.MAX_VALUE;

        for (int i = 0; i < childFinder.layoutManager.getChildCount(); ++i) {

            View child = childFinder.layoutManager.getChildAt(i);

            AnchorState tempAnchor = new AnchorState(layoutManager.getPosition(child), orientationHelper.getViewRect(child));

            int currPos = layoutManager.getPosition(child);
            int childTop = layoutManager.getDecoratedTop(child);

            Rect visibleRect = new Rect(tempAnchor.rect);

            //  Is the child fully visible?
            boolean childCompletelyVisible = orientationHelper.isFullyVisible(visibleRect) &&
                    tempAnchor.position != RecyclerView.NO_POSITION;
            if (childCompletelyVisible) {

                if (minPos > currPos) {
                    minPos = currPos;
                    anchor = tempAnchor;
                }
                if (minChildTop > childTop) {
                    minChildTop = childTop;
                }

            }
        }

        // Example: fully visible positions 3 (top 50) and 4 (top 20) give position 3 with rect.top
        // 20; with no qualifying child the rect stays null and nothing is changed.
        if (!anchor.hasNoRect()) {
            anchor.rect.top = minChildTop;
            anchor.position = minPos;
        }

        return anchor;
    }

    @Override
    public void updateAnchorRect(AnchorState anchorState) {

        // Skipped when no anchor was found, since there is no rect to edit.
        if (!anchorState.hasNoRect()) {
            anchorState.rect.left = orientationHelper.getLeftBorder();
            anchorState.rect.right = orientationHelper.getRightBorder();
        }
    }
}
