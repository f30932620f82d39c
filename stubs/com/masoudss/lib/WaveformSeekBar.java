// Stand-in for the waveform-seek-bar library's view (com.masoudss:waveformseekbar, served by no reachable registry): bars of the samples, progress by touch.
package com.masoudss.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws one bar per sample (scaled to the largest), the part up to the progress in the progress colour; dragging
 * moves the progress between 0 and maxProgress and reports it.
 */
public class WaveformSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] samples = new float[0];
    private float progress;
    private float maxProgress = 100f;
    private int waveColor = Color.LTGRAY;
    private int progressColor = Color.DKGRAY;
    private SeekBarOnProgressChanged onProgressChanged;

    public WaveformSeekBar(Context context) {
        super(context);
    }

    public WaveformSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaveformSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSampleFrom(float[] samples) {
        this.samples = samples == null ? new float[0] : samples.clone();
        invalidate();
    }

    public float[] getSample() {
        return samples.clone();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(progress, maxProgress));
        invalidate();
        if (onProgressChanged != null) onProgressChanged.onProgressChanged(this, this.progress, false);
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress <= 0 ? 1f : maxProgress;
        invalidate();
    }

    public void setWaveColor(int color) {
        waveColor = color;
        invalidate();
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    public void setOnProgressChanged(SeekBarOnProgressChanged listener) {
        onProgressChanged = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = samples.length;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (n == 0 || width <= 0 || height <= 0) return;
        float max = 0f;
        for (float s : samples) max = Math.max(max, s);
        if (max <= 0f) max = 1f;
        float step = width / n;
        float reached = getPaddingLeft() + width * (progress / maxProgress);
        for (int i = 0; i < n; i++) {
            float left = getPaddingLeft() + i * step;
            float bar = Math.max(2f, height * samples[i] / max);
            float top = getPaddingTop() + (height - bar) / 2f;
            paint.setColor(left < reached ? progressColor : waveColor);
            // Bar width and gap are fixed fractions of each slot here (70% bar, 30% gap), while
            // the library sizes bars from its wave width, gap and corner-radius settings, which
            // this stub lacks.
            canvas.drawRect(left + step * 0.15f, top, left + step * 0.85f, top + bar, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float at = width <= 0 ? 0f : maxProgress * (event.getX() - getPaddingLeft()) / width;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (onProgressChanged != null) onProgressChanged.onStartTracking(this, progress);
                moveTo(at);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(at);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(at);
                if (onProgressChanged != null) onProgressChanged.onStopTracking(this, progress);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float at) {
        progress = Math.max(0f, Math.min(at, maxProgress));
        invalidate();
        if (onProgressChanged != null) onProgressChanged.onProgressChanged(this, progress, true);
    }
}
