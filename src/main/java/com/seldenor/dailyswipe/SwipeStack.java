package com.seldenor.dailyswipe;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.FrameLayout;

/**
 * Card stack of the daily recommendations (DailySwipe, dayfirsteisuggestion): shows the adapter's
 * item at the current position on top of the next ones. The top card follows a drag; released
 * past a third of the width it leaves to the right (interest) or left (skip), dragged up past a
 * third of the height it leaves to the top (shortlist), otherwise it returns; released where it
 * was pressed it counts as a tap on the card. While disabled the stack ignores touches.
 */
public class SwipeStack extends FrameLayout {

    /** Reports which way the card at position left the stack, and when no card is left. */
    public interface SwipeStackListener {
        void onViewSwipedToLeft(int position);

        void onViewSwipedToRight(int position);

        void onViewSwipedToTop(int position);

        void onStackEmpty();

        /** The top card at position was tapped (released without being dragged). */
        void OnViewClicked(int position);
    }

    /** Reports a drag of the top card: progress runs from -1 (full left) to 1 (full right). */
    public interface SwipeProgressListener {
        void onSwipeStart(int position);

        void onSwipeProgress(int position, float progress, View view);

        void onSwipeEnd(int position);
    }

    private static final int VISIBLE_CARDS = 3;
    private static final long ANIMATION_MS = 250;

    private Adapter mAdapter;
    private SwipeStackListener mListener;
    private SwipeProgressListener mProgressListener;
    private int mCurrentPosition;
    private View mTopView;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillStack();
        }

        @Override
        public void onInvalidated() {
            mCurrentPosition = 0;
            fillStack();
        }
    };

    public SwipeStack(Context context) {
        super(context);
    }

    public SwipeStack(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeStack(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) mAdapter.unregisterDataSetObserver(mObserver);
        mAdapter = adapter;
        mCurrentPosition = 0;
        if (mAdapter != null) mAdapter.registerDataSetObserver(mObserver);
        fillStack();
    }

    public void setListener(SwipeStackListener listener) {
        mListener = listener;
    }

    public void setSwipeProgressListener(SwipeProgressListener listener) {
        mProgressListener = listener;
    }

    /** The card on top, or null when the stack is empty. */
    public View getTopView() {
        return mTopView;
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /** Sends the top card out to the right as if swiped (interest). */
    public void swipeTopViewToRight() {
        if (mTopView != null) leave(mTopView, getWidth() * 1.5f, 0, 1);
    }

    /** Sends the top card out to the left as if swiped (skip). */
    public void swipeTopViewToLeft() {
        if (mTopView != null) leave(mTopView, -getWidth() * 1.5f, 0, -1);
    }

    /** Sends the top card out at the top as if swiped up (shortlist). */
    public void swipeTopViewToTop() {
        if (mTopView != null) leave(mTopView, 0, -getHeight() * 1.5f, 0);
    }

    /** Takes the top card away without reporting a direction (the action was done elsewhere). */
    public void removeTopView() {
        if (mTopView == null) return;
        mCurrentPosition++;
        fillStack();
        if (mTopView == null && mListener != null) mListener.onStackEmpty();
    }

    /** Lays out the current card and the next ones under it, the current one last (on top). */
    private void fillStack() {
        removeAllViews();
        mTopView = null;
        if (mAdapter == null) return;
        int count = mAdapter.getCount();
        int last = Math.min(count, mCurrentPosition + VISIBLE_CARDS) - 1;
        for (int position = last; position >= mCurrentPosition; position--) {
            View card = mAdapter.getView(position, null, this);
            addView(card, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (position == mCurrentPosition) mTopView = card;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mTopView == null) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getRawX();
            mDownY = ev.getRawY();
            mDragging = false;
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float slop = 10 * getResources().getDisplayMetrics().density;
            return Math.abs(ev.getRawX() - mDownX) > slop || Math.abs(ev.getRawY() - mDownY) > slop;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mTopView == null) return false;
        float dx = ev.getRawX() - mDownX;
        float dy = ev.getRawY() - mDownY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getRawX();
                mDownY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    mDragging = true;
                    if (mProgressListener != null) mProgressListener.onSwipeStart(mCurrentPosition);
                }
                mTopView.setTranslationX(dx);
                mTopView.setTranslationY(dy);
                mTopView.setRotation(dx / Math.max(1, getWidth()) * 15);
                if (mProgressListener != null) {
                    mProgressListener.onSwipeProgress(mCurrentPosition, progress(dx), mTopView);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                if (mProgressListener != null) mProgressListener.onSwipeEnd(mCurrentPosition);
                float tapSlop = 10 * getResources().getDisplayMetrics().density;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) < tapSlop && Math.abs(dy) < tapSlop) {
                    mTopView.setTranslationX(0);
                    mTopView.setTranslationY(0);
                    mTopView.setRotation(0);
                    if (mListener != null) mListener.OnViewClicked(mCurrentPosition);
                    return true;
                }
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && isEnabled()) {
                    if (dx > getWidth() / 3f) {
                        leave(mTopView, getWidth() * 1.5f, dy, 1);
                        return true;
                    } else if (dx < -getWidth() / 3f) {
                        leave(mTopView, -getWidth() * 1.5f, dy, -1);
                        return true;
                    } else if (dy < -getHeight() / 3f) {
                        leave(mTopView, dx, -getHeight() * 1.5f, 0);
                        return true;
                    }
                }
                mTopView.animate().translationX(0).translationY(0).rotation(0).setDuration(ANIMATION_MS).start();
                return true;
            default:
                return false;
        }
    }

    private float progress(float dx) {
        float p = dx / Math.max(1, getWidth());
        return Math.max(-1f, Math.min(1f, p));
    }

    /** Animates card out, moves to the next position and reports direction (1 right, -1 left, 0 top). */
    private void leave(final View card, float toX, float toY, final int direction) {
        final int position = mCurrentPosition;
        card.animate().translationX(toX).translationY(toY).setDuration(ANIMATION_MS).withEndAction(new Runnable() {
            @Override
            public void run() {
                mCurrentPosition = position + 1;
                fillStack();
                if (mListener != null) {
                    if (direction > 0) mListener.onViewSwipedToRight(position);
                    else if (direction < 0) mListener.onViewSwipedToLeft(position);
                    else mListener.onViewSwipedToTop(position);
                    if (mTopView == null) mListener.onStackEmpty();
                }
            }
        }).start();
    }
}
