package a;

/** Stands for kotlin.io.CloseableKt.closeFinally (R8 merged it under this name). */
public final class a_2 {
    public static void o(java.io.Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }
}
