package api;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

import com.seldenor.BmAppstate;
import com.seldenor.R;

import androidx.core.content.ContextCompat;

/**
 * Paints the spanned text in one color. Callers pass the color (Color.BLACK for the highlighted
 * part of an instruction); without one the app's primary color is used, as for the "free" part of
 * the profile analyzer's horoscope CTA.
 */
public class ColoredTextSpan extends CharacterStyle implements UpdateAppearance {

    private final int color;

    public ColoredTextSpan() {
        this.color = ContextCompat.getColor(BmAppstate.getInstance().getContext(), R.color.colorPrimary);
    }

    public ColoredTextSpan(int color) {
        this.color = color;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setColor(color);
    }
}
