// androidx.compose.foundation.layout.SpacerKt (e = Spacer(modifier))
package E1;

import androidx.compose.runtime.Composer;
import bridge.W;

public final class A_2 {
    public static void e(Composer composer, Object modifier) { androidx.compose.foundation.layout.SpacerKt.Spacer(W.u(modifier), composer, 0); }
}
