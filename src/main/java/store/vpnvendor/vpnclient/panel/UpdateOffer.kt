package store.vpnvendor.vpnclient.panel

import app.update.UpdateConfig

/** An app update the panel offers: its version, APK URL and where UpdateDownloader checks it. */
data class UpdateOffer(
    val version: String,
    val url: String,
    val sha256: String? = null,
    val checksumUrl: String? = null,
    val backupUrl: String? = null,
    val backupChecksumUrl: String? = null,
) {
    fun config() = UpdateConfig(backupUrl, sha256, checksumUrl, backupChecksumUrl)
}
