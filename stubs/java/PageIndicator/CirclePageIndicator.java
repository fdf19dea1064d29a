// Stand-in for the ViewPager circle page-indicator library the app re-packages under the invented
// packages "indicator" / "PageIndicator" (no registry serves it under these names). Written from
// the callers: ProfileAnalyzer, DemoView, AssistedDetailActivity, DailySwipe and their layouts
// (which give no attributes, so the look is fixed here).
package PageIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import indicator.PageIndicator;

/**
 * One circle per page in a horizontal row: outlined for the pages, filled for the current one.
 * The filled circle follows the pager while it is dragged.
 */
public class CirclePageIndicator extends PageIndicator {

    private final Paint paintPageFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;
    private int currentPage;
    private float pageOffset;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs and defStyle values only reach the View superclass here; the library's circle
     * indicator reads its radius, colours, stroke width and centring from styled attributes, while
     * this stub always draws a 3dp radius, a grey outline one density pixel wide and a dark grey
     * fill, centred.
     */
    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        paintPageFill.setStyle(Paint.Style.FILL);
        paintPageFill.setColor(Color.TRANSPARENT);
        paintStroke.setStyle(Paint.Style.STROKE);
        paintStroke.setColor(Color.GRAY);
        paintStroke.setStrokeWidth(density);
        paintFill.setStyle(Paint.Style.FILL);
        paintFill.setColor(Color.DKGRAY);
    }

    @Override
    public void setViewPager(ViewPager view) {
        if (viewPager == view) {
            return;
        }
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        viewPager = view;
        viewPager.addOnPageChangeListener(this);
        currentPage = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    private int getCount() {
        if (viewPager == null) {
            return 0;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        // Clamps the page and draws on, where the library's indicator instead calls
        // setCurrentItem(count - 1) on the pager and returns without drawing.
        if (currentPage >= count) {
            currentPage = count - 1;
        }
        float threeRadius = radius * 3;
        float rowWidth = (count * 2 * radius) + ((count - 1) * radius);
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2f + radius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;

        float pageRadius = paintStroke.getStrokeWidth() > 0 ? radius - paintStroke.getStrokeWidth() / 2f : radius;
        for (int i = 0; i < count; i++) {
            float cx = left + i * threeRadius;
            if (paintPageFill.getAlpha() > 0) {
                canvas.drawCircle(cx, cy, pageRadius, paintPageFill);
            }
            if (pageRadius != radius) {
                canvas.drawCircle(cx, cy, radius, paintStroke);
            }
        }
        float cx = left + (currentPage + pageOffset) * threeRadius;
        canvas.drawCircle(cx, cy, radius, paintFill);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(measure(widthMeasureSpec, true), measure(heightMeasureSpec, false));
    }

    private int measure(int measureSpec, boolean horizontal) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            return specSize;
        }
        int result;
        if (horizontal) {
            int count = getCount();
            result = (int) (getPaddingLeft() + getPaddingRight() + (count * 2 * radius) + (Math.max(count - 1, 0) * radius) + 1);
        } else {
            result = (int) (2 * radius + getPaddingTop() + getPaddingBottom() + 1);
        }
        if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(result, specSize);
        }
        return result;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPage = position;
        pageOffset = positionOffset;
        invalidate();
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Waits for a zero drag offset, where the library's indicator checks its snap setting or
        // an idle scroll state that onPageScrollStateChanged records; this stub keeps no scroll
        // state.
        if (pageOffset == 0) {
            currentPage = position;
            invalidate();
        }
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
