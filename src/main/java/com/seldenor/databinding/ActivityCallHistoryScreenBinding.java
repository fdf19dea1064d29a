/*
 * Holds typed references to the views of the call-history screen layout, rooted at a
 * RelativeLayout, with the toolbar kept as its own nested binding. inflate creates the layout
 * without attaching it, attaches it by hand if asked, and then calls bind. bind looks up each
 * required child by id and builds the holder. If an id is missing, bind stops at the first one and
 * throws a NullPointerException that names that resource, so a layout that drops or renames an id
 * fails at bind time rather than later.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityCallHistoryScreenBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RecyclerView callHistoryList;

  @NonNull
  public final TextView knowMore;

  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final RelativeLayout mainLay;

  @NonNull
  public final LinearLayout noRecordLay;

  @NonNull
  public final TextView noRecordsTxt;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ProgressBar startProgress;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Nested binding for the toolbar, built by MyToolbarBinding.bind from the view found under the
   * toolbar id.
   */
  @NonNull
  public final MyToolbarBinding toolbar;

  private ActivityCallHistoryScreenBinding(@NonNull RelativeLayout rootView_,
      @NonNull RecyclerView callHistoryList, @NonNull TextView knowMore,
      @NonNull ProgressBar loadMoreProgressBar, @NonNull RelativeLayout mainLay,
      @NonNull LinearLayout noRecordLay, @NonNull TextView noRecordsTxt,
      @NonNull RelativeLayout rootView, @NonNull ProgressBar startProgress,
      @NonNull SwipeRefreshLayout swipeContainer, @NonNull MyToolbarBinding toolbar) {
    this.rootView_ = rootView_;
    this.callHistoryList = callHistoryList;
    this.knowMore = knowMore;
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.mainLay = mainLay;
    this.noRecordLay = noRecordLay;
    this.noRecordsTxt = noRecordsTxt;
    this.rootView = rootView;
    this.startProgress = startProgress;
    this.swipeContainer = swipeContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityCallHistoryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallHistoryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the inflated root itself; attaching happens
    // below, and with attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_call_history_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallHistoryScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so the code after the block knows which view was
    // missing.
    missingId: {
      id = R.id.call_history_list;
      RecyclerView callHistoryList = ViewBindings.findChildViewById(rootView, R.id.call_history_list);
      if (callHistoryList == null) {
        break missingId;
      }

      id = R.id.know_more;
      TextView knowMore = ViewBindings.findChildViewById(rootView, R.id.know_more);
      if (knowMore == null) {
        break missingId;
      }

      id = R.id.load_more_progressBar;
      ProgressBar loadMoreProgressBar = ViewBindings.findChildViewById(rootView, R.id.load_more_progressBar);
      if (loadMoreProgressBar == null) {
        break missingId;
      }

      id = R.id.main_lay;
      RelativeLayout mainLay = ViewBindings.findChildViewById(rootView, R.id.main_lay);
      if (mainLay == null) {
        break missingId;
      }

      id = R.id.no_record_lay;
      LinearLayout noRecordLay = ViewBindings.findChildViewById(rootView, R.id.no_record_lay);
      if (noRecordLay == null) {
        break missingId;
      }

      id = R.id.no_records_txt;
      TextView noRecordsTxt = ViewBindings.findChildViewById(rootView, R.id.no_records_txt);
      if (noRecordsTxt == null) {
        break missingId;
      }

      // The root itself fills the rootView field; the cast throws ClassCastException if the layout
      // root is not a RelativeLayout.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.start_progress;
      ProgressBar startProgress = ViewBindings.findChildViewById(rootView, R.id.start_progress);
      if (startProgress == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, R.id.swipe_container);
      if (swipeContainer == null) {
        break missingId;
      }

      id = com.seldenor.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, com.seldenor.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is handed to MyToolbarBinding.bind, which builds the nested holder from
      // it.
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      return new ActivityCallHistoryScreenBinding((RelativeLayout) rootView, callHistoryList,
          knowMore, loadMoreProgressBar, mainLay, noRecordLay, noRecordsTxt, rootView2,
          startProgress, swipeContainer, binding_toolbar);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name for the
    // message; for example, a missing start_progress view gives a message ending in that id's full
    // resource name.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
