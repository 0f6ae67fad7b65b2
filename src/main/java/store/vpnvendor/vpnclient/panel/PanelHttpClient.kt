package store.vpnvendor.vpnclient.panel

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/** The panel's HTTP API at one base URL ("https://panel.example"). */
class PanelHttpClient(
    val baseUrl: String,
    private val userAgent: String,
    private val http: OkHttpClient,
) {
    private val gson = Gson()

    /** Where the routing policy is asked for (RemoteCoreBypass.refresh's url). */
    val routingPolicyUrl: String
        get() = "$baseUrl/api/v1/routing-policy"

    /** This client's tunnel config. */
    suspend fun config(clientId: String): ConfigResponse =
        get("$baseUrl/api/v1/config".toHttpUrl().newBuilder().addQueryParameter("client_id", clientId).toString(), null) { response ->
            gson.fromJson(body(response), ConfigResponse::class.java)
        }

    /** The routing policy; with the cached etag, a 304 answer gives notModified. */
    suspend fun routingPolicyCached(url: String, etag: String?): RoutingPolicyFetch =
        get(url, etag) { response ->
            if (response.code == 304) {
                RoutingPolicyFetch(notModified = true, etag = response.header("ETag") ?: etag, response = null)
            } else {
                val body = gson.fromJson(body(response), RoutingPolicyResponse::class.java)
                RoutingPolicyFetch(notModified = false, etag = response.header("ETag"), response = body)
            }
        }

    private suspend fun <T> get(url: String, etag: String?, read: (Response) -> T): T =
        withContext(Dispatchers.IO) {
            val request = Request.Builder().url(url).header("User-Agent", userAgent)
            if (etag != null) {
                request.header("If-None-Match", etag)
            }
            http.newCall(request.build()).execute().use(read)
        }

    private fun body(response: Response): String {
        if (!response.isSuccessful) {
            throw IOException("panel answered HTTP ${response.code} for ${response.request.url.encodedPath}")
        }
        return response.body!!.string()
    }
}
