/*
 * Process-wide OkHttp DNS resolver that caches resolved addresses per hostname in a static
 * concurrent map and prefers IPv4 addresses when a host has any. Only the INSTANCE singleton
 * exists because the constructor is private. Cached entries have no expiry and stay until clear()
 * is called.
 */
package store.vpnvendor.vpnclient.panel;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Dns;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class CachingDns implements Dns {
    /**
     * Keyed by the exact hostname string; values are never empty lists.
     */
    private static final ConcurrentHashMap<String, List<InetAddress>> cache;
    public static final CachingDns INSTANCE = new CachingDns();
    public static final int $stable = 8;

    static {
        cache = new ConcurrentHashMap<>();
    }

    private CachingDns() {
    }

    /**
     * Drops every cached entry, so the next lookup of each host resolves again.
     */
    public final void clear() {
        cache.clear();
    }

    @Override
    public List<InetAddress> lookup(String hostname) {
        try {
            Intrinsics.checkNotNullParameter(hostname, "hostname");
            List<InetAddress> list = cache.get(hostname);
            // A cache hit returns the stored list without resolving again.
            if (list != null && !list.isEmpty()) {
                return list;
            }
            List addresses;
            try {
                InetAddress[] allByName = InetAddress.getAllByName(hostname);
                Intrinsics.checkNotNullExpressionValue(allByName, "getAllByName(...)");
                addresses = ArraysKt.toList(allByName);
            } catch (NullPointerException e) {
                UnknownHostException unknownHostException = new UnknownHostException("Broken system behaviour for dns lookup of ".concat(hostname));
                unknownHostException.initCause(e);
                throw unknownHostException;
            }
            // Prefer IPv4 addresses when any are available.
            ArrayList ipv4Addresses = new ArrayList();
            for (Object next : addresses) {
                if (next instanceof Inet4Address) {
                    ipv4Addresses.add(next);
                }
            }
            // The IPv4 subset replaces the result only when it is non-empty; for example [v6, v4a,
            // v4b] becomes [v4a, v4b], while an IPv6-only host keeps its full list.
            if (!ipv4Addresses.isEmpty()) {
                addresses = ipv4Addresses;
            }
            // Empty results are not cached; two concurrent lookups of one host may both resolve,
            // and the later put wins.
            if (!addresses.isEmpty()) {
                cache.put(hostname, addresses);
            }
            return addresses;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
