// Stand-in for ExoPlayer 2's SimpleExoPlayer (served by no reachable registry): plays through Android's MediaPlayer.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import java.io.IOException;

/** One MediaPlayer per prepare: the source opens on it, it prepares asynchronously, then starts if it should. */
public class SimpleExoPlayer implements ExoPlayer {
    private final Context context;
    private MediaPlayer mediaPlayer;
    private ProgressiveMediaSource source;
    private SurfaceHolder surfaceHolder;
    private boolean playWhenReady;
    private boolean prepared;

    SimpleExoPlayer(Context context) {
        this.context = context;
    }

    @Override
    public void setMediaSource(MediaSource source) {
        // Any source other than a ProgressiveMediaSource fails this cast, whereas ExoPlayer takes
        // every kind of MediaSource.
        this.source = (ProgressiveMediaSource) source;
    }

    /** The older form: sets the source and prepares it. */
    public void prepare(MediaSource source) {
        setMediaSource(source);
        prepare();
    }

    @Override
    public void prepare() {
        releaseMediaPlayer();
        if (source == null) return;
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            prepared = true;
            if (playWhenReady) mp.start();
        });
        // A playback error here only releases the MediaPlayer, and no listener hears of it,
        // whereas ExoPlayer goes idle and hands the error to its listeners.
        player.setOnErrorListener((mp, what, extra) -> {
            releaseMediaPlayer();
            return true;
        });
        try {
            source.open(context, player);
            if (surfaceHolder != null) player.setDisplay(surfaceHolder);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            releaseMediaPlayer();
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (!prepared) return;
        if (playWhenReady) mediaPlayer.start();
        else if (mediaPlayer.isPlaying()) mediaPlayer.pause();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    @Override
    public void setVideoSurfaceHolder(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) mediaPlayer.setDisplay(holder);
    }

    /** Stops playing and lets the media go; prepare plays the source again. */
    @Override
    public void stop() {
        releaseMediaPlayer();
    }

    @Override
    public void release() {
        releaseMediaPlayer();
        source = null;
    }

    private void releaseMediaPlayer() {
        prepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public static class Builder extends ExoPlayer.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
