/*
 * Decides, for each error from a retryWhen stream, whether to stop retrying or to try again after
 * a pause. An error whose cause chain runs SmackException, SSLHandshakeException,
 * CertificateException, CertPathValidatorException is reported to CertificateTrust and ends
 * retrying. Any other error is re-emitted after 500 ms on the io scheduler, which makes retryWhen
 * resubscribe.
 */
package cu.todus.android.connection;

import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateException;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import org.jivesoftware.smack.SmackException;

import unnamed.CertificateTrust;

public final class CertificateRetryFunction implements Function<Throwable, Observable<Throwable>> {

    public final Observable<Throwable> error;

    public CertificateRetryFunction(Observable<Throwable> error) {
        this.error = error;
    }

    @Override
    public final Observable<Throwable> apply(Throwable it) {
        // A failed certificate path validation during the TLS handshake is not retried
        if (it instanceof SmackException && it.getCause() instanceof SSLHandshakeException) {
            Throwable cause = it.getCause();
            // Checks the second link of the cause chain; the null check keeps the nested getCause
            // from failing when the handshake exception has no cause.
            if ((cause != null ? cause.getCause() : null) instanceof CertificateException) {
                // Walks one step further to the third cause; rootCause stays null if any link is
                // missing.
                Throwable rootCause = null;
                Throwable handshakeCause = it.getCause();
                if (handshakeCause != null) {
                    Throwable certificateCause = handshakeCause.getCause();
                    if (certificateCause != null) {
                        rootCause = certificateCause.getCause();
                    }
                }
                if (rootCause instanceof CertPathValidatorException) {
                    CertificateTrust.Companion.getInstance().handleValidationFailure();
                    // An error here ends retryWhen's notifier, so the original error reaches the
                    // subscriber.
                    return Observable.error(it);
                }
            }
        }
        // Emitting a value tells retryWhen to resubscribe, so a non-certificate error leads to a
        // new attempt half a second later.
        return Observable.just(it).delay(500L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io());
    }
}
