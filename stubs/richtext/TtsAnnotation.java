// Stand-in for Compose's VerbatimTtsAnnotation under an invented name.
package richtext;

public final class TtsAnnotation {
    public final String verbatim;

    public TtsAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }
}
