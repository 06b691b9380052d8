// Compile-only stand-in for Compose's LayoutCoordinates, used only by a library case inside the app's lambda groups (ItemCallbackFactory case 8); the app never reaches it.
package q0;

public interface p_2 {
}
