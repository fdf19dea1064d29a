/*
 * Holds direct references to the views of the gallery album list item: a SquareImageView and two
 * TextViews under a FrameLayout root. Callers either use an inflate overload, which ends in bind,
 * or pass an already inflated view straight to bind. bind looks up each child by id and throws if
 * one is absent, so a constructed instance always has every field filled.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;
import com.seldenor.photo.SquareImageView;

import androidx.viewbinding.ViewBindings;

public final class ListItemGalleryAlbumBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareImageView albumImage;

  @NonNull
  public final TextView listGalleryAlbumTvAlbumname;

  @NonNull
  public final TextView listGalleryAlbumTvCount;

  private ListItemGalleryAlbumBinding(@NonNull FrameLayout rootView,
      @NonNull SquareImageView albumImage, @NonNull TextView listGalleryAlbumTvAlbumname,
      @NonNull TextView listGalleryAlbumTvCount) {
    this.rootView = rootView;
    this.albumImage = albumImage;
    this.listGalleryAlbumTvAlbumname = listGalleryAlbumTvAlbumname;
    this.listGalleryAlbumTvCount = listGalleryAlbumTvCount;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with false gives a detached view whose layout params are not taken
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached even when attachToParent is true, so it can be added by hand
    // below. attachToParent true therefore needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.list_item_gallery_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGalleryAlbumBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so when a break leaves the block, id still holds the
    // first id that was not found. Lookups run image, then name, then count, and only the first
    // missing view is reported.
    missingId: {
      id = R.id.album_image;
      SquareImageView albumImage = (SquareImageView) ViewBindings.findChildViewById(rootView, id);
      if (albumImage == null) {
        break missingId;
      }

      id = R.id.list_gallery_album_tv_albumname;
      TextView listGalleryAlbumTvAlbumname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listGalleryAlbumTvAlbumname == null) {
        break missingId;
      }

      id = R.id.list_gallery_album_tv_count;
      TextView listGalleryAlbumTvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listGalleryAlbumTvCount == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check, so binding a view of another type throws
      // ClassCastException.
      return new ListItemGalleryAlbumBinding((FrameLayout) rootView, albumImage,
          listGalleryAlbumTvAlbumname, listGalleryAlbumTvCount);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name for the message,
    // for example one ending in id/album_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
