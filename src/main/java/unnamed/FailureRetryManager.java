/*
 * Process-wide counters that turn repeated authentication trouble into actions on the shared
 * ToDusAuth instance. onFailure logs out when failureCount reaches MAX_FAILURES. onRetry calls
 * refreshToken every MAX_RETRIES counts; refreshToken zeroes failureCount and logs in again with
 * the stored credentials. Both counters are static, so every caller shares them.
 */
package unnamed;

import cu.todus.android.db.entity.internal.Owner;
import io.reactivex.Completable;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.schedulers.Schedulers;

public final class FailureRetryManager {

    public static final FailureRetryManager INSTANCE;
    public static final int MAX_FAILURES = 1;
    public static final int MAX_RETRIES = 3;

    public static int failureCount;

    /**
     * Starts at 1 but is reset to 0. The first refresh therefore comes on the 2nd onRetry call,
     * and each later one on every 3rd call.
     */
    public static int retryCount = 1;

    private FailureRetryManager() {

    }

    public final void onFailure() {
        // With MAX_FAILURES at 1, the first call from a zero count logs out. Later calls fail the
        // equality check and do nothing until refreshToken resets the count.
        if (++failureCount == this.MAX_FAILURES) {
            logout();
        }
    }

    public final void onRetry() {
        if (++retryCount == this.MAX_RETRIES) {
            this.refreshToken();
            this.resetRetryCount();
        }
    }

    public final void refreshToken() {
        failureCount = 0;
        ClientSession session = ToDusAuth.Companion.getInstance().currentSession();
        Owner owner = session != null ? session.getAccount() : null;

        if (owner != null) {
            String appName = owner.getCredential().getUsername();

            String appPass = owner.getCredential().getPassword();

            // A login error is retried only while RetryPredicate returns true; errors end in
            // ErrorLogger, and completion runs ReloginAction.
            Completable tmp = new ToDusAuthService().login(appName, appPass).subscribeOn(Schedulers.newThread()).retry(RetryPredicate.INSTANCE).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());

            SubscribersKt.subscribeBy(tmp, ErrorLogger.INSTANCE, ReloginAction.INSTANCE);
        }
    }

    public final void resetRetryCount() {
        retryCount = 0;
    }

    public final int getMaxFailures() {
        return this.MAX_FAILURES;
    }

    public final void logout() {
        ToDusAuth instance = ToDusAuth.Companion.getInstance();
        instance.logout();
    }

    public static final void notifyFailure(FailureRetryManager $this) {
        $this.onFailure();
    }

    public static final int getFailureCount(FailureRetryManager $this) {
        return failureCount;
    }

    static {
        INSTANCE = new FailureRetryManager();
    }
}
