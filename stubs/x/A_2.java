// androidx.compose.foundation.layout.PaddingValues
package x;

public interface A_2 extends androidx.compose.foundation.layout.PaddingValues {
}
