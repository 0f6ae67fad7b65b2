// Stand-in for Compose's ParagraphInfo under an invented name: one paragraph of a TextParagraphs.
package richtext;

public final class ParagraphInfo {
    public final Paragraph paragraph;

    public ParagraphInfo(Paragraph paragraph) {
        this.paragraph = paragraph;
    }
}
