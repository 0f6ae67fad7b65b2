/*
 * Tests CoreBypass.applyCoreBypass, which rewrites the single AllowedIPs line of a full-tunnel
 * WireGuard config so that live ranges, reserved blocks and the endpoint addresses are routed
 * outside the tunnel. It also tests the CidrParser and mergeRanges helpers it is built on. The
 * helpers below read the rewritten AllowedIPs line back into CidrRange values and test addresses
 * against them, so the asserts check the routes themselves and not their text. The final boolean
 * argument controls whether IPv6 routes are rewritten.
 */
package store.vpnvendor.vpnclient.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoreBypassTest {
    private static final String INI = "[Interface]\nPrivateKey = k\nAddress = 10.8.0.2/32\n\n[Peer]\nPublicKey = p\n"
            + "AllowedIPs = 0.0.0.0/0, ::/0\nEndpoint = vpn.example:51820";

    /**
     * Only the IPv4 list varies; the second argument comes back as result.checksum, and the IPv6
     * list 2001:4860::/32 only shows up as cut when IPv6 is enabled.
     */
    private static StaticCoreBypassConfig live(List<String> ipv4) {
        return new StaticCoreBypassConfig(2, "abc123", "v1", null, ipv4, Arrays.asList("2001:4860::/32"), Arrays.asList("example.org"));
    }

    /**
     * Reads only the first AllowedIPs line; substring(13) drops the 13 characters of "AllowedIPs =
     * ", and entries are split on ", " exactly.
     */
    private static List<CidrRange> allowedIps(String ini) {
        for (String line : ini.split("\n")) {
            if (line.startsWith("AllowedIPs = ")) {
                List<CidrRange> ranges = new ArrayList<>();
                for (String part : line.substring(13).split(", ")) {
                    ranges.add(CidrParser.parse(part));
                }
                return ranges;
            }
        }
        throw new AssertionError("no AllowedIPs in " + ini);
    }

    /**
     * Family is compared first, because an IPv6 range such as ::/0 numerically spans every IPv4
     * value.
     */
    private static boolean covers(List<CidrRange> routes, String address) {
        CidrRange one = CidrParser.parse(address);
        for (CidrRange route : routes) {
            if (route.family == one.family && route.contains(one)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void fullTunnelGetsLiveRangesReservedBlocksAndEndpointCutOut() throws Exception {
        BypassResult result = CoreBypass.applyCoreBypass(INI, live(Arrays.asList("1.2.3.0/24", "10.1.0.0/16", "bad")),
                Collections.singletonList(InetAddress.getByName("5.6.7.8")), true);

        assertNull(result.excludedDomains);
        assertEquals(2, result.ipv4Total);
        assertEquals(1, result.ipv4Bypassed);
        assertEquals(1, result.skipped);
        assertEquals("abc123", result.checksum);
        assertTrue(result.tunnelConfig.startsWith("[Interface]\nPrivateKey = k\n"));
        assertTrue(result.tunnelConfig.endsWith("\nEndpoint = vpn.example:51820"));
        List<CidrRange> routes = allowedIps(result.tunnelConfig);
        // totalRules matches the number of blocks written into the rewritten line.
        assertEquals(result.totalRules, routes.size());
        for (String outside : new String[]{"1.2.3.0", "1.2.3.255", "5.6.7.8", "10.9.9.9", "192.168.1.1", "127.0.0.1",
                "224.0.0.1", "2001:4860::1", "fc00::1", "fe80::1", "::1"}) {
            assertFalse(outside, covers(routes, outside));
        }
        for (String inside : new String[]{"1.2.2.255", "1.2.4.0", "5.6.7.7", "5.6.7.9", "8.8.8.8", "2a00::1"}) {
            assertTrue(inside, covers(routes, inside));
        }
        // Everything else of IPv4 stays routed: the blocks add up to the whole space less the cuts.
        BigInteger ipv4 = BigInteger.ZERO;
        for (CidrRange route : routes) {
            if (route.family == 4) {
                ipv4 = ipv4.add(route.end.subtract(route.start).add(BigInteger.ONE));
            }
        }
        // 1.2.3.0/24 and 5.6.7.8, less 255.255.255.255 that 240.0.0.0/4 already holds
        BigInteger cut = BigInteger.valueOf(256 + 1 - 1);
        for (Object reserved : CoreBypass.reservedRanges) {
            CidrRange range = (CidrRange) reserved;
            if (range.family == 4) {
                cut = cut.add(range.end.subtract(range.start).add(BigInteger.ONE));
            }
        }
        assertEquals(BigInteger.ONE.shiftLeft(32).subtract(cut), ipv4);
    }

    @Test
    public void skipPathsReturnTheConfigUnchangedWithTheirReason() throws Exception {
        List<InetAddress> endpoint = Collections.singletonList(InetAddress.getByName("5.6.7.8"));
        StaticCoreBypassConfig config = live(Arrays.asList("1.2.3.0/24"));
        // Exactly one AllowedIPs line is needed, so two peers with a line each take the same path
        // as none. An empty parse, a route that does not cover everything, and live ranges that
        // swallow all of IPv4 each have a reason of their own.
        String[][] cases = {
                {"[Peer]\nPublicKey = p", "allowedips_line_missing"},
                {"[Peer]\nAllowedIPs = 0.0.0.0/0\n[Peer]\nAllowedIPs = ::/0", "allowedips_line_missing"},
                {"[Peer]\nAllowedIPs = nonsense, 300.1.1.1/8", "allowedips_empty"},
                {"[Peer]\nAllowedIPs = 10.0.0.0/8, fd00::/8", "not_full_tunnel"},
                {"[Peer]\nAllowedIPs = 0.0.0.0/0", "empty_complement"},
        };
        StaticCoreBypassConfig everything = live(Arrays.asList("0.0.0.0/1", "128.0.0.0/1"));
        for (String[] c : cases) {
            // On every skip path the config comes back unchanged, the reason is carried in
            // excludedDomains (null on success), and no rules are produced.
            BypassResult result = CoreBypass.applyCoreBypass(c[0], c[1].equals("empty_complement") ? everything : config, endpoint, false);
            assertEquals(c[0], result.tunnelConfig);
            assertEquals(c[1], result.excludedDomains);
            assertEquals(0, result.totalRules);
        }
    }

    @Test
    public void ipv6RoutesStayAsTheyWereWithoutUsableIpv6() throws Exception {
        // With false, IPv6 stays untouched even though the live config lists 2001:4860::/32: the
        // last route is still the whole IPv6 space, and no IPv6 bypass is counted.
        BypassResult result = CoreBypass.applyCoreBypass(INI, live(Arrays.asList("1.2.3.0/24")),
                Collections.singletonList(InetAddress.getByName("5.6.7.8")), false);
        List<CidrRange> routes = allowedIps(result.tunnelConfig);
        CidrRange last = routes.get(routes.size() - 1);
        assertEquals(6, last.family);
        assertEquals(BigInteger.ZERO, last.start);
        assertEquals(CidrParser.maxValue(6), last.end);
        assertEquals(0, result.ipv6Bypassed);
    }

    @Test
    public void parseReadsLiteralsMasksHostBitsAndRejectsBadText() {
        // Spaces are trimmed and host bits cleared: 10 × 2^24 = 167772160 is the start, and 11 ×
        // 2^24 − 1 = 184549375 is the end.
        CidrRange ten = CidrParser.parse(" 10.1.2.3/8 ");
        assertEquals(BigInteger.valueOf(167772160L), ten.start);
        assertEquals(BigInteger.valueOf(184549375L), ten.end);
        assertEquals(4, ten.family);
        CidrRange ula = CidrParser.parse("fc00::/7");
        assertEquals(6, ula.family);
        assertEquals(new BigInteger("fdffffffffffffffffffffffffffffff", 16), ula.end);
        // An IPv4-mapped prefix stays an IPv6 range rather than being turned into IPv4.
        CidrRange mapped = CidrParser.parse("::ffff:0:0/96");
        assertEquals(6, mapped.family);
        assertEquals(new BigInteger("ffff00000000", 16), mapped.start);
        assertEquals(BigInteger.valueOf(4294967295L), CidrParser.parse("255.255.255.255").start);
        // Bad text gives null rather than throwing: a prefix that is too long, a short address, a
        // host name, or a prefix that is not a number.
        for (String bad : new String[]{"", "10.0.0.0/33", "10.0.0/8", "host.example/24", "::/129", "1.2.3.4/x"}) {
            assertNull(bad, CidrParser.parse(bad));
        }
    }

    @Test
    public void toCidrsGivesTheFewestAlignedBlocksInOrder() {
        List<String> blocks = new ArrayList<>();
        // Each block starts at a multiple of its own size, which rules out a larger single block:
        // 21 is odd, so it stands alone, then 22–23, 24–31 and so on.
        for (Object o : CidrParser.toCidrs(BigInteger.valueOf(21), BigInteger.valueOf(255), 4)) {
            CidrRange r = (CidrRange) o;
            blocks.add(r.start + "-" + r.end);
        }
        assertEquals(Arrays.asList("21-21", "22-23", "24-31", "32-63", "64-127", "128-255"), blocks);
        // 0..9 needs 0–7 plus 8–9, while the whole IPv6 space fits in one block.
        assertEquals(2, CidrParser.toCidrs(BigInteger.ZERO, BigInteger.valueOf(9), 4).size());
        assertEquals(1, CidrParser.toCidrs(BigInteger.ZERO, CidrParser.maxValue(6), 6).size());
    }

    @Test
    public void mergeRangesJoinsTouchingAndNestedIntervalsOnly() {
        // The input is unsorted. 11–20 and 21–30 touch and merge, 22–25 nests inside them, and the
        // one-value gap at 10 keeps 0–9 apart.
        List merged = CoreBypass.mergeRanges(Arrays.asList(pair(11, 20), pair(0, 9), pair(21, 30), pair(22, 25), pair(40, 50)));
        List<String> text = new ArrayList<>();
        for (Object o : merged) {
            text.add(((Pair) o).getFirst() + "-" + ((Pair) o).getSecond());
        }
        assertEquals(Arrays.asList("0-9", "11-30", "40-50"), text);
    }

    private static Pair pair(long a, long b) {
        return new Pair(BigInteger.valueOf(a), BigInteger.valueOf(b));
    }
}
