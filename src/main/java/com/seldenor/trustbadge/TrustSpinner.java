package com.seldenor.trustbadge;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The ID-proof spinner of the identity badge: a Spinner that also reports a choice when the member
 * picks the item that is already selected, so picking the same document type again reopens its
 * flow.
 */
public class TrustSpinner extends AppCompatSpinner {

    public TrustSpinner(Context context) {
        super(context);
    }

    public TrustSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrustSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelection(int position) {
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        if (sameSelected && getOnItemSelectedListener() != null) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }

    @Override
    public void setSelection(int position, boolean animate) {
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (sameSelected && getOnItemSelectedListener() != null) {
            getOnItemSelectedListener().onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
