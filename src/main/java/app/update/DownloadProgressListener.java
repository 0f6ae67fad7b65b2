package app.update;

import C3.ProgressListener;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The progress listener of one update run. It hands each report to the screen's callback (which
 * may be null) while the view model lives; once the view model is cleared it throws a
 * CancellationException, which stops the blocking download between two reads.
 */
public final class DownloadProgressListener implements ProgressListener {
    private final ProgressListener callback;
    private final VpnMainViewModel viewModel;

    public DownloadProgressListener(ProgressListener callback, VpnMainViewModel viewModel) {
        this.callback = callback;
        this.viewModel = viewModel;
    }

    @Override
    public void invoke(long done, long total) {
        CoroutineScopeKt.ensureActive(ViewModelKt.getViewModelScope(viewModel));
        if (callback != null) {
            callback.invoke(done, total);
        }
    }
}
