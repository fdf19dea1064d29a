/*
 * Switches behaviour on kind: kind 1 acts as a pair of target and payload, kind 14 as a movie
 * keeping a track list, and the pool kinds as a fixed thread pool held in target. The synchronized
 * static execute and shutdownExecutor manage one shared pool in sharedInstance. addTrack casts
 * payload to a list, so it needs a kind 14 holder.
 */
package api;

import java.lang.ref.ReferenceQueue;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.StringBuilderFactory;

import androidx.core.util.Pair;

import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.TrackMetaData;
import com.googlecode.mp4parser.util.Matrix;

/**
 * What target and payload hold depends on kind, and each constructor sets them. The kinds that
 * served library interfaces stand in TaskHolderLibraryParts, outside the build.
 */
public class TaskHolder {

    /**
     * Fixed at construction; picks the branch taken by the constructor, toString, hashCode and
     * equals.
     */
    public final int kind;
    public Object target;
    public Object payload;

    /**
     * Kinds 1 and 4 leave both fields null. Kind 6 holds a concurrent map with concurrency level
     * 10 and a reference queue, and kind 14 holds a track list. Every other kind, including 0 from
     * execute, gets a fixed pool sized to the processor count. Each such construction also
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
                this.target = Matrix.ROTATE_0;
                this.payload = new LinkedList<Track>();
                return;
            default:
                payload = new LinkedBlockingQueue<Runnable>();
                poolSize = Runtime.getRuntime().availableProcessors();
                // Core and maximum sizes match, so with 4 processors at most 4 threads run and
                // further tasks wait in the unbounded queue.
                target = new ThreadPoolExecutor(poolSize, poolSize, 10L, TimeUnit.SECONDS, (BlockingQueue<Runnable>) payload);
        }
    }

    /**
     * Clearing sharedInstance after shutdown makes the next execute build a new pool.
     */
    public static synchronized void shutdownExecutor() {
        TaskHolder instance = sharedInstance;
        // Does nothing when no shared pool exists; shutdown lets already queued tasks run, but the
        // old executor takes no new ones.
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
                return StringBuilderFactory.create("Pair{")
                                .append(target)
                                .append(" ").append(payload).append("}")
                                .toString();

            case 14:
                hash = "Movie{ ";
                // Each track adds "track_<id> (<handler>) ", so ids 1 and 2 with handlers vide and
                // soun give Movie{ track_1 (vide) track_2 (soun) }.
                for (Track track : (List<Track>) payload) {
                    hash = new StringBuilder(String.valueOf(hash))
                                    .append("track_")
                                    .append(track.getTrackMetaData().getTrackId())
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
                // XORs the two field hashes with null counted as 0, so swapped fields hash alike
                // and two equal fields hash to 0.
                int hash = this.target != null ? this.target.hashCode() : 0;
                hash = hash ^ (this.payload != null ? this.payload.hashCode() : 0);
                return hash;
        }
    }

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
                // Equal only to an androidx Pair whose first and second match, null-tolerant
                // through Objects.equals; another kind 1 TaskHolder is not a Pair and compares
                // false.
                if (other instanceof Pair) {
                    Pair<?, ?> pair = (Pair<?, ?>) other;
                    return Objects.equals(pair.first, this.target) && Objects.equals(pair.second, this.payload);
                }
                return false;
        }
    }

    /**
     * Recursive Euclid: gcd(12, 18) goes to gcd(18, 12), gcd(12, 6) and gcd(6, 0), returning 6; a
     * zero b returns a unchanged.
     */
    public static long gcd(long a, long b) {
        if (b == 0L) {
            return a;
        }
        return gcd(b, a % b);
    }

    public void addTrack(Track track) {
        // The first pass only detects a clash with this id; the track is added whether or not it
        // clashed.
        long firstTrackId = track.getTrackMetaData().getTrackId();
        Track sameIdTrack = null;
        for (Track existing : (List<Track>) this.payload) {
            if (existing.getTrackMetaData().getTrackId() == firstTrackId) {
                sameIdTrack = existing;
                break;
            }
        }
        // The id is already taken: give the new track the next free id
        if (sameIdTrack != null) {
            TrackMetaData metaData = track.getTrackMetaData();
            // Starting at 0, the scan finds the largest id in use, so with ids 1 and 3 present, a
            // new track with id 3 becomes 4, not 2.
            long trackId = 0L;
            for (Track existing : (List<Track>) this.payload) {
                if (trackId < existing.getTrackMetaData().getTrackId()) {
                    trackId = existing.getTrackMetaData().getTrackId();
                }
            }
            metaData.setTrackId(trackId + 1L);
        }
        ((List<Track>) this.payload).add(track);
    }

    public static synchronized void execute(Runnable runnable) {
        // Builds the pool on first use and again after shutdownExecutor cleared it; the class lock
        // stops two concurrent first calls from each building one.
        if (sharedInstance == null) {
            sharedInstance = new TaskHolder(0);
        }
        ((ThreadPoolExecutor) sharedInstance.target).execute(runnable);
    }

    /**
     * Overwritten by each pool-kind construction, so it holds the latest pool's size.
     */
    public static int poolSize;

    public static TaskHolder sharedInstance;
}
