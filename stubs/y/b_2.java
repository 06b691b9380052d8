// Compile-only stand-in for Compose's LazyItemScopeImpl, used only by a library case inside the app's lambda groups (ItemCallbackFactory case 11); the app never reaches it.
package y;

public class b_2 {
}
