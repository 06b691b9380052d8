// androidx.compose.foundation.layout.FillElement (fillMaxWidth()); the real class is private to the library
package bridge;

public final class FillElement extends Y.o_2 {
    public FillElement(androidx.compose.ui.Modifier real) { super(real); }
}
