/*
 * Binds an owner and a long value into a Runnable whose run passes both to the static
 * CallbackOwner.deliver.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {

    public final CallbackOwner owner;
    public final long value;

    public CallbackRunnable(CallbackOwner owner, long value) {
        this.owner = owner;
        this.value = value;
    }

    public final void run() {
        CallbackOwner.deliver(this.owner, this.value);
    }

}
