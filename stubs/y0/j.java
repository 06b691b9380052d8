// Compile-only stand-in for Compose's SemanticsModifierKt (a = semantics), used only by a library case inside the app's lambda groups (card.SettingsContent case 8); the app never reaches it.
package y0;

public final class j {
    /**
     * This stub returns the modifier unchanged and ignores the properties, unlike Compose's
     * semantics, which appends a semantics element.
     */
    public static Y.o_2 a(Y.o_2 modifier, Object properties) { return modifier; }
}
