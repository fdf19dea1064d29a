package com.seldenor.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Entry point of the photo cropper. The photo screens hand over the picked image(s) and the path of
 * the image to crop; {@link CropImageActivity} shows it, and on "Done" passes the cropped image on
 * to the multi-image upload screen.
 */
public class Crop {

    public static final String EXTRA_ALL_PATH = "all_path";
    public static final String EXTRA_CROP_PATH = "crop_path";
    public static final String EXTRA_FROM_REGISTRATION = "FromAddPhotoRegis";
    public static final String EXTRA_PRIME_INTERMEDIATE = "primeintermediate";

    private Crop() {
    }

    /**
     * Opens the cropper for {@code path}.
     *
     * @param allPath          the Uris picked on the calling screen (the first one is the image cropped)
     * @param path             file path of the image to crop
     * @param activity         the calling screen
     * @param fromRegistration true when the photo is added right after registration
     * @param primeModule      the prime intermediate module the photo screen was opened from
     */
    public static void beginCrop(ArrayList<Uri> allPath, String path, Activity activity, boolean fromRegistration, String primeModule) {
        Intent intent = new Intent(activity, CropImageActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_ALL_PATH, allPath);
        intent.putExtra(EXTRA_CROP_PATH, path);
        intent.putExtra(EXTRA_FROM_REGISTRATION, fromRegistration);
        intent.putExtra(EXTRA_PRIME_INTERMEDIATE, primeModule);
        activity.startActivity(intent);
    }
}
