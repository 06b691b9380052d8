// androidx.compose.foundation.gestures.TargetedFlingBehavior
package v;

public interface h_2 extends androidx.compose.foundation.gestures.TargetedFlingBehavior {
}
