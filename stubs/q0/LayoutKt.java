// androidx.compose.ui.layout.LayoutKt under a second name (i = modifierMaterializerOf)
package q0;

public final class LayoutKt {
    public static U.a_2 i(Object modifier) { return T_2.i(modifier); }
}
