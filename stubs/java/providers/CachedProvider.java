/*
 * Stand-in for the caching provider that wraps a Play Core app-update binding (library internals, no public API):
 * the first get() asks the wrapped provider and every later get() returns that same instance.
 */
package providers;

import javax.inject.Provider;

public final class CachedProvider<T> implements Provider<T> {

    private final Provider<T> provider;
    private volatile T instance;

    public CachedProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        T result = instance;
        if (result == null) {
            synchronized (this) {
                result = instance;
                if (result == null) {
                    result = provider.get();
                    instance = result;
                }
            }
        }
        return result;
    }
}
