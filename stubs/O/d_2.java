// Compile-only stand-in for Compose's MutableVector's list view, used only by a library case inside the app's lambda groups (ItemCallbackFactory case 9); the app never reaches it.
package O;

public class d_2 {
    public g_2 e = new g_2();

    public Object get(int index) { return e.e[index]; }
}
