// androidx.compose.ui.graphics.vector.PathBuilder (relativeLineTo = lineToRelative, relativeVerticalLineTo = verticalLineToRelative; nodes = getNodes())
package compose;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

public final class PathBuilder {
    private final androidx.compose.ui.graphics.vector.PathBuilder real = new androidx.compose.ui.graphics.vector.PathBuilder();
    public final List<PathNode> nodes = real.getNodes();

    /** R8 kept the PathBuilder(int) of the material-icons helper; the argument is unused. */
    public PathBuilder(int unused) {}

    public void moveTo(float x, float y) { real.moveTo(x, y); }
    public void lineTo(float x, float y) { real.lineTo(x, y); }
    public void relativeLineTo(float dx, float dy) { real.lineToRelative(dx, dy); }
    public void horizontalLineTo(float x) { real.horizontalLineTo(x); }
    public void relativeVerticalLineTo(float dy) { real.verticalLineToRelative(dy); }
    public void close() { real.close(); }
}
