// androidx.compose.ui.text.Paragraph (height; intrinsics.width = maxIntrinsicWidth)
package style;

import androidx.compose.ui.text.Paragraph;

public final class MeasuredText {
    public final Paragraph real;
    public final Intrinsics intrinsics;

    public MeasuredText(Paragraph real) {
        this.real = real;
        this.intrinsics = new Intrinsics(real);
    }

    public float height() { return real.getHeight(); }

    public static final class Intrinsics {
        private final Paragraph real;

        Intrinsics(Paragraph real) { this.real = real; }

        public float width() { return real.getMaxIntrinsicWidth(); }
    }
}
