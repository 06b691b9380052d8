// androidx.compose.animation.core.InfiniteRepeatableSpec as infiniteRepeatable(animation) builds it (RepeatMode.Restart, no start offset);
// the two ints are R8's leftovers of those defaults
package animation;

import androidx.compose.animation.core.InfiniteRepeatableSpec;

public final class WrappedSpec implements bridge.RealValue {
    private static final Class<?>[] REPEATABLE = {androidx.compose.animation.core.DurationBasedAnimationSpec.class, androidx.compose.animation.core.RepeatMode.class, long.class, int.class, Object.class};

    public final InfiniteRepeatableSpec<?> real;

    public WrappedSpec(ConfiguredSpec animation, int repeatModeDefault, int offsetDefault) {
        // Both ints are ignored; the defaults always apply.
        this.real = (InfiniteRepeatableSpec<?>) bridge.Mangled.call(androidx.compose.animation.core.AnimationSpecKt.class, "infiniteRepeatable-9IiC70o$default", REPEATABLE, animation.real, null, 0L, 6, null);
    }

    @Override public Object real() { return real; }
}
