// Compile-only stand-in for Compose's IntOffset (a = equals), used only by a library case inside the app's lambda groups (ItemCallbackFactory case 8); the app never reaches it.
package M0;

public final class k_2 {
    public static boolean a(long first, long second) { return first == second; }
}
