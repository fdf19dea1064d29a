/*
 * Decompiled library internals that had been merged into TaggedDelegate (app/update/TaggedDelegate.java):
 * its kinds 2 to 20, a Google Analytics logger with its static message formatting, Lottie keyframe
 * values, datatransport (scheduler config, work initializer), gms location and binder calls, Play Core
 * asset-pack cleanup and Firebase Remote Config activation. Their constructors, interface methods and
 * imports are kept here line for line, in a nested class of TaggedDelegate's name with its two fields.
 * This file is kept out of the build because the code needs package-private or obfuscated library
 * classes that no public API offers. The project itself uses only kind 0 (the context for
 * AppUpdateManagerFactory).
 */
package app.update;

import android.content.Context;
import android.database.Cursor;
import android.graphics.PointF;
import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.collection.ArrayMap;

import abt.AbtException;
import analytics.AbtClient;
import analytics.Bridge;
import analytics.ClientVersion;
import analytics.ConfigClient;
import analytics.LogSettings;
import analytics.Preferences;
import analytics.ServiceComponent;
import analytics.ServiceRegistry;
import analytics.Storage;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.SuccessContinuation;
import binder.BinderConstants;
import binder.BinderProxy;
import components.LocationFeatures;
import config.ConfigReader;
import config.ContentConfigStore;
import configfiles.ConfigFileStore;
import database.Database;
import entries.Entry;
import entryfilter.EntryPredicate;
import files.FileFilters;
import javax.inject.Provider;
import org.json.JSONArray;
import org.json.JSONException;
import com.airbnb.lottie.value.Keyframe;
import location.LocationClient;
import location.LocationHelper;
import location.LocationService;
import records.DefaultRecordHandler;
import records.IndexedRecordHandler;
import records.RecordHandler;
import records.RecordLookup;
import registry.ComponentRegistry;
import remote.RemoteApis;
import remote.RemoteClient;
import remote.RemoteService;
import remotecall.CallClient;
import remotecall.CallHelpers;
import remotecall.CallRequest;
import remotecall.CallService;
import remotecall.ResultBinder;
import requests.ApiOptions;
import requests.ConnectionInfo;
import requests.ServiceRequest;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.datatransport.Priority;
import util.ArrayUtils;
import util.Clock;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

/**
 * Only an outer holder: all behaviour lives in the nested TaggedDelegate, whose integer kind tells
 * which object delegate is and which interface methods make sense for it.
 */
public class TaggedDelegateLibraryParts {

    /** The moved members, inside a class of TaggedDelegate's name so that they keep their lines. */
    public static class TaggedDelegate
        implements AnimatableValue, RecordLookup, EntryPredicate, Provider, SynchronizationGuard.CriticalSection,
        com.google.android.gms.common.api.internal.h_2, ConfigReader, OnSuccessListener, Continuation,
        SuccessContinuation {
    /**
     * Set by the constructor used: 2 for a keyframe list, any value from the int constructor, 4 to
     * 20 from the typed ones. Only n and then(Task) switch on it; every other method casts
     * delegate to the type it expects and throws ClassCastException for a different kind.
     */
    public final int kind;
    /**
     * Not final and kept by reference with no copy; the int constructor fills it with a HashMap or
     * SparseArray, or leaves it null for kind 15.
     */
    public Object delegate;

    /**
     * Null becomes the empty string, which formatMessage treats as absent. A Boolean is compared
     * by identity with Boolean.TRUE, and any other object, Throwable included, uses toString.
     */
    public static String stringify(Object input) {
        if (input == null) {
            return "";
        }
        if (input instanceof String) {
            return (String) input;
        }
        if (input instanceof Boolean) {
            return (input == Boolean.TRUE ? "true" : "false");
        }
        if (input instanceof Throwable) {
            return input.toString();
        }
        return input.toString();
    }

    /**
     * Joins the message and up to three parameters, skipping empty parts; the separator after the
     * message is ": " and later ones are ", ". Example: ("Load", 3, null, "x") gives "Load: 3, x",
     * while (null, 3, null, "x") gives "3, x" because with no message the divider is still empty
     * when the first parameter is appended.
     */
    public static String formatMessage(
            String message0, Object message1, Object message2, Object message3) {
        String msg = message0 == null ? "" : message0;
        String m0 = stringify(message1);
        String m1 = stringify(message2);
        String m2 = stringify(message3);

        String divider = "";
        StringBuilder b = new StringBuilder();
        if (!TextUtils.isEmpty(msg)) {
            b.append(msg);
            divider = ": ";
        }
        if (!TextUtils.isEmpty(m0)) {
            b.append(divider);
            b.append(m0);
            divider = ", ";
        }
        if (!TextUtils.isEmpty(m1)) {
            b.append(divider);
            b.append(m1);
            divider = ", ";
        }
        if (!TextUtils.isEmpty(m2)) {
            b.append(divider);
            b.append(m2);
        }
        return b.toString();
    }

    /**
     * Passes the storage component to ServiceRegistry.checkInitialized before returning it,
     * whereas log only checks isInitialized and quietly skips the buffer.
     */
    public Storage getStorage() {
        ServiceRegistry registry = (ServiceRegistry) delegate;
        ServiceRegistry.checkInitialized(registry.storage);
        return registry.storage;
    }

    /**
     * The level shortcuts all forward to log with the unused parameter slots as null, which
     * formatMessage then drops.
     */
    public void warn(String message) {
        log(Log.WARN, message, null, null, null);
    }

    public void debug(String message, Object param) {
        log(Log.DEBUG, message, param, null, null);
    }

    /**
     * Reads the registry's context field with no initialization check.
     */
    public Context getContext() {
        return ((ServiceRegistry) delegate).context;
    }

    public void warn(String message, Object param) {
        log(Log.WARN, message, param, null, null);
    }

    public void error(String message0, Object message1, Object message2) {
        log(Log.ERROR, message0, message1, message2, null);
    }

    public void debug(String message0, Object message1, Object message2) {
        log(Log.DEBUG, message0, message1, message2, null);
    }

    public void error(String message, Object param) {
        log(Log.ERROR, message, param, null, null);
    }

    public void verbose(String message, Object param) {
        log(Log.VERBOSE, message, param, null, null);
    }

    public void debug(String message) {
        log(Log.DEBUG, message, null, null, null);
    }

    public void warn(String message0, Object message1, Object message2) {
        log(Log.WARN, message0, message1, message2, null);
    }

    public void verbose(String message) {
        log(Log.VERBOSE, message, null, null, null);
    }

    public void error(String message) {
        log(Log.ERROR, message, null, null, null);
    }

    /**
     * Prints to logcat whenever the tag is loggable at this level. When the registry has a logger
     * and the level is WARN or higher, it also builds a compact line and adds it to the storage
     * buffer of that logger's own registry. With a null delegate or no logger, only the logcat
     * step runs.
     */
    public void log(int level, String message, Object param0, Object param1, Object param2) {
        // A null delegate casts without error, and the null check below sends it to the
        // logcat-only path.
        ServiceRegistry registry = (ServiceRegistry) delegate;
        Storage storage = null;
        TaggedDelegate logger;
        if (registry != null) {
            logger = registry.logger;
        } else {
            logger = null;
        }
        if (logger != null) {
            // The tag is TAG_SETTING's default value, not a value read from settings.
            String tag = (String) LogSettings.TAG_SETTING.defaultValue;
            if (Log.isLoggable(tag, level)) {
                Log.println(level, tag, formatMessage(message, param0, param1, param2));
            }
            // Log.WARN is 5, so WARN, ERROR and ASSERT reach the buffer, while DEBUG and VERBOSE
            // only go to logcat.
            if (level >= Log.WARN) {
                // Locks on the logger, so lines from concurrent callers are built and appended one
                // at a time.
                synchronized (logger) {
                    // A null message throws NullPointerException only on this buffered path; by
                    // now logcat has already printed it as empty.
                    Objects.requireNonNull(message, "null reference");
                    // Clamps the level into 0 to 8 so it can index the nine-character string
                    // below: -1 becomes 0, 12 becomes 8, and WARN stays 5.
                    int maxLogLevel = level < 0 ? 0 : level;
                    if (maxLogLevel >= 9) {
                        maxLogLevel = 8;
                    }
                    // stored line: "3", level letter, 'C' or 'c', client version, ':' and the message
                    Object logMessage =
                            String.format(
                                    "3%s%c%s:%s",
                                    "01VDIWEA?".charAt(maxLogLevel),
                                    logger.getAbtClient().isEnabled() ? 'C' : 'c',
                                    ClientVersion.VALUE,
                                    formatMessage(
                                            message,
                                            ConfigClient.sanitize(param0),
                                            ConfigClient.sanitize(param1),
                                            ConfigClient.sanitize(param2)));

                    // Caps the stored line at 1024 characters, so a 1500-character line keeps only
                    // its first 1024.
                    if (logMessage.toString().length() > 1024) {
                        logMessage = ((String) logMessage).substring(0, 1024);
                    }

                    // Storage is read from the logger's registry rather than from this instance's
                    // delegate.
                    ServiceRegistry loggerRegistry = (ServiceRegistry) logger.delegate;
                    ServiceComponent component = loggerRegistry.storage;
                    // A missing or uninitialized storage drops the line silently instead of
                    // throwing, unlike getStorage.
                    if (component != null && component.isInitialized()) {
                        storage = loggerRegistry.storage;
                    }
                    if (storage != null) {
                        storage.logBuffer.add((String) logMessage);
                    }
                    ConfigClient configClient = (ConfigClient) logger;
                }
            }
            // Returns early so the logger case does not reach the logcat print below a second
            // time.
            return;
        }
        // Fallback for a null registry or a registry with no logger: logcat only, nothing
        // buffered.
        String tag = (String) LogSettings.TAG_SETTING.defaultValue;
        if (Log.isLoggable(tag, level)) {
            Log.println(level, tag, formatMessage(message, param0, param1, param2));
        }
    }

    /**
     * Kind 12: queries the store's URI for its columns and maps column 0 to column 1 for each row,
     * so a repeated key keeps the last row's value. A null cursor or zero rows returns an
     * immutable empty map.
     */
    @Override
    public Object read() {
        ContentConfigStore store = (ContentConfigStore) delegate;
        Cursor cursor = store.resolver.query(store.uri, ContentConfigStore.COLUMNS, null, null, null);
        if (cursor == null) {
            return Collections.emptyMap();
        }
        try {
            int count = cursor.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            Map<String, String> values;
            // Up to 256 rows go into a compact ArrayMap. Larger results use a HashMap sized to the
            // row count with load factor 1.0, so 300 rows fit without a resize.
            if (count <= 256) {
                values = new ArrayMap<>(count);
            } else {
                values = new HashMap<>(count, 1.0F);
            }
            while (cursor.moveToNext()) {
                values.put(cursor.getString(0), cursor.getString(1));
            }
            return values;
        } finally {
            cursor.close();
        }
    }

    /**
     * Binder call body chosen by kind: 8 sends the request one-way and completes the task at once,
     * 9 hands the task to a callback binder, and every other kind runs the last-location request.
     */
    @Override
    public void n(Object t22, Object t23) throws RemoteException {
        switch (kind) {
            // The default branch is written first but still covers only kinds other than 8 and 9;
            // it needs delegate to be the fused location client.
            default: {
                LocationClient service = (LocationClient) t22;
                TaskCompletionSource listener = (TaskCompletionSource) t23;
                String packageName = ((com.google.android.gms.location.FusedLocationProviderClient) delegate).b;
                Location location;

                ConnectionInfo workSource = service.connectionInfo;

                // When the connection info lists the required feature, getLastLocation is called
                // with the package name; otherwise the version without arguments is used.
                if (ArrayUtils.contains((workSource != null ? workSource.features : null), LocationFeatures.REQUIRED_FEATURE)) {
                    LocationHelper helper = service.helper;
                    helper.broker.client.checkConnected();
                    LocationService locationService = ((LocationService) helper.broker.getService());
                    location = locationService.getLastLocation(packageName);
                } else {
                    LocationHelper helper = service.helper;
                    helper.broker.client.checkConnected();
                    LocationService locationService = ((LocationService) helper.broker.getService());
                    location = locationService.getLastLocation();
                }
                // The task completes with whatever the service returned.
                listener.setResult(location);
                return;
            }
            case 8: {
                ServiceRequest request = (ServiceRequest) delegate;
                com.google.android.gms.common.internal.b_2 client = (RemoteClient) t22;
                TaskCompletionSource listener = (TaskCompletionSource) t23;
                com.google.android.gms.common.api.a_2<ApiOptions> api = RemoteApis.API;
                BinderProxy service = (RemoteService) client.D();
                Parcel source = service.obtainParcel();
                int marker = BinderConstants.VALUE;
                // Presence marker: a null request writes only 0, otherwise 1 followed by the
                // request's own fields.
                if (request == null) {
                    source.writeInt(0);
                } else {
                    source.writeInt(1);
                    request.writeToParcel(source, 0);
                }
                // Flag 1 makes the transaction one-way with no reply parcel, and the finally
                // recycles the parcel even if transact throws RemoteException.
                try {
                    service.remote.transact(1, source, null, 1);
                } finally {
                    source.recycle();
                }
                // Because the call is one-way, the task succeeds as soon as it is dispatched, not
                // when the remote side finishes.
                listener.setResult(null);
                return;
            }
            case 9: {
                CallRequest request22 = (CallRequest) delegate;
                com.google.android.gms.common.internal.b_2 wrapper = (CallClient) t22;
                TaskCompletionSource listener2 = (TaskCompletionSource) t23;
                CallService geofencer = (CallService) wrapper.D();
                // The ResultBinder holds the task source, so completion is left to it; this branch
                // never sets a result itself.
                ResultBinder callback = new ResultBinder(listener2, 1);
                Parcel parcel = Parcel.obtain();
                // Writes the interface token and then the callback binder; unlike kind 8, no
                // request object goes into the parcel.
                parcel.writeInterfaceToken(geofencer.descriptor);
                int marker = CallHelpers.VALUE;
                parcel.writeStrongBinder(callback);
                geofencer.transactOneWay(1, parcel);
                return;
            }
        }
    }

    /**
     * Kind 16: for each asset-pack directory whose name is not in the given list and whose c(dir,
     * true) value differs from masterVersion, calls the static h with that directory; directories
     * named in the list are skipped.
     */
    @Override
    public void onSuccess(Object t0) {
        com.google.android.play.core.assetpacks.c_2 assetPackStorage = (com.google.android.play.core.assetpacks.c_2) delegate;
        List<String> packsToDelete = (List<String>) t0;
        int masterVersion = assetPackStorage.b.a();
        for (File assetPackDir : (List<File>) assetPackStorage.d()) {
            if (!((List<String>) packsToDelete).contains(assetPackDir.getName())
                    && com.google.android.play.core.assetpacks.c_2.c(assetPackDir, true) != masterVersion) {
                com.google.android.play.core.assetpacks.c_2.h(assetPackDir);
            }
        }

    }

    /**
     * log reads this through the logger to choose the upper- or lower-case flag of each buffered
     * line.
     */
    public AbtClient getAbtClient() {
        return ((ServiceRegistry) delegate).abtClient;
    }

    /**
     * Kind 20 continuation: ignores its input and returns an already completed task holding the
     * wrapped response.
     */
    @Override
    public Task then(Object t02) {
        com.google.firebase.remoteconfig.internal.c_2.a_2 response = (com.google.firebase.remoteconfig.internal.c_2.a_2) delegate;
        com.google.firebase.remoteconfig.internal.b_2 container = (com.google.firebase.remoteconfig.internal.b_2) t02;
        int[] intervals = com.google.firebase.remoteconfig.internal.c_2.j;
        return Tasks.forResult(response);

    }

    /**
     * Database and preferences come from registry methods, while storage, bridge and context are
     * read from fields.
     */
    public Database getDatabase() {
        return ((ServiceRegistry) delegate).database();
    }

    public Preferences getPreferences() {
        return ((ServiceRegistry) delegate).preferences();
    }

    /**
     * Same initialization check as getStorage, applied to the bridge component.
     */
    public Bridge getBridge() {
        ServiceRegistry registry = (ServiceRegistry) delegate;
        ServiceRegistry.checkInitialized(registry.bridge);
        return registry.bridge;
    }

    /**
     * Kind 2: a list whose first keyframe is static gets a point animation, otherwise a path
     * animation; an empty list throws IndexOutOfBoundsException at get(0).
     */
    @Override
    public BaseKeyframeAnimation<PointF, PointF> createAnimation() {
        if (((Keyframe) ((List) delegate).get(0)).isStatic()) {
            return (BaseKeyframeAnimation<PointF, PointF>) (BaseKeyframeAnimation) new PointKeyframeAnimation((List) delegate);
        }
        return new PathKeyframeAnimation((List) delegate);
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        return (List<Keyframe<PointF>>) delegate;
    }

    public ConfigClient getConfigClient() {
        return ((ServiceRegistry) delegate).configClient();
    }

    /**
     * True only for exactly one keyframe that is itself static. A two-item list whose first
     * keyframe is static is therefore not static here, yet createAnimation still gives it a point
     * animation.
     */
    @Override
    public boolean isStatic() {
        return (((List) delegate).size() == 1
                && ((Keyframe) ((List) delegate).get(0)).isStatic());
    }

    /**
     * Kind 5: builds a scheduler config map from the provided clock, with a fresh builder per
     * priority: DEFAULT gets 30000 and 86400000, HIGHEST 1000 and 86400000, and VERY_LOW 86400000
     * twice plus the unmetered-network and device-idle flags.
     */
    @Override
    public Object get() {
        com.google.android.datatransport.runtime.time.Clock time = (com.google.android.datatransport.runtime.time.Clock) ((Provider) delegate).get();
        HashMap<Priority, com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.a_2> backends = new HashMap<>();

        com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.a_2.a_3 builder = com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.a_2.a();
        builder.b(30000L);
        builder.c(86400000L);

        backends.put(Priority.DEFAULT, builder.a());
        builder = com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.a_2.a();
        builder.b(1000L);
        builder.c(86400000L);

        backends.put(Priority.HIGHEST, builder.a());
        builder = com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.a_2.a();
        builder.b(86400000L);
        builder.c(86400000L);
        com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.b_2[] flagValues = {
                com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.b_2.NETWORK_UNMETERED,
                com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2.b_2.DEVICE_IDLE};
        // Wrapped unmodifiable, so the flag set cannot be changed through the built config.
        Set flags = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(flagValues)));
        com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2.b_3 valueBuilder = (com.google.android.datatransport.runtime.scheduling.jobscheduling.b_2.b_3) builder;
        Objects.requireNonNull(flags, "Null flags");
        valueBuilder.c = flags;
        backends.put(Priority.VERY_LOW, valueBuilder.a());
        // The clock is checked only after all three entries are built, so a null clock fails here,
        // late.
        Objects.requireNonNull(time, "missing required property: clock");

        // Three priorities are put in the map; if Priority declared more values, this would throw
        // IllegalStateException.
        if (backends.keySet().size() < Priority.values().length)
            throw new IllegalStateException("Not all priorities have been configured");


        new HashMap<>();

        return new com.google.android.datatransport.runtime.scheduling.jobscheduling.a_2(time, backends);
    }

    /**
     * Kind 17 counts down the latch whatever the task's outcome, releasing a waiting thread. Every
     * other kind treats delegate as the remote config instance and activates the fetched result.
     */
    @Override
    public Object then(Task target) {
        switch (kind) {
            case 17: {
                FilenameFilter filter = FileFilters.DEFAULT_FILTER;
                ((CountDownLatch) delegate).countDown();
                return null;
            }
            default: {
                // Stays false for a failed task, so the caller can tell that activation did not
                // happen.
                Object closed = Boolean.valueOf(false);
                com.google.firebase.remoteconfig.a_2 _this = (com.google.firebase.remoteconfig.a_2) delegate;
                Objects.requireNonNull(_this);
                if (target.isSuccessful()) {
                    com.google.firebase.remoteconfig.internal.a_2 cache = _this.c;
                    // 清除之前的配置
                    synchronized (cache) {
                        cache.c = Tasks.forResult(null);
                    }
                    // Removes the stored file under the file store's lock, after the cache task
                    // has been reset and before the experiments are updated.
                    ConfigFileStore fileStore = cache.b;
                    synchronized (fileStore) {
                        fileStore.context.deleteFile(fileStore.fileName);
                    }
                    // A successful task with a null result only logs an error and still returns
                    // true, because closed is set after this branch.
                    if (target.getResult() != null) {
                        JSONArray experiments = ((com.google.firebase.remoteconfig.internal.b_2) target.getResult()).d;
                        // When this field is null the experiments are not parsed at all. A
                        // JSONException logs an error and an AbtException a warning, and neither
                        // changes the true result.
                        if (_this.a != null) {
                            try {
                                List<Map<String, String>> experimentsMapList = com.google.firebase.remoteconfig.a_2.a(experiments);
                                _this.a.c(experimentsMapList);
                            } catch (JSONException my) {
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", my);
                            } catch (AbtException my) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", my);
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.");
                    }
                    closed = Boolean.valueOf(true);
                }
                return closed;
            }
        }
    }

    /**
     * Kind 3: returns the handler registered for the record number, falling back to key 1, so 17
     * and any unregistered number such as 4 both get the shared default handler.
     */
    @Override
    public RecordHandler lookupRecord(int record) {
        RecordHandler columns = (RecordHandler) ((SparseArray) delegate).get(record);
        if (columns == null) {
            columns = (RecordHandler) ((SparseArray) delegate).get(1);
        }
        return columns;
    }

    /**
     * Kind 6: passes every active transport context loaded from the store to the scheduler with
     * argument 1, and returns null as the critical section's result.
     */
    @Override
    public Object execute() {

        WorkInitializer task = (WorkInitializer) delegate;
        for (TransportContext target : task.store.loadActiveContexts()) {
            task.scheduler.schedule(target, 1);
        }
        return null;
    }

    /**
     * Kind 4 forwards to the wrapped predicate unchanged.
     */
    @Override
    public boolean test(Entry record) {
        return ((EntryPredicate) delegate).test(record);
    }

    /**
     * Returns the registry's clock field.
     */
    public Clock getAnalytics() {
        return ((ServiceRegistry) delegate).clock;
    }

    /**
     * The list is stored as given, so later changes to it show up in isStatic, getKeyframes and
     * createAnimation.
     */
    public TaggedDelegate(List input) {
        kind = 2;
        delegate = input;
    }

    /**
     * Kind 3 gets a SparseArray of record handlers, kind 15 leaves delegate null, and any other
     * value gets an empty HashMap.
     */
    public TaggedDelegate(int kind) {
        this.kind = kind;
        if (kind != 3) {
            if (kind != 15) {
                delegate = new HashMap<>();
                return;
            }
            return;
        }

        // Keys 17 and 1 share one default handler, which lookupRecord also returns for missing
        // keys; keys 3 and 5 get indexed handlers built with 0 and 1.
        SparseArray dispatcher = new SparseArray<>();
        delegate = dispatcher;
        DefaultRecordHandler storageRecorder = new DefaultRecordHandler();
        dispatcher.put(17, storageRecorder);
        ((SparseArray) delegate).put(1, storageRecorder);
        ((SparseArray) delegate).put(3, new IndexedRecordHandler(0));
        ((SparseArray) delegate).put(5, new IndexedRecordHandler(1));
    }


    public TaggedDelegate(EntryPredicate logger) {
        kind = 4;
        this.delegate = logger;
    }

    public TaggedDelegate(Provider factory) {
        kind = 5;
        this.delegate = factory;
    }

    public TaggedDelegate(WorkInitializer executor) {
        kind = 6;
        this.delegate = executor;
    }

    public TaggedDelegate(ServiceRequest input) {
        kind = 8;
        this.delegate = input;
    }

    public TaggedDelegate(CallRequest input) {
        kind = 9;
        delegate = input;
    }

    public TaggedDelegate(ContentConfigStore db) {
        kind = 12;
        delegate = db;
    }

    /**
     * The only typed constructor that rejects null; the registry-backed accessors and the logging
     * path read from this delegate.
     */
    public TaggedDelegate(ServiceRegistry input) {
        kind = 11;
        Objects.requireNonNull(input, "null reference");
        delegate = input;
    }

    /**
     * Supplies the client that the default branch of n casts delegate to.
     */
    public TaggedDelegate(com.google.android.gms.location.FusedLocationProviderClient input) {
        kind = 14;
        delegate = input;
    }

    /**
     * Kind 16 storage, walked by onSuccess.
     */
    public TaggedDelegate(com.google.android.play.core.assetpacks.c_2 input) {

        kind = 16;
        delegate = input;
    }

    /**
     * then(Task) counts this latch down once per call.
     */
    public TaggedDelegate(CountDownLatch input) {
        kind = 17;
        delegate = input;
    }

    public TaggedDelegate(ComponentRegistry input) {
        kind = 18;
        delegate = input;
    }

    /**
     * Kind 19 falls into the default branch of then(Task), like every kind other than 17.
     */
    public TaggedDelegate(com.google.firebase.remoteconfig.a_2 input) {
        kind = 19;
        delegate = input;
    }

    /**
     * The wrapped response is what then(Object) returns as a completed task.
     */
    public TaggedDelegate(com.google.firebase.remoteconfig.internal.c_2.a_2 input) {
        kind = 20;
        delegate = input;
    }

}
}
