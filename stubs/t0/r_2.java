// Stands for compose-ui's AndroidComposeView, a Compose-internal class that the app never reaches (compile stub)
package t0;

public abstract class r_2 {
}
