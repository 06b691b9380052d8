// androidx.compose.runtime.SkippableUpdater under a second name
package M;

public final class SkippableUpdater extends z0_2 {
    public SkippableUpdater(androidx.compose.runtime.Composer composer) { super(composer); }
}
