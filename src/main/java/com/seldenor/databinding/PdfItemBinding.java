/*
 * Declares the typed view fields for the pdf_item layout on top of the data binding runtime, while
 * PdfItemBindingImpl supplies the concrete behaviour. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.pdf_item, and both bind overloads end in
 * ViewDataBinding.bind with the same layout id. In every case the runtime receives a null binding
 * component.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;

public abstract class PdfItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final AppCompatImageView icpdf;

  @NonNull
  public final AppCompatTextView tvPdf;

  /**
   * _localFieldCount is the number of observable fields the concrete class tracks;
   * PdfItemBindingImpl passes 0. The four views are assigned once here, after super stores the
   * component and root.
   */
  public PdfItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout holder, AppCompatImageView icpdf, AppCompatTextView tvPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.holder = holder;
    this.icpdf = icpdf;
    this.tvPdf = tvPdf;
  }

  @NonNull
  public static PdfItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static PdfItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static PdfItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // Inflation goes through the data binding runtime instead of LayoutInflater alone, so the
    // result is wrapped in the binding class the runtime links to pdf_item. attachToParent is
    // forwarded to the runtime rather than applied by hand.
    return ViewDataBinding.<PdfItemBinding>inflateInternal(inflater, R.layout.pdf_item, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PdfItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<PdfItemBinding>inflateInternal(inflater, R.layout.pdf_item, null, false, component);
  }

  public static PdfItemBinding bind(@NonNull View view) {
    DataBindingComponent component = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PdfItemBinding bind(@NonNull View view, Object component) {
    // ViewDataBinding.bind maps the existing view to the binding for pdf_item. The cast assumes
    // the view was inflated from that layout.
    return (PdfItemBinding)bind(component, view, R.layout.pdf_item);
  }
}
