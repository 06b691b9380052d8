// Stands for compose-ui's CompositionLocals: a = the restart of the internal ProvideCommonCompositionLocals, which the app never reaches (compile stub)
package t0;

public final class b0_2 {
    public static void a(s0.b0_2 owner, T_2 uriHandler, U.a_2 content, androidx.compose.runtime.Composer composer, int changed) { throw new UnsupportedOperationException("compose-ui ProvideCommonCompositionLocals is internal"); }
}
