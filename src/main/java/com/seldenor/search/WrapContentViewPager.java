package com.seldenor.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose height follows its current page where its layout leaves the height open
 * (wrap_content), so a row of cards inside a list is as tall as the card shown; a height that the
 * layout fixes (match_parent, as the view-profile pager's) it keeps. reMeasureCurrentPage is called
 * when the selected page changes.
 */
public class WrapContentViewPager extends ViewPager {

    private int mCurrentPagePosition = 0;

    // Set while a page's own photo pager is swiped, so that swipe does not also turn this pager
    // (see ViewProfileNewFragment); a touch on the profile switches it back off.
    private boolean scrollDisabled = false;

    public WrapContentViewPager(Context context) {
        super(context);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View child = getChildAt(mCurrentPagePosition);
        if (child != null && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int height = child.getMeasuredHeight();
            if (height > 0) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void reMeasureCurrentPage(int position) {
        mCurrentPagePosition = position;
        requestLayout();
    }

    public void disableScroll(boolean disable) {
        scrollDisabled = disable;
    }

    public boolean swipedisabled() {
        return scrollDisabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !scrollDisabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !scrollDisabled && super.onTouchEvent(ev);
    }
}
