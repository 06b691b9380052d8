// Compile-only stand-in for Compose's MutableVector, used only by a library case inside the app's lambda groups (ItemCallbackFactory case 9); the app never reaches it.
package O;

public class g_2 {
    public int g;
    public Object[] e = new Object[0];
}
