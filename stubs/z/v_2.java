// Compile-only stand-in for Compose's LazyLayoutItemProvider, used only by a library case inside the app's lambda groups (SettingsStateAction default); the app never reaches it.
package z;

public class v_2 {
}
