// Compile-only stand-in for Compose's AbstractComposeView (as the pooling-container strategy casts it), used only by a library case inside the app's lambda groups (ItemCallbackFactory case 10); the app never reaches it.
package t0;

public abstract class a_2 extends android.view.View {
    protected a_2(android.content.Context context) { super(context); }
}
