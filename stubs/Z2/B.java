// Stand-in for kotlinx.coroutines.CoroutineScope under its obfuscated name.
package Z2;

public interface B extends kotlinx.coroutines.CoroutineScope {
}
