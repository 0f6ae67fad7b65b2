/*
 * Turns CIDR text into numeric ranges and numeric ranges back into CIDR blocks. parse reads
 * address literals only, never a host name, so it makes no DNS lookup.
 */
package store.vpnvendor.vpnclient.vpn;

import java.math.BigInteger;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

public final class CidrParser {
    private CidrParser() {
    }

    /**
     * "10.0.0.0/8" gives 167772160..184549375 in family 4; a bare address is a single-address
     * block. The family follows the text (an address with ':' is family 6, IPv4-mapped ones too)
     * and host bits are masked off, so the result is one aligned block. Bad text gives null.
     */
    public static CidrRange parse(String text) {
        try {
            String value = text.trim();
            int slash = value.indexOf('/');
            String address = slash < 0 ? value : value.substring(0, slash);
            int family = address.indexOf(':') >= 0 ? 6 : 4;
            if (family == 4 ? !address.matches("\\d{1,3}(\\.\\d{1,3}){3}") : !address.matches("[0-9A-Fa-f:.]+")) {
                return null;
            }
            byte[] bytes = InetAddress.getByName(address).getAddress();
            if (family == 6 && bytes.length == 4) {
                byte[] mapped = new byte[16];
                mapped[10] = (byte) 0xff;
                mapped[11] = (byte) 0xff;
                System.arraycopy(bytes, 0, mapped, 12, 4);
                bytes = mapped;
            }
            int bits = family == 4 ? 32 : 128;
            int prefix = slash < 0 ? bits : Integer.parseInt(value.substring(slash + 1).trim());
            if (prefix < 0 || prefix > bits) {
                return null;
            }
            BigInteger hostMask = BigInteger.ONE.shiftLeft(bits - prefix).subtract(BigInteger.ONE);
            BigInteger start = new BigInteger(1, bytes).andNot(hostMask);
            return new CidrRange(start, start.add(hostMask), family);
        } catch (Exception e) {
            return null;
        }
    }

    /** The highest address of a family: 2^32 - 1 for 4, 2^128 - 1 for 6. */
    public static BigInteger maxValue(int family) {
        return BigInteger.ONE.shiftLeft(family == 4 ? 32 : 128).subtract(BigInteger.ONE);
    }

    /** The fewest aligned blocks that cover start..end, in ascending order; 0..9 gives /29 and /31. */
    public static List toCidrs(BigInteger start, BigInteger end, int family) {
        int bits = family == 4 ? 32 : 128;
        List<CidrRange> blocks = new ArrayList<>();
        BigInteger current = start;
        while (current.compareTo(end) <= 0) {
            int aligned = current.signum() == 0 ? bits : current.getLowestSetBit();
            int fits = end.subtract(current).add(BigInteger.ONE).bitLength() - 1;
            BigInteger blockEnd = current.add(BigInteger.ONE.shiftLeft(Math.min(aligned, fits))).subtract(BigInteger.ONE);
            blocks.add(new CidrRange(current, blockEnd, family));
            current = blockEnd.add(BigInteger.ONE);
        }
        return blocks;
    }
}
