package a;

/** Stands for kotlin.io.CloseableKt.closeFinally and androidx.compose.foundation.ScrollKt (P = rememberScrollState(), Y = Modifier.verticalScroll(state)), which R8 merged under this name. */
public final class a_2 {
    public static androidx.compose.foundation.ScrollState P(androidx.compose.runtime.Composer c) { return androidx.compose.foundation.ScrollKt.rememberScrollState(0, c, 0, 1); }
    public static Y.o_2 Y(Object modifier, androidx.compose.foundation.ScrollState state) { return new Y.o_2(androidx.compose.foundation.ScrollKt.verticalScroll(bridge.W.u(modifier), state, true, null, false)); }
    public static void o(java.io.Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }
}
