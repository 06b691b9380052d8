// androidx.compose.material3 merged: ButtonKt (a = Button, j = OutlinedButton, m = TextButton, each with composer, $changed, $default), IconButtonKt (h = IconButton),
// AndroidMenu_androidKt (c = DropdownMenu, d = DropdownMenuItem), l = the restart of ExposedDropdownMenu's private SoftKeyboardListener (never reached); for h, c and d R8 dropped the constant $default (the parameters passed as null/false/0 are defaulted)
package K;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class V_2 {
    public static void l(android.view.View view, Object density, Object onKeyboardVisibilityChange, Composer composer, int changed) { throw new UnsupportedOperationException("material3 SoftKeyboardListener is private"); }

    public static void a(Object onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Object content, Composer composer, int changed, int defaults) { ButtonKt.Button((Function0) onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, (Function3) content, composer, changed, defaults); }

    public static void j(Object onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Object content, Composer composer, int changed, int defaults) { ButtonKt.OutlinedButton((Function0) onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, (Function3) content, composer, changed, defaults); }

    public static void m(Object onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, MutableInteractionSource interactionSource, Object content, Composer composer, int changed, int defaults) { ButtonKt.TextButton((Function0) onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, (Function3) content, composer, changed, defaults); }

    private static final Class<?>[] MENU = {boolean.class, Function0.class, Modifier.class, long.class, androidx.compose.foundation.ScrollState.class, androidx.compose.ui.window.PopupProperties.class, Function3.class, Composer.class, int.class, int.class};

    /**
     * 0x1E sets bits 1 to 4, so the passed modifier, enabled, colors and interactionSource are
     * ignored.
     */
    public static void h(Object onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, Object content, Composer composer, int changed) { androidx.compose.material3.IconButtonKt.IconButton((Function0) onClick, null, true, null, null, (kotlin.jvm.functions.Function2) content, composer, changed, 0x1E); }

    /**
     * 0x3C sets bits 2 to 5, so the passed modifier, offset, scrollState and properties are
     * ignored.
     */
    public static void c(boolean expanded, Object onDismissRequest, Modifier modifier, long offset, Object scrollState, Object properties, Object content, Composer composer, int changed) { bridge.Mangled.call(androidx.compose.material3.AndroidMenu_androidKt.class, "DropdownMenu-4kj-_NE", MENU, expanded, (Function0) onDismissRequest, null, 0L, null, null, (Function3) content, composer, changed, 0x3C); }

    /**
     * 0x1FC sets bits 2 to 8, so only text and onClick are used and every other argument takes its
     * default.
     */
    public static void d(Object text, Object onClick, Modifier modifier, Object leadingIcon, Object trailingIcon, boolean enabled, Object colors, Object contentPadding, Object interactionSource, Composer composer, int changed) { androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem((kotlin.jvm.functions.Function2) text, (Function0) onClick, null, null, null, true, null, null, null, composer, changed, 0x1FC); }
}
