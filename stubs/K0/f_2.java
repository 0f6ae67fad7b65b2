// Stand-in for androidx.concurrent.futures' Waiter under an obfuscated name: only a type here.
package K0;

public final class f_2 {
}
