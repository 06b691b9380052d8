// Compile-only stand-in for Compose's ProvidableCompositionLocal, used only by a library case inside the app's lambda groups (card.SettingsContent case 9); the app never reaches it.
package M;

public class G_2 {
}
