package anchor;

import androidx.recyclerview.widget.RecyclerView;

import orientation.OrientationHelper;

/**
 * Holds the layout manager and orientation helper shared by the horizontal and vertical finders.
 */
public abstract class AnchorFinderBase implements AnchorFinder {

    public RecyclerView.LayoutManager layoutManager;
    public OrientationHelper orientationHelper;

    public AnchorFinderBase(RecyclerView.LayoutManager layoutManager, OrientationHelper orientationHelper){
        this.layoutManager = layoutManager;
        this.orientationHelper = orientationHelper;
    }
}
