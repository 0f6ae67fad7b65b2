/*
 * Tests RemoteCoreBypass.refreshLocked against a local PanelServer through a PanelHttpClient. A
 * fetched routing policy is stored as core_bypass_remote.json in the app's files dir, and the time
 * of the last check is kept in the core_bypass_remote preferences. The result's source shows where
 * the policy came from: remote for a fresh fetch, cache for the stored copy, asset for the bundled
 * fallback. The tests cover throttling, ETag revalidation, a disabled policy and an invalid
 * policy.
 */
package store.vpnvendor.vpnclient.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import panel.PanelServer;
import store.vpnvendor.vpnclient.VpnClientApp;
import store.vpnvendor.vpnclient.panel.PanelHttpClient;

@RunWith(RobolectricTestRunner.class)
public class RemoteCoreBypassTest {
    private PanelServer panel;
    private PanelHttpClient client;
    private RemoteCoreBypass bypass;
    private File cache;

    @Before
    public void setUp() throws Exception {
        panel = PanelServer.start();
        client = new PanelHttpClient(panel.baseUrl(), "Acme-Client/test", new OkHttpClient());
        VpnClientApp app = (VpnClientApp) RuntimeEnvironment.getApplication();
        bypass = (RemoteCoreBypass) app.getContainer().remoteCoreBypass;
        cache = new File(app.getFilesDir(), "core_bypass_remote.json");
    }

    @After
    public void tearDown() {
        panel.close();
    }

    /**
     * force bypasses the throttle; runBlocking returns the ResolvedConfig once the suspending
     * refresh finishes.
     */
    private ResolvedConfig refresh(boolean force) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> bypass.refreshLocked(client, client.getRoutingPolicyUrl(), force, continuation));
    }

    @Test
    public void aFetchedPolicyIsCachedThenThrottledThenRevalidatedWithItsEtag() throws Exception {
        ResolvedConfig first = refresh(false);
        assertEquals("remote", first.source);
        assertEquals(Long.valueOf(0), first.timestamp);
        assertEquals(Arrays.asList("31.13.24.0/21", "157.240.0.0/16"), first.config.getIpv4());
        assertTrue(cache.isFile());

        // An unforced refresh right after a successful one is throttled: the panel still counts
        // one request.
        refresh(false);
        assertEquals(1, panel.requests().size());

        // The forced refresh sends the stored ETag, and the result is served from the cache file
        // with the same version.
        ResolvedConfig forced = refresh(true);
        assertEquals("cache", forced.source);
        assertEquals("v1", forced.config.getVersion());
        assertEquals(2, panel.requests().size());
        assertTrue(panel.requests().get(1).startsWith("GET /api/v1/routing-policy If-None-Match: \""));
    }

    @Test
    public void aDisabledPolicyDeletesTheCacheAndFallsBackToTheAsset() throws Exception {
        refresh(false);
        // Disabling the policy on the panel makes the next fetch delete the cache file; the
        // bundled asset, version asset-1, is used instead.
        panel.setRoutingPolicy(false, "maintenance", Collections.emptyList(), Collections.emptyList(), Collections.emptyList());

        ResolvedConfig disabled = refresh(true);

        assertEquals("asset", disabled.source);
        assertEquals("asset-1", disabled.config.getVersion());
        assertFalse(cache.exists());
    }

    @Test
    public void anInvalidPolicyIsRejectedAndTheNextRefreshAsksAgain() throws Exception {
        // A /33 prefix makes the whole policy invalid.
        panel.setRoutingPolicy(true, null, Arrays.asList("10.0.0.0/33"), Collections.emptyList(), Collections.emptyList());

        ResolvedConfig rejected = refresh(false);

        assertEquals("asset", rejected.source);
        assertFalse(cache.exists());
        // A rejected policy writes neither the cache nor last_check_ms, so the throttle stays off
        // and the next unforced refresh reaches the panel again.
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("core_bypass_remote", Context.MODE_PRIVATE)
                .contains("last_check_ms"));
        refresh(false);
        assertEquals(2, panel.requests().size());
    }
}
