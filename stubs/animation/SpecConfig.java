// androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig<Float> (the keyframes builder)
package animation;

import androidx.compose.animation.core.KeyframesSpec;

public final class SpecConfig implements bridge.RealValue {
    public final KeyframesSpec.KeyframesSpecConfig<Float> real = new KeyframesSpec.KeyframesSpecConfig<>();

    @Override public Object real() { return real; }
}
