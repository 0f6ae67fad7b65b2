/*
 * Runs VpnMainViewModel.startUpdate against a MockWebServer on the loopback address and blocks on
 * the returned Deferred. It checks the finished APK in the cache's updates folder, the recorded
 * progress, the request paths and headers, and checksum handling. One test declares the checksum.
 * One sets "up" so that several sources are tried before the mirror succeeds. One takes the hash
 * from a manifest and expects an UpdateException. Each test gets a fresh server and view model,
 * and the server is shut down afterwards.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import A0.PrefsStore;
import C3.AppContainer;

import android.content.Context;

import java.io.File;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Deferred;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import store.vpnvendor.vpnclient.vpn.UpdateException;

@RunWith(RobolectricTestRunner.class)
public class UpdateDownloadTaskTest {
    private final MockWebServer server = new MockWebServer();
    private final List<String> progress = Collections.synchronizedList(new ArrayList<>());
    private Context context;
    private VpnMainViewModel viewModel;
    private File apk;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; url() builds addresses from whatever it chose.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        context = RuntimeEnvironment.getApplication();
        // Only appContext and prefsStore are set on this container before the view model is built.
        AppContainer deps = new AppContainer(0);
        deps.appContext = context;
        deps.prefsStore = new PrefsStore(context);
        viewModel = new VpnMainViewModel(deps);
        // Every successful download is expected to end at this path.
        apk = new File(context.getCacheDir(), "updates/vpnclient-update.apk");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Lowercase hex SHA-256 of the UTF-8 bytes, the form the mismatch message is checked against.
     */
    private static String sha256(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format(Locale.ROOT, "%02x", b));
        }
        return hex.toString();
    }

    /** "Update now" as the screen runs it: the view model's task, awaited. */
    private File download(String url, UpdateConfig config) throws Throwable {
        // Progress is recorded as "done/total" text in a synchronized list, so reports from the
        // download's thread can be added while the test thread reads.
        Deferred<File> update = viewModel.startUpdate(url, config, (done, total) -> progress.add(done + "/" + total));
        // Blocks the test thread until the Deferred settles; a failed download rethrows here,
        // hence the Throwable.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> update.await(continuation));
    }

    private String url(String path) {
        return server.url(path).toString();
    }

    @Test
    public void downloadWithDeclaredChecksumWritesTheApk() throws Throwable {
        server.enqueue(new MockResponse().setBody("APK-1"));

        // The declared hash comes in uppercase with blanks around it, so the download passing
        // shows it is trimmed and compared regardless of case.
        File result = download(url("/app/vpnclient.apk"), new UpdateConfig(null, " " + sha256("APK-1").toUpperCase(Locale.ROOT) + " ", null, null));

        assertEquals(apk, result);
        assertEquals("APK-1", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        // The .part file used during the download must be gone once the APK is in place.
        assertFalse(new File(apk.getPath() + ".part").exists());
        // The last report is 5 of 5 bytes, the length of "APK-1".
        assertEquals("5/5", progress.get(progress.size() - 1));
        assertEquals("application/vnd.android.package-archive", server.takeRequest().getHeader("Accept"));
    }

    @Test
    public void failingSourcesFallBackThroughTunnelToBackupMirrorWithProgressReset() throws Throwable {
        ((PrefsStore) viewModel.deps.prefsStore).prefs.edit().putBoolean("up", true).commit();
        server.enqueue(new MockResponse().setBody("bad"));
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setBody("good!"));

        download(url("/app/vpnclient.apk"), new UpdateConfig(url("/mirror/vpnclient.apk"), sha256("good!"), null, null));

        assertEquals("good!", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
        // 3/3 is the three bytes of "bad", the two 0/0 entries come between the attempts as
        // progress is reset, and 5/5 is "good!".
        assertEquals(Arrays.asList("3/3", "0/0", "0/0", "5/5"), progress);
        // The first two requests go to the APK path and the third to the mirror path, in the order
        // the sources are tried.
        assertEquals("/app/vpnclient.apk", server.takeRequest().getPath());
        assertEquals("/app/vpnclient.apk", server.takeRequest().getPath());
        assertEquals("/mirror/vpnclient.apk", server.takeRequest().getPath());
    }

    @Test
    public void checksumFromManifestIsEnforcedWhenNoneIsDeclared() throws Throwable {
        String listed = sha256("other build");
        // The first line lists the real download's hash under another file name, and the wanted
        // line is uppercase with a '*' prefix; only matching by file name yields the other build's
        // hash and so the failure.
        server.enqueue(new MockResponse().setBody(sha256("APK-1") + "  other.apk\n" + listed.toUpperCase(Locale.ROOT) + " *vpnclient.apk\n"));
        server.enqueue(new MockResponse().setBody("APK-1"));

        try {
            // No hash is declared, so the manifest is the only source of the expected hash, and it
            // is requested before the APK.
            download(url("/app/vpnclient.apk"), new UpdateConfig(null, null, url("/app/SHA256SUMS"), null));
            fail("a download that does not match the manifest was kept");
        } catch (UpdateException e) {
            // The message carries both hashes in lowercase: the manifest's first, then the one
            // computed over "APK-1".
            assertTrue(e.getMessage(), e.getMessage().contains("expected=" + listed + " actual=" + sha256("APK-1")));
        }
        assertEquals("/app/SHA256SUMS", server.takeRequest().getPath());
        // A mismatch leaves neither the APK nor its .part file behind.
        assertFalse(apk.exists());
        assertFalse(new File(apk.getPath() + ".part").exists());
    }
}
