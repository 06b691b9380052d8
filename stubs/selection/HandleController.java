// Stands for foundation's text selection manager (release, onPress), a Compose-internal class that the app never reaches (compile stub)
package selection;

public abstract class HandleController {
    public abstract void release();

    public abstract void onPress();
}
