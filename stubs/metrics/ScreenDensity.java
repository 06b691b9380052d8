// androidx.compose.ui.unit.Density
package metrics;

public interface ScreenDensity extends androidx.compose.ui.unit.Density {
}
