// androidx.lifecycle.ViewTreeLifecycleOwner (i = set)
package androidx.lifecycle;

public final class Q_2 {
    public static void i(android.view.View view, LifecycleOwner owner) { ViewTreeLifecycleOwner.set(view, owner); }
}
