/*
 * Resolves an AssetManager from the drawable callback's view context and sets up empty typeface
 * maps and a default ".ttf" extension.
 */
package font;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import api.TaskHolder;
import com.airbnb.lottie.utils.Logger;

public class FontManager {

    public final AssetManager assets;
    public final TaskHolder fontCache = new TaskHolder(1);
    public final Map<TaskHolder, Typeface> typefaceByKey = new HashMap<>();
    public final Map<String, Typeface> typefaceByName = new HashMap<>();
    /**
     * Non-final, so callers may change the default extension.
     */
    public String fontExtension = ".ttf";

    public FontManager(Drawable.Callback callback) {
        // Without a View there is no Context to read assets from, so assets stays null after a
        // logged warning.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            assets = null;
            return;
        }
        assets = ((View) callback).getContext().getAssets();
    }
}
