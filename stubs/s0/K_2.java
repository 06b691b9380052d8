// Compile-only stand-in for Compose's LookaheadDelegate, used only by a library case inside the app's lambda groups (ItemCallbackFactory case 9); the app never reaches it.
package s0;

public class K_2 {
    public boolean k;
}
