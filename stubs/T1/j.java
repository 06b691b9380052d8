package T1;

/** Stands for kotlin.Unit (a = INSTANCE). */
public final class j {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;
}
