// Compile-only stand-in for Compose's NodeCoordinator, used only by a library case inside the app's lambda groups (ItemCallbackFactory case 8); the app never reaches it.
package u;

public class p_2 {
    public long A;

    public long G0(d0.d_2 rect, long position) { return 0L; }
}
