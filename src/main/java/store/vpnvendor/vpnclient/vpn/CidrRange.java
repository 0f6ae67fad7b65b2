package store.vpnvendor.vpnclient.vpn;

import java.math.BigInteger;

/** An inclusive range of addresses of one family (4 or 6), held as unsigned numbers. */
public final class CidrRange {
    public final BigInteger start;
    public final BigInteger end;
    public final int family;

    public CidrRange(BigInteger start, BigInteger end, int family) {
        this.start = start;
        this.end = end;
        this.family = family;
    }

    /** True when the other range lies wholly inside this one; callers compare the families. */
    public boolean contains(CidrRange other) {
        return start.compareTo(other.start) <= 0 && other.end.compareTo(end) <= 0;
    }
}
