// Compile-only stand-in for Compose's LegacyTextFieldState, used only by a library case inside the app's lambda groups (MenuLambda kind 6); the app never reaches it.
package E;

public class G0_2 {
    public boolean b() { return false; }
}
