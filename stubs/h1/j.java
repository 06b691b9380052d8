// Stands for foundation's LazyLayoutPrefetchState as the lazy layout holds it internally; the app never reaches it (compile stub)
package h1;

public abstract class j {
}
