/*
 * Holds typed references to the views of layout activity_add_detail_popup together with that
 * layout's AddDetailViewModel variable. The static inflate methods inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view already inflated from it; the
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(). setViewModel is
 * left abstract, and getViewModel returns the mViewModel field, which stays null until a model is
 * stored there.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.viewmodel.adddetail.AddDetailViewModel;

public abstract class ActivityAddDetailPopupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout LifeStyleLayout;

  @NonNull
  public final TextView PassedAway;

  @NonNull
  public final LinearLayout aboutFamilyLayout;

  @NonNull
  public final EditText aboutfamilyEditText;

  @NonNull
  public final LinearLayout brotherMarriedLayout;

  @NonNull
  public final RecyclerView drinkingRecycleView;

  @NonNull
  public final RecyclerView eatingRecycleView;

  @NonNull
  public final TextView errLifeStyleTxt;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView noSiblings;

  @NonNull
  public final RecyclerView occupationRecycleView;

  @NonNull
  public final LinearLayout siblingsLayout;

  @NonNull
  public final LinearLayout sisterMarriedLayout;

  @NonNull
  public final RecyclerView smokingRecycleView;

  @NonNull
  public final TextView tileTxt;

  @Bindable
  protected AddDetailViewModel mViewModel;

  /**
   * Receives the root view and one view per field, in field order, and passes the bindings
   * component and local field count to ViewDataBinding.
   */
  protected ActivityAddDetailPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout LifeStyleLayout,
      TextView PassedAway,
      LinearLayout aboutFamilyLayout,
      EditText aboutfamilyEditText,
      LinearLayout brotherMarriedLayout,
      RecyclerView drinkingRecycleView,
      RecyclerView eatingRecycleView,
      TextView errLifeStyleTxt,
      TextView next,
      TextView noSiblings,
      RecyclerView occupationRecycleView,
      LinearLayout siblingsLayout,
      LinearLayout sisterMarriedLayout,
      RecyclerView smokingRecycleView,
      TextView tileTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.LifeStyleLayout = LifeStyleLayout;
    this.PassedAway = PassedAway;
    this.aboutFamilyLayout = aboutFamilyLayout;
    this.aboutfamilyEditText = aboutfamilyEditText;
    this.brotherMarriedLayout = brotherMarriedLayout;
    this.drinkingRecycleView = drinkingRecycleView;
    this.eatingRecycleView = eatingRecycleView;
    this.errLifeStyleTxt = errLifeStyleTxt;
    this.next = next;
    this.noSiblings = noSiblings;
    this.occupationRecycleView = occupationRecycleView;
    this.siblingsLayout = siblingsLayout;
    this.sisterMarriedLayout = sisterMarriedLayout;
    this.smokingRecycleView = smokingRecycleView;
    this.tileTxt = tileTxt;
  }

  /**
   * Declared abstract, so a concrete subclass decides how the model is stored and applied to the
   * views.
   */
  public abstract void setViewModel(@Nullable AddDetailViewModel viewModel);

  @Nullable
  public AddDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddDetailPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default bindings component, which is null unless one has been set with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityAddDetailPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityAddDetailPopupBinding>inflateInternal(inflater, R.layout.activity_add_detail_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDetailPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the layout's root element are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDetailPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, matching the parentless inflate above.
    return ViewDataBinding.<ActivityAddDetailPopupBinding>inflateInternal(inflater, R.layout.activity_add_detail_popup, null, false, component);
  }

  public static ActivityAddDetailPopupBinding bind(@NonNull View view) {
    // The view must be the root of an activity_add_detail_popup layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDetailPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the result is cast to this binding.
    return (ActivityAddDetailPopupBinding)bind(component, view, R.layout.activity_add_detail_popup);
  }
}
