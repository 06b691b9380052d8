/*
 * Zero-argument function over one O_2 state. Ids 0 and 1 both return its l(), and any other id
 * returns a T1.e_2 pairing pagerState.e.b.g() with pagerState.k.e().
 */
package app.ui;

import A.L_2;
import A.O_2;

public final class StateSupplier extends g2.i_2 implements f2.a_2 {
    public final int $$r8$classId;
    public final O_2 state;

    public StateSupplier(O_2 o_2, int i) {
        super(0);
        this.$$r8$classId = i;
        this.state = o_2;
    }

    @Override // f2.a_2
    public final Object a() {
        int i = this.$$r8$classId;
        O_2 o_2 = this.state;
        switch (i) {
            case 0:
                return o_2.l();
            case 1:
                return o_2.l();
            default:
                L_2 pagerState = o_2;
                return new T1.e_2(pagerState.e.b.g(), pagerState.k.e());
        }
    }
}
