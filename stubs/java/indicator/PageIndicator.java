// Stand-in for the ViewPager page-indicator library the app re-packages under the invented packages
// "indicator" / "PageIndicator" (no registry serves it under these names). Written from the
// callers: ProfileAnalyzer, DemoView, AssistedDetailActivity, DailySwipe and their layouts.
package indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A view that shows which page of a ViewPager is current. ProfileAnalyzer keeps its indicator
 * under this type and also hides it, so it is a View.
 */
public abstract class PageIndicator extends View implements ViewPager.OnPageChangeListener {

    public PageIndicator(Context context) {
        super(context);
    }

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Binds the indicator to the pager; the pager must already have its adapter. */
    public abstract void setViewPager(ViewPager view);

    /** The listener is told every page event the indicator receives from the pager. */
    public abstract void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
}
