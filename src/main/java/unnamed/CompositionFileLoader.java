/*
 * Opens a sticker file and parses it synchronously into a Lottie composition, as the body of a
 * LottieTask. Files with the tgs extension are read through a GZIP stream. Other files go through
 * a buffered stream sized by the fetcher's buffer size. Any exception while opening or parsing
 * deletes the file and comes back as a failed LottieResult rather than being thrown, so the task's
 * failure listeners receive it.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.bumptech.glide.load.data.DataFetcher;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;

public final class CompositionFileLoader implements Callable<LottieResult<LottieComposition>> {
    public final File file;
    public final StickerDataFetcher fetcher;
    public final DataFetcher.DataCallback callback;

    public CompositionFileLoader(File file, StickerDataFetcher fetcher, DataFetcher.DataCallback callback) {
        this.file = file;
        this.fetcher = fetcher;
        this.callback = callback;
    }

    @Override
    public LottieResult<LottieComposition> call() {
        FilterInputStream inputStream;

        try {
            inputStream = Intrinsics.areEqual(FileUtils.getFileExtension(this.file), "tgs")
                    ? new GZIPInputStream(new FileInputStream(this.file))
                    : new BufferedInputStream(new FileInputStream(this.file), this.fetcher.getBufferSize());
        } catch (Exception exception) {
            // The fetcher only downloads when the file is absent, so deleting an unreadable file
            // makes the next load fetch a fresh copy.
            this.file.delete();
            return new LottieResult<>(exception);
        }

        try {
            // The absolute path is passed as Lottie's cache key for this parse.
            LottieResult<LottieComposition> result = LottieCompositionFactory.fromJsonInputStreamSync(inputStream, this.file.getAbsolutePath());
            Intrinsics.checkNotNullExpressionValue(result, "LottieCompositionFactory\u2026tStream, it.absolutePath)");
            return result;
        } catch (Exception exception) {
            this.file.delete();
            return new LottieResult<>(exception);
        }
    }
}
