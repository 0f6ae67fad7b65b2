/*
 * Rewrites the AllowedIPs line of a tunnel config so that chosen address ranges are routed outside
 * the tunnel. applyCoreBypass finds the single AllowedIPs line and, only when it covers a whole
 * address family, replaces that family with the full address space minus the live bypass ranges,
 * the reserved blocks and the device's own addresses. excludeRanges does the subtraction on
 * numeric intervals, with mergeRanges collapsing the cut ranges first, and the leftover intervals
 * become CIDR text. Every skip path returns the input config unchanged, with a reason string as
 * the last BypassResult argument. hasUsableIpv6 is a separate probe of the device's network
 * interfaces.
 */
package store.vpnvendor.vpnclient.vpn;

import android.util.Log;

import java.math.BigInteger;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Holds only static members and is never instantiated here; reservedRanges and allowedIpsPattern
 * are built once in the static block and shared by every call.
 */
public abstract class CoreBypass {

    private static final String TAG = "CoreBypass";

    // Special-purpose and private address blocks that always stay out of the tunnel routes.
    public static final ArrayList reservedRanges;

    /**
     * Multiline pattern that matches a whole line beginning with AllowedIPs; group 1 captures
     * everything after the equals sign and any spaces.
     */
    public static final Regex allowedIpsPattern;

    static {
        // Both address families share one list, because each parsed range carries its own family
        // and later filters select by family.
        List list = CollectionsKt.plus(f0.c_2.P(new String[]{"0.0.0.0/8", "10.0.0.0/8", "100.64.0.0/10", "127.0.0.0/8",
                "169.254.0.0/16", "172.16.0.0/12", "192.0.0.0/24", "192.0.2.0/24", "192.168.0.0/16", "198.18.0.0/15",
                "198.51.100.0/24", "203.0.113.0/24", "224.0.0.0/4", "240.0.0.0/4", "255.255.255.255/32"}),
                f0.c_2.P(new String[]{"::/128", "::1/128", "::ffff:0:0/96", "100::/64", "2001:db8::/32", "fc00::/7",
                "fe80::/10", "ff00::/8"}));
        ArrayList ranges = new ArrayList();
        for (String value : (ArrayList<String>) list) {
            CidrRange parse = CidrParser.parse(value);
            // Entries that CidrParser cannot parse come back as null and are dropped, so
            // reservedRanges holds only valid ranges.
            if (parse != null) {
                ranges.add(parse);
            }
        }
        reservedRanges = ranges;
        allowedIpsPattern = new Regex("(?m)^AllowedIPs\\s*=\\s*(.*)$");
    }

    public static BypassResult applyCoreBypass(String ini, StaticCoreBypassConfig liveConfig, List localAddresses, boolean enableIpv6Routes) throws UnknownHostException {
        String checksum = liveConfig.getChecksum();
        int size = liveConfig.getIpv4().size();
        int size2 = liveConfig.getIpv6().size();
        int size3 = liveConfig.getDomains().size();
        int size4 = liveConfig.getDomains().size();
        // The rewrite at the end replaces one element of mutableList by its index, so the position
        // of each line matters.
        List mutableList = CollectionsKt.toMutableList(StringsKt.lines(ini));
        // Indices of the lines holding an AllowedIPs entry
        ArrayList<Integer> matchingIndices = new ArrayList<>();
        for (int index = 0; index < mutableList.size(); index++) {
            if (allowedIpsPattern.containsMatchIn((CharSequence) mutableList.get(index))) {
                matchingIndices.add(index);
            }
        }
        // Exactly one AllowedIPs line is required: with none, or with several peers, the bypass is
        // skipped and the config goes back untouched under the same reason code.
        if (matchingIndices.size() != 1) {
            Log.w(TAG, "expected one AllowedIPs line, found " + matchingIndices.size() + "; core bypass skipped");
            return new BypassResult(ini, checksum, size, 0, size2, 0, size3, size4, 0, 0, "allowedips_line_missing");
        }
        int lineIndex = matchingIndices.get(0);
        MatchResult match = allowedIpsPattern.find((CharSequence) mutableList.get(lineIndex), 0);
        if (match != null) {
            String str = match.getGroupValues().get(1);
            if (str != null) {
                ArrayList<CidrRange> list = new ArrayList<>();
                // Each comma-separated entry is parsed on its own; entries CidrParser rejects are
                // dropped silently, so a line of only bad entries ends as allowedips_empty.
                for (String part : StringsKt.split(str, new char[]{','}, false, 0)) {
                    CidrRange parse = CidrParser.parse(StringsKt.trim(part).toString());
                    if (parse != null) {
                        list.add(parse);
                    }
                }
                if (list.isEmpty()) {
                    return new BypassResult(ini, checksum, size, 0, size2, 0, size3, size4, 0, 0, "allowedips_empty");
                }
                boolean fullTunnelIpv4 = false;
                for (CidrRange cidrRange : list) {
                    if (cidrRange.family == 4 && cidrRange.start.signum() == 0
                            && cidrRange.end.equals(CidrParser.maxValue(cidrRange.family))) {
                        fullTunnelIpv4 = true;
                        break;
                    }
                }
                boolean fullTunnelIpv6 = false;
                for (CidrRange cidrRange2 : list) {
                    if (cidrRange2.family == 6 && cidrRange2.start.signum() == 0
                            && cidrRange2.end.equals(CidrParser.maxValue(cidrRange2.family))) {
                        fullTunnelIpv6 = true;
                        break;
                    }
                }
                // With neither family fully tunnelled there is no complement to compute, so the
                // config is left as it is.
                if (!fullTunnelIpv4 && !fullTunnelIpv6) {
                    Log.d(TAG, "AllowedIPs is not full tunnel; core bypass skipped");
                    return new BypassResult(ini, checksum, size, 0, size2, 0, size3, size4, 0, 0, "not_full_tunnel");
                }
                // Single-address ranges for the device's own addresses
                ArrayList localRanges = new ArrayList();
                for (InetAddress address : (List<InetAddress>) localAddresses) {
                    int length = address.getAddress().length;
                    if (length == 4 || length == 16) {
                        BigInteger value = new BigInteger(1, address.getAddress());
                        localRanges.add(new CidrRange(value, value, length == 4 ? 4 : 6));
                    }
                }
                ArrayList ipv4Ranges = parseFamilyRanges(4, liveConfig.getIpv4());
                ArrayList ipv6Ranges = parseFamilyRanges(6, liveConfig.getIpv6());
                ArrayList keptIpv4 = new ArrayList();
                for (CidrRange range : (ArrayList<CidrRange>) ipv4Ranges) {
                    // A live range is dropped when a reserved block or a device address of its
                    // family accepts it through contains; only the kept ranges are cut out of the
                    // tunnel below.
                    if (!isReserved(range) && !overlapsAny(range, localRanges)) {
                        keptIpv4.add(range);
                    }
                }
                List keptIpv6;
                // Without IPv6 routes enabled the live IPv6 ranges go through no filtering, and
                // keptIpv6 is only read for its size in the counts below.
                if (enableIpv6Routes) {
                    ArrayList filtered = new ArrayList();
                    keptIpv6 = filtered;
                    for (CidrRange range : (ArrayList<CidrRange>) ipv6Ranges) {
                        if (!isReserved(range) && !overlapsAny(range, localRanges)) {
                            filtered.add(range);
                        }
                    }
                } else {
                    keptIpv6 = CollectionsKt.emptyList();
                }
                // Counts live ranges filtered out across both families; 10 IPv4 ranges with 8 kept
                // and 3 IPv6 ranges with 3 kept give 2.
                int skipped = ipv6Ranges.size() - keptIpv6.size() + (ipv4Ranges.size() - keptIpv4.size());
                ArrayList ipv4Routes;
                // For a full IPv4 tunnel the route set becomes 0 to 2^32 - 1 minus kept live
                // ranges, reserved IPv4 blocks and device IPv4 addresses, so traffic to those goes
                // around the tunnel.
                if (fullTunnelIpv4) {
                    BigInteger ZERO = BigInteger.ZERO;
                    BigInteger bigInteger2 = BigInteger.ONE;
                    BigInteger shiftLeft = bigInteger2.shiftLeft(32);
                    BigInteger subtract = shiftLeft.subtract(bigInteger2);
                    CidrRange cidrRange5 = new CidrRange(ZERO, subtract, 4);
                    ArrayList reservedIpv4 = new ArrayList();
                    for (CidrRange range : (ArrayList<CidrRange>) reservedRanges) {
                        if (range.family == 4) {
                            reservedIpv4.add(range);
                        }
                    }
                    List plus = CollectionsKt.plus(keptIpv4, reservedIpv4);
                    ArrayList localIpv4 = new ArrayList();
                    for (CidrRange range : (ArrayList<CidrRange>) localRanges) {
                        if (range.family == 4) {
                            localIpv4.add(range);
                        }
                    }
                    ipv4Routes = excludeRanges(cidrRange5, CollectionsKt.plus(plus, localIpv4));
                } else {
                    // Otherwise the IPv4 entries of the original line are carried over unchanged,
                    // so a partial IPv4 list is never widened.
                    ipv4Routes = new ArrayList();
                    for (CidrRange range : list) {
                        if (range.family == 4) {
                            ipv4Routes.add(range);
                        }
                    }
                }
                ArrayList ipv6Routes;
                // The IPv6 complement is built only when both the line is a full IPv6 tunnel and
                // IPv6 routes are enabled; the two other branches both keep the original IPv6
                // entries.
                if (fullTunnelIpv6 && enableIpv6Routes) {
                    BigInteger ZERO2 = BigInteger.ZERO;
                    BigInteger bigInteger3 = BigInteger.ONE;
                    BigInteger shiftLeft2 = bigInteger3.shiftLeft(128);
                    BigInteger subtract2 = shiftLeft2.subtract(bigInteger3);
                    CidrRange cidrRange7 = new CidrRange(ZERO2, subtract2, 6);
                    ArrayList reservedIpv6 = new ArrayList();
                    for (CidrRange range : (ArrayList<CidrRange>) reservedRanges) {
                        if (range.family == 6) {
                            reservedIpv6.add(range);
                        }
                    }
                    List plus2 = CollectionsKt.plus(keptIpv6, reservedIpv6);
                    ArrayList localIpv6 = new ArrayList();
                    for (CidrRange range : (ArrayList<CidrRange>) localRanges) {
                        if (range.family == 6) {
                            localIpv6.add(range);
                        }
                    }
                    ipv6Routes = excludeRanges(cidrRange7, CollectionsKt.plus(plus2, localIpv6));
                } else if (fullTunnelIpv6) {
                    ipv6Routes = new ArrayList();
                    for (CidrRange range : list) {
                        if (range.family == 6) {
                            ipv6Routes.add(range);
                        }
                    }
                } else {
                    ipv6Routes = new ArrayList();
                    for (CidrRange range : list) {
                        if (range.family == 6) {
                            ipv6Routes.add(range);
                        }
                    }
                }
                List plus3 = CollectionsKt.plus(ipv4Routes, ipv6Routes);
                ArrayList<String> routes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(plus3, 10));
                for (CidrRange cidrRange9 : (ArrayList<CidrRange>) plus3) {
                    // Takes the first CIDR block CidrParser produces for the range; ranges coming
                    // out of excludeRanges are already single blocks.
                    CidrRange cidrRange10 = (CidrRange) CollectionsKt.first(CidrParser.toCidrs(cidrRange9.start, cidrRange9.end, cidrRange9.family));
                    int family = cidrRange10.family;
                    int bits = family == 4 ? 32 : 128;
                    BigInteger maxValue = CidrParser.maxValue(family);
                    BigInteger bigInteger5 = cidrRange10.end;
                    maxValue.subtract(bigInteger5).bitLength();
                    BigInteger start = cidrRange10.start;
                    BigInteger count = bigInteger5.subtract(start).add(BigInteger.ONE);
                    // Derives the prefix from the block size: a block of 256 IPv4 addresses has
                    // count.bitLength() of 9, giving 32 - 8 = 24.
                    int prefixLength = bits - (count.bitLength() - 1);
                    int byteCount = bits / 8;
                    byte[] byteArray = start.toByteArray();
                    byte[] bArr = new byte[byteCount];
                    // toByteArray may carry a leading sign byte; keep only the address bytes
                    if (byteArray.length > byteCount) {
                        byteArray = ArraysKt.copyOfRange(byteArray, byteArray.length - byteCount, byteArray.length);
                    }
                    System.arraycopy(byteArray, 0, bArr, byteCount - byteArray.length, byteArray.length);
                    String hostAddress = InetAddress.getByAddress(bArr).getHostAddress();
                    routes.add(hostAddress == null ? "0.0.0.0/0" : hostAddress + "/" + prefixLength);
                }
                // An empty route list would send nothing through the tunnel, so the bypass is
                // skipped rather than writing an empty AllowedIPs line.
                if (routes.isEmpty()) {
                    Log.w(TAG, "AllowedIPs complement empty; core bypass skipped");
                    return new BypassResult(ini, checksum, size, 0, size2, 0, size3, size4, 0, 0, "empty_complement");
                }
                // Only the matched line is replaced, so every other line of the config keeps its
                // text and order.
                mutableList.set(lineIndex, "AllowedIPs = " + CollectionsKt.joinToString(routes, ", ", "", "", -1, "...", null));
                Log.d(TAG, "core bypass applied: ipv4=" + keptIpv4.size() + "/" + ipv4Ranges.size() + " ipv6=" + keptIpv6.size() + "/" + ipv6Ranges.size() + " domains=" + liveConfig.getDomains().size() + " skipped=" + skipped + " routes=" + routes.size());
                // On success the counts hold each family's parsed and kept sizes, the route total
                // and the skip count, with no reason string.
                return new BypassResult(CollectionsKt.joinToString(mutableList, "\n", "", "", -1, "...", null), liveConfig.getChecksum(), ipv4Ranges.size(), keptIpv4.size(), ipv6Ranges.size(), keptIpv6.size(), liveConfig.getDomains().size(), liveConfig.getDomains().size(), routes.size(), skipped, null);
            }
        }
        // Reached when the single matched line yields no match object or no captured value.
        return new BypassResult(ini, checksum, size, 0, size2, 0, size3, size4, 0, 0, "allowedips_parse_failed");
    }

    /**
     * Reports true as soon as any interface that is up carries an IPv6 address that is neither
     * loopback nor link-local; any exception during enumeration yields false.
     */
    public static boolean hasUsableIpv6() {
        try {
            ArrayList<NetworkInterface> list = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : list) {
                if (networkInterface.isUp()) {
                    ArrayList<InetAddress> list2 = Collections.list(networkInterface.getInetAddresses());
                    for (InetAddress inetAddress : list2) {
                        if ((inetAddress instanceof Inet6Address) && !inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress()) {
                            return true;
                        }
                    }
                }
            }
            return false;
        } catch (Throwable e) {
            return false;
        }
    }

    // Sorts the ranges and joins the ones that overlap or touch.
    public static List mergeRanges(List source) {
        // Returns early on empty input so that the first element read below always exists.
        if (source.isEmpty()) {
            return CollectionsKt.emptyList();
        }
        Function1[] cmp = {new W2.JoinTransform(5), new W2.JoinTransform(6)};
        List sortedWith = CollectionsKt.sortedWith(source, ComparisonsKt.compareBy(cmp));
        ArrayList arrayList = new ArrayList();
        Pair range = (Pair) CollectionsKt.first(sortedWith);
        List<Pair> rest = sortedWith.subList(1, sortedWith.size());
        for (Pair next : rest) {
            BigInteger nextStart = (BigInteger) next.getFirst();
            BigInteger rangeEnd = (BigInteger) range.getSecond();
            // The next interval joins the current one when it starts at or before end + 1, so
            // [0,9] and [10,20] touch and become [0,20], while [0,9] and [11,20] stay apart.
            if (nextStart.compareTo(rangeEnd.add(BigInteger.ONE)) <= 0) {
                // An interval lying wholly inside the current one leaves the end where it is.
                if (((BigInteger) next.getSecond()).compareTo((BigInteger) range.getSecond()) > 0) {
                    range = new Pair(range.getFirst(), next.getSecond());
                }
                continue;
            }
            arrayList.add(range);
            range = next;
        }
        // The last open interval is only flushed here, after the loop.
        arrayList.add(range);
        return arrayList;
    }

    /**
     * True only when a local range of the same family accepts the whole target through contains;
     * an empty list always gives false.
     */
    public static boolean overlapsAny(CidrRange target, ArrayList local) {
        if (!local.isEmpty()) {
            for (Object obj : local) {
                CidrRange cidrRange = (CidrRange) obj;
                if (cidrRange.family == target.family && cidrRange.contains(target)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Same test as overlapsAny, but against the shared reservedRanges list built in the static
     * block.
     */
    public static boolean isReserved(CidrRange range) {
        Iterable iterable = reservedRanges;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                CidrRange cidrRange = (CidrRange) it.next();
                if (cidrRange.family == range.family && cidrRange.contains(range)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Parses the strings, drops the ones CidrParser rejects, and keeps only the requested family,
     * so an IPv6 entry in the IPv4 list is discarded.
     */
    public static ArrayList parseFamilyRanges(int family, List values) {
        ArrayList ranges = new ArrayList();
        Iterator it = values.iterator();
        while (it.hasNext()) {
            CidrRange parse = CidrParser.parse((String) it.next());
            if (parse != null) {
                ranges.add(parse);
            }
        }
        ArrayList destination = new ArrayList();
        for (Object obj : ranges) {
            if (((CidrRange) obj).family == family) {
                destination.add(obj);
            }
        }
        return destination;
    }

    // Removes the given ranges of the target's family from the target and returns the rest as CIDR blocks.
    public static ArrayList excludeRanges(CidrRange target, List localRanges) {
        int i = target.family;
        ArrayList sameFamily = new ArrayList();
        for (Object obj : localRanges) {
            if (((CidrRange) obj).family == i) {
                sameFamily.add(obj);
            }
        }
        // Ranges of the other family are ignored, and the rest become start/end pairs so
        // mergeRanges can collapse overlapping cuts before subtracting.
        ArrayList pairs = new ArrayList(CollectionsKt.collectionSizeOrDefault(sameFamily, 10));
        for (Object obj2 : sameFamily) {
            pairs.add(new Pair(((CidrRange) obj2).start, ((CidrRange) obj2).end));
        }
        List mergeRanges = mergeRanges(pairs);
        List listOf = f0.c_2.O(new Pair(target.start, target.end));
        for (Pair cut : (List<Pair>) mergeRanges) {
            BigInteger bigInteger = (BigInteger) cut.getFirst();
            BigInteger bigInteger2 = (BigInteger) cut.getSecond();
            ArrayList remaining = new ArrayList();
            for (Pair piece : (List<Pair>) listOf) {
                BigInteger bigInteger3 = (BigInteger) piece.getFirst();
                BigInteger bigInteger4 = (BigInteger) piece.getSecond();
                // A piece entirely before or after the cut is kept whole; otherwise up to two
                // pieces survive on either side. Cutting 10 to 20 out of 0 to 255 leaves 0 to 9
                // and 21 to 255.
                if (bigInteger2.compareTo(bigInteger3) < 0 || bigInteger.compareTo(bigInteger4) > 0) {
                    remaining.add(new Pair(bigInteger3, bigInteger4));
                } else {
                    if (bigInteger.compareTo(bigInteger3) > 0) {
                        BigInteger subtract = bigInteger.subtract(BigInteger.ONE);
                        remaining.add(new Pair(bigInteger3, subtract));
                    }
                    if (bigInteger2.compareTo(bigInteger4) < 0) {
                        BigInteger add = bigInteger2.add(BigInteger.ONE);
                        remaining.add(new Pair(add, bigInteger4));
                    }
                }
            }
            // Each cut works on the pieces left by the previous cuts, so the order of cuts does
            // not change the final set.
            listOf = remaining;
        }
        List mergeRanges2 = mergeRanges(listOf);
        ArrayList result = new ArrayList();
        for (Pair piece : (List<Pair>) mergeRanges2) {
            // Each remaining interval is split into CIDR blocks of the target's family; 0 to 9
            // needs more than one block because it is not a power-of-two span.
            List cidrs = CidrParser.toCidrs((BigInteger) piece.getFirst(), (BigInteger) piece.getSecond(), i);
            result.addAll(cidrs);
        }
        return result;
    }
}
