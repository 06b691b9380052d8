// androidx.activity.Cancellable
package cancellation;

public interface CancelHandle extends androidx.activity.Cancellable {
}
