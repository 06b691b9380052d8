// Compile-only stand-in for Compose's LazyLayoutKeyIndexMap, used only by a library case inside the app's lambda groups (ItemCallbackFactory case 11); the app never reaches it.
package G;

public class h_2 {
    public h_2(l2.d_2 range, y.f_2 content) {}
}
