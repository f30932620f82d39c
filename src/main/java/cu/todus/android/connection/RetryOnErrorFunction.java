/*
 * Retry policy for retryWhen that maps the stream of upstream errors through
 * CertificateRetryFunction. Each error then either schedules a delayed resubscription or ends
 * retrying.
 */
package cu.todus.android.connection;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class RetryOnErrorFunction implements Function<Observable<Throwable>, ObservableSource<?>> {

    public static final RetryOnErrorFunction INSTANCE = new RetryOnErrorFunction();

    @Override
    public final Observable<Throwable> apply(Observable<Throwable> error) {
        return error.flatMap(new CertificateRetryFunction(error));
    }

}
