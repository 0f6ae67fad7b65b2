// Stand-in for Compose's Brush under an invented name: handed through to Paragraph.paint.
package draw;

public interface Canvas {
}
