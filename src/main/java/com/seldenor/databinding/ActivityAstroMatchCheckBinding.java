/*
 * Binds the astro match check screen's layout to typed fields: several option spinners, text
 * views, an options container and a nested toolbar binding. Both inflate methods produce the root
 * and pass it to bind. bind resolves the ids in a fixed order and builds the binding only when all
 * of them are found. The toolbar view is handed on to MyToolbarBinding.bind, and the root itself
 * doubles as the vpMainheader field.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

/**
 * Only bind constructs instances, so once a binding exists every field is set and non-null.
 */
public final class ActivityAstroMatchCheckBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner ChartFormat;

  @NonNull
  public final Spinner DasaSandhi;

  @NonNull
  public final TextView Indepthviewclick;

  @NonNull
  public final Spinner KujaDosha;

  @NonNull
  public final Spinner Method;

  @NonNull
  public final Spinner PapaSamya;

  @NonNull
  public final TextView PapaSamyaHint;

  @NonNull
  public final Spinner ReportLanguage;

  @NonNull
  public final Spinner ReportType;

  @NonNull
  public final TextView generateAstroMatch;

  @NonNull
  public final LinearLayout showDepthOptions;

  /**
   * A nested binding rather than a view, built from the toolbar child during bind, so the
   * toolbar's widgets are reached through that object's fields.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both; getRoot() and this
   * field are interchangeable.
   */
  @NonNull
  public final LinearLayout vpMainheader;

  private ActivityAstroMatchCheckBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner ChartFormat, @NonNull Spinner DasaSandhi,
      @NonNull TextView Indepthviewclick, @NonNull Spinner KujaDosha, @NonNull Spinner Method,
      @NonNull Spinner PapaSamya, @NonNull TextView PapaSamyaHint, @NonNull Spinner ReportLanguage,
      @NonNull Spinner ReportType, @NonNull TextView generateAstroMatch,
      @NonNull LinearLayout showDepthOptions, @NonNull MyToolbarBinding toolbar,
      @NonNull LinearLayout vpMainheader) {
    this.rootView = rootView;
    this.ChartFormat = ChartFormat;
    this.DasaSandhi = DasaSandhi;
    this.Indepthviewclick = Indepthviewclick;
    this.KujaDosha = KujaDosha;
    this.Method = Method;
    this.PapaSamya = PapaSamya;
    this.PapaSamyaHint = PapaSamyaHint;
    this.ReportLanguage = ReportLanguage;
    this.ReportType = ReportType;
    this.generateAstroMatch = generateAstroMatch;
    this.showDepthOptions = showDepthOptions;
    this.toolbar = toolbar;
    this.vpMainheader = vpMainheader;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAstroMatchCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAstroMatchCheckBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the attach happens through addView below, and parent is used only
    // for layout parameters. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_astro__match__check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAstroMatchCheckBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.Chart_Format;
      Spinner ChartFormat = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (ChartFormat == null) {
        break missingId;
      }

      id = R.id.Dasa_Sandhi;
      Spinner DasaSandhi = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (DasaSandhi == null) {
        break missingId;
      }

      id = R.id.Indepthviewclick;
      TextView Indepthviewclick = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (Indepthviewclick == null) {
        break missingId;
      }

      id = R.id.Kuja_Dosha;
      Spinner KujaDosha = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (KujaDosha == null) {
        break missingId;
      }

      id = R.id.Method;
      Spinner Method = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (Method == null) {
        break missingId;
      }

      id = R.id.Papa_Samya;
      Spinner PapaSamya = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (PapaSamya == null) {
        break missingId;
      }

      id = R.id.Papa_Samya_hint;
      TextView PapaSamyaHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (PapaSamyaHint == null) {
        break missingId;
      }

      id = R.id.Report_Language;
      Spinner ReportLanguage = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (ReportLanguage == null) {
        break missingId;
      }

      id = R.id.Report_type;
      Spinner ReportType = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (ReportType == null) {
        break missingId;
      }

      id = R.id.generate_astro_match;
      TextView generateAstroMatch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (generateAstroMatch == null) {
        break missingId;
      }

      id = R.id.show_depth_options;
      LinearLayout showDepthOptions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (showDepthOptions == null) {
        break missingId;
      }

      // The toolbar id comes from com.seldenor.R. It is fetched as a plain View because it
      // is only handed on to a nested binding.
      id = com.seldenor.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view has been found; anything the nested bind throws escapes
      // from this bind unchanged.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      // No lookup is needed because this view is the root; the cast throws ClassCastException if
      // the root is not a LinearLayout, before the binding is built.
      LinearLayout vpMainheader = (LinearLayout) rootView;

      return new ActivityAstroMatchCheckBinding((LinearLayout) rootView, ChartFormat, DasaSandhi,
          Indepthviewclick, KujaDosha, Method, PapaSamya, PapaSamyaHint, ReportLanguage,
          ReportType, generateAstroMatch, showDepthOptions, binding_toolbar, vpMainheader);
    }
    // Reached only through a break, with id still naming the lookup that failed; it is turned into
    // a package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException despite a non-null rootView, so code that expects a
    // mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
