// Stand-in for Compose's CanvasDrawScope under an obfuscated name: only a field type here.
package Z;

public final class b_2 {
}
