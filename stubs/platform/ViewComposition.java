// androidx.compose.runtime.Composition (the composition a dialog or popup view holds)
package platform;

public interface ViewComposition extends androidx.compose.runtime.Composition {
}
