/*
 * Declares the binding for R.layout.vp_pp_info_new. The layout has five sections named basic,
 * location, looking, professional and religious, and each section has a LinearLayout, a
 * TableLayout and a title TextView. It also holds a nested VpPpHeaderBinding for the included
 * header. The static factories follow the same path as the other data bindings: overloads that
 * take no component add the default component and call inflateInternal or bind with this layout
 * id. The subclass is responsible for wiring the nested header binding so that it rebinds along
 * with this one.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class VpPpInfoNewBinding extends ViewDataBinding {
  /**
   * The five sections repeat the same pattern of container, table and title, so each group of
   * three fields below belongs to one section.
   */
  @NonNull
  public final LinearLayout vpPPBasicLayout;

  @NonNull
  public final TableLayout vpPPBasicTable;

  @NonNull
  public final TextView vpPPBasicTitleTxt;

  @NonNull
  public final LinearLayout vpPPLocationLayout;

  @NonNull
  public final TableLayout vpPPLocationTable;

  @NonNull
  public final TextView vpPPLocationTitleTxt;

  @NonNull
  public final LinearLayout vpPPLookingLayout;

  @NonNull
  public final TableLayout vpPPLookingTable;

  @NonNull
  public final TextView vpPPLookingTitleTxt;

  @NonNull
  public final LinearLayout vpPPProfessionalLayout;

  @NonNull
  public final TableLayout vpPPProfessionalTable;

  @NonNull
  public final TextView vpPPProfessionalTitleTxt;

  @NonNull
  public final LinearLayout vpPPReligiousLayout;

  @NonNull
  public final TableLayout vpPPReligiousTable;

  @NonNull
  public final TextView vpPPReligiousTitleTxt;

  /**
   * This is a binding object, not a view. Its root sits inside this layout, and this binding's
   * concrete subclass forwards invalidation, pending checks, lifecycle owner and execution to it.
   */
  @NonNull
  public final VpPpHeaderBinding vpPPheaderLayout;

  /**
   * The views arrive grouped by section, with the header binding last; the subclass's casts must
   * follow this same order.
   */
  protected VpPpInfoNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vpPPBasicLayout,
      TableLayout vpPPBasicTable,
      TextView vpPPBasicTitleTxt,
      LinearLayout vpPPLocationLayout,
      TableLayout vpPPLocationTable,
      TextView vpPPLocationTitleTxt,
      LinearLayout vpPPLookingLayout,
      TableLayout vpPPLookingTable,
      TextView vpPPLookingTitleTxt,
      LinearLayout vpPPProfessionalLayout,
      TableLayout vpPPProfessionalTable,
      TextView vpPPProfessionalTitleTxt,
      LinearLayout vpPPReligiousLayout,
      TableLayout vpPPReligiousTable,
      TextView vpPPReligiousTitleTxt,
      VpPpHeaderBinding vpPPheaderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vpPPBasicLayout = vpPPBasicLayout;
    this.vpPPBasicTable = vpPPBasicTable;
    this.vpPPBasicTitleTxt = vpPPBasicTitleTxt;
    this.vpPPLocationLayout = vpPPLocationLayout;
    this.vpPPLocationTable = vpPPLocationTable;
    this.vpPPLocationTitleTxt = vpPPLocationTitleTxt;
    this.vpPPLookingLayout = vpPPLookingLayout;
    this.vpPPLookingTable = vpPPLookingTable;
    this.vpPPLookingTitleTxt = vpPPLookingTitleTxt;
    this.vpPPProfessionalLayout = vpPPProfessionalLayout;
    this.vpPPProfessionalTable = vpPPProfessionalTable;
    this.vpPPProfessionalTitleTxt = vpPPProfessionalTitleTxt;
    this.vpPPReligiousLayout = vpPPReligiousLayout;
    this.vpPPReligiousTable = vpPPReligiousTable;
    this.vpPPReligiousTitleTxt = vpPPReligiousTitleTxt;
    this.vpPPheaderLayout = vpPPheaderLayout;
  }

  @NonNull
  public static VpPpInfoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static VpPpInfoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.vp_pp_info_new under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<VpPpInfoNewBinding>inflateInternal(inflater, R.layout.vp_pp_info_new, root, attachToRoot, component);
  }

  @NonNull
  public static VpPpInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is left null, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpPpInfoNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so the inflated root gets no parent and stays detached.
    return ViewDataBinding.<VpPpInfoNewBinding>inflateInternal(inflater, R.layout.vp_pp_info_new, null, false, component);
  }

  public static VpPpInfoNewBinding bind(@NonNull View view) {
    // Binds an existing vp_pp_info_new view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpPpInfoNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general bind result for this layout id to this type.
    return (VpPpInfoNewBinding)bind(component, view, R.layout.vp_pp_info_new);
  }
}
