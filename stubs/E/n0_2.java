// Compile-only stand-in for Compose's cursor draw block, used only by a library case inside the app's lambda groups (MenuLambda kind 6); the app never reaches it.
package E;

public class n0_2 implements kotlin.jvm.functions.Function1 {
    public n0_2(s.c_2 alpha, G0.p_2 mapping, G0.v_2 value, G0_2 state, e0.m_2 brush, int kind) {}

    /**
     * Draws nothing, where Compose's cursor block draws the cursor.
     */
    @Override
    public Object invoke(Object drawScope) { return kotlin.Unit.INSTANCE; }
}
