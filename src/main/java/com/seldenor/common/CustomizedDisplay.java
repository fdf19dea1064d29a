/*
 * Shows a short text banner laid over an Activity's content and, for some type codes, removes it
 * again after a delay. makeText builds an instance whose constructor measures and builds a
 * FrameLayout holding a padded RelativeLayout with a white, centered TextView, sized and colored
 * from a Style and the type code. show() attaches the view through onAnimationStart, starts a
 * BMAnimation, and for types 1, 2, 5 and 6 posts ResetCommonwarn, which detaches and hides it. The
 * view, the stored heightSpec and the type are the state these steps share.
 */
package com.seldenor.common;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldenor.R;
import com.seldenor.animations.BMAnimation;

/**
 * show calls onAnimationStart directly to attach the view, so that method runs once per show call.
 */
public class CustomizedDisplay implements Animation.AnimationListener {
    private FrameLayout croutonView;
    /**
     * Type code: 5 selects the green background; 1, 2 and 5 are dismissed after 3000 ms and 6
     * after 6000 ms; other values post no dismissal in this class.
     */
    private int type;
    /**
     * AT_MOST height spec from the decor view's measured height, filled by measureCroutonView and
     * passed to BMAnimation in show.
     */
    private int heightSpec;
    private Activity activity;
    private CharSequence text;
    private final Style style;
    private ExceptionTrack exceptionTrack = ExceptionTrack.getInstance();

    /**
     * Rejects a null activity or text with IllegalArgumentException; style must be non-null
     * because its fields are read while the view is built.
     */
    private CustomizedDisplay(Activity activity, CharSequence text, Style style,int type) {
        /** Null Checks */
        if (activity == null || text == null) {
            throw new IllegalArgumentException("Null parameters are not accepted");
        }


        this.activity = activity;
        this.text = text;
        this.style = style;
        this.type=type;

        /** Measure the CroutonView */
        measureCroutonView();

        /** Initialize Crouton's View */
        initializeCroutonView();
    }


    /**
     * isShown is true only while the view is attached to a window and it and all its ancestors are
     * VISIBLE, so this keeps removeview from detaching a view that was never added.
     */
    private boolean IsDisplay(){
        return croutonView != null && croutonView.isShown();
    }

    private void ResetCommonwarn() {
        Animation animation = new BMAnimation(croutonView, 0);
        animation.setInterpolator(new AccelerateInterpolator());
        animation.setDuration(500);
        croutonView.startAnimation(animation);
        // Removal comes before setting GONE because removeview only detaches while IsDisplay is
        // true; hiding first would make isShown false and leave the view attached.
        removeview();
        croutonView.setVisibility(View.GONE);

    }

    /**
     * Builds the view on first access, which is how measureCroutonView obtains a view from inside
     * the constructor.
     */
    private View getView() {
        /** Lazy loading of the CroutonView */
        if (croutonView == null) {
            initializeCroutonView();
        }

        return croutonView;
    }

    private RelativeLayout initializeContentView(Resources resources) {
        /** Initialize the Crouton LayoutParams */
        RelativeLayout relativeLayout = new RelativeLayout(activity);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        /** Use the padding dimension resource if set, else the padding in pixels */
        int padding = style.paddingInPixels;
        // A positive dimension resource wins over the raw pixel padding, and the same value is
        // applied on all four sides.
        if (style.paddingDimensionResId > 0) {
            padding = resources.getDimensionPixelSize(style.paddingDimensionResId);
        }

        /** Apply padding */
        relativeLayout.setPadding(padding, padding, padding, padding);

        TextView textView = new TextView(activity);
        textView.setText(text);
        // Text color and horizontal centering are fixed here and do not come from the Style.
        textView.setTextColor(androidx.core.content.ContextCompat.getColor(activity.getApplicationContext(), R.color.white));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);

        RelativeLayout.LayoutParams params= new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        relativeLayout.addView(textView,params);
        return relativeLayout;
    }

    /**
     * Replaces croutonView with a new FrameLayout and nests the content layout inside it.
     */
    private void initializeCroutonView() {
        Resources resources = activity.getResources();
        croutonView = initializeCroutonViewGroup(resources);
        RelativeLayout contentView = initializeContentView(resources);
        croutonView.addView(contentView);
    }

    private FrameLayout initializeCroutonViewGroup(Resources resources) {
        FrameLayout croutonView = new FrameLayout(activity);
        /** Initialize the layouts height */
        int viewHeight = style.heightInPixels;
        // A positive dimension resource overrides heightInPixels.
        if (style.heightDimensionResId > 0) {
            viewHeight = resources.getDimensionPixelSize(style.heightDimensionResId);
        }

        /** Initialize the layouts width */
        int width = FrameLayout.LayoutParams.MATCH_PARENT;
        // Width precedence is the dimension resource, then a nonzero widthInPixels, else
        // MATCH_PARENT; a resource resolving to 0 also falls back to MATCH_PARENT at the
        // setLayoutParams call.
        if (style.widthDimensionResId > 0) {
            width = resources.getDimensionPixelSize(style.widthDimensionResId);
        } else if (style.widthInPixels != 0) {
            width = style.widthInPixels;
        }

        croutonView.setLayoutParams(new FrameLayout.LayoutParams(width == 0 ? FrameLayout.LayoutParams.MATCH_PARENT : width, viewHeight));
        // Type 5 gets the green color, every other type the grey one.
        if(type != 5) {
            croutonView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity.getApplicationContext(), R.color.bm_font_grey_background));
        }else{
            croutonView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity.getApplicationContext(), R.color.bm_green));
        }
        /** Try to retrieve the background drawable of the Crouton */
        int backgroundDrawableId = style.backgroundDrawableResourceId;
        // A nonzero drawable id replaces the solid color set above, since setBackground swaps the
        // whole background drawable.
        if (backgroundDrawableId != 0) {
            Bitmap background = BitmapFactory.decodeResource(resources, backgroundDrawableId);
            BitmapDrawable drawable = new BitmapDrawable(resources, background);

            /** Check if it should be tiled */
            if (style.isTileEnabled) {
                drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            }

            /** Apply background */
            croutonView.setBackground(drawable);
        }

        return croutonView;
    }

    // Static constructor
    public static CustomizedDisplay makeText(Activity activity, CharSequence text, Style style,int type) {
        // Only public way to create an instance; nothing is shown until show() is called.
        return new CustomizedDisplay(activity, text, style,type);
    }

    private void measureCroutonView() {
        /** Get the Crouton view */
        View croutonView = getView();

        /** Measure it's width */
        int widthSpec = View.MeasureSpec.makeMeasureSpec(activity.getWindow().getDecorView().getMeasuredWidth(), View.MeasureSpec.AT_MOST);
        // The width spec is capped by the decor view's measured width, e.g. 1080 px gives AT_MOST
        // 1080, while the height is measured UNSPECIFIED; before the decor view is laid out both
        // measured sizes are 0.
        heightSpec = View.MeasureSpec.makeMeasureSpec(activity.getWindow().getDecorView().getMeasuredHeight(), View.MeasureSpec.AT_MOST);
        croutonView.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }

    private void removeview() {
        if (croutonView != null) {
            ViewGroup viewGroup = (ViewGroup) croutonView.getParent();
            try {
                // Only a view that is currently shown is detached; an exception from removeView is
                // reported through ExceptionTrack instead of being thrown.
                if (IsDisplay() == true) {
                    viewGroup.removeView(croutonView);

                }
            } catch (Exception ex) {
                exceptionTrack.TrackLog(ex);
            }
        }

    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Matches the parent's width and wraps content height, offset by fixed dp margins.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        int left = 0, top = 0, right = 0, bottom = 0;
        try {
            float scale = activity.getResources().getDisplayMetrics().density;
            // Margins are converted from dp: at density 2.0 this gives left 80, top 640 and right
            // 80 px, while bottom stays 0.
            left = (int) (40 * scale);
            top = (int) (320 * scale);
            right = (int) (40 * scale);
        } catch (Exception e) {
            // If reading the display metrics fails, the dp numbers are used unconverted as pixels.
            left = 40;
            top = 320;
            right = 40;
            exceptionTrack.TrackLog(e);
        }
        params.setMargins(left, top, right, bottom);
        // The view is added to the content on each call, so show must not run again while it is
        // still attached, since a view that already has a parent cannot be added a second time.
        activity.addContentView(croutonView, params);

    }

    @Override
    public void onAnimationEnd(Animation animation) {


    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /** Make a visible animation */
    public void show() {
        // Kept hidden until onAnimationStart has attached it, then made visible just before the
        // animation starts.
        croutonView.setVisibility(View.GONE);
        BMAnimation animation = new BMAnimation(croutonView, heightSpec);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(500);
        onAnimationStart(animation);
        croutonView.setVisibility(View.VISIBLE);
        croutonView.startAnimation(animation);
        if(type == 1 || type == 2||type == 5 ) {
            // The no-argument Handler binds to the calling thread's Looper, so show needs to run
            // on a thread that has one, normally the UI thread.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ResetCommonwarn();
                }
            }, 3000);
        }
        else if(type == 6 ) {
            // Type 6 stays on screen longer, 6000 ms, before ResetCommonwarn runs.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    ResetCommonwarn();
                }
            }, 6000);
        }
    }

}
