package U1;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections.CollectionsKt (the members R8 merged under this name). */
public final class l_2 {
    /** joinToString(separator); the other arguments are the defaults the mask names. */
    public static String p0(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        // Prefix, postfix, transform and mask are ignored; the real call honors them.
        return CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }
    /** drop(1): all but the first element. */
    public static <T> List<T> j0(Iterable<? extends T> items) { return CollectionsKt.drop(items, 1); }
    public static <T> T k0(List<? extends T> items) { return CollectionsKt.first(items); }
    public static <T> List<T> s0(Collection<? extends T> first, Iterable<? extends T> second) { return CollectionsKt.plus(first, second); }
    public static <T> List<T> u0(Iterable<? extends T> items) { return CollectionsKt.toList(items); }
    public static <T> Set<T> i0(Iterable<? extends T> items) { return CollectionsKt.toMutableSet(items); }
}
