// Compile-only stand-in for Compose's TransformOrigin, used only by a library case inside the app's lambda groups (card.SettingsContent case 6); the app never reaches it.
package e0;

public class J_2 {
    public final long a;

    public J_2(long packed) { this.a = packed; }
}
