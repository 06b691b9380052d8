// androidx.compose.ui.platform.UriHandler
package t0;

public interface T_2 extends androidx.compose.ui.platform.UriHandler {
}
