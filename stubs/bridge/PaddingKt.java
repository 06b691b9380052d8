// androidx.compose.foundation.layout.PaddingKt as the Java code calls it (g = Modifier.padding(all)); the real class has no such member
package bridge;

public final class PaddingKt {
    public static Y.o_2 g(Object modifier, float all) { return androidx.compose.foundation.layout.b_2.g(modifier, all); }
}
