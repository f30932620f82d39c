package cu.todus.android.ui.sticker;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import androidx.annotation.Nullable;

/**
 * Passes results on to the listener from setReceiver. Results that arrive while no listener is set
 * are dropped.
 */
public final class StickerResultReceiver extends ResultReceiver {
    // Variablen
    @Nullable
    private ResultListener receiver;

    /**
     * Erzeugt eine neue Instanz vom {@code StickerResultReceiver}.
     *
     * @param handler der Handler der verwendet werden soll.
     */
    public StickerResultReceiver(final Handler handler) {
        // Results are delivered through this handler. StickerPopup passes a main-looper handler,
        // so its callback runs on the UI thread.
        super(handler);
    }

    @Override
    public void onReceiveResult(final int resultCode, final Bundle resultData) {
        if (this.receiver != null) this.receiver.onStickerResult(resultCode, resultData);
    }

    /**
     * Setzt einen Listener für die Ergebnisse, die empfangen wurden.
     *
     * @param argReceiver unser Argument für den Receiver.
     */
    public void setReceiver(final @Nullable ResultListener argReceiver) {
        this.receiver = argReceiver;
    }

    public interface ResultListener {
        void onStickerResult(final int resultCode, final Bundle resultData);
    }
}
