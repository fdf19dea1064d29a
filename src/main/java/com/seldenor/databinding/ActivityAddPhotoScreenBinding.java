/*
 * Gives typed, non-null access to the widgets of the add-photo screen layout, so callers reach
 * them without their own id lookups. Both inflate methods create the view tree and hand its root
 * to bind, and bind can also be called directly on a root inflated elsewhere. bind finds each
 * required child by id in a fixed order. Only when all of them are present does it pass them to
 * the private constructor, which stores them in final public fields. Each binding therefore stays
 * tied for its whole life to the one view tree it was built from.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.seldenor.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, and bind builds one only
 * after every lookup has returned a view, so no field is ever null.
 */
public final class ActivityAddPhotoScreenBinding {
  /**
   * Root of the tree that all the other fields were found in, kept private and handed out through
   * getRoot; it is typed RelativeLayout because bind casts the given root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allowLayout;

  @NonNull
  public final LinearLayout cameraErrorPage;

  @NonNull
  public final LinearLayout cameraPage;

  @NonNull
  public final TextView cameraTxt;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView contenttxt;

  @NonNull
  public final TextView ctatxt;

  @NonNull
  public final Button enableCamera;

  @NonNull
  public final LinearLayout galleryPage;

  @NonNull
  public final TextView galleryTxt;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView notnwtxt;

  @NonNull
  public final LinearLayout pageContainer;

  @NonNull
  public final TextView permissionContent;

  @NonNull
  public final TableRow tablero;

  @NonNull
  public final TextView takephoto;

  @NonNull
  public final RelativeLayout takephotolay;

  @NonNull
  public final TextView titletxt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Held as a plain View, so bind accepts any widget class carrying this id without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Performs no checks of its own and just copies each argument into its field; the non-null
   * guarantee comes entirely from bind.
   */
  private ActivityAddPhotoScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allowLayout, @NonNull LinearLayout cameraErrorPage,
      @NonNull LinearLayout cameraPage, @NonNull TextView cameraTxt, @NonNull ImageView close,
      @NonNull TextView contenttxt, @NonNull TextView ctatxt, @NonNull Button enableCamera,
      @NonNull LinearLayout galleryPage, @NonNull TextView galleryTxt, @NonNull ImageView image,
      @NonNull TextView notnwtxt, @NonNull LinearLayout pageContainer,
      @NonNull TextView permissionContent, @NonNull TableRow tablero, @NonNull TextView takephoto,
      @NonNull RelativeLayout takephotolay, @NonNull TextView titletxt, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull View view) {
    this.rootView = rootView;
    this.allowLayout = allowLayout;
    this.cameraErrorPage = cameraErrorPage;
    this.cameraPage = cameraPage;
    this.cameraTxt = cameraTxt;
    this.close = close;
    this.contenttxt = contenttxt;
    this.ctatxt = ctatxt;
    this.enableCamera = enableCamera;
    this.galleryPage = galleryPage;
    this.galleryTxt = galleryTxt;
    this.image = image;
    this.notnwtxt = notnwtxt;
    this.pageContainer = pageContainer;
    this.permissionContent = permissionContent;
    this.tablero = tablero;
    this.takephoto = takephoto;
    this.takephotolay = takephotolay;
    this.titletxt = titletxt;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.view = view;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPhotoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPhotoScreenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent without adding the view, which leaves the attach to the explicit addView below. With
    // attachToParent true and a null parent, that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_photo_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAddPhotoScreenBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.allowLayout;
      // A view with the right id but a different class makes this cast throw ClassCastException
      // instead of the missing-view error.
      LinearLayout allowLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (allowLayout == null) {
        break missingId;
      }

      id = R.id.camera_error_page;
      LinearLayout cameraErrorPage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cameraErrorPage == null) {
        break missingId;
      }

      id = R.id.camera_page;
      LinearLayout cameraPage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cameraPage == null) {
        break missingId;
      }

      id = R.id.camera_txt;
      TextView cameraTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cameraTxt == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.contenttxt;
      TextView contenttxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contenttxt == null) {
        break missingId;
      }

      id = R.id.ctatxt;
      TextView ctatxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ctatxt == null) {
        break missingId;
      }

      id = R.id.enable_camera;
      Button enableCamera = (Button) ViewBindings.findChildViewById(rootView, id);
      if (enableCamera == null) {
        break missingId;
      }

      id = R.id.gallery_page;
      LinearLayout galleryPage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (galleryPage == null) {
        break missingId;
      }

      id = R.id.gallery_txt;
      TextView galleryTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (galleryTxt == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.notnwtxt;
      TextView notnwtxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (notnwtxt == null) {
        break missingId;
      }

      id = R.id.page_container;
      LinearLayout pageContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = R.id.permission_content;
      TextView permissionContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (permissionContent == null) {
        break missingId;
      }

      id = R.id.tablero;
      TableRow tablero = (TableRow) ViewBindings.findChildViewById(rootView, id);
      if (tablero == null) {
        break missingId;
      }

      id = R.id.takephoto;
      TextView takephoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (takephoto == null) {
        break missingId;
      }

      id = R.id.takephotolay;
      RelativeLayout takephotolay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (takephotolay == null) {
        break missingId;
      }

      id = R.id.titletxt;
      TextView titletxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titletxt == null) {
        break missingId;
      }

      // The two toolbar ids come from com.seldenor.R, not com.seldenor.R like the
      // rest. The lookup succeeds only if the inflated layout carries those same id values.
      id = com.seldenor.R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.seldenor.R.id.toolbar_title;
      TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView is cast only after all lookups succeed, so a root that holds every id but is not
      // a RelativeLayout fails here with ClassCastException.
      return new ActivityAddPhotoScreenBinding((RelativeLayout) rootView, allowLayout,
          cameraErrorPage, cameraPage, cameraTxt, close, contenttxt, ctatxt, enableCamera,
          galleryPage, galleryTxt, image, notnwtxt, pageContainer, permissionContent, tablero,
          takephoto, takephotolay, titletxt, toolbar, toolbarTitle, view);
    }
    // Reached only through a break, when id still holds the id that was just tried and not found;
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException even though rootView itself is non-null, so
    // code that guards against a mismatched layout has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
