/*
 * Stores an immutable rectangle whose four edges are multiplied by a factor at construction, while
 * a separate scale value is kept as given.
 */
package unnamed;

public class ScaledRect {

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float scale;

    public ScaledRect(float left, float top, float right, float bottom, float factor, float scale) {
        // For example, left 2 with factor 1.5 stores 3.0. Scale is never multiplied.
        this.left = left * factor;
        this.top = top * factor;
        this.right = right * factor;
        this.bottom = bottom * factor;
        this.scale = scale;
    }

    public float getRight() {
        return right;
    }

    public float getTop() {
        return top;
    }

    public float getBottom() {
        return bottom;
    }

    public float getScale() {
        return scale;
    }

    public float getLeft() {
        return left;
    }

}
