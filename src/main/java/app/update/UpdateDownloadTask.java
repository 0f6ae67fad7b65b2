/*
 * Runs as a coroutine body that downloads an update APK into the app cache. It reads the primary
 * URL and the backup URL from the config and builds an ordered source list: direct primary, an
 * optional tunnel route over the plain client, and the backup mirror. It then tries each source in
 * turn into a .part file. The first success is moved to the final path and returned as the File,
 * while each failure is logged and its partial file deleted. When every source fails, the last
 * error is rethrown unchanged. create and invoke follow the suspend-lambda pattern: invoke builds
 * a fresh instance bound to the continuation, then runs invokeSuspend.
 */
package app.update;

import A.ConfigJsonBuilder;

import A0.PrefsStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import C3.ProgressListener;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import store.vpnvendor.vpnclient.vpn.UpdateDownloader;
import store.vpnvendor.vpnclient.vpn.UpdateSource;

import u3.g_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;

public final class UpdateDownloadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProgressListener callback;
    public final UpdateConfig config;
    /**
     * The view model's deps provide the application context for the cache dir and the preference
     * store.
     */
    public final VpnMainViewModel context;
    public final String url;

    public UpdateDownloadTask(String str, UpdateConfig updateConfig,
                              VpnMainViewModel vpnMainViewModel,
                              ProgressListener progressCallback,
                              Continuation continuationCallback) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, continuationCallback);
        this.url = str;
        this.config = updateConfig;
        this.context = vpnMainViewModel;
        this.callback = progressCallback;
    }

    @Override
    public final Continuation create(Object obj,
                                             Continuation continuationCallback) {
        VpnMainViewModel vpnMainViewModel = this.context;
        ProgressListener progressCallback = this.callback;
        // The scope argument is ignored; only the captured URL, config, view model and callback
        // carry over to the new instance.
        return new UpdateDownloadTask(this.url, this.config, vpnMainViewModel, progressCallback, continuationCallback);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateDownloadTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        g_2.d0(obj);
        String str = this.url;
        boolean z = false;
        if (StringsKt.isBlank(str)) {
            str = null;
        }
        String str2 = this.config.backupUrl;

        // The target is cacheDir/updates/vpnclient-update.apk, and each run overwrites it.
        File file = new File(new File(((Context) this.context.deps.appContext).getCacheDir(), "updates"), "vpnclient-update.apk");
        SharedPreferences sharedPreferences = ((PrefsStore) this.context.deps.prefsStore).prefs;

        // The "up" preference defaults to false, so the tunnel route is off unless set.
        boolean isTunnelUpdatesEnabled = sharedPreferences.getBoolean("up", z);

        DownloadProgressListener progress = new DownloadProgressListener(this.callback, this.context);

        // Whitespace-only URLs become null after trimming, so "  " counts as no URL.
        if (str == null || (str = StringsKt.trim(str).toString()).length() <= 0) {
            str = null;
        }
        if (str2 == null || (str2 = StringsKt.trim(str2).toString()).length() <= 0) {
            str2 = null;
        }
        // Only with neither a primary nor a backup URL does the method fail here, before any file
        // work.
        if (str == null && str2 == null) {
            throw new IllegalArgumentException("update download: no URL".toString());
        }
        String resolvedUrl;
        if (str == null) {
            Intrinsics.checkNotNull(str2);
            resolvedUrl = str2;
        } else {
            resolvedUrl = str;
        }
        String configuredFallback = str2;
        // Per-host fallback first, then the backup fallback when the first one is empty.
        String hostFallback = UpdateDownloader.resolveFallback(this.config.primaryHost, this.config.primaryFallback, resolvedUrl);
        // The mirror fallback is resolved with no host against the backup URL, or against an empty
        // string when there is none.
        String mirrorFallback = hostFallback.length() > 0 ? hostFallback : UpdateDownloader.resolveFallback(null, this.config.backupFallback, configuredFallback != null ? configuredFallback : "");
        ArrayList<UpdateSource> arrayList = new ArrayList<>();
        OkHttpClient strictClient = UpdateDownloader.strictClient;
        if (str != null) {
            // Order matters: direct primary is tried first with the strict client, then the tunnel
            // route, then the mirror.
            arrayList.add(new UpdateSource("panel-direct", str, strictClient, hostFallback));
            if (isTunnelUpdatesEnabled) {
                // Tunnel route only when the "up" preference is on.
                arrayList.add(new UpdateSource("panel-tunnel", str, UpdateDownloader.plainClient, hostFallback));
            }
        }
        // A backup identical to the primary is skipped, so the same URL is never retried as a
        // mirror.
        if (configuredFallback != null && !configuredFallback.equals(str)) {
            arrayList.add(new UpdateSource("backup-mirror", configuredFallback, strictClient, mirrorFallback));
        }
        if (arrayList.isEmpty()) {
            z = true;
        }
        if (!z) {
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // Downloads go to vpnclient-update.apk.part, so the final path only ever holds a
            // completed file.
            File file3 = new File(file.getParentFile(), ConfigJsonBuilder.concat(file.getName(), ".part"));
            // Stale partial and final files from earlier runs are removed before any attempt.
            if (file3.exists()) {
                file3.delete();
            }
            if (file.exists()) {
                file.delete();
            }
            Throwable lastError = null;
            int sourceIndex = 0;
            for (UpdateSource updateSource : arrayList) {
                if (sourceIndex > 0) {
                    // Progress is reset to 0/0 before each retry so the listener does not show the
                    // failed attempt's totals.
                    progress.invoke(0L, 0L);
                }
                try {
                    Log.d("UpdateDownloader", "download attempt " + updateSource.name + ": " + updateSource.url);
                    UpdateDownloader.downloadUpdate(updateSource, file3, progress);
                    // When rename fails, the part file is copied over the target with overwrite
                    // and an 8192-byte buffer, then deleted.
                    if (!file3.renameTo(file)) {
                        FilesKt.copyTo(file3, file, true, 8192);
                        file3.delete();
                    }
                    return file;
                } catch (Throwable th) {
                    Log.w("UpdateDownloader", "download attempt " + updateSource.name + " failed: " + th.getClass().getSimpleName() + ": " + th.getMessage());
                    // The partial file is deleted after every failure so the next source starts
                    // from an empty file.
                    file3.delete();
                    lastError = th;
                    sourceIndex++;
                }
            }
            if (lastError == null) {
                lastError = new IllegalStateException("update download: all sources failed");
            }
            // The last recorded failure is rethrown with its original type; the throw statement
            // only satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(lastError);
        }
        throw new IllegalArgumentException("update download: no unique source".toString());
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast is not checked and any throwable, checked ones
        // included, leaves with its own type and stack trace.
        throw (T) thrown;
    }
}
