// Calls a real Kotlin function whose JVM name carries a value-class suffix (e.g. material3 TextKt "Text--4IGK_g"), which Java cannot name
package bridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

public final class Mangled {
    private static final ConcurrentHashMap<String, Method> CACHE = new ConcurrentHashMap<>();

    /** Calls the static method {@code name} of {@code owner} whose parameter types are {@code types}. */
    public static Object call(Class<?> owner, String name, Class<?>[] types, Object... args) {
        Method m = CACHE.computeIfAbsent(owner.getName() + "." + name + java.util.Arrays.toString(types), k -> {
            try {
                return owner.getMethod(name, types);
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException(e);
            }
        });
        try {
            return m.invoke(null, args);
        } catch (InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException) throw (RuntimeException) t;
            if (t instanceof Error) throw (Error) t;
            // Checked exceptions arrive wrapped in IllegalStateException, unlike a direct call.
            throw new IllegalStateException(t);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
