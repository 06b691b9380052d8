// Compile-only stand-in for Compose's DialogKt (a = its composition local), used only by a library case inside the app's lambda groups (card.SettingsContent case 9); the app never reaches it.
package P0;

public final class j {
    /**
     * Null here; the real composition local is an object.
     */
    public static final M.G_2 a = null;
}
