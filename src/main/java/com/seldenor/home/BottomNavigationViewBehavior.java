/*
 * Hides a BottomNavigationView while vertical nested content scrolls forward and brings it back
 * when the content scrolls back. It does this by animating the view's Y translation between its
 * own laid-out height and zero. The height is captured in onLayoutChild, so any scroll before the
 * first layout slides the bar by zero.
 */
package com.seldenor.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationViewBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {


    private int height;

    /**
     * Moves the bar down by its full height over 200 ms; a 56 px bar ends with translationY 56,
     * just below its resting place.
     */
    private void slideDown(BottomNavigationView child) {
        child.clearAnimation();
        child.animate().translationY(height).setDuration(200L);
    }

    private void slideUp(BottomNavigationView child) {
        child.clearAnimation();
        child.animate().translationY(0).setDuration(200L);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent,
                                 @NonNull BottomNavigationView child, int layoutDirection) {
        height = child.getHeight();
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                               @NonNull BottomNavigationView child, @NonNull View target,
                               int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
                               int type, @NonNull int[] consumed) {
        // Positive consumed dy (content moved toward its end) hides the bar, negative shows it,
        // and zero leaves it where it is.
        if (dyConsumed > 0) {
            slideDown(child);
        } else if (dyConsumed < 0) {
            slideUp(child);
        }
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       BottomNavigationView child, @NonNull View directTargetChild,
                                       @NonNull View target, int axes, int type) {
        // Equality means only a purely vertical scroll is followed; a scroll that reports both
        // axes is declined.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}
