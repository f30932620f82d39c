/*
 * Relays events carrying camera2 capture requests and results to one entry of a list of jf objects
 * at a time, in list order. index selects the current entry; the constructor calls advance once,
 * so index starts at 0 for a non-empty list. advance registers a u2 listener on the current entry
 * through f, and a sequence id of Integer.MAX_VALUE seen by that listener moves on to the next
 * entry. Each overridden event method calls super first, then forwards the same arguments to the
 * current entry.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.List;

@RequiresApi(21)
public class SequentialCaptureCallback extends jf {

    public final List<jf> callbacks;

    /**
     * -1 means no entry is selected yet; it stays -1 only for an empty list.
     */
    public int index = -1;

    public SequentialCaptureCallback(@NonNull List<jf> callbacks) {
        this.callbacks = callbacks;
        advance();
    }

    @Override
    public void c(
            @NonNull w2 session,
            @NonNull CaptureRequest request,
            @NonNull TotalCaptureResult result) {
        super.c(session, request, result);

        // The guard matters for an empty list, where index never leaves -1 and no event is
        // forwarded.
        if (index >= 0) {
            callbacks.get(index).c(session, request, result);
        }
    }

    @Override
    public void a(
            @NonNull w2 session,
            @NonNull CaptureRequest request,
            @NonNull CaptureResult partialResult) {
        super.a(session, request, partialResult);

        if (index >= 0) {
            callbacks.get(index).a(session, request, partialResult);
        }
    }

    @Override
    public void e(@NonNull w2 session,
            @NonNull CaptureRequest request) {
        super.e(session, request);

        if (index >= 0) {
            callbacks.get(index).e(session, request);
        }
    }

    @Override
    public void k(@NonNull w2 session) {
        super.k(session);

        if (index >= 0) {
            callbacks.get(index).k(session);
        }
    }

    @Override
    public void m(@NonNull w2 session) {
            super.m(session);

            if (index >= 0) {
                callbacks.get(index).m(session);
            }
        }

    // Moves to the next callback once the current one reports Integer.MAX_VALUE;
    // after the last one this callback itself reports Integer.MAX_VALUE.
    public final void advance() {
        boolean isFirst = index == -1;
        // For an empty list, size() - 1 is -1, so isLast is already true in the constructor and o
        // is called at once without selecting any entry. Example with three entries: the
        // constructor selects 0, the signals from entries 0 and 1 select 1 and 2, and the signal
        // from entry 2 reaches the isLast branch.
        boolean isLast = index == callbacks.size() - 1;
        if (isLast) {
            o(Integer.MAX_VALUE);
        } else {
            index++;
            callbacks.get(index).f(new u2() {
                @Override
                public void a(@NonNull t2 session, int sequenceId) {
                    // Other sequence ids are ignored; on Integer.MAX_VALUE the listener passes
                    // itself to session.d before advancing.
                    if (sequenceId == Integer.MAX_VALUE) {
                        session.d(this);
                        advanceFromCallback(SequentialCaptureCallback.this);
                    }
                }
            });
            // Entries after the first are given h() through m when they become current; the first
            // entry gets no such call from here.
            if (!isFirst) {
                callbacks.get(index).m(h());
            }
        }
    }

    /**
     * Static entry point used by the listener created in advance.
     */
    public static void advanceFromCallback(
            @NonNull SequentialCaptureCallback sequentialCaptureCallback) {
        sequentialCaptureCallback.advance();
    }
}
