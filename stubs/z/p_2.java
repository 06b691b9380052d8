// Stands for foundation's LazyLayoutPrefetcher (a = its restart), a Compose-internal composable that the app never reaches (compile stub)
package z;

public final class p_2 {
    public static void a(h1.j prefetchState, t_2 itemContentFactory, q0.W_2 subcomposeLayoutState, androidx.compose.runtime.Composer composer, int changed) { throw new UnsupportedOperationException("foundation LazyLayoutPrefetcher is internal"); }
}
