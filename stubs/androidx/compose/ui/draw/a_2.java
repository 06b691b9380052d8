// Compile-only stand-in for Compose's DrawModifierKt (c = drawWithContent), used only by a library case inside the app's lambda groups (MenuLambda kind 6); the app never reaches it.
package androidx.compose.ui.draw;

public final class a_2 {
    /**
     * Ignores onDraw; drawWithContent adds a draw step.
     */
    public static Y.o_2 c(Y.o_2 modifier, Object onDraw) { return modifier; }
}
