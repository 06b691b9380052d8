// Stands for foundation's selection OffsetProvider, a Compose-internal interface that the app never reaches (compile stub)
package G;

public interface k_2 {
}
