// Compile-only stand-in for Compose's LazyListIntervalContent, used only by a library case inside the app's lambda groups (ItemCallbackFactory case 11, SettingsStateAction 12); the app never reaches it.
package y;

public class f_2 {
    public f_2(f2.c_2 content) {}
}
