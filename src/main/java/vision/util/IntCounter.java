/*
 * Holds two SparseIntArray tables per instance, plus a static lock and an instance count that all
 * instances share.
 */
package vision.util;

import android.util.SparseIntArray;

public final class IntCounter {

    public final SparseIntArray counts = new SparseIntArray();
    public final SparseIntArray indexes = new SparseIntArray();

    public static final Object lock = new Object();
    public static int instanceCount = 0;

}
