/*
 * Drives VpnMainViewModel through the calls the screen makes and polls its state until each
 * expected phase appears. The panel is a local PanelServer whose requests and sent mails the test
 * reads back. The app's own container is used with its API base pointed at that server, and VPN
 * consent is granted through the Robolectric shadow. Connect and disconnect therefore reach the
 * holder's backend, whose state the test reads. Tests cover registration, connecting and signing
 * out, mailing the client id and opening a mail app, the cooldown after failing config calls, and
 * settings with an offered update.
 */
package app.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import A0.PrefsStore;
import C3.AppContainer;
import C3.ConnectionPhase;
import C3.IndicatorKind;
import C3.PanelUiState;
import C3.PhaseReason;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.Predicate;

import org.amnezia.awg.backend.Tunnel;
import org.amnezia.awg.backend.GoBackend;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

import E3.ApiSettings;
import panel.PanelServer;
import store.vpnvendor.vpnclient.VpnClientApp;
import store.vpnvendor.vpnclient.vpn.TunnelHolder;

/** The screen's callbacks as PanelScreen calls them, against the panel stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VpnMainViewModelTest {
    private PanelServer panel;
    private AppContainer container;
    private SharedPreferences prefs;
    private VpnMainViewModel vm;

    @Before
    public void setUp() throws Exception {
        panel = PanelServer.start();
        VpnClientApp app = (VpnClientApp) RuntimeEnvironment.getApplication();
        // The application's container is reused, so the prefs and tunnel holder the test reads are
        // the app's.
        container = app.getContainer();
        ((ApiSettings) container.settings).apiBases = Collections.singletonList(panel.baseUrl());
        prefs = ((PrefsStore) container.prefsStore).prefs;
        ShadowVpnService.setPrepareResult(null); // the user has given VPN consent
        vm = new VpnMainViewModel(container);
    }

    @After
    public void tearDown() {
        panel.close();
    }

    /**
     * Polls every 10 ms for up to 10 s; on timeout it fails with the phase, reason and snackbar,
     * showing where the flow stopped.
     */
    private PanelUiState await(Predicate<PanelUiState> until) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; ; Thread.sleep(10)) {
            PanelUiState state = vm.getState().getValue();
            if (until.test(state)) {
                return state;
            }
            if (System.currentTimeMillis() > end) {
                fail("state stayed at phase " + state.phase + ", reason " + state.reason + ", snackbar " + state.snackbarMessage);
            }
        }
    }

    @Test
    public void powerAsksToRegisterThenAClientIdRegistersConnectsDisconnectsAndSignsOut() throws Exception {
        // The backend is taken from the holder so each toggle's effect can be checked on the
        // tunnel state directly.
        GoBackend backend = (GoBackend) ((TunnelHolder) container.tunnelHolder).backend;
        panel.addClient("client-7");
        // With no stored client id the initial reason is NOT_REGISTERED.
        assertEquals(PhaseReason.NOT_REGISTERED, vm.getState().getValue().reason);

        // Toggling while unregistered does not connect; it sets a registration request instead.
        vm.onToggleVpn();
        Long request = vm.getState().getValue().registrationRequest;
        assertTrue(request != null);
        vm.onRegisterClientId("  "); // the client-id dialog sends no empty id; nor does the view model
        vm.onRegisterClientId("nobody");
        assertEquals("Такого ID клиента нет", await(s -> s.snackbarMessage != null).snackbarMessage); // the language defaults to "ru"
        vm.onDismissSnackbar();
        // Only one POST reached the panel, so the blank id sent no request; the unknown id's
        // answer became the snackbar.
        assertEquals(Collections.singletonList("POST /api/v1/register/client"), panel.requests());

        // A known id stores client_id in prefs and fills the session with the panel's status and
        // clears the reason.
        vm.onRegisterClientId("client-7");
        PanelUiState registered = await(s -> s.session != null && !s.busy);
        assertEquals("client-7", registered.session.getClientId());
        assertEquals("active", registered.session.getStatusCode());
        assertEquals(PhaseReason.NONE, registered.reason);
        assertEquals("client-7", prefs.getString("client_id", null));

        // Connecting ends in CONNECTED with the PROTECTED indicator and the tunnel UP; the second
        // toggle brings it DOWN and back to IDLE.
        vm.onToggleVpn();
        assertEquals(IndicatorKind.PROTECTED, await(s -> s.phase == ConnectionPhase.CONNECTED).indicator);
        assertEquals(Tunnel.State.UP, backend.getState(null));
        vm.onToggleVpn();
        await(s -> s.phase == ConnectionPhase.IDLE);
        assertEquals(Tunnel.State.DOWN, backend.getState(null));

        // Signing out clears the session and the stored client id and returns to NOT_REGISTERED.
        vm.onOverflowSignOut();
        PanelUiState signedOut = await(s -> s.phase == ConnectionPhase.IDLE && s.reason == PhaseReason.NOT_REGISTERED);
        assertNull(signedOut.session);
        assertNull(prefs.getString("client_id", null));
    }

    @Test
    public void anEmailRequestMailsTheClientIdAndOpensTheChosenEmailClient() throws Exception {
        // The same app is registered for mailto: SENDTO and for a launcher intent limited to its
        // package, so it can both be offered and be opened.
        ResolveInfo mail = new ResolveInfo();
        mail.activityInfo = new ActivityInfo();
        mail.activityInfo.packageName = "com.example.mail";
        mail.activityInfo.name = "com.example.mail.Inbox";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mail);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.mail"), mail);

        // The panel records a mail to the address, and the state offers mail apps as pairs whose
        // second part is the package name.
        vm.onRequestEmail("me@example.com");
        PanelUiState offered = await(s -> s.emailClients != null);
        assertEquals("com.example.mail", offered.emailClients.get(0).getSecond());
        assertEquals("me@example.com", panel.mails.get(0).get("to"));

        // Choosing an app clears the offer and starts an activity in that package.
        vm.onSelectEmailClient("com.example.mail");
        assertNull(vm.getState().getValue().emailClients);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.example.mail", opened.getComponent().getPackageName());
        // The mailed client id registers like a typed one.
        vm.onRegisterClientId(panel.mails.get(0).get("client_id"));
        // Registering the mailed id yields a session carrying the address the mail went to.
        assertEquals("me@example.com", await(s -> s.session != null).session.getEmail());
    }

    @Test
    public void aFailingPanelCoolsDownUnderTheServerUntilRetryIsStopped() throws Exception {
        panel.addClient("client-7");
        // Every config request answers 503, so connecting cannot complete.
        panel.route("GET", "/api/v1/config", (exchange, query) -> new PanelServer.Answer(503, null));
        vm.onRegisterClientId("client-7");
        await(s -> s.session != null && !s.busy);

        vm.onToggleVpn();
        // The failed config call moves to COOLDOWN with a cooldownTotal of 5 and reason PANEL.
        PanelUiState cooldown = await(s -> s.phase == ConnectionPhase.COOLDOWN);
        assertEquals(5, cooldown.cooldownTotal);
        assertEquals(PhaseReason.PANEL, cooldown.reason);
        assertEquals("Сервер \u21161", cooldown.serverName); // the status title: the server, not a connection
        // Stopping the retry returns to IDLE but keeps PANEL as the reason.
        vm.onStopRetry();
        assertEquals(PhaseReason.PANEL, await(s -> s.phase == ConnectionPhase.IDLE).reason);
    }

    @Test
    public void settingsPersistAndAnOfferedUpdateDownloads() throws Exception {
        // Language and theme are written to prefs, and a second view model on the same container
        // reads them back as its settings.
        vm.onSetLanguage("en");
        vm.onSetTheme("light");
        assertEquals("en", prefs.getString("language", null));
        assertEquals(new SettingsModel("en", "light"), new VpnMainViewModel(container).getState().getValue().settings);

        byte[] apk = "new version".getBytes(StandardCharsets.UTF_8);
        // The panel offers 0.7.0 with these bytes, and refresh picks the offer up into the state.
        panel.setUpdateOffer("0.7.0", apk);
        vm.refresh();
        assertEquals("0.7.0", await(s -> s.updateVersion != null).updateVersion);
        vm.onUpdateNow();
        // The snackbar is in English because this test set the language to en; the saved file must
        // equal the offered bytes exactly.
        assertEquals("Update downloaded", await(s -> s.updateVersion == null && !s.busy).snackbarMessage);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "updates/vpnclient-update.apk");
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }
}
