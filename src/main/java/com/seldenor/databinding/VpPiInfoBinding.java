/*
 * Holds typed handles to the 35 views of vp_pi_info and the static ways to create a binding for
 * that layout. Inflate overloads end in ViewDataBinding.inflateInternal with R.layout.vp_pi_info
 * and bind overloads in ViewDataBinding.bind with the same id. The non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() as the component. Every view field is final and assigned
 * once in the constructor, so the handles stay tied to the views of one inflated tree.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

public abstract class VpPiInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vpContactLaout;

  /**
   * vpEqualityLayout, vpEqualityTitleTxt, vpEqualityNotesTxt and vpEqualityRecycleView form a
   * group of container, two TextViews and a RecyclerView; the vpTrustBadge fields with
   * vpTrustBageRecycleView repeat that shape.
   */
  @NonNull
  public final LinearLayout vpEqualityLayout;

  @NonNull
  public final TextView vpEqualityNotesTxt;

  /**
   * No adapter or layout manager is set here; the RecyclerView shows nothing until the using code
   * supplies them.
   */
  @NonNull
  public final RecyclerView vpEqualityRecycleView;

  @NonNull
  public final TextView vpEqualityTitleTxt;

  @NonNull
  public final ImageView vpInsView;

  @NonNull
  public final TextView vpInstUnlockTxt;

  @NonNull
  public final LinearLayout vpInstitutionLaout;

  /**
   * vpPIBasicLayout, vpPIBasicTable and vpPIBasicTitleTxt form a group of LinearLayout,
   * TableLayout and title TextView; the Family, Hobbies, Professional and Religious groups follow
   * the same shape.
   */
  @NonNull
  public final LinearLayout vpPIBasicLayout;

  @NonNull
  public final TableLayout vpPIBasicTable;

  @NonNull
  public final TextView vpPIBasicTitleTxt;

  /**
   * vpPIContactHideTable and vpPIInstitutionTable are TableLayouts without a matching title field
   * in this class.
   */
  @NonNull
  public final TableLayout vpPIContactHideTable;

  @NonNull
  public final LinearLayout vpPIFamilyLayout;

  @NonNull
  public final TableLayout vpPIFamilyTable;

  @NonNull
  public final TextView vpPIFamilyTitleTxt;

  @NonNull
  public final LinearLayout vpPIHobbiesLayout;

  @NonNull
  public final TableLayout vpPIHobbiesTable;

  @NonNull
  public final TextView vpPIHobbiesTitleTxt;

  @NonNull
  public final TableLayout vpPIInstitutionTable;

  @NonNull
  public final LinearLayout vpPIProfessionalLayout;

  @NonNull
  public final TableLayout vpPIProfessionalTable;

  @NonNull
  public final TextView vpPIProfessionalTitleTxt;

  @NonNull
  public final LinearLayout vpPIReligiousLayout;

  @NonNull
  public final TableLayout vpPIReligiousTable;

  @NonNull
  public final TextView vpPIReligiousTitleTxt;

  @NonNull
  public final LinearLayout vpRMContact;

  @NonNull
  public final LinearLayout vpTrustBadgeLayout;

  @NonNull
  public final TextView vpTrustBadgeNotesTxt;

  @NonNull
  public final TextView vpTrustBadgeTitleTxt;

  @NonNull
  public final TextView vpTrustBadgeverifiedTxt;

  /**
   * Spelled vpTrustBageRecycleView, unlike the other vpTrustBadge fields; code that refers to it
   * must use this exact name.
   */
  @NonNull
  public final RecyclerView vpTrustBageRecycleView;

  @NonNull
  public final TextView vpUnlockTxt;

  /**
   * Typed as plain View, so only View methods are available without a cast; the same holds for
   * vpViewReport.
   */
  @NonNull
  public final View vpViewDetails;

  @NonNull
  public final TextView vpViewHoroscope;

  @NonNull
  public final View vpViewReport;

  /**
   * The parameters follow the field order, sorted by name; many share a type, such as the
   * TextViews and TableLayouts, so two swapped arguments still compile but wire the wrong views.
   */
  protected VpPiInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vpContactLaout,
      LinearLayout vpEqualityLayout,
      TextView vpEqualityNotesTxt,
      RecyclerView vpEqualityRecycleView,
      TextView vpEqualityTitleTxt,
      ImageView vpInsView,
      TextView vpInstUnlockTxt,
      LinearLayout vpInstitutionLaout,
      LinearLayout vpPIBasicLayout,
      TableLayout vpPIBasicTable,
      TextView vpPIBasicTitleTxt,
      TableLayout vpPIContactHideTable,
      LinearLayout vpPIFamilyLayout,
      TableLayout vpPIFamilyTable,
      TextView vpPIFamilyTitleTxt,
      LinearLayout vpPIHobbiesLayout,
      TableLayout vpPIHobbiesTable,
      TextView vpPIHobbiesTitleTxt,
      TableLayout vpPIInstitutionTable,
      LinearLayout vpPIProfessionalLayout,
      TableLayout vpPIProfessionalTable,
      TextView vpPIProfessionalTitleTxt,
      LinearLayout vpPIReligiousLayout,
      TableLayout vpPIReligiousTable,
      TextView vpPIReligiousTitleTxt,
      LinearLayout vpRMContact,
      LinearLayout vpTrustBadgeLayout,
      TextView vpTrustBadgeNotesTxt,
      TextView vpTrustBadgeTitleTxt,
      TextView vpTrustBadgeverifiedTxt,
      RecyclerView vpTrustBageRecycleView,
      TextView vpUnlockTxt,
      View vpViewDetails,
      TextView vpViewHoroscope,
      View vpViewReport) {
    // _localFieldCount goes straight to ViewDataBinding; the rest of the constructor only stores
    // the views it was given.
    super(_bindingComponent, _root, _localFieldCount);
    this.vpContactLaout = vpContactLaout;
    this.vpEqualityLayout = vpEqualityLayout;
    this.vpEqualityNotesTxt = vpEqualityNotesTxt;
    this.vpEqualityRecycleView = vpEqualityRecycleView;
    this.vpEqualityTitleTxt = vpEqualityTitleTxt;
    this.vpInsView = vpInsView;
    this.vpInstUnlockTxt = vpInstUnlockTxt;
    this.vpInstitutionLaout = vpInstitutionLaout;
    this.vpPIBasicLayout = vpPIBasicLayout;
    this.vpPIBasicTable = vpPIBasicTable;
    this.vpPIBasicTitleTxt = vpPIBasicTitleTxt;
    this.vpPIContactHideTable = vpPIContactHideTable;
    this.vpPIFamilyLayout = vpPIFamilyLayout;
    this.vpPIFamilyTable = vpPIFamilyTable;
    this.vpPIFamilyTitleTxt = vpPIFamilyTitleTxt;
    this.vpPIHobbiesLayout = vpPIHobbiesLayout;
    this.vpPIHobbiesTable = vpPIHobbiesTable;
    this.vpPIHobbiesTitleTxt = vpPIHobbiesTitleTxt;
    this.vpPIInstitutionTable = vpPIInstitutionTable;
    this.vpPIProfessionalLayout = vpPIProfessionalLayout;
    this.vpPIProfessionalTable = vpPIProfessionalTable;
    this.vpPIProfessionalTitleTxt = vpPIProfessionalTitleTxt;
    this.vpPIReligiousLayout = vpPIReligiousLayout;
    this.vpPIReligiousTable = vpPIReligiousTable;
    this.vpPIReligiousTitleTxt = vpPIReligiousTitleTxt;
    this.vpRMContact = vpRMContact;
    this.vpTrustBadgeLayout = vpTrustBadgeLayout;
    this.vpTrustBadgeNotesTxt = vpTrustBadgeNotesTxt;
    this.vpTrustBadgeTitleTxt = vpTrustBadgeTitleTxt;
    this.vpTrustBadgeverifiedTxt = vpTrustBadgeverifiedTxt;
    this.vpTrustBageRecycleView = vpTrustBageRecycleView;
    this.vpUnlockTxt = vpUnlockTxt;
    this.vpViewDetails = vpViewDetails;
    this.vpViewHoroscope = vpViewHoroscope;
    this.vpViewReport = vpViewReport;
  }

  @NonNull
  public static VpPiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, null unless the app has set one; root may be null when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   */
  @NonNull
  @Deprecated
  public static VpPiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VpPiInfoBinding>inflateInternal(inflater, R.layout.vp_pi_info, root, attachToRoot, component);
  }

  @NonNull
  public static VpPiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VpPiInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root gets no parent layout params and stays detached until added.
    return ViewDataBinding.<VpPiInfoBinding>inflateInternal(inflater, R.layout.vp_pi_info, null, false, component);
  }

  public static VpPiInfoBinding bind(@NonNull View view) {
    // Binds a view already inflated from vp_pi_info instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpPiInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup for R.layout.vp_pi_info producing this binding type.
    return (VpPiInfoBinding)bind(component, view, R.layout.vp_pi_info);
  }
}
