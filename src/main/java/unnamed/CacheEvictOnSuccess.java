/*
 * Lottie success listener that removes its key's in-flight task from the shared composition cache
 * map once the composition has loaded.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class CacheEvictOnSuccess<T> implements LottieListener<LottieComposition> {
    public final String cacheKey;

    public CacheEvictOnSuccess(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    @Override
    public final void onResult(LottieComposition lottieComposition) {
        CompositionCache.cache.getCache().remove(this.cacheKey);
    }
}
