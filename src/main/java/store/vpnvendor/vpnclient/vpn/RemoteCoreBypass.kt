/*
 * Keeps a routing bypass config that is fetched from a panel endpoint and cached as JSON in app
 * storage, falling back to a bundled asset. resolveConfig reads the cache and returns it with its
 * age if it validates, and otherwise loads the asset. refresh skips the network unless six hours
 * have passed or it is forced, sends the cached etag only when the cache is usable, and hands the
 * result to applyFetch. Each path sets the volatile source label before calling resolveConfig, so
 * the returned info names where the config came from. refreshLocked serializes refreshes through
 * the mutex, while resolveConfig takes no lock.
 */
package store.vpnvendor.vpnclient.vpn

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.io.File
import java.util.concurrent.CancellationException
import store.vpnvendor.vpnclient.panel.PanelHttpClient
import store.vpnvendor.vpnclient.panel.RoutingNetworkPolicy
import store.vpnvendor.vpnclient.panel.RoutingPolicyFetch

class RemoteCoreBypass(
    context: Context,
) {
    private val appContext = context.applicationContext
    private val json = Gson()
    private val prefs = appContext.getSharedPreferences("core_bypass_remote", Context.MODE_PRIVATE)
    private val cacheFile = File(appContext.filesDir, "core_bypass_remote.json")
    private val mutex = Mutex()

    /**
     * Outcome label of the latest refresh, read by resolveConfig; null makes a valid cache report
     * "cache".
     */
    @Volatile
    private var source: String? = null

    fun resolveConfig(): CoreBypassInfo {
        val entry = readCache()
        val cached = entry?.let(::toConfig)
        if (entry != null && cached != null && BypassConfigValidator.isValidConfig(cached)) {
            // Age is in whole seconds, clamped to zero if the clock went backwards; for example,
            // fetched 90,500 ms ago gives 90.
            val age = ((System.currentTimeMillis() - entry.fetchedAt) / 1000L).coerceAtLeast(0L)
            return CoreBypassInfo(
                routingConfig = cached,
                source = source ?: "cache",
                asOfAgeSec = age,
            )
        }
        val asset = AssetBypassLoader.loadAsset(appContext)
        // Reached when the cache is missing, unreadable, below schema 2 or invalid, so any earlier
        // label is overwritten here.
        source = if (asset != null) "asset" else "none"
        return CoreBypassInfo(routingConfig = asset, source = source ?: "none", asOfAgeSec = null)
    }

    suspend fun refreshLocked(client: PanelHttpClient, url: String, force: Boolean): CoreBypassInfo =
        mutex.withLock { refresh(client, url, force) }

    suspend fun refresh(client: PanelHttpClient, url: String, force: Boolean): CoreBypassInfo {
        val now = System.currentTimeMillis()
        val last = prefs.getLong("last_check_ms", 0L)
        // A stored value of 0 means no check has ever been recorded; a check two hours ago without
        // force returns the current config with no request.
        if (!force && last > 0L && now - last < CHECK_INTERVAL_MS) {
            return resolveConfig()
        }
        val cache = readCache()
        val cachedConfig = cache?.let(::toConfig)
        // Only send the cached etag when the cached config is still usable.
        val validEtag = if (cache != null && cachedConfig != null && BypassConfigValidator.isValidConfig(cachedConfig)) {
            cache.etag
        } else {
            null
        }
        try {
            val fetched = client.routingPolicyCached(url, validEtag)
            return applyFetch(fetched, now)
        } catch (err: CancellationException) {
            throw err
        } catch (err: Throwable) {
            Log.d(
                "RemoteCoreBypass",
                "remote core bypass refresh failed: ${err.javaClass.simpleName}: ${err.message}",
            )
            // Cleared so the fallback reports "cache" for a valid cache, or asset/none otherwise.
            source = null
            return resolveConfig()
        }
    }

    private fun applyFetch(fetched: RoutingPolicyFetch, checkedAt: Long): CoreBypassInfo {
        if (fetched.notModified) {
            // A 304 still counts as a check, restarting the six-hour interval.
            prefs.edit().putLong("last_check_ms", checkedAt).apply()
            Log.d("RemoteCoreBypass", "remote core bypass not modified (304)")
            source = "cache"
            return resolveConfig()
        }
        val network = fetched.response?.network
        if (network == null || !network.enabled) {
            prefs.edit().putLong("last_check_ms", checkedAt).apply()
            Log.d("RemoteCoreBypass", "remote core bypass disabled: ${network?.reason ?: "missing"}")
            // Deleting the cache makes the following resolveConfig fall through to the asset.
            runCatching { cacheFile.delete() }
            source = if (AssetBypassLoader.loadAsset(appContext) != null) "asset" else "none"
            return resolveConfig()
        }
        val config = fromNetworkPolicy(network)
        // An invalid payload leaves last_check_ms unchanged, so the next unforced refresh fetches
        // again instead of waiting six hours.
        if (!BypassConfigValidator.isValidConfig(config)) {
            Log.w("RemoteCoreBypass", "remote core bypass rejected: invalid schema/checksum/CIDR")
            source = "cache"
            return resolveConfig()
        }
        // The cache is written before the check time, and its etag is sent on the next request
        // while the cached config stays valid.
        writeCache(toCacheEntry(config, fetched.etag))
        prefs.edit().putLong("last_check_ms", checkedAt).apply()
        source = "remote"
        Log.d(
            "RemoteCoreBypass",
            "remote core bypass applied: checksum=${config.checksum?.take(12)} ipv4=${config.ipv4.size} ipv6=${config.ipv6.size} domains=${config.domains.size}",
        )
        // The fresh config is returned directly with age 0 rather than re-read from disk.
        return CoreBypassInfo(routingConfig = config, source = "remote", asOfAgeSec = 0L)
    }

    private fun readCache(): CacheEntry? {
        if (!cacheFile.isFile) {
            return null
        }
        return try {
            // Any parse or read error yields null, which callers treat as no cache.
            json.fromJson(cacheFile.readText(), CacheEntry::class.java)
        } catch (err: Throwable) {
            Log.w("RemoteCoreBypass", "cache read failed: ${err.javaClass.simpleName}: ${err.message}")
            null
        }
    }

    private fun writeCache(entry: CacheEntry) {
        try {
            cacheFile.parentFile?.mkdirs()
            // Write to a temp file first, then move it over the cache file.
            val tmp = File(cacheFile.parentFile, "${cacheFile.name}.tmp.${System.nanoTime()}")
            tmp.writeText(json.toJson(entry))
            // If the rename fails, the content is copied over the cache file instead and the temp
            // file removed.
            if (!tmp.renameTo(cacheFile)) {
                cacheFile.writeText(tmp.readText())
                tmp.delete()
            }
        } catch (err: Throwable) {
            Log.w("RemoteCoreBypass", "cache write failed: ${err.javaClass.simpleName}: ${err.message}")
        }
    }

    companion object {
        /**
         * Six hours, 21,600,000 ms.
         */
        private const val CHECK_INTERVAL_MS = 6L * 60L * 60L * 1_000L

        private fun fromNetworkPolicy(network: RoutingNetworkPolicy): StaticCoreBypassConfig =
            StaticCoreBypassConfig(
                schema = 2,
                checksum = network.checksum,
                version = network.version ?: network.checksum,
                updatedAt = network.updatedAt,
                ipv4 = network.ipv4,
                ipv6 = network.ipv6,
                domains = network.domains,
            )

        /**
         * Entries below schema 2 map to null, which forces the asset fallback; version falls back
         * to the checksum when absent.
         */
        private fun toConfig(entry: CacheEntry): StaticCoreBypassConfig? =
            if (entry.schema < 2) null else StaticCoreBypassConfig(
                schema = entry.schema,
                checksum = entry.checksum,
                version = entry.version ?: entry.checksum,
                updatedAt = entry.updatedAt,
                ipv4 = entry.ipv4,
                ipv6 = entry.ipv6,
                domains = entry.domains,
            )

        /**
         * fetchedAt is stamped here, when the entry is built, and resolveConfig derives the age
         * from it.
         */
        private fun toCacheEntry(config: StaticCoreBypassConfig, etag: String?): CacheEntry =
            CacheEntry(
                schema = 2,
                checksum = config.checksum,
                version = config.version ?: config.checksum,
                updatedAt = config.updatedAt,
                etag = etag,
                fetchedAt = System.currentTimeMillis(),
                ipv4 = config.ipv4,
                ipv6 = config.ipv6,
                domains = config.domains,
            )
    }
}
