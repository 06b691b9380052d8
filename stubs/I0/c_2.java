// The R8-merged adapter lambda of LazyListScope.items(List) { itemContent(list[index]) } with the app's item content inlined:
// kind 2 is the log screen's row, the line as bodySmall text (as LogScreen draws it). Only kind 2 is created.
package I0;

import java.util.List;

public final class c_2 extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final List list;

    public c_2(int kind, List list) {
        super(4);
        this.kind = kind;
        this.list = list;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object c, Object changed) {
        M.o_2 composer = (M.o_2) c;
        K.h2_2.b((String) list.get(((Number) index).intValue()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            ((K.j2_2) composer.k(K.k2_2.a)).l, composer, 0, 0, 65534);
        return kotlin.Unit.INSTANCE;
    }
}
