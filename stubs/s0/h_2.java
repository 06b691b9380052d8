// androidx.compose.ui.node.ComposeUiNode (c = Companion)
package s0;

public final class h_2 {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion c = androidx.compose.ui.node.ComposeUiNode.Companion;
}
