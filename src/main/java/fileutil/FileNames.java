package fileutil;

/**
 * Names the image files that CaptureHelper.getImageFile creates: the prefix, the capture time and
 * the extension (given with its dot, e.g. ".jpg"), as the selfie camera's PhotoFileHelper names its
 * files, so that each capture gets its own file.
 */
public final class FileNames {

    private FileNames() {
    }

    public static String build(String pre, String ext) {
        return pre + "_" + System.currentTimeMillis() + ext;
    }
}
