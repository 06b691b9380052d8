// Stands for foundation's TextFieldSelectionManager, a Compose-internal class that the app never reaches (compile stub)
package G;

public abstract class P_2 {
}
