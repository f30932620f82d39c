/*
 * Tracks an AudioTrack's playback position in microseconds, smoothing over its coarse and
 * sometimes faulty reports. configure binds a track and resets the counters; startPlayback, pause
 * and release change state; getCurrentPositionUs is polled during playback. While the track plays,
 * each poll samples head-position offsets into a ten-slot ring, checks AudioTimestampPoller
 * readings against the head, and refreshes output latency by reflection. The position then comes
 * from a valid timestamp, or else from the head position or the averaged offsets. Problems go to
 * Listener rather than being thrown.
 */
package unnamed;

import android.media.AudioTrack;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import java.lang.reflect.Method;

public final class AudioTrackPositionTracker {
    /**
     * Milliseconds the head may read zero while playing before isUnderrunSuspected returns true.
     */
    private static final long FORCE_RESET_WORKAROUND_TIMEOUT_MS = 200;
    /**
     * Largest gap, in µs, allowed between a timestamp and the system clock or the head position.
     */
    private static final int MAX_AUDIO_TIMESTAMP_OFFSET_US = 5000000;
    private static final int MAX_LATENCY_US = 5000000;

    public long maxPositionUs;
    public long lastPositionUs;
    public long lastSystemTimeUs;
    public boolean usingTimestamp;
    public long previousPositionUs;
    public long previousSystemTimeUs;
    @Nullable
    public AudioTrack audioTrack;
    public int outputPcmFrameSize;
    public int bufferSize;
    @Nullable
    public AudioTimestampPoller audioTimestamp;
    public int sampleRate;
    public boolean passthrough;
    public long bufferSizeUs;
    public float playbackSpeed;
    public boolean playbackStarted;
    public long latencyUs;
    public long lastLatencySampleTimeUs;
    public long outputLatencyUs;
    public boolean wasPositionAdvancing;
    public boolean pcmEncoding;
    public long lastLatencyCheckTimeUs;
    public long lastRawPlaybackHeadPosition;
    /**
     * Count of wraps of the unsigned 32-bit head counter, added as the high 32 bits of the
     * position.
     */
    public long playbackHeadWrapCount;
    public long playbackHeadOffset;
    public int latencySampleIndex;
    public int latencySampleCount;
    /**
     * Microsecond time when pause was called, or the unset marker; while set, the head position is
     * extrapolated instead of read.
     */
    public long pauseStartTimeUs;
    public long suspectedUnderrunStartMs;
    public long positionAtPause;
    public final Listener listener;
    @Nullable
    public Method getLatencyMethod;
    /**
     * Ring of up to ten offsets between head position and system time, averaged into latencyUs.
     */
    public final long[] latencySamples;

    public interface Listener {
        void onInvalidLatency(long latencyUs);

        void onPositionMismatch(long framePosition, long timestampSystemTimeUs, long systemTimeUs, long playbackPositionUs);

        void onPositionStarted(long startTimeMs);

        void onSystemTimeMismatch(long framePosition, long timestampSystemTimeUs, long systemTimeUs, long playbackPositionUs);

        void onUnderrun(int bufferSize, long bufferSizeMs);
    }

    public AudioTrackPositionTracker(Listener listener) {
        this.listener = (Listener) Preconditions2.checkNotNull(listener);
        // getLatency is looked up by reflection only from SDK 18; when it is absent the field
        // stays null and output latency stays zero.
        if (Util.SDK_INT >= 18) {
            try {
                this.getLatencyMethod = AudioTrack.class.getMethod("getLatency", null);
            } catch (NoSuchMethodException unused) {
            }
        }
        this.latencySamples = new long[10];
    }

    public final long getPlaybackHeadPositionUs() {
        return framesToDurationUs(getPlaybackHeadPosition());
    }

    public static boolean isPassthroughEncoding(int encoding) {
        // Passthrough handling applies only below SDK 23 and only to encodings 5 and 6.
        return Util.SDK_INT < 23 && (encoding == 5 || encoding == 6);
    }

    public final boolean isStalled() {
        if (this.passthrough) {
            AudioTrack audioTrack = this.audioTrack;
            Preconditions2.checkNotNull(audioTrack);
            if (audioTrack.getPlayState() == 2 && getPlaybackHeadPosition() == 0) {
                return true;
            }
        }
        return false;
    }

    public void configure(AudioTrack audioTrack, boolean isPassthrough, int encoding, int outputPcmFrameSize, int bufferSize) {
        this.audioTrack = audioTrack;
        this.outputPcmFrameSize = outputPcmFrameSize;
        this.bufferSize = bufferSize;
        this.audioTimestamp = new AudioTimestampPoller(audioTrack);
        this.sampleRate = audioTrack.getSampleRate();
        this.passthrough = isPassthrough && isPassthroughEncoding(encoding);
        boolean isEncodingLinearPcm = Util.isEncodingLinearPcm(encoding);
        this.pcmEncoding = isEncodingLinearPcm;
        // Buffer duration is only known for linear PCM. For example, 17640 bytes at 4 bytes per
        // frame is 4410 frames, or 100000 µs at 44100 Hz; other encodings get the unset marker.
        this.bufferSizeUs = isEncodingLinearPcm ? framesToDurationUs(bufferSize / outputPcmFrameSize) : -9223372036854775807L;
        this.lastRawPlaybackHeadPosition = 0L;
        this.playbackHeadWrapCount = 0L;
        this.playbackHeadOffset = 0L;
        this.wasPositionAdvancing = false;
        this.pauseStartTimeUs = -9223372036854775807L;
        this.suspectedUnderrunStartMs = -9223372036854775807L;
        this.lastLatencyCheckTimeUs = 0L;
        this.outputLatencyUs = 0L;
        this.playbackSpeed = 1.0f;
    }

    public void setPlaybackSpeed(float playbackSpeed) {
        this.playbackSpeed = playbackSpeed;
        AudioTimestampPoller audioTimestampPoller = this.audioTimestamp;
        if (audioTimestampPoller != null) {
            audioTimestampPoller.reset();
        }
    }

    /**
     * For example, 22050 frames at 44100 Hz is 500000 µs; sampleRate is only set by configure, so
     * configure must run first.
     */
    public final long framesToDurationUs(long frameCount) {
        return (frameCount * 1000000) / this.sampleRate;
    }

    /**
     * Subtracts the bytes still queued from the buffer size. For example, buffer 8000, written
     * 10000 and head at 1000 frames of 4 bytes leaves 6000 queued, so it returns 2000.
     */
    public int getPendingBufferSize(long writtenBytes) {
        return this.bufferSize - ((int) (writtenBytes - (getPlaybackHeadPosition() * this.outputPcmFrameSize)));
    }

    public long getCurrentPositionUs(boolean sourceEnded) {
        long positionUs;
        AudioTrack audioTrack = this.audioTrack;
        Preconditions2.checkNotNull(audioTrack);
        if (audioTrack.getPlayState() == 3) {
            maybeSampleSyncParams();
        }
        long nanoTime = System.nanoTime() / 1000;
        AudioTimestampPoller audioTimestampPoller = this.audioTimestamp;
        Preconditions2.checkNotNull(audioTimestampPoller);
        boolean hasTimestamp = audioTimestampPoller.hasTimestamp();
        // With a timestamp, the position is the timestamp's frame time plus the system time
        // elapsed since it, scaled by playback speed.
        if (hasTimestamp) {
            positionUs = framesToDurationUs(audioTimestampPoller.getTimestampPositionFrames()) + Util.getPlayoutDuration(nanoTime - audioTimestampPoller.getTimestampSystemTimeUs(), this.playbackSpeed);
        } else {
            // Without one, the raw head position is used until latency samples exist, then their
            // mean offset plus now. Output latency is subtracted, floored at zero, unless the
            // source has ended.
            positionUs = this.latencySampleCount == 0 ? getPlaybackHeadPositionUs() : this.latencyUs + nanoTime;
            if (!sourceEnded) {
                positionUs = Math.max(0L, positionUs - this.outputLatencyUs);
            }
        }
        // On a switch between the timestamp and the head position, the last reported point becomes
        // the origin for blending.
        if (this.usingTimestamp != hasTimestamp) {
            this.previousSystemTimeUs = this.lastSystemTimeUs;
            this.previousPositionUs = this.lastPositionUs;
        }
        long elapsedSinceSwitchUs = nanoTime - this.previousSystemTimeUs;
        // Blend towards the new position source during the first second after a switch
        if (elapsedSinceSwitchUs < 1000000) {
            long previousModePositionUs = this.previousPositionUs + Util.getPlayoutDuration(elapsedSinceSwitchUs, this.playbackSpeed);
            // rampPoint runs from 0 to 999 over the first second. For example, 250000 µs after a
            // switch it is 250: a quarter new estimate, three quarters the old point extended at
            // playback speed.
            long rampPoint = (elapsedSinceSwitchUs * 1000) / 1000000;
            positionUs = ((positionUs * rampPoint) + ((1000 - rampPoint) * previousModePositionUs)) / 1000;
        }
        // The first position beyond the last one marks playback as started, and the listener gets
        // the wall-clock start time back-dated by the media time covered.
        if (!this.playbackStarted && positionUs > this.lastPositionUs) {
            this.playbackStarted = true;
            long mediaDurationSinceLastPosition = Util.getMediaDuration(TimeUtil.convert(positionUs - this.lastPositionUs), this.playbackSpeed);
            this.listener.onPositionStarted(System.currentTimeMillis() - TimeUtil.convert(mediaDurationSinceLastPosition));
        }
        this.lastSystemTimeUs = nanoTime;
        this.lastPositionUs = positionUs;
        this.usingTimestamp = hasTimestamp;
        return positionUs;
    }

    public long durationUntilPositionUs(long frames) {
        return TimeUtil.convert(framesToDurationUs(frames - getPlaybackHeadPosition()));
    }

    public final long getPlaybackHeadPosition() {
        AudioTrack audioTrack = this.audioTrack;
        Preconditions2.checkNotNull(audioTrack);
        // While paused, frames are extrapolated from the pause point at the sample rate and capped
        // at the value given to pause. For example, 100 ms at 48000 Hz adds 4800 frames.
        if (this.pauseStartTimeUs != -9223372036854775807L) {
            return Math.min(this.maxPositionUs, this.positionAtPause + ((((SystemClock.elapsedRealtime() * 1000) - this.pauseStartTimeUs) * this.sampleRate) / 1000000));
        }
        int playState = audioTrack.getPlayState();
        if (playState == 1) {
            return 0L;
        }
        // The head position is an unsigned 32-bit count held in an int, so it is masked into a
        // non-negative long.
        long playbackHeadPosition = audioTrack.getPlaybackHeadPosition() & 0xFFFFFFFFL;
        if (this.passthrough) {
            // A paused passthrough track whose head reads zero keeps counting from the last raw
            // value through playbackHeadOffset.
            if (playState == 2 && playbackHeadPosition == 0) {
                this.playbackHeadOffset = this.lastRawPlaybackHeadPosition;
            }
            playbackHeadPosition += this.playbackHeadOffset;
        }
        if (Util.SDK_INT <= 29) {
            // Up to SDK 29, a zero head after a nonzero one while playing counts as a suspected
            // underrun. The old value is returned, and the first such read time is kept for
            // isUnderrunSuspected.
            if (playbackHeadPosition == 0 && this.lastRawPlaybackHeadPosition > 0 && playState == 3) {
                if (this.suspectedUnderrunStartMs == -9223372036854775807L) {
                    this.suspectedUnderrunStartMs = SystemClock.elapsedRealtime();
                }
                return this.lastRawPlaybackHeadPosition;
            }
            this.suspectedUnderrunStartMs = -9223372036854775807L;
        }
        // A drop in the raw value means the counter wrapped. For example, 4294967000 then 100 adds
        // a wrap and returns 100 plus 2^32.
        if (this.lastRawPlaybackHeadPosition > playbackHeadPosition) {
            this.playbackHeadWrapCount++;
        }
        this.lastRawPlaybackHeadPosition = playbackHeadPosition;
        return playbackHeadPosition + (this.playbackHeadWrapCount << 32);
    }

    public void pause(long maxPositionUs) {
        // Reads the head before pauseStartTimeUs is set, since once it is set
        // getPlaybackHeadPosition extrapolates instead of reading the track.
        this.positionAtPause = getPlaybackHeadPosition();
        this.pauseStartTimeUs = SystemClock.elapsedRealtime() * 1000;
        this.maxPositionUs = maxPositionUs;
    }

    public boolean hasReachedPosition(long writtenFrames) {
        return writtenFrames > getPlaybackHeadPosition() || isStalled();
    }

    public boolean isPlaying() {
        AudioTrack audioTrack = this.audioTrack;
        Preconditions2.checkNotNull(audioTrack);
        return audioTrack.getPlayState() == 3;
    }

    public boolean isUnderrunSuspected(long writtenFrames) {
        return this.suspectedUnderrunStartMs != -9223372036854775807L && writtenFrames > 0 && SystemClock.elapsedRealtime() - this.suspectedUnderrunStartMs >= FORCE_RESET_WORKAROUND_TIMEOUT_MS;
    }

    /**
     * Returns false only for a passthrough track that is paused, or stopped with its head at zero.
     * Otherwise it updates wasPositionAdvancing and reports an underrun when that flips from true
     * to false on a track that is not stopped.
     */
    public boolean checkForUnderrun(long writtenFrames) {
        AudioTrack audioTrack = this.audioTrack;
        Preconditions2.checkNotNull(audioTrack);
        int playState = audioTrack.getPlayState();
        if (this.passthrough) {
            if (playState == 2) {
                this.wasPositionAdvancing = false;
                return false;
            } else if (playState == 1 && getPlaybackHeadPosition() == 0) {
                return false;
            }
        }
        boolean wasAdvancing = this.wasPositionAdvancing;
        boolean isAdvancing = hasReachedPosition(writtenFrames);
        this.wasPositionAdvancing = isAdvancing;
        if (wasAdvancing && !isAdvancing && playState != 1) {
            this.listener.onUnderrun(this.bufferSize, TimeUtil.convert(this.bufferSizeUs));
        }
        return true;
    }

    /**
     * Does nothing until the head has moved. Every 30 ms it stores head position minus system time
     * in the ring, then recomputes latencyUs as the mean, dividing each sample by the count before
     * summing. For example, samples 1000 and 3000 give 500 + 1500 = 2000.
     */
    public final void maybeSampleSyncParams() {
        long playbackHeadPosition = getPlaybackHeadPositionUs();
        if (playbackHeadPosition == 0) {
            return;
        }
        long nanoTime = System.nanoTime() / 1000;
        if (nanoTime - this.lastLatencySampleTimeUs >= 30000L) {
            long[] samples = this.latencySamples;
            int sampleIndex = this.latencySampleIndex;
            samples[sampleIndex] = playbackHeadPosition - nanoTime;
            this.latencySampleIndex = (sampleIndex + 1) % 10;
            int sampleCount = this.latencySampleCount;
            if (sampleCount < 10) {
                this.latencySampleCount = sampleCount + 1;
            }
            this.lastLatencySampleTimeUs = nanoTime;
            this.latencyUs = 0L;
            int i = 0;
            while (true) {
                int count = this.latencySampleCount;
                if (i >= count) {
                    break;
                }
                this.latencyUs += this.latencySamples[i] / count;
                i++;
            }
        }
        if (!this.passthrough) {
            maybePollAndCheckTimestamp(nanoTime, playbackHeadPosition);
            maybeUpdateOutputLatency(nanoTime);
        }
    }

    /**
     * When the poller is due, a timestamp more than 5 s off the system clock, or whose frame time
     * is more than 5 s off the head position, is reported and marked polled; otherwise it is
     * marked valid.
     */
    public final void maybePollAndCheckTimestamp(long systemTimeUs, long playbackPositionUs) {
        AudioTimestampPoller audioTimestampPoller = this.audioTimestamp;
        Preconditions2.checkNotNull(audioTimestampPoller);
        if (!audioTimestampPoller.shouldPoll(systemTimeUs)) {
            return;
        }
        long timestampSystemTimeUs = audioTimestampPoller.getTimestampSystemTimeUs();
        long timestampPositionFrames = audioTimestampPoller.getTimestampPositionFrames();
        if (Math.abs(timestampSystemTimeUs - systemTimeUs) > MAX_AUDIO_TIMESTAMP_OFFSET_US) {
            this.listener.onSystemTimeMismatch(timestampPositionFrames, timestampSystemTimeUs, systemTimeUs, playbackPositionUs);
        } else if (Math.abs(framesToDurationUs(timestampPositionFrames) - playbackPositionUs) > MAX_AUDIO_TIMESTAMP_OFFSET_US) {
            this.listener.onPositionMismatch(timestampPositionFrames, timestampSystemTimeUs, systemTimeUs, playbackPositionUs);
        } else {
            audioTimestampPoller.markValid();
            return;
        }
        audioTimestampPoller.markPolled();
    }

    /**
     * At most every 500 ms, and only for linear PCM, reads getLatency in ms, converts it to µs,
     * subtracts the buffer duration and floors at zero. For example, 150 ms with a 100000 µs
     * buffer gives 50000 µs. Anything over 5 s is reported and reset to zero.
     */
    public final void maybeUpdateOutputLatency(long systemTimeUs) {
        if (this.pcmEncoding && this.getLatencyMethod != null && systemTimeUs - this.lastLatencyCheckTimeUs >= 500000L) {
            try {
                AudioTrack audioTrack = this.audioTrack;
                Preconditions2.checkNotNull(audioTrack);
                long latencyUs = Util.castNonNull((Integer) this.getLatencyMethod.invoke(audioTrack)).intValue() * 1000L;
                this.outputLatencyUs = latencyUs;
                long max = Math.max(latencyUs - this.bufferSizeUs, 0L);
                this.outputLatencyUs = max;
                if (max > MAX_LATENCY_US) {
                    this.listener.onInvalidLatency(max);
                    this.outputLatencyUs = 0L;
                }
            } catch (Exception unused) {
                // Any failure of the reflective call stops all later latency queries.
                this.getLatencyMethod = null;
            }
            this.lastLatencyCheckTimeUs = systemTimeUs;
        }
    }

    /**
     * Clears the sampling state. Resets the timestamp poller and returns true only when no pause
     * time is recorded.
     */
    public boolean startPlayback() {
        resetPositionState();
        if (this.pauseStartTimeUs == -9223372036854775807L) {
            AudioTimestampPoller audioTimestampPoller = this.audioTimestamp;
            Preconditions2.checkNotNull(audioTimestampPoller);
            audioTimestampPoller.reset();
            return true;
        }
        return false;
    }

    public void release() {
        resetPositionState();
        this.audioTrack = null;
        this.audioTimestamp = null;
    }

    public final void resetPositionState() {
        this.latencyUs = 0L;
        this.latencySampleCount = 0;
        this.latencySampleIndex = 0;
        this.lastLatencySampleTimeUs = 0L;
        this.lastSystemTimeUs = 0L;
        this.previousSystemTimeUs = 0L;
        this.playbackStarted = false;
    }

    public void resetTimestamp() {
        AudioTimestampPoller audioTimestampPoller = this.audioTimestamp;
        Preconditions2.checkNotNull(audioTimestampPoller);
        audioTimestampPoller.reset();
    }
}
