// Compile-only stand-in for Compose's LayoutNode, used only by a library case inside the app's lambda groups (ItemCallbackFactory case 9); the app never reaches it.
package androidx.compose.ui.node;

public class a_2 {
    public s0.I A;
    public Nodes z;

    public O.g_2 t() { return new O.g_2(); }

    public O.d_2 m() { return new O.d_2(); }

    public static class Nodes {
        public Coordinator c;
    }

    public static class Coordinator {
        public s0.K_2 E0() { return null; }
    }
}
