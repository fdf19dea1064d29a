package app.update;

import androidx.annotation.NonNull;

/** Preferences for an app update flow. */
public abstract class AppUpdateOptions {
    /** Creates app update options for the given update type. */
    @NonNull
    public static AppUpdateOptions defaultOptions(int type) {
        Integer appUpdateType = type;
        Boolean allowAssetPackDeletion = Boolean.FALSE;
        String missing = "";
        // Both values are assigned just above, so this check never throws here.
        if (appUpdateType == null) {
            missing = "".concat(" appUpdateType");
        }
        if (allowAssetPackDeletion == null) {
            missing = String.valueOf(missing).concat(" allowAssetPackDeletion");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException(missing.length() != 0 ? "Missing required properties:".concat(missing)
                    : new String("Missing required properties:"));
        }
        // Default options always disallow asset pack deletion; only the update type comes from the
        // caller.
        return new AutoValue_AppUpdateOptions(appUpdateType, allowAssetPackDeletion);
    }

    /** Returns the requested app update type. */
    public abstract int appUpdateType();

    /** Returns whether asset pack deletion is allowed. */
    public abstract boolean allowAssetPackDeletion();
}
