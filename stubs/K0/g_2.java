// Stand-in for androidx.concurrent.futures' AbstractResolvableFuture under an obfuscated name: only a type here.
package K0;

public final class g_2 {
}
