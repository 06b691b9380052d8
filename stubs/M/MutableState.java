// androidx.compose.runtime.MutableState under a second name (same as M.Y_2)
package M;

public interface MutableState extends Y_2 {
}
