package store.vpnvendor.vpnclient.vpn

/** The routing policy last fetched from the panel, as kept in core_bypass_remote.json (Gson). */
class CacheEntry(
    val schema: Int = 0,
    val checksum: String? = null,
    val version: String? = null,
    val updatedAt: String? = null,
    val etag: String? = null,
    val fetchedAt: Long = 0L,
    val ipv4: List<String> = emptyList(),
    val ipv6: List<String> = emptyList(),
    val domains: List<String> = emptyList(),
)
