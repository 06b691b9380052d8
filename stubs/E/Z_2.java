// Stands for foundation's CoreTextFieldKt: d = the restart of the internal CoreTextFieldRootBox, which the app never reaches (compile stub)
package E;

public final class Z_2 {
    public static void d(Object modifier, G.P_2 manager, Object content, androidx.compose.runtime.Composer composer, int changed) { throw new UnsupportedOperationException("foundation CoreTextFieldRootBox is internal"); }
}
