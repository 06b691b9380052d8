// androidx.compose.ui.Alignment.Companion (i = Top, j = CenterVertically, l = Start)
package Y;

import androidx.compose.ui.Alignment;

public final class b_2 {
    public static final f_2 i = new f_2(Alignment.Companion.getTop());
    public static final f_2 j = new f_2(Alignment.Companion.getCenterVertically());
    public static final Alignment.Horizontal l = Alignment.Companion.getStart();
}
