package unnamed;

import android.graphics.PointF;

/**
 * Immutable description of a star or polygon shape. It holds a name, a type, h7 values for point
 * count, rotation, inner and outer radius and roundedness, a v7 position and a hidden flag.
 * Calling a with a drawable and layer creates an ls2 from them and this object.
 */
public class ms2 implements g10 {
    public final String name;
    public final PolystarType type;

    public final h7 points;
    public final v7<PointF, PointF> position;
    public final h7 rotation;
    public final h7 innerRadius;
    public final h7 outerRadius;
    public final h7 innerRoundedness;
    public final h7 outerRoundedness;

    public final boolean hidden;

    public ms2(
            String name,
            PolystarType type,
            h7 points,
            v7<PointF, PointF> position,
            h7 rotation,
            h7 innerRadius,
            h7 outerRadius,
            h7 innerRoundedness,
            h7 outerRoundedness,
            boolean hidden) {
        this.name = name;
        this.type = type;
        this.points = points;
        this.position = position;
        this.rotation = rotation;
        this.innerRadius = innerRadius;
        this.outerRadius = outerRadius;
        this.innerRoundedness = innerRoundedness;
        this.outerRoundedness = outerRoundedness;
        this.hidden = hidden;
    }

    public h7 getOuterRadius() {
        return outerRadius;
    }

    /**
     * Returns the outerRoundedness field under a shorter accessor name.
     */
    public h7 getOuterRoundness() {
        return outerRoundedness;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the innerRoundedness field under a shorter accessor name.
     */
    public h7 getInnerRoundness() {
        return innerRoundedness;
    }

    public h7 getRotation() {
        return rotation;
    }

    public h7 getPoints() {
        return points;
    }

    public v7<PointF, PointF> getPosition() {
        return position;
    }

    public h7 getInnerRadius() {
        return innerRadius;
    }

    /**
     * Each call creates a new ls2 for the given drawable and layer, all sharing this shape's
     * fields.
     */
    @Override
    public d10 a(pu1 drawable, xf layer) {
        return new ls2(drawable, layer, this);
    }

    public PolystarType getType() {
        return type;
    }

    /**
     * The flag is only stored and returned here.
     */
    public boolean isHidden() {
        return hidden;
    }

    /**
     * Each type carries an integer code: 1 for STAR and 2 for POLYGON.
     */
    public enum PolystarType {
        STAR(1),
        POLYGON(2);

        public final int value;

        PolystarType(int value) {
            this.value = value;
        }

        /**
         * Scans the constants in declaration order and returns the first one whose code matches,
         * so fromValue(2) gives POLYGON.
         */
        public static PolystarType fromValue(int value) {
            for (PolystarType type : PolystarType.values()) {
                if (type.value == value) {
                    return type;
                }
            }
            // An unknown code such as 0 or 3 yields null rather than throwing, so callers must
            // handle a null type.
            return null;
        }
    }
}
