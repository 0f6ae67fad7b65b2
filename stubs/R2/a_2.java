// Stand-in for R8-merged statics under an obfuscated name (kotlin.io closeFinally, kotlin.ranges until ...),
// which is also Material Components'
// CornerTreatment type: MaterialAttributes resolve/resolveTypedValueOrThrow, Compose's
// Modifier.clip, kotlin's coerceIn and roundToInt, the Filled.Refresh icon cache (b), and the app's
// own title (U0) and detail (T0) strings for each C3.PhaseReason that R8 moved here.
package R2;

import R.o_2;

import android.content.Context;

import java.io.Closeable;
import android.util.TypedValue;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.io.CloseableKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import store.vpnvendor.vpnclient.R;

public abstract class a_2 {
    public static ImageVector b;

    private static final int[] TITLES = {
            R.string.reason_none_title, R.string.reason_no_network_title,
            R.string.reason_waiting_network_title, R.string.reason_doze_title,
            R.string.reason_vpn_permission_title, R.string.reason_auth_title, R.string.reason_config_title,
            R.string.reason_panel_title, R.string.reason_timeout_title, R.string.reason_unstable_title,
            R.string.reason_auto_hop_frozen_title, R.string.reason_not_registered_title,
            R.string.reason_inactive_title, R.string.reason_handshake_title, R.string.reason_egress_title,
            R.string.reason_tunnel_lost_title
    };
    private static final int[] DETAILS = {
            R.string.reason_none_text, R.string.reason_no_network_text, R.string.reason_waiting_network_text,
            R.string.reason_doze_text, R.string.reason_vpn_permission_text, R.string.reason_auth_text,
            R.string.reason_config_text, R.string.reason_panel_text, R.string.reason_timeout_text,
            R.string.reason_unstable_text, R.string.reason_auto_hop_frozen_text,
            R.string.reason_not_registered_text, R.string.reason_inactive_text,
            R.string.reason_handshake_text, R.string.reason_egress_text, R.string.reason_tunnel_lost_text
    };

    // closeFinally
    public static void s(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    // until
    public static U2.b_2 X0(int from, int to) {
        // Unlike kotlin's until, which returns an empty range when to is Int.MIN_VALUE, this stub
        // has no such check, so to - 1 wraps round to Integer.MAX_VALUE.
        return new U2.b_2(from, to - 1);
    }

    public static TypedValue O0(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    public static TypedValue P0(int attr, Context context, String name) {
        TypedValue value = O0(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", name, context.getResources().getResourceName(attr)));
        }
        return value;
    }

    public static o_2 q(o_2 modifier, Shape shape) {
        return new o_2(ClipKt.clip(modifier.r, shape));
    }

    public static float x(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static int Q0(float value) {
        return MathKt.roundToInt(value);
    }

    public static int U0(C3.PhaseReason reason) {
        return TITLES[reason.ordinal()];
    }

    public static int T0(C3.PhaseReason reason) {
        return DETAILS[reason.ordinal()];
    }
}
