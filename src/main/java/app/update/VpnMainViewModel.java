package app.update;

import C3.AppContainer;
import C3.ProgressListener;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import java.io.File;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

/** The main screen's view model; deps is the app's container (VpnClientApp builds it). */
public final class VpnMainViewModel extends ViewModel {
    public final AppContainer deps;

    public VpnMainViewModel(AppContainer deps) {
        this.deps = deps;
    }

    /**
     * "Update now": runs UpdateDownloadTask on the IO dispatcher in this view model's scope. The
     * result is the downloaded APK (cacheDir/updates/vpnclient-update.apk) or the last source's
     * error; callback (may be null) gets the progress on the download thread.
     */
    @SuppressWarnings("unchecked")
    public Deferred<File> startUpdate(String url, UpdateConfig config, ProgressListener callback) {
        return BuildersKt.async(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new UpdateDownloadTask(url, config, this, callback, null));
    }
}
