// Stand-in for an R8 outline of Compose's RowScope.weight(1f, fill = false) on the empty Modifier.
package v;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class T_2 {
    private T_2() {
    }

    public static R.o_2 a() {
        return new R.o_2(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, false));
    }
}
