/*
 * Binds the save_notes_dialog layout, a FrameLayout root that holds text views, an edit field, a
 * CircleImageView and a nested progress-bar layout. inflate builds the layout and passes it to
 * bind, which looks up seventeen required children in a fixed order and throws on the first one
 * that is missing. The child with id vp_ProgressBar_notes is not stored as a view. bind wraps it
 * with ProgressBarBinding.bind and keeps that nested binding, so callers reach its inner views
 * through vpProgressBarNotes.
 */
package com.seldenor.databinding;

import de.hdodenhof.circleimageview.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the private constructor, so a binding exists only when each
 * required view, including the progress-bar child, was found.
 */
public final class SaveNotesDialogBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, since no public field refers to the root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView editNotesTextView;

  @NonNull
  public final EditText editTextNotes;

  @NonNull
  public final TextView errminimumtxt;

  @NonNull
  public final TextView minimumtxt;

  @NonNull
  public final TextView notesBtnCancel;

  @NonNull
  public final TextView notesBtnSubmit;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the view under this id must be of
   * that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView notesCommImage;

  @NonNull
  public final LinearLayout notesComposeLayout;

  @NonNull
  public final TextView notesEditBtn;

  @NonNull
  public final LinearLayout notesEditLayout;

  @NonNull
  public final TextView notesSendCommBtn;

  @NonNull
  public final LinearLayout notesTopLayout;

  @NonNull
  public final LinearLayout notesTopLayoutnew;

  @NonNull
  public final TextView notesVpName;

  @NonNull
  public final TextView notesVpText;

  @NonNull
  public final TextView tvNotesInfo;

  /**
   * A nested binding, not a View: its root is the view found under vp_ProgressBar_notes, and
   * callers reach that view's children through it.
   */
  @NonNull
  public final ProgressBarBinding vpProgressBarNotes;

  /**
   * Private; bind passes the nested ProgressBarBinding in the last position, in place of the raw
   * view it found.
   */
  private SaveNotesDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView editNotesTextView,
      @NonNull EditText editTextNotes, @NonNull TextView errminimumtxt,
      @NonNull TextView minimumtxt, @NonNull TextView notesBtnCancel,
      @NonNull TextView notesBtnSubmit, @NonNull CircleImageView notesCommImage,
      @NonNull LinearLayout notesComposeLayout, @NonNull TextView notesEditBtn,
      @NonNull LinearLayout notesEditLayout, @NonNull TextView notesSendCommBtn,
      @NonNull LinearLayout notesTopLayout, @NonNull LinearLayout notesTopLayoutnew,
      @NonNull TextView notesVpName, @NonNull TextView notesVpText, @NonNull TextView tvNotesInfo,
      @NonNull ProgressBarBinding vpProgressBarNotes) {
    this.rootView = rootView;
    this.editNotesTextView = editNotesTextView;
    this.editTextNotes = editTextNotes;
    this.errminimumtxt = errminimumtxt;
    this.minimumtxt = minimumtxt;
    this.notesBtnCancel = notesBtnCancel;
    this.notesBtnSubmit = notesBtnSubmit;
    this.notesCommImage = notesCommImage;
    this.notesComposeLayout = notesComposeLayout;
    this.notesEditBtn = notesEditBtn;
    this.notesEditLayout = notesEditLayout;
    this.notesSendCommBtn = notesSendCommBtn;
    this.notesTopLayout = notesTopLayout;
    this.notesTopLayoutnew = notesTopLayoutnew;
    this.notesVpName = notesVpName;
    this.notesVpText = notesVpText;
    this.tvNotesInfo = tvNotesInfo;
    this.vpProgressBarNotes = vpProgressBarNotes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveNotesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveNotesDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the LayoutParams match parent; attaching, when
    // requested, uses parent.addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.save_notes_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveNotesDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      // First of the lookups; as with each one after it, a null result breaks out with id left at
      // this view's id, and no later view is searched.
      id = R.id.edit_notes_textView;
      TextView editNotesTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editNotesTextView == null) {
        break missingId;
      }

      id = R.id.editText_notes;
      // Cast to EditText, so a view of another class under editText_notes makes bind throw a
      // ClassCastException, not the missing-view NullPointerException.
      EditText editTextNotes = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editTextNotes == null) {
        break missingId;
      }

      id = R.id.errminimumtxt;
      TextView errminimumtxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errminimumtxt == null) {
        break missingId;
      }

      id = R.id.minimumtxt;
      TextView minimumtxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minimumtxt == null) {
        break missingId;
      }

      id = R.id.notes_btn_cancel;
      TextView notesBtnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notesBtnCancel == null) {
        break missingId;
      }

      id = R.id.notes_btn_submit;
      TextView notesBtnSubmit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notesBtnSubmit == null) {
        break missingId;
      }

      id = R.id.notes_comm_image;
      CircleImageView notesCommImage = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (notesCommImage == null) {
        break missingId;
      }

      id = R.id.notes_compose_layout;
      LinearLayout notesComposeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notesComposeLayout == null) {
        break missingId;
      }

      id = R.id.notes_edit_btn;
      TextView notesEditBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notesEditBtn == null) {
        break missingId;
      }

      id = R.id.notes_edit_layout;
      LinearLayout notesEditLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notesEditLayout == null) {
        break missingId;
      }

      id = R.id.notes_send_comm_btn;
      TextView notesSendCommBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notesSendCommBtn == null) {
        break missingId;
      }

      id = R.id.notes_top_layout;
      LinearLayout notesTopLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notesTopLayout == null) {
        break missingId;
      }

      id = R.id.notes_top_layoutnew;
      LinearLayout notesTopLayoutnew = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notesTopLayoutnew == null) {
        break missingId;
      }

      id = R.id.notes_vp_name;
      TextView notesVpName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notesVpName == null) {
        break missingId;
      }

      id = R.id.notes_vp_text;
      TextView notesVpText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notesVpText == null) {
        break missingId;
      }

      id = R.id.tvNotesInfo;
      TextView tvNotesInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotesInfo == null) {
        break missingId;
      }

      id = R.id.vp_ProgressBar_notes;
      // Fetched as a plain View first because the null check must come before wrapping; a missing
      // child still ends in the missing-view exception naming vp_ProgressBar_notes.
      View vpProgressBarNotes = ViewBindings.findChildViewById(rootView, id);
      if (vpProgressBarNotes == null) {
        break missingId;
      }
      // Hands the found view to ProgressBarBinding.bind, which builds the nested binding from that
      // subtree; anything that call throws passes straight out of this bind.
      ProgressBarBinding binding_vpProgressBarNotes = ProgressBarBinding.bind(vpProgressBarNotes);

      // The root is cast to FrameLayout only here, after all seventeen lookups have succeeded, so
      // a wrong root type is reported only when every child exists.
      return new SaveNotesDialogBinding((FrameLayout) rootView, editNotesTextView, editTextNotes,
          errminimumtxt, minimumtxt, notesBtnCancel, notesBtnSubmit, notesCommImage,
          notesComposeLayout, notesEditBtn, notesEditLayout, notesSendCommBtn, notesTopLayout,
          notesTopLayoutnew, notesVpName, notesVpText, tvNotesInfo, binding_vpProgressBarNotes);
    }
    // id holds the first id that was not found. Example: if every view through tvNotesInfo exists
    // but vp_ProgressBar_notes does not, the package:type/entry name in the message ends with
    // id/vp_ProgressBar_notes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
