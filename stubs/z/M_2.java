// Stands for foundation's LazySaveableStateHolder (e = SaveableStateProvider(key, content)), a Compose-internal class that the app never reaches (compile stub)
package z;

public abstract class M_2 {
    public abstract void e(Object key, U.a_2 content, androidx.compose.runtime.Composer composer, int changed);
}
