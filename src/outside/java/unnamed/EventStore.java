/*
 * Worker-thread storage of encoded events keyed by transport context. It persists events, loads
 * batches and contexts, records success or failure, and tracks each context's next call time, and
 * it must be closed.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.Closeable;

@WorkerThread
public interface EventStore extends Closeable {
  @Nullable
  PersistedEvent persistEvent(TransportContext context, EncodedPayload event);

  boolean hasPendingEvents(TransportContext context);

  void recordNextCallTime(TransportContext context, long millis);

  void recordFailure(Iterable<PersistedEvent> events);

  int getEventCount();

  void recordSuccess(Iterable<PersistedEvent> events);

  Iterable<PersistedEvent> loadBatch(TransportContext context);

  Iterable<TransportContext> loadContexts();

  long getNextCallTime(TransportContext context);
}
