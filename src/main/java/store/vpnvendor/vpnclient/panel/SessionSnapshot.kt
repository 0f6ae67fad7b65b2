/*
 * The account as the panel last reported it; the session dialog shows each field, or a dash
 * where it is missing.
 */
package store.vpnvendor.vpnclient.panel

data class SessionSnapshot(
    val email: String?,
    val statusLabel: String?,
    val statusCode: String?,
    val expiresAt: String?,
    val traffic: String?,
    val clientId: String?,
    val serverId: Int?
)
