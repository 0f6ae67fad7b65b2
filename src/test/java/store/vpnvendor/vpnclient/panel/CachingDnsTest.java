package store.vpnvendor.vpnclient.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.net.InetAddress;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** Runs in a JVM of its own whose resolver reads src/test/resources/dns-hosts (see pom.xml). */
public class CachingDnsTest {
    @Test
    public void prefersIpv4AndAnswersARepeatFromItsCache() throws Exception {
        List<InetAddress> first = CachingDns.INSTANCE.lookup("dual.test");

        assertEquals(Collections.singletonList(InetAddress.getByName("127.0.0.1")), first);
        assertSame(first, CachingDns.INSTANCE.lookup("dual.test"));
    }
}
