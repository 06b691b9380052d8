package U1;

/** Stands for kotlin.collections.EmptyList (e = the empty list). */
public final class t_2 {
    public static final java.util.List<Object> e = kotlin.collections.CollectionsKt.emptyList();
}
