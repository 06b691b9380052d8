// Stands for runtime-saveable's SaveableStateHolderImpl (e = SaveableStateProvider(key, content)), a Compose-internal class that the app never reaches (compile stub)
package V;

public abstract class i_2 {
    public abstract void e(Object key, U.a_2 content, androidx.compose.runtime.Composer composer, int changed);
}
