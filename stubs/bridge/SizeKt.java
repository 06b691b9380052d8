// androidx.compose.foundation.layout.SizeKt as the Java code calls it (a = fillMaxWidth(), l = width(dp)); the real class has no such members
package bridge;

public final class SizeKt {
    public static final FillElement a = androidx.compose.foundation.layout.c_2.a;

    public static Y.o_2 l(Object modifier, float width) { return androidx.compose.foundation.layout.c_2.l(modifier, width); }
}
