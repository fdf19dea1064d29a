/*
 * Stand-in for Play Core app-update's internal component (obfuscated in com.google.android.play:app-update, no
 * public API). app.update.AppUpdateManagerFactory builds it once from the context module (TaggedDelegate kind 0)
 * and takes the update manager from managerProvider. That manager hands every call to the library's public
 * AppUpdateManager (com.google.android.play.core.appupdate.AppUpdateManagerFactory.create), which does the work.
 */
package components;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import app.update.AppUpdateService2;
import app.update.TaggedDelegate;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import javax.inject.Provider;

import providers.CachedProvider;

public final class AppUpdateComponent {

    public final Provider<AppUpdateService2> managerProvider;

    public AppUpdateComponent(TaggedDelegate module) {
        final Context context = (Context) module.delegate;
        this.managerProvider = new CachedProvider<>(() -> forward(AppUpdateManagerFactory.create(context)));
    }

    private static AppUpdateService2 forward(final AppUpdateManager manager) {
        return new AppUpdateService2() {
            @Override
            public Task<AppUpdateInfo> requestUpdateInfo() {
                return manager.getAppUpdateInfo();
            }

            @Override
            public boolean startUpdateFlow(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity, int requestCode)
                    throws IntentSender.SendIntentException {
                return manager.startUpdateFlowForResult(appUpdateInfo, appUpdateType, activity, requestCode);
            }

            @Override
            public void registerListener(InstallStateUpdatedListener listener) {
                manager.registerListener(listener);
            }

            @Override
            public void unregisterListener(InstallStateUpdatedListener listener) {
                manager.unregisterListener(listener);
            }

            @Override
            public Task<Void> completeUpdate() {
                return manager.completeUpdate();
            }
        };
    }
}
