package g2;

/** Stands for kotlin.jvm.internal.Lambda. */
public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) { super(arity); }
}
