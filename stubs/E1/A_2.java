// merged top-level composables: androidx.compose.foundation.layout.SpacerKt (e = Spacer(modifier)), foundation CanvasKt (a = Canvas(modifier, onDraw)),
// foundation.pager PagerKt (c = the HorizontalPager restart; its two $changed ints come after spacing and count, snapPosition is left to its default)
package E1;

import androidx.compose.runtime.Composer;
import bridge.RealValue;

public final class A_2 {
    static final Class<?>[] PAGER = {androidx.compose.foundation.pager.PagerState.class, androidx.compose.ui.Modifier.class, androidx.compose.foundation.layout.PaddingValues.class,
        androidx.compose.foundation.pager.PageSize.class, int.class, float.class, androidx.compose.ui.Alignment.Vertical.class, androidx.compose.foundation.gestures.TargetedFlingBehavior.class,
        boolean.class, boolean.class, kotlin.jvm.functions.Function1.class, androidx.compose.ui.input.nestedscroll.NestedScrollConnection.class,
        androidx.compose.foundation.gestures.snapping.SnapPosition.class, kotlin.jvm.functions.Function4.class, Composer.class, int.class, int.class, int.class};

    public static void a(Object modifier, Object onDraw, Composer composer, int changed) { androidx.compose.foundation.CanvasKt.Canvas(RealValue.unwrap(modifier), (kotlin.jvm.functions.Function1) onDraw, composer, changed); }

    /**
     * The $default mask is fixed at 0x1000 = 1 << 12, the index of snapPosition in PAGER, so only
     * snapPosition defaults and the null passed for it is ignored.
     */
    public static void c(float pageSpacing, int beyondViewportPageCount, int changed, int changed1, Object pageSize, Object state, Composer composer, Object pageContent, Object verticalAlignment, Object modifier, Object key, Object connection, Object flingBehavior, Object contentPadding, boolean userScrollEnabled, boolean reverseLayout) {
        bridge.Mangled.call(androidx.compose.foundation.pager.PagerKt.class, "HorizontalPager-oI3XNZo", PAGER, state, RealValue.unwrap(modifier), contentPadding, pageSize, beyondViewportPageCount, pageSpacing, RealValue.unwrap(verticalAlignment), flingBehavior,
            userScrollEnabled, reverseLayout, key, connection == null ? null : new m0.a_2.Real((m0.a_2) connection), null, RealValue.unwrap(pageContent), composer, changed, changed1, 0x1000);
    }

    public static void e(Composer composer, Object modifier) { androidx.compose.foundation.layout.SpacerKt.Spacer(RealValue.unwrap(modifier), composer, 0); }
}
