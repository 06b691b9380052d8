// Compile-only stand-in for Compose's LazyListState, used only by a library case inside the app's lambda groups (ItemCallbackFactory case 11); the app never reaches it.
package y;

public class u_2 {
    public Holder c;

    public static class Holder {
        public Object e;
    }
}
