/*
 * Watches battery broadcasts and runs the callback once the device has stayed unplugged for the
 * delay. The receiver turns each BATTERY_CHANGED intent into an on-battery flag and posts it to
 * the handler, where setOnBattery re-arms or cancels the timer. Timer changes happen only while
 * registered. start registers and then schedules; stop cancels and then unregisters. new Handler()
 * binds to the looper of the constructing thread, so the monitor must be built on a thread that
 * has one.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

/**
 * Runs the callback 5 minutes after the on-battery flag is set true while registered; every flag
 * change re-arms or cancels that timer.
 */
public final class ChargingStateMonitor {
    public final Context context;
    public final BroadcastReceiver receiver;
    public Handler handler;
    public boolean onBattery;
    public Runnable callback;
    public boolean registered = false;
    public ChargingStateMonitor(Context context, Runnable callback) {
        this.context = context;
        this.callback = callback;
        this.receiver = new ChargingStateMonitor.BatteryReceiver();
        this.handler = new Handler();
    }

    public void start() {
        this.register();
        // Schedules from the current onBattery value, which stays false until a broadcast has been
        // handled; the receiver's first delivery then re-arms through setOnBattery.
        this.scheduleCallback();
    }

    public void stop() {
        // Cancelling first means no callback fires after stop. A state update already posted may
        // still run, but setOnBattery skips scheduling because registered is then false.
        this.cancelPendingCallbacks();
        this.unregister();
    }

    public final void register() {
        if (!this.registered) {
            this.context.registerReceiver(this.receiver, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            this.registered = true;
        }

    }

    public final void unregister() {
        if (this.registered) {
            this.context.unregisterReceiver(this.receiver);
            this.registered = false;
        }

    }

    public final void setOnBattery(boolean onBattery) {
        this.onBattery = onBattery;
        if (this.registered) {
            this.scheduleCallback();
        }

    }

    public void scheduleCallback() {
        // Cancelling before posting keeps at most one callback pending. It also restarts the full
        // delay on each broadcast that still reports battery power.
        this.cancelPendingCallbacks();
        if (this.onBattery) {
            // 300000 ms is 5 minutes. A broadcast reporting battery at minute 4 pushes firing out
            // to minute 9.
            this.handler.postDelayed(this.callback, 300000L);
        }

    }

    public final void cancelPendingCallbacks() {
        // Removes only the pending callback; posted state updates stay queued on this handler.
        this.handler.removeCallbacks(this.callback);
    }

    public final class BatteryReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                // "plugged" <= 0 means the device is running on battery power
                final boolean onBattery = intent.getIntExtra("plugged", -1) <= 0;
                // Posting to the handler keeps every onBattery change and reschedule on the
                // handler's thread.
                ChargingStateMonitor.this.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ChargingStateMonitor.this.setOnBattery(onBattery);
                    }
                });
            }

        }
    }

}
