/*
 * Void request marked as one-way; the only response it accepts is a bundle with "ack" set to true.
 */
package unnamed;

import android.os.Bundle;

public final class OneWayRequest extends PendingRequest<Void> {
    public OneWayRequest(int requestId, int type, Bundle data) {
        super(requestId, 2, data);
    }

    @Override
    public final void handleResponse(Bundle response) {
        // A missing ack key reads as false, so any bundle without ack=true fails with error code
        // 4; a null response throws before either branch runs.
        if(response.getBoolean("ack", false)) {
            this.setResult(null);
            return;
        }

        this.setError(new RequestError(4, "Invalid response to one way request"));
    }

    @Override
    public final boolean isOneWay() {
        return true;
    }
}
