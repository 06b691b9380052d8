// Compile-only stand-in for Compose's MeasurePassDelegate, used only by a library case inside the app's lambda groups (ItemCallbackFactory case 9); the app never reaches it.
package s0;

public class F_2 {
    public I A;
    public int k;
    public int l;
    public int m;
    public B_2 t;

    public I A() { return A; }

    public void i0() {}
}
