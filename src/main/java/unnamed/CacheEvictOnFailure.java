/*
 * Lottie failure listener that removes the in-flight task stored under its key from the shared
 * composition cache map.
 */
package unnamed;

import com.airbnb.lottie.LottieListener;

public final class CacheEvictOnFailure<T> implements LottieListener<Throwable> {
    public final String cacheKey;

    public CacheEvictOnFailure(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    @Override
    public final void onResult(Throwable throwable) {
        CompositionCache.cache.getCache().remove(this.cacheKey);
    }
}
