package T1;

/** Stands for kotlin.Unit (a = INSTANCE) where the code declares values of this type. */
public final class j {
    /**
     * Never equals kotlin.Unit.INSTANCE, though toString matches.
     */
    public static final j a = new j();

    @Override
    public String toString() { return "kotlin.Unit"; }
}
