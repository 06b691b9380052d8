// Compile-only stand-in for Compose's Dialog's semantics block, used only by a library case inside the app's lambda groups (card.SettingsContent case 8); the app never reaches it.
package P0;

public final class b_2 {
    /**
     * Null here, unlike the real semantics block.
     */
    public static final Object g = null;
}
