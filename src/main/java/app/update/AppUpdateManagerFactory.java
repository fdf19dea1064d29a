/*
 * Builds one process-wide AppUpdateComponent under a lock on AppUpdateComponentHolder, then
 * returns the update service from that component's cached manager provider.
 */
package app.update;

import android.content.Context;

import androidx.annotation.NonNull;

import components.AppUpdateComponent;
import providers.CachedProvider;

/** Factory for creating an {@link AppUpdateService2}. */
public class AppUpdateManagerFactory {

    @NonNull
    public static AppUpdateService2 create(@NonNull Context context) {
        AppUpdateComponent component;
        // the component is created once and shared
        synchronized (AppUpdateComponentHolder.class) {
            if (AppUpdateComponentHolder.component == null) {
                Context applicationContext = context.getApplicationContext();
                // Uses the application context when there is one and falls back to the given
                // context when it is null.
                TaggedDelegate module = new TaggedDelegate(applicationContext != null ? applicationContext : context);
                AppUpdateComponentHolder.component = new AppUpdateComponent(module);
            }
            component = AppUpdateComponentHolder.component;
        }
        // The casts assume managerProvider is a CachedProvider that yields an AppUpdateService2.
        return (AppUpdateService2) ((CachedProvider) component.managerProvider).get();
    }
}
