// Compile-only stand-in for Compose's TextFieldValue as R8 kept it (a = text, b = selection), used only by a library case inside the app's lambda groups (MenuLambda kind 6); the app never reaches it.
package G0;

public class v_2 {
    public Object a;
    public long b;
}
