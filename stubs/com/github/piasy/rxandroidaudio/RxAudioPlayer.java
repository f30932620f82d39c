// Stand-in for rxandroidaudio's RxAudioPlayer (served by no reachable registry): one MediaPlayer, its state published.
package com.github.piasy.rxandroidaudio;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Plays one audio file at a time through a MediaPlayer. {@link #playerState()} holds the latest state (file,
 * status, duration and position in milliseconds); while playing the position is published every 100 ms.
 */
public final class RxAudioPlayer {

    public enum Status { PLAYING, PAUSE, COMPLETE, STOPPED }

    /** The player's state: which file, its status, its duration and the position reached (ms). */
    public static final class PlayerState {
        private final File file;
        private final Status status;
        private final int duration;
        private final int position;

        public PlayerState(File file, Status status, int duration, int position) {
            this.file = file;
            this.status = status;
            this.duration = duration;
            this.position = position;
        }

        public File getFile() { return file; }

        public Status getStatus() { return status; }

        public int getDuration() { return duration; }

        public int getPosition() { return position; }
    }

    private static final long TICK_MS = 100;
    private static RxAudioPlayer instance;

    private final BehaviorSubject<PlayerState> state = BehaviorSubject.create();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (player != null && player.isPlaying()) {
                publish(Status.PLAYING);
                handler.postDelayed(this, TICK_MS);
            }
        }
    };
    private MediaPlayer player;
    private File file;

    public static synchronized RxAudioPlayer getInstance() {
        if (instance == null) instance = new RxAudioPlayer();
        return instance;
    }

    public BehaviorSubject<PlayerState> playerState() {
        return state;
    }

    /** The MediaPlayer of the current file, or null when nothing is loaded. */
    public MediaPlayer getMediaPlayer() {
        return player;
    }

    /**
     * Plays a new source from startPosition (ms, null: the start) at the given speed; whatever played before stops.
     * Returns false when the file can't be played.
     */
    public boolean play(PlayConfig config, float speed, Integer startPosition) {
        stopPlay();
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(config.audioFile.getAbsolutePath());
            mp.prepare();
        } catch (IOException | RuntimeException e) {
            mp.release();
            return false;
        }
        player = mp;
        file = config.audioFile;
        mp.setOnCompletionListener(done -> {
            handler.removeCallbacks(tick);
            publish(Status.COMPLETE);
        });
        if (startPosition != null) mp.seekTo(startPosition);
        if (Build.VERSION.SDK_INT >= 23 && speed != 1f) {
            PlaybackParams params = mp.getPlaybackParams();
            mp.setPlaybackParams(params.setSpeed(speed));
        }
        mp.start();
        publish(Status.PLAYING);
        handler.postDelayed(tick, TICK_MS);
        return true;
    }

    public boolean pause() {
        if (player == null || !player.isPlaying()) return false;
        player.pause();
        handler.removeCallbacks(tick);
        publish(Status.PAUSE);
        return true;
    }

    public boolean resume() {
        if (player == null) return false;
        player.start();
        publish(Status.PLAYING);
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, TICK_MS);
        return true;
    }

    public void stopPlay() {
        handler.removeCallbacks(tick);
        if (player != null) {
            player.release();
            player = null;
            publish(Status.STOPPED);
        }
    }

    private void publish(Status status) {
        MediaPlayer mp = player;
        int duration = mp == null ? 0 : mp.getDuration();
        int position = mp == null ? 0 : (status == Status.COMPLETE ? duration : mp.getCurrentPosition());
        state.onNext(new PlayerState(file, status, duration, position));
    }
}
