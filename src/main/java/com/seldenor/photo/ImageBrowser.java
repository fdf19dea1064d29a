package com.seldenor.photo;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * Where a photo taken with the device camera is written: a new "BM_IMG_<time>.jpg" file in the
 * app's external pictures directory (the naming the other photo screens use for their captures).
 */
public class ImageBrowser {

    private ImageBrowser() {
    }

    /** A new, empty file for the camera to write to, or null when storage is not available. */
    public static File getOutputMediaFile(Context context) {
        if (context == null) {
            return null;
        }
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (storageDir == null) {
            storageDir = context.getFilesDir();
        }
        if (!storageDir.exists() && !storageDir.mkdirs()) {
            return null;
        }
        try {
            return File.createTempFile("BM_IMG_" + System.currentTimeMillis(), ".jpg", storageDir);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
