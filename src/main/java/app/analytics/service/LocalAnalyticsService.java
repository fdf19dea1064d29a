/*
 * Holds one of several pairings in a single generic object, as the class comment lists: a typed
 * setting with its value, a config store that named XML values fill in, an Android service helper,
 * or a runnable tied to the helper that created it. The service helper handles start commands by
 * releasing a shared wake lock, logging, and, for the dispatch action, sending work to the
 * analytics background worker. Each task sent goes with a wrapper built from this helper, and that
 * wrapper's onError posts the runnable again on the owner's delegate. A static flag caches whether
 * the analytics service component is enabled.
 */
package app.analytics.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Handler;

import executor.TaskExecutor;
import settings.BooleanSetting;
import settings.IntegerSetting;
import settings.LongSetting;
import settings.Setting;
import settings.StringSetting;
import tasks.CallbackTask;
import wakelock.WakeLockRef;

import java.util.Objects;

/**
 * The meaning of context and delegate depends on the constructor used: a Setting and its value, a
 * ConfigStore and its AnalyticsManager, the owning instance's context and a Runnable (the owner
 * itself is kept in owner), or a Context and its helper.
 */
public final class LocalAnalyticsService < T > implements ErrorCallback {

    /**
     * Null until the first isAnalyticsServiceEnabled call, which then stores its result, true or
     * false, for the life of the process.
     */
    public static Boolean serviceEnabled;


    public final T context;
    public final Object delegate;
    /**
     * Set only by the (LocalAnalyticsService, Runnable) constructor and null otherwise, so onError
     * needs an instance built that way.
     */
    private LocalAnalyticsService owner;

    /**
     * For example createIntSetting("x", 5, 0) stores an IntegerSetting named "x" with default 0 as
     * context and a boxed 5 as delegate.
     */
    public static LocalAnalyticsService createIntSetting(String name, int value, int defaultValue) {
        return new LocalAnalyticsService(new IntegerSetting(name, defaultValue), value);
    }

    public static LocalAnalyticsService createLongSetting(String name, long value, long defaultValue) {
        return new LocalAnalyticsService(new LongSetting(name, defaultValue), value);
    }

    public static LocalAnalyticsService createStringSetting(String name, String value, String defaultValue) {
        return new LocalAnalyticsService(new StringSetting(name, defaultValue), value);
    }

    public LocalAnalyticsService(Setting config, Object value) {
        super();
        // The cast through Object is unchecked, so T is not checked against the real type here.
        this.context = (T) (Object) config;
        this.delegate = value;
    }

    public static LocalAnalyticsService createBoolSetting(String name, boolean value, boolean defaultValue) {
        return new LocalAnalyticsService(

                new BooleanSetting(name, defaultValue), value);
    }

    // Re-posts the wrapped runnable on the handler of the owning instance.
    @Override
    public void onError(Throwable throwable) {
        ((Handler) this.owner.delegate).post((Runnable) this.delegate);
    }

    // Mode 1 binds to the application context; any other mode keeps the given context and a handler delegate.
    public LocalAnalyticsService(Context context, int attachBaseContext) {
        super();
        // Any mode other than 1 keeps the caller's context as is.
        if (attachBaseContext != 1) {
            this.context = (T) context;
            this.delegate = new ServiceDelegate();
            return;
        }
        Context applicationContext = context.getApplicationContext();
        // Throws here rather than storing a null context.
        com.google.android.gms.common.internal.Preconditions.checkNotNull(applicationContext, "Application context can't be null");
        this.context = (T) applicationContext;
        this.delegate = applicationContext;
    }

    public static boolean isAnalyticsServiceEnabled(Context context) {
        Objects.requireNonNull(context, "null reference");
        // The static is read into a local once, so the null check and the return use the same
        // value.
        final Boolean serviceEnabled = LocalAnalyticsService.serviceEnabled;
        if (serviceEnabled != null) {
            return serviceEnabled.booleanValue();
        }
        boolean enabled = false;
        try {
            // Looks up the service by component name in the caller's own package, with no extra
            // flags.
            ServiceInfo serviceInfo = context.getPackageManager().getServiceInfo(new ComponentName(context, "com.google.android.gms.analytics.AnalyticsService"), 0);

            if (serviceInfo != null && serviceInfo.enabled) {
                enabled = true;

            }
        } catch (PackageManager.NameNotFoundException ex) {
            // An undeclared service counts as disabled.
        }
        // A false result is cached too, so later calls never ask the package manager again.
        LocalAnalyticsService.serviceEnabled = enabled;
        return enabled;
    }

    public int handleStartCommand(Intent intent, int startId) {
            try {
                // The held check and the release happen under WakeLockHolder.lock, so other code
                // using that lock cannot step in between them; a SecurityException is swallowed so
                // the command is still handled.
                synchronized (WakeLockHolder.lock) {
                    WakeLockRef wakeLock = WakeLockHolder.wakeLock;
                    if (wakeLock != null && wakeLock.lock.isHeld()) {
                        wakeLock.release();
                    }
                }
            } catch (SecurityException ignored) {}
            final DoorstepResponse logger = AnalyticsManager.getInstance((Context) this.context).getLogger();
            if (intent == null) {
                logger.logWarning("AnalyticsService started with null intent");
                // A null intent is only warned about and gives the same return code as a normal
                // start.
                return 2;
            }
            final String action = intent.getAction();
            // Logged at level 2 with the start id and action as arguments.
            logger.log(2, "Local AnalyticsService called. startId, action", startId, action, null);
            // Other actions are logged but schedule no work.
            if ("com.google.android.gms.analytics.ANALYTICS_DISPATCH".equals(action)) {
                this.dispatchAsync(new DispatchRunnable(this, startId, logger));
            }
            return 2;
        }

    public void setBoolConfig(String name, boolean value) {
        // The boolean is stored as 1 or 0.
        if ("ga_dryRun".equals(name)) {
            ((ConfigStore) (Object) this.context).dryRun = (value ? 1 : 0);
        } else {
            (((AnalyticsManager) this.delegate).getLogger()).logWarningWithArg("Bool xml configuration name not recognized", name);
        }
    }


    public void dispatchAsync(final Runnable runnable) {
        final BackgroundWorker worker = AnalyticsManager.getInstance((Context) this.context).getWorker();
        // The wrapper has this helper as owner and the runnable as delegate, and goes to the task
        // as its error callback.
        final LocalAnalyticsService localAnalyticsService = new LocalAnalyticsService(this, runnable);
        // The worker is checked before its task executor is fetched.
        worker.checkInitialized();
        TaskExecutor taskExecutor = worker.getTaskExecutor();
        CallbackTask task = new CallbackTask(worker, localAnalyticsService);
        taskExecutor.executorService.submit(task);
    }


    public void setIntConfig(String name, int value) {
        if ("ga_dispatchPeriod".equals(name)) {
            ((ConfigStore) (Object) this.context).dispatchPeriod = value;
        } else {
            (((AnalyticsManager) this.delegate).getLogger() ).logWarningWithArg("Int xml configuration name not recognized", name);
        }
    }

    public void setStringConfig(String name, String value) {

        if ("ga_appName".equals(name)) {
            ((ConfigStore) (Object) this.context).appName = value;
        } else if ("ga_appVersion".equals(name)) {
            ((ConfigStore) (Object) this.context).appVersion = value;
        } else if ("ga_logLevel".equals(name)) {
            ((ConfigStore) (Object) this.context).logLevel = value;
        } else {
           (((AnalyticsManager) this.delegate).getLogger()).logWarningWithArg("String xml configuration name not recognized", name);
        }
    }

    /**
     * The store starts empty and is filled by the set*Config methods; the manager supplies the
     * logger for names they do not recognise.
     */
    public LocalAnalyticsService(AnalyticsManager manager) {
        super();
        this.delegate = manager;
        this.context = (T) (Object) new ConfigStore();
    }

    public LocalAnalyticsService(LocalAnalyticsService service, Runnable runnable) {
        super();
        // The wrapper reuses the owner's context rather than taking a new one.
        this.context = (T) service.context;
        this.owner = service;
        this.delegate = runnable;
    }

}
