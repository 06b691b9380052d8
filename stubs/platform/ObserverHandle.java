// Stands for the Compose-internal holder of a SnapshotStateObserver (observer), which the app never reaches (compile stub)
package platform;

public abstract class ObserverHandle {
    public androidx.compose.runtime.snapshots.SnapshotStateObserver observer;
}
