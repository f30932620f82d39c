/*
 * Animates a point along a keyframe's path. getValue returns the point at fraction f of the path's
 * length, unless the keyframe has no path (its start value is used) or a value callback supplies a
 * point. The PathMeasure is reset only when a different keyframe arrives. The returned PointF is
 * one shared instance that each call overwrites.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathKeyframeAnimation extends KeyframeAnimation<PointF> {
    public final float[] pathPoint = new float[2];

    public PathKeyframe pathKeyframe;
    public final PathMeasure pathMeasure = new PathMeasure();
    public final PointF point = new PointF();

    public PathKeyframeAnimation(List<? extends Keyframe<PointF>> list) {
        super(list);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float f) {
        PointF pointF;
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.getPath();
        if (path == null) {
            return keyframe.startValue;
        }
        ValueCallback valueCallback = this.valueCallback;
        if (valueCallback != null && (pointF = (PointF) valueCallback.getValue(pathKeyframe.startFrame, pathKeyframe.endFrame, pathKeyframe.startValue, pathKeyframe.endValue, getLinearKeyframeProgress(), f, getProgress())) != null) {
            return pointF;
        }
        // Re-measure only when the keyframe changes
        if (this.pathKeyframe != pathKeyframe) {
            this.pathMeasure.setPath(path, false);
            this.pathKeyframe = pathKeyframe;
        }
        PathMeasure pathMeasure = this.pathMeasure;
        // For a path 200 units long and f = 0.25, the position 50 units along the path is written
        // into pathPoint.
        pathMeasure.getPosTan(pathMeasure.getLength() * f, this.pathPoint, null);
        PointF pointF2 = this.point;
        float[] fArr = this.pathPoint;
        pointF2.set(fArr[0], fArr[1]);
        return this.point;
    }
}
