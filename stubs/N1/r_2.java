// Compile-only stand-in for Compose's LazyLayoutItemReusePolicy, used only by a library case inside the app's lambda groups (MenuLambda default); the app never reaches it.
package N1;

public class r_2 {
    public r_2(z.t_2 factory) {}
}
