/*
 * Declares the typed view fields and the view model slot for the activity_contactfilter_new
 * layout, plus static factories that inflate or bind it. The constructor only stores the views it
 * is handed; a subclass supplies them from its view map and implements setContactviewmodel. Each
 * inflate variant ends in inflateInternal with this layout's id. The short forms fill in the
 * default binding component and, when no parent is given, inflate detached.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.seldenor.R;
import com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel;

/**
 * Abstract, so only a subclass built from the layout's view map can be created. Every field is
 * final and is set once in the constructor.
 */
public abstract class ActivityContactfilterNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView FilterHead;

  @NonNull
  public final TextView Filtersubtitle;

  @NonNull
  public final TextView agetxtfilter;

  @NonNull
  public final TextView ancestralfilter;

  @NonNull
  public final TextView annualIncomefromfilter;

  @NonNull
  public final TextView castefilter;

  /**
   * Filled from the view with id Cityfilter. Several fields differ from their ids in case, such as
   * gothrafilter, manglikfilter, occupationfilter, starfilter and statefilter, which all come from
   * capitalised ids.
   */
  @NonNull
  public final TextView cityfilter;

  @NonNull
  public final TextView cityzenshipfilter;

  /**
   * Comes from the id comm_progressBar; the fields drop underscores, as filterDrawerLayout,
   * gothraLayout, matchesViewHead, middleView, rightMenuFrameAbuse and subcasteLayout do too.
   */
  @NonNull
  public final LinearLayout commProgressBar;

  @NonNull
  public final LinearLayout contactFilterbtn;

  @NonNull
  public final TextView drinkinghabitsfilter;

  @NonNull
  public final TextView eatinghabitsfilter;

  @NonNull
  public final TextView employedInfilter;

  @NonNull
  public final DrawerLayout filterDrawerLayout;

  @NonNull
  public final TextView filtermore;

  @NonNull
  public final LinearLayout gothraLayout;

  @NonNull
  public final TextView gothrafilter;

  @NonNull
  public final TextView heightfilter;

  @NonNull
  public final ImageView ivPrivacy1;

  @NonNull
  public final ImageView ivPrivacy2;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView manglikfilter;

  @NonNull
  public final TextView martialstatusfilter;

  @NonNull
  public final TextView matchesViewHead;

  @NonNull
  public final LinearLayout middleView;

  @NonNull
  public final TextView mtonguefilter;

  @NonNull
  public final TextView occupationfilter;

  @NonNull
  public final TextView physicalstatusfilter;

  /**
   * The only RadioButton among the fields. The subclass gives it the same click listener as
   * ivPrivacy2 and tvPrivacy2.
   */
  @NonNull
  public final RadioButton privacy2;

  @NonNull
  public final TextView religionfilter;

  @NonNull
  public final FrameLayout rightMenuFrameAbuse;

  @NonNull
  public final LinearLayout rlCityFilter;

  @NonNull
  public final LinearLayout rlStateFilter;

  @NonNull
  public final LinearLayout rlStateUsFilter;

  @NonNull
  public final LinearLayout rlancestarlFilter;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView smokinghabitsfilter;

  @NonNull
  public final TextView starfilter;

  @NonNull
  public final TextView stateUsfilter;

  @NonNull
  public final TextView statefilter;

  @NonNull
  public final RelativeLayout subcasteLayout;

  @NonNull
  public final TextView subcastefilter;

  @NonNull
  public final TextView tvEducationFilter;

  @NonNull
  public final TextView tvPrivacy1;

  @NonNull
  public final TextView tvPrivacy2;

  /**
   * Null until a subclass's setContactviewmodel stores a model; getContactviewmodel returns it as
   * is.
   */
  @Bindable
  protected ContactFilterNewViewModel mContactviewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and the shown
   * subclass passes 0. The view parameters arrive in the subclass's slot order 1 to 45, so adding
   * a view means changing both this signature and that order.
   */
  protected ActivityContactfilterNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView FilterHead,
      TextView Filtersubtitle,
      TextView agetxtfilter,
      TextView ancestralfilter,
      TextView annualIncomefromfilter,
      TextView castefilter,
      TextView cityfilter,
      TextView cityzenshipfilter,
      LinearLayout commProgressBar,
      LinearLayout contactFilterbtn,
      TextView drinkinghabitsfilter,
      TextView eatinghabitsfilter,
      TextView employedInfilter,
      DrawerLayout filterDrawerLayout,
      TextView filtermore,
      LinearLayout gothraLayout,
      TextView gothrafilter,
      TextView heightfilter,
      ImageView ivPrivacy1,
      ImageView ivPrivacy2,
      LinearLayout llParent,
      TextView manglikfilter,
      TextView martialstatusfilter,
      TextView matchesViewHead,
      LinearLayout middleView,
      TextView mtonguefilter,
      TextView occupationfilter,
      TextView physicalstatusfilter,
      RadioButton privacy2,
      TextView religionfilter,
      FrameLayout rightMenuFrameAbuse,
      LinearLayout rlCityFilter,
      LinearLayout rlStateFilter,
      LinearLayout rlStateUsFilter,
      LinearLayout rlancestarlFilter,
      ScrollView scrollView,
      TextView smokinghabitsfilter,
      TextView starfilter,
      TextView stateUsfilter,
      TextView statefilter,
      RelativeLayout subcasteLayout,
      TextView subcastefilter,
      TextView tvEducationFilter,
      TextView tvPrivacy1,
      TextView tvPrivacy2) {
    // Sets up the base binding with the component, the root and the slot count before any field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.FilterHead = FilterHead;
    this.Filtersubtitle = Filtersubtitle;
    this.agetxtfilter = agetxtfilter;
    this.ancestralfilter = ancestralfilter;
    this.annualIncomefromfilter = annualIncomefromfilter;
    this.castefilter = castefilter;
    this.cityfilter = cityfilter;
    this.cityzenshipfilter = cityzenshipfilter;
    this.commProgressBar = commProgressBar;
    this.contactFilterbtn = contactFilterbtn;
    this.drinkinghabitsfilter = drinkinghabitsfilter;
    this.eatinghabitsfilter = eatinghabitsfilter;
    this.employedInfilter = employedInfilter;
    this.filterDrawerLayout = filterDrawerLayout;
    this.filtermore = filtermore;
    this.gothraLayout = gothraLayout;
    this.gothrafilter = gothrafilter;
    this.heightfilter = heightfilter;
    this.ivPrivacy1 = ivPrivacy1;
    this.ivPrivacy2 = ivPrivacy2;
    this.llParent = llParent;
    this.manglikfilter = manglikfilter;
    this.martialstatusfilter = martialstatusfilter;
    this.matchesViewHead = matchesViewHead;
    this.middleView = middleView;
    this.mtonguefilter = mtonguefilter;
    this.occupationfilter = occupationfilter;
    this.physicalstatusfilter = physicalstatusfilter;
    this.privacy2 = privacy2;
    this.religionfilter = religionfilter;
    this.rightMenuFrameAbuse = rightMenuFrameAbuse;
    this.rlCityFilter = rlCityFilter;
    this.rlStateFilter = rlStateFilter;
    this.rlStateUsFilter = rlStateUsFilter;
    this.rlancestarlFilter = rlancestarlFilter;
    this.scrollView = scrollView;
    this.smokinghabitsfilter = smokinghabitsfilter;
    this.starfilter = starfilter;
    this.stateUsfilter = stateUsfilter;
    this.statefilter = statefilter;
    this.subcasteLayout = subcasteLayout;
    this.subcastefilter = subcastefilter;
    this.tvEducationFilter = tvEducationFilter;
    this.tvPrivacy1 = tvPrivacy1;
    this.tvPrivacy2 = tvPrivacy2;
  }

  /**
   * Implemented by the subclass, which stores the model and wires the click listeners.
   */
  public abstract void setContactviewmodel(@Nullable ContactFilterNewViewModel contactviewmodel);

  @Nullable
  public ContactFilterNewViewModel getContactviewmodel() {
    return mContactviewmodel;
  }

  @NonNull
  public static ActivityContactfilterNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's application-wide default component, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static ActivityContactfilterNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding created
    // for it. attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ActivityContactfilterNewBinding>inflateInternal(inflater, R.layout.activity_contactfilter_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactfilterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent; the next overload does the work.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactfilterNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root gets no layout params from a
    // parent, and the caller must add it to a view tree.
    return ViewDataBinding.<ActivityContactfilterNewBinding>inflateInternal(inflater, R.layout.activity_contactfilter_new, null, false, component);
  }

  public static ActivityContactfilterNewBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactfilterNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind creates the binding for this layout id, and the cast assumes the view
    // came from activity_contactfilter_new.
    return (ActivityContactfilterNewBinding)bind(component, view, R.layout.activity_contactfilter_new);
  }
}
