/*
 * Checks the auto-start boot path under Robolectric against a local PanelServer. setUp creates a
 * signed-in client-1 with auto-start on, VPN consent given and a validated Wi-Fi network. boot
 * replays BOOT_COMPLETED, drives the service the receiver started until it stops itself, and
 * returns its foreground notification. Tests then read the tunnel backend's state, the panel's
 * request log and the attempts counter in the vpn_autostart_retry prefs.
 */
package store.vpnvendor.vpnclient.autostart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import java.util.Collections;

import org.amnezia.awg.backend.Backend;
import org.amnezia.awg.backend.Tunnel;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowVpnService;

import A0.PrefsStore;
import C3.AppContainer;
import E3.ApiSettings;
import panel.PanelServer;
import store.vpnvendor.vpnclient.VpnClientApp;
import store.vpnvendor.vpnclient.vpn.TunnelHolder;

@RunWith(RobolectricTestRunner.class)
public class AutoStartTest {
    private PanelServer panel;
    private VpnClientApp app;
    private SharedPreferences settings;
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        panel = PanelServer.start();
        panel.addClient("client-1");
        app = (VpnClientApp) RuntimeEnvironment.getApplication();
        AppContainer container = app.getContainer();
        ((ApiSettings) container.settings).apiBases = Collections.singletonList(panel.baseUrl());
        settings = ((PrefsStore) container.prefsStore).prefs;
        // commit rather than apply, so the values are written before any broadcast reads them.
        settings.edit().putString("client_id", "client-1").putBoolean(ServerStorage.KEY_AUTO_START, true).commit();
        backend = ((TunnelHolder) container.tunnelHolder).backend;
        ShadowVpnService.setPrepareResult(null); // VPN consent given
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // A validated Wi-Fi network with internet, so the service finds a usable connection unless
        // a test changes it.
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    @After
    public void tearDown() {
        panel.close();
    }

    /**
     * Boots: the manifest's receiver gets BOOT_COMPLETED and the service it starts runs until it
     * stops itself. Gives the foreground notification it showed (null for none).
     */
    private Notification boot() throws InterruptedException {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling delivers the broadcast to the manifest receiver, whose service start Robolectric
        // records instead of running.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedService();
        // Fails the boot when the receiver started anything other than VpnAutoStartService.
        assertEquals(VpnAutoStartService.class.getName(), started.getComponent().getClassName());
        ServiceController<VpnAutoStartService> controller = Robolectric.buildService(VpnAutoStartService.class, started);
        VpnAutoStartService service = controller.create().startCommand(0, 1).get();
        // Polls every 20 ms for stopSelf, for up to 20 seconds, and then asserts that it happened.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!shadowOf(service).isStoppedBySelf() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        assertTrue("service stopped itself", shadowOf(service).isStoppedBySelf());
        Notification shown = shadowOf(service).getLastForegroundNotification();
        // Destroying the controller after reading the notification lets each boot in a test build
        // a fresh service.
        controller.destroy();
        return shown;
    }

    private int attempts() {
        // -1 is the default for a missing key, so a result of -1 means the counter was cleared.
        return app.getSharedPreferences("vpn_autostart_retry", Context.MODE_PRIVATE).getInt("attempts", -1);
    }

    @Test
    public void bootConnectsThroughThePanelClearsTheCounterAndStops() throws Exception {
        // A leftover count of 3 must be removed by a successful connect.
        app.getSharedPreferences("vpn_autostart_retry", Context.MODE_PRIVATE).edit().putInt("attempts", 3).commit();

        Notification notification = boot();

        // With no language pref stored, the notification and its channel use Russian text; the
        // second boot, after setting en, shows the English title.
        assertEquals("Запуск VPN", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("vpn_autostart", notification.getChannelId());
        assertEquals("Автозапуск VPN", app.getSystemService(NotificationManager.class).getNotificationChannel("vpn_autostart").getName());
        assertEquals(Tunnel.State.UP, backend.getState(null));
        assertTrue(panel.requests().contains("GET /api/v1/config"));
        assertEquals(-1, attempts());
        // The next boot starts from the kept selection, and the tunnel stays up.
        assertEquals(new Selection(null, "client-1"), app.getContainer().getSelectionStateStore().read("amneziawg"));
        settings.edit().putString("language", "en").commit();
        // The second boot runs with the tunnel already up and must leave it up.
        assertEquals("Starting VPN", boot().extras.getString(Notification.EXTRA_TITLE));
        assertEquals(Tunnel.State.UP, backend.getState(null));
    }

    @Test
    public void withoutAutoStartOrConsentItStopsAtOnce() throws Exception {
        settings.edit().putBoolean(ServerStorage.KEY_AUTO_START, false).commit();
        // With auto-start off, the service stops without ever going foreground.
        assertNull(boot());

        settings.edit().putBoolean(ServerStorage.KEY_AUTO_START, true).commit();
        // A non-null prepare result means consent is missing, so the service must stop without
        // asking the panel, counting an attempt or bringing the tunnel up.
        ShadowVpnService.setPrepareResult(new Intent("android.net.VpnService"));
        boot();

        assertEquals(-1, attempts());
        assertEquals(Tunnel.State.DOWN, backend.getState(null));
        assertTrue(panel.requests().isEmpty());
    }

    @Test
    public void fiveFailedAttemptsThenTheCounterIsCleared() throws Exception {
        panel.clients.clear(); // the panel no longer knows this client: each connect fails
        for (int i = 1; i <= 5; i++) {
            boot();
            // Each failed boot adds one to the counter, from 1 up to 5, with one panel request per
            // boot.
            assertEquals(i, attempts());
        }
        assertEquals(5, panel.requests().size());

        // After five failures, the sixth boot clears the counter back to -1 and makes no request,
        // so the log stays at 5.
        boot();

        assertEquals(-1, attempts());
        assertEquals(5, panel.requests().size());
        // Only "not UP" is checked, so any other state passes.
        assertFalse(backend.getState(null) == Tunnel.State.UP);
    }
}
