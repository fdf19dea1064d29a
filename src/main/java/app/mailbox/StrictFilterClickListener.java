/*
 * Packs the arguments of two unrelated click handlers into three Object slots, with the
 * constructor choosing which. The TextView form sets mode 1 and later calls
 * StrictFliterActivityNew.expandResponse. The view-holder form sets mode 0 and later calls
 * MailBoxItemAdapter.onAssistContactClick. onClick casts each slot back by mode and adds the
 * clicked view last.
 */
package app.mailbox;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.view.mailbox.MailBoxItemAdapter;
import com.seldenor.view.strictfliters.StrictFliterActivityNew;


/**
 * Click listener that forwards either to {@link StrictFliterActivityNew} or to
 * {@link MailBoxItemAdapter}, depending on which constructor was used.
 */
public final class StrictFilterClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Holds the first TextView in mode 1 and the view holder in mode 0.
     */
    public final Object first;
    public final Object second;
    /**
     * Holds the text String in mode 1 and the adapter in mode 0, so this slot changes type between
     * modes.
     */
    public final Object third;

    public StrictFilterClickListener(TextView textView, TextView secondTextView, String text) {
        this.mode = 1;
        this.first = textView;
        this.second = secondTextView;
        this.third = text;
    }

    public StrictFilterClickListener(RecyclerView.ViewHolder holder, String assistKnowMoreDialog, MailBoxItemAdapter adapter) {
        this.mode = 0;
        this.first = holder;
        this.second = assistKnowMoreDialog;
        this.third = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Each cast matches only the constructor that set the mode, so the slot order above must
        // stay in step with this call.
        switch (mode) {
            case 0:
                MailBoxItemAdapter.onAssistContactClick((RecyclerView.ViewHolder) first, (String) second, (MailBoxItemAdapter) third, view);
                break;
            case 1:
            default:
                StrictFliterActivityNew.expandResponse((TextView) first, (TextView) second, (String) third, view);
                break;
        }
    }
}
