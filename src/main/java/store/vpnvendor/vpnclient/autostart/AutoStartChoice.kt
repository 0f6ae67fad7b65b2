/*
 * Auto-start's choice of vendor and server, read from what the connect path keeps (see
 * AutoStartStorage.kt).
 */
package store.vpnvendor.vpnclient.autostart

import C3.AppContainer

import E3.ApiSettings

/** The AmneziaWG tunnel through the panel: one core. */
val PANEL_VENDOR = Vendor("amneziawg", isMultiCore = false)

/** The panel vendor, while the app knows a panel API base to get its config from. */
fun enabledVendors(container: AppContainer): List<Vendor> =
    if ((container.settings as ApiSettings).apiBases.isEmpty()) emptyList() else listOf(PANEL_VENDOR)

/** The vendor's stored server; a failure before the client is registered. */
fun pickServer(vendor: Vendor, container: AppContainer): Result<Server> = runCatching {
    checkNotNull(container.serverStorage.stored()) { "no server stored for ${vendor.id}" }
}

/**
 * The saved selection's server, still stored, with the selected DNS. With private DNS the
 * selection must name the stored server, as that DNS belongs to its infrastructure.
 */
fun resolvedFromSelection(
    selection: Selection,
    vendor: Vendor,
    container: AppContainer,
    selectedDns: Dns,
    privateDns: Boolean,
): ResolvedServer? {
    val server = pickServer(vendor, container).getOrNull() ?: return null
    if (privateDns && selection.xrayActiveServerUuid != server.uuid) return null
    return container.resolveDnsWithServerInfraGuard(server, selectedDns)
}
