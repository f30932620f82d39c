// Stand-in for the waveform-seek-bar library's progress listener (com.masoudss:waveformseekbar, served by no reachable registry).
package com.masoudss.lib;

public interface SeekBarOnProgressChanged {
    void onProgressChanged(WaveformSeekBar waveformSeekBar, float progress, boolean fromUser);

    /** The user put a finger on the bar. */
    void onStartTracking(WaveformSeekBar waveformSeekBar, float progress);

    /** The user lifted the finger: progress is where it was left. */
    void onStopTracking(WaveformSeekBar waveformSeekBar, float progress);
}
