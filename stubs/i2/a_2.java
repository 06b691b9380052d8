package i2;

import java.io.File;
import java.util.List;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** Stands for the Kotlin stdlib members R8 merged under this name: kotlin.io.FilesKt (T, a0, n) listOf (N) and buildList's build (p); and compose-ui's Offset(x, y) (f); b_3 caches the settings icon. */
public final class a_2 {
    public static i0.e_2 b_3;

    public static List<String> T(File file) { return FilesKt.readLines(file, Charsets.UTF_8); }
    public static void a0(File file, String text) { FilesKt.writeText(file, text, Charsets.UTF_8); }
    public static void n(File file, String text) { FilesKt.appendText(file, text, Charsets.UTF_8); }
    public static long f(float x, float y) { return androidx.compose.ui.geometry.OffsetKt.Offset(x, y); }
    public static <T> List<T> N(T element) { return kotlin.collections.CollectionsKt.listOf(element); }
    /** ListBuilder.build(): the built list (V1.b_2 stands for the builder). */
    public static V1.b_2 p(V1.b_2 builder) { return builder; }
}
