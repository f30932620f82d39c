/*
 * A Runnable that looks up a setting for the owner's identity id and stores the result in a shared
 * AtomicReference. It then notifies a thread waiting on that reference's monitor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultSetter implements Runnable {

        public final ChannelRepository holder;
        public final AtomicReference result;

        public ResultSetter(final ChannelRepository repository, final AtomicReference result) {
            this.holder = repository;
            this.result = result;
        }

        @Override
        public final void run() {
            // notify needs the monitor of result, so both the store and the notify happen inside
            // this block.
            synchronized (this.result) {
                final AtomicReference result = this.result;
                try {
                    result.set(this.holder.owner.getSettings().lookup(this.holder.owner.getIdentity().getId(), SettingKeys.RESULT_SETTING));
                }
                finally {
                    // notify is in finally, so a waiter is woken even if the lookup throws; in
                    // that case the reference keeps its old value.
                    this.result.notify();
                }
            }
        }
}
