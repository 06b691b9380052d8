// Compile-only stand-in for Compose's OffsetMapping, used only by a library case inside the app's lambda groups (MenuLambda kind 6); the app never reaches it.
package G0;

public interface p_2 {
}
