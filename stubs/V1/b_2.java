// kotlin.collections.builders.ListBuilder (the builder of buildList; internal in the stdlib, so an ArrayList stands for it)
package V1;

import java.util.ArrayList;
import java.util.ListIterator;

/**
 * Stays mutable; the real ListBuilder throws on changes once built.
 */
public final class b_2 extends ArrayList<Object> {
    @Override public ListIterator<Object> listIterator(int index) { return new a_2(super.listIterator(index)); }
}
