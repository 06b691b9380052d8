package a;

/**
 * Stands for kotlin.io.CloseableKt.closeFinally and androidx.compose.foundation.ScrollKt (P = rememberScrollState(), Y = Modifier.verticalScroll(state)), which R8 merged under this name;
 * C (compile-only) for customview's private pooling-container listener holder, reached only by a library case of ItemCallbackFactory, never by the app.
 */
public final class a_2 {
    /**
     * A fresh empty holder every call; the real one persists per view.
     */
    public static Holder C(android.view.View view) { return new Holder(); }

    public static final class Holder {
        public final java.util.ArrayList<Object> a = new java.util.ArrayList<>();
    }

    public static androidx.compose.foundation.ScrollState P(androidx.compose.runtime.Composer c) { return androidx.compose.foundation.ScrollKt.rememberScrollState(0, c, 0, 1); }
    public static Y.o_2 Y(Object modifier, androidx.compose.foundation.ScrollState state) { return new Y.o_2(androidx.compose.foundation.ScrollKt.verticalScroll(bridge.RealValue.unwrap(modifier), state, true, null, false)); }
    public static void o(java.io.Closeable closeable, Throwable cause) { kotlin.io.CloseableKt.closeFinally(closeable, cause); }
}
