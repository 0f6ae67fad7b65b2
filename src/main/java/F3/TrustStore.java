package F3;

import android.content.Context;

/**
 * The trust the panel connections rely on. VpnClientApp hands it to PanelClientHolder, whose
 * client uses the platform's own certificate store, so nothing more is kept here.
 */
public final class TrustStore {
    public TrustStore(Context context) {
    }
}
