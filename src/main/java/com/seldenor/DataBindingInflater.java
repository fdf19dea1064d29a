/*
 * Inflates layoutId into a data binding using the context of contextParent; root and attachToRoot
 * go to DataBindingUtil.inflate unchanged.
 */
package com.seldenor;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class DataBindingInflater {

    public static ViewDataBinding inflateBinding(ViewGroup contextParent, int layoutId, ViewGroup root, boolean attachToRoot)
    {
        return DataBindingUtil.inflate(LayoutInflater.from(contextParent.getContext()), layoutId, root, attachToRoot);
    }
}
