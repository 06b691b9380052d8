// androidx.compose.ui.unit.Density
package M0;

public interface b_2 extends androidx.compose.ui.unit.Density {
}
