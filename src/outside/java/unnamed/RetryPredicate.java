package unnamed;

public final class RetryPredicate<T1, T2> implements ph<Integer, Throwable> {
    public static final RetryPredicate INSTANCE = new RetryPredicate();

    public RetryPredicate() {
    }

    // Retries on HTTP 403 while the failure count stays below the limit
    @Override
    public final boolean a(Integer attempt, Throwable error) {
        hf1.e(attempt, "<anonymous parameter 0>");
        hf1.e(error, "error");
        boolean retry = false;
        // Errors other than HTTP 403 never retry and are not counted.
        if (error instanceof StatusException && ((StatusException)error).getStatusCode() == 403) {
            FailureRetryManager instance = FailureRetryManager.INSTANCE;
            // Every 403 is counted first. With a limit of 1, the count reaches 1 on the first 403,
            // so retry stays false and onFailure logs out.
            FailureRetryManager.notifyFailure(instance);
            if (FailureRetryManager.getFailureCount(instance) < instance.getMaxFailures()) {
                retry = true;
            }
        }
        return retry;
    }
}
