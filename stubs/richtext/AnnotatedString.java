// Stand-in for Compose's AnnotatedString (text, span styles, annotations) under an invented name.
package richtext;

import java.util.List;

public final class AnnotatedString {
    public final String text;
    public final List spanStyles;
    public final List annotations;

    public AnnotatedString(String text, List spanStyles, List annotations) {
        this.text = text;
        this.spanStyles = spanStyles;
        this.annotations = annotations;
    }
}
