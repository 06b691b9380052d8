package U1;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Stands for kotlin.collections.SetsKt (M = plus element, O = minus element, N = minus Iterable). */
public final class A_2 {
    public static <T> Set<T> M(Set<? extends T> set, T element) { return SetsKt.plus(set, element); }
    public static <T> Set<T> O(Set<? extends T> set, T element) { return SetsKt.minus(set, element); }
    public static <T> Set<T> N(Set<? extends T> set, Iterable<? extends T> elements) { return SetsKt.minus(set, elements); }
}
