// Stands for foundation's LazyLayoutItemContentFactory, a Compose-internal class that the app never reaches (compile stub)
package z;

public abstract class t_2 {
}
