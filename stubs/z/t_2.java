// Stands for foundation's LazyLayoutItemContentFactory, a Compose-internal class that the app never reaches (compile stub)
package z;

public class t_2 {
    public t_2(V.d_2 saveableStateHolder, Object itemProvider) { throw new UnsupportedOperationException("foundation LazyLayoutItemContentFactory is internal"); }
}
