// Stand-in for androidx.concurrent.futures' Listener under an obfuscated name: only a type here.
package K0;

public final class c_2 {
}
