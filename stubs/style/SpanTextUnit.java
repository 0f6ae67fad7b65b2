// Stand-in for Compose's TextForegroundStyle under an invented name: value() is its packed colour.
package style;

public interface SpanTextUnit {
    long value();
}
