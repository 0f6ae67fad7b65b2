package store.vpnvendor.vpnclient.panel

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/** The panel's HTTP API at one base URL ("https://panel.example"). */
class PanelHttpClient(
    val baseUrl: String,
    private val userAgent: String,
    private val http: OkHttpClient,
) {
    private val gson = Gson()
    private val snakeCase = GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create()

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

    /** Asks the panel to mail this address a sign-in (its client id), registering it when new. */
    suspend fun requestEmail(email: String) {
        send("$baseUrl/api/v1/register/email", mapOf("email" to email)) { body(it) }
    }

    /** Registers this device under a client id: the account, or null when the panel has no such client. */
    suspend fun registerClient(clientId: String): SessionSnapshot? =
        send("$baseUrl/api/v1/register/client", mapOf("client_id" to clientId)) { response ->
            if (response.code == 404) null else snakeCase.fromJson(body(response), SessionSnapshot::class.java)
        }

    /** The account of a client id, or null when the panel has no such client. */
    suspend fun session(clientId: String): SessionSnapshot? =
        get("$baseUrl/api/v1/session".toHttpUrl().newBuilder().addQueryParameter("client_id", clientId).toString(), null) { response ->
            if (response.code == 404) null else snakeCase.fromJson(body(response), SessionSnapshot::class.java)
        }

    /** The update offered to an app of this version, or null (204) when there is none. */
    suspend fun updateOffer(version: String): UpdateOffer? =
        get("$baseUrl/api/v1/update".toHttpUrl().newBuilder().addQueryParameter("version", version).toString(), null) { response ->
            if (response.code == 204) null else snakeCase.fromJson(body(response), UpdateOffer::class.java)
        }

    private suspend fun <T> get(url: String, etag: String?, read: (Response) -> T): T =
        withContext(Dispatchers.IO) {
            val request = Request.Builder().url(url).header("User-Agent", userAgent)
            if (etag != null) {
                request.header("If-None-Match", etag)
            }
            http.newCall(request.build()).execute().use(read)
        }

    private suspend fun <T> send(url: String, fields: Map<String, String>, read: (Response) -> T): T =
        withContext(Dispatchers.IO) {
            val json = gson.toJson(fields).toRequestBody("application/json; charset=utf-8".toMediaType())
            val request = Request.Builder().url(url).header("User-Agent", userAgent).post(json).build()
            http.newCall(request).execute().use(read)
        }

    private fun body(response: Response): String {
        if (!response.isSuccessful) {
            throw IOException("panel answered HTTP ${response.code} for ${response.request.url.encodedPath}")
        }
        return response.body!!.string()
    }
}
