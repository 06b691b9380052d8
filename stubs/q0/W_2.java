// Compile-only stand-in for Compose's SubcomposeLayoutState, used only by a library case inside the app's lambda groups (MenuLambda default); the app never reaches it.
package q0;

public class W_2 {
    public W_2(N1.r_2 policy) {}
}
