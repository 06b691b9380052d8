// androidx.compose.runtime.Composer: the composer type the Java composables cast to; the one runtime object is M.o_2
package compose;

public abstract class Composer implements androidx.compose.runtime.Composer {
    /** Composer.inserting and Composer.compoundKeyHash as read by the Java code; M.o_2 refreshes them after each call. */
    public boolean inserting;
    public int compoundKeyHash;

    protected final void sync(boolean inserting, int compoundKeyHash) {
        this.inserting = inserting;
        this.compoundKeyHash = compoundKeyHash;
    }

    /** ComposerImpl.end(isNode) as written; the real public call is endReplaceableGroup(). */
    public abstract void endReplaceableGroup(boolean isNode);
}
