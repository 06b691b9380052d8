// Compile-only stand-in for Compose's LayoutNodeLayoutDelegate, used only by a library case inside the app's lambda groups (ItemCallbackFactory case 9); the app never reaches it.
package s0;

public class I {
    public int j;
    public androidx.compose.ui.node.a_2 a;
    public F_2 p;
    public K_2 L;
}
