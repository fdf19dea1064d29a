/*
 * An ArrayAdapter of strings for a spinner. The closed spinner shows the selected item in bold in
 * a toolbar layout tagged "NON_DROPDOWN", and each dropdown row is inflated from spinner_row with
 * the plain text.
 */
package com.seldenor.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.HtmlTextAppender;
import com.seldenor.R;

import net.StringBuilderFactory;

import java.util.ArrayList;

public class CustomSpinnerAdapter extends ArrayAdapter<String> {
    private final Context context;
    private final ArrayList<String> data;
    private final LayoutInflater inflater;

    public CustomSpinnerAdapter(final Context context, final ArrayList<String> objects, final ArrayList<String> URLObjects) {
        super(context, R.layout.spinner_row, objects);
        this.context = context;
        this.data = objects;
        inflater = (LayoutInflater) context.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
    }

    /**
     * Inflates a new row on every call without reusing convertView, and puts the item text in
     * tvCategory.
     */
    private View getCustomView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflator = inflater;
        View row = inflator.inflate(R.layout.spinner_row, parent, false);
        TextView mTextView = row.findViewById(R.id.tvCategory);
        mTextView.setText(data.get(position));
        return row;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @NonNull
    @Override
    public View getView(final int position, View convertView, @NonNull final ViewGroup parent) {
        View row = convertView;

        // A recycled view is reused only when its tag is "NON_DROPDOWN"; otherwise the toolbar
        // layout is inflated and tagged.
        if (convertView != null && convertView.getTag().toString().equals("NON_DROPDOWN")) {
            // Reuse the existing NON_DROPDOWN view
        } else {
            // Inflate a new NON_DROPDOWN view

            row = inflater.inflate(R.layout.toolbar_spinner_item_actionbar, parent, false);
            row.setTag("NON_DROPDOWN");
        }
        final TextView textView = row.findViewById(android.R.id.text1);
        // Wraps the item in <b> and </b> and passes it to HtmlTextAppender so the closed spinner
        // shows bold text.
        HtmlTextAppender.appendHtmlText(StringBuilderFactory.create("<b>"), data.get(position), "</b>",textView);
        return row;
    }
}
