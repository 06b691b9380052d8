// Compile-only stand-in for Compose's NodeCoordinator (its measure result, p0), used only by a library case inside the app's lambda groups (ItemCallbackFactory case 9); the app never reaches it.
package s0;

public class q_2 {
    public Result p0() { return new Result(); }

    public static class Result {
        public void d() {}
    }
}
