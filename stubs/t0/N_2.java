// Stands for compose-ui's AndroidCompositionLocals: a = the restart of the internal ProvideAndroidCompositionLocals, which the app never reaches (compile stub)
package t0;

public final class N_2 {
    public static void a(r_2 owner, U.a_2 content, androidx.compose.runtime.Composer composer, int changed) { throw new UnsupportedOperationException("compose-ui ProvideAndroidCompositionLocals is internal"); }
}
