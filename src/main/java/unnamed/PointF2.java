package unnamed;

/**
 * Holds two public float coordinates that callers set directly.
 */
public class PointF2 {

    public float x;

    public float y;

    // The arguments are not stored; both fields start at zero.
    public PointF2(float width, float height) {
    }
}
