// Compile-only stand-in for Compose's TextRange (b = collapsed), used only by a library case inside the app's lambda groups (MenuLambda kind 6); the app never reaches it.
package A0;

public class A_2 {
    public A_2(long packed) {}

    /**
     * Always false here, unlike TextRange, whose collapsed is true when start equals end.
     */
    public static boolean b(long packed) { return false; }
}
