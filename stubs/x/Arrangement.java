// androidx.compose.foundation.layout.Arrangement under a second name (same members as x.h_2)
package x;

public final class Arrangement {
    public static final c_2 a = h_2.a;
    public static final e_2 e = h_2.e;

    public static e_2 g(float space) { return h_2.g(space); }
}
