/*
 * Inflates layoutId with a LayoutInflater from contextParent's context; root and attachToRoot pass
 * through, so the result is root when attaching to a non-null root.
 */
package com.seldenor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewInflater {

    public static View inflateView(ViewGroup contextParent, int layoutId, ViewGroup root, boolean attachToRoot)
    {
        return LayoutInflater.from(contextParent.getContext()).inflate(layoutId, root, attachToRoot);
    }
}
