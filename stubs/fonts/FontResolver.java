// androidx.compose.ui.text.font.FontFamily.Resolver
package fonts;

public interface FontResolver extends androidx.compose.ui.text.font.FontFamily.Resolver {
}
