package api;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import b6.i_2;

import g6.o_2;

import app.update.p_2;

import ic.k0_2;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import l9.j_2;

import nb.b0_2;

import net.StringBuilderFactory;

import t9.a1_2;
import t9.b1_2;
import t9.h1_2;
import t9.i1_2;

import y5.h_2;

/**
 * What target and payload hold depends on kind, and each constructor sets them. Each interface
 * method casts them to the types of one kind, so calling it on another kind throws
 * ClassCastException.
 */
public class TaskHolder implements fg.a_2, o_2.b_2, j_2, h1_2, b0_2, h_2, com.google.android.gms.tasks.OnCompleteListener {

    public final int kind;
    public Object target;
    public Object payload;

    @Override
    public void onComplete(com.google.android.gms.tasks.Task task) {
        ((kd.c_2) this.target).zza((Intent) this.payload, task);
    }

    /**
     * Kinds 1 and 4 leave both fields null. Kind 6 holds a concurrent map with concurrency level
     * 10 and a reference queue, and kind 14 holds a track list. Every other kind, including 0 from
     * execute2, gets a fixed pool sized to the processor count. Each such construction also
     * overwrites the static poolSize.
     */
    public TaskHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
            case 4:
                return;
            case 6:
                this.target = new ConcurrentHashMap<>(16, 0.75f, 10);
                this.payload = new ReferenceQueue<>();
                return;
            case 14:
                this.target = pe.d_2.j_4;
                this.payload = new LinkedList<ge.f_2>();
                return;
            default:
                payload = new LinkedBlockingQueue<Runnable>();
                poolSize = Runtime.getRuntime().availableProcessors();
                target = new ThreadPoolExecutor(poolSize, poolSize, 10L, TimeUnit.SECONDS, (BlockingQueue<Runnable>) payload);
        }
    }

    @Override
    public Object l() {
        l9.e_2 varKey = (l9.e_2) target;
        l9.b_2 flagStore = (l9.b_2) payload;
        Objects.requireNonNull(flagStore);

        // With the debug flag set, flags are reloaded on every call. Otherwise the cached map is
        // read first and loaded at most once under lock d.
        Map<String, String> flags = l9.e_2.d("gms:phenotype:phenotype_flag:debug_disable_caching") ? flagStore.a() : flagStore.e;
        if (flags == null) {
            synchronized (flagStore.d) {
                flags = flagStore.e;
                if (flags == null) {
                    flags = flagStore.a();
                    flagStore.e = flags;
                }
            }
        }

        // a() may return null. The empty map makes the lookup yield null instead of throwing.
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

    @Override
    public void a(Exception error) {
        final com.google.android.gms.tasks.TaskCompletionSource completionSource = (com.google.android.gms.tasks.TaskCompletionSource) this.target;
        final k0_2 response = (k0_2) this.payload;
        final lc.g_2 sharedValue = sc.b_2.b;
        if (error != null) {
            completionSource.setException(error);
        } else {
            completionSource.setResult(response);
        }
    }

    @Override
    public Object get() {
        Context context = (Context) ((fg.a_2) this.target).get();
        Object value = ((fg.a_2) payload).get();

        return new c6.g_2(context, (c6.e_2) value);
    }

    @Override
    public Object a() {
        final Context context = ((hb.i_2) target).a();
        final Object value = ((b0_2) this.payload).a();
        return new hb.o_2(context, (p_2) value);
    }

    /**
     * Clearing sharedInstance after shutdown makes the next execute2 build a new pool.
     */
    public static void shutdownExecutor() {
        TaskHolder instance = sharedInstance;
        if (instance != null) {
            ((ThreadPoolExecutor) instance.target).shutdown();
            sharedInstance = null;
        }
    }

    @Override
    public String toString() {
        String hash;
        switch (kind) {
            default:
                return super.toString();

            case 1:
                // Kind 1 prints as "Pair{target payload}". Kind 14 lists each track's id and
                // handler.
                return StringBuilderFactory.create("Pair{")
                                .append(target)
                                .append(" ").append(payload).append("}")
                                .toString();

            case 14:
                hash = "Movie{ ";
                for (ge.f_2 track : (List<ge.f_2>) payload) {
                    hash = new StringBuilder(String.valueOf(hash))
                                    .append("track_")
                                    .append(track.q0().g)
                                    .append(" (")
                                    .append(track.getHandler())
                                    .append(") ").toString();
                }
                hash = new StringBuilder(String.valueOf(hash)).append('}').toString();
                return hash;
        }
    }

    @Override
    public int hashCode() {
        switch (kind) {
            default:
                return super.hashCode();
            case 1:
                // XOR of both hash codes, with a null field counting as 0.
                int hash = this.target != null ? this.target.hashCode() : 0;
                hash = hash ^ (this.payload != null ? this.payload.hashCode() : 0);
                return hash;
        }
    }

    /**
     * Lookups go through a static cache in b1_2. The first call creates it and registers a content
     * observer on b1_2.a and its descendants. When flag e is set, every cache is cleared and a new
     * token is created.
     */
    @Override
    public Object b() {
        final i1_2 loader = (i1_2) target;
        final String str = (String) this.payload;
        final ContentResolver contentResolver = Context.class.cast(loader.a).getContentResolver();
        final Uri uri = b1_2.a;
        final Object cacheToken;
        synchronized (b1_2.class) {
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
            // The token is taken while the lock is held, so the later write-back goes with the
            // cache state that was current when this lookup began.
            cacheToken = b1_2.k;
            // containsKey separates a cached null, meaning known absent, from an uncached key.
            // Both return without a query.
            if (b1_2.f.containsKey(str)) {
                final String s = b1_2.f.get(str);
                return (s == null) ? null : s;
            }
            final String[] m = b1_2.m;
            for (int length = m.length, i = 0; i < length; ++i) {
                // Keys under a bulk prefix are loaded all at once, once per cache generation.
                // After that, a key that is still missing returns null without a single-key query.
                if (str.startsWith(m[i])) {
                    // Load every value under the known prefixes at once
                    if (!b1_2.l || b1_2.f.isEmpty()) {
                        final String[] m2 = b1_2.m;
                        final HashMap hashMap2 = b1_2.f;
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
        // Other keys are queried one at a time. A missing row is cached as null, so the next
        // lookup skips the query.
        final Cursor query2 = contentResolver.query(b1_2.a, (String[]) null, (String) null, new String[] { str }, (String) null);
        if (query2 == null) {
            if (query2 != null) {
                query2.close();
            }
            return null;
        }
        try {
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

    public TaskHolder(fg.a_2 contextProvider, fg.a_2 valueProvider) {
        kind = 2;

        target = contextProvider;
        payload = valueProvider;
    }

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

    /**
     * Drops both references.
     */
    public void clear() {
        this.target = null;
        this.payload = null;
    }

    @Override
    public boolean equals(Object other) {
        switch (this.kind) {
            default:
                return super.equals(other);

            case 1:
                if (other instanceof q0.c_2) {
                    Objects.requireNonNull((q0.c_2) other);
                    if (this.target == null && this.payload == null) {
                        return true;
                    }
                }
                return false;
        }
    }

    /**
     * Euclid's algorithm. gcd(12, 18) goes through gcd(18, 12), gcd(12, 6) and gcd(6, 0) to give
     * 6, and gcd(a, 0) is a.
     */
    public static long gcd(long a, long b) {
        if (b == 0L) {
            return a;
        }
        return gcd(b, a % b);
    }

    /**
     * A colliding id is replaced with the largest existing id plus 1. For example, with ids 1, 2
     * and 5, a new track with id 2 becomes 6. Ids that don't collide are kept, even with gaps.
     * This changes the metadata of the track passed in.
     */
    public void addTrack(ge.f_2 track) {
        long firstTrackId = track.q0().g;
        ge.f_2 sameIdTrack = null;
        for (ge.f_2 existing : (List<ge.f_2>) this.payload) {
            if (existing.q0().g == firstTrackId) {
                sameIdTrack = existing;
                break;
            }
        }
        // The id is already taken: give the new track the next free id
        if (sameIdTrack != null) {
            ge.g_2 metaData = track.q0();
            long trackId = 0L;
            for (ge.f_2 existing : (List<ge.f_2>) this.payload) {
                if (trackId < existing.q0().g) {
                    trackId = existing.q0().g;
                }
            }
            metaData.g = trackId + 1L;
        }
        ((List<ge.f_2>) this.payload).add(track);
    }

    /**
     * The pool is created lazily under the class lock on first use.
     */
    public static synchronized void execute2(Runnable runnable) {
        if (sharedInstance == null) {
            sharedInstance = new TaskHolder(0);
        }
        ((ThreadPoolExecutor) sharedInstance.target).execute(runnable);
    }

    public TaskHolder(o_2 eventStore, i_2 eventContext) {
        kind = 3;

        this.target = eventStore;
        this.payload = eventContext;
    }

    @Override
    public Object apply(Object obj) {
        final o_2 eventStore = (o_2) this.target;
        final i_2 eventContext = (i_2) this.payload;
        final SQLiteDatabase db = (SQLiteDatabase) obj;
        final y5.b_2 encoding = o_2.e_4;
        Objects.requireNonNull(eventStore);
        final ArrayList list = new ArrayList();
        // If the context id is not found, no events are loaded and the list stays empty.
        final Long contextId = eventStore.d(db, eventContext);
        if (contextId != null) {
            o_2.k(db.query("events", new String[] { "_id", "transport_name", "timestamp_ms",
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
                            String.valueOf(eventStore.d_5
                            .c())), new d2.h_2(eventStore, list, eventContext));
        }

        final HashMap hashMap = new HashMap();
        // Ids are joined with commas, so 3, 7 and 9 give "event_id IN (3,7,9)".
        final StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i2 = 0; i2 < list.size(); ++i2) {
            sb.append(((g6.h_2)list.get(i2)).b());
            if (i2 < list.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');

        o_2.k(db
                        .query("event_metadata", new String[] { "event_id", "name",
                                        "value" }, sb.toString(),
                                (String)null,
                                (String)null,
                                (String)null,
                                (String)null), new pd.d_2(hashMap));

        // Attach the loaded metadata to each event
        final ListIterator listIterator = list.listIterator();
        while (listIterator.hasNext()) {
            final g6.h_2 event = (g6.h_2) listIterator.next();
            if (hashMap.containsKey(event.b())) {
                final b6.f_2.a_2 builder = event.a().i();
                for (o_2.c_2 metadata : (Set<o_2.c_2>) hashMap.get(event.b())) {
                    builder.a(metadata.a, metadata.b);
                }
                // set replaces the event in place, so list order is kept. Events without metadata
                // stay unchanged.
                listIterator.set(new g6.b_2(event.b(), event.c(), builder.b()));
            }
        }
        return list;
    }

    public static int poolSize;

    public static TaskHolder sharedInstance;
}
