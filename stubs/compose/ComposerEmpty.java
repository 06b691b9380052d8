// androidx.compose.runtime.Composer.Companion.Empty
package compose;

public final class ComposerEmpty {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
