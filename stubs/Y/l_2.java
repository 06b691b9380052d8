// androidx.compose.ui.Modifier.Companion (a = the empty Modifier)
package Y;

public final class l_2 extends o_2 {
    /**
     * Not the Companion itself, so identity checks need unwrap.
     */
    public static final l_2 a = new l_2();

    private l_2() { super(androidx.compose.ui.Modifier.Companion); }
}
