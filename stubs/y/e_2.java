// androidx.compose.foundation.lazy.LazyListInterval (key = null, type = contentType, item = itemContent)
package y;

public final class e_2 {
    public final kotlin.jvm.functions.Function1 type;
    public final Object item;

    public e_2(kotlin.jvm.functions.Function1 type, Object item) { this.type = type; this.item = item; }
}
