/*
 * A Runnable that calls unsubscribeAll on its repository with the stored timestamp and true, then
 * reloads the service store with a fresh empty reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ClearSubscriptionTask implements Runnable {
  public ClearSubscriptionTask(ChannelRepository owner,  long timestamp) {
    this.owner = owner;
    this.timestamp = timestamp;
  }

  public final void run() {
    this.owner.unsubscribeAll(this.timestamp, true);
    this.owner.service.getStore().load(new AtomicReference<>());
  }

  public final ChannelRepository owner;
  public final long timestamp;

}
