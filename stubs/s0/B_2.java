// Compile-only stand-in for Compose's AlignmentLines, used only by a library case inside the app's lambda groups (ItemCallbackFactory case 9); the app never reaches it.
package s0;

public class B_2 {
    public boolean d;
    public boolean e;
}
