package app.coroutine;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

/**
 * Supplies the bundled service providers, in the manner of {@link java.util.ServiceLoader}.
 */
public final class ProviderLoader {

  /**
   * Returns an iterator over the bundled service providers.
   */
 public static Iterator loadProviders() {
    // Any Throwable raised while building the provider is rethrown as ServiceConfigurationError,
    // the error type ServiceLoader uses.
    try  {
        return Arrays.asList(new kotlinx.coroutines.android.AndroidDispatcherFactory()).iterator();
    } catch (Throwable e) {
      throw new ServiceConfigurationError(e.getMessage(), e);
    }
  }
}
