// Stands for androidx.compose.runtime.DisposableEffectScope as foundation's text selection receives it; the app never reaches it (compile stub)
package state;

public abstract class EffectScope {
}
