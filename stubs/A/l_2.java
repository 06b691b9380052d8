// androidx.compose.foundation.pager.PageSize
package A;

public interface l_2 extends androidx.compose.foundation.pager.PageSize {
}
