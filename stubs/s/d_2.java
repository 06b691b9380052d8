// Compile-only stand-in for Compose's AnimatableKt (a = Animatable(1f)), used only by a library case inside the app's lambda groups (MenuLambda kind 6); the app never reaches it.
package s;

public final class d_2 {
    /**
     * Ignores initialValue and returns an empty c_2, not an Animatable.
     */
    public static Object a(float initialValue) { return new c_2(); }
}
