package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieTask;
import com.airbnb.lottie.model.LottieCompositionCache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The sticker compositions StickerDataFetcher shares: the parsed ones are Lottie's own cache (a composition parsed
 * with a cache key is kept there under it); the tasks still parsing a file are held here under the file's path.
 */
public final class CompositionCache {
    public static final CompositionCache cache = new CompositionCache();

    private final Map<String, LottieTask<LottieComposition>> tasks = new ConcurrentHashMap<>();

    public LottieComposition get(String cacheKey) {
        return LottieCompositionCache.getInstance().get(cacheKey);
    }

    public Map<String, LottieTask<LottieComposition>> getCache() {
        return tasks;
    }
}
