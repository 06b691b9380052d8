// Compile-only stand-in for Compose's LazyListItemProviderImpl, used only by a library case inside the app's lambda groups (ItemCallbackFactory case 11); the app never reaches it.
package y;

public class j {
    public j(u_2 state, f_2 intervalContent, b_2 itemScope, G.h_2 keyIndexMap) {}
}
