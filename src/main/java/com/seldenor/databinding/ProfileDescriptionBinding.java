/*
 * Binds the views of the R.layout.profile_description layout to final fields so callers can reach
 * them directly. inflate builds the view tree and passes it to bind, and bind can also wrap a tree
 * inflated elsewhere. bind finds every required child by id in a fixed order, throws as soon as
 * one is absent, and otherwise hands all the views to the private constructor. The root must be a
 * NestedScrollView. Each of the eight attributes (age, education, height, income, location,
 * profession, star and subcaste) contributes four views: a hint TextView, a RelativeLayout, a
 * title TextView and a TextSwitcher.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds 32 child views plus the root. Instances come only from bind, because the constructor is
 * private.
 */
public final class ProfileDescriptionBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, so the ViewBinding contract yields the concrete
   * NestedScrollView type rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The fields come in groups of three per attribute, hint, layout and title, and each attribute's
   * TextSwitcher follows further down. All of them are non-null once bind returns, because bind
   * refuses to construct with any missing view.
   */
  @NonNull
  public final TextView ageHint;

  @NonNull
  public final RelativeLayout ageLayout;

  @NonNull
  public final TextView ageTitle;

  @NonNull
  public final TextView educationHint;

  @NonNull
  public final RelativeLayout educationLayout;

  @NonNull
  public final TextView educationTitle;

  @NonNull
  public final TextView heightHint;

  @NonNull
  public final RelativeLayout heightLayout;

  @NonNull
  public final TextView heightTitle;

  @NonNull
  public final TextView incomeHint;

  @NonNull
  public final RelativeLayout incomeLayout;

  @NonNull
  public final TextView incomeTitle;

  @NonNull
  public final TextView locationHint;

  @NonNull
  public final RelativeLayout locationLayout;

  @NonNull
  public final TextView locationTitle;

  @NonNull
  public final TextView professionHint;

  @NonNull
  public final RelativeLayout professionLayout;

  @NonNull
  public final TextView professionTitle;

  @NonNull
  public final TextView starHint;

  @NonNull
  public final RelativeLayout starLayout;

  @NonNull
  public final TextView starTitle;

  @NonNull
  public final TextView subcasteHint;

  @NonNull
  public final RelativeLayout subcasteLayout;

  @NonNull
  public final TextView subcasteTitle;

  /**
   * There is one TextSwitcher per attribute, with the same eight names as the groups above. bind
   * looks these up only after every hint, layout and title view has been found.
   */
  @NonNull
  public final TextSwitcher tsAge;

  @NonNull
  public final TextSwitcher tsEducation;

  @NonNull
  public final TextSwitcher tsHeight;

  @NonNull
  public final TextSwitcher tsIncome;

  @NonNull
  public final TextSwitcher tsLocation;

  @NonNull
  public final TextSwitcher tsProfession;

  @NonNull
  public final TextSwitcher tsStar;

  @NonNull
  public final TextSwitcher tsSubcaste;

  /**
   * The constructor only stores references and does no checking. bind is its only caller, and bind
   * has already verified that every argument was found.
   */
  private ProfileDescriptionBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView ageHint, @NonNull RelativeLayout ageLayout, @NonNull TextView ageTitle,
      @NonNull TextView educationHint, @NonNull RelativeLayout educationLayout,
      @NonNull TextView educationTitle, @NonNull TextView heightHint,
      @NonNull RelativeLayout heightLayout, @NonNull TextView heightTitle,
      @NonNull TextView incomeHint, @NonNull RelativeLayout incomeLayout,
      @NonNull TextView incomeTitle, @NonNull TextView locationHint,
      @NonNull RelativeLayout locationLayout, @NonNull TextView locationTitle,
      @NonNull TextView professionHint, @NonNull RelativeLayout professionLayout,
      @NonNull TextView professionTitle, @NonNull TextView starHint,
      @NonNull RelativeLayout starLayout, @NonNull TextView starTitle,
      @NonNull TextView subcasteHint, @NonNull RelativeLayout subcasteLayout,
      @NonNull TextView subcasteTitle, @NonNull TextSwitcher tsAge,
      @NonNull TextSwitcher tsEducation, @NonNull TextSwitcher tsHeight,
      @NonNull TextSwitcher tsIncome, @NonNull TextSwitcher tsLocation,
      @NonNull TextSwitcher tsProfession, @NonNull TextSwitcher tsStar,
      @NonNull TextSwitcher tsSubcaste) {
    this.rootView = rootView;
    this.ageHint = ageHint;
    this.ageLayout = ageLayout;
    this.ageTitle = ageTitle;
    this.educationHint = educationHint;
    this.educationLayout = educationLayout;
    this.educationTitle = educationTitle;
    this.heightHint = heightHint;
    this.heightLayout = heightLayout;
    this.heightTitle = heightTitle;
    this.incomeHint = incomeHint;
    this.incomeLayout = incomeLayout;
    this.incomeTitle = incomeTitle;
    this.locationHint = locationHint;
    this.locationLayout = locationLayout;
    this.locationTitle = locationTitle;
    this.professionHint = professionHint;
    this.professionLayout = professionLayout;
    this.professionTitle = professionTitle;
    this.starHint = starHint;
    this.starLayout = starLayout;
    this.starTitle = starTitle;
    this.subcasteHint = subcasteHint;
    this.subcasteLayout = subcasteLayout;
    this.subcasteTitle = subcasteTitle;
    this.tsAge = tsAge;
    this.tsEducation = tsEducation;
    this.tsHeight = tsHeight;
    this.tsIncome = tsIncome;
    this.tsLocation = tsLocation;
    this.tsProfession = tsProfession;
    this.tsStar = tsStar;
    this.tsSubcaste = tsSubcaste;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same root object that bind received. This is the view to place in a window or
    // add to a parent.
    return rootView;
  }

  @NonNull
  public static ProfileDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are not turned into layout params,
    // and nothing is attached. Use this when the caller positions the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so a non-null parent still supplies
    // layout params built from the root's layout_ attributes. The view is then added by hand
    // below. When attachToParent is true, parent must not be null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.profile_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. A missing view therefore throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Returns a binding only when all 32 ids are found below rootView. The first missing id ends the
   * search. The casts assume each id belongs to a view of the declared type, and that rootView is
   * a NestedScrollView; otherwise a ClassCastException is thrown instead of the message below.
   */
  @NonNull
  public static ProfileDescriptionBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Labeled block. Each failed lookup breaks out to the code after the block, while success
    // returns from inside it, so the lines after the block run only when a view is missing. The
    // label does not clash with the local named missingId further down, because labels have their
    // own namespace.
    missingId: {
      // The check order decides which id gets reported. For example, if age_title and ts_star were
      // both missing, the message would name age_title, because it is checked first.
      id = R.id.age_hint;
      TextView ageHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ageHint == null) {
        break missingId;
      }

      id = R.id.age_layout;
      RelativeLayout ageLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (ageLayout == null) {
        break missingId;
      }

      id = R.id.age_title;
      TextView ageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ageTitle == null) {
        break missingId;
      }

      id = R.id.education_hint;
      TextView educationHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (educationHint == null) {
        break missingId;
      }

      id = R.id.education_layout;
      RelativeLayout educationLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (educationLayout == null) {
        break missingId;
      }

      id = R.id.education_title;
      TextView educationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (educationTitle == null) {
        break missingId;
      }

      id = R.id.height_hint;
      TextView heightHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (heightHint == null) {
        break missingId;
      }

      id = R.id.height_layout;
      RelativeLayout heightLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (heightLayout == null) {
        break missingId;
      }

      id = R.id.height_title;
      TextView heightTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (heightTitle == null) {
        break missingId;
      }

      id = R.id.income_hint;
      TextView incomeHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (incomeHint == null) {
        break missingId;
      }

      id = R.id.income_layout;
      RelativeLayout incomeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (incomeLayout == null) {
        break missingId;
      }

      id = R.id.income_title;
      TextView incomeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (incomeTitle == null) {
        break missingId;
      }

      id = R.id.location_hint;
      TextView locationHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationHint == null) {
        break missingId;
      }

      id = R.id.location_layout;
      RelativeLayout locationLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.location_title;
      TextView locationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.profession_hint;
      TextView professionHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (professionHint == null) {
        break missingId;
      }

      id = R.id.profession_layout;
      RelativeLayout professionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (professionLayout == null) {
        break missingId;
      }

      id = R.id.profession_title;
      TextView professionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (professionTitle == null) {
        break missingId;
      }

      id = R.id.star_hint;
      TextView starHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (starHint == null) {
        break missingId;
      }

      id = R.id.star_layout;
      RelativeLayout starLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (starLayout == null) {
        break missingId;
      }

      id = R.id.star_title;
      TextView starTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (starTitle == null) {
        break missingId;
      }

      id = R.id.subcaste_hint;
      TextView subcasteHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subcasteHint == null) {
        break missingId;
      }

      id = R.id.subcaste_layout;
      RelativeLayout subcasteLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (subcasteLayout == null) {
        break missingId;
      }

      id = R.id.subcaste_title;
      TextView subcasteTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subcasteTitle == null) {
        break missingId;
      }

      // A missing switcher is reported only when all 24 hint, layout and title views were found,
      // since these four-by-two lookups come last.
      id = R.id.ts_age;
      TextSwitcher tsAge = (TextSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (tsAge == null) {
        break missingId;
      }

      id = R.id.ts_education;
      TextSwitcher tsEducation = (TextSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (tsEducation == null) {
        break missingId;
      }

      id = R.id.ts_height;
      TextSwitcher tsHeight = (TextSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (tsHeight == null) {
        break missingId;
      }

      id = R.id.ts_income;
      TextSwitcher tsIncome = (TextSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (tsIncome == null) {
        break missingId;
      }

      id = R.id.ts_location;
      TextSwitcher tsLocation = (TextSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (tsLocation == null) {
        break missingId;
      }

      id = R.id.ts_profession;
      TextSwitcher tsProfession = (TextSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (tsProfession == null) {
        break missingId;
      }

      id = R.id.ts_star;
      TextSwitcher tsStar = (TextSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (tsStar == null) {
        break missingId;
      }

      id = R.id.ts_subcaste;
      TextSwitcher tsSubcaste = (TextSwitcher) ViewBindings.findChildViewById(rootView, id);
      if (tsSubcaste == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup. A root of the wrong type therefore fails
      // with ClassCastException only when all children were present.
      return new ProfileDescriptionBinding((NestedScrollView) rootView, ageHint, ageLayout,
          ageTitle, educationHint, educationLayout, educationTitle, heightHint, heightLayout,
          heightTitle, incomeHint, incomeLayout, incomeTitle, locationHint, locationLayout,
          locationTitle, professionHint, professionLayout, professionTitle, starHint, starLayout,
          starTitle, subcasteHint, subcasteLayout, subcasteTitle, tsAge, tsEducation, tsHeight,
          tsIncome, tsLocation, tsProfession, tsStar, tsSubcaste);
    }
    // Reached only through a break. getResourceName returns the full "package:type/entry" form,
    // for example "com.seldenor:id/age_hint", so the message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException whose message carries the resolved resource name, so a
    // layout that lacks one of these ids fails at bind time rather than later, when a field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
