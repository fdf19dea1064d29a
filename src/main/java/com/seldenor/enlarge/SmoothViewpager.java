package com.seldenor.enlarge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * Photo pager of the enlarge-photo screen. Swiping can be switched off
 * ({@link #disableScroll(boolean)}) while a photo is zoomed, so panning the photo does not turn
 * the page.
 */
public class SmoothViewpager extends ViewPager {

    private boolean scrollDisabled = false;

    public SmoothViewpager(Context context) {
        super(context);
    }

    public SmoothViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void disableScroll(boolean disable) {
        scrollDisabled = disable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !scrollDisabled && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !scrollDisabled && super.onTouchEvent(ev);
    }
}
