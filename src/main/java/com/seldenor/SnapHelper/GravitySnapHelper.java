package com.seldenor.SnapHelper;

import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * The snap helper of the card rows. Its listener hears which card a row has settled on after a fling.
 */
public class GravitySnapHelper extends LinearSnapHelper {

    /** Told the adapter position of the card a row snapped to. */
    public interface SnapListener {
        void onSnap(int position);
    }
}
