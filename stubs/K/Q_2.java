// androidx.compose.material3.ColorSchemeKt (a = LocalColorScheme, read as K.O_2)
package K;

public final class Q_2 {
    public static final M.T0_2 a = new M.T0_2(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme(), c -> new O_2((androidx.compose.material3.ColorScheme) c));
}
