/*
 * Keyframed shape value whose animation turns the same shape keyframes into Paths.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public class MaskSource extends KeyframedValue<ShapeFrame, Path> {
    public MaskSource(List<Keyframe<ShapeFrame>> keyframes) {
        super(keyframes);
    }

    @Override
    public ValueAnimation<ShapeFrame, Path> createAnimation() {
        return new ShapeAnimation(keyframes);
    }
}
