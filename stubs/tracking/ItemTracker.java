// Stands for a lazy layout's internal pinned-item handle (current), which the app never reaches (compile stub)
package tracking;

public abstract class ItemTracker {
    public Object current;
}
