// androidx.compose.runtime.Composer.Companion (a = Empty)
package M;

public final class k_2 {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();
}
