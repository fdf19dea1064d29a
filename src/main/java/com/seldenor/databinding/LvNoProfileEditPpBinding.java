/*
 * Declares the typed reference to the edit-picture text view on the data binding runtime, along
 * with static factories. The short overloads pass a null component to the deprecated ones, which
 * hand R.layout.lv_no_profile_edit_pp to ViewDataBinding to inflate or bind and return the
 * concrete subclass.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;

public abstract class LvNoProfileEditPpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView lvTxtEditPP;

  public LvNoProfileEditPpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView lvTxtEditPP) {
    // The subclass passes 0 as the local field count because no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.lvTxtEditPP = lvTxtEditPP;
  }

  @NonNull
  public static LvNoProfileEditPpBinding inflate(@NonNull LayoutInflater inflater) {
    // the default component is read but not passed on
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The null resolves to inflate(LayoutInflater, Object), giving an unattached view with no
    // parent.
    return inflate(inflater, null);
  }

  @NonNull
  public static LvNoProfileEditPpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // the default component is read but not passed on
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // This forwards to the four-argument overload with a null component, so root and attachToRoot
    // keep their given values.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LvNoProfileEditPpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, inflateInternal adds the new view to root before returning the
    // binding.
    return ViewDataBinding.<LvNoProfileEditPpBinding>inflateInternal(inflater, R.layout.lv_no_profile_edit_pp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LvNoProfileEditPpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LvNoProfileEditPpBinding>inflateInternal(inflater, R.layout.lv_no_profile_edit_pp, null, false, component);
  }

  public static LvNoProfileEditPpBinding bind(@NonNull View view) {
    // the default component is read but not passed on
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    // The null chooses the two-argument bind below.
    return bind(view, null);
  }

  @Deprecated
  public static LvNoProfileEditPpBinding bind(@NonNull View view, @Nullable Object component) {
    // This call targets the inherited static ViewDataBinding.bind(Object, View, int), not this
    // method. The cast depends on the runtime returning this type for the layout id.
    return (LvNoProfileEditPpBinding)bind(component, view, R.layout.lv_no_profile_edit_pp);
  }
}
