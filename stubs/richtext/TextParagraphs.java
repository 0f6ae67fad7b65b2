// Stand-in for Compose's MultiParagraph under an invented name: its ParagraphInfo list, top to bottom.
package richtext;

import java.util.ArrayList;

public final class TextParagraphs {
    public final ArrayList paragraphs;

    public TextParagraphs(ArrayList paragraphs) {
        this.paragraphs = paragraphs;
    }
}
