// kotlin.Pair (e = first, f = second); kotlin.Pair is final, so this holds the two values and hands on a real Pair
package T1;

public final class e_2 implements bridge.RealValue {
    public final Object e;
    public final Object f;

    public e_2(Object first, Object second) { this.e = first; this.f = second; }

    @Override public Object real() { return new kotlin.Pair<>(e, f); }
}
