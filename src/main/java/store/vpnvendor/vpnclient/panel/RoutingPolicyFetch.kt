package store.vpnvendor.vpnclient.panel

/** The body of the routing policy answer. */
class RoutingPolicyResponse(val network: RoutingNetworkPolicy? = null)

/** A routing policy request's outcome: 304 (notModified), or the policy with its ETag. */
class RoutingPolicyFetch(
    val notModified: Boolean,
    val etag: String?,
    val response: RoutingPolicyResponse?,
)
