/*
 * Decompiled library internals that had been merged into TaskHolder (api/TaskHolder.java): its
 * kinds 2, 3, 5, 8, 11, 12 and 13, pieces of datatransport (a backend-registry provider and an
 * SQLiteEventStore query), gms phenotype flags and Gservices lookups, Play Core, Crashlytics and
 * EnhancedIntentService. Their constructors, interface methods and imports are kept here line for
 * line, in a nested class of TaskHolder's name with its three fields. This file is kept out of the build
 * because the code needs package-private or obfuscated library classes that no public API offers.
 * The project itself uses only TaskHolder's executor and its kind-1 pair key.
 */
package api;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import app.update.p_2;
import ic.k0_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import l9.j_2;
import nb.b0_2;
import t9.a1_2;
import t9.b1_2;
import t9.h1_2;
import t9.i1_2;
import javax.inject.Provider;

/**
 * Holds only the nested TaskHolder and declares no members of its own.
 */
public class TaskHolderLibraryParts {

    /** The moved members, inside a class of TaskHolder's name so that they keep their lines. */
    public static class TaskHolder implements Provider, SQLiteEventStore.Function, j_2, h1_2, b0_2, TransportScheduleCallback, com.google.android.gms.tasks.OnCompleteListener {

    /**
     * Each of the seven constructors sets a distinct value (2, 3, 5, 8, 11, 12 or 13); no method
     * here reads it.
     */
    public final int kind;
    /**
     * Each interface method casts target and payload back to its own constructor's argument types,
     * so calling it on a holder built by another constructor throws ClassCastException.
     */
    public Object target;
    public Object payload;

    /**
     * Kind 13: hands the stored Intent and the finished task to target's zza.
     */
    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        ((kd.c_2) this.target).zza((Intent) this.payload, task);
    }

    /**
     * Kind 5: returns the flag map's value under varKey.b, or null when that key is absent.
     */
    @Override
    public Object l() {
        l9.e_2 varKey = (l9.e_2) target;
        l9.b_2 flagStore = (l9.b_2) payload;
        Objects.requireNonNull(flagStore);

        // When the static check d on that key name is true, the map comes afresh from a() instead
        // of from the cached field e.
        Map<String, String> flags = l9.e_2.d("gms:phenotype:phenotype_flag:debug_disable_caching") ? flagStore.a() : flagStore.e;
        // Double-checked caching: e is re-read under flagStore.d, so when several threads find it
        // null only the first builds and stores it.
        if (flags == null) {
            synchronized (flagStore.d) {
                flags = flagStore.e;
                if (flags == null) {
                    flags = flagStore.a();
                    flagStore.e = flags;
                }
            }
        }

        // With an empty map, a null from a() ends in a null result rather than an exception.
        if (flags == null) {
            flags = Collections.emptyMap();
        }
        return flags.get(varKey.b);
    }

    public TaskHolder(com.google.android.gms.tasks.TaskCompletionSource taskCompletionSource, k0_2 response) {
        kind = 12;

        this.target = taskCompletionSource;
        payload = response;
    }

    /**
     * Kind 12: a non-null error fails the task; otherwise the task completes with the stored
     * response.
     */
    @Override
    public void onSchedule(Exception error) {
        final com.google.android.gms.tasks.TaskCompletionSource completionSource = (com.google.android.gms.tasks.TaskCompletionSource) this.target;
        final k0_2 response = (k0_2) this.payload;
        final lc.g_2 sharedValue = sc.b_2.b;
        if (error != null) {
            completionSource.setException(error);
        } else {
            completionSource.setResult(response);
        }
    }

    /**
     * Kind 2: both providers are resolved on every call and a new c6.g_2 is built, so nothing is
     * cached between calls.
     */
    @Override
    public Object get() {
        Context context = (Context) ((Provider) this.target).get();
        Object value = ((Provider) payload).get();

        return new c6.g_2(context, (c6.e_2) value);
    }

    @Override
    public Object a() {
        // Kind 11: target must be an hb.i_2 at run time for this cast.
        final Context context = ((hb.i_2) target).a();
        final Object value = ((b0_2) this.payload).a();
        return new hb.o_2(context, (p_2) value);
    }

    /**
     * Kind 8: finds the string stored under key str through static caches in b1_2, guarded by the
     * b1_2 class lock.
     */
    @Override
    public Object b() {
        final i1_2 loader = (i1_2) target;
        final String str = (String) this.payload;
        final ContentResolver contentResolver = Context.class.cast(loader.a).getContentResolver();
        final Uri uri = b1_2.a;
        final Object cacheToken;
        synchronized (b1_2.class) {
            // The first lookup creates the cache map and token and registers an observer on b1_2.a
            // and its descendants.
            if (b1_2.f == null) {
                b1_2.e.set(false);
                b1_2.f = new HashMap<>();
                b1_2.k = new Object();
                b1_2.l = false;
                contentResolver.registerContentObserver(b1_2.a, true, new a1_2());
            } else if (b1_2.e.getAndSet(false)) {
                b1_2.f.clear();
                b1_2.g.clear();
                b1_2.h.clear();
                b1_2.i.clear();
                b1_2.j.clear();
                b1_2.k = new Object();
                b1_2.l = false;
            }
            cacheToken = b1_2.k;
            // containsKey is used so that a key stored with a null value is still a hit and
            // returns null without a query.
            if (b1_2.f.containsKey(str)) {
                final String s = b1_2.f.get(str);
                return (s == null) ? null : s;
            }
            final String[] m = b1_2.m;
            // A key under any prefix in m is answered only by the bulk load: every path in this
            // branch returns before the single-key query.
            for (int length = m.length, i = 0; i < length; ++i) {
                if (str.startsWith(m[i])) {
                    // Load every value under the known prefixes at once
                    if (!b1_2.l || b1_2.f.isEmpty()) {
                        // Runs once per cache generation, while l is false or the map is empty;
                        // after that a missing prefixed key returns null at once.
                        final String[] m2 = b1_2.m;
                        final HashMap hashMap2 = b1_2.f;
                        // One query on b1_2.b takes all prefixes as selection arguments; column 0
                        // becomes the key and column 1 the value.
                        final Cursor query = contentResolver.query(b1_2.b, (String[]) null, (String) null, m2, (String) null);
                        final TreeMap<Object, Object> treeMap = new TreeMap<Object, Object>();
                        if (query != null) {
                            try {
                                while (query.moveToNext()) {
                                    treeMap.put(query.getString(0), query.getString(1));
                                }
                            } finally {
                                query.close();
                            }
                        }
                        hashMap2.putAll(treeMap);
                        b1_2.l = true;
                        if (b1_2.f.containsKey(str)) {
                            final String s2 = b1_2.f.get(str);
                            return (s2 == null) ? null : s2;
                        }
                        return null;
                    }
                    return null;
                }
            }
        }
        // Other keys get their own query on b1_2.a, issued after the lock is released.
        final Cursor query2 = contentResolver.query(b1_2.a, (String[]) null, (String) null, new String[] { str }, (String) null);
        if (query2 == null) {
            if (query2 != null) {
                query2.close();
            }
            return null;
        }
        try {
            // No row: null is passed to b1_2.a with the token before returning null.
            if (!query2.moveToFirst()) {
                b1_2.a(cacheToken, str, null);
                return null;
            }
            final String string = query2.getString(1);
            b1_2.a(cacheToken, str, (string == null || string.equals(null)) ? null : string);
            if (string != null) {
                return string;
            }
            return null;
        } finally {
            query2.close();
        }
    }

    /**
     * Kind 8: the loader whose context supplies the content resolver, and the key to look up.
     */
    public TaskHolder(i1_2 loader, String str) {
        kind = 8;

        this.target = (loader);
        payload = str;
    }

    public TaskHolder(b0_2 contextProvider, b0_2 valueProvider) {
        kind = 11;

        this.target = contextProvider;
        this.payload = valueProvider;
    }

    public TaskHolder(Provider contextProvider, Provider valueProvider) {
        kind = 2;

        target = contextProvider;
        payload = valueProvider;
    }

    /**
     * Kind 5: the flag whose key is looked up, and the store holding the map and its lock.
     */
    public TaskHolder(l9.e_2 flag, l9.b_2 flagStore) {
        kind = 5;

        this.target = flag;
        this.payload = flagStore;
    }

    public TaskHolder(kd.c_2 service, Intent intent) {
        kind = 13;

        this.target = service;
        this.payload = intent;
    }

    public TaskHolder(SQLiteEventStore eventStore, TransportContext eventContext) {
        kind = 3;

        this.target = eventStore;
        this.payload = eventContext;
    }

    /**
     * Kind 3: run with the open database, it returns the context's events, at most one load batch,
     * each with its metadata attached.
     */
    @Override
    public Object apply(Object obj) {
        final SQLiteEventStore eventStore = (SQLiteEventStore) this.target;
        final TransportContext eventContext = (TransportContext) this.payload;
        final SQLiteDatabase db = (SQLiteDatabase) obj;
        final Encoding encoding = SQLiteEventStore.PROTOBUF_ENCODING;
        Objects.requireNonNull(eventStore);
        final ArrayList list = new ArrayList();
        final Long contextId = eventStore.getTransportContextId(db, eventContext);
        // An unknown context id leaves the list empty.
        if (contextId != null) {
            // The limit caps rows at the configured batch size; the row handler gets the list to
            // fill.
            SQLiteEventStore.tryWithCursor(db.query("events", new String[] { "_id", "transport_name", "timestamp_ms",
                            "uptime_ms",
                            "payload_encoding",
                            "payload",
                            "code",
                            "inline" },
                            "context_id = ?",
                            new String[] { contextId.toString() },
                            (String)null,
                            (String)null,
                            (String)null,
                            String.valueOf(eventStore.config
                            .getLoadBatchSize())), new d2.h_2(eventStore, list, eventContext));
        }

        final HashMap hashMap = new HashMap();
        // Commas go only between ids: ids 4, 7 and 9 give event_id IN (4,7,9).
        final StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i2 = 0; i2 < list.size(); ++i2) {
            sb.append(((PersistedEvent)list.get(i2)).getId());
            if (i2 < list.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');

        // The handler must fill hashMap with a Set of Metadata per event id, as the loop below
        // casts it.
        SQLiteEventStore.tryWithCursor(db
                        .query("event_metadata", new String[] { "event_id", "name",
                                        "value" }, sb.toString(),
                                (String[])null,
                                (String)null,
                                (String)null,
                                (String)null), new pd.d_2(hashMap));

        // Attach the loaded metadata to each event
        final ListIterator listIterator = list.listIterator();
        while (listIterator.hasNext()) {
            final PersistedEvent event = (PersistedEvent) listIterator.next();
            // Events with metadata are rebuilt and replaced in place with set, keeping their id
            // and context; the rest stay as loaded, in query order.
            if (hashMap.containsKey(event.getId())) {
                final EventInternal.Builder builder = event.getEvent().toBuilder();
                for (SQLiteEventStore.Metadata metadata : (Set<SQLiteEventStore.Metadata>) hashMap.get(event.getId())) {
                    builder.addMetadata(metadata.key, metadata.value);
                }
                listIterator.set(PersistedEvent.create(event.getId(), event.getTransportContext(), builder.build()));
            }
        }
        return list;
    }
    }
}
