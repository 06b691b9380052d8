// Stands for compose-ui's internal DialogLayout (a view holding its composition), which the app never reaches (compile stub)
package popup;

public abstract class DialogContentView extends android.view.View {
    public platform.ViewComposition composition;

    public DialogContentView(android.content.Context context) { super(context); }
}
