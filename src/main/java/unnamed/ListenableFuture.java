/*
 * A Future that also takes callbacks, which are told its result or failure instead of the caller
 * blocking on get.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public interface ListenableFuture<T> extends Future<T> {

    public interface Callback<T> {
        public abstract void onSuccess(T result);

        /**
         * Failures arrive wrapped as ExecutionException, as with Future.get.
         */
        public abstract void onFailure(ExecutionException t);
    }

    public abstract void addCallback(Callback<T> callback);
}
