/*
 * Wraps a Context in a ContextWrapper that overrides nothing, so every call goes to the given
 * base.
 */
package co.quarofen.livenesscheck;

import android.content.Context;
import android.content.ContextWrapper;

import org.jetbrains.annotations.NotNull;

public final class WrappedContext extends ContextWrapper {

    public WrappedContext(@NotNull Context base) {
        super(base);
    }
}
