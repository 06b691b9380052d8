// androidx.compose.foundation.layout.SizeKt (b = Modifier.fillMaxSize())
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class c_2 {
    public static final Modifier b = SizeKt.fillMaxSize(Modifier.Companion, 1f);
}
