package g5;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import com.bumptech.glide.module.GlideModule;

@Deprecated
public final class e_2 {

    /**
     * Loads className through its declared no-argument constructor. An unknown class gives
     * IllegalArgumentException and every other failure gives a RuntimeException, so this never
     * returns null.
     */
    public static GlideModule a(String className) {
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            Object result = constructor.newInstance();
            // This check comes after construction, so the constructor has already run even when
            // the type is rejected.
            if (!(result instanceof GlideModule)) {
                throw new RuntimeException("Expected instanceof GlideModule, but found: " + result);
            }
            return (GlideModule) result;
        } catch (InstantiationException e) {
            // b always throws
            b(clazz, e);
            // Unreachable; present only because Java cannot tell that b never returns.
            return null;
        } catch (IllegalAccessException e) {
            b(clazz, e);
            return null;
        } catch (NoSuchMethodException e) {
            b(clazz, e);
            return null;
        } catch (InvocationTargetException e) {
            b(clazz, e);
            return null;
        }
    }

    public static void b(Class<?> clazz, Exception e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }
}
