package com.bumptech.glide.load;

import androidx.annotation.NonNull;

import java.io.IOException;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

/**
 * Decodes data of type T into a resource of type Z.
 */
public interface e_2<T, Z> {
  /**
   * Returns whether the given source can be decoded with the given options.
   */
  boolean b(@NonNull T source, @NonNull Options options) throws IOException;

  /**
   * Decodes the given source at the requested width and height.
   */
  Resource<Z> a(@NonNull T source, int width, int height, @NonNull Options options)
      throws IOException;
}
