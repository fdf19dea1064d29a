package adapters;

import android.content.Context;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The text adapters that the generated bindings call for android:text (set, read and watch the text, through
 * the data-binding TextViewBindingAdapter), and small text helpers of the screens.
 */
public final class EditTextUtil {

    private EditTextUtil() { }

    /** Sets the text unless the view already shows the same characters. */
    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void setTextValue(TextView view, CharSequence text) {
        setText(view, text);
    }

    public static String getText(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static String getTextString(TextView view) {
        return getText(view);
    }

    /** Reports every edit of the view's text to textAttrChanged (two-way binding). */
    public static void setTextWatcher(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
            TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
            InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }

    /** Shows the string resource resId in view. */
    public static void setTextById(Context context, int resId, TextView view) {
        view.setText(context.getString(resId));
    }

    /** A StringBuilder starting with text (a preference key prefix). */
    public static StringBuilder format(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }
}
