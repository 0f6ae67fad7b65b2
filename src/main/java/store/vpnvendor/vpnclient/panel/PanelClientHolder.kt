package store.vpnvendor.vpnclient.panel

import E3.ApiSettings
import F3.TrustStore
import android.content.Context
import okhttp3.OkHttpClient
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit

/**
 * Hands out the panel client. [call] runs a request on the client of each API base in the order
 * of ApiSettings.apiBases (read at each call) until one answers; the last failure is thrown.
 */
class PanelClientHolder(
    context: Context,
    appVersion: String,
    private val settings: ApiSettings,
    trustStore: TrustStore,
) {
    private val userAgent = "Acme-Client/$appVersion"
    private val http = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    suspend fun <T> call(request: suspend (PanelHttpClient) -> T): T {
        var failure: Throwable = IllegalStateException("no API base")
        for (base in settings.apiBases.toList()) {
            try {
                return request(PanelHttpClient(base, userAgent, http))
            } catch (err: CancellationException) {
                throw err
            } catch (err: Exception) {
                failure = err
            }
        }
        throw failure
    }
}
