// Compile-only stand-in for Compose's ViewCompositionStrategy's attach listener, used only by a library case inside the app's lambda groups (ItemCallbackFactory case 10); the app never reaches it.
package l;

public interface e_2 extends android.view.View.OnAttachStateChangeListener {
}
