// kotlin.collections.builders.ListBuilder.Itr (the list iterator of buildList's list)
package V1;

import java.util.ListIterator;

/**
 * Edits never fail here, even after buildList returns.
 */
public final class a_2 implements ListIterator<Object> {
    private final ListIterator<Object> it;

    public a_2(ListIterator<Object> it) { this.it = it; }

    @Override public boolean hasNext() { return it.hasNext(); }
    @Override public Object next() { return it.next(); }
    @Override public boolean hasPrevious() { return it.hasPrevious(); }
    @Override public Object previous() { return it.previous(); }
    @Override public int nextIndex() { return it.nextIndex(); }
    @Override public int previousIndex() { return it.previousIndex(); }
    @Override public void remove() { it.remove(); }
    @Override public void set(Object e) { it.set(e); }
    @Override public void add(Object e) { it.add(e); }
}
