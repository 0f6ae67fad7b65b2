// Stand-in for okhttp3.Dns under its obfuscated name.
package i3;

import okhttp3.Dns;

public interface l_2 extends Dns {
}
