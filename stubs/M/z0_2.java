// androidx.compose.runtime.SkippableUpdater (the box handed to the modifier materializer; E.s_2.o makes the real one)
package M;

public class z0_2 implements bridge.RealValue {
    public final androidx.compose.runtime.Composer composer;

    public z0_2(androidx.compose.runtime.Composer composer) { this.composer = composer; }

    @Override public Object real() { return composer; }
}
