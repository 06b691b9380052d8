// androidx.compose.animation.core.KeyframesSpec built from its config
package animation;

import androidx.compose.animation.core.KeyframesSpec;

public final class ConfiguredSpec implements bridge.RealValue {
    public final KeyframesSpec<Float> real;

    public ConfiguredSpec(SpecConfig config) { this.real = new KeyframesSpec<>(config.real); }

    @Override public Object real() { return real; }
}
