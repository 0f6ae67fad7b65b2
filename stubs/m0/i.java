// Stand-in for ComposeUiNode.Companion under an obfuscated name: the real node constructor and
// setters (measure policy, composition locals, composite key hash), wrapped.
package m0;

import androidx.compose.ui.node.ComposeUiNode;

public final class i {
    public static final n_2 b = new n_2(ComposeUiNode.Companion.getConstructor());
    public static final h_2 d = new h_2(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final h_2 e = new h_2(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final h_2 f = new h_2(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private i() {
    }
}
