package vision.util;

import androidx.viewbinding.ViewBindings;

/**
 * Contains the image data and the frame's metadata.
 */
public class VisionFrame {

    /**
     * The metadata for this frame object.
     */
    public static class Dimensions {
        public int width;               // width of the frame
        public int height;              // height of the frame
    }

    public final Dimensions dimensions;

    public android.graphics.Bitmap bitmap;

    /**
     * The finder is not stored; the frame starts with 0 by 0 dimensions and a null bitmap until a
     * caller assigns them.
     */
    public VisionFrame(ViewBindings vf) {

        this.dimensions = new Dimensions();
        this.bitmap = null;
    }
}
