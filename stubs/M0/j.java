// Compile-only stand-in for Compose's IntRect as R8 kept it (a, b, c, d = left, top, right, bottom), used only by a library case inside the app's lambda groups (card.SettingsContent case 6); the app never reaches it.
package M0;

public class j {
    public int a;
    public int b;
    public int c;
    public int d;
}
