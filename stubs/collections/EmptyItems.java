// kotlin.collections.EmptyList (instance = INSTANCE)
package collections;

public final class EmptyItems {
    public static final EmptyItems instance = new EmptyItems();

    public java.util.List<Object> real() { return kotlin.collections.CollectionsKt.emptyList(); }
}
