/*
 * Glide fetcher that turns a sticker model into an animated drawable. loadData maps a StickerPack
 * to its preview file, or a StickerContent to folder/name, under the internal sticker directory,
 * and downloads the file first when it is missing. Only an existing regular tgs file is then
 * parsed, through loadCachedComposition with a CompositionFileLoader. Each success is wrapped in a
 * new AnimatedStickerDrawable for the callback. Loads share CompositionCache, so requests for the
 * same path reuse one finished composition or one in-flight task.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.LottieTask;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import cu.todus.android.AttachmentStorage;
import cu.todus.android.db.pojo.content.StickerContent;
import cu.todus.android.rest.model.response.pojo.StickerPack;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.concurrent.Callable;

public final class StickerDataFetcher implements DataFetcher<AnimatedStickerDrawable> {

    /**
     * Expected to be a StickerPack or a StickerContent; any other type leaves previewFile null and
     * ends in a "No exist file" failure.
     */
    public final Object model;
    /**
     * Read by CompositionFileLoader to size its buffered stream for non-tgs files.
     */
    public int bufferSize;
    public final FileDownloader downloader;

    public StickerDataFetcher(final Object model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        this.bufferSize = 1024;
        this.downloader = new FileDownloader();
    }

    public final int getBufferSize() {
        return this.bufferSize;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void cleanup() {
    }

    @Override
    public Class<AnimatedStickerDrawable> getDataClass() {
        return AnimatedStickerDrawable.class;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super AnimatedStickerDrawable> cb) {
        Intrinsics.checkNotNullParameter(priority, "priority");
        Intrinsics.checkNotNullParameter(cb, "callback");

        try {
            File previewFile = null;

            if (model instanceof StickerPack) {
                previewFile = resolveInside(
                        AttachmentStorage.Companion.getInstance().getInternalStickerDir(),
                        ((StickerPack) model).previewFile());
                if (!previewFile.exists()) {
                    File parent = previewFile.getParentFile();
                    if (parent != null) {
                        parent.mkdirs();
                    }
                    // The URL is the base from the stickers system property, or the built-in
                    // fallback base, followed by the same relative name used for the local file.
                    downloader.download(new URL(System.getProperty(AddStickerViewModel.STICKERS_URL_PROPERTY, "https://stickers.messenger.example/") + ((StickerPack) model).previewFile()),
                            previewFile);
                }
            }

            // A sticker is stored at folder/name below the sticker directory, and its download URL
            // mirrors that layout.
            if (model instanceof StickerContent) {
                File stickersFolder = resolveInside(
                        AttachmentStorage.Companion.getInstance().getInternalStickerDir(),
                        ((StickerContent) model).getFolder());
                if (!stickersFolder.exists()) {
                    stickersFolder.mkdirs();
                }
                previewFile = resolveInside(stickersFolder, ((StickerContent) model).getName());
                if (!previewFile.exists()) {
                    downloader.download(
                            new URL(System.getProperty(AddStickerViewModel.STICKERS_URL_PROPERTY, "https://stickers.messenger.example/") + ((StickerContent) model).getFolder() + "/"
                                    + ((StickerContent) model).getName()),
                            previewFile);
                }
            }

            if (previewFile == null) {
                cb.onLoadFailed(new Exception("No exist file"));
                return;
            }

            // Only .tgs files are decoded as Lottie animations
            File file = Intrinsics.areEqual(FileUtils.getFileExtension(previewFile), "tgs") && previewFile.exists()
                    && previewFile.isFile() ? previewFile : null;
            if (file != null) {
                // The absolute path is the cache key, so two requests for the same file share one
                // task or one cached composition.
                LottieTask<LottieComposition> task = loadCachedComposition(file.getAbsolutePath(), new CompositionFileLoader(file, this, cb));
                if (task != null) {
                    // Each success builds a fresh drawable around the shared composition and sets
                    // the sticker directory as its cache path.
                    task.addListener(new LottieListener<LottieComposition>() {
                        @Override
                        public final void onResult(LottieComposition lottieComposition) {
                            AnimatedStickerDrawable stickersDotDrawable = new AnimatedStickerDrawable();
                            stickersDotDrawable.setComposition(lottieComposition);
                            AttachmentStorage.Companion companion = AttachmentStorage.Companion;
                            stickersDotDrawable.setCachePath(companion.getInstance().getInternalStickerDir().getAbsolutePath());
                            cb.onDataReady(stickersDotDrawable);
                        }
                    });
                }
                if (task != null) {
                    // Failures are logged and wrapped in a new Exception for Glide; a file that
                    // failed to parse has already been deleted by CompositionFileLoader.
                    task.addFailureListener(new LottieListener<Throwable>() {
                        @Override
                        public final void onResult(Throwable throwable) {
                            Logger.logError(throwable);
                            cb.onLoadFailed(new Exception(throwable));
                        }
                    });
                }
            } else {
                cb.onLoadFailed(new Exception("Unsupported sticker file"));
            }

        } catch (Exception exception) {
            // Download errors, malformed URLs and the path check in resolveInside all end here as
            // load failures.
            Logger.logError(exception);
            cb.onLoadFailed(exception);
        }
    }

    /**
     * Resolves child against base and throws IOException unless the canonical result is base
     * itself or lies below it. For example, base /s with child a/../../x canonicalizes to /x and
     * fails, while a/b.tgs gives /s/a/b.tgs and passes.
     */
    private static File resolveInside(File base, String child) throws IOException {
        File resolved = new File(base, child);
        String basePath = base.getCanonicalPath();
        String resolvedPath = resolved.getCanonicalPath();
        // Requiring the separator after the base path keeps a sibling such as /s2 from matching
        // the prefix /s.
        if (!resolvedPath.equals(basePath) && !resolvedPath.startsWith(basePath + File.separator)) {
            throw new IOException("Sticker path outside of sticker directory: " + child);
        }
        return resolved;
    }

    /**
     * Three tiers. A finished composition in CompositionCache is wrapped in a task that yields it.
     * Otherwise an in-flight task stored under the key is shared. Otherwise a new task runs
     * handler and stays stored until it succeeds or fails, when the evict listeners remove it. A
     * null key skips every cache step and just runs handler.
     */
    public final LottieTask<LottieComposition> loadCachedComposition(String cacheKey, Callable<LottieResult<LottieComposition>> handler) {
        LottieComposition cachedComposition = cacheKey != null ? CompositionCache.cache.get(cacheKey) : null;
        if (cachedComposition != null) {
            return new LottieTask<>(new CachedCompositionCallable<>(cachedComposition));
        } else {
            if (cacheKey != null) {
                CompositionCache cache = CompositionCache.cache;
                if (cache.getCache().containsKey(cacheKey)) {
                    return (LottieTask) cache.getCache().get(cacheKey);
                }
            }

            LottieTask<LottieComposition> task = new LottieTask<>(handler);
            if (cacheKey != null) {
                task.addListener(new CacheEvictOnSuccess<>(cacheKey));
                task.addFailureListener(new CacheEvictOnFailure<>(cacheKey));
                CompositionCache.cache.getCache().put(cacheKey, task);
            }

            return task;
        }
    }
}
