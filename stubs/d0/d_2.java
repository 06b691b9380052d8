// Compile-only stand-in for Compose's geometry Rect as R8 kept it (translate = f), used only by a library case inside the app's lambda groups (ItemCallbackFactory case 8); the app never reaches it.
package d0;

public class d_2 {
    /**
     * Returns itself unshifted, unlike Rect.translate, which returns a moved copy.
     */
    public d_2 f(long offset) { return this; }
}
