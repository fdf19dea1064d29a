package co.quarofen.livenesscheck.camera;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/** Creates the files the selfie camera saves its pictures to, in the app's cache directory. */
public class PhotoFileHelper {

    private final Context context;

    public PhotoFileHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public File createImageFile(String prefix, String suffix) throws IOException {
        File dir = new File(context.getCacheDir(), "selfie");
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        return File.createTempFile(prefix + "_" + System.currentTimeMillis() + "_", suffix, dir);
    }
}
