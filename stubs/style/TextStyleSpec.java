// androidx.compose.ui.text.TextStyle
package style;

public class TextStyleSpec extends A0.TextStyle {
    public TextStyleSpec(androidx.compose.ui.text.TextStyle style) { super(style); }
}
