// Compile-only stand-in for Compose's LazyLayoutNearestRangeState, used only by a library case inside the app's lambda groups (ItemCallbackFactory case 11); the app never reaches it.
package z;

public class y_2 {
    /**
     * This stub always gives null, unlike Compose, whose value is an IntRange and never null.
     */
    public Object getValue() { return null; }
}
