// Stand-in for ExoPlayer 2's PlayerView (served by no reachable registry): a surface the player draws the video on.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.ExoPlayer;

/** Hands its surface to the player while the surface exists. */
public class PlayerView extends FrameLayout {
    private final SurfaceView surfaceView;
    private ExoPlayer player;
    private boolean surfaceReady;

    /**
     * Unlike ExoPlayer's PlayerView, which adds a shutter, a subtitle view and a playback control
     * bar by default, this stub holds only a SurfaceView, so no playback controls are shown.
     */
    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceReady = true;
                if (player != null) player.setVideoSurfaceHolder(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceReady = false;
                if (player != null) player.setVideoSurfaceHolder(null);
            }
        });
    }

    public ExoPlayer getPlayer() {
        return player;
    }

    public void setPlayer(ExoPlayer player) {
        if (this.player != null) this.player.setVideoSurfaceHolder(null);
        this.player = player;
        if (player != null && surfaceReady) player.setVideoSurfaceHolder(surfaceView.getHolder());
    }
}
