package store.vpnvendor.vpnclient.vpn;

import android.util.Log;

import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Call;

/**
 * Watches one update download: when nothing has arrived for STALL_MS (counted from the start
 * while the response is awaited), it cancels the call, so the download fails and the next
 * source is tried. It ends when interrupted, which UpdateDownloader does once the download ends.
 */
public final class DownloadWatchdog implements Runnable {
    static final long STALL_MS = 30_000L;

    private final Call call;
    private final AtomicLong downloaded;
    private final AtomicLong lastActivityMs;
    private final UpdateSource source;

    public DownloadWatchdog(Call call, AtomicLong downloaded, AtomicLong lastActivityMs, UpdateSource source) {
        this.call = call;
        this.downloaded = downloaded;
        this.lastActivityMs = lastActivityMs;
        this.source = source;
    }

    @Override
    public void run() {
        try {
            while (true) {
                Thread.sleep(1_000L);
                long idle = System.currentTimeMillis() - lastActivityMs.get();
                if (idle >= STALL_MS) {
                    Log.w("UpdateDownloader", "download " + source.name + " stalled " + idle + " ms after "
                            + downloaded.get() + " bytes, cancelling");
                    call.cancel();
                    return;
                }
            }
        } catch (InterruptedException e) {
            // The download has ended.
        }
    }
}
