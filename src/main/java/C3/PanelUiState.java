/*
 * The panel's whole UI state. It is never changed in place: the view model makes a new one for
 * every change, so PanelScreen compares it by identity.
 */
package C3;

import app.update.SettingsModel;

import java.util.List;

import store.vpnvendor.vpnclient.panel.SessionSnapshot;

public final class PanelUiState {
    public final ConnectionPhase a;
    // server name, detail line, countdown seconds and cooldown total (seconds)
    public final String b;
    public final String c;
    public final long d;
    public final long e;
    public final IndicatorKind f;
    public final SettingsModel g;
    public final PhaseReason h;
    // account snapshot (null before registration) and the snackbar message waiting to be shown
    public final SessionSnapshot i_2;
    public final String j;
    public final boolean k;
    // email clients to choose from (label, package), shown while not null
    public final List<C2.e_2> l;
    // registration request: a new value asks the screen to offer the registration choice
    public final Long q;
    // offered update version and about text, each shown in a dialog while not null
    public final String r;
    public final String t;

    public PanelUiState(ConnectionPhase phase, String server, String detail, long seconds, long cooldownTotal, IndicatorKind indicator,
               SettingsModel settings, PhaseReason reason, SessionSnapshot session, String snackbar, boolean busy,
               List<C2.e_2> emailClients, Long registrationRequest, String update, String about) {
        this.a = phase;
        this.b = server;
        this.c = detail;
        this.d = seconds;
        this.e = cooldownTotal;
        this.f = indicator;
        this.g = settings;
        this.h = reason;
        this.i_2 = session;
        this.j = snackbar;
        this.k = busy;
        this.l = emailClients;
        this.q = registrationRequest;
        this.r = update;
        this.t = about;
    }
}
