/*
 * Wraps an already loaded composition in a callable, so a cache hit can be handed out as a
 * LottieTask whose result is that same composition.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;

import java.util.concurrent.Callable;

public final class CachedCompositionCallable<V> implements Callable<LottieResult<LottieComposition>> {
    public final LottieComposition composition;

    public CachedCompositionCallable(LottieComposition composition) {
        this.composition = composition;
    }

    @Override
    public final LottieResult<LottieComposition> call() {
        return new LottieResult<>(this.composition);
    }
}
