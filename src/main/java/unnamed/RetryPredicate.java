/*
 * Retry test for the login stream in FailureRetryManager.refreshToken. Non-HTTP errors and HTTP
 * codes other than 403 stop retrying at once, while each 403 is counted as a failure in the shared
 * manager.
 */
package unnamed;

import io.reactivex.functions.BiPredicate;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.HttpException;

public final class RetryPredicate<T1, T2> implements BiPredicate<Integer, Throwable> {
    public static final RetryPredicate INSTANCE = new RetryPredicate();

    public RetryPredicate() {
    }

    // Retries on HTTP 403 while the failure count stays below the limit
    @Override
    public final boolean test(Integer attempt, Throwable error) {
        Intrinsics.checkNotNullParameter(attempt, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(error, "error");
        boolean retry = false;
        if (error instanceof HttpException && ((HttpException)error).code() == 403) {
            FailureRetryManager instance = FailureRetryManager.INSTANCE;
            FailureRetryManager.notifyFailure(instance);
            // The count is read after notifyFailure has raised it. From a count of 0 it becomes 1,
            // onFailure logs out, and 1 < 1 yields false.
            if (FailureRetryManager.getFailureCount(instance) < instance.getMaxFailures()) {
                retry = true;
            }
        }
        return retry;
    }
}
