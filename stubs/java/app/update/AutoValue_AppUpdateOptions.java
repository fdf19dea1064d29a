/*
 * Stand-in for the value class that AutoValue generates for Play Core's AppUpdateOptions (in
 * com.google.android.play:app-update it is obfuscated and package-private, so no public API offers it);
 * app.update.AppUpdateOptions.defaultOptions builds it from the update type and the asset-pack-deletion flag
 * and reads them back through the two accessors.
 */
package app.update;

final class AutoValue_AppUpdateOptions extends AppUpdateOptions {

    private final int appUpdateType;
    private final boolean allowAssetPackDeletion;

    AutoValue_AppUpdateOptions(int appUpdateType, boolean allowAssetPackDeletion) {
        this.appUpdateType = appUpdateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    @Override
    public int appUpdateType() {
        return appUpdateType;
    }

    @Override
    public boolean allowAssetPackDeletion() {
        return allowAssetPackDeletion;
    }
}
