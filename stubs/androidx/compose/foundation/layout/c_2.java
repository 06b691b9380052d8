// androidx.compose.foundation.layout.SizeKt (a = fillMaxWidth(), b = fillMaxSize(), i = size(dp), l = width(dp))
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class c_2 {
    public static final bridge.FillElement a = new bridge.FillElement(SizeKt.fillMaxWidth(Modifier.Companion, 1f));
    public static final Modifier b = SizeKt.fillMaxSize(Modifier.Companion, 1f);

    public static Y.o_2 i(Object modifier, float size) { return new Y.o_2(bridge.Dp.size(modifier, size)); }
    public static Y.o_2 l(Object modifier, float width) { return new Y.o_2(bridge.Dp.width(modifier, width)); }
}
