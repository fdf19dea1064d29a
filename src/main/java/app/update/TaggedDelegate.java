package app.update;

import android.content.Context;

/**
 * Wraps a delegate object; {@code kind} tells which role the instance plays. The kinds that served
 * library interfaces stand in TaggedDelegateLibraryParts, outside the build.
 */
public class TaggedDelegate {
    /**
     * Each constructor fixes kind, and each method casts delegate to the type its role needs, so
     * calling a method meant for another role throws ClassCastException.
     */
    public final int kind;
    public Object delegate;

    /**
     * Kind 0 holds a context; the update factory builds its component from this.
     */
    public TaggedDelegate(Context context) {
        kind = 0;
        delegate = context;
    }

}
