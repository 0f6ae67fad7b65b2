/*
 * Downloads an update package over HTTP, verifying its SHA-256 while it streams, and resolves a
 * fallback value from a remote manifest when none is declared. Two shared OkHttp clients use the
 * same timeouts, HTTP/1.1 only and the caching DNS resolver, and only strictClient adds the
 * RedirectPolicy network interceptor. downloadUpdate uses whichever client the UpdateSource
 * carries and runs a daemon watchdog thread that receives the call and two counters it updates per
 * chunk, interrupting that thread on every exit path. resolveFallback uses strictClient and
 * VersionExtractor and turns most failures into an empty string.
 */
package store.vpnvendor.vpnclient.vpn;

import A.ConfigJsonBuilder;

import C3.ProgressListener;

import W2.JoinTransform;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Result;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import store.vpnvendor.vpnclient.panel.CachingDns;

public abstract class UpdateDownloader {
    /**
     * Built with the RedirectPolicy network interceptor, which sees each network request the call
     * makes; plainClient lacks it.
     */
    public static final OkHttpClient strictClient;
    public static final OkHttpClient plainClient;

    static {
        // One single-protocol list is shared by both builders, restricting both clients to
        // HTTP/1.1.
        List protocols = f0.c_2.O(Protocol.HTTP_1_1);
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        httpClientBuilder.connectTimeout(15L, timeUnit);
        httpClientBuilder.readTimeout(60L, timeUnit);
        httpClientBuilder.writeTimeout(30L, timeUnit);
        // The call timeout caps the whole call, body read included, at ten minutes, on top of the
        // per-operation connect, read and write limits.
        httpClientBuilder.callTimeout(10L, TimeUnit.MINUTES);
        httpClientBuilder.protocols(protocols);
        CachingDns cachingDns = CachingDns.INSTANCE;
        httpClientBuilder.dns(cachingDns);
        httpClientBuilder.addNetworkInterceptor(new RedirectPolicy());
        strictClient = new OkHttpClient(httpClientBuilder);
        OkHttpClient.Builder httpClientBuilder2 = new OkHttpClient.Builder();
        httpClientBuilder2.connectTimeout(15L, timeUnit);
        httpClientBuilder2.readTimeout(60L, timeUnit);
        httpClientBuilder2.writeTimeout(30L, timeUnit);
        httpClientBuilder2.callTimeout(10L, TimeUnit.MINUTES);
        httpClientBuilder2.protocols(protocols);
        httpClientBuilder2.dns(cachingDns);
        plainClient = new OkHttpClient(httpClientBuilder2);
    }

    /**
     * Streams the response body into the given file, calling progressListener after every chunk
     * with bytes so far and the declared length, which OkHttp reports as -1 when unknown. It
     * throws on a non-2xx status, a missing body, or a checksum mismatch when an expected value is
     * set.
     */
    public static void downloadUpdate(UpdateSource downloadRequest, File file, ProgressListener progressListener) {
        try {
            Request.Builder requestBuilder = new Request.Builder();
            String expectedSha256 = downloadRequest.expectedSha256;
            requestBuilder.url(downloadRequest.url);
            requestBuilder.header("Accept", "application/vnd.android.package-archive");
            requestBuilder.header("User-Agent", "Acme-Client/0.6.1");
            requestBuilder.method("GET", null);
            Call realCall = downloadRequest.client.newCall(requestBuilder.build());
            long now = System.currentTimeMillis();
            // Both counters are shared with the watchdog and updated after every chunk, so they
            // show how much arrived and when data last came in.
            AtomicLong lastActivity = new AtomicLong(now);
            AtomicLong downloaded = new AtomicLong(0L);
            // Background watchdog that observes the call and the progress counters.
            DownloadWatchdog downloadWatchdog = new DownloadWatchdog(realCall, downloaded, lastActivity, downloadRequest);
            Thread thread = new Thread(downloadWatchdog);
            // Daemon, so the thread cannot keep the process alive after the download ends.
            thread.setDaemon(true);
            thread.setName("update-download-watchdog");
            thread.start();
            Response response;
            try {
                response = realCall.execute();
            } catch (Throwable th) {
                // The watchdog is interrupted on every exit: here when execute fails, in the outer
                // catch when body handling fails, and at the end on success.
                thread.interrupt();
                throw th;
            }
            try {
                try {
                    // isSuccessful accepts only 200 to 299; a 404, for example, throws "update
                    // download HTTP 404".
                    if (!response.isSuccessful()) {
                        throw new IllegalArgumentException(("update download HTTP " + response.code()).toString());
                    }
                    ResponseBody body = response.body();
                    if (body == null) {
                        throw new IllegalStateException("update download: empty body".toString());
                    }
                    long contentLength = body.contentLength();
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    InputStream input = body.byteStream();
                    try {
                        FileOutputStream output = new FileOutputStream(file);
                        try {
                            // Each 64 KiB chunk is written, hashed and counted in the same step,
                            // so the digest covers exactly the bytes written to the file.
                            byte[] buffer = new byte[65536];
                            long total = 0L;
                            while (true) {
                                int read = input.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                output.write(buffer, 0, read);
                                messageDigest.update(buffer, 0, read);
                                total += (long) read;
                                downloaded.set(total);
                                lastActivity.set(System.currentTimeMillis());
                                // The listener runs on the downloading thread, once per chunk.
                                progressListener.invoke(total, contentLength);
                            }
                        } catch (Throwable th) {
                            R2.a_2.s(output, th);
                            throw th;
                        }
                        R2.a_2.s(output, null);
                    } catch (Throwable th) {
                        R2.a_2.s(input, th);
                        throw th;
                    }
                    R2.a_2.s(input, null);
                    byte[] digest = messageDigest.digest();
                    Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
                    // The digest bytes are joined with no separator, each formatted by
                    // JoinTransform; the check below is exact string equality, so the expected
                    // value must use the same formatting and letter case.
                    String actual = ArraysKt.joinToString(digest, "", "", "", -1, "...", new JoinTransform(7));
                    // An empty expected value skips verification; when the check fails, the file
                    // has already been fully written.
                    if (expectedSha256.length() > 0 && !expectedSha256.equals(actual)) {
                        Intrinsics.checkNotNullParameter(actual, "actual");
                        throw new UpdateException(ConfigJsonBuilder.concat(new StringBuilder("update download: sha256 mismatch (expected=")
                                .append(expectedSha256).append(" actual="), actual, ")"));
                    }
                } catch (Throwable th) {
                    R2.a_2.s(response, th);
                    throw th;
                }
                R2.a_2.s(response, null);
            } catch (Throwable th) {
                thread.interrupt();
                throw th;
            }
            thread.interrupt();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the declared value trimmed and lower-cased in the US locale when it is non-blank;
     * otherwise it fetches the manifest and asks VersionExtractor for an entry matching the file
     * name taken from fileUrl. It returns an empty string when either URL is missing or blank, no
     * file name can be taken, the request fails, the status is not 2xx, or nothing matches.
     */
    public static String resolveFallback(String declared, String manifestUrl, String fileUrl) {
        String strLowerCase;
        String string;
        if (declared == null || (string = StringsKt.trim(declared).toString()) == null) {
            strLowerCase = null;
        } else {
            Locale locale = Locale.US;
            Intrinsics.checkNotNullExpressionValue(locale, "US");
            strLowerCase = string.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(strLowerCase, "toLowerCase(...)");
        }
        if (strLowerCase == null) {
            strLowerCase = "";
        }
        // A declared value such as " ABC " comes back as "abc" with no network request.
        if (strLowerCase.length() > 0) {
            return strLowerCase;
        }
        if (manifestUrl == null || StringsKt.isBlank(manifestUrl) || StringsKt.isBlank(fileUrl)) {
            return "";
        }
        Regex pattern = VersionExtractor.pattern;
        Object pathResult;
        try {
            // The file name is the last path segment, for example "/dl/app-1.2.apk" gives
            // "app-1.2.apk"; a path ending in '/' gives a blank name, treated as none.
            String path = new URI(fileUrl).getPath();
            if (path != null) {
                String name = StringsKt.substringAfterLast(path, '/', path);
                pathResult = name;
                if (StringsKt.isBlank(name)) {
                    pathResult = null;
                }
            } else {
                pathResult = null;
            }
        } catch (Throwable th) {
            pathResult = u3.g_2.v(th);
        }
        // A failure result from URI parsing, or a null path or name, leaves no file name and the
        // method returns an empty string.
        String fileName = (String) (pathResult instanceof Result.Failure ? null : pathResult);
        if (fileName == null) {
            return "";
        }
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(manifestUrl);
        requestBuilder.header("User-Agent", "Acme-Client/0.6.1");
        requestBuilder.method("GET", null);
        Request request = requestBuilder.build();
        Object result;
        try {
            // Synchronous, blocking call, so this method has to run off the Android main thread.
            Response response = strictClient.newCall(request).execute();
            try {
                if (response.isSuccessful()) {
                    ResponseBody body = response.body();
                    if (body != null) {
                        String text = body.string();
                        if (text != null) {
                            // A null from the extractor, meaning no match, becomes an empty
                            // string.
                            result = VersionExtractor.extract(text, fileName);
                            if (result == null) {
                                result = "";
                            }
                        } else {
                            result = "";
                        }
                    } else {
                        result = "";
                    }
                } else {
                    result = "";
                }
            } catch (Throwable th) {
                R2.a_2.s(response, th);
                throw th;
            }
            R2.a_2.s(response, null);
        } catch (Throwable th2) {
            result = u3.g_2.v(th2);
        }
        // Errors while executing the call or reading the body become an empty string rather than
        // propagating.
        return (String) (result instanceof Result.Failure ? "" : result);
    }

    /**
     * Throws the given throwable unwrapped, relying on generic erasure; the return type only lets
     * callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
