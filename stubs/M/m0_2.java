// androidx.compose.runtime.ProvidedValue
package M;

public final class m0_2 implements bridge.RealValue {
    public final androidx.compose.runtime.ProvidedValue<?> real;

    public m0_2(androidx.compose.runtime.ProvidedValue<?> real) { this.real = real; }

    @Override public Object real() { return real; }
}
