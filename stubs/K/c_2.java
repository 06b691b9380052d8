// Compile-only stand-in for Compose's LazyLayout's measure policy, used only by a library case inside the app's lambda groups (MenuLambda default); the app never reaches it.
package K;

public class c_2 implements kotlin.jvm.functions.Function2 {
    public c_2(z.t_2 factory, Object measurePolicy, int kind) {}

    @Override
    public Object invoke(Object scope, Object constraints) { return null; }
}
