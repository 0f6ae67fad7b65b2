// Stand-in for Compose's TextGeometricTransform under an invented name: its horizontal scale.
package style;

public final class ScaleSpec {
    public final float scaleX;

    public ScaleSpec(float scaleX) {
        this.scaleX = scaleX;
    }
}
