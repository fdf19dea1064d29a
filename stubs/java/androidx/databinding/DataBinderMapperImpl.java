/*
 * Stand-in for androidx.databinding.DataBinderMapperImpl, the mapper that the data-binding compiler writes into an app
 * and that DataBindingUtil asks: it merges the app's own mapper, com.seldenor.DataBinderMapperImpl (and through its
 * collectDependencies the one of androidx.databinding.library.baseAdapters). The app's mapper is looked up by name so
 * that this runtime compiles on its own.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    private static final String APP_MAPPER = "com.seldenor.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create the app's data-binding mapper " + APP_MAPPER, e);
        }
    }
}
