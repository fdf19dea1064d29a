package com.seldenor;

import android.graphics.Bitmap;

/**
 * Holder of the image a notification downloads through Retrofit (Push_notification.downloadFile
 * stores it with setBitmap; the banner/picture builders read it back with getBitmap).
 */
public interface GetBitmapImageFromRetrofit {
    void setBitmap(Bitmap b);

    Bitmap getBitmap();
}
