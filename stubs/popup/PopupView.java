// Stands for compose-ui's internal PopupLayout (a view holding its composition and window manager), which the app never reaches (compile stub)
package popup;

public abstract class PopupView extends android.view.View {
    public platform.ViewComposition composition;
    public android.view.WindowManager windowManager;

    public PopupView(android.content.Context context) { super(context); }
}
