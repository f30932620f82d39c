/*
 * Builder for a measurement message held in f, which appends event messages built from ns4
 * builders and reads them back by position. addEvent returns the builder so that calls can chain.
 */
package unnamed;

public final class AnalyticsEventBuilder extends com.google.android.gms.internal.measurement.p2<com.google.android.gms.internal.measurement.j1, AnalyticsEventBuilder>
        implements ProtoBuilderContract {
    private AnalyticsEventBuilder() {
        super(com.google.android.gms.internal.measurement.j1.x());
    }

    public AnalyticsEventBuilder(ProtoSource protoSource) {
        this();
    }

    public final AnalyticsEventBuilder addEvent(ns4 builder) {
        // Because g is cleared right after s() runs, s() runs once per time g is set, before f is
        // modified.
        if (g) {
            s();
            g = false;
        }
        com.google.android.gms.internal.measurement.j1.A((com.google.android.gms.internal.measurement.j1) f, (com.google.android.gms.internal.measurement.k1) builder.q());
        return this;
    }

    /**
     * Returns the event stored at index pos in the message currently held in f.
     */
    public final com.google.android.gms.internal.measurement.k1 getEvent(int pos) {
        return ((com.google.android.gms.internal.measurement.j1) f).y(pos);
    }
}
