package Util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

/**
 * The star rating bar of the rating dialog (activity_rating_bar_dialog). RatingBarDialogActivity
 * only listens to its rating changes through the RatingBar listener.
 */
public class SvgRatingBar extends AppCompatRatingBar {

    public SvgRatingBar(Context context) {
        super(context);
    }

    public SvgRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SvgRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
