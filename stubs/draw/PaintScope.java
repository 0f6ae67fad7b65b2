// Stand-in for Compose's graphics Canvas under an invented name: paragraphs paint on it.
package draw;

public interface PaintScope {
    void translate(float dx, float dy);
}
