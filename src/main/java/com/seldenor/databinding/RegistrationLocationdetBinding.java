/*
 * Holds typed references to the views of the registration location layout: eight label and error
 * text views, six text inputs and one Spinner. It also carries two bound variables, a click
 * handler and a controller, through the fields mClickaction and mContent. The static inflate and
 * bind factories pass R.layout.registration_locationdet to ViewDataBinding, which returns the
 * binding for that layout. The subclass supplies the setters and does the view lookup, so callers
 * get an instance from a factory and then call setContent and setClickaction to connect data and
 * clicks.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.seldenor.R;
import com.seldenor.registration.RegisterController;
import com.seldenor.registration.RegistrationSecondfrag;

/**
 * The class is abstract so that the subclass can supply the view lookup and the two variable
 * setters. Each view field is non-null and is fixed once construction finishes.
 */
public abstract class RegistrationLocationdetBinding extends ViewDataBinding {
  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final TextView errCitizenTxt;

  @NonNull
  public final TextView errCityTxt;

  @NonNull
  public final TextView errCityfreeTxt;

  @NonNull
  public final TextView errCountryTxt;

  @NonNull
  public final TextView errResistatTxt;

  @NonNull
  public final TextView errStateTxt;

  @NonNull
  public final TextView errStatefreeTxt;

  @NonNull
  public final TextView locationtitle;

  @NonNull
  public final EditText regCityFreeTxt;

  @NonNull
  public final EditText regEtCitizen;

  @NonNull
  public final EditText regEtCity;

  @NonNull
  public final EditText regEtCountry;

  @NonNull
  public final EditText regEtState;

  @NonNull
  public final Spinner regResiStat;

  @NonNull
  public final EditText regStateFreeTxt;

  /**
   * Click handler that the subclass reads when one of the inputs is tapped. It stays null until
   * setClickaction runs, and while it is null taps do nothing.
   */
  public RegistrationSecondfrag mClickaction;

  /**
   * Controller whose observable text fields and visibility flags drive the inputs. It is null
   * until setContent runs, which leaves every text null and every bound view GONE.
   */
  public RegisterController mContent;

  /**
   * Passes the binding component, the root view and the number of observed local fields to
   * ViewDataBinding. It then stores each view in parameter order, and the subclass must supply the
   * views in exactly this order.
   */
  public RegistrationLocationdetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cityLabel, TextView errCitizenTxt, TextView errCityTxt, TextView errCityfreeTxt,
      TextView errCountryTxt, TextView errResistatTxt, TextView errStateTxt,
      TextView errStatefreeTxt, TextView locationtitle, EditText regCityFreeTxt,
      EditText regEtCitizen, EditText regEtCity, EditText regEtCountry, EditText regEtState,
      Spinner regResiStat, EditText regStateFreeTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityLabel = cityLabel;
    this.errCitizenTxt = errCitizenTxt;
    this.errCityTxt = errCityTxt;
    this.errCityfreeTxt = errCityfreeTxt;
    this.errCountryTxt = errCountryTxt;
    this.errResistatTxt = errResistatTxt;
    this.errStateTxt = errStateTxt;
    this.errStatefreeTxt = errStatefreeTxt;
    this.locationtitle = locationtitle;
    this.regCityFreeTxt = regCityFreeTxt;
    this.regEtCitizen = regEtCitizen;
    this.regEtCity = regEtCity;
    this.regEtCountry = regEtCountry;
    this.regEtState = regEtState;
    this.regResiStat = regResiStat;
    this.regStateFreeTxt = regStateFreeTxt;
  }

  /**
   * The subclass implements this so that storing the handler also marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setClickaction(RegistrationSecondfrag clickaction);

  public RegistrationSecondfrag getClickaction() {
    return mClickaction;
  }

  /**
   * The subclass implements this so that it can move change observation to the new controller
   * before storing it in mContent.
   */
  public abstract void setContent(RegisterController content);

  public RegisterController getContent() {
    return mContent;
  }

  /**
   * Inflates the layout under root, attaching it only when attachToRoot is true, by delegating to
   * the four-argument overload with a null component.
   */
  @NonNull
  public static RegistrationLocationdetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RegistrationLocationdetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RegistrationLocationdetBinding>inflateInternal(inflater, R.layout.registration_locationdet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, by way of the two-argument overload.
   */
  @NonNull
  public static RegistrationLocationdetBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static RegistrationLocationdetBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<RegistrationLocationdetBinding>inflateInternal(inflater, R.layout.registration_locationdet, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, delegating with a null component.
   */
  public static RegistrationLocationdetBinding bind(@NonNull View view) {
    DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static RegistrationLocationdetBinding bind(@NonNull View view, Object component)
  {
    // The cast holds only when the view was inflated from registration_locationdet, the layout id
    // passed here.
    return (RegistrationLocationdetBinding)bind(component, view, R.layout.registration_locationdet);
  }
}
