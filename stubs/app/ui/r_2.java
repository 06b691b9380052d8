// Compile-only stand-in for Compose's PagerLayoutIntervalContent, used only by a library case inside the app's lambda groups (ItemCallbackFactory case 0); the app never reaches it.
package app.ui;

public final class r_2 {
    public r_2(f2.g_2 pageContent, f2.c_2 key, int pageCount) {}
}
