/*
 * Zero-argument reader over the receiver that g2.m_2 stores in f. k() returns the S0_2 value for
 * every id except 1, and returns the receiver's simple class name for id 1. a() only calls k().
 */
package app.ui;

import M.S0_2;

public final class ValueReader extends g2.m_2 implements m2.c_2, f2.a_2 {
    public final int $$r8$classId;

    public ValueReader(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(obj, cls, str, str2, i);
        this.$$r8$classId = i2;
    }

    public final Object k() {
        int i = this.$$r8$classId;
        Object obj = this.f;
        switch (i) {
            case 0:
                return ((S0_2) obj).getValue();
            case 1:
                return obj.getClass().getSimpleName();
            default:
                return ((S0_2) obj).getValue();
        }
    }

    @Override // m2.c_2
    public final m2.a_2 g() {
        g2.s_2 reflection = g2.s_2.a;
        reflection.getClass();
        return this;
    }

    @Override // f2.a_2
    public final Object a() {
        return k();
    }
}
