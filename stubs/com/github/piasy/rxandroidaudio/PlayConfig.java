// Stand-in for rxandroidaudio's PlayConfig (com.github.piasy:rxandroidaudio, served by no reachable registry): what to play.
package com.github.piasy.rxandroidaudio;

import java.io.File;

public final class PlayConfig {
    final File audioFile;

    private PlayConfig(File audioFile) {
        this.audioFile = audioFile;
    }

    public File getAudioFile() {
        return audioFile;
    }

    /** A configuration that plays a file. */
    public static Builder file(File file) {
        return new Builder(file);
    }

    public static final class Builder {
        private final File file;

        Builder(File file) {
            this.file = file;
        }

        public PlayConfig build() {
            return new PlayConfig(file);
        }
    }
}
