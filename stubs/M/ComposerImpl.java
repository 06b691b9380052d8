// androidx.compose.runtime.ComposerImpl: the second name the Java code casts the composer to; the runtime object is M.o_2
package M;

public abstract class ComposerImpl extends compose.Composer {
    /** rememberedValue() */
    public abstract Object L();
    /** updateRememberedValue(value) */
    public abstract void h0(Object value);
    /** end(isNode): endReplaceableGroup() */
    public abstract void r(boolean isNode);
    /** consume(local) of a stub local: the value in its stub type */
    public abstract Object consume(T0_2 key);
    /** currentCompositionLocalMap in its stub type */
    @Override public abstract j0_2 getCurrentCompositionLocalMap();
}
