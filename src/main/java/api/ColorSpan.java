/*
 * Replaces the spanned text on screen with only the part before its first comma, drawn in a fixed
 * color and in a font size read from a dimension resource. getSize and draw split the text the
 * same way and use the same resized paint, so the width reserved for the span matches what is
 * drawn.
 */
package api;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

import com.seldenor.BmAppstate;
import com.seldenor.R;

/**
 * Draws the first comma-separated part of the spanned text with the required color.
 */

public class ColorSpan extends ReplacementSpan {

    // 0 means red.
    private final int spanColor;

    /**
     * With no color given, the stored value is 0, which draw turns into red, so a color int of 0
     * can never be drawn as such.
     */
    public ColorSpan() {
        spanColor =0;
    }
    public ColorSpan(int color){
        spanColor =color;
    }

    /**
     * Copies the caller's paint so the line's own paint keeps its size; needs BmAppstate to
     * already hold a context.
     */
    public static TextPaint createTextPaint(Paint paint) {
        TextPaint textPaint = new TextPaint(paint);
        float fontSize = BmAppstate.getInstance().getContext().getResources().getDimension(R.dimen._5sdp) ;
        textPaint.setTextSize(fontSize);
        return textPaint;
    }

    // Draws the text raised by a third of the line height
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {

        CharSequence subString = text.subSequence(start, end);
        String stringText = subString.toString();
        // With no comma in the text, parts[0] is the whole spanned text.
        String[] parts = stringText.split(",");

        Paint textPaint = createTextPaint(paint);
        textPaint.setColor(spanColor == 0 ? Color.RED : spanColor);
        // With top 0 and bottom 30 the text sits 10 pixels above the baseline y.
        canvas.drawText(parts[0], x, y  - (bottom-top)/3f ,textPaint);
    }

    /**
     * The font metrics are left unchanged, so the line keeps the height of the outer paint even
     * though the drawn text is smaller.
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {

        CharSequence subString = text.subSequence(start, end);
        String stringText = subString.toString();
        String[] parts = stringText.split(",");
        Paint textPaint = createTextPaint(paint);
        return (int) Math.max(textPaint.measureText(parts[0]), 0);
    }

}
