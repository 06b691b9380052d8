// Compile-only stand-in for Compose's BringIntoViewResponderNode, used only by a library case inside the app's lambda groups (ItemCallbackFactory case 8); the app never reaches it.
package B;

public class l_2 {
    public u.p_2 t;

    public static d0.d_2 D0(l_2 node, q0.p_2 childCoordinates, f2.a_2 boundsProvider) { return null; }
}
