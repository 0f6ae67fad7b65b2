// Stand-in for an R8 outline of Compose's Spacer(modifier) placed in this class: the real Spacer.
package com.google.crypto.tink.shaded.protobuf;

import androidx.compose.foundation.layout.SpacerKt;

public final class q0_2 {
    private q0_2() {
    }

    public static void b(F.q_2 composer, R.o_2 modifier) {
        SpacerKt.Spacer(modifier.r, composer.r, 0);
    }
}
