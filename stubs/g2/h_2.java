package g2;

/** Stands for kotlin.jvm.internal.Intrinsics (a = areEqual, b = checkNotNull, e = checkNotNullParameter). */
public final class h_2 {
    public static boolean a(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }
    public static void b(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    public static void e(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
}
