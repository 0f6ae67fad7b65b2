// Stand-in for kotlin.jvm.internal.markers.KMappedMarker under its obfuscated name.
package Q2;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface a_2 extends KMappedMarker {
}
