package compat;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Class-name prefixes exempted from the runtime's hidden-API checks, which Android 10 and up enforce.
 */
public final class ExcludedPaths {
    /**
     * Filled by callers; apply works only on the array it is given.
     */
    public static final List<String> paths = new ArrayList<>();

    // Hands the prefixes to dalvik.system.VMRuntime; quietly does nothing where the runtime refuses.
    public static void apply(String[] prefixes) {
        try {
            Class<?> runtimeClass = Class.forName("dalvik.system.VMRuntime");
            Object runtime = runtimeClass.getDeclaredMethod("getRuntime").invoke(null);
            Method setExemptions = runtimeClass.getDeclaredMethod("setHiddenApiExemptions", String[].class);
            // Cast to Object so the array goes as the single argument instead of being spread as
            // varargs.
            setExemptions.invoke(runtime, (Object) prefixes);
        } catch (Throwable e) {
        }
    }
}
