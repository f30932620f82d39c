/*
 * Extractor contract: detect checks an input, init sets the output sink, read pulls data, seek
 * repositions, release frees resources.
 */
package unnamed;

import java.io.IOException;

public interface Extractor {
    void seek(long position, long timeUs);

    int read(ExtractorInput input, SeekPositionHolder positionHolder) throws IOException;

    boolean detect(ExtractorInput input) throws IOException;

    void init(ExtractorSink output);

    void release();
}
