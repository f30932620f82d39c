/*
 * Builds the parent FixedRateSeekMap from the first frame's byte position, the input length, and
 * the info's bitrate and frame size. getTimeUs passes its argument straight to
 * getTimeUsAtPosition, and the data end is reported as -1.
 */
package unnamed;

public final class UnknownDurationSeekMap extends FixedRateSeekMap implements StreamSeeker {

    public UnknownDurationSeekMap(
            long firstFrameBytePosition, long inputLength, MpegFrames.FrameInfo info) {
        super(
                firstFrameBytePosition,
                inputLength,
                info.bitrate,
                info.frameSize);
    }

    @Override
    public long getTimeUs(long timeUs) {
        return getTimeUsAtPosition(timeUs);
    }

    @Override
    public long getDataEndPosition() {
        return -1;
    }

}
