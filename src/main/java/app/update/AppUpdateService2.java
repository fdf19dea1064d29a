package app.update;

import android.app.Activity;
import android.content.IntentSender;

import androidx.annotation.NonNull;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.gms.tasks.Task;

/**
 * The interface for APPs updating.
 */
public interface AppUpdateService2 {

    /** Requests information about an available update. */
    @NonNull
    Task<AppUpdateInfo> requestUpdateInfo();

    /**
     * Starts an update flow.
     *
     * @param appUpdateInfo information about the update.
     * @param appUpdateType the type of the update flow.
     * @param activity      used to fire an intent.
     * @param requestCode   the request code for the activity result.
     * @throws IntentSender.SendIntentException if the flow cannot be started.
     */
    boolean startUpdateFlow(
            @NonNull AppUpdateInfo appUpdateInfo,
            int appUpdateType,
            @NonNull Activity activity,
            int requestCode)
            throws IntentSender.SendIntentException;

    /** Registers a listener to be called when the install state changes. */
    void registerListener(@NonNull InstallStateUpdatedListener listener);

    /** Unregisters a given status listener. */
    void unregisterListener(@NonNull InstallStateUpdatedListener listener);

    /** Completes the update. */
    @NonNull
    Task<Void> completeUpdate();

}
