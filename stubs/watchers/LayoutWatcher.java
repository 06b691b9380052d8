// Stands for material3's private keyboard listener of ExposedDropdownMenu (registered, view), which the app never reaches (compile stub)
package watchers;

import android.view.View;
import android.view.ViewTreeObserver;

public abstract class LayoutWatcher implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    public boolean registered;
    public View view;
}
