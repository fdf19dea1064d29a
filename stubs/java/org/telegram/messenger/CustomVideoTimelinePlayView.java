// Stand-in for org.telegram.messenger.CustomVideoTimelinePlayView, a video trim timeline view
// adapted from the Telegram client (no registry serves it). Written from its caller,
// VideoTrimActivity: a strip of frame thumbnails with a left and a right handle that select a
// part of the video, a play marker inside the selection, limits on the selection width, and a
// delegate told about handle moves and drags. The caller resets the retriever, frames, task,
// handles and videoLength directly before a new video.
package org.telegram.messenger;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class CustomVideoTimelinePlayView extends View {

    public interface TimelineDelegate {
        void onLeftProgressChanged(float progress);

        void onRightProgressChanged(float progress);

        void onPlayProgressChanged(float progress);

        void didStartDragging();

        void didStopDragging();
    }

    /** Guards mediaMetadataRetriever between the frame task and whoever releases it. */
    public static final Object sync = new Object();

    public MediaMetadataRetriever mediaMetadataRetriever;
    public final ArrayList<Bitmap> frames = new ArrayList<>();
    public AsyncTask<Integer, Integer, Bitmap> currentTask;
    /** Video length in ms, read by the caller from the retriever. */
    public long videoLength;
    public float progressLeft = 0f;
    public float progressRight = 1f;
    public float minProgressDiff = 0f;
    public float maxProgressDiff = 1f;
    /** Largest selectable share of the video by file size (size cap / file size). */
    public float maxSizeRatio = 1f;

    private float playProgress = 0f;
    private TimelineDelegate delegate;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private final Rect srcRect = new Rect();
    private final Rect dstRect = new Rect();
    private final int handleWidth;
    private final int sidePadding;

    private static final int DRAG_NONE = 0, DRAG_LEFT = 1, DRAG_RIGHT = 2, DRAG_PLAY = 3;
    private int dragging = DRAG_NONE;
    private float dragOffsetX;
    private int frameWidth, frameHeight, framesToLoad;

    public CustomVideoTimelinePlayView(Context context) {
        this(context, null);
    }

    public CustomVideoTimelinePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        handleWidth = (int) (12 * density);
        sidePadding = (int) (16 * density);
        paint.setColor(Color.WHITE);
        dimPaint.setColor(0x7f000000);
    }

    public void setDelegate(TimelineDelegate delegate) {
        this.delegate = delegate;
    }

    public float getLeftProgress() {
        return progressLeft;
    }

    public float getRightProgress() {
        return progressRight;
    }

    public void setMinProgressDiff(float value) {
        minProgressDiff = value;
    }

    public void setMaxProgressDiff(float value) {
        maxProgressDiff = value;
        if (progressRight - progressLeft > maxProgressDiff) {
            progressRight = progressLeft + maxProgressDiff;
            invalidate();
        }
    }

    public float getMaxProgressDiff() {
        return maxProgressDiff;
    }

    /** Play position inside the selection: 0 is the left handle, 1 the right one. */
    public void setProgress(float value) {
        playProgress = value;
        invalidate();
    }

    private float maxDiff() {
        return Math.min(maxProgressDiff, maxSizeRatio);
    }

    private int timelineWidth() {
        return Math.max(1, getMeasuredWidth() - sidePadding * 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        int width = timelineWidth();
        float leftX = sidePadding + width * progressLeft;
        float rightX = sidePadding + width * progressRight;
        float playX = leftX + (rightX - leftX) * playProgress;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                int slop = handleWidth * 2;
                if (Math.abs(x - leftX) <= slop && Math.abs(x - leftX) <= Math.abs(x - rightX)) {
                    dragging = DRAG_LEFT;
                    dragOffsetX = x - leftX;
                } else if (Math.abs(x - rightX) <= slop) {
                    dragging = DRAG_RIGHT;
                    dragOffsetX = x - rightX;
                } else if (x > leftX && x < rightX) {
                    dragging = DRAG_PLAY;
                    dragOffsetX = x - playX;
                } else {
                    return false;
                }
                if (delegate != null) {
                    delegate.didStartDragging();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == DRAG_NONE) {
                    return false;
                }
                float pos = (x - dragOffsetX - sidePadding) / width;
                if (dragging == DRAG_LEFT) {
                    float value = Math.max(0f, Math.min(pos, progressRight - minProgressDiff));
                    if (progressRight - value > maxDiff()) {
                        value = progressRight - maxDiff();
                    }
                    progressLeft = Math.max(0f, value);
                    if (delegate != null) {
                        delegate.onLeftProgressChanged(progressLeft);
                    }
                } else if (dragging == DRAG_RIGHT) {
                    float value = Math.min(1f, Math.max(pos, progressLeft + minProgressDiff));
                    if (value - progressLeft > maxDiff()) {
                        value = progressLeft + maxDiff();
                    }
                    progressRight = Math.min(1f, value);
                    if (delegate != null) {
                        delegate.onRightProgressChanged(progressRight);
                    }
                } else {
                    float value = Math.max(progressLeft, Math.min(pos, progressRight));
                    playProgress = (progressRight - progressLeft) > 0 ? (value - progressLeft) / (progressRight - progressLeft) : 0f;
                    if (delegate != null) {
                        delegate.onPlayProgressChanged(value);
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != DRAG_NONE) {
                    dragging = DRAG_NONE;
                    if (delegate != null) {
                        delegate.didStopDragging();
                    }
                    invalidate();
                    return true;
                }
                return false;
        }
        return false;
    }

    private void reloadFrames(int frameNum) {
        if (mediaMetadataRetriever == null) {
            return;
        }
        if (frameNum == 0) {
            frameHeight = Math.max(1, getMeasuredHeight() - getPaddingTop() - getPaddingBottom());
            framesToLoad = Math.max(1, (int) Math.ceil(timelineWidth() / (float) frameHeight));
            frameWidth = (int) Math.ceil(timelineWidth() / (float) framesToLoad);
        }
        final long frameTimeMs = videoLength / framesToLoad;
        currentTask = new AsyncTask<Integer, Integer, Bitmap>() {
            private int frameNum = 0;

            @Override
            protected Bitmap doInBackground(Integer... objects) {
                frameNum = objects[0];
                Bitmap bitmap = null;
                if (isCancelled()) {
                    return null;
                }
                try {
                    synchronized (sync) {
                        if (mediaMetadataRetriever == null) {
                            return null;
                        }
                        bitmap = mediaMetadataRetriever.getFrameAtTime(frameTimeMs * frameNum * 1000,
                                MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    }
                    if (isCancelled() || bitmap == null) {
                        return null;
                    }
                    Bitmap result = Bitmap.createScaledBitmap(bitmap, frameWidth, frameHeight, true);
                    if (result != bitmap) {
                        bitmap.recycle();
                    }
                    return result;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return bitmap;
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (!isCancelled()) {
                    frames.add(bitmap);
                    invalidate();
                    if (frameNum < framesToLoad - 1) {
                        reloadFrames(frameNum + 1);
                    } else {
                        currentTask = null;
                    }
                }
            }
        };
        currentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, frameNum);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (currentTask != null) {
            currentTask.cancel(true);
            currentTask = null;
        }
        synchronized (sync) {
            if (mediaMetadataRetriever != null) {
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mediaMetadataRetriever = null;
            }
        }
        for (Bitmap bitmap : frames) {
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        frames.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = timelineWidth();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        int leftX = sidePadding + (int) (width * progressLeft);
        int rightX = sidePadding + (int) (width * progressRight);

        if (frames.isEmpty() && currentTask == null) {
            reloadFrames(0);
        } else {
            int offset = 0;
            for (Bitmap bitmap : frames) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    int x = sidePadding + offset * frameWidth;
                    srcRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
                    dstRect.set(x, top, Math.min(x + frameWidth, sidePadding + width), bottom);
                    canvas.drawBitmap(bitmap, srcRect, dstRect, null);
                }
                offset++;
            }
        }
        // Dims what lies outside the selection.
        canvas.drawRect(sidePadding, top, leftX, bottom, dimPaint);
        canvas.drawRect(rightX, top, sidePadding + width, bottom, dimPaint);

        // Selection frame and the two handles.
        float stroke = handleWidth / 4f;
        canvas.drawRect(leftX, top, rightX, top + stroke, paint);
        canvas.drawRect(leftX, bottom - stroke, rightX, bottom, paint);
        canvas.drawRect(leftX - handleWidth, top, leftX, bottom, paint);
        canvas.drawRect(rightX, top, rightX + handleWidth, bottom, paint);

        // Play marker.
        float playX = leftX + (rightX - leftX) * playProgress;
        canvas.drawRect(playX - stroke / 2f, top - stroke, playX + stroke / 2f, bottom + stroke, paint);
    }
}
