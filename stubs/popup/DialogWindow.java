// Stands for compose-ui's internal DialogWrapper (dismiss, layout), which the app never reaches (compile stub)
package popup;

public abstract class DialogWindow {
    public DialogContentView layout;

    public abstract void dismiss();
}
