package bridge;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import app.alretra.ui.ComposeSingletons;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The Java composables run on the real Compose runtime through the composer wrapper M.o_2. */
@RunWith(RobolectricTestRunner.class)
public class ComposeBridgeTest {
    @Test
    public void javaComposableShowsItsText() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        content.ComponentKt.setContent(activity, ComposeSingletons.SETTINGS_TEXT);
        ShadowLooper.idleMainLooper();
        ViewRootForTest root = find(activity.getWindow().getDecorView());
        List<String> texts = new ArrayList<>();
        collect(root.getSemanticsOwner().getUnmergedRootSemanticsNode(), texts);
        String expected = activity.getString(2131558526);
        assertTrue(texts + " should hold " + expected, texts.contains(expected));
    }

    private static ViewRootForTest find(View v) {
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ViewRootForTest r = find(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    private static void collect(SemanticsNode node, List<String> out) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString s : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) out.add(s.getText());
        }
        for (SemanticsNode child : node.getChildren()) collect(child, out);
    }
}
