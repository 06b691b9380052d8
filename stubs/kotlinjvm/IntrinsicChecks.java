// kotlin.jvm.internal.Intrinsics
package kotlinjvm;

public final class IntrinsicChecks {
    public static void checkNotNullParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
}
