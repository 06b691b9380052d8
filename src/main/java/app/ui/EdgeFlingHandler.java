/*
 * Implements three m0.a_2 callbacks over one shared O_2 state. G throws CancellationException when
 * i is 2 and d0.c_2.d(j2) is nonzero, h wraps the result of M0.p_2.a(j2, 0, 0, 1), and o limits
 * how much of j for i == 1 is handed to pagerState.k.b.
 */
package app.ui;

import A.B_2;
import A.L_2;
import A.O_2;

import java.util.concurrent.CancellationException;

public final class EdgeFlingHandler implements m0.a_2 {
    public final O_2 state;

    public EdgeFlingHandler(O_2 o_2) {
        this.state = o_2;
    }

    @Override // m0.a_2
    public final long G(long j, long j2, int i) {
        if (i != 2 || d0.c_2.d(j2) == 0.0f) {
            return d0.c_2.b;
        }
        throw new CancellationException();
    }

    @Override // m0.a_2
    public final Object h(long j, long j2, X1.d_2 continuation) {
        long jA = M0.p_2.a(j2, 0.0f, 0.0f, 1);
        return new M0.p_2(jA);
    }

    /**
     * For example, with g() = 0.5, m() = 100 and k().b + k().c = 120, start is 50 and end is -70.
     * They are swapped to [-70, 50] before d0.c_2.d(j) is clamped.
     */
    @Override // m0.a_2
    public final long o(long j, int i) {
        if (i == 1) {
            L_2 pagerState = this.state;
            B_2 position = pagerState.e;
            if (Math.abs(position.c.g()) > 0.0) {
                float start = position.c.g() * pagerState.m();
                float end = (pagerState.k().b + pagerState.k().c) * -Math.signum(position.c.g()) + start;
                // Keep the bounds ordered for the clamp below.
                if (position.c.g() > 0.0f) {
                    float swapped = end;
                    end = start;
                    start = swapped;
                }
                float fT = -l0.c_2.t(d0.c_2.d(j), start, end);
                return i2.a_2.f(-pagerState.k.b(fT), d0.c_2.e(j));
            }
        }
        return d0.c_2.b;
    }
}
