// androidx.compose.ui.node.ComposeUiNode under a second name (c = Companion)
package s0;

public final class ComposeUiNode {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion c = androidx.compose.ui.node.ComposeUiNode.Companion;
}
