// androidx.compose.material3.Typography (h = titleMedium, k = bodyMedium, l = bodySmall)
package K;

public class Typography implements bridge.RealValue {
    public final androidx.compose.material3.Typography real;
    public final A0.B_2 h;
    public final A0.B_2 k;
    public final A0.B_2 l;

    public Typography(androidx.compose.material3.Typography real) {
        this.real = real;
        this.h = new A0.B_2(real.getTitleMedium());
        this.k = new A0.B_2(real.getBodyMedium());
        this.l = new A0.B_2(real.getBodySmall());
    }

    @Override public Object real() { return real; }
}
