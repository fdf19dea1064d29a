package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import java.io.IOException;

import p4.f_2;

import s4.u_2;

/**
 * Decodes data of type T into a resource of type Z.
 */
public interface e_2<T, Z> {
  /**
   * Returns whether the given source can be decoded with the given options.
   */
  boolean b(@NonNull T source, @NonNull f_2 options) throws IOException;

  /**
   * Decodes the given source at the requested width and height.
   */
  u_2<Z> a(@NonNull T source, int width, int height, @NonNull f_2 options)
      throws IOException;
}
