/*
 * Cancels a ChatStatusFlow after its consumer ends. A null cause cancels with null, a
 * CancellationException passes through as is, and any other throwable is wrapped in a new
 * CancellationException that keeps it as the cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ChannelUtils {
    public static final void closeChannel(ChatStatusFlow<?> chatStatusFlow, Throwable cause) {
        CancellationException cancellationException = null;
        if (cause != null) {
            if (cause instanceof CancellationException) {
                cancellationException = (CancellationException) cause;
            }
            if (cancellationException == null) {
                cancellationException = CancellationExceptions.create("Channel was consumed, consumer had failed", cause);
            }
        }
        chatStatusFlow.cancel(cancellationException);
    }
}
