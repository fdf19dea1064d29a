package com.seldenor.common;

/**
 * Look of a CustomizedDisplay panel. A positive dimension resource id wins over the matching pixel
 * value; a zero width means the panel spans its parent; a non-zero background drawable replaces
 * the panel's colour and, with isTileEnabled, repeats across it.
 */
public class Style {
    public int heightInPixels;
    public int heightDimensionResId;
    public int widthInPixels;
    public int widthDimensionResId;
    public int paddingInPixels;
    public int paddingDimensionResId;
    public int backgroundDrawableResourceId;
    public boolean isTileEnabled;
}
