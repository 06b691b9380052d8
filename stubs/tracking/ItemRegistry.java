// Stands for a lazy layout's internal pinned-item list (items.count(), releaseOne), which the app never reaches (compile stub)
package tracking;

public abstract class ItemRegistry {
    public Items items;

    public abstract void releaseOne();

    public abstract static class Items {
        public abstract int count();
    }
}
