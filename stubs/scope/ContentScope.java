// Stand-in for Compose's DrawStyle under an invented name: handed through to Paragraph.paint.
package scope;

public interface ContentScope {
}
