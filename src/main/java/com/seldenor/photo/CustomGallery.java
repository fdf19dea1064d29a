package com.seldenor.photo;

import android.net.Uri;

/**
 * One image of the device gallery as the photo pickers list it: its content Uri and whether the
 * member ticked it.
 */
public class CustomGallery {

    public Uri sdcardPath;

    public boolean isSeleted = false;
}
