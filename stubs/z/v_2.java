// Stands for foundation's LazyLayoutItemProvider (e = Item(index, key) with composer and $changed), as the lazy layout reaches it internally; the app never does (compile stub)
package z;

public interface v_2 {
    void e(int index, Object key, androidx.compose.runtime.Composer composer, int changed);
}
