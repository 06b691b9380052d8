// androidx.compose.runtime.DisposableEffectResult
package state;

public interface EffectResult extends androidx.compose.runtime.DisposableEffectResult {
}
