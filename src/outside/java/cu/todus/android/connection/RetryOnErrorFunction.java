package cu.todus.android.connection;

import unnamed.EventSource;
import unnamed.EventStream;
import unnamed.Mapper;

public final class RetryOnErrorFunction implements Mapper<EventStream<Throwable>, EventSource<?>> {

    public static final RetryOnErrorFunction INSTANCE = new RetryOnErrorFunction();

    @Override
    public final EventStream<Throwable> apply(EventStream<Throwable> error) {
        // Each error goes through CertificateRetryFunction; an error result ends retrying.
        return error.flatMap(new CertificateRetryFunction(error));
    }

}
