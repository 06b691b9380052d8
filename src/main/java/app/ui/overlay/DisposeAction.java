package app.ui.overlay;

import android.view.View;

import java.util.concurrent.CopyOnWriteArrayList;

import platform.ViewComposition;

// Dispose callback whose work is chosen by kind.
public final class DisposeAction implements state.EffectResult {

    public final int kind;
    public final Object target;

    public DisposeAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // state.EffectResult
    public final void dispose() {
        switch (kind) {
            case 0:
                ((selection.HandleController) target).release();
                return;
            case 1: {
                watchers.LayoutWatcher watcher = (watchers.LayoutWatcher) target;
                boolean registered = watcher.registered;
                View view = watcher.view;
                // The global layout listener is removed only when the watcher recorded it as
                // registered; the flag is reset so a second dispose does not remove it again.
                if (registered) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(watcher);
                    watcher.registered = false;
                }
                // The attach listener is removed in every case, whether or not the layout listener
                // was registered.
                view.removeOnAttachStateChangeListener(watcher);
                return;
            }
            case 2: {
                popup.DialogWindow dialog = (popup.DialogWindow) target;
                // The dialog is dismissed before its composition is disposed and the content
                // view's reference cleared.
                dialog.dismiss();
                popup.DialogContentView contentView = dialog.layout;
                ViewComposition composition = contentView.composition;
                if (composition != null) {
                    composition.dispose();
                }
                contentView.composition = null;
                contentView.requestLayout();
                return;
            }
            case 3: {
                popup.PopupView popupView = (popup.PopupView) target;
                ViewComposition composition = popupView.composition;
                if (composition != null) {
                    composition.dispose();
                }
                popupView.composition = null;
                // The composition is disposed and cleared before the view leaves the window, so no
                // composition stays bound to a detached view.
                popupView.requestLayout();
                androidx.lifecycle.Q_2.i(popupView, null);
                // Immediate removal takes the view out of the window synchronously inside dispose.
                popupView.windowManager.removeViewImmediate(popupView);
                return;
            }
            case 4:
                // The list is copy-on-write, so a handle that unregisters itself while cancelled
                // does not break this loop.
                for (cancellation.CancelHandle handle
                        : (CopyOnWriteArrayList<cancellation.CancelHandle>) ((back.BackCallback) target).cancellables) {
                    handle.cancel();
                }
                return;
            case 5:
                ((platform.ObserverHandle) target).observer.stop();
                return;
            case 6:
                ((tracking.ItemTracker) target).current = null;
                return;
            default: {
                tracking.ItemRegistry registry = (tracking.ItemRegistry) target;
                // The count is read once up front; releaseOne runs exactly that many times even if
                // it shrinks the items.
                int count = registry.items.count();
                for (int i = 0; i < count; i++) {
                    registry.releaseOne();
                }
                return;
            }
        }
    }
}
