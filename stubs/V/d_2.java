// Compile-only stand-in for Compose's LazyLayout's content scope, used only by a library case inside the app's lambda groups (MenuLambda default); the app never reaches it.
package V;

public class d_2 {
}
