/*
 * Supplies coroutine main-dispatcher factories as a raw iterator over a one-element list holding
 * an Android dispatcher factory. Any throwable while building it becomes a
 * ServiceConfigurationError carrying the original message and cause.
 */
package app.services;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class ServiceProviders {
    public static Iterator providers() {
        try {
            return Arrays.asList(
                    new MainDispatcherFactory[]{new AndroidDispatcherFactory()}
            ).iterator();
        } catch (Throwable exception) {
            throw new ServiceConfigurationError(exception.getMessage(), exception);
        }
    }
}
