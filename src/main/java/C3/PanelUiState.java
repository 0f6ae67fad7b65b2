/*
 * The panel's whole UI state. It is never changed in place: the view model makes a new one for
 * every change, so PanelScreen compares it by identity.
 */
package C3;

import app.update.SettingsModel;

import java.util.List;

import kotlin.Pair;

import store.vpnvendor.vpnclient.panel.SessionSnapshot;

public final class PanelUiState {
    public final ConnectionPhase phase;
    // server name, detail line, countdown seconds and cooldown total (seconds)
    public final String serverName;
    public final String detail;
    public final long secondsLeft;
    public final long cooldownTotal;
    public final IndicatorKind indicator;
    public final SettingsModel settings;
    public final PhaseReason reason;
    // account snapshot (null before registration) and the snackbar message waiting to be shown
    public final SessionSnapshot session;
    public final String snackbarMessage;
    public final boolean busy;
    // email clients to choose from (label, package), shown while not null
    public final List<Pair<String, String>> emailClients;
    // registration request: a new value asks the screen to offer the registration choice
    public final Long registrationRequest;
    // offered update version and about text, each shown in a dialog while not null
    public final String updateVersion;
    public final String aboutText;

    public PanelUiState(ConnectionPhase phase, String server, String detail, long seconds, long cooldownTotal, IndicatorKind indicator,
               SettingsModel settings, PhaseReason reason, SessionSnapshot session, String snackbar, boolean busy,
               List<Pair<String, String>> emailClients, Long registrationRequest, String update, String about) {
        this.phase = phase;
        this.serverName = server;
        this.detail = detail;
        this.secondsLeft = seconds;
        this.cooldownTotal = cooldownTotal;
        this.indicator = indicator;
        this.settings = settings;
        this.reason = reason;
        this.session = session;
        this.snackbarMessage = snackbar;
        this.busy = busy;
        this.emailClients = emailClients;
        this.registrationRequest = registrationRequest;
        this.updateVersion = update;
        this.aboutText = about;
    }
}
