/*
 * Robolectric test of the whole connect path against a local PanelServer that holds one client.
 * setUp points the app container at that panel behind a base that refuses connections, stores the
 * client id, installs one app and grants VPN consent, then keeps the container's GoBackend for
 * inspection. Each test runs TunnelContext.connect to completion and checks what reached the
 * backend (state, config, mode), the ConnectResult and the requests the panel saw. A blank config
 * must fail while the backend is still untouched.
 */
package store.vpnvendor.vpnclient.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.amnezia.awg.backend.Backend;
import org.amnezia.awg.backend.GoBackend;
import org.amnezia.awg.backend.Tunnel;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVpnService;

import A0.PrefsStore;
import C3.AppContainer;
import E3.ApiSettings;
import panel.PanelServer;
import store.vpnvendor.vpnclient.VpnClientApp;
import store.vpnvendor.vpnclient.panel.PanelClientHolder;

@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
    private PanelServer panel;
    private AppContainer container;
    private GoBackend backend;

    @Before
    public void setUp() throws Exception {
        panel = PanelServer.start();
        panel.addClient("client-1");
        VpnClientApp app = (VpnClientApp) RuntimeEnvironment.getApplication();
        container = app.getContainer();
        // The first base refuses connections: the panel client goes on to the next one.
        ((ApiSettings) container.settings).apiBases = Arrays.asList("http://127.0.0.1:1", panel.baseUrl());
        ((PrefsStore) container.prefsStore).prefs.edit().putString("client_id", "client-1").commit();
        // The installed package gives the split a real app to exclude; the first test expects the
        // excluded set to hold exactly this one name.
        PackageInfo maps = new PackageInfo();
        maps.packageName = "com.example.maps";
        shadowOf(app.getPackageManager()).installPackage(maps);
        ShadowVpnService.setPrepareResult(null); // the user has given VPN consent
        // This is the backend the tunnel code drives, so its state, config and mode after connect
        // show what the tunnel really applied.
        backend = (GoBackend) ((TunnelHolder) container.tunnelHolder).backend;
    }

    @After
    public void tearDown() {
        // Stops the server that setUp started, so each test runs against a fresh one.
        panel.close();
    }

    /**
     * runBlocking runs the suspending connect on the test thread and returns only when it finishes
     * or throws, so the asserts see the final backend state and an exception reaches assertThrows.
     */
    private ConnectResult connect() throws InterruptedException {
        TunnelContext tunnel = (TunnelContext) container.tunnelContext;
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> tunnel.connect((PanelClientHolder) container.panelClients, continuation));
    }

    /**
     * Only routes of the address's own family are compared: as plain numbers, an IPv6 route such
     * as ::/0 spans every IPv4 value.
     */
    private static boolean routed(List<String> allowedIps, String address) {
        CidrRange one = CidrParser.parse(address);
        for (String route : allowedIps) {
            CidrRange range = CidrParser.parse(route);
            if (range.family == one.family && range.contains(one)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void connectBringsTheTunnelUpWithSplitAndBypassAndDisconnectTakesItDown() throws Exception {
        ConnectResult result = connect();

        assertEquals(Tunnel.State.UP, backend.getState(null));
        assertEquals(Collections.singleton("com.example.maps"), backend.getConfig().getInterface().getExcludedApplications());
        List<String> allowedIps = backend.getConfig().getPeers().get(0).getAllowedIps();
        // The panel's routing policy (31.13.24.0/21, 157.240.0.0/16) and the endpoint stay outside.
        assertFalse(routed(allowedIps, "157.240.1.1"));
        assertFalse(routed(allowedIps, "31.13.31.255"));
        assertTrue(routed(allowedIps, "8.8.8.8"));
        assertTrue(backend.getBackendMode() instanceof Backend.BackendMode.KillSwitch);
        assertTrue(result.isUp());
        // The counts add up: 1 applied plus 2 skipped gives the 3 requested.
        assertEquals(Arrays.asList(3, 1, 2), Arrays.asList(result.getRequested(), result.getApplied(), result.getSkipped()));
        assertFalse(result.getRetriedWithoutExclusions());
        assertEquals(result.getExpectedSplitChecksum(), result.getSplitChecksum());
        assertEquals("remote", result.getCoreSource());
        // A policy fetched during this same connect reports source remote and an age of 0 seconds.
        assertEquals(Long.valueOf(0), result.getCoreAgeSec());
        assertEquals("v1", result.getCoreVersion());
        // 2 matches the two IPv4 ranges of the panel's routing policy named above.
        assertEquals(2, result.getIpv4Bypassed());
        assertNull(result.getExcludedDomains());
        // The panel sees exactly these two calls, config before routing policy; the refused first
        // base never reaches it.
        assertEquals(Arrays.asList("GET /api/v1/config", "GET /api/v1/routing-policy"), panel.requests());

        ((TunnelContext) container.tunnelContext).disconnect();
        assertEquals(Tunnel.State.DOWN, backend.getState(null));
    }

    @Test
    public void aPackageGoneAtBringUpLeadsToOneRetryWithoutExclusions() throws Exception {
        backend.goneApplications.add("com.example.maps");

        ConnectResult result = connect();

        assertTrue(result.isUp());
        assertTrue(result.getRetriedWithoutExclusions());
        // After the retry nothing is applied: all 3 requested entries count as skipped, and the
        // backend config carries no excluded apps.
        assertEquals(Arrays.asList(3, 0, 3), Arrays.asList(result.getRequested(), result.getApplied(), result.getSkipped()));
        assertTrue(backend.getConfig().getInterface().getExcludedApplications().isEmpty());
    }

    @Test
    public void aBlankConfigFailsBeforeTheBackendIsTouched() {
        // Whitespace alone is enough for the config to be rejected with IllegalArgumentException.
        panel.clients.get("client-1").put("wireguard_ini", " \n ");

        assertThrows(IllegalArgumentException.class, this::connect);
        // State still down and config and mode still null show the failure came before anything
        // was handed to the backend.
        assertEquals(Tunnel.State.DOWN, backend.getState(null));
        assertNull(backend.getConfig());
        assertNull(backend.getBackendMode());
    }
}
