/*
 * Shares the layout manager and canvas helper that both anchor finders read when measuring
 * children; both are public and assigned in the constructor.
 */
package anchor;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.layouter.ICanvas;

public abstract class AnchorFinderBase implements AnchorFinder {

    public RecyclerView.LayoutManager layoutManager;
    public ICanvas orientationHelper;

    public AnchorFinderBase(RecyclerView.LayoutManager layoutManager, ICanvas orientationHelper){
        this.layoutManager = layoutManager;
        this.orientationHelper = orientationHelper;
    }
}
