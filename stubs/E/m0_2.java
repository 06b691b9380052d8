// Compile-only stand-in for Compose's cursor blink effect, used only by a library case inside the app's lambda groups (MenuLambda kind 6); the app never reaches it.
package E;

public class m0_2 {
    public m0_2(s.c_2 alpha, Object continuation) {}
}
