/*
 * A one-argument function object whose work is picked by caseId. Case 0 takes an index and reads
 * that element of items. Any other case takes the receiver object and registers items.size()
 * entries on it. Each entry is paired with a case-0 instance over the same list and an item
 * renderer built from that list.
 */
package app.alretra.ui;

import java.util.List;

public final class ListContentLambda extends g2.i_2 implements f2.c_2 {
    public final int caseId;
    public final List items;

    public ListContentLambda(List list, int i) {
        super(1);
        this.caseId = i;
        this.items = list;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.caseId) {
            case 0:
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                final y.f_2 lazyColumn = (y.f_2) obj;
                final List list = this.items;
                ListContentLambda listContentLambda = new ListContentLambda(list, 0);
                I0.c_2 itemContent = new I0.c_2(2, list);
                U.a_2 composableItemContent = new U.a_2(-632812321, itemContent, true);

                lazyColumn.a.a(list.size(), new y.e_2(listContentLambda, composableItemContent));
                break;
        }
        return T1.j.a;
    }
}
