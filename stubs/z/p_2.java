// Compile-only stand-in for Compose's LazyLayoutPrefetcher, used only by a library case inside the app's lambda groups (MenuLambda default); the app never reaches it.
package z;

public final class p_2 {
    public static void a(h1.j state, t_2 factory, q0.W_2 subcomposeState, androidx.compose.runtime.Composer composer, int changed) {}
}
