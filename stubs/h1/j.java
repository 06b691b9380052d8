// Compile-only stand-in for Compose's LazyLayoutPrefetchState, used only by a library case inside the app's lambda groups (MenuLambda default); the app never reaches it.
package h1;

public class j {
}
