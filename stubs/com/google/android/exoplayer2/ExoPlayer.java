// Stand-in for ExoPlayer 2's player (served by no reachable registry): plays through Android's MediaPlayer.
package com.google.android.exoplayer2;

import android.content.Context;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/** A player of one media source: set it, prepare, and it plays once ready while playWhenReady holds. */
public interface ExoPlayer {

    void setMediaSource(MediaSource source);

    void prepare();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    /** True while the media is playing (prepared, started and not paused or ended). */
    boolean isPlaying();

    /** The surface the video is drawn on (null: none), as the player view hands it over. */
    void setVideoSurfaceHolder(SurfaceHolder holder);

    void stop();

    void release();

    class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        /** MediaPlayer picks the tracks itself; the selector is taken as given. */
        public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(context);
        }
    }
}
