/*
 * Wraps the dailyrecommend_promotion layout, a LinearLayout root holding one RecyclerView. inflate
 * creates the tree and can attach it to a parent before handing the root to bind. bind returns the
 * binding or throws NullPointerException naming the recycler's id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

public final class DailyrecommendPromotionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dailyrecommendPromoRecycler;

  private DailyrecommendPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dailyrecommendPromoRecycler) {
    this.rootView = rootView;
    this.dailyrecommendPromoRecycler = dailyrecommendPromoRecycler;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyrecommendPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyrecommendPromotionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; attaching is done below
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dailyrecommend_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyrecommendPromotionBinding bind(@NonNull View rootView) {
    // id is set before the lookup, so the code after the block can name the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.dailyrecommend_promo_recycler;
      RecyclerView dailyrecommendPromoRecycler =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (dailyrecommendPromoRecycler == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if it is not a LinearLayout, even though
      // the recycler was found.
      return new DailyrecommendPromotionBinding((LinearLayout) rootView,
          dailyrecommendPromoRecycler);
    }
    // Reached only when the recycler lookup broke out; the resource name makes the message
    // identify it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
