// Stands for androidx.activity.OnBackPressedCallback's internal list of cancellables, which the app never reaches (compile stub)
package back;

public abstract class BackCallback {
    public final java.util.concurrent.CopyOnWriteArrayList<cancellation.CancelHandle> cancellables = new java.util.concurrent.CopyOnWriteArrayList<>();
}
