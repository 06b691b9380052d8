// Compile-only stand-in for Compose's PoolingContainerListener, used only by a library case inside the app's lambda groups (ItemCallbackFactory case 10); the app never reaches it.
package app.ui;

public interface P_2 {
}
