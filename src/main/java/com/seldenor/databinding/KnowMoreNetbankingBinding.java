/*
 * Binds the know_more_netbanking layout, three TextViews under a RelativeLayout root, to final
 * fields. inflate builds the tree and passes its root to bind. bind looks up know_more_cancel,
 * net_bank_know_more_content and use_credit_debit in turn, and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class KnowMoreNetbankingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView knowMoreCancel;

  @NonNull
  public final TextView netBankKnowMoreContent;

  @NonNull
  public final TextView useCreditDebit;

  /**
   * Private; bind calls it only after all three views were found.
   */
  private KnowMoreNetbankingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView knowMoreCancel, @NonNull TextView netBankKnowMoreContent,
      @NonNull TextView useCreditDebit) {
    this.rootView = rootView;
    this.knowMoreCancel = knowMoreCancel;
    this.netBankKnowMoreContent = netBankKnowMoreContent;
    this.useCreditDebit = useCreditDebit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KnowMoreNetbankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnowMoreNetbankingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; it must be non-null when attachToParent is true,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.know_more_netbanking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnowMoreNetbankingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the first missing view can be reported by name.
    int id;
    // Example: if only use_credit_debit is absent, the first two lookups succeed, id ends as
    // R.id.use_credit_debit, and the message names it.
    missingId: {
      id = R.id.know_more_cancel;
      TextView knowMoreCancel = ViewBindings.findChildViewById(rootView, id);
      if (knowMoreCancel == null) {
        break missingId;
      }

      id = R.id.net_bank_know_more_content;
      TextView netBankKnowMoreContent = ViewBindings.findChildViewById(rootView, id);
      if (netBankKnowMoreContent == null) {
        break missingId;
      }

      id = R.id.use_credit_debit;
      TextView useCreditDebit = ViewBindings.findChildViewById(rootView, id);
      if (useCreditDebit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new KnowMoreNetbankingBinding((RelativeLayout) rootView, knowMoreCancel,
          netBankKnowMoreContent, useCreditDebit);
    }
    // Turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
