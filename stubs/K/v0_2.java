// Compile-only stand-in for Compose's MenuKt (a = MenuVerticalMargin), used only by a library case inside the app's lambda groups (card.SettingsContent case 6); the app never reaches it.
package K;

public final class v0_2 {
    public static final float a = 48f;
}
