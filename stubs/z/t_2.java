// Compile-only stand-in for Compose's LazyLayoutItemContentFactory, used only by a library case inside the app's lambda groups (MenuLambda default); the app never reaches it.
package z;

public class t_2 {
    public t_2(V.d_2 scope, Object itemProvider) {}
}
