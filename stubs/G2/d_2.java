// Stand-in for kotlin.coroutines.Continuation under its obfuscated name.
package G2;

import kotlin.coroutines.Continuation;

public interface d_2 extends Continuation<Object> {
}
