// Compile-only stand-in for Compose's Animatable, used only by a library case inside the app's lambda groups (MenuLambda kind 6); the app never reaches it.
package s;

public class c_2 {
}
